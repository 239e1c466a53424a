/*
 * Configures the workbench for the teller application. It names the perspective each window opens
 * with and, before a window opens, sets a 1024x768 size and the title. It shows the status line
 * and progress indicator and hides the menu bar and cool bar.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;

public class RcpWorkbenchAdvisor extends WorkbenchAdvisor {

	/* (non-Javadoc)
	 * @see org.eclipse.ui.application.WorkbenchAdvisor#getInitialWindowPerspectiveId()
	 */
	public String getInitialWindowPerspectiveId() {
			  
		// This id must match a perspective declared for the application, because each new window
		// opens with it as its initial layout.
		return "com.ibm.bankdemo.application.OFNPerspective";
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.application.WorkbenchAdvisor#preWindowOpen(org.eclipse.ui.application.IWorkbenchWindowConfigurer)
	 */
	public void preWindowOpen(IWorkbenchWindowConfigurer configurer) {
		// Superclass defaults are applied first, so the settings below override them.
		super.preWindowOpen(configurer);
			
	    // Initial window size
	    configurer.setInitialSize(new Point(1024, 768));
		  
		// Set some initial presentation properties for our sample
		configurer.setShowStatusLine(true);
		configurer.setShowProgressIndicator(true);
		configurer.setShowMenuBar(false);
		configurer.setShowCoolBar(false);
		configurer.setTitle("OFN Bank Teller Application");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.application.WorkbenchAdvisor#postWindowOpen(org.eclipse.ui.application.IWorkbenchWindowConfigurer)
	 */
	public void postWindowOpen(IWorkbenchWindowConfigurer configurer) {
		super.postWindowOpen(configurer);
	}
}
