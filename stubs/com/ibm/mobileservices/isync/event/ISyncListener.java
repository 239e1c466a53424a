/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.event.ISyncListener: receives a sync driver's
 * events; the returned value is the listener's answer to the driver.
 */
package com.ibm.mobileservices.isync.event;

public interface ISyncListener {

	public int eventIssued(ISyncEvent event);
}
