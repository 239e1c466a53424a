/*
 * Shows a modal login window with prefilled user id and password fields, a title, a logo row and
 * an error line. Login with either field empty shows the error and clears both fields. Otherwise
 * it builds a UserObject and broadcasts it through the event service. It then stores the user on
 * the plugin, writes a journal entry when the corebank service is available, opens the journal
 * view and closes the window. Cancel only closes the window.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.application.view.ViewNavigator;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.util.GregorianCalendar;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/** 
 * This class prompts the user USERID and PASSWORD for the application.
 */
public class LoginDialog{
	
	
	/** Private Fields */
	Shell    sShell=null;
    /**
     * Default plugin instance, used for the theme, the event service, the logged-in user and the
     * corebank service.
     */
    RcpApplicationPlugin plugin;
	/**
	 * Read once in the constructor. When null, Login shows an error dialog instead of logging the
	 * user in.
	 */
	EventBrokerService eventService;
	
	private Label userIdLabel      = null;
	Text          username  = null;
	private Label passwordLabel    = null;
	Text          password  = null;
	private Label titleLabel       = null;
	private Button loginButton     = null;
	private Button cancelButton    = null;
	
	private Composite logoComposite      = null;
	private Label     logoLabel          = null;
	private Label     leftBrandingLabel  = null;
	private Label     rightBrandingLabel = null;

    /**
     * Stays empty until validation fails.
     */
    Label     errorMessage       = null;
    
    private Theme theme            = null;

	/** Constructor */
	public LoginDialog() {
		// create the shell
		plugin=RcpApplicationPlugin.getDefault();
		// The theme must be read before createSShell, because the entry fields take their
		// background from theme.clrSearchEntryBG.
		theme=plugin.getTheme();
		eventService=plugin.getEventService();
		createSShell();
		// Opening and then laying out again sizes the children to the final shell size.
		sShell.open();
		sShell.layout(true);
	}
	
