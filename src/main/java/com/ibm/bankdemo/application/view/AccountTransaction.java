/*
 * Builds an Eclipse view for one bank transaction form (deposit, withdraw or transfer) and sends
 * the entered amounts to the core banking service. The constructor picks theme colours, a bold
 * font and locale currency settings from the transaction type. initiateForm creates the scrolled
 * form, generateWidget lays out the widgets for that type, and setAccountInfo / setAccountInfo2
 * fill in the accounts, so the calls must come in that order. AmountEntryKeyAdapter enables the
 * submit button only while the amount text parses. The submit listener posts the transaction
 * through the plugin, publishes TRANSACTION_POSTED and resets the fields.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.SearchDialog;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserObject;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.Transaction;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.part.ViewPart;

/**
 * Every widget for all three forms is a field, but generateWidget creates only those for
 * TRANSACTION_TYPE. The others stay null, so code that touches a type-specific widget must first
 * check the type or test for null.
 */
public abstract class AccountTransaction extends ViewPart implements EventSubscriber {
	private static String EMPTY_STRING = "";
	/**
	 * Used as the initial text of the read-only account field so its preferred width is wider than
	 * an empty field's; setAccountInfo later replaces it.
	 */
	private static String LONG_STRING = "                                   ";

	/**
	 * Static, so it is built once from the default locale when the class loads and is shared by
	 * every instance; it formats balance and available amounts.
	 */
	private static NumberFormat currencyFormatter = DecimalFormat
	.getCurrencyInstance();

	// 1 = deposit, 2 = withdraw, 3 = transfer
	int TRANSACTION_TYPE = -1;

	private Display display;

	protected AccountInfo accountInfo;

	protected Label 
	lblAcctNum, 
	lblTransNum,
	lblAcctBal,
	lblAcctAvailable,
	lblTotalCash,
	lblTotalCash2,
	lblTotalChecks,
	lblTotalChecks2,
	lblLessCash,
	lblWithdrawType, 
	lblWithdrawAmount, 
	lblAcct2,
	lblTransferAmount;
	protected Text txtTotalCash, 
	txtAcctNum,
	txtAcctNum2,
	txtTransNum,
	txtAcctBal,
	txtAcctAvailable,
	txtLessCash,
	txtTotalChecks,	
	txtWithdrawAmount,
	txtTransferAmount;
	protected CCombo ccWithdrawType;
	private Composite cDepositType;
	private Button btnCashItemize, btnCheckItemize, btnSearch;
	/**
	 * Package-private so AmountEntryKeyAdapter can toggle it; generateWidget creates it disabled.
	 */
	Button btnSubmit;

	protected Composite parent;
	protected RcpApplicationPlugin plugin;
	/**
	 * Re-read from the plugin on every submit and refresh; when it is null, both return without
	 * doing anything.
	 */
	Corebank_SEI cbService;

	protected Theme theme;
	private boolean bGotAccount2 = false;  // used when transfering funds
	private String acctnum2;
	private String[] strAccounts;
	/**
	 * Filled by setAccountInfo2 and set back to null after a transfer is submitted.
	 */
	AccountInfo accountInfo2;

	protected FormToolkit toolkit;
	protected ScrolledForm form;

	private Color clrFormFG, 
	clrFormBG, 
	clrFormEntryBG, 
	color;
	private Image imgFormBG;
	private Rectangle rImgFormBG;
	private Font font;
	private int count = 0;


	private int currency_fraction_digits;       // number of digits in fraction part, i.e. 2 for US $ (cents)
	private char currency_decimal_separator;    // decimal separator / point , i.e. '.' for US $
	private String zero_amount;                 // "0<decimal separator><fraction digits> i.e. "0.00" for US $

