/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncDriver: runs a synchronization and reports
 * its events to the listener. sync returns 0 on success, -2 when canceled, other values on failure.
 */
package com.ibm.mobileservices.isync;

import com.ibm.mobileservices.isync.event.ISyncListener;

public interface ISyncDriver {

	public void setSyncListener(ISyncListener listener);

	public int sync() throws ISyncException;
}
