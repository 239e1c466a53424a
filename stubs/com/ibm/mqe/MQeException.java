/*
 * Stand-in for MQe's com.ibm.mqe.MQeException: an exception with a numeric error code.
 */
package com.ibm.mqe;

public class MQeException extends Exception {

	private int code;

	public MQeException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int code() {
		return code;
	}
}
