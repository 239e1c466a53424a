/*
 * Builds and holds one shared set of SWT colors and background images for the banking panels, and
 * releases them on request. The private constructor gives every color a built-in RGB default. It
 * overrides that default with a hex string from the plugin's resource bundle when one parses, then
 * splits each packed value into red, green and blue bytes to create the Color on the workbench
 * display. Images are then loaded from file names in the same bundle, relative to the plugin's
 * root entry, with a shared default image as the fallback. getInstance creates the object on first
 * use; dispose frees the SWT resources and clears the instance, so a later getInstance builds a
 * new one. A bit mask records which panel images this object created itself, so that dispose frees
 * each image only once.
 */
package com.ibm.bankdemo.application;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * Theme is a singleton class that holds the different images, colors, 
 * and other resources for the MDBankDemo application.
 * This is a lazy singleton.  Call getInstance() to request a Theme instance.
 */
public class Theme {
	/** default top banner background rgb value */
	public final int DEFAULT_TOP_BANNER_BG_RGB = 0x0000000;
	/** default search panel foreground rgb value */
	public final int DEFAULT_SEARCH_FG_RGB = 0x0000000;
	/** default search panel background rgb value */
	public final int DEFAULT_SEARCH_BG_RGB = 0x00FFFFFF;
	/** default search panel entry box background rgb value */
	public final int DEFAULT_SEARCH_ENTRY_BG_RGB = 0x00F0F0C0;
	/** default search table row0 background rgb value */
	public final int DEFAULT_CUSTOMERS_ROW0_BG_RGB = 0x00C0C090;
	/** default search table row1 background rgb value */
	public final int DEFAULT_CUSTOMERS_ROW1_BG_RGB = 0x00A0A070;
	/** default search table background rgb value */
	public final int DEFAULT_CUSTOMERS_TABLE_BG_RGB = 0x00F0F0C0;
	/** default accounts table row0 background rgb value */
	public final int DEFAULT_ACCOUNTS_ROW0_BG_RGB = 0x00C0C090;
	/** default accounts table row1 background rgb value */
	public final int DEFAULT_ACCOUNTS_ROW1_BG_RGB = 0x00A0A070;
	/** default accounts table background rgb value */
	public final int DEFAULT_ACCOUNTS_TABLE_BG_RGB = 0x00F0F0C0;
	/** default customer profile panel foreground rgb value */
	public final int DEFAULT_CUSTOMER_PROFILE_FG_RGB = 0x0000000;
	/** default customer profile panel background rgb value */
	public final int DEFAULT_CUSTOMER_PROFILE_BG_RGB = 0x00FFFFFF;
	/** default debit rgb value */
	public final int DEFAULT_DEBIT_RGB = 0x00A02424;
	/** default account detail panel foreground rgb value */
	public final int DEFAULT_ACCOUNT_DETAIL_FG_RGB = 0x0000000;
	/** default account detail panel background rgb value */
	public final int DEFAULT_ACCOUNT_DETAIL_BG_RGB = 0x00FFFFFF;
	/** default account history table background rgb value */
	public final int DEFAULT_ACCOUNT_HISTORY_TABLE_BG_RGB = 0x00F0F0C0;
	/** default deposit panel foreground rgb value */
	public final int DEFAULT_DEPOSIT_FG_RGB = 0x0000000;
	/** default deposit panel background rgb value */
	public final int DEFAULT_DEPOSIT_BG_RGB = 0x00FFFFFF;
	/** default deposit entry box background rgb value */
	public final int DEFAULT_DEPOSIT_ENTRY_BG_RGB = 0x00F0F0C0;
	/** default withdraw panel foreground rgb value */
	public final int DEFAULT_WITHDRAW_FG_RGB = 0x0000000;
	/** default withdraw panel background rgb value */
	public final int DEFAULT_WITHDRAW_BG_RGB = 0x00FFFFFF;
	/** default withdraw entry box background rgb value */
	public final int DEFAULT_WITHDRAW_ENTRY_BG_RGB = 0x00F0F0C0;
	/** default transfer panel foreground rgb value */
	public final int DEFAULT_TRANSFER_FG_RGB = 0x0000000;
	/** default transfer panel background rgb value */
	public final int DEFAULT_TRANSFER_BG_RGB = 0x00FFFFFF;
	/** default transfer entry box background rgb value */
	public final int DEFAULT_TRANSFER_ENTRY_BG_RGB = 0x00F0F0C0;

	/** default background image file used when no ImgDefaultBG resource is defined */
	public static final String DEFAULT_IMAGE_BG = "images/panel-bg.jpg"; //$NON-NLS-1$

