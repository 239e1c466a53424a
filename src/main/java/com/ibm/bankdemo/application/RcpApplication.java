/*
 * Starts the application: it creates the display, runs the workbench with the application's
 * advisor until it exits, and turns a workbench restart code into the platform's restart exit
 * code.
 */
package com.ibm.bankdemo.application;

import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the application's execution
 */
public class RcpApplication implements IPlatformRunnable {

    /* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IPlatformRunnable#run(java.lang.Object)
	 */
	public Object run(Object args) {
		RcpWorkbenchAdvisor advisor = new RcpWorkbenchAdvisor();
		Display display = PlatformUI.createDisplay();
		try {
			// Blocks until the workbench closes.
			int returnCode = PlatformUI.createAndRunWorkbench(display, advisor);
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IPlatformRunnable.EXIT_RESTART;
			}
			return IPlatformRunnable.EXIT_OK;
		} finally {
			// The display is disposed however the workbench ends, including by an exception.
			display.dispose();
		}
	}
	
}
