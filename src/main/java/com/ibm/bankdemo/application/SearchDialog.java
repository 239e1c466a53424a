/*
 * Builds and runs a modal window that searches customers and accounts in one of two modes: picking
 * an account number for a transfer, or opening a customer session. The constructor sets the mode,
 * builds the widgets through the create helpers, enables the chosen mode's controls and opens the
 * shell. The content provider resets the shared row state (idxRow, lastPersonid), which the label
 * provider then uses to blank repeated customer details and to shade rows per customer. Choosing a
 * row, by button or double-click, either broadcasts its account number, or sets the plugin's
 * customer, shows the customer views, broadcasts session events and journals the session before
 * closing.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.application.view.Sorter;
import com.ibm.bankdemo.application.view.ViewNavigator;
import com.ibm.bankdemo.application.view.ViewStatus;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustacctInfo;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.rmi.RemoteException;
import java.util.GregorianCalendar;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.osgi.framework.BundleContext;

/**
 * Not itself a Shell: it owns sShell and its widgets and passes itself to listener objects. Fields
 * without an access modifier are package-private, so other classes in this package can read them.
 */
public class SearchDialog {

	private static final String EMPTY_STRING = "";

	/**
	 * Created by createSShell, opened by the constructor and closed once a row is chosen.
	 */
	Shell sShell = null;

	private Label label = null;

	private Button searchByAcctnum = null;

	private Button searchBy = null;

	Text acctnum = null;

	Button searchByAcctnumAction = null;

	private Label label3 = null;

	Combo findObject = null;

	private Label label4 = null;

	Combo searchType = null;

	Button searchByAction = null;

	private Button btnUseAccountNum = null;

	private Label label5 = null;

	Text txtSearchTerm = null;

	private Label label6 = null;

	Label resultcount = null;

	Table table = null;

	private Button cancel = null;

	private Button btnOpenCustomer = null;

	private Composite composite = null;

	private Label label2 = null;

	private Label label7 = null;

	private Label label8 = null;

	private Label label9 = null;

	/**
	 * Read in the constructor before createSShell, which takes the entry-field and table colors
	 * from it.
	 */
	private Theme theme = null;

	TableViewer viewer = null;

	Sorter sorter = null;

	/**
	 * Number of distinct customers labelled so far in the current pass. getElements resets it,
	 * column 3 increments it, and its parity picks the row background.
	 */
	private int idxRow = 0;

	private Label label1 = null;

	private Label label10 = null;

	RcpApplicationPlugin plugin;

	private BundleContext bctx;

	/**
	 * Sort direction per column. Only nameAscending starts true, matching the initial sort set at
	 * the end of createTable.
	 */
	boolean nameAscending = true;

	boolean ssnAscending;

	boolean acctnumAscending;

	boolean phoneAscending;

	/**
	 * Field initializers run before the constructor body, so both arrow images are fetched before
	 * any column is built.
	 */
	Image imgAscending = Utils.getImageRegistry().get("Up_Arrow");

	Image imgDescending = Utils.getImageRegistry().get("Down_Arrow");

	/**
	 * True in account-number mode; decides which action button is created and what a double-click
	 * does.
	 */
	private boolean setAcctNumOnly = false;

	/**
	 * Person id of the row whose phone column was labelled last. Shared with the label provider to
	 * detect consecutive rows of one customer.
	 */
	private String lastPersonid = null;

