/*
 * Shows a view that lets the user pick from a fixed list of brochures and confirm sending one to
 * the currently selected customer. The constructor subscribes the view to the event broker.
 * createPartControl builds a form (name, eMail, editable comments), a three-column brochure table
 * and a Send Brochure button, then loads any customer the plugin already holds. Customer-selected
 * events go through handleSubscriptionEvent into setCustomerProfile, which queries the Corebank
 * service, fills the form and fills the table; customer-deselected events call clear. The button
 * only shows a dialog built from the customerInfo and customerProfile fields that
 * setCustomerProfile leaves behind, and dispose unsubscribes from the same topics.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.application.Utils;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.ejb.CustomerProfile;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;

import java.rmi.RemoteException;
import java.text.DateFormat;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

public class ViewSendBrochure extends ViewPart implements EventSubscriber {
	private Label lblCommentsHeader;
	private Text txteMail;
	private Label lbleMail;
	private Text txtName;
	private Label lblName;
	private Canvas cTopForm;
	private Text txtAcctAvailable;
	private Label lblAcctAvailable;
	private Text txtAcctBal;
	private Label lblAcctBal;
	private Text txtAcctType;
	private Label lblAcctType;
	private Text txtAcctNum;
	private Label lblAcctNum;
	private Canvas cTopAccount;
	/**
	 * The view id string; renderView takes a parameter with the same name, which hides this
	 * constant inside that method.
	 */
	public static final String 	ID_VIEW = "com.ibm.bankdemo.application.view.ViewSendBrochure";
	private static ViewSendBrochure instance;
	/**
	 * Static, so it is shared by every instance; each call to createPartControl overwrites it with
	 * that view's outer container.
	 */
	private static Composite vParent;
	private AccountInfo accountInfo;
	private Image imgClients, imgRanking;
	private Label lblCustName;
	private Label lblComments;

	private Text txtComments;
	private String sAcctType;
	private String sAcctNum;
	private String sAcctBal;
	private String sAcctAvailable;
	Canvas cMain;
	private Canvas cTop, cBottom, cCustomers;

	private TableViewer tvBrochures;
	private boolean aDateAscending;
	private Sorter  sorterAcctHistory;
	private Table 	tCustomers;

    private Display display;
	private Rectangle rImgPanelBG;
	private Image	  imgPanelBG;

	/**
	 * Both arrow images are looked up in the shared image registry when the instance is created,
	 * and this class never disposes them.
	 */
	private Image imgAscending  = Utils.getImageRegistry().get( "Up_Arrow"   );
	private Image imgDescending = Utils.getImageRegistry().get( "Down_Arrow" );

	private RcpApplicationPlugin plugin;
	private Theme theme;
	private DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

	/**
	 * Fixed four-entry list built in the constructor; setCustomerProfile sets it as the table
	 * input, and clear replaces the input with an empty array.
	 */
	private Brochure[] brochureList;
	// customer selected, customer deselected
	private int topics[] = { OFNTopics.CUSTOMER_SESSION_STARTED, OFNTopics.CUSTOMER_SESSION_CLOSED };
	/**
	 * Written by setCustomerProfile and read by the Send Brochure listener, which shows the
	 * success message only when both this field and customerInfo are non-null.
	 */
	CustomerProfile customerProfile = null;
	CustomerInfo customerInfo = null;
	private Shell shell;

	/**
	 * Holds three strings for one brochure; it is an inner class, so every instance needs an
	 * enclosing view, which the constructor supplies.
	 */
	public class Brochure {
		private String title;
		private String code;
		private String size;

		public Brochure(String title, String code, String size) {
			super();
			this.title = title;
			this.code = code;
			this.size = size;
		}
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public String getSize() {
			return size;
		}
		public void setSize(String size) {
			this.size = size;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}

	/**
	 * Maps column indexes to Brochure fields: 0 to code, 1 to size and 2 to title, matching the
	 * Code, Size and Name columns that createPartControl creates in that order; any other index
	 * gives an empty string, and no column has an image.
	 */
	public static class BrochureTableLabelProvider extends LabelProvider implements ITableLabelProvider {
		private final ViewSendBrochure view;

		public BrochureTableLabelProvider(ViewSendBrochure view) {
			super();
			this.view = view;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			// The element is cast without a check, so every row object must be a Brochure; the
			// content provider only ever hands back Brochure arrays.
			switch (columnIndex) {
				case 0:
					return ((Brochure)element).getCode();
				case 1:
					return ((Brochure)element).getSize();
				case 2:
					return ((Brochure)element).getTitle();
			}
			return "";
		}
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}
	}

	/**
	 * The input must be null or a Brochure[], since anything else fails the cast; null or an empty
	 * array both give a new empty Object[], so clear's new Brochure[0] produces a table with no
	 * rows.
	 */
	public class BrochureTableContentProvider implements IStructuredContentProvider {
		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement != null) {
				if (((Brochure[])inputElement).length > 0)
					return (Brochure[])inputElement;
			}

			return new Object[0];
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * plugin and theme are fetched here because createPartControl reads theme colours. The
	 * subscription happens only if the plugin has an event service; without one, the view never
	 * receives selection events and only shows the customer the plugin holds when the controls are
	 * built.
	 */
	public ViewSendBrochure() {
		super();
		plugin  = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();
		instance = this;

		brochureList = new Brochure[4];
		brochureList[0] = new Brochure("Online Savings inc app/rates/Terms & Conditions", "91932-2", "40k");
		brochureList[1] = new Brochure("High Interest & Instant Access Savings Account App", "97440-1", "73k");
		brochureList[2] = new Brochure("Savings", "91608-1", "100k");
		brochureList[3] = new Brochure("Home Equity Loans", "91628-5", "135k");

		EventBrokerService eventService = plugin.getEventService();
		if( eventService != null)
		{
			eventService.subscribeToTopicList(this, topics );
		}
	}

	public static ViewSendBrochure getDefault() {
		return instance;
	}

	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		shell = parent.getShell();
		// Create outermost composite
		Canvas container = new Canvas(parent, SWT.NONE);
		// One column with zero spacing and margins, so the banner and cMain stack edge to edge.
		GridLayout gl_container = new GridLayout(1, false);
		gl_container.verticalSpacing = 0;
		gl_container.marginHeight = 0;
		gl_container.marginWidth = 0;
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.horizontalAlignment = SWT.FILL;

		container.setLayout(gl_container);
		container.setLayoutData(gd_container);
		container.setForeground(theme.clrCustomerProfileFG);
		container.setBackground(theme.clrCustomerProfileBG);
		container.setVisible(true);
		vParent = container;
		parent.setBackground(theme.clrCustomerProfileBG);

		display = container.getDisplay();
		// The banner is created before cMain, so it takes the first row of the one-column grid.
		plugin.createBanner( container );

		// Create Main Canvas
		cMain = new Canvas(container, SWT.NONE);
		cMain.setVisible( true );
		GridLayout gl_cMain = new GridLayout(1, false);
		gl_cMain.marginHeight  = 0;
		gl_cMain.marginWidth   = 5;

		GridData gd_cMain = new GridData (GridData.FILL_BOTH);
		gd_cMain.horizontalAlignment         = SWT.FILL;
		gd_cMain.horizontalSpan              = 1;
		gd_cMain.grabExcessHorizontalSpace   = true;
		gd_cMain.grabExcessVerticalSpace     = true;

		cMain.setForeground ( theme.clrCustomerProfileFG );
		cMain.setBackground ( theme.clrCustomerProfileBG );

		// The paint listener is added only when the theme supplies a background image, and its
		// bounds are read once here rather than on every paint.
		if( (imgPanelBG = theme.imgCustomerProfileBG ) != null )
		{
			rImgPanelBG = imgPanelBG.getBounds();
			cMain.addPaintListener( new PaintListener () {
				public void paintControl (PaintEvent event )
				{
					GC gc = event.gc;
					Canvas   source = (Canvas) event.widget;
					Rectangle bounds = source.getBounds();

					// The image is anchored to the bottom-left corner: with a canvas 400 high and
					// an image 120 high it is drawn at y 280. If the canvas is wider than the
					// image, one more copy is drawn at x equal to the image width, so a canvas
					// wider than twice the image is only partly covered.
					gc.drawImage ( imgPanelBG, 0,  bounds.height - rImgPanelBG.height );
					if( bounds.width > rImgPanelBG.width )
					{
						gc.drawImage ( imgPanelBG, rImgPanelBG.width, bounds.height - rImgPanelBG.height );
					}
				}
			});
		}

		cMain.setLayout( gl_cMain );
		cMain.setLayoutData( gd_cMain );

		cTopForm = new Canvas(cMain, SWT.NONE);
		// Four columns: the Name label, Name text, eMail label and eMail text fill the first row,
		// and the Comments header starts the second.
		GridLayout gl_top = new GridLayout(4, false);

		GridData gd_top = new GridData();
		gd_top.horizontalAlignment = SWT.FILL;
		gd_top.grabExcessHorizontalSpace = true;
		cTopForm.setLayoutData(gd_top);
		cTopForm.setLayout(gl_top);
        cTopForm.setForeground( cMain.getForeground() );
        cTopForm.setBackground( cMain.getBackground() );

		lblName = new Label(cTopForm, SWT.NONE);
		lblName.setText("Name:");
		lblName.setForeground( cMain.getForeground() );
		lblName.setBackground( cMain.getBackground() );

	    txtName = new Text(cTopForm, SWT.READ_ONLY);
		GridData gd_txtName = new GridData();
		gd_txtName.widthHint = 150;
		txtName.setLayoutData(gd_txtName);
		txtName.setForeground( cMain.getForeground() );
        txtName.setBackground( cMain.getBackground() );

		lbleMail = new Label(cTopForm, SWT.NONE);
		lbleMail.setText("eMail:");
		lbleMail.setForeground( cMain.getForeground() );
		lbleMail.setBackground( cMain.getBackground() );

	    txteMail = new Text(cTopForm, SWT.READ_ONLY);
		GridData gd_txtEmail = new GridData();
		gd_txtEmail.widthHint = 150;
		txteMail.setLayoutData(gd_txtEmail);
		txteMail.setForeground( cMain.getForeground() );
		txteMail.setBackground( cMain.getBackground() );

		lblCommentsHeader = new Label(cTopForm, SWT.NONE);
		lblCommentsHeader.setText("Comments:");
		lblCommentsHeader.setForeground( cMain.getForeground() );
		lblCommentsHeader.setBackground( cMain.getBackground() );

		txtComments = new Text(cTopForm, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_comments = new GridData();
		gd_comments.widthHint = 500;
		// Gives the comments box room for three lines of text at the current font.
		gd_comments.heightHint= txtComments.getLineHeight() * 3;
		gd_comments.grabExcessHorizontalSpace = true;
		// Spanning 4 columns does not fit beside the Comments header, so GridLayout moves this box
		// to its own full-width row, and the two-column label after it starts the next row.
		gd_comments.horizontalSpan = 4;
		txtComments.setLayoutData(gd_comments);
		txtComments.setForeground( theme.clrSearchFG );
        txtComments.setBackground( theme.clrSearchEntryBG );

	    lblCustName = new Label ( cTopForm,SWT.NONE);
		lblCustName.setText("Available Brochures:");
		GridData gd_lblCust = new GridData( GridData.FILL_HORIZONTAL );
		gd_lblCust.grabExcessHorizontalSpace = true;
		gd_lblCust.horizontalSpan = 2;
	    lblCustName.setLayoutData( gd_lblCust);
		lblCustName.setForeground( cMain.getForeground() );
		lblCustName.setBackground( cMain.getBackground() );

		// create the canvas for the table viewer
		Canvas c = new Canvas(cMain, SWT.NONE);
		// Two columns: the table spans both on the first row, and the button falls into the first
		// column of the next row.
		GridLayout gridLayout = new GridLayout(2, false );
		GridData  gd_c = new GridData( GridData.FILL_BOTH );
		gd_c.grabExcessHorizontalSpace = true;
		c.setLayoutData(gd_c);
		c.setLayout(gridLayout);
		c.setForeground( cMain.getForeground() );
		c.setBackground( cMain.getBackground() );

        // Create the Table Viewer and the Table
		// -------------------------------------
		tvBrochures = new TableViewer(c, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL );
		// This is the brochure table. Its columns are created directly on it in the order that
		// BrochureTableLabelProvider's indexes expect.
		tCustomers  = tvBrochures.getTable();
		TableColumn column = new TableColumn( tCustomers, SWT.LEFT, 0);
		column.setText( "Code" );
		column.setWidth( 100);

		column = new TableColumn( tCustomers, SWT.RIGHT, 1);
		column.setText( "Size" );
		column.setWidth( 100 );

		column = new TableColumn( tCustomers, SWT.LEFT, 2);
		column.setText( "Name" );
		column.setWidth( 300 );
		tCustomers.setForeground( cTopForm.getForeground() );
		tCustomers.setBackground( theme.clrCustomersTblBG );
		tCustomers.setHeaderVisible(true);
		GridData gd_tabTxnCtl = new GridData( GridData.FILL_VERTICAL );
		// Asks for twice the header height; FILL_VERTICAL lets the table stretch beyond that when
		// space is available.
		gd_tabTxnCtl.heightHint = tCustomers.getHeaderHeight() * 2;
		gd_tabTxnCtl.horizontalSpan = 2;
		tCustomers.setLayoutData(gd_tabTxnCtl );
		tCustomers.pack();

		// No input is set here, so the table stays empty until setCustomerProfile supplies
		// brochureList.
		tvBrochures.setContentProvider( new BrochureTableContentProvider() );
		tvBrochures.setLabelProvider  ( new BrochureTableLabelProvider( this ) );

		//-------------------------------------
		Button bEmails = new Button(c, SWT.NONE);
		// Only shows a dialog: an information message with the customer's name and email, or an
		// error when either customer field is still null.
		bEmails.addSelectionListener( new SelectionAdapter ( ) {
			@Override
			public void widgetSelected(SelectionEvent event )
			{
				if (customerInfo != null && customerProfile != null) {
					MessageDialog.openInformation(cMain.getShell(), "Send Brochure",
							"Brochure has been sent to customer " +
					customerInfo.getFirstname() + " " + customerInfo.getLastname() + " email: " +
					customerProfile.getEmail() );
				} else {
					MessageDialog.openError(cMain.getShell(), "Send Brochure",
							"No customer details selected, please open a customers profile");
				}
			}
		});
		GridData gd_bEmails = new GridData( GridData.HORIZONTAL_ALIGN_FILL );
		gd_bEmails.widthHint = 124;
		bEmails.setLayoutData( gd_bEmails );
		bEmails.setText( "Send Brochure");

        parent.pack();
        cMain.pack();

		String sCurrentCust = null;
		// The plugin's customer string has the form customer id, then optionally ";" and an
		// account; only the first segment is used here. The length check matters because a string
		// made only of separators, such as ";", splits into an empty array.
		if( (sCurrentCust = plugin.getCustomer() ) != null)
		{
			String sCustomerId[];
			if ( (sCustomerId = sCurrentCust.split(";")).length > 0 )
			{
				// customer.ID
		        setCustomerProfile( sCustomerId[0] );
			}
		}

		// Adds the user status to BEGIN_GROUP and the server status to END_GROUP on this view's
		// status line.
		IStatusLineManager slManager = getViewSite().getActionBars().getStatusLineManager();

		// Add the USER Status
		slManager.appendToGroup( "BEGIN_GROUP", UserStatus.getUserStatus () );

		// Add the SERVER Status
		slManager.appendToGroup( "END_GROUP", ServerStatus.getServerStatus () );
	}

	/**
	 * Needs the Corebank service; without it the method shows an error box and clears the view,
	 * leaving the table without brochures. Otherwise it fetches the customer and then the profile,
	 * overwriting both fields before any null check, so a lookup that returns no profile leaves
	 * customerProfile null and makes Send Brochure report its error.
	 */
	protected void setCustomerProfile( String sCustomer ) {
		Corebank_SEI corebank     		= plugin.getCorebank_SEI();
		if ( corebank != null )
		{
			try
			{
				// -----------------------------
				// Get CustomerInfo and CustomerProfile by customer id
				// -----------------------------
				CustomerInfo customerInfo = corebank.getCustomer( sCustomer );
				this.customerInfo = customerInfo;
				customerProfile = corebank.getCustomerProfile(sCustomer);
				if ( customerProfile != null )
				{
					txtName.setText(customerInfo.getFirstname() + " " + customerInfo.getLastname());
					txteMail.setText(customerProfile.getEmail());
					txtComments.setText("Dear " + customerInfo.getFirstname() + ",");
					txtComments.append("\n\n");
					txtComments.append("Please find attached the brochure you requested.  ");

					String sCurrentCust = null;
					// The account sentence is taken from the plugin's current customer string, not
					// from the sCustomer argument. For example, "C100;A7" appends "This is in
					// regards to account # A7.", while "C100" alone appends nothing.
					if( (sCurrentCust = plugin.getCustomer() ) != null)
					{
						String sCustomerId[];
						if ( (sCustomerId = sCurrentCust.split(";")).length > 1 )
						{
							// customer.ID;account
					        txtComments.append("This is in regards to account # " +
					        		sCustomerId[1] + ".");
						}
					}
				}
				else
				{
					MessageBox messageDialog = new MessageBox( cMain.getShell(), SWT.OK | SWT.ICON_ERROR );
					messageDialog.setMessage( "Unable to find Selected Customer.  Please try again." );
					messageDialog.open();
					clear();
				}
			}
			catch ( RemoteException ex)
			{
				// A remote failure is printed, and the customer fields and the form are cleared.
				System.out.println("Problem getting customer profile");
				this.customerInfo = null;
				customerProfile = null;
				clear();
			}
			// Runs after the try block even when a RemoteException was caught, so the brochure
			// list appears whenever the Corebank service is reachable.
			tvBrochures.setInput( brochureList );
		}
		else
		{
			// Corebank Service might be down
			MessageBox messageDialog = new MessageBox( cMain.getShell(), SWT.OK | SWT.ICON_ERROR );
			messageDialog.setMessage( "Corebank Service is down.  Unable to send brochures to customers." );
			messageDialog.open();
			clear();
		}
	}

	/**
	 * Topic 3 carries a String of the form customer id, then optionally ";" and an account id; for
	 * "1234;5678" the id is 1234 and the account is 5678. Only sCustomerId is passed on. When the
	 * event is null, sCustomerId stays null and is still passed to setCustomerProfile. Topics
	 * other than 3 and 4 are ignored.
	 */
	public void handleSubscriptionEvent(Object event, int topic_id) {
		CustomerInfo customerInfo = null;
		String sCustomerId = null;
		String sAccountId = null;
		String sCustomerAccount[];

		switch (topic_id) {
		// customer selected
		case OFNTopics.CUSTOMER_SESSION_STARTED:
			if ( event != null )
			{
				if ( (sCustomerAccount = ((String)event).split(";")).length > 0 )
				{
					sCustomerId = sCustomerAccount[0];
				}
				if ( sCustomerAccount.length > 1 ) {
					sAccountId  = sCustomerAccount[1];
				}

				Corebank_SEI corebank      = plugin.getCorebank_SEI();
				if ( corebank != null )
				{
					try
					{
						// -----------------------------
						// Get CustomerInfo by customer id
						// -----------------------------
						customerInfo = corebank.getCustomer( sCustomerId );
					}
					catch( RemoteException ex)
					{
						System.out.println("Remote Exception.");
					}
				}
			}
			setCustomerProfile(sCustomerId);
			break;

		// customer deselected
		case OFNTopics.CUSTOMER_SESSION_CLOSED:
			this.customerInfo = null;
			customerProfile = null;
			// Empties the form and the table, and forgets the selected customer.
			clear();
			break;
		}
	}

	/**
	 * clear the data from the view
	 */
	public void clear() {
		txtComments.setText("");
		txteMail.setText("");
		txtName.setText("");
		tvBrochures.setInput(new Brochure[0]);
	}

	public void setFocus() {
	}

	@Override
	public void dispose() {
		// Unsubscribes with the same topics array the constructor subscribed with, and only when
		// an event service exists.
		EventBrokerService eventService = plugin.getEventService();
		if( eventService != null)
		{
			eventService.unsubscribeToTopicList(this, topics );
		}
		super.dispose();
	}


	/**
	 * Looks up the view with the given id. If it is not open, showView creates it, and a
	 * PartInitException is only printed. If it is open but hidden, it is brought to the top. In
	 * every case the page is then asked to activate it.
	 */
	public void renderView( String ID_VIEW )
	{
		IWorkbenchPage wPage = getSite().getPage();
		IViewPart      thisView = wPage.findView( ID_VIEW );

		if( thisView == null )
		{
			try {
				// -------------------------------
				wPage.showView( ID_VIEW );
				wPage.activate( thisView );
				// -------------------------------
			} catch ( PartInitException pex) {
				pex.printStackTrace();
			}
		}
		else if( !wPage.isPartVisible( thisView ) )
		{
			wPage.bringToTop( thisView );
		}
		wPage.activate( thisView );
	}

	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
		.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
		.getMenuManager();
	}
}
