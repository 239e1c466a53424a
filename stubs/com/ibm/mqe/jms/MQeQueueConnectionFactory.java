/*
 * Stand-in for MQe's com.ibm.mqe.jms.MQeQueueConnectionFactory: JMS connections to the MQe queue
 * manager that the given ini file describes. No queue manager runs yet (a later issue brings one):
 * every create method throws UnsupportedOperationException.
 */
package com.ibm.mqe.jms;

import javax.jms.Connection;
import javax.jms.JMSContext;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

public class MQeQueueConnectionFactory implements QueueConnectionFactory {

	private String iniFilePath;

	public MQeQueueConnectionFactory(String iniFilePath) {
		this.iniFilePath = iniFilePath;
	}

	private UnsupportedOperationException notYet() {
		return new UnsupportedOperationException("MQe JMS connection to " + iniFilePath + " not available yet");
	}

	public QueueConnection createQueueConnection() throws JMSException {
		throw notYet();
	}

	public QueueConnection createQueueConnection(String userName, String password) throws JMSException {
		throw notYet();
	}

	public Connection createConnection() throws JMSException {
		throw notYet();
	}

	public Connection createConnection(String userName, String password) throws JMSException {
		throw notYet();
	}

	public JMSContext createContext() {
		throw notYet();
	}

	public JMSContext createContext(String userName, String password) {
		throw notYet();
	}

	public JMSContext createContext(String userName, String password, int sessionMode) {
		throw notYet();
	}

	public JMSContext createContext(int sessionMode) {
		throw notYet();
	}
}