	/**
	 * Runs before any widget exists: it only picks colours and the background image, reads
	 * currency settings and builds the font. Display.getCurrent() is used, so this must run on the
	 * SWT UI thread.
	 */
	public AccountTransaction(int transaction_type) { // 2 = withdraw, 3 = transfer, otherwise deposit
		TRANSACTION_TYPE = transaction_type;

		plugin = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();
		if(TRANSACTION_TYPE == 2) {
			clrFormFG = theme.clrWithdrawFG;
			clrFormBG = theme.clrWithdrawBG;
			clrFormEntryBG = theme.clrWithdrawEntryBG;               
			imgFormBG = theme.imgWithdrawBG;
		} else if(TRANSACTION_TYPE == 3) {
			clrFormFG = theme.clrTransferFG;
			clrFormBG = theme.clrTransferBG;
			clrFormEntryBG = theme.clrTransferEntryBG;
			imgFormBG = theme.imgTransferBG;
		} else {  // cash/check indicates Deposit
			clrFormFG = theme.clrDepositFG;
			clrFormBG = theme.clrDepositBG;
			clrFormEntryBG = theme.clrDepositEntryBG;
			imgFormBG = theme.imgDepositBG;
		}
		// get currency settings for "this" (default) locale
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();

		// The decimal separator and fraction digit count drive both zero_amount and the keystroke
		// validation in AmountEntryKeyAdapter.
		currency_decimal_separator = dfs.getDecimalSeparator();     
		currency_fraction_digits = dfs.getCurrency().getDefaultFractionDigits();

		// Example: separator '.' with 2 fraction digits gives "0" + "." + "00" = "0.00"; with 0
		// fraction digits the loop never runs and the result is "0.".
		zero_amount = "0" + dfs.getDecimalSeparator();
		for (int j = 0; j < currency_fraction_digits; j++) {
			zero_amount += "0";
		}

		// set the font to something bold
		font = Display.getCurrent().getSystemFont();
		// Copies the first FontData of the system font so the original system font is not changed;
		// only the copy gets height 10 and bold.
		FontData regularFontData = font.getFontData()[0];
		regularFontData.setHeight(10);
		regularFontData.setStyle(SWT.BOLD);
		// This Font is created by this class, not borrowed from the system, and is applied to
		// labels and buttons in generateWidget.
		font = new Font(Display.getCurrent(), regularFontData);

	}
	/**
	 * Must run before generateWidget, which reads toolkit and form. It stores parent, paints it
	 * with the form background, and sets the form's layout and colours.
	 */
	public void initiateForm(Composite parent) {
		this.parent = parent;
		((Composite) parent).setBackground(clrFormBG);

		toolkit = new FormToolkit(parent.getDisplay());
		form = toolkit.createScrolledForm(parent);
		GridLayout glMain = new GridLayout(1,false);
		glMain.marginWidth = 0;
		glMain.marginHeight = 0;
		glMain.verticalSpacing = 0;

		GridData gdMain = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		gdMain.horizontalAlignment = GridData.FILL;

		form.setLayout(glMain);
		form.setLayoutData(gdMain);
		form.setForeground(clrFormFG);
		form.setBackground(clrFormBG);
		// The paint listener is added only when the theme supplies an image; rImgFormBG is cached
		// once here for use on every repaint.
		if (imgFormBG != null) {
			rImgFormBG = imgFormBG.getBounds();
			// paint the background image along the bottom of the form body
			form.getBody().addPaintListener(new PaintListener() {
				@Override
				public void paintControl(PaintEvent event) {
					Rectangle rSelfBG;
					GC gc = event.gc;

					rSelfBG = ((Composite) event.widget).getBounds();
					// Anchors the image to the bottom-left corner. Example: body 800x600, image
					// 500x100 gives a draw at (0,500), then a second copy at (500,500) because 800
					// > 500, covering 1000 pixels. Wider bodies get no third copy.
					gc.drawImage(imgFormBG, 0, rSelfBG.height - rImgFormBG.height);
					if (rSelfBG.width > rImgFormBG.width) {
						gc.drawImage(imgFormBG, rImgFormBG.width, rSelfBG.height - rImgFormBG.height);
					}
				}
			});
		}

		// Overrides the foreground set a few lines above. Labels and buttons created later through
		// form.getForeground() or color pick up dark blue.
		color = Display.getDefault().getSystemColor(SWT.COLOR_DARK_BLUE);
		form.setForeground(color);
	}