	/** Customer Search Image flag */
	public static final int CUSTOMER_SEARCH_IMAGE_BG = 1;
	/** Account Search Image flag */
	public static final int ACCOUNT_SEARCH_IMAGE_BG = 1 << 1;
	/** Customer Profile Image flag */
	public static final int CUSTOMER_PROFILE_IMAGE_BG = 1 << 2;
	/** Account Detail Image flag */
	public static final int ACCOUNT_DETAIL_IMAGE_BG = 1 << 3;
	/** Deposit Image flag */
	public static final int DEPOSIT_IMAGE_BG = 1 << 4;
	/** Withdraw Image flag */
	public static final int WITHDRAW_IMAGE_BG = 1 << 5;
	/** Transfer Image flag */
	public static final int TRANSFER_IMAGE_BG = 1 << 6;

	// the different colors used in the MDBankDemo application

	/** background color of the top banner panel */
	public Color clrTopBannerBG;

	/** the different colors used in the customer search panel */
	/** foreground color of the search panel */
	public Color clrSearchFG;
	/** background color of the search panel */
	public Color clrSearchBG;
	/** background color of the search panel entry box */
	public Color clrSearchEntryBG;
	/** background color of the search panel table row 0 */
	public Color clrCustomersRow0BG;
	/** background color of the search panel table row 1 */
	public Color clrCustomersRow1BG;
	/** background color of the search panel table */
	public Color clrCustomersTblBG;

	/** the different colors used in the customer accounts panel */
	/** background color of the accounts table row 0 */
	public Color clrAccountsRow0BG;
	/** background color of the accounts table row 1 */
	public Color clrAccountsRow1BG;
	/** background color of the accounts table */
	public Color clrAccountsTblBG;

	/** the different colors used in the customer profile panel */
	/** foreground color of the customer profile panel */
	public Color clrCustomerProfileFG;
	/** background color of the customer profile panel */
	public Color clrCustomerProfileBG;

	/** debit color */
	public Color clrDebit;

	/** the different colors used in the account detail panel */
	/** foreground color of the account detail panel */
	public Color clrAccountDetailFG;
	/** background color of the account detail panel */
	public Color clrAccountDetailBG;
	/** background color of the account history table */
	public Color clrAccountHistoryTblBG;

	/** the different colors used in the deposit panel */
	/** foreground color of the deposit panel */
	public Color clrDepositFG;
	/** background color of the deposit panel */
	public Color clrDepositBG;
	/** background color of the deposit panel entry box */
	public Color clrDepositEntryBG;

	/** the different colors used in the withdraw panel */
	/** foreground color of the withdraw panel */
	public Color clrWithdrawFG;
	/** background color of the withdraw panel */
	public Color clrWithdrawBG;
	/** background color of the withdraw panel entry box */
	public Color clrWithdrawEntryBG;

	/** the different colors used in the transfer panel */
	/** foreground color of the transfer panel */
	public Color clrTransferFG;
	/** background color of the transfer panel */
	public Color clrTransferBG;
	/** background color of the transfer panel entry box */
	public Color clrTransferEntryBG;

	/** the different images used in the MDBankDemo application */
	/** image used in panels if the selected background image is not found */
	public Image imgDefaultBG = null;
	/** Image used in the customer search panel */
	public Image imgCustomerSearchBG;
	/** Image used in the account search panel */
	public Image imgAccountSearchBG;
	/** Image used in the customer profile panel */
	public Image imgCustomerProfileBG;
	/** Image used in the customer account panel */
	public Image imgAccountDetailBG;
	/** Image used in the deposit panel */
	public Image imgDepositBG;
	/** Image used in the withdraw panel */
	public Image imgWithdrawBG;
	/** Image used in the transfer panel */
	public Image imgTransferBG;

	/**
	 * Display that every color and image is created on; it is taken from the plugin's workbench in
	 * the constructor and kept for the image loads in getImage.
	 */
	private Display display;
	/**
	 * Plugin that supplies the resource bundle, the root entry and the workbench display; it is
	 * only read during construction.
	 */
	private RcpApplicationPlugin plugin;
	/**
	 * Resource bundle holding color overrides and image file names. When it is null, every color
	 * keeps its default and each panel image shares imgDefaultBG.
	 */
	private ResourceBundle res;
	/**
	 * Root entry of the plugin bundle; getImage resolves panel image file names against it.
	 */
	private URL pluginContext;
	/**
	 * Bit mask of the *_IMAGE_BG flags whose image getImage created itself, as opposed to an alias
	 * of imgDefaultBG or a null. dispose frees only images whose bit is set; for example, if only
	 * the customer search and deposit images load, the mask is 1 | 16 = 17.
	 */
	private int imagesflag;

	/** The singleton instance of this class.  */
	private static Theme instance;

	/**
	 * Class object used as the lock in getInstance; it is looked up by name once and reused on
	 * later calls.
	 */
	static Class themeClassCache;

