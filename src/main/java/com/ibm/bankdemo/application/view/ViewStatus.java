/*
 * Fills a workbench view with a ViewAbout composite that stretches to fill its area, and adds the
 * user status and server status items to the view's status line in BEGIN_GROUP and END_GROUP.
 * ViewSendBrochure uses the same two groups.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.UserStatus;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class ViewStatus extends ViewPart {

	 /**
	  * Public and not final, so any code can reassign this id.
	  */
	 public static String ID_VIEW = "com.ibm.bankdemo.application.view.ViewStatus";

	public ViewStatus() {}
	public void createPartControl(Composite parent) {
		ViewAbout about = new ViewAbout( parent, SWT.NONE );
		about.setLayoutData(new GridData(GridData.FILL_BOTH));

		IStatusLineManager slManager = getViewSite().getActionBars().getStatusLineManager();

		// Add the USER Status
		slManager.appendToGroup( "BEGIN_GROUP", UserStatus.getUserStatus () );

		// Add the SERVER Status
		slManager.appendToGroup( "END_GROUP", ServerStatus.getServerStatus () );
	}
	public void setFocus() {
	}
}