	/*
	 * Main draw for Account Detail form 
	 * This will be called not only from within createPartControl, but
	 * from other sub-classes as well to reuse the layout
	 */

	protected void generateWidget() {
		// One adapter instance is shared by every amount field of this form and validates
		// whichever Text fired the key event.
		AmountEntryKeyAdapter key_adapter = new AmountEntryKeyAdapter(this);

		TableWrapLayout layout = new TableWrapLayout();
		layout.horizontalSpacing = 10;
		layout.verticalSpacing = 7;
		// Four columns per row: each label and value pair takes two cells, and colspans plus blank
		// labels below keep the later rows aligned.
		layout.numColumns = 4;
		form.getBody().setLayout(layout);

		TableWrapData gdInvested = new TableWrapData(TableWrapData.LEFT);
		gdInvested.grabHorizontal = true;
		form.getBody().setLayoutData(gdInvested);


		lblAcctNum = toolkit.createLabel(form.getBody(), "Account:");
		lblAcctNum.setForeground(form.getForeground());
		lblAcctNum.setBackground(form.getBackground());
		lblAcctNum.setFont(font);
		txtAcctNum = toolkit.createText(form.getBody(), LONG_STRING, SWT.READ_ONLY);
		txtAcctNum.setForeground(form.getForeground());
		txtAcctNum.setBackground(form.getBackground());

		lblTransNum = toolkit.createLabel(form.getBody(), "Transit:");
		lblTransNum.setForeground(form.getForeground());
		lblTransNum.setBackground(form.getBackground());
		lblTransNum.setFont(font);
		txtTransNum = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.READ_ONLY);
		txtTransNum.setForeground(form.getForeground());
		txtTransNum.setBackground(form.getBackground());

		lblAcctBal = toolkit.createLabel(form.getBody(), "Balance:");
		lblAcctBal.setForeground(form.getForeground());
		lblAcctBal.setBackground(form.getBackground());
		lblAcctBal.setFont(font);

