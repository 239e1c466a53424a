/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncService: opens the local configuration
 * store kept in the given directory.
 */
package com.ibm.mobileservices.isync;

public interface ISyncService {

	public ISyncConfigStore getConfigStore(String path) throws ISyncException;
}
