/*
 * Stand-in for MQe's com.ibm.mqe.jms.MQeJMSJNDIQueue: a JMS queue named by its MQe queue manager
 * and queue name.
 */
package com.ibm.mqe.jms;

import javax.jms.JMSException;
import javax.jms.Queue;

public class MQeJMSJNDIQueue implements Queue {

	private String qmgrName;
	private String queueName;

	public MQeJMSJNDIQueue(String qmgrName, String queueName) throws JMSException {
		this.qmgrName = qmgrName;
		this.queueName = queueName;
	}

	public String getQueueName() {
		return queueName;
	}

	public String toString() {
		return queueName + "@" + qmgrName;
	}
}
