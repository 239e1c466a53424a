/*
 * Polls the server URL supplied by WSClient on a background thread and broadcasts availability
 * changes through the OSGi EventBrokerService. A single instance is created lazily by
 * getServerStatusMonitor, and its constructor reads the polling interval, looks up the event
 * service and starts the thread, so getting the instance is what begins monitoring. The run loop
 * sends one event for the starting state and after that only on transitions, using
 * isServerAvailable as the probe and ServerStatusonline as the remembered state. stop interrupts
 * the thread, which ends the loop at its next sleep.
 */
package com.ibm.bankdemo.serverstatus;

import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.wsclient.Utils;
import com.ibm.bankdemo.wsclient.WSClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class ServerStatusMonitor implements Runnable {

	/**
	 * The only instance of this class.
	 */
	private static volatile ServerStatusMonitor instance;

	private BundleContext context = WSClient.getContext();

	private EventBrokerService eventService;

	private static URL serverURL;

	private Thread monitorThread;

	private boolean ServerStatusonline;

	// polling interval in milliseconds
	private long sleepinterval = 4000L;

	/**
	 * Constructor for single instance of this class.
	 *
	 */
	private ServerStatusMonitor() {
		serverURL = WSClient.getServerURL();
		ResourceBundle resourceBundle = WSClient.getResourceBundle();
		if (resourceBundle != null) {

			// read the polling interval from the resource bundle
			String interval_str = Utils.getResourceString(resourceBundle,
					"Corebank_Webservice_Server_Status_Monitor_Interval");
			System.out.println("Corebank_Webservice_Server_Status_Monitor_Interval: " + interval_str);
			if (interval_str != null) {
				// The bundle value is in milliseconds; a non-numeric value throws
				// NumberFormatException out of the constructor, so no instance is stored.
				sleepinterval = Long.parseLong(interval_str);
			}
		}
		ServiceReference sref = context.getServiceReference(EventBrokerService.class.getName());
		// The service is looked up once here, and every broadcast in run goes through this same
		// object.
		eventService = (EventBrokerService) context.getService(sref);
		monitorThread = new Thread(this);
		monitorThread.start();
	}
	/**
	 * Get the only instance of this class.
	 * @return ServerStatusMonitor
	 */
	static public ServerStatusMonitor getServerStatusMonitor() {
		//create the instance if it doesn't already exist.
		if (instance == null) {
			synchronized (ServerStatusMonitor.class) {
				if (instance == null) {
					instance = new ServerStatusMonitor();
				}
			}
		}
		return instance;
	}

	/*
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// event code 10: server available, 9: server unavailable
		if (isServerAvailable()) {
			// The first probe always broadcasts, so subscribers learn the starting state even
			// though later probes report only changes.
			ServerStatusonline = true;
			System.out.println("Corebank_Webservice_Server_Status: online");
			eventService.broadcastEventToSubscribers(null, OFNTopics.WENT_ONLINE);
		} else {
			ServerStatusonline = false;
			System.out.println("Corebank_Webservice_Server_Status: offline");
			eventService.broadcastEventToSubscribers(null, OFNTopics.WENT_OFFLINE);
		}
		while (true) {
			try {
				Thread.sleep(sleepinterval);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
				// interrupted by stop()
				Thread.currentThread().interrupt();
				// Returning ends run and lets the thread die, after which start can create a fresh
				// thread because isAlive is then false.
				return;
			}
			if (ServerStatusonline) {
				//If online, loop quietly unless server goes not available
				if (!isServerAvailable()) {
					System.out.println("Corebank_Webservice_Server_Status: offline");
					ServerStatusonline = false;
					eventService.broadcastEventToSubscribers(null, OFNTopics.WENT_OFFLINE);
				}
			} else {
				//if offline, broadcast "online" if server available
				if (isServerAvailable()) {
					// log only when status change
					System.out.println("Corebank_Webservice_Server_Status: online");
					ServerStatusonline = true;
					eventService.broadcastEventToSubscribers(null, OFNTopics.WENT_ONLINE);
				}
			}
		}		
	}

	public void start() {
		// the thread is already started by the constructor; a stopped thread cannot be restarted
		if (monitorThread == null || !monitorThread.isAlive()) {
			// A finished thread cannot be started again, so a new one is built here; while the
			// current thread is still alive this call does nothing.
			monitorThread = new Thread(this);
			monitorThread.start();
		}
	}

	public void stop() {
		monitorThread.interrupt();
	}

	public boolean isServerAvailable() {
		// The server counts as available only when a connection opens and connect completes
		// without IOException; a null URL or a null connection counts as unavailable.
		boolean result = true;
		if (serverURL != null) {
			try {
				URLConnection connection = serverURL.openConnection();
				if (connection != null) {
					connection.connect();
					if (connection instanceof HttpURLConnection) {
						((HttpURLConnection) connection).disconnect();
					}
				} else {
					result = false;
				}
			} catch (IOException ioe) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	public URL getServerURL() {
		return serverURL;
	}
}
