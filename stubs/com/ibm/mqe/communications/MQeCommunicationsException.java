/*
 * Stand-in for MQe's com.ibm.mqe.communications.MQeCommunicationsException.
 */
package com.ibm.mqe.communications;

import com.ibm.mqe.MQeException;

public class MQeCommunicationsException extends MQeException {

	public MQeCommunicationsException(int code, String message) {
		super(code, message);
	}
}