	public SearchDialog(boolean acctNumOnly) {

		// The flag must be set before createSShell, which creates either the Open Customer or the
		// Use Account Number button from it.
		if (acctNumOnly) {
			setAcctNumOnly = true;
		}

		// plugin and theme must be in place before createSShell, because the widget colors come
		// from the theme.
		plugin = RcpApplicationPlugin.getDefault();

		// Retrieve theme
		theme = plugin.getTheme();

		createSShell();

		sShell.setTabList(new Control[] { findObject, searchType, txtSearchTerm, searchByAction, table, cancel, acctnum, searchByAcctnumAction, table, cancel });

		// In account-number mode the criteria controls are disabled and the account entry is
		// active; otherwise only the account entry and its button are disabled. The radio
		// selection matches the mode.
		if (setAcctNumOnly) {
			searchByAcctnum.setSelection(true);

			findObject.setEnabled(false);
			searchType.setEnabled(false);
			txtSearchTerm.setEnabled(false);
			searchByAction.setEnabled(false);

			searchByAcctnumAction.setEnabled(true);
			acctnum.setEnabled(true);

		} else {
			searchBy.setSelection(true);

			searchByAcctnumAction.setEnabled(false);
			acctnum.setEnabled(false);

		}

		sShell.open();

		sShell.layout(true);

		// Disable searching when the Corebank service is not available
		if (plugin.getCorebank_SEI() == null) {
			(setAcctNumOnly ? btnUseAccountNum : btnOpenCustomer).setEnabled(false);

			// Only one action button exists for the mode, so the same flag picks which one to
			// disable. Both Search buttons go off too, and the error opens over the already-open
			// dialog.
			searchByAcctnumAction.setEnabled(false);
			searchByAction.setEnabled(false);

			MessageDialog.openError(Display.getDefault().getActiveShell(), "Corebank Service is down", "Unable to search. Corebank Service is down");
		}
	}

