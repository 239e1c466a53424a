/*
 * Stand-in for ISync's (DB2 Everyplace synchronization) com.ibm.mobileservices.isync.ISyncManager:
 * the entry point that hands out a sync provider for a URL such as "isync:db2e:" (ISyncDB2e: the
 * subscribed server tables copied into the local Derby database).
 */
package com.ibm.mobileservices.isync;

public class ISyncManager {

	public static ISyncProvider getISyncProvider(String url) throws ISyncException {
		return new ISyncDB2e();
	}
}
