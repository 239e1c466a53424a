/*
 * Stand-in for MQe's com.ibm.mqe.MQeQueueManager, handing on to Apache ActiveMQ. activate starts an
 * embedded broker named after the queue manager (ini file: QueueManager.Name), with its persistent
 * message store in the Registry.Location folder. Administration messages put on AdminQ (or an alias
 * of it) are carried out at once: a local or remote queue becomes a queue of the broker, where
 * messages wait until a connection carries them on; a connection to another queue manager becomes
 * an ActiveMQ network bridge (see MQeCommunicationsManager). When the request names a reply queue
 * (field \u00b5), a reply with the request's correlation id (field \u00b0) and a return code
 * (0 = done) goes there, for waitForMessage. Messages for another queue manager's AdminQ are
 * accepted and dropped: the broker that plays the gateway needs no administration.
 */
package com.ibm.mqe;

import com.ibm.mqe.administration.MQeAdminQueueAdminMsg;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
import com.ibm.mqe.communications.MQeCommunicationsManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;

public class MQeQueueManager {

	private static final String CORREL_ID = "\u00b0";
	private static final String REPLY_TO_Q = "\u00b5";

	private String name;
	private BrokerService broker;
	private MQeCommunicationsManager communications;
	private HashMap aliases = new HashMap();
	// queues of MQe messages (the admin replies): queue name -> list of messages
	private HashMap queues = new HashMap();

	/**
	 * Starts the queue manager described by the given ini file.
	 */
	public void activate(String iniFilePath) throws MQeException {
		try {
			Properties ini = new Properties();
			InputStream in = new FileInputStream(iniFilePath);
			try {
				ini.load(in);
			} finally {
				in.close();
			}
			name = ini.getProperty("QueueManager.Name");
			broker = new BrokerService();
			broker.setBrokerName(name);
			broker.setUseJmx(false);
			broker.setDataDirectoryFile(new File(ini.getProperty("Registry.Location")));
			broker.start();
			communications = new MQeCommunicationsManager(broker);
		} catch (Exception e) {
			throw new MQeException(1, "queue manager " + name + " not activated: " + e);
		}
	}

	public String getName() throws MQeException {
		return name;
	}

	public MQeCommunicationsManager getCommunicationsManager() {
		return communications;
	}

	public void putMessage(String qmgr, String queue, MQeMsgObject msg, Object attribute, long confirmId) throws MQeException {
		if (qmgr != null && !qmgr.equals(name))
			return;
		if (aliases.containsKey(queue))
			queue = (String) aliases.get(queue);
		if (queue.equals("AdminQ") && msg instanceof MQeAdminMsg) {
			administer((MQeAdminMsg) msg);
			return;
		}
		synchronized (queues) {
			List list = (List) queues.get(queue);
			if (list == null)
				queues.put(queue, list = new ArrayList());
			list.add(msg);
			queues.notifyAll();
		}
	}

	private void administer(MQeAdminMsg msg) throws MQeException {
		String target = msg.getAscii(MQeAdminMsg.NAME);
		MQeAdminMsg reply = new MQeAdminMsg(name, target);
		reply.putInt(MQeAdminMsg.RC, 0);
		try {
			if (msg instanceof MQeQueueAdminMsg || msg instanceof MQeRemoteQueueAdminMsg)
				broker.getDestination(new ActiveMQQueue(target));
			else if (msg instanceof MQeAdminQueueAdminMsg)
				aliases.put(msg.getAscii("addAlias"), target);
			else if (msg instanceof MQeConnectionAdminMsg)
				communications.createConnection(target, msg.getFields("create").getAscii("route"));
		} catch (Exception e) {
			if (msg.getAscii(REPLY_TO_Q) == null)
				throw new MQeException(1, "admin request for " + target + " failed: " + e);
			reply.putInt(MQeAdminMsg.RC, 1);
			reply.putAscii(MQeAdminMsg.REASON, e.toString());
		}
		if (msg.getAscii(REPLY_TO_Q) != null) {
			reply.putArrayOfByte(CORREL_ID, msg.getArrayOfByte(CORREL_ID));
			putMessage(null, msg.getAscii(REPLY_TO_Q), reply, null, 0L);
		}
	}

	/**
	 * Takes the first message on the local queue whose fields include the filter's, waiting up to
	 * timeout milliseconds; null when none comes.
	 */
	public MQeMsgObject waitForMessage(String qmgr, String queue, MQeFields filter, Object attribute, long confirmId, int timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		synchronized (queues) {
			while (true) {
				List list = (List) queues.get(queue);
				for (Iterator i = list == null ? new ArrayList().iterator() : list.iterator(); i.hasNext();) {
					MQeMsgObject msg = (MQeMsgObject) i.next();
					if (msg.contains(filter)) {
						i.remove();
						return msg;
					}
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0)
					return null;
				queues.wait(left);
			}
		}
	}

	/**
	 * Sends what waits for other queue managers: reopens each connection that is down.
	 */
	public void triggerTransmission() throws MQeException {
		communications.reconnect();
	}

	public void closeQuiesce(long quiesceTime) throws Exception {
		close();
	}

	public void close() throws Exception {
		broker.stop();
		broker.waitUntilStopped();
	}
}
