/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncConfigStore: the local sync
 * configuration, its driver and its subscription sets.
 */
package com.ibm.mobileservices.isync;

public interface ISyncConfigStore {

	public ISyncDriver getSyncDriver() throws ISyncException;

	public ISyncSubscriptionSet[] getSubscriptionSets() throws ISyncException;
}
