/*
 * Stand-in for MQe's com.ibm.mqe.communications.MQeCommunicationsManager (a queue manager's
 * listeners and connections). No queue manager runs yet (a later issue brings one): every member
 * throws UnsupportedOperationException.
 */
package com.ibm.mqe.communications;

import com.ibm.mqe.MQeProperties;

public class MQeCommunicationsManager {

	private static UnsupportedOperationException notYet() {
		return new UnsupportedOperationException("MQe communications not available yet");
	}

	public void listenerCreateNew(String name, MQeProperties props, long timeout, int value) throws MQeCommunicationsException {
		throw notYet();
	}

	public void listenerStart(String name) throws MQeCommunicationsException {
		throw notYet();
	}

	public void listenerStop(String name, boolean force) throws MQeCommunicationsException {
		throw notYet();
	}

	/**
	 * The connection to the named queue manager, null when there is none.
	 */
	public Object getConnection(String qmgr) {
		throw notYet();
	}
}
