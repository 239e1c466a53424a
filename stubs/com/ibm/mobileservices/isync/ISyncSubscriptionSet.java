/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncSubscriptionSet: a named group of
 * subscribed tables with the status of its last sync (0 completed, -2 canceled, 1 ready, other
 * values failed).
 */
package com.ibm.mobileservices.isync;

public interface ISyncSubscriptionSet {

	public String getName();

	public int getStatus();
}