		txtAcctBal = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.READ_ONLY);
		txtAcctBal.setForeground(form.getForeground());
		txtAcctBal.setBackground(form.getBackground());

		lblAcctAvailable = toolkit.createLabel(form.getBody(), "Available:");
		lblAcctAvailable.setForeground(form.getForeground());
		lblAcctAvailable.setBackground(form.getBackground());
		lblAcctAvailable.setFont(font);

		txtAcctAvailable = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.READ_ONLY);		
		txtAcctAvailable.setForeground(form.getForeground());
		txtAcctAvailable.setBackground(form.getBackground());


		// Deposit form: three editable amount fields (cash, checks, less cash), each pre-filled
		// with zero_amount and validated on every key release.
		if(TRANSACTION_TYPE == 1) {
			lblTotalCash = toolkit.createLabel(form.getBody(), "Total Cash:");
			lblTotalCash.setForeground(form.getForeground());
			lblTotalCash.setBackground(form.getBackground());
			lblTotalCash.setFont(font);	      

			txtTotalCash = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.BORDER);
			txtTotalCash.setForeground(form.getForeground());
			txtTotalCash.setBackground(clrFormEntryBG);

			TableWrapData gdCash = new TableWrapData();
			gdCash.align = 128;
			txtTotalCash.setLayoutData(gdCash);
			txtTotalCash.setText(zero_amount);
			txtTotalCash.addKeyListener(key_adapter);

			btnCashItemize = toolkit.createButton(form.getBody(), "Itemize", SWT.PUSH);
			btnCashItemize.setFont(font);
			btnCashItemize.setEnabled(false);

			// Empty, disabled label that fills the fourth cell of the cash row so the checks row
			// starts in column one.
			lblTotalCash2 = toolkit.createLabel(form.getBody(), "");
			lblTotalCash2.setForeground(form.getForeground());
			lblTotalCash2.setBackground(form.getBackground());
			lblTotalCash2.setEnabled(false);
			lblTotalCash2.setFont(font);

			lblTotalChecks = toolkit.createLabel(form.getBody(), "Total Checks:");
			lblTotalChecks.setForeground(form.getForeground());
			lblTotalChecks.setBackground(form.getBackground());
			lblTotalChecks.setFont(font);

			txtTotalChecks = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.BORDER);
			txtTotalChecks.setForeground(form.getForeground());
			txtTotalChecks.setBackground(clrFormEntryBG);

			TableWrapData gdChecks = new TableWrapData();
			gdChecks.align = 128;
			txtTotalChecks.setLayoutData(gdChecks);
			txtTotalChecks.setText(zero_amount);
			txtTotalChecks.addKeyListener(key_adapter);

			btnCheckItemize = toolkit.createButton(form.getBody(), "Itemize", SWT.PUSH);
			btnCheckItemize.setFont(font);
			btnCheckItemize.setEnabled(false);

			lblTotalChecks2 = toolkit.createLabel(form.getBody(), "");
			lblTotalChecks2.setForeground(form.getForeground());
			lblTotalChecks2.setBackground(form.getBackground());
			lblTotalChecks2.setEnabled(false);
			lblTotalChecks2.setFont(font);

			lblLessCash = toolkit.createLabel(form.getBody(), "Less Cash:");
			lblLessCash.setFont(font);
			lblLessCash.setForeground(color);

			txtLessCash = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.BORDER);
			txtLessCash.setForeground(form.getForeground());
			txtLessCash.setBackground(clrFormEntryBG);

			TableWrapData gdLessCash = new TableWrapData();
			gdLessCash.align = 128;
			txtLessCash.setLayoutData(gdLessCash);
			txtLessCash.setText(zero_amount);
			txtLessCash.addKeyListener(key_adapter);

			// Empty label needed to fill in next row first two columns
			Label lblBlank1 = toolkit.createLabel (form.getBody(), "");
			lblBlank1.setForeground (form.getBackground());
			lblBlank1.setBackground (form.getBackground());
			TableWrapData gdBlank1 = new TableWrapData ();
			gdBlank1.colspan = 2;
			lblBlank1.setLayoutData (gdBlank1);

			// Empty label needed to separate Submit button from the rest
			Label lblBlank2 = toolkit.createLabel(form.getBody(), "");
			lblBlank2.setForeground(form.getBackground());
			lblBlank2.setBackground(form.getBackground());

			btnSubmit = toolkit.createButton(form.getBody(), "Deposit", SWT.PUSH);
			btnSubmit.setFont(font);
			btnSubmit.setForeground(color);
		} else if(TRANSACTION_TYPE == 2) {
			lblWithdrawType = toolkit.createLabel(form.getBody(), "Type:");
			lblWithdrawType.setFont(font);
			lblWithdrawType.setForeground(color);
			// CCombo is created directly rather than through the toolkit, so only the background
			// is set here.
			ccWithdrawType = new CCombo(form.getBody(), SWT.BORDER);
			ccWithdrawType.setBackground (clrFormEntryBG); 

			TableWrapData gdccWithdrawType = new TableWrapData();
			gdccWithdrawType.colspan = 3;
			gdccWithdrawType.maxWidth = 50;
			ccWithdrawType.setLayoutData(gdccWithdrawType);
			// Not editable, so the text always equals one of the three items; the submit listener
			// matches on that text.
			ccWithdrawType.setEditable(false);
			ccWithdrawType.add("Cash ");
			ccWithdrawType.add("Money Order ");
			ccWithdrawType.add("Bank Check ");
			// an item must be selected for the combo, else the withdraw type would be empty
			ccWithdrawType.select (0);


			lblWithdrawAmount = toolkit.createLabel(form.getBody(), "Amount:");
			lblWithdrawAmount.setFont(font);
			lblWithdrawAmount.setForeground(color);
			txtWithdrawAmount = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.BORDER);			
			txtWithdrawAmount.setBackground (clrFormEntryBG);

			TableWrapData gdWithdraw = new TableWrapData ();
			gdWithdraw.align = 128;
			txtWithdrawAmount.setLayoutData (gdWithdraw);
			txtWithdrawAmount.setText(zero_amount);
			txtWithdrawAmount.addKeyListener(key_adapter);

			Label lblBlank1 = toolkit.createLabel (form.getBody(), "");
			lblBlank1.setForeground (form.getBackground());
			lblBlank1.setBackground (form.getBackground());
			TableWrapData gdBlank1 = new TableWrapData ();
			gdBlank1.colspan = 2;
			lblBlank1.setLayoutData (gdBlank1);

			// Empty label needed to separate "Withdraw" button from the rest
			Label lblBlank2 = toolkit.createLabel (form.getBody(), "");
			lblBlank2.setForeground (form.getBackground());
			lblBlank2.setBackground (form.getBackground());

			btnSubmit = toolkit.createButton(form.getBody(), "Withdraw", SWT.PUSH);
			btnSubmit.setFont(font);
			btnSubmit.setForeground(color);
		} else { // transfer
			// the first account is the source account of a transfer
			lblAcctNum.setText("From Account:");
			// Transfer form: the To Account label and text are placed next to the read-only From
			// Account field, and the target account is only set through setAccountInfo2.
			lblAcct2 = toolkit.createLabel(form.getBody(), "To Account:");
			lblAcct2.setFont(font);
			lblAcct2.setForeground(color);


			// Spaces give the entry field an initial width; the Search button handler then empties
			// it.
			txtAcctNum2 = toolkit.createText(form.getBody(), "                        ", SWT.BORDER);
			txtAcctNum2.setBackground(clrFormEntryBG);

			btnSearch = toolkit.createButton(form.getBody(), "Search", SWT.PUSH);
			btnSearch.setFont(font);
			btnSearch.setForeground(color);
			TableWrapData gdbtnSearch = new TableWrapData ();
			gdbtnSearch.colspan = 2;
			btnSearch.setLayoutData (gdbtnSearch);

			btnSearch.addSelectionListener (new SelectionAdapter () {
				public void widgetSelected(SelectionEvent event) {

					// Only constructs the dialog and then clears the To Account text.
					// setAccountInfo2 is what fills the field and sets bGotAccount2.
					new SearchDialog(true);
					txtAcctNum2.setText(EMPTY_STRING);

				}
			});

			lblTransferAmount = toolkit.createLabel(form.getBody(), "Amount:");
			lblTransferAmount.setForeground(color);
			lblTransferAmount.setFont(font);

			txtTransferAmount = toolkit.createText(form.getBody(), EMPTY_STRING, SWT.BORDER);
			txtTransferAmount.setBackground(clrFormEntryBG);

			TableWrapData gdTransfer = new TableWrapData ();
			gdTransfer.align = 128;
			txtTransferAmount.setLayoutData (gdTransfer);
			txtTransferAmount.setText(zero_amount);
			txtTransferAmount.addKeyListener(key_adapter);

			Label lblBlank1 = toolkit.createLabel(form.getBody(), "");
			lblBlank1.setForeground(form.getBackground());
			lblBlank1.setBackground(form.getBackground());
			TableWrapData gdBlank1 = new TableWrapData ();
			gdBlank1.colspan = 2;
			lblBlank1.setLayoutData (gdBlank1);

			// Empty label needed to separate "Transfer" button from the rest
			Label lblBlank2 = toolkit.createLabel(form.getBody(), "");
			lblBlank2.setForeground(form.getBackground());
			lblBlank2.setBackground(form.getBackground());

			btnSubmit = toolkit.createButton(form.getBody(), "Transfer", SWT.PUSH);
			btnSubmit.setFont(font);
			btnSubmit.setForeground(color);
		}
		/*
		 * Common settings for the submit button of all transaction types.
		 */

		TableWrapData gdbtnSubmit = new TableWrapData (TableWrapData.LEFT);
		// Spans two columns after the blank filler label, so the button sits in the last two cells
		// of its row for every transaction type.
		gdbtnSubmit.colspan = 2;
		btnSubmit.setLayoutData(gdbtnSubmit);
		btnSubmit.setFont(font);
		btnSubmit.setEnabled(false);  // enabled once a valid amount is entered

		// set the widget bg color to match the form otherwise
		// the button widget will look like a visible button in its own space
		btnSubmit.setForeground (form.getForeground());
		btnSubmit.setBackground (form.getBackground());

		// One listener handles all three transaction types and branches on TRANSACTION_TYPE when
		// clicked.
		btnSubmit.addSelectionListener(getSelectionAdapterMainSubmitProcess());

	}

	/**
	 * Requires generateWidget to have run, because it writes to the shared read-only fields and to
	 * btnSubmit. The submit button is always disabled afterwards, even for a valid account, until
	 * a key release in an amount field enables it.
	 */
	protected void setAccountInfo( AccountInfo accountinfo) {
		// if no account info is passed in the transactional
		// fields are set to blank / empty string
		// otherwise they are set to their respective value
		// given the passed in account information

		accountInfo = accountinfo;


		// Balance and available go through the locale currency formatter, so they show the
		// currency symbol, unlike the plain amount entry fields.
		if(accountInfo != null){
			txtAcctNum.setText(accountinfo.getAcctnum());
			txtTransNum.setText(accountinfo.getTransit());
			txtAcctBal.setText(currencyFormatter.format(accountInfo.getBalance()));
			txtAcctAvailable.setText(currencyFormatter.format(accountInfo.getAvailable()));
		} else {
			txtAcctNum.setText(EMPTY_STRING);
			txtTransNum.setText(EMPTY_STRING);
			// only deposit forms have a cash field
			if (txtTotalCash != null)
				txtTotalCash.setText(EMPTY_STRING);
			txtAcctBal.setText(EMPTY_STRING);
			txtAcctAvailable.setText(EMPTY_STRING);
		}


		btnSubmit.setEnabled (false);

	}

	/**
	 * Only valid on a transfer form, since it reads txtTransferAmount and writes txtAcctNum2. A
	 * null argument clears bGotAccount2 but leaves the previous accountInfo2 and the To Account
	 * text as they were.
	 */
	public void setAccountInfo2( AccountInfo accountinfo2) {
		//this method does the same as set account info but only for the second account of the transfer

		if (accountinfo2 != null) {
			accountInfo2 = accountinfo2;
			bGotAccount2 = true;

			String amount = txtTransferAmount.getText(); 
			// The field is emptied first and then set to the new account number.
			txtAcctNum2.setText("");
			txtAcctNum2.setText(accountinfo2.getAcctnum());

			// Enables submit only when the amount field has non-blank text. The field starts as
			// zero_amount, so this is normally true.
			if (amount != null && amount.trim().length() > 0) {
				btnSubmit.setEnabled (true);
			} else {
				btnSubmit.setEnabled (false);
			}
		} else {
			bGotAccount2 = false;
			btnSubmit.setEnabled (false);
		}

	}

	/**
	 * Builds the submit handler. Each branch posts its transaction through postTransaction, and
	 * then clearfields resets the form.
	 */
	private SelectionAdapter getSelectionAdapterMainSubmitProcess () {
		return new SelectionAdapter () {
			public void widgetSelected(SelectionEvent event) {
				String items[];
				int item = -1;
				String s;
				try {
					// The service is fetched on each click rather than cached at construction;
					// with no service the click does nothing, not even clearing fields.
					cbService = plugin.getCorebank_SEI();
					if (cbService == null)
						return;

					if(TRANSACTION_TYPE == 2) {
						items = ccWithdrawType.getItems ();

						// determine what the user wants for withdraw type
						s = ccWithdrawType.getText ();
						// Falls back to the selected item when the combo text is blank, then trims
						// the result for the detail text.
						if(s == null || s.trim().length() == 0) {
							item = ccWithdrawType.getSelectionIndex ();
							s = items[item];
						}

						s = s.trim();

						// The withdrawal kind (Cash, Money Order or Bank Check) travels in the
						// transaction's detail text.
						postTransaction(2, txtAcctNum.getText(), null, parseAmount (txtWithdrawAmount.getText()), s + " withdrawal");

					} else if (TRANSACTION_TYPE == 1) {
						// The cash and check totals are sent as two separate deposits. If the second
						// one fails, the first deposit has already been made.
						postTransaction(1, txtAcctNum.getText(), null, parseAmount (txtTotalCash.getText()), "Cash deposit");
						postTransaction(1, txtAcctNum.getText(), null, parseAmount (txtTotalChecks.getText()), "Check deposit");
					} else { // or a transfer
						// Without a target account set through setAccountInfo2 the click returns
						// early, so the fields are not cleared.
						if (bGotAccount2 == false)
							return;  // do not submit if no target account was found
						// Source comes from accountInfo (setAccountInfo), target from
						// accountInfo2, and the amount is parsed from the transfer field.
						postTransaction(3, accountInfo.getAcctnum(), accountInfo2.getAcctnum(), parseAmount (txtTransferAmount.getText()), "Transfer");

						// Only the transfer view closes after submitting; its fields go with it, so
						// there is nothing left to clear.
						closeView(ViewTransfer.ID_VIEW);
						accountInfo2 = null; // clear for the next transfer
						return;
					}
					// Reached only when no exception was thrown, so after a failure the user's
					// entries stay in place.
					clearfields(TRANSACTION_TYPE);

				} catch (Exception e) {
					System.out.println("Exception: " + e.getMessage());
					MessageDialog.openError(form.getShell(), "Transaction", "The transaction was not performed."
							+ (e.getMessage() != null ? "\n" + e.getMessage() : ""));
				}
			}
		};
	}

	/**
	 * Posts one transaction (1 deposit, 2 withdraw, 3 transfer) through the plugin, which journals
	 * it and hands it to the core bank. Unless it failed (-1), the form's account fields are
	 * re-read and topic 7 (TRANSACTION_POSTED) tells the other views to refresh; a failure is
	 * printed and topic 11 (JOURNAL_UPDATED) refreshes the journal.
	 */
	private void postTransaction(int type, String acctnum, String acctnumTo, double amount, String detail) {
		Transaction txn = new Transaction();
		txn.setType(type);
		txn.setAcctnum(acctnum);
		txn.setAcctnumTo(acctnumTo);
		txn.setAmount(amount);
		txn.setDetail(detail);
		UserObject user = plugin.getUser();
		txn.setUserid(user != null ? user.getUserid() : " ");

		txn = plugin.transaction(txn);
		if (txn.getRetValue() != -1) {
			// this form's own balance fields, then the other views
			refresh(accountInfo);
			EventBrokerService eventService = plugin.getEventService();
			if (eventService != null)
				eventService.broadcastEventToSubscribers(txn, OFNTopics.TRANSACTION_POSTED);
		} else {
			System.out.println("Transaction error: " + txn.getErrorString());
			// the plugin journaled the failure: topic 11 (JOURNAL_UPDATED) shows it
			EventBrokerService eventService = plugin.getEventService();
			if (eventService != null)
				eventService.broadcastEventToSubscribers(txn, OFNTopics.JOURNAL_UPDATED);
			throw new IllegalStateException("Transaction error: " + txn.getErrorString());
		}
	}

	/**
	 * Re-reads the account from the service by its trimmed number and rewrites the four read-only
	 * fields. A null or blank number does nothing. The fetched result goes into a local variable,
	 * so the accountInfo field keeps its old value.
	 */
	protected void refresh(AccountInfo accountinfo) {

		if(accountinfo != null) {
			String sAcct = accountinfo.getAcctnum();
			if(sAcct != null && ((sAcct = sAcct.trim()).length() > 0)) {
				cbService = plugin.getCorebank_SEI();
				if(cbService != null) {
					try {
						// The local accountInfo hides the field of the same name.
						AccountInfo accountInfo = cbService.getAccount(sAcct);
						txtAcctNum.setText(accountInfo.getAcctnum());
						txtTransNum.setText(accountInfo.getTransit());
						txtAcctBal.setText(currencyFormatter.format(accountInfo.getBalance()));
						txtAcctAvailable.setText(currencyFormatter.format(accountInfo.getAvailable()));
					} catch (RemoteException e) {
						System.out.println("RemoteException:  " + e.getMessage());
					} catch (Exception e) {
						System.out.println("Exception:  " + e.getMessage());
					}
				}
			}
		}

	}

	/**
	 * Hides the view with the given ID on this part's workbench page; it does nothing if that view
	 * is not open.
	 */
	protected void closeView(String viewID){
		//method will close any view that is open
		IWorkbenchPage page = getSite().getPage();
		IViewPart myView = page.findView(viewID);
		if (myView != null)
			page.hideView(myView);
	}

	/**
	 * Resets only the widgets that exist for the given type (the other branches' fields are null)
	 * and always disables submit. The reset text is zero_amount.
	 */
	final void clearfields (int transactionType) {
		if (transactionType == 1) {
			txtTotalCash.setText (zero_amount);
			txtTotalChecks.setText (zero_amount);
			txtLessCash.setText (zero_amount);      
		} else if (transactionType == 2) {
			txtWithdrawAmount.setText (zero_amount);
			ccWithdrawType.select (0);
		} else {
			txtTransferAmount.setText (zero_amount);
			// A single space, not empty, is written to the To Account field.
			txtAcctNum2.setText (" ");
		}
		btnSubmit.setEnabled (false);
	}

	private static double parseAmount(String text) throws ParseException {
		String t = text.trim();
		ParsePosition pos = new ParsePosition(0);
		Number n = NumberFormat.getNumberInstance().parse(t, pos);
		if (n == null || pos.getIndex() != t.length())
			throw new ParseException(t, pos.getErrorIndex());
		return n.doubleValue();
	}

	private boolean amountsParse() {
		Text[] fields = { txtTotalCash, txtTotalChecks, txtWithdrawAmount, txtTransferAmount };
		try {
			for (Text t : fields)
				if (t != null)
					parseAmount(t.getText());
		} catch (ParseException e) {
			return false;
		}
		return true;
	}

	public void setFocus() {
	}
	
	public void dispose() {
		if (toolkit != null)
			toolkit.dispose();
		font.dispose();
		super.dispose();
	}

	// Enables the submit button only while the entered amount is a valid
	// number for the currency of the default locale
	public static class AmountEntryKeyAdapter extends KeyAdapter {

		/**
		 * Reads currency_decimal_separator, currency_fraction_digits and btnSubmit from the owning
		 * form; this works because it is a nested class.
		 */
		private final AccountTransaction transaction;

		public AmountEntryKeyAdapter(AccountTransaction transaction) {
			this.transaction = transaction;
		}

		/**
		 * Scans the field's text one character at a time. It allows digits, at most one decimal
		 * separator, and no more fraction digits than the currency has. Example with '.' and 2
		 * digits: "12.34" passes; "12.345" fails at the fifth digit; "1.2.3" fails at the second
		 * '.'; "-5" fails at '-'.
		 */
		public void keyReleased(KeyEvent event){
			String stripped_amount;
			int fraction_digits = 0;
			boolean valid = true;
			char C;
			boolean decimal_separator_encountered = false;

			// Leading and trailing spaces are trimmed before the scan, so "  5.00 " counts as
			// valid.
			stripped_amount = ((Text) event.widget).getText().trim();
			if (stripped_amount != null) {
				for (int i = 0; i < stripped_amount.length(); i++) {
					C = stripped_amount.charAt(i);
					if (C == transaction.currency_decimal_separator) {
						if (decimal_separator_encountered) {
							valid = false;
							break;
						} else {
							decimal_separator_encountered = true;
							fraction_digits = 0;
						}
					} else if (C >= '0' && C <= '9') {
						if (decimal_separator_encountered) {
							// Digits before the separator are never counted; only those after it
							// are limited.
							if (fraction_digits >= transaction.currency_fraction_digits) {
								valid = false;
								break;
							} else {
								fraction_digits++;
							}
						} 
					} else {
						// Any character other than a digit or the separator, including a grouping
						// separator or minus sign, makes the amount invalid.
						valid = false;
						break;
					}
				}
				// The button state also requires every amount that the form posts to parse.
				transaction.btnSubmit.setEnabled(valid && transaction.amountsParse());
			}
		}
	}
}
