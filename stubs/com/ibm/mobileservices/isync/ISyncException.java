/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.ISyncException: an exception with a numeric
 * error code.
 */
package com.ibm.mobileservices.isync;

public class ISyncException extends Exception {

	private int code;

	public ISyncException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
