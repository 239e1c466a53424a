/*
 * Stand-in for MQe's com.ibm.mqe.MQeQueueManager. No queue manager runs yet (a later issue brings
 * one): activation and every operation throw UnsupportedOperationException.
 */
package com.ibm.mqe;

import com.ibm.mqe.communications.MQeCommunicationsManager;

public class MQeQueueManager {

	private static UnsupportedOperationException notYet() {
		return new UnsupportedOperationException("MQe queue manager not available yet");
	}

	/**
	 * Starts the queue manager described by the given ini file.
	 */
	public void activate(String iniFilePath) throws MQeException {
		throw notYet();
	}

	public String getName() throws MQeException {
		throw notYet();
	}

	public MQeCommunicationsManager getCommunicationsManager() {
		throw notYet();
	}

	public void putMessage(String qmgr, String queue, MQeMsgObject msg, Object attribute, long confirmId) {
		throw notYet();
	}

	public MQeMsgObject waitForMessage(String qmgr, String queue, MQeFields filter, Object attribute, long confirmId, int timeout) {
		throw notYet();
	}

	public void triggerTransmission() {
		throw notYet();
	}

	public void closeQuiesce(long quiesceTime) {
		throw notYet();
	}

	public void close() {
		throw notYet();
	}
}
