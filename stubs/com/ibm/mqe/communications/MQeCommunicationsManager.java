/*
 * Stand-in for MQe's com.ibm.mqe.communications.MQeCommunicationsManager (a queue manager's
 * listeners and connections) over the queue manager's ActiveMQ broker. A listener is a TCP
 * transport connector on localhost at the listener's port. A connection to another queue manager
 * at "adapter:host:port" is a duplex network bridge to the broker at tcp://host:port: it carries
 * the messages waiting here for queues that the other side consumes, and brings back what the other
 * side holds for queues consumed here (store-and-forward both ways). It is opened once when created
 * and again by reconnect (the queue manager's triggerTransmission), not on its own. A connection
 * whose route names a queue manager instead goes through that queue manager's connection.
 */
package com.ibm.mqe.communications;

import com.ibm.mqe.MQeProperties;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.network.NetworkConnector;

public class MQeCommunicationsManager {

	private BrokerService broker;
	private HashMap listeners = new HashMap();
	private HashMap connections = new HashMap();

	public MQeCommunicationsManager(BrokerService broker) {
		this.broker = broker;
	}

	public void listenerCreateNew(String name, MQeProperties props, long timeout, int value) throws MQeCommunicationsException {
		try {
			listeners.put(name, broker.addConnector("tcp://localhost:" + props.getProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port")));
		} catch (Exception e) {
			throw new MQeCommunicationsException(1, "listener " + name + " not created: " + e);
		}
	}

	public void listenerStart(String name) throws MQeCommunicationsException {
		try {
			broker.startTransportConnector((TransportConnector) listeners.get(name));
		} catch (Exception e) {
			throw new MQeCommunicationsException(1, "listener " + name + " not started: " + e);
		}
	}

	public void listenerStop(String name, boolean force) throws MQeCommunicationsException {
		try {
			((TransportConnector) listeners.get(name)).stop();
		} catch (Exception e) {
			throw new MQeCommunicationsException(1, "listener " + name + " not stopped: " + e);
		}
	}

	/**
	 * The connection to the named queue manager, null when there is none.
	 */
	public Object getConnection(String qmgr) {
		return connections.get(qmgr);
	}

	public void createConnection(String qmgr, String route) throws Exception {
		if (route.indexOf(':') < 0) {
			connections.put(qmgr, connections.get(route));
			return;
		}
		// one attempt per opening: a failed bridge waits for reconnect
		NetworkConnector bridge = broker.addNetworkConnector("static:(tcp://" + route.substring(route.indexOf(':') + 1) + ")?maxReconnectAttempts=1");
		bridge.setName(qmgr);
		bridge.setDuplex(true);
		connections.put(qmgr, bridge);
		broker.startNetworkConnector(bridge, null);
	}

	/**
	 * Opens again each connection that has no working bridge.
	 */
	public void reconnect() throws MQeCommunicationsException {
		for (Iterator i = new HashSet(connections.values()).iterator(); i.hasNext();) {
			NetworkConnector bridge = (NetworkConnector) i.next();
			try {
				if (bridge != null && bridge.activeBridges().isEmpty()) {
					bridge.stop();
					bridge.start();
				}
			} catch (Exception e) {
				throw new MQeCommunicationsException(1, "connection " + bridge.getName() + " not reopened: " + e);
			}
		}
	}
}