	/**
	 * Widgets are created in the order GridLayout places them, filling four columns row by row, so
	 * creation order decides where each control lands. Many GridData fields are set after
	 * setLayoutData; they still apply because the grid reads them when the shell is laid out, in
	 * the constructor's open and layout calls.
	 */
	private void createSShell() {

		sShell = new Shell(SWT.APPLICATION_MODAL | SWT.TITLE | SWT.BORDER);

		// placed relative to the primary monitor
		Rectangle r = Display.getDefault().getPrimaryMonitor().getClientArea();

		// Places the top-left corner one sixth into the primary monitor's client area, using its
		// width and height only. For a 1920x1080 area that is (320, 180).
		sShell.setLocation(r.width / 6, r.height / 6);

		GridLayout gridLayout = new GridLayout();

		GridData labelG = new GridData();

		GridData gridData = new GridData();

		GridData findObjectLabel = new GridData();

		GridData usingLabel = new GridData();

		GridData searchTerm = new GridData();

		GridData txtSearchTermG = new GridData();

		GridData resultsbyLabel = new GridData();

		GridData resultcountG = new GridData();

		GridData cancelG = new GridData();

		GridData searchByAcctnumG = new GridData();

		GridData searchByG = new GridData();

		GridData searchWithAcctnumG = new GridData();

		GridData searchWithG = new GridData();

		GridData searchG = new GridData();

		GridData lbl1G = new GridData();

		GridData lbl10G = new GridData();

		// Created first, so the header composite takes the top row across all four columns.
		createComposite();

		label = new Label(sShell, SWT.LEFT);

		// Account-number row: radio (1 column), entry field (1) and its Search button (2 columns)
		// fill the four columns.
		searchByAcctnum = new Button(sShell, SWT.RADIO | SWT.RIGHT | SWT.MULTI);

		acctnum = new Text(sShell, SWT.BORDER);

		acctnum.setText("*");

		searchByAcctnumAction = new Button(sShell, SWT.NONE);

		// The second radio spans all four columns, so it sits on a row of its own.
		searchBy = new Button(sShell, SWT.RADIO | SWT.RIGHT | SWT.MULTI);

		// Next rows: the 'find' label plus findObject spanning three columns, then 'using',
		// searchType (1 column) and the criteria Search button (2).
		label3 = new Label(sShell, SWT.RIGHT);

		createCombo();

		label4 = new Label(sShell, SWT.RIGHT);

		createCombo1();

		searchByAction = new Button(sShell, SWT.NONE);

		// The 'value' label and the search term field, which spans three columns, make another
		// row.
		label5 = new Label(sShell, SWT.RIGHT);

		txtSearchTerm = new Text(sShell, SWT.BORDER);

		// The results caption and the red count take two columns. The table spans four, so it
		// cannot fit beside them and starts a new row.
		label6 = new Label(sShell, SWT.CENTER | SWT.HORIZONTAL);

		resultcount = new Label(sShell, SWT.NONE);

		createTable();
		
		sShell.setSize(new Point(609, 582));

		sShell.setText("Find Customers and Accounts");

		sShell.setLayout(gridLayout);

		sShell.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		label.setText("Enter account number or search");

		label.setLayoutData(labelG);

		label.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		// Shell grid of four columns with no outer margin; every span in this method counts
		// against these four.
		gridLayout.numColumns = 4;

		gridLayout.marginWidth = 0;

		gridLayout.marginHeight = 0;

		gridLayout.horizontalSpacing = 8;

		gridLayout.verticalSpacing = 4;

		gridLayout.makeColumnsEqualWidth = false;

		labelG.horizontalSpan = 4;

		labelG.verticalSpan = 1;

		labelG.horizontalAlignment = GridData.FILL;

		labelG.verticalAlignment = GridData.BEGINNING;

		labelG.grabExcessVerticalSpace = false;

		labelG.heightHint = 25;

		labelG.widthHint = SWT.DEFAULT;

		labelG.grabExcessHorizontalSpace = true;

		labelG.horizontalIndent = 15;

		searchByAcctnumAction.setText("Search");

		searchByAcctnumAction.setLayoutData(searchWithAcctnumG);

		gridData.horizontalSpan = 1;

		gridData.widthHint = 200;

		acctnum.setLayoutData(gridData);

		acctnum.setBackground(theme.clrSearchEntryBG);

		label3.setText("find");

		label3.setLayoutData(findObjectLabel);

		label3.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		findObjectLabel.horizontalSpan = 1;

		findObjectLabel.horizontalAlignment = GridData.END;

		findObjectLabel.verticalAlignment = GridData.CENTER;

		findObjectLabel.widthHint = SWT.DEFAULT;

		findObjectLabel.horizontalIndent = 20;

		label4.setText("using");

		label4.setLayoutData(usingLabel);

		label4.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		usingLabel.horizontalAlignment = GridData.END;

		usingLabel.verticalAlignment = GridData.CENTER;

		usingLabel.horizontalSpan = 1;

		usingLabel.widthHint = SWT.DEFAULT;

		usingLabel.horizontalIndent = 20;

		searchByAction.setText("Search");

		searchByAction.setLayoutData(searchWithG);

		label5.setText("value");

		label5.setLayoutData(searchTerm);

		label5.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		searchTerm.horizontalAlignment = GridData.END;

		searchTerm.verticalAlignment = GridData.CENTER;

		searchTerm.horizontalSpan = 1;

		searchTerm.verticalSpan = 1;

		searchTerm.grabExcessVerticalSpace = false;

		searchTerm.widthHint = SWT.DEFAULT;

		searchTerm.grabExcessHorizontalSpace = false;

		searchTerm.horizontalIndent = 20;

		searchTerm.heightHint = 50;

		txtSearchTermG.horizontalSpan = 3;

		txtSearchTermG.heightHint = SWT.DEFAULT;

		txtSearchTermG.widthHint = 200;

		txtSearchTermG.grabExcessHorizontalSpace = false;

		txtSearchTermG.horizontalAlignment = GridData.BEGINNING;

		txtSearchTermG.verticalAlignment = GridData.BEGINNING;

		txtSearchTerm.setLayoutData(txtSearchTermG);

		txtSearchTerm.setBackground(theme.clrSearchEntryBG);
		
		txtSearchTerm.setText("*");

		label6.setText("Customer Search Results:  ");

		label6.setLayoutData(resultsbyLabel);

		label6.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		resultsbyLabel.horizontalSpan = 1;

		resultsbyLabel.horizontalAlignment = GridData.BEGINNING;

		resultsbyLabel.verticalAlignment = GridData.CENTER;

		resultsbyLabel.grabExcessVerticalSpace = false;

		resultsbyLabel.heightHint = 30;

		resultsbyLabel.grabExcessHorizontalSpace = false;

		resultsbyLabel.horizontalIndent = 20;

		// Starts empty; getElements fills it each time the viewer asks for content.
		resultcount.setText(EMPTY_STRING);

		resultcount.setLayoutData(resultcountG);

		resultcount.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		resultcount.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));

		resultcountG.horizontalSpan = 1;

		resultcountG.heightHint = 30;

		// Only one of the two action buttons is created; the other field stays null for the life
		// of the dialog.
		if (!setAcctNumOnly) {

			btnOpenCustomer = new Button(sShell, SWT.NONE);

			btnOpenCustomer.setText("Open Customer Account");

			btnOpenCustomer.setLayoutData(searchG);

			btnOpenCustomer.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					btnOpenCustomer();
				}
			});
		} else {

			btnUseAccountNum = new Button(sShell, SWT.NONE);

			btnUseAccountNum.setText("Use Account Number");

			btnUseAccountNum.setLayoutData(searchG);

			btnUseAccountNum.addSelectionListener(new UseAccountNumListener(this));
		}

		// Shared by whichever action button exists. Its three-column span leaves the fourth column
		// for Cancel.
		searchG.horizontalSpan = 3;

		searchG.verticalSpan = 1;

		searchG.widthHint = 200;

		searchG.horizontalAlignment = GridData.END;

		searchG.verticalAlignment = GridData.CENTER;

		searchG.grabExcessHorizontalSpace = false;

		searchG.horizontalIndent = -1;

		searchG.grabExcessVerticalSpace = false;

		cancel = new Button(sShell, SWT.NONE);

		cancel.setLayoutData(cancelG);

		cancel.setText("Cancel");

		cancelG.horizontalSpan = 1;

		cancelG.horizontalAlignment = GridData.BEGINNING;

		cancelG.verticalAlignment = GridData.CENTER;

		cancelG.verticalSpan = 1;

		cancelG.horizontalIndent = 20;

		cancelG.grabExcessHorizontalSpace = false;

		cancelG.widthHint = 80;

		cancelG.grabExcessVerticalSpace = false;

		searchByAcctnum.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		searchByAcctnum.setLayoutData(searchByAcctnumG);

		searchByAcctnum.setText("   Account Number:");

		searchBy.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		searchBy.setLayoutData(searchByG);

		searchBy.setText("   Search");

		searchByAcctnumG.horizontalAlignment = GridData.BEGINNING;

		searchByAcctnumG.verticalAlignment = GridData.CENTER;

		searchByAcctnumG.widthHint = SWT.DEFAULT;

		searchByAcctnumG.grabExcessHorizontalSpace = false;

		searchByAcctnumG.horizontalSpan = 1;

		searchByAcctnumG.horizontalIndent = 30;

		searchByG.horizontalAlignment = GridData.BEGINNING;

		searchByG.verticalAlignment = GridData.CENTER;

		searchByG.horizontalSpan = 4;

		searchByG.horizontalIndent = 30;

		searchWithAcctnumG.widthHint = 70;

		searchWithAcctnumG.horizontalAlignment = GridData.BEGINNING;

		searchWithAcctnumG.verticalAlignment = GridData.CENTER;

		searchWithAcctnumG.horizontalSpan = 2;

		searchWithG.widthHint = 70;

		searchWithG.horizontalSpan = 2;

		// Two empty labels, each spanning all columns, add blank rows at the bottom of the grid.
		label1 = new Label(sShell, SWT.NONE);

		label10 = new Label(sShell, SWT.NONE);

		label1.setText(EMPTY_STRING);

		label1.setLayoutData(lbl1G);

		lbl1G.horizontalSpan = 4;

		label10.setText(EMPTY_STRING);

		label10.setLayoutData(lbl10G);

		lbl10G.horizontalSpan = 4;

		// Listeners are added last, once every control exists, and each one receives this dialog.
		searchByAcctnumAction.addSelectionListener(new SearchByAcctnumListener(this));

		searchByAction.addSelectionListener(new SearchListener(this));

		cancel.addSelectionListener(new CloseListener(this));

		searchByAcctnum.addSelectionListener(new AcctnumModeListener(this));

		searchBy.addSelectionListener(new ActionModeListener(this));

	}

	/**
	 * Read-only, so only the two listed items can be chosen; select(0) starts on Customer.
	 */
	private void createCombo() {

		GridData gridData = new GridData();

		findObject = new Combo(sShell, SWT.READ_ONLY | SWT.V_SCROLL);

		gridData.horizontalSpan = 3;

		gridData.horizontalAlignment = GridData.BEGINNING;

		gridData.verticalAlignment = GridData.CENTER;

		gridData.widthHint = 185;

		findObject.setLayoutData(gridData);

		findObject.setBackground(theme.clrSearchEntryBG);
		
		findObject.setText("Customer");

		findObject.setItems(new String[] { "Customer", "Account" });

		findObject.select(0);

		findObject.setVisibleItemCount(2);
	}

	/**
	 * Four read-only criteria with Last Name selected; a visible count of 4 lists them all without
	 * scrolling.
	 */
	private void createCombo1() {

		GridData gridData = new GridData();

		searchType = new Combo(sShell, SWT.READ_ONLY | SWT.V_SCROLL);

		gridData.horizontalSpan = 1;

		gridData.widthHint = 185;

		searchType.setLayoutData(gridData);

		searchType.setBackground(theme.clrSearchEntryBG);
		
		searchType.setText("Last Name");

		searchType.setItems(new String[] { "Last Name", "First Name", "Account Number", "Social Security Number" });

		searchType.select(0);

		searchType.setVisibleItemCount(4);
	}

	/**
	 * This method initializes table
	 * 
	 */
	private void createTable() {

		// Created without SWT.MULTI, so at most one row can be selected. Hash lookup maps elements
		// to rows through their equals and hashCode.
		viewer = new TableViewer(sShell, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);

		table = viewer.getTable();

		viewer.setUseHashlookup(true);

		// The content provider accepts only a CustacctInfo array as input.
		viewer.setContentProvider(new ViewContentProvider());

		viewer.setLabelProvider(new ViewLabelProvider(this));

		// sort by customer name
		sorter = new Sorter(20);

		viewer.setSorter(sorter);

		// A double-click runs the same action as the mode's button. A double-click that leaves the
		// selection empty does nothing.
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					if (!setAcctNumOnly) {
						btnOpenCustomer();
					} else {
						btnUseAccountNum();
					}
				}
			}
		});

		// Spans all four columns and grabs the spare height, so it grows with the shell. The
		// 550-pixel width hint holds the four column widths, which total 535.
		GridData gridData = new GridData();

		gridData.horizontalSpan = 4;

		gridData.horizontalAlignment = GridData.CENTER;

		gridData.verticalAlignment = GridData.FILL;

		gridData.grabExcessHorizontalSpace = true;

		gridData.grabExcessVerticalSpace = true;

		gridData.horizontalIndent = 0;

		gridData.heightHint = SWT.DEFAULT;

		gridData.widthHint = 550;

		table.setLayoutData(gridData);

		table.setBackground(theme.clrSearchEntryBG);
		
		table.setHeaderVisible(true);

		// Creation order fixes the index passed to getColumnText: 0 name, 1 SSN, 2 account, 3
		// phone.
		final TableColumn columnName = new TableColumn(table, SWT.LEFT);

		final TableColumn columnSSN = new TableColumn(table, SWT.LEFT);

		final TableColumn columnAcctnum = new TableColumn(table, SWT.LEFT);

		final TableColumn columnPhone = new TableColumn(table, SWT.LEFT);

		columnName.setWidth(175);
		
		columnName.setText("Customer");

		columnSSN.setWidth(100);
		
		columnSSN.setText("SSN");

		columnAcctnum.setText("Account");

		columnAcctnum.setWidth(130);

		columnPhone.setText("Phone");

		columnPhone.setWidth(130);

		// keys 1 to 4 toggle the sort on the matching column
		table.addKeyListener(new SortKeyListener(this, columnName, columnSSN, columnAcctnum, columnPhone));

		// Each header click goes to a sort listener built with this dialog and its own column.
		columnName.addSelectionListener(new CustomerFullNameSortListener(this, columnName));

		columnSSN.addSelectionListener(new SsnSortListener(this, columnSSN));

		columnAcctnum.addSelectionListener(new AccountNumSortListener(this, columnAcctnum));

		columnPhone.addSelectionListener(new PhoneNumSortListener(this, columnPhone));

		// The header arrow and the sorter get the same direction here, so they agree before the
		// first results arrive.
		columnName.setImage(nameAscending ? imgAscending : imgDescending);

		sorter.setCriteriaAndOrder(20, nameAscending);

	}

	/**
	 * This method initializes composite
	 * 
	 */
	private void createComposite() {
		// Inner four-column grid with no spacing or margins. It places a LOGO image and three
		// BRANDING images side by side.
		GridLayout gridLayout = new GridLayout();
		GridData gridData1 = new GridData();

		composite = new Composite(sShell, SWT.NONE);

		label2 = new Label(composite, SWT.NONE);

		label7 = new Label(composite, SWT.NONE);

		label8 = new Label(composite, SWT.NONE);

		label9 = new Label(composite, SWT.NONE);

		gridData1.horizontalAlignment = GridData.FILL;

		gridData1.verticalAlignment = GridData.CENTER;

		gridData1.grabExcessHorizontalSpace = true;

		gridData1.horizontalSpan = 4;

		composite.setLayoutData(gridData1);

		composite.setLayout(gridLayout);

		composite.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		gridLayout.horizontalSpacing = 0;

		gridLayout.verticalSpacing = 0;

		gridLayout.marginWidth = 0;

		gridLayout.marginHeight = 0;

		gridLayout.numColumns = 4;

		// Each label's placeholder text is replaced on screen by the image set right after it.
		label2.setText("Label");

		Image image2 = Utils.getImageRegistry().get("LOGO");

		label2.setImage(image2);

		label7.setText("Label");

		Image image7 = Utils.getImageRegistry().get("BRANDING");

		label7.setImage(image7);

		label8.setText("Label");

		Image image8 = Utils.getImageRegistry().get("BRANDING");

		label8.setImage(image8);

		label9.setText("Label");

		Image image9 = Utils.getImageRegistry().get("BRANDING");

		label9.setImage(image9);

	}

	/**
	 * Runs only while the Corebank service reference is present. It takes the selected row's
	 * account number, broadcasts it on TRANSFER_ACCOUNT and closes the dialog. Without an event
	 * service the broadcast is skipped, but the dialog still closes. With no selection or no
	 * service, an error is shown and the dialog stays open.
	 */
	final void btnUseAccountNum() {
		if (plugin.getCorebank_SEI() != null) {
			StructuredSelection selection = (StructuredSelection) viewer.getSelection();

			if (!selection.isEmpty()) {
				CustacctInfo custacctinfo = (CustacctInfo) selection.getFirstElement();

				String acctnum = custacctinfo.getAcctnum();

				EventBrokerService svcEvent = plugin.getEventService();

				if (svcEvent != null) {
					svcEvent.broadcastEventToSubscribers(acctnum, OFNTopics.TRANSFER_ACCOUNT);
				}

				setAcctNumOnly = false;

				sShell.close();

			} else {

				MessageDialog.openError(Display.getDefault().getActiveShell(), "Select a customer", "No Selection Made. Please select a customer to start working with");
			}
		} else {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Select a customer", "A customer record was not. Please select a customer to start working with");
		}
	}

	/**
	 * Depends on the event service; without it the method only prints a console line. With a row
	 * selected, it stores 'personid;acctnum' as the plugin's customer, for example person 1001 and
	 * account 555 give '1001;555'. It then shows three views, broadcasts the session start with
	 * that key and the account change with the account alone, loads the customer record, closes
	 * the dialog and writes a journal entry.
	 */
	final void btnOpenCustomer() {
		Corebank_SEI corebank_SEI = null;

		CustomerInfo customerInfo = null;

		corebank_SEI = plugin.getCorebank_SEI();

		EventBrokerService svcEvent = plugin.getEventService();

		if (svcEvent != null) {

			StructuredSelection selection = (StructuredSelection) viewer.getSelection();

			if (!selection.isEmpty()) {
				CustacctInfo custacctinfo = (CustacctInfo) selection.getFirstElement();

				String personid = custacctinfo.getPersonid();
				String acctnum = custacctinfo.getAcctnum();

				// set customer
				plugin.setCustomer(personid + ";" + acctnum);

				// Views are shown in this order, with the customer profile view last.
				renderView(ViewStatus.ID_VIEW);

				renderView("com.ibm.bankdemo.application.view.ViewAccountDetails");

				renderView("com.ibm.bankdemo.application.view.ViewCustomerProfile");

				// Subscribers get the combined key first and then the account number on its own.
				svcEvent.broadcastEventToSubscribers(personid + ";" + acctnum, OFNTopics.CUSTOMER_SESSION_STARTED);

				svcEvent.broadcastEventToSubscribers(acctnum, OFNTopics.ACCOUNT_CHANGED);

				corebank_SEI = plugin.getCorebank_SEI();

				// A RemoteException leaves customerInfo null, which skips the journal entry below;
				// the dialog still closes.
				try {
					customerInfo = corebank_SEI.getCustomer(personid);
				} catch (RemoteException e) {

					MessageDialog.openError(Display.getDefault().getActiveShell(), "Corebank Service error", "Unable to retrieve the customer record. The opened session was not recorded in the journal: " + e.getMessage());
				}

				sShell.close();
			} else {
				// With nothing selected, customerInfo stays null, so the journal step after this
				// branch writes nothing.
				MessageDialog.openError(Display.getDefault().getActiveShell(), "Select a customer", "A customer record was not. Please select a customer to start working with");
			}

			// Record the opened session in the journal
			CorebankService corebankService = plugin.getCorebankService();

			// An entry is written only when both the CorebankService and the fetched customer are
			// present.
			if (corebankService != null) {

				if (customerInfo != null) {
					UserObject user = plugin.getUser();

					JournalEntry logEntry = new JournalEntry();

					// get active user record
					logEntry.setUserid((user != null) ? user.getUserid() : " ");

					// Current time in milliseconds since the epoch.
					logEntry.setTstamp(new GregorianCalendar().getTime().getTime());
					logEntry.setDatatype(3);

					logEntry.setDatatext(customerInfo.getFirstname() + " " + customerInfo.getLastname());

					logEntry.setDescription("Session Opened.");

					logEntry.setJnlstatus(1);

					if (corebankService != null) {
						corebankService.addJournalEntry(logEntry);
					}
				}
			}
		} else {
			// Without the event service nothing is stored, shown or journaled, and the dialog
			// stays open.
			System.out.println("SEARCHDIALOG.JAVA:: SearchDialog cannot send event because the  Event Service is down");
		}
	}

	/**
	 * Works on the page of ViewNavigator's site. A view that is not open yet is opened with
	 * showView, and an open but hidden one is brought to the top. activate is called at the end in
	 * every case. A PartInitException from opening is printed and otherwise ignored.
	 */
	private void renderView(String viewName) {
		ViewNavigator page = ViewNavigator.getDefault();

		IWorkbenchPage workbenchPage = page.getSite().getPage();

		IViewPart vpart = workbenchPage.findView(viewName);

		if (vpart == null) {
			try {
				workbenchPage.showView(viewName);
				workbenchPage.activate(vpart);

			} catch (PartInitException e) {
				e.printStackTrace();
			}

		} else {
			if (!workbenchPage.isPartVisible(vpart)) {
				workbenchPage.bringToTop(vpart);
			}
		}

		workbenchPage.activate(vpart);
	}

	/**
	 * Hides the named view on the same page if it is open; does nothing when findView returns
	 * null.
	 */
	private void closeView(String viewName) {
		ViewNavigator page = ViewNavigator.getDefault();

		IWorkbenchPage workbenchPage = page.getSite().getPage();

		IViewPart vpart = workbenchPage.findView(viewName);

		if (vpart != null) {
			workbenchPage.hideView(vpart);
		}
	}

	/**
	 * Inner, non-static class, so it can reset the dialog's row state and update the count label
	 * directly.
	 */
	class ViewContentProvider implements IStructuredContentProvider {
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}

		/**
		 * The viewer calls this before labelling rows. Resetting idxRow and lastPersonid here
		 * makes each refresh start its customer grouping and row shading from scratch.
		 */
		public Object[] getElements(Object parent) {
			idxRow = 0;

			lastPersonid = null;

			CustacctInfo[] custacctinfoList = null;

			Object[] objectArray = null;

			// Null or any input other than a CustacctInfo array returns null and leaves the count
			// label unchanged.
			if (parent != null) {
				if (parent instanceof CustacctInfo[]) {
					custacctinfoList = (CustacctInfo[]) parent;

					if (custacctinfoList != null) {
						if (custacctinfoList.length > 0) {

							// For example, 3 records give '(3 records found)'. The relayout lets
							// the label resize to its new text.
							resultcount.setText("(" + custacctinfoList.length + " records found)");

							sShell.layout(true);

							objectArray = custacctinfoList;

						} else {
							// An empty array still updates the count and returns an empty element
							// array.
							resultcount.setText("(0 records found)");

							sShell.layout(true);

							objectArray = new Object[] {};
						}
					}
				}
			}

			return objectArray;
		}
	}

	/**
	 * Static nested class working through the dialog reference it is given. Being nested, it can
	 * read private fields such as theme, idxRow and lastPersonid.
	 */
	static class ViewLabelProvider extends LabelProvider implements ITableLabelProvider, IColorProvider {

		private final SearchDialog dialog;

		ViewLabelProvider(SearchDialog dialog) {
			this.dialog = dialog;
		}

		/**
		 * Grouping relies on the viewer asking for columns 0 to 3 of one row before the next row,
		 * in display order. Columns 0, 1 and 3 compare with lastPersonid, which only column 3
		 * updates. Rows of one customer collapse only when adjacent, so sorting on another column
		 * can split them.
		 */
		public String getColumnText(Object obj, int index) {

			CustacctInfo custacctinfo = (CustacctInfo) obj;

			String personid = custacctinfo.getPersonid();

			// Rows after the first of the same customer only show the account
			switch (index) {
			case 0:
				// Name
				if (dialog.lastPersonid != null && dialog.lastPersonid.equals(personid)) {
					return EMPTY_STRING;
				} else {
					return custacctinfo.getLastname() + ", " + custacctinfo.getFirstname();
				}

			case 1:
				// SSN
				if (dialog.lastPersonid != null && dialog.lastPersonid.equals(personid)) {
					return EMPTY_STRING;
				} else {
					return custacctinfo.getSsn();
				}

			case 2:
				// Account
				return custacctinfo.getAcctnum();

			// Trace for person ids A, A, B. Row 1 has no previous id, so every column shows and
			// idxRow goes from 0 to 1. Row 2 matches A, so name, SSN and phone are blank and
			// idxRow stays 1. Row 3 is B, so its details show and idxRow becomes 2.
			case 3:
				// Phone
				if (dialog.lastPersonid != null && dialog.lastPersonid.equals(personid)) {
					dialog.lastPersonid = personid;

					return EMPTY_STRING;

				} else {
					dialog.idxRow++;

					dialog.lastPersonid = personid;

					return custacctinfo.getPhonehome();
				}

			// Any index past the four columns gets empty text.
			default:
				return EMPTY_STRING;
			}
		}

		public Image getColumnImage(Object obj, int index) {
			return null;
		}

		public Image getImage(Object obj) {
			return null;
		}

		/**
		 * An even idxRow selects the Row0 color and an odd one the Row1 color. idxRow changes only
		 * when a new customer starts, so consecutive rows of one customer share a shade.
		 */
		public Color getBackground(Object element) {
			return ((dialog.idxRow & 1) == 0) ? dialog.theme.clrCustomersRow0BG : dialog.theme.clrCustomersRow1BG;
		}

		/**
		 * A null foreground keeps the table's default text color.
		 */
		public Color getForeground(Object element) {
			return null;
		}
	}
}
