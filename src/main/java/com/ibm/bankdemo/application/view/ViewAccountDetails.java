/*
 * Shows one customer's accounts in a workbench view: a customer header, a drop-down of that
 * customer's accounts, the chosen account's type, balance and available amount, and a sortable
 * table of its recent transactions. Data comes from the Corebank_SEI service obtained from
 * RcpApplicationPlugin, and each lookup is made fresh on every call. The current selection is
 * shared with the rest of the application as a "customer;account" string held by the plugin.
 * Event-broker topics drive the view: a new selection reloads the accounts, logoff drops the
 * current account, and a balance change reloads the account. All account display goes through
 * setAccountDetails, which every path reaches in the end.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.application.Utils;
import com.ibm.bankdemo.ejb.AccountHistory;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class ViewAccountDetails extends ViewPart implements EventSubscriber {

	/**
	 * Used by bringtoTopAcctDetails to look this view up on the active workbench page.
	 */
	public static final String ID_VIEW = "com.ibm.bankdemo.application.view.ViewAccountDetails";  //$NON-NLS-1$

    public static final String EMPTY_STRING = "";  //$NON-NLS-1$
	/**
	 * A run of spaces used as placeholder text, so the combo items and the account field have some
	 * width when the layout is first computed, before real data arrives.
	 */
	public static final String LONG_STRING = "                                                                                 ";  //$NON-NLS-1$

	/**
	 * Static, so it holds the container of whichever instance most recently ran createPartControl,
	 * and every instance shares it.
	 */
	private static Composite vParent;
	/**
	 * The account on display, or null. refresh reloads by this account's number, so a null here
	 * makes refresh do nothing.
	 */
	private com.ibm.bankdemo.ejb.AccountInfo currentAccount = null;
	private Image imgClients;
	private Image imgRanking;
	private Label lblCustName;
	private Label lblCustID;
	private Label lblAccount;
	private Label lblAcctType;
	private Label lblAcctBal;
	private Label lblAcctAvailable;
	private Label lblHistory;
	private Text txtCustName;
	private Text txtCustID;
	private Text txtAccount;
	private Text txtAcctType;
	private Text txtAcctBal;
	private Text txtAcctAvailable;
	private String sCustID;
	private String sAcctNum;
	private String sAcctBal;
	private String sAcctAvailable;
	private Canvas cView;
	private Canvas cMain;
	private Canvas cTop;
	private Canvas cBottom;
	private Canvas cAccounts;
	private Canvas cAcctInfo;
	TableViewer tvAcctHistory;
	TableColumn tcADate;
	/**
	 * false means newest first; the date column's header click flips this flag.
	 */
	boolean aDateAscending;
	Sorter sorterAcctHistory;
	private Display display;
	private Rectangle rImgPanelBG;
    /**
     * The combo's items, in the form "accountNumber (typeName)". The selection listener reads the
     * account number back out of these strings, so the two formats must stay in step.
     */
    String[] strAccounts;
    /**
     * Starts at 3 to match the three placeholder items. setAccounts replaces it with the real
     * account count, and it bounds the index check in the combo listener.
     */
    int cntAccounts = 3;
    CCombo ccAccounts;
    private Image imgPanelBG;
	
	// Images for the table header to show sort order
    Image imgAscending = Utils.getImageRegistry().get("Up_Arrow");
    Image imgDescending = Utils.getImageRegistry().get("Down_Arrow");

	RcpApplicationPlugin plugin;
	private Theme theme;
	/**
	 * Reassigned from the plugin before each use rather than cached, so a service that appears or
	 * goes away later is picked up.
	 */
	Corebank_SEI cbService;

	/**
	 * The constructor.
	 */
	public ViewAccountDetails() {
		// The theme is read here because createPartControl needs its colours and images before it
		// builds any widget.
		plugin = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();

        // Subscribe for the events we will process...
        EventBrokerService objEventBroker = plugin.getEventService();
        if( objEventBroker != null )
        {
        	// The topics field is filled before this body runs, because field initializers run
        	// ahead of the constructor body even when they are declared further down. dispose must
        	// unsubscribe with the same list.
        	objEventBroker.subscribeToTopicList(this, topics);
        }
	}

	/**
	 * Short date style in the default locale, used by the label provider for the Date column.
	 */
	private DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

	/**
	 * Creates the controls of the view and shows the currently
	 * selected customer and account.
	 */

	public void createPartControl(Composite cBase) {
		// Builds banner, customer header, account combo, account fields and history table in that
		// order inside cMain. Then it restores the plugin's stored selection and adds the user and
		// server status to the status line.
		Color clrBG = theme.clrAccountDetailBG;
		Color clrFG = theme.clrAccountDetailFG;


        // ***********************************************************
        // Build the container for the view...
        // ***********************************************************
		cView = new Canvas(cBase, SWT.NONE);
  	
		GridLayout viewLayout = new GridLayout(1, false);
		viewLayout.marginWidth = 0;
		viewLayout.marginHeight = 0;
		viewLayout.verticalSpacing = 0;

		GridData viewData = new GridData(GridData.FILL_BOTH);
		viewData.horizontalAlignment = GridData.FILL;
		
		cView.setLayout(viewLayout);
		cView.setLayoutData(viewData);
		
		cView.setForeground(theme.clrAccountDetailFG);
		cView.setBackground(theme.clrAccountDetailBG);
		cView.setVisible(true);
		
		// Assigned before the banner and child canvases are created; everything below is parented
		// under cView or its children.
		vParent = cView;

		cBase.setBackground(clrBG);
		
		display = cView.getDisplay();
 		
        // ***********************************************************
        // Add a banner to the container...
        // ***********************************************************
		plugin.createBanner(cView);
        
        // ***********************************************************
        // Build the container for the primary content...
        // ***********************************************************
		cMain = new Canvas(cView, SWT.NONE);
  	
		GridLayout mainLayout = new GridLayout(1, false);
		mainLayout.marginWidth = 5;
		mainLayout.marginHeight = 0; 
		mainLayout.verticalSpacing = 0;

		GridData mainData = new GridData(GridData.FILL_BOTH);
		mainData.horizontalAlignment = GridData.FILL;
		mainData.horizontalSpan = 4;
		cMain.setForeground(clrFG);		
		cMain.setBackground(clrBG);
		
		imgPanelBG = theme.imgAccountDetailBG;
		
		// With no theme image, no paint listener is added and the panel shows only its background
		// colour.
		if (imgPanelBG != null) {
			rImgPanelBG = imgPanelBG.getBounds();

			// Draw the background image at the bottom of the panel
			cMain.addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent e) {
					GC gc = e.gc;
					Rectangle bounds = ((Canvas) e.widget).getBounds();

					// Anchors the image to the bottom-left corner. For a panel 400 high and an
					// image 150 high, the image is drawn at y = 250.
					gc.drawImage(imgPanelBG, 0, bounds.height - rImgPanelBG.height);
					if (bounds.width > rImgPanelBG.width) {
						// A second copy is drawn just to the right when the panel is wider than
						// the image; at most two copies are drawn.
						gc.drawImage(imgPanelBG, rImgPanelBG.width, bounds.height - rImgPanelBG.height);
					}
				}
			});
		}

		cMain.setLayout(mainLayout);
		cMain.setLayoutData(mainData);

	    
        // ***********************************************************
        // Build the top of the demographics pane
        // ***********************************************************
		cTop = new Canvas(cMain, SWT.NONE);
  	
		GridLayout topLayout = new GridLayout(4, false);
		topLayout.marginWidth = 5;
		topLayout.marginHeight = 5;
		topLayout.verticalSpacing = 0;

		GridData topData = new GridData(GridData.FILL_BOTH);
		topData.horizontalAlignment = GridData.FILL;
		topData.grabExcessHorizontalSpace = true;

		cTop.setLayoutData(topData);
		
		cTop.setLayout(topLayout);		
		cTop.setForeground(cMain.getForeground());
		cTop.setBackground(cMain.getBackground());
		
		lblCustName = new Label(cTop, SWT.NONE);
		lblCustName.setText("Customer:");
		lblCustName.setForeground(cTop.getForeground());
		lblCustName.setBackground(cTop.getBackground());

		txtCustName = new Text(cTop, SWT.READ_ONLY);
		txtCustName.setForeground(cTop.getForeground());
		txtCustName.setBackground(cTop.getBackground());
		
		lblCustID = new Label(cTop, SWT.NONE);
		lblCustID.setText("ID:");
		lblCustID.setForeground(cTop.getForeground());
		lblCustID.setBackground(cTop.getBackground());

		txtCustID = new Text(cTop, SWT.READ_ONLY);
		txtCustID.setForeground(cTop.getForeground());
		txtCustID.setBackground(cTop.getBackground());

        // ***********************************************************
        // Build the container for the account selection...
        // ***********************************************************
		cAccounts = new Canvas(cMain, SWT.NONE);

		GridLayout accountsLayout = new GridLayout(3, false);
		accountsLayout.marginWidth = 5;
		accountsLayout.marginHeight = 0; 
		accountsLayout.verticalSpacing = 0;

		GridData accountsData = new GridData();
		accountsData.horizontalAlignment = GridData.BEGINNING;

		cAccounts.setLayout(accountsLayout);
		cAccounts.setLayoutData(accountsData);
		cAccounts.setForeground(cMain.getForeground());
		cAccounts.setBackground(cMain.getBackground());

		Label l = new Label(cAccounts, SWT.NONE);
		l.setText("Accounts:");
		l.setForeground(cAccounts.getForeground());
		l.setBackground(cAccounts.getBackground());

		ccAccounts = new CCombo(cAccounts, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		// Real account strings replace these in setAccounts once a customer is known.
		strAccounts = new String[cntAccounts];
		strAccounts[0] = LONG_STRING;
		strAccounts[1] = LONG_STRING;
		strAccounts[2] = LONG_STRING;
		ccAccounts.setItems(strAccounts);
		ccAccounts.setEditable(false);
		ccAccounts.setBackground( theme.clrCustomersTblBG );
		// On a pick, fetches the chosen account, shows it, stores the new "customer;account"
		// selection in the plugin and broadcasts the account number on topic 5.
		ccAccounts.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent objEvent) {
                String sLastSelection = null;
                String[] arrLastSelection = null;
                com.ibm.bankdemo.ejb.AccountInfo a = null;
            
                int selectionIndex = ccAccounts.getSelectionIndex();

                // An index of -1 (nothing selected) or one past the current item count leaves
                // sLastSelection null, and no lookup is made.
                if (selectionIndex >= 0 && selectionIndex < cntAccounts) {
                    String s = strAccounts[selectionIndex];
                    if (s != null)  {
                    	// Splitting on single spaces takes the account number from an item. "12345
                    	// (Checking)" gives "12345"; a placeholder of spaces gives an empty first
                    	// token, which the length check below skips.
                    	arrLastSelection = s.split("\\ ");
                    	if (arrLastSelection.length > 0) {
                    		sLastSelection = arrLastSelection[0].trim();
                    	}
                    }
                }

                
	         	if(sLastSelection != null)
	        	{
	         		sLastSelection = sLastSelection.trim();

	         		if(sLastSelection.length() > 0) 
	        		{
	        			// A missing service, a remote failure or any other exception all leave a
	        			// null, and each failure is only printed to standard output.
	        			cbService = plugin.getCorebank_SEI();
	        			if( cbService != null )
	        			{
	        				try {
	        					a = cbService.getAccount(sLastSelection);
	        				} catch (RemoteException exp1) {
	    						System.out.println("RemoteException:  " + exp1.getMessage());
	        				} catch( Exception exp2 ) {
	    						System.out.println("Exception:  " + exp2.getMessage());
	        				}
	        			}
	        		}
	        	}
                
		        // Called even when no account was found. A null clears currentAccount but leaves
		        // the text fields and table as they were.
		        setAccountDetails(a);
                
                String sSelectedAccount = null;
    			
                // Remember the selection as "customer;account"
                String sSelectedCust = plugin.getCustomer();
                // Keeps only the customer part of the stored value. With a stored "C1;A9" and a
                // pick of "A2", the result is "C1;A2"; with no stored customer it becomes ";A2",
                // and with no account found it ends as "C1;".
                if(sSelectedCust != null)
                {
                	arrLastSelection = sSelectedCust.split(";");
                	if(arrLastSelection.length > 0) {
                		sSelectedCust = arrLastSelection[0];
                	}
                	sSelectedAccount = sSelectedCust + ";";
                }
                else
                	sSelectedAccount = ";";
                
                if (sLastSelection != null) {
                	sSelectedAccount += sLastSelection;
                }
                plugin.setCustomer(sSelectedAccount);
                
                EventBrokerService objEventBroker;

                // If the user is not logged in we just ignore the change...
                objEventBroker = plugin.getEventService();
                // The broadcast carries the bare account number, which may be null when nothing
                // usable was selected.
                if( objEventBroker != null )
                {
                	// Tell the subscribers the selected account has changed (topic 5)
                	objEventBroker.broadcastEventToSubscribers( sLastSelection, OFNTopics.ACCOUNT_CHANGED);
                }
		    }
		});
		
        // ***********************************************************
        // Build the container for the account details...
        // ***********************************************************
		cAcctInfo = new Canvas(cMain, SWT.NONE);

		GridLayout acctInfoLayout = new GridLayout(4, false);
		acctInfoLayout.marginWidth = 5;
		acctInfoLayout.marginHeight = 3; 
		acctInfoLayout.verticalSpacing = 0;

		cAcctInfo.setLayout(acctInfoLayout);
		
		GridData acctInfoData = new GridData();
		acctInfoData.horizontalAlignment = GridData.BEGINNING;
		cAcctInfo.setLayoutData(acctInfoData);
		cAcctInfo.setBackground(cMain.getBackground());

		lblAccount = new Label(cAcctInfo, SWT.NONE);
		lblAccount.setText("Account:");
		lblAccount.setForeground(cAcctInfo.getForeground());
		lblAccount.setBackground(cAcctInfo.getBackground());
			
		txtAccount = new Text(cAcctInfo, SWT.READ_ONLY);
		txtAccount.setForeground(cAcctInfo.getForeground());
		txtAccount.setBackground(cAcctInfo.getBackground());
		// Starts out blank but wide, like the combo placeholders; setAccountDetails later puts the
		// account number here.
		txtAccount.setText(LONG_STRING);

		lblAcctType = new Label(cAcctInfo, SWT.NONE);
		lblAcctType.setText("Type:");
		lblAcctType.setForeground(cAcctInfo.getForeground());
		lblAcctType.setBackground(cAcctInfo.getBackground());
			
		txtAcctType = new Text(cAcctInfo, SWT.READ_ONLY);
		txtAcctType.setForeground(cAcctInfo.getForeground());
		txtAcctType.setBackground(cAcctInfo.getBackground());
		txtAcctType.setText(EMPTY_STRING);
		
		lblAcctBal = new Label(cAcctInfo, SWT.NONE);
		lblAcctBal.setText("Balance:    ");
		lblAcctBal.setForeground(cMain.getForeground());
		lblAcctBal.setBackground(cMain.getBackground());
		
		txtAcctBal = new Text(cAcctInfo, SWT.READ_ONLY);
		txtAcctBal.setForeground(cMain.getForeground());
		txtAcctBal.setBackground(cMain.getBackground());
		
		lblAcctAvailable = new Label(cAcctInfo, SWT.NONE);
		lblAcctAvailable.setText("Available:    ");
		lblAcctAvailable.setForeground(cMain.getForeground());
		lblAcctAvailable.setBackground(cMain.getBackground());
		
		txtAcctAvailable = new Text(cAcctInfo, SWT.READ_ONLY);
		txtAcctAvailable.setForeground(cMain.getForeground());
		txtAcctAvailable.setBackground(cMain.getBackground());
		
        // ***********************************************************
        // Build the bottom of the demographics pane
        // ***********************************************************
		cBottom = new Canvas(cMain, SWT.NONE);
  	
		GridLayout bottomLayout = new GridLayout(1, false);
		bottomLayout.marginWidth = 5;
		bottomLayout.marginHeight = 0; 
		bottomLayout.verticalSpacing = 0;

		GridData bottomData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		bottomData.horizontalSpan = 1;
		bottomData.grabExcessHorizontalSpace = true;
		bottomData.horizontalAlignment = GridData.END;

		cBottom.setLayoutData(bottomData);
		
		cBottom.setLayout(bottomLayout);		
		cBottom.setForeground(cMain.getForeground());
		cBottom.setBackground(cMain.getBackground());
		
		lblHistory = new Label(cBottom, SWT.NONE);
		lblHistory.setText("Recent Transactions:");
		lblHistory.setForeground(cBottom.getForeground());
		lblHistory.setBackground(cBottom.getBackground());
		
		GridLayout gLayout;
		gLayout = new GridLayout(1, false);
		gLayout.marginWidth = 5;
		gLayout.marginHeight = 0;
		gLayout.verticalSpacing = 0;
		gLayout.numColumns = 1;

		
		// ***********************************************************
		// Create a table to hold the account history
		// ***********************************************************
		tvAcctHistory =
			new TableViewer(cMain,
				SWT.V_SCROLL
					| SWT.FULL_SELECTION
					| SWT.BORDER);
 		Table table = tvAcctHistory.getTable();
		table.setBackground( theme.clrAccountHistoryTblBG );

		table.setHeaderVisible(true);

		GridData tableData = new GridData(GridData.FILL_VERTICAL);
		// Sizes the table at three header heights, a small minimum for the history rows.
		tableData.heightHint = table.getHeaderHeight() * 3;
		table.setLayoutData(tableData);

		table.setLayout(gLayout);
		// Content provider expects an AccountHistory[] as input. The label provider gets this view
		// so it can reach df and the theme colours.
		tvAcctHistory.setContentProvider( new AccountHistoryTableContentProvider() );
		tvAcctHistory.setLabelProvider( new AccountHistoryTableLabelProvider(this) );
		
		// Set up the table sorter
        sorterAcctHistory = new Sorter();
        tvAcctHistory.setSorter( sorterAcctHistory );

        // ***********************************************************
		// Create the table columns for the account history table
		// ***********************************************************

        //  Set up the sort column structures
        tcADate = new TableColumn(table, SWT.LEFT, 0);
		tcADate.setText("Date");
		tcADate.setWidth(80);
	
        // Starts descending, so the first header click switches the table to oldest first.
        aDateAscending = false;
        tcADate.addSelectionListener(new AccountDateSortListener(this));
        
        //  Show initial sort column/direction (7 = transaction date)
        tcADate.setImage(aDateAscending ? imgAscending :  imgDescending);
        sorterAcctHistory.setCriteriaAndOrder(7, aDateAscending);

		// Date sits at index 0 and this column at 1; the two appended columns become 2 (amount)
		// and 3 (balance). These indices must match the switch in getColumnText.
		TableColumn firstname = new TableColumn(table, SWT.LEFT, 1);
		firstname.setText("Transaction Type");
		firstname.setWidth(270);
		
		TableColumn lastname = new TableColumn(table, SWT.RIGHT);
		lastname.setText("Amount");
		lastname.setWidth(110);
		
		TableColumn id = new TableColumn(table, SWT.RIGHT);
		id.setText("Balance");
		id.setWidth(110);
		
		// Add an empty label to fill space at bottom of page.
		Label l1 = new Label(cMain, SWT.NONE);
		// Foreground and background both use the bottom pane's background, so this label shows
		// only as empty space.
		l1.setForeground(cBottom.getBackground());
		l1.setBackground(cBottom.getBackground());
		
		cBottom.pack();
		// Sizes the containers to their contents before any data is loaded.
		cBase.pack();
		

        // ***************************************************************
        // Retrieve the current info for the selected customer
        // ***************************************************************
        Object objCrntShown = null;
		String sSelectedAccount;
		String[] arrSelectedAccount;
		
		// Fetched again from the plugin; this is the same default instance the constructor stored.
		plugin = RcpApplicationPlugin.getDefault();
		
        // The selection is stored as "customer;account"
        if((sSelectedAccount = plugin.getCustomer()) != null) {
        	// A stored "C1;A2" loads C1's accounts, shows A2 and selects it in the combo; a bare
        	// "C1" loads only the accounts. selectAccount fetches the account a second time and
        	// shows it again.
        	arrSelectedAccount = sSelectedAccount.split(";");
        	try {
        		if (arrSelectedAccount.length > 0) {
        			setAccounts(arrSelectedAccount[0]);
        			if (arrSelectedAccount.length > 1) {
        				// A null service throws here, and the generic catch below prints it, so
        				// the view still opens with the rest of its restore skipped.
        				setAccountDetails(plugin.getCorebank_SEI().getAccount(arrSelectedAccount[1]));
        				selectAccount(arrSelectedAccount[1]);
        			}
        		} 
        	} catch (java.rmi.RemoteException exp1) {
				System.out.println("RemoteException:  " + exp1.getMessage());
			} catch( Exception exp2 ) {
				System.out.println("Exception:  " + exp2.getMessage());
			}
		}	

        // Status items are added to the view's own status line, in the begin and end groups.
        IStatusLineManager mgr = this.getViewSite().getActionBars().getStatusLineManager();
        mgr.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());
        mgr.appendToGroup("END_GROUP", ServerStatus.getServerStatus());

	}

	// ***********************************************************
	// Sets up the correct account details
	// ***********************************************************
    final void setAccountDetails(com.ibm.bankdemo.ejb.AccountInfo a) {
    	// The history is fetched by the trimmed account number and stays null when the number is
    	// blank, the service is missing or the call fails. The content provider shows a null as an
    	// empty table.
    	AccountHistory[] ah = null;
    	String sAcctNum;
    	
    	// Stored before the null check, so passing null (as logoff and failed lookups do) clears
    	// the current account but changes no widget.
    	currentAccount = a;
        if (a != null) {
        	sAcctNum = a.getAcctnum();
        	if (sAcctNum != null) {
        		sAcctNum = sAcctNum.trim();

        		if(sAcctNum.length() > 0) 
        		{
        			cbService = plugin.getCorebank_SEI();
        			if( cbService != null )
        			{
        				try {
        					ah = cbService.getAccountHistory(sAcctNum);
        				} catch (RemoteException exp1) {
    						System.out.println("RemoteException:  " + exp1.getMessage());
        				} catch( Exception exp2 ) {
    						System.out.println("Exception:  " + exp2.getMessage());
        				}
        			}
        		}
        	}
    	
            // Shows the trimmed number, which may be null when the account had none. Balance and
            // available go through the shared currency format.
            txtAccount.setText(sAcctNum);
            txtAcctType.setText(a.getTypename());
            txtAcctBal.setText(currencyFormatter.format(a.getBalance()));
            txtAcctAvailable.setText(currencyFormatter.format(a.getAvailable()));
            tvAcctHistory.setInput(ah);
            // Forces cMain to re-layout so that text fields holding longer values get resized.
            cMain.layout(true);
        }

	}; 

	// ***********************************************************
	// Reloads the current account from the server.
	// ***********************************************************
	protected void refresh() {
        
		// Fetches the current account again by its number and shows it through setAccountDetails.
		// If the fetch fails, null is passed, which clears currentAccount, so further refreshes do
		// nothing until a new account is chosen.
		if (this.currentAccount != null) {
			// Force a refresh by setting the view to the selected account
			com.ibm.bankdemo.ejb.AccountInfo a = null;
			String sLastSelection = this.currentAccount.getAcctnum();
			 
         	if(sLastSelection != null)
        	{
         		sLastSelection = sLastSelection.trim();

         		if(sLastSelection.length() > 0) 
        		{
        			// Uses the plugin's default instance directly, the same object held in the
        			// plugin field.
        			cbService = RcpApplicationPlugin.getDefault().getCorebank_SEI();
        			if( cbService != null )
        			{
        				try {
        					a = cbService.getAccount(sLastSelection);
        				} catch (RemoteException exp1) {
    						System.out.println("RemoteException:  " + exp1.getMessage());
        				} catch( Exception exp2 ) {
    						System.out.println("Exception:  " + exp2.getMessage());
        				}
        			}
        		}
        	}
            
	        setAccountDetails(a);
		}
			
	};


	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}

	/**
	 * Looks this view up by ID_VIEW on the active page of the active workbench window and raises
	 * it.
	 */
	protected void bringtoTopAcctDetails() {

		// bring to front
		IWorkbenchPage page =
			PlatformUI
				.getWorkbench()
				.getActiveWorkbenchWindow()
				.getActivePage();
		IViewPart complianceView = page.findView(ViewAccountDetails.ID_VIEW);
		page.bringToTop(complianceView);
	}

	/**
	 * Shows the view with the given id, or brings it to the top
	 * if it is open but hidden.
	 */
	public void renderView(String sId) {
		// get page
		IViewPart viewAcctDetails;
		// When the view is not on the page it is opened with showView. When it is open but hidden
		// it is brought to the top. It is activated at the end in both cases.
		IWorkbenchPage page = getSite().getPage();

		// check if already visible
		viewAcctDetails = page.findView(sId);
		if (viewAcctDetails == null) {
			try {
				// bring to front
				page.showView(sId);
				page.activate(viewAcctDetails);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		} else {
			if (!page.isPartVisible(viewAcctDetails)) {
				page.bringToTop(viewAcctDetails);
			}
		}
		page.activate(viewAcctDetails);
	}
	
    /**
     * Removes this view from the same topic list it subscribed to in the constructor, so the
     * broker stops calling handleSubscriptionEvent.
     */
    public void dispose() {
        EventBrokerService objEventBroker;

        objEventBroker = plugin.getEventService();
        if( objEventBroker != null )
        {
        	objEventBroker.unsubscribeToTopicList( this, topics);
        }
        super.dispose();
    }


	/**
	*
	* Label provider for the account history table
	*/

	public static class AccountHistoryTableLabelProvider
		extends LabelProvider
        implements ITableLabelProvider, IColorProvider {
			
		/**
		 * Kept so that this static class can read the view's private date format and theme.
		 */
		private final ViewAccountDetails accountDetails;

        public AccountHistoryTableLabelProvider(ViewAccountDetails accountDetails) {
            this.accountDetails = accountDetails;
        }

        /**
         * Every element is cast to AccountHistory. Columns 0 to 3 map to date, transaction detail,
         * amount and balance, and any other index gives an empty string.
         */
        public String getColumnText(Object element, int columnIndex) {
            switch (columnIndex) {
	        	case 0 :
	        		// The updated value is a long passed to Date, so it is read as milliseconds
	        		// since the epoch, then formatted in the short date style.
	        		return accountDetails.df.format(new Date(((AccountHistory) element).getUpdated())); // this is long
	           	case 1 :
	        		return ((AccountHistory) element).getTxndetail();
	            case 2 :
	            	return currencyFormatter.format(((AccountHistory) element).getAmount());
	            case 3 :
	            	return currencyFormatter.format(((AccountHistory) element).getBalance());
            	
            }
			return "";
        }
        
        public Image getColumnImage(Object element, int columnIndex) {
				return null;
        }

		/**
		 * Negative amounts are drawn in the theme's debit colour; null leaves other rows in the
		 * table's default foreground.
		 */
		public Color getForeground(Object element) {
			if (((AccountHistory) element).getAmount() < 0) 
				return accountDetails.theme.clrDebit;
			else 
				return null;
		}
			
		public Color getBackground(Object element) {
			return null;
		}

	}

	/**
	*
	* Content provider for the table
	*/

	public class AccountHistoryTableContentProvider implements IStructuredContentProvider {
	        

	        /* (non-Javadoc)
	         * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	         */
	        public void dispose() {
	        }

	        /* (non-Javadoc)
	         * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	         */
	        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	        }

	        /* (non-Javadoc)
	         * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	         */
	        public Object[] getElements(Object newInput) {
	        	// Input must be an AccountHistory[] or null. Null or an empty array both give an
	        	// empty element list, so the table shows no rows.
	        	if (newInput != null && ((AccountHistory[]) newInput).length > 0) {
	        		return (AccountHistory[]) newInput;
	        	} else {
	        		return new Object[0];
	        	}
	        }
	 }
    
    /**
     * Static so that the static label provider can use it too; it formats with the default
     * locale's currency.
     */
    private static NumberFormat currencyFormatter = DecimalFormat.getCurrencyInstance();
    
    // Topics: 3 = customer changed, 4 = user logoff, 7 = balance changed
    private int[] topics = { OFNTopics.CUSTOMER_SESSION_STARTED, OFNTopics.CUSTOMER_SESSION_CLOSED, OFNTopics.TRANSACTION_POSTED };

    /**
     * Dispatches broker notifications by topic number; topics this view does not handle fall
     * through to the default and are ignored.
     */
    public void handleSubscriptionEvent(Object objEventData, int notificationType ) {

		String sSelectedAcct;
		String sSelectedCust;
		
		switch( notificationType ) {
        	case OFNTopics.CUSTOMER_SESSION_STARTED :
        		sSelectedCust = null;
            	sSelectedAcct = null;
            	// Event data "C1;A2" reloads the accounts of C1 and then selects and shows A2.
            	// "C1" alone only reloads the combo and header. Null event data changes nothing.
            	if(objEventData != null)
            	{
                	   // The event data is "customer;account"
                	   String[] a = ((String)objEventData).split(";");
                	   if (a.length > 0) {
            		   sSelectedCust = a[0];
            		   }
                	   if (a.length > 1) {
                		   sSelectedAcct = a[1];
                	   }
            		   setAccounts(sSelectedCust);
            		   if (sSelectedAcct != null) {
					       selectAccount(sSelectedAcct);
            		   }
            	}
        	break;
			case OFNTopics.CUSTOMER_SESSION_CLOSED :
				// Drops the current account so later balance-change events do not reload it; the
				// displayed text is left as it was.
				setAccountDetails(null);
			break;
        	case OFNTopics.TRANSACTION_POSTED :
                // Reloads the shown account so that its balance and history reflect the change.
                this.refresh();
        	break;
			default :
			
				break;
		}
    }
	
	
	/**
	 * Fetches the customer and their account list and refills the header and the combo. With no
	 * service nothing changes. A remote failure leaves both results null, so the header is cleared
	 * and the combo reset below happens.
	 */
	private void setAccounts(String sSelectedCust) {
		CustomerInfo c;
		AccountInfo[] as;
		
		c = null;
		as = null;
		if ((cbService = plugin.getCorebank_SEI()) != null) {
			try {
				c = cbService.getCustomer(sSelectedCust);
				as = cbService.getAccounts(0, sSelectedCust);
			} catch (RemoteException e2) {
				System.out.println("Remote Exception.");
			}

			if (c != null) {
				txtCustName.setText(c.getFirstname() + " " + c.getLastname());
				txtCustID.setText(c.getPersonid());
			} else {
				txtCustName.setText(EMPTY_STRING);
				txtCustID.setText(EMPTY_STRING);
			}

			// Two accounts, "A1" of type "Savings" and "A2" of type "Loan", give the items "A1
			// (Savings)" and "A2 (Loan)", and cntAccounts becomes 2.
			if (as != null && as.length > 0) {
			    cntAccounts = as.length;
			    strAccounts = new String[cntAccounts];
				for (int i = 0; i < cntAccounts; i++) {
					strAccounts[i] = as[i].getAcctnum() + " (" + as[i].getTypename() + ")";
				}
			} else {
				// With no accounts, the existing slots are blanked and the previous count is kept,
				// so the combo keeps the same number of empty items.
				for (int i = 0; i < cntAccounts; i++) {
					strAccounts[i] = LONG_STRING;
				}				
			}

			// Replacing the items clears the combo's selection; selectAccount must run afterwards
			// to mark an account.
			ccAccounts.setItems(strAccounts);
		}

	}

	/**
	 * Selects the matching combo item and then fetches and shows the account whatever the match
	 * result, so an account missing from the combo can still be shown.
	 */
	private void selectAccount(String sSelectedAcct) {
		
		com.ibm.bankdemo.ejb.AccountInfo a;
		String sLastSelection;
		String[] strItems;
		int cntItems;
		int iLastSelection;

		iLastSelection = -1;
		
		strItems = ccAccounts.getItems();
		if (strItems != null) {
			cntItems = strItems.length;
		} else {
			cntItems = 0;
		}
		
		if (cntItems > 0) {
			for (int i = 0; i < cntItems; i ++) {
				// The first item whose account number equals the given text wins; items are
				// compared on their "number (" prefix.
				if (strItems[i].startsWith(sSelectedAcct.trim() + " (")) {
					iLastSelection = i;
					break;
				}
			}
		}
		
		// With no match the combo selection is left untouched.
		if (iLastSelection >= 0) {
			ccAccounts.select(iLastSelection);
		}

     	a = null;
     	sLastSelection = sSelectedAcct;
     	if(sLastSelection != null)
    	{
     		sLastSelection = sLastSelection.trim();

     		if(sLastSelection.length() > 0) 
    		{
    			cbService = plugin.getCorebank_SEI();
    			if( cbService != null )
    			{
    				try {
    					a = cbService.getAccount(sLastSelection);
    				} catch (RemoteException exp1) {
						System.out.println("RemoteException:  " + exp1.getMessage());
    				} catch( Exception exp2 ) {
						System.out.println("Exception:  " + exp2.getMessage());
    				}
    			}
    		}
    	}
        // Reached even when the fetch failed; a null clears currentAccount and leaves the fields
        // as they were.
        setAccountDetails(a);
        
	}
    
}
