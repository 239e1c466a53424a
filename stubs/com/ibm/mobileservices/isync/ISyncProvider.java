/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncProvider: makes the sync service for a
 * sync server, with settings such as isync.user and isync.password.
 */
package com.ibm.mobileservices.isync;

import java.util.Properties;

public interface ISyncProvider {

	public ISyncService createSyncService(String server, Properties props) throws ISyncException;
}