	/**
	 * This method initializes sShell.
	 */
	private void createSShell() {
		sShell = new Shell(Display.getDefault(), SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		Rectangle screenBounds=Display.getDefault().getPrimaryMonitor().getClientArea();

		// Puts the top-left corner at one third of the primary monitor's client area, e.g.
		// 1920x1080 gives (640, 360). The window is not centred.
		sShell.setLocation(screenBounds.width / 3, screenBounds.height / 3);
		
		/** Layout Data */
		GridLayout        gridLayout      = new GridLayout();
		GridData          gridData        = new GridData();
		GridData          gridData1       = new GridData();
		GridData          gridData7       = new GridData();
		GridData          gridData71      = new GridData();
		GridData          gridData2       = new GridData();
		GridData          gridData3       = new GridData();
		GridData          gridData4       = new GridData();
		GridData          gridData6       = new GridData();
        
        /** Composite Creation */
		createComposite();
        
        /** Controls Creation */
		titleLabel = new Label(sShell, SWT.NONE);
		userIdLabel = new Label(sShell, SWT.RIGHT);
		username = new Text(sShell, SWT.BORDER);
		username.setText("demoteller");
		passwordLabel = new Label(sShell, SWT.RIGHT);
		password = new Text(sShell, SWT.BORDER);
        errorMessage = new Label(sShell, SWT.CENTER);
		loginButton = new Button(sShell, SWT.NONE);
		cancelButton = new Button(sShell, SWT.NONE);
		
		/** Shell Properties */
		sShell.setSize(new Point(505, 297));
		sShell.setText("Login");
		sShell.setLayout(gridLayout);
		sShell.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		/** Shell Layout */
		gridLayout.numColumns    = 4;
		gridLayout.marginWidth   = 0;
		gridLayout.marginHeight  = 0;
		gridLayout.horizontalSpacing = 30;
		gridLayout.verticalSpacing = 20;
		
		/** USERID:Label Properties */
		userIdLabel.setText("userid:");
		userIdLabel.setLayoutData(gridData3);
		userIdLabel.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		/** PASSWORD:Label Properties */
		passwordLabel.setText("password:");
		passwordLabel.setLayoutData(gridData4);
		passwordLabel.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		
		/** Password:Entry field Properties */
		gridData1.widthHint = 200;
		gridData1.heightHint = 15;
		gridData1.horizontalSpan = 3;
		password.setLayoutData(gridData1);
		password.setEchoChar('*');
		password.setBackground(theme.clrSearchEntryBG);
		password.setText("demoteller");
		
		/** Username:Entry field Properties */
		gridData7.widthHint = 200;
		gridData7.heightHint = 15;
		gridData7.horizontalSpan = 3;
		username.setLayoutData(gridData7);
		username.setBackground(theme.clrSearchEntryBG);
		
		/** Title Properties */
		titleLabel.setText("Open Financial Teller");
		titleLabel.setLayoutData(gridData2);
		titleLabel.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		
		// These GridData fields are changed after setLayoutData. This still works because the
		// layout reads them only when it runs, at the layout(true) after open.
		gridData2.horizontalSpan  = 4;
		gridData2.horizontalIndent  = 30;
		gridData3.horizontalAlignment  = GridData.FILL;
		gridData3.widthHint       = 100;
		gridData3.horizontalIndent  = 30;
		gridData3.verticalAlignment   = GridData.CENTER;
		gridData4.horizontalAlignment = GridData.FILL;
		gridData4.widthHint       = 100;
		gridData4.horizontalIndent  = 30;
		gridData4.verticalAlignment = GridData.CENTER;

		/** loginButton Properties */
		loginButton.setText("Login");
		loginButton.setLayoutData(gridData);
		
		/** cancelButton Properties */
		cancelButton.setText("Cancel");
		cancelButton.setLayoutData(gridData71);
		
		// Login is pushed to the end of its two columns and Cancel to the start of its own, so the
		// two 70-pixel buttons meet in the middle.
		gridData.horizontalAlignment  = GridData.END;
		gridData.verticalAlignment    = GridData.CENTER;
		gridData.horizontalSpan       = 2;
		gridData.horizontalIndent     = 0;
		gridData.grabExcessHorizontalSpace = true;
		gridData.widthHint        = 70;
		gridData71.horizontalAlignment = GridData.BEGINNING;
		gridData71.verticalAlignment   = GridData.CENTER;
		gridData71.widthHint      = 70;
		
		/** Error Message Label Properties */
		errorMessage.setText("");
		errorMessage.setLayoutData(gridData6);
		errorMessage.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
		errorMessage.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		gridData6.horizontalSpan = 4;
		gridData6.horizontalAlignment = GridData.CENTER;
		gridData6.verticalAlignment = GridData.CENTER;	

		// Closing here records no user and sends no event.
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sShell.close();
			}
			}
		);
				
		loginButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String localusername = username.getText();
				String localpassword = password.getText();
				// equalsIgnoreCase(\"\") matches only the empty string, so a value of only spaces
				// passes the check.
				if (localusername.equalsIgnoreCase("") 
						|| localpassword.equalsIgnoreCase("")) {
					errorMessage.setText("Invalid userid and password.  Try again");
					username.setText("");
					password.setText("");
					// Relayout so the label resizes to fit the new message text.
					sShell.layout(true);
				} else {
					if (eventService!=null){
	
						// Built only when the event service exists; otherwise no user object is
						// made or stored.
						UserObject userObject=new UserObject();
						userObject.setUserid(localusername);
						userObject.setPassword(localpassword);
		
						// The user is broadcast to subscribers before the plugin records it as the
						// current user.
						eventService.broadcastEventToSubscribers(userObject, OFNTopics.USER_LOGGED_IN);
						
						// set the user object from this user
						plugin.setUser(userObject);
						
						// Log the login event to the journal
						// push this out the the corebank service
						CorebankService corebankService = plugin.getCorebankService();
						if (corebankService!=null) {
							JournalEntry corebankJournalEntry=new JournalEntry();
							corebankJournalEntry.setUserid(localusername);
							// Milliseconds since the epoch, taken from the current time.
							corebankJournalEntry.setTstamp(new GregorianCalendar().getTime().getTime());
							corebankJournalEntry.setDatatype(1);
							corebankJournalEntry.setDatatext("Teller "+localusername+" logged in.");
							corebankJournalEntry.setDescription(localusername+" has successfully logged in.");
							corebankJournalEntry.setJnlstatus(1);
		
							if (corebankService!=null) corebankService.addJournalEntry(corebankJournalEntry);
	
						}
						
						// open the journal view
						
						IWorkbenchPage page=ViewNavigator.getDefault().getSite().getPage();
						IViewPart viewer = page.findView("com.ibm.bankdemo.application.view.ViewJournal");
						if (viewer==null) {
							// try to show it and then get it
							try {
								viewer = page.showView("com.ibm.bankdemo.application.view.ViewJournal");
								page.activate(viewer);
							} catch (PartInitException e1) {
								// A failure to open the view is only printed, and the dialog still
								// closes below.
								e1.printStackTrace();
							}
						}
						
						sShell.close();
					} else {
						// Without an event service the user sees an error and the window closes
						// with no user set.
						MessageDialog.openError(Display.getDefault().getActiveShell(),"Unable to send event","Event Service down.");
						sShell.close();
					}
				}
		    }
        }
        );
	}

	/** Composite Construction */
	private void createComposite() {
		/** Layout Data Construction */
		GridLayout        gridLayout = new GridLayout();
		GridData          gridData3  = new GridData();
		
		/** Composite Construction */
		logoComposite = new Composite(sShell, SWT.NONE);
		logoLabel     = new Label(logoComposite, SWT.NONE);
		leftBrandingLabel = new Label(logoComposite, SWT.NONE);
		rightBrandingLabel = new Label(logoComposite, SWT.NONE);
		
		/** Composite Properties */
		gridData3.horizontalAlignment   = GridData.FILL;
		gridData3.verticalAlignment     = GridData.CENTER;
		gridData3.grabExcessHorizontalSpace = true;
		gridData3.horizontalSpan        = 4;
		logoComposite.setLayoutData(gridData3);
		logoComposite.setLayout(gridLayout);
		
		/** Composite Layout */
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth   = 0;
		gridLayout.marginHeight  = 0;
		gridLayout.numColumns    = 3;
		
		logoLabel.setText("");
		logoLabel.setImage(Utils.getImageRegistry().get("LOGO"));
		leftBrandingLabel.setText("");
		leftBrandingLabel.setImage(Utils.getImageRegistry().get("BRANDING"));
		rightBrandingLabel.setText("");
		rightBrandingLabel.setImage(Utils.getImageRegistry().get("BRANDING"));
	}
	
	public void dispose() {
		
	}
}
