/*
 * Builds the initial workbench layout in three folders, with the editor area hidden. A navigator
 * sits on the left, a right folder holds placeholders for the customer, account, browser and
 * brochure views plus an open status view, and a bottom folder reserves places for the deposit,
 * withdraw, transfer and journal views. Placeholders only fix where those views appear when opened
 * later, as the login dialog does with the journal view.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.application.view.ViewStatus;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class OFNPerspective implements IPerspectiveFactory {

	public static final String ID_PERSPECTIVE = "com.ibm.bankdemo.application.OFNPerspective";

	public OFNPerspective()
	{
		super();
	}

	/**
	 * The main layout for the workbench.
	 */
	public void createInitialLayout(IPageLayout layout) {

		String banner = "banner";
		String menu   = "menu";
		String bright   = "bright";
		String Tright   = "tright";
		// The hidden editor area is still the reference part for the first split.
		String editorArea = layout.getEditorArea();
		
		// hide the editor area
		layout.setEditorAreaVisible(false);
		
		// reserve the menu on the left
		IFolderLayout menuLayout=layout.createFolder(menu, IPageLayout.LEFT, (float) 0.80, editorArea);
		// reserve the tright on the right
		IFolderLayout trightLayout=layout.createFolder(Tright, IPageLayout.RIGHT, (float) 0.20, menu);
		// reserve the bright on the bottom
		IFolderLayout brightLayout=layout.createFolder(bright, IPageLayout.BOTTOM, (float) 0.50, Tright);

		// Menu navigator in the left
		menuLayout.addView("com.ibm.bankdemo.application.view.ViewNavigator");
		
		// add the views on the right
		trightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewCustomerProfile");
		trightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewAccountDetails");
		trightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewBrowser");
		trightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewSendBrochure");
		// Status view is open from the start
		trightLayout.addView(ViewStatus.ID_VIEW);

		// add the transaction pages to the bottom
		brightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewDeposit");
		brightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewWithdraw");
		brightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewTransfer");
		brightLayout.addPlaceholder("com.ibm.bankdemo.application.view.ViewJournal");
		
	}
}