    /** Private constructor to prevent direct construction. */
	private Theme() {
		// Construction order matters. The plugin, bundle and display are fetched first and the
		// colors are built next. The default image must exist before any getImage call, because
		// getImage hands it out as the fallback.
		System.out.println("Bankdemo Theme constructor: enter"); //$NON-NLS-1$

		// Every later step reads from the plugin obtained here; a null result would end
		// construction with a NullPointerException on the next line.
		plugin = RcpApplicationPlugin.getDefault();
		res = plugin.getResourceBundle();
		// The "/" entry is the plugin's root, so image paths in the bundle are relative to it, as
		// the default "images/panel-bg.jpg" is.
		pluginContext = plugin.getBundle().getEntry("/"); //$NON-NLS-1$
		String str;

		System.out.println("creating all resources, fonts, images, colors, ...."); //$NON-NLS-1$

		// Colors and images below are all created on this display, so the workbench has to be
		// reachable through the plugin before the first getInstance call.
		display = plugin.getWorkbench().getDisplay();
		// Same root entry as pluginContext, held in a local and used only to load the default
		// image.
		URL urlImages = plugin.getBundle().getEntry("/"); //$NON-NLS-1$

		int RGBTopBannerBG;
		int RGBSearchFG;
		int RGBSearchBG;
		int RGBSearchEntryBG;
		int RGBCustomersRow0BG;
		int RGBCustomersRow1BG;
		int RGBCustomersTblBG;
		int RGBAccountsRow0BG;
		int RGBAccountsRow1BG;
		int RGBAccountsTblBG;
		int RGBCustomerProfileFG;
		int RGBCustomerProfileBG;
		int RGBDebit;
		int RGBAccountDetailFG;
		int RGBAccountDetailBG;
		int RGBAccountHistoryTblBG;
		int RGBDepositFG;
		int RGBDepositBG;
		int RGBDepositEntryBG;
		int RGBWithdrawFG;
		int RGBWithdrawBG;
		int RGBWithdrawEntryBG;
		int RGBTransferFG;
		int RGBTransferBG;
		int RGBTransferEntryBG;
	
		// Each color first takes its built-in default, so a null bundle, a null lookup result or
		// an unparsable value still leaves a usable color.
		RGBTopBannerBG = DEFAULT_TOP_BANNER_BG_RGB;
	
		RGBSearchFG = DEFAULT_SEARCH_FG_RGB;
		RGBSearchBG = DEFAULT_SEARCH_BG_RGB;
		RGBSearchEntryBG = DEFAULT_SEARCH_ENTRY_BG_RGB;
		RGBCustomersRow0BG = DEFAULT_CUSTOMERS_ROW0_BG_RGB;
		RGBCustomersRow1BG = DEFAULT_CUSTOMERS_ROW1_BG_RGB;
		RGBCustomersTblBG = DEFAULT_CUSTOMERS_TABLE_BG_RGB;

		RGBAccountsRow0BG = DEFAULT_ACCOUNTS_ROW0_BG_RGB;
		RGBAccountsRow1BG = DEFAULT_ACCOUNTS_ROW1_BG_RGB;
		RGBAccountsTblBG = DEFAULT_ACCOUNTS_TABLE_BG_RGB;

		RGBCustomerProfileFG = DEFAULT_CUSTOMER_PROFILE_FG_RGB;
		RGBCustomerProfileBG = DEFAULT_CUSTOMER_PROFILE_BG_RGB;

		RGBDebit = DEFAULT_DEBIT_RGB;

		RGBAccountDetailFG = DEFAULT_ACCOUNT_DETAIL_FG_RGB;
		RGBAccountDetailBG = DEFAULT_ACCOUNT_DETAIL_BG_RGB;
		RGBAccountHistoryTblBG = DEFAULT_ACCOUNT_HISTORY_TABLE_BG_RGB;

		RGBDepositFG = DEFAULT_DEPOSIT_FG_RGB;
		RGBDepositBG = DEFAULT_DEPOSIT_BG_RGB;
		RGBDepositEntryBG = DEFAULT_DEPOSIT_ENTRY_BG_RGB;

		RGBWithdrawFG = DEFAULT_WITHDRAW_FG_RGB;
		RGBWithdrawBG = DEFAULT_WITHDRAW_BG_RGB;
		RGBWithdrawEntryBG = DEFAULT_WITHDRAW_ENTRY_BG_RGB;

		RGBTransferFG = DEFAULT_TRANSFER_FG_RGB;
		RGBTransferBG = DEFAULT_TRANSFER_BG_RGB;
		RGBTransferEntryBG = DEFAULT_TRANSFER_ENTRY_BG_RGB;	
	
		// override the default colors with hex rgb values from the resource bundle

		if (res != null) {
			// Top Banner Backgound color

			try {
				// Overrides are plain hexadecimal with no prefix: "F0F0C0" parses to 0xF0F0C0,
				// while "0xF0F0C0" or "#F0F0C0" throws NumberFormatException. The empty catch
				// swallows that exception, so the default stays. Every block below follows the
				// same pattern.
				str = Utils.getResourceString(res, "RGBTopBannerBG"); //$NON-NLS-1$
				if (str != null) {
					// parseInt accepts values up to 7FFFFFFF, and only the low 24 bits are used
					// when the Color is built. So "1F0F0C0" gives the same color as "F0F0C0",
					// while a longer or negative-overflowing string throws and keeps the default.
					RGBTopBannerBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Customer Search Panel colors

			try {
				str = Utils.getResourceString(res, "RGBSearchFG"); //$NON-NLS-1$
				if (str != null) {
					RGBSearchFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			// Each key is parsed in its own try block, so one bad value resets only its own color
			// and the lookups after it still run.
			try {
				str = Utils.getResourceString(res, "RGBSearchBG"); //$NON-NLS-1$
				if (str != null) {
					RGBSearchBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBSearchEntryBG"); //$NON-NLS-1$
				if (str != null) {
					RGBSearchEntryBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBCustomersRow0BG"); //$NON-NLS-1$
				if (str != null) {
					RGBCustomersRow0BG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBCustomersRow1BG"); //$NON-NLS-1$
				if (str != null) {
					RGBCustomersRow1BG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBCustomersTblBG"); //$NON-NLS-1$
				if (str != null) {
					RGBCustomersTblBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Customer Accounts Panel colors

			try {
				str = Utils.getResourceString(res, "RGBAccountsRow0BG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountsRow0BG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBAccountsRow1BG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountsRow1BG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBAccountsTblBG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountsTblBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Customer Profile Panel colors

			try {
				str = Utils.getResourceString(res, "RGBCustomerProfileFG"); //$NON-NLS-1$
				if (str != null) {
					RGBCustomerProfileFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBCustomerProfileBG");	//$NON-NLS-1$
				if (str != null) {
					RGBCustomerProfileBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Debit color

			try {
				str = Utils.getResourceString(res, "RGBDebit"); //$NON-NLS-1$
				if (str != null) {
					RGBDebit = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Account Detail Panel colors

			try {
				str = Utils.getResourceString(res, "RGBAccountDetailFG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountDetailFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBAccountDetailBG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountDetailBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBAccountHistoryTblBG"); //$NON-NLS-1$
				if (str != null) {
					RGBAccountHistoryTblBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Deposit Panel colors

			try {
				str = Utils.getResourceString(res, "RGBDepositFG"); //$NON-NLS-1$
				if (str != null) {
					RGBDepositFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBDepositBG"); //$NON-NLS-1$
				if (str != null) {
					RGBDepositBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBDepositEntryBG"); //$NON-NLS-1$
				if (str != null) {
					RGBDepositEntryBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Withdraw Panel colors

			try {
				str = Utils.getResourceString(res, "RGBWithdrawFG"); //$NON-NLS-1$
				if (str != null) {
					RGBWithdrawFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBWithdrawBG"); //$NON-NLS-1$
				if (str != null) {
					RGBWithdrawBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBWithdrawEntryBG"); //$NON-NLS-1$
				if (str != null) {
					RGBWithdrawEntryBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}

			// Transfer Panel colors

			try {
				str = Utils.getResourceString(res, "RGBTransferFG"); //$NON-NLS-1$
				if (str != null) {
					RGBTransferFG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBTransferBG"); //$NON-NLS-1$
				if (str != null) {
					RGBTransferBG = Integer.parseInt(str, 16);
				}
			}
			catch (NumberFormatException e) {
			}
			try {
				str = Utils.getResourceString(res, "RGBTransferEntryBG"); //$NON-NLS-1$
				if (str != null) {
					RGBTransferEntryBG = Integer.parseInt(str, 16);
				}
			}
			catch(NumberFormatException e) {
			}
		}

		// Logs the values after overrides. toHexString drops leading zeros, so the default black
		// prints as 0 and 0x00F0F0C0 prints as F0F0C0.
		System.out.println("*************** OFN application properties ***************"); //$NON-NLS-1$
		System.out.println("RGBTopBannerBG          : " + Integer.toHexString(RGBTopBannerBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBSearchFG             : " + Integer.toHexString(RGBSearchFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBSearchBG             : " + Integer.toHexString(RGBSearchBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBSearchEntryBG        : " + Integer.toHexString(RGBSearchEntryBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBCustomersRow0BG      : " + Integer.toHexString(RGBCustomersRow0BG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBCustomersRow1BG      : " + Integer.toHexString(RGBCustomersRow1BG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBCustomersTblBG       : " + Integer.toHexString(RGBCustomersTblBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBAccountsRow0BG       : " + Integer.toHexString(RGBAccountsRow0BG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBAccountsTblBG        : " + Integer.toHexString(RGBAccountsTblBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBCustomerProfileFG    : " + Integer.toHexString(RGBCustomerProfileFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBCustomerProfileBG    : " + Integer.toHexString(RGBCustomerProfileBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBDebit                : " + Integer.toHexString(RGBDebit).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBAccountDetailFG      : " + Integer.toHexString(RGBAccountDetailFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBAccountDetailBG      : " + Integer.toHexString(RGBAccountDetailBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBAccountHistoryTblBG  : " + Integer.toHexString(RGBAccountHistoryTblBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBDepositFG            : " + Integer.toHexString(RGBDepositFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBDepositBG            : " + Integer.toHexString(RGBDepositBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBDepositEntryBG       : " + Integer.toHexString(RGBDepositEntryBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBWithdrawFG           : " + Integer.toHexString(RGBWithdrawFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBWithdrawBG           : " + Integer.toHexString(RGBWithdrawBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBWithdrawEntryBG      : " + Integer.toHexString(RGBWithdrawEntryBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBTransferFG           : " + Integer.toHexString(RGBTransferFG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBTransferBG           : " + Integer.toHexString(RGBTransferBG).toUpperCase()); //$NON-NLS-1$
		System.out.println("RGBTransferEntryBG      : " + Integer.toHexString(RGBTransferEntryBG).toUpperCase()); //$NON-NLS-1$

		// create the colors used in the MDBankDemo application

		// Top Banner Background color

		clrTopBannerBG = new Color(display, RGBTopBannerBG >> 16 & 0xFF, RGBTopBannerBG >> 8 & 0xFF, RGBTopBannerBG >> 0 & 0xFF);

		// Customer Search Panel colors

		clrSearchFG = new Color(display, RGBSearchFG >> 16 & 0xFF, RGBSearchFG >> 8 & 0xFF, RGBSearchFG >> 0 & 0xFF);
		// Each packed value is split into bytes. Shift binds tighter than &, so this reads (v >>
		// 16) & 0xFF for red, (v >> 8) & 0xFF for green and v & 0xFF for blue. For the default
		// 0x00FFFFFF that gives 255, 255, 255, and any bits above bit 23 are discarded.
		clrSearchBG = new Color(display, RGBSearchBG >> 16 & 0xFF, RGBSearchBG >> 8 & 0xFF, RGBSearchBG >> 0 & 0xFF);
		clrSearchEntryBG = new Color(display, RGBSearchEntryBG >> 16 & 0xFF, RGBSearchEntryBG >> 8 & 0xFF, RGBSearchEntryBG >> 0 & 0xFF);
		// With the default row colors, row 0 is 0xC0C090 = (192, 192, 144) and row 1 is 0xA0A070 =
		// (160, 160, 112), so the two alternating rows differ by 32 in each channel.
		clrCustomersRow0BG = new Color(display, RGBCustomersRow0BG >> 16 & 0xFF, RGBCustomersRow0BG >> 8 & 0xFF, RGBCustomersRow0BG >> 0 & 0xFF);
		clrCustomersRow1BG = new Color(display, RGBCustomersRow1BG >> 16 & 0xFF, RGBCustomersRow1BG >> 8 & 0xFF, RGBCustomersRow1BG >> 0 & 0xFF);
		clrCustomersTblBG = new Color(display, RGBCustomersTblBG >> 16 & 0xFF, RGBCustomersTblBG >> 8 & 0xFF, RGBCustomersTblBG >> 0 & 0xFF);

		// Customer Accounts Panel colors

		clrAccountsRow0BG = new Color(display, RGBAccountsRow0BG >> 16 & 0xFF, RGBAccountsRow0BG >> 8 & 0xFF, RGBAccountsRow0BG >> 0 & 0xFF);
		// The accounts table uses the same default values as the customers table, but its colors
		// are read from separate keys and are separate Color objects, each freed on its own in
		// dispose.
		clrAccountsRow1BG = new Color(display, RGBAccountsRow1BG >> 16 & 0xFF, RGBAccountsRow1BG >> 8 & 0xFF, RGBAccountsRow1BG >> 0 & 0xFF);
		clrAccountsTblBG = new Color(display, RGBAccountsTblBG >> 16 & 0xFF, RGBAccountsTblBG >> 8 & 0xFF, RGBAccountsTblBG >> 0 & 0xFF);

		// Customer Profile Panel colors

		clrCustomerProfileFG = new Color(display, RGBCustomerProfileFG >> 16 & 0xFF, RGBCustomerProfileFG >> 8 & 0xFF, RGBCustomerProfileFG >> 0 & 0xFF);
		clrCustomerProfileBG = new Color(display, RGBCustomerProfileBG >> 16 & 0xFF, RGBCustomerProfileBG >> 8 & 0xFF, RGBCustomerProfileBG >> 0 & 0xFF);

		// Debit color

		clrDebit = new Color(display, RGBDebit >> 16 & 0xFF, RGBDebit >> 8 & 0xFF, RGBDebit >> 0 & 0xFF);

		// Account Detail Panel colors

		clrAccountDetailFG = new Color(display, RGBAccountDetailFG >> 16 & 0xFF, RGBAccountDetailFG >> 8 & 0xFF, RGBAccountDetailFG >> 0 & 0xFF);
		// With the default debit value 0x00A02424, the debit color above comes out as red 160,
		// green 36, blue 36.
		clrAccountDetailBG = new Color(display, RGBAccountDetailBG >> 16 & 0xFF, RGBAccountDetailBG >> 8 & 0xFF, RGBAccountDetailBG >> 0 & 0xFF);
		clrAccountHistoryTblBG = new Color(display, RGBAccountHistoryTblBG >> 16 & 0xFF, RGBAccountHistoryTblBG >> 8 & 0xFF, RGBAccountHistoryTblBG >> 0 & 0xFF);

		// Deposit Panel colors

		clrDepositFG = new Color(display, RGBDepositFG >> 16 & 0xFF, RGBDepositFG >> 8 & 0xFF, RGBDepositFG >> 0 & 0xFF);
		clrDepositBG = new Color(display, RGBDepositBG >> 16 & 0xFF, RGBDepositBG >> 8 & 0xFF, RGBDepositBG >> 0 & 0xFF);
		clrDepositEntryBG = new Color(display, RGBDepositEntryBG >> 16 & 0xFF, RGBDepositEntryBG >> 8 & 0xFF, RGBDepositEntryBG >> 0 & 0xFF);

		// Withdraw Panel colors

		clrWithdrawFG = new Color(display, RGBWithdrawFG >> 16 & 0xFF, RGBWithdrawFG >> 8 & 0xFF, RGBWithdrawFG >> 0 & 0xFF);
		clrWithdrawBG = new Color(display, RGBWithdrawBG >> 16 & 0xFF, RGBWithdrawBG >> 8 & 0xFF, RGBWithdrawBG >> 0 & 0xFF);
		clrWithdrawEntryBG = new Color(display, RGBWithdrawEntryBG >> 16 & 0xFF, RGBWithdrawEntryBG >> 8 & 0xFF, RGBWithdrawEntryBG >> 0 & 0xFF);

		// Transfer Panel colors

		clrTransferFG = new Color(display, RGBTransferFG >> 16 & 0xFF, RGBTransferFG >> 8 & 0xFF, RGBTransferFG >> 0 & 0xFF);
		clrTransferBG = new Color(display, RGBTransferBG >> 16 & 0xFF, RGBTransferBG >> 8 & 0xFF, RGBTransferBG >> 0 & 0xFF);
		clrTransferEntryBG = new Color(display, RGBTransferEntryBG >> 16 & 0xFF, RGBTransferEntryBG >> 8 & 0xFF, RGBTransferEntryBG >> 0 & 0xFF);

		// get the image filenames for the MDBankDemo application from the resource bundle

		String strImageFileName = DEFAULT_IMAGE_BG;
		ImageDescriptor idesc;
		ImageData idata;

		// With no bundle, strImageFileName keeps DEFAULT_IMAGE_BG. With a bundle, getString throws
		// MissingResourceException when the key is absent, and the catch restores that same
		// default; an empty value instead turns the default image off.
		if (res != null) {
			try {
				// the default panel image file name

				strImageFileName = res.getString("ImgDefaultBG"); //$NON-NLS-1$

				// an empty entry means no default background image

				if (strImageFileName == null || strImageFileName.length() == 0) {
					System.out.println("ImgDefaultBG      : null"); //$NON-NLS-1$
					// Null here skips the load below, so imgDefaultBG stays null and any panel
					// that falls back to it gets no image at all.
					strImageFileName = null;
					imgDefaultBG = null;
				}
			}
			catch (MissingResourceException e) {
				strImageFileName = DEFAULT_IMAGE_BG;
			}
		}

		// This block runs for the bundle's file name or for DEFAULT_IMAGE_BG, but never after an
		// empty ImgDefaultBG entry.
		if (strImageFileName != null) {
			System.out.println("ImgDefaultBG         : " + strImageFileName); //$NON-NLS-1$
			// The name is resolved against the plugin root. If the descriptor or its image data
			// comes back null, imgDefaultBG simply stays null and no exception is raised here.
			if ((idesc = ImageDescriptor.createFromURL(Utils.newURL(urlImages, strImageFileName))) != null) {
				if ((idata = idesc.getImageData()) != null) {
					// This Image belongs to the Theme and is freed unconditionally in dispose.
					// That is why panel fields that only alias it never set a flag bit.
					imgDefaultBG = new Image(display, idata);
				}
			}
		}

		// Panel images are read from the bundle only when one exists; each getImage call must
		// follow the creation of imgDefaultBG, because it returns that image as a fallback.
		if (res != null) {
			// create the images used in the MDBankDemo application

			System.out.print("ImgCustomerSearchBG  : "); //$NON-NLS-1$
			// The System.out.print before each call leaves the log line open, and getImage
			// completes it with the file name, "null" or the fallback label.
			imgCustomerSearchBG = getImage("ImgCustomerSearchBG", CUSTOMER_SEARCH_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgAccountSearchBG   : "); //$NON-NLS-1$
			imgAccountSearchBG = getImage("ImgAccountSearchBG", ACCOUNT_SEARCH_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgCustomerProfileBG : "); //$NON-NLS-1$
			imgCustomerProfileBG = getImage("ImgCustomerProfileBG", CUSTOMER_PROFILE_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgAccountDetailBG   : "); //$NON-NLS-1$
			imgAccountDetailBG = getImage("ImgAccountDetailBG", ACCOUNT_DETAIL_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgDepositBG         : "); //$NON-NLS-1$
			imgDepositBG = getImage("ImgDepositBG", DEPOSIT_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgWithdrawBG        : "); //$NON-NLS-1$
			imgWithdrawBG = getImage("ImgWithdrawBG", WITHDRAW_IMAGE_BG); //$NON-NLS-1$
			System.out.print("ImgTransferBG        : "); //$NON-NLS-1$
			imgTransferBG = getImage("ImgTransferBG", TRANSFER_IMAGE_BG); //$NON-NLS-1$
		}
		else {
			// Without a bundle no panel image is owned, so the mask stays 0 and dispose frees the
			// shared default only once, through imgDefaultBG.
			imagesflag = 0;
			imgCustomerSearchBG = imgDefaultBG;
			imgAccountSearchBG = imgDefaultBG;
			imgCustomerProfileBG = imgDefaultBG;
			imgAccountDetailBG = imgDefaultBG;
			imgDepositBG = imgDefaultBG;
			imgWithdrawBG = imgDefaultBG;
			imgTransferBG = imgDefaultBG;
		}

		System.out.println("**********************************************************\n"); //$NON-NLS-1$
		System.out.println("Bankdemo Theme constructor: exit"); //$NON-NLS-1$
	}

	/**
	 * Returns the single instance of this class.

	 * @return  The single instance of this class.
	 */
	public static Theme getInstance() {
		// Check to see if the instance of this singleton has not yet been created.
		if (instance == null) {
			// The outer null check avoids locking once the instance exists. The lock is the Theme
			// Class object, found by name on the first call and cached in themeClassCache.
			Class themeClass;
			if (themeClassCache == null) {
				themeClass = Theme.classForName("com.ibm.bankdemo.application.Theme");
				themeClassCache = themeClass;
			}
			else {
				themeClass = themeClassCache;
			}
			// Synchronize on the class object when creating the singleton instance.
			synchronized (themeClass) {
				// Checked again under the lock, so two threads that both saw null still build only
				// one Theme.
				if (instance == null) {
				    // Create the instance.
					instance = new Theme();
				}
			}
		}

		// Return the instance of this singleton.
		return instance;
	}

	/**
	 * Loads the image whose file name is stored in the resource bundle under the given key.

	 * @param imageName The resource bundle key of the image file name.
	 * @param flag The image flag recorded when the image is created here.
	 *
	 * @return The loaded image, the default image if the key is missing or the image
	 *         cannot be read, or null if the entry is empty.
	 */
	private Image getImage(String imageName, int flag) {
		// Outcomes: a missing key gives imgDefaultBG; an empty value gives null with no fallback;
		// unreadable image data gives imgDefaultBG; a null descriptor leaves null. Only a newly
		// created image sets the flag bit.
		Image img = null;

		try {
			// Unlike the color lookups, this calls getString directly, so an absent key throws
			// MissingResourceException and lands in the catch below.
			String str = res.getString(imageName);
			if (str != null && str.length() > 0) {
				System.out.println(str);
				// Resolved against the plugin root, the same base used for the default image.
				ImageDescriptor idesc = ImageDescriptor.createFromURL(Utils.newURL(pluginContext, str));
				if (idesc != null) {
					// If the file cannot be read into image data, img stays null here and the
					// branch below replaces it with the default.
					ImageData idata = idesc.getImageData();
					if (idata != null) {
						img = new Image(display, idata);
					}
					// Setting the bit marks this image as owned, so dispose frees it. A fallback
					// to imgDefaultBG must not set the bit, or the shared image would be disposed
					// twice.
					if (img != null) {
						imagesflag |= flag;
					}
					else {
						img = imgDefaultBG;
					}
				}
			}
			else {
				// An empty entry gives this panel no background rather than the default image, and
				// its flag bit stays clear.
				System.out.println("null"); //$NON-NLS-1$
				img = null;
			}
		}
		catch (MissingResourceException e) {
			// Completes the log line the caller opened, then returns the shared default, which is
			// not flagged.
			System.out.println("imgFDefaultBG"); //$NON-NLS-1$
			img = imgDefaultBG;
		}

		return img;
	}

	/**
	 * Dispose of the Theme resource.
	 */
	public void dispose() {
		// Clearing the instance first means a later getInstance builds a fresh Theme with new
		// colors and images. The colors and images of this object are freed below, so callers
		// still holding the old reference must stop using them.
		System.out.println("Bankdemo Theme dispose: enter"); //$NON-NLS-1$
		// set the instance to null so that a new Theme class will be created next time
		// Theme.getInstance() is used.
		instance = null;

		System.out.println("disposing all resources, fonts, images, colors, ...."); //$NON-NLS-1$

		// dispose all the colors used in the MDBankDemo application

		// Top Banner Background color
		if (clrTopBannerBG != null) {
			// SWT Colors hold operating-system resources that stay allocated until dispose is
			// called; each field is null-checked before it is freed.
			clrTopBannerBG.dispose();
		}

		// Customer Search Panel colors
		if (clrSearchFG != null) {
			clrSearchFG.dispose();
		}
		if (clrSearchBG != null) {
			clrSearchBG.dispose();
		}
		if (clrSearchEntryBG != null) {
			clrSearchEntryBG.dispose();
		}
		if (clrCustomersRow0BG != null) {
			clrCustomersRow0BG.dispose();
		}
		if (clrCustomersRow1BG != null) {
			clrCustomersRow1BG.dispose();
		}
		if (clrCustomersTblBG != null) {
			clrCustomersTblBG.dispose();
		}

		// Customer Accounts Panel colors
		if (clrAccountsRow0BG != null) {
			clrAccountsRow0BG.dispose();
		}
		if (clrAccountsRow1BG != null) {
			clrAccountsRow1BG.dispose();
		}
		if (clrAccountsTblBG != null) {
			clrAccountsTblBG.dispose();
		}

		// Customer Profile Panel colors
		if (clrCustomerProfileFG != null) {
			clrCustomerProfileFG.dispose();
		}
		if (clrCustomerProfileBG != null) {
			clrCustomerProfileBG.dispose();
		}

		// debit color
		if (clrDebit != null) {
			clrDebit.dispose();
		}

		// Account Detail Panel colors
		if (clrAccountDetailFG != null) {
			clrAccountDetailFG.dispose();
		}
		if (clrAccountDetailBG != null) {
			clrAccountDetailBG.dispose();
		}
		if (clrAccountHistoryTblBG != null) {
			clrAccountHistoryTblBG.dispose();
		}

		// Deposit Panel colors
		if (clrDepositFG != null) {
			clrDepositFG.dispose();
		}
		if (clrDepositBG != null) {
			clrDepositBG.dispose();
		}
		if (clrDepositEntryBG != null) {
			clrDepositEntryBG.dispose();
		}

		// Withdraw Panel colors
		if (clrWithdrawFG != null) {
			clrWithdrawFG.dispose();
		}
		if (clrWithdrawBG != null) {
			clrWithdrawBG.dispose();
		}
		if (clrWithdrawEntryBG != null) {
			clrWithdrawEntryBG.dispose();
		}

		// Transfer Panel colors
		if (clrTransferFG != null) {
			clrTransferFG.dispose();
		}
		if (clrTransferBG != null) {
			clrTransferBG.dispose();
		}
		if (clrTransferEntryBG != null) {
			clrTransferEntryBG.dispose();
		}

		// dispose all the images used in the MDBankDemo application

		if (imgDefaultBG != null) {
			// The default image is freed here once. Panel fields that alias it are skipped below
			// because their flag bits are clear.
			imgDefaultBG.dispose();
		}
		// Each panel image is guarded by both its flag and a null check; an image whose entry was
		// empty is null and never flagged.
		if ((imagesflag & CUSTOMER_SEARCH_IMAGE_BG) != 0) {
			if (imgCustomerSearchBG != null) {
				imgCustomerSearchBG.dispose();
			}
		}
		if ((imagesflag & ACCOUNT_SEARCH_IMAGE_BG) != 0) {
			if (imgAccountSearchBG != null) {
				imgAccountSearchBG.dispose();
			}
		}
		if ((imagesflag & CUSTOMER_PROFILE_IMAGE_BG) != 0) {
			if (imgCustomerProfileBG != null) {
				imgCustomerProfileBG.dispose();
			}
		}
		if ((imagesflag & ACCOUNT_DETAIL_IMAGE_BG) != 0) {
			if (imgAccountDetailBG != null) {
				imgAccountDetailBG.dispose();
			}
		}
		if ((imagesflag & DEPOSIT_IMAGE_BG) != 0) {
			if (imgDepositBG != null) {
				imgDepositBG.dispose();
			}
		}
		if ((imagesflag & WITHDRAW_IMAGE_BG) != 0) {
			if (imgWithdrawBG != null) {
				imgWithdrawBG.dispose();
			}
		}
		if ((imagesflag & TRANSFER_IMAGE_BG) != 0) {
			if (imgTransferBG != null) {
				imgTransferBG.dispose();
			}
		}

		System.out.println("Bankdemo Theme dispose: exit"); //$NON-NLS-1$
	}
	
	/**
	 * Looks up the class by name for the singleton lock. A missing class is rethrown as
	 * NoClassDefFoundError, which is unchecked, so getInstance needs no throws clause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// The new error keeps the original message but not the original exception as its
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
