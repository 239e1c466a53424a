/*
 * Stand-in for MQe's com.ibm.mqe.jms.MQeQueueConnectionFactory: JMS connections to the MQe queue
 * manager that the given ini file describes (QueueManager.Name), that is to the queue manager's
 * embedded ActiveMQ broker in this JVM. A queue (MQeJMSJNDIQueue) is the broker's queue of that
 * name. Message ids are short ("ID:" + hex, then ActiveMQ's ":session:producer:number"), and a
 * received correlation id that names a message id ("...ID:<id>") is handed out as MQ gives it back
 * in its 24-byte field: "ID:<id>" followed by 16 zeros (the 8 bytes by which it is longer than an
 * MQe message id). ObjectMessages may carry any class.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.MessageTransformer;
import org.apache.activemq.util.IdGenerator;

public class MQeQueueConnectionFactory extends ActiveMQConnectionFactory implements MessageTransformer {

	public MQeQueueConnectionFactory(String iniFilePath) {
		super("vm://" + queueManagerName(iniFilePath) + "?create=false");
		setTrustAllPackages(true);
		setTransformer(this);
		setConnectionIdGenerator(new IdGenerator() {
			public synchronized String generateId() {
				return "ID:" + Long.toHexString(MQe.uniqueValue());
			}
		});
	}

	private static String queueManagerName(String iniFilePath) {
		Properties ini = new Properties();
		try {
			InputStream in = new FileInputStream(iniFilePath);
			try {
				ini.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ini.getProperty("QueueManager.Name");
	}

	public Message producerTransform(Session session, MessageProducer producer, Message message) {
		return message;
	}

	public Message consumerTransform(Session session, MessageConsumer consumer, Message message) throws JMSException {
		String id = message.getJMSCorrelationID();
		if (id != null && id.indexOf("ID:") >= 0)
			message.setJMSCorrelationID(id.substring(id.indexOf("ID:")) + "0000000000000000");
		return message;
	}
}
