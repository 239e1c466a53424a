/*
 * Stand-in for ISync's (DB2 Everyplace synchronization) com.ibm.mobileservices.isync.ISyncManager:
 * the entry point that hands out a sync provider for a URL such as "isync:db2e:". Synchronization
 * comes with a later issue: until then getISyncProvider throws UnsupportedOperationException.
 */
package com.ibm.mobileservices.isync;

public class ISyncManager {

	public static ISyncProvider getISyncProvider(String url) throws ISyncException {
		throw new UnsupportedOperationException("ISync provider for " + url + " not available yet");
	}
}
