// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError: an
// error inside the CMP persistence while reading a bean's data.
package com.ibm.ws.ejbpersistence.utilpm;

public class PersistenceManagerInternalError extends Exception {

	public PersistenceManagerInternalError(String message, Throwable cause) {
		super(message, cause);
	}
}
