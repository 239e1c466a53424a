/*
 * Runs background synchronization for the local data. A thread named SyncMonitor wakes every
 * sleepinterval milliseconds and, whenever ServerStatusMonitor reports the server available,
 * schedules a single reusable Eclipse Job. That job first triggers transmission of queued
 * messages, then runs the shared ISync driver. The same job is also scheduled when the event
 * broker delivers topic 10; the constructor subscribes to topics 9 and 10, and dispose removes
 * that subscription.
 */
package com.ibm.bankdemo.jdbc;

import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.serverstatus.ServerStatusMonitor;
import com.ibm.bankdemo.wsclient.Utils;
import com.ibm.bankdemo.wsclient.WSClient;
import com.ibm.mobileservices.isync.ISyncDriver;
import com.ibm.mobileservices.isync.ISyncException;
import com.ibm.mqe.MQeQueueManager;

import java.util.Date;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class SyncMonitor implements Runnable, EventSubscriber{
	
	ISyncDriver syncer;
	MQeQueueManager qManager;
	private Thread monitorThread;
	/**
	 * Defaults to 20000 ms (20 seconds) and is replaced by the resource value when one is present.
	 */
	private long sleepinterval = 20000;
	private Job syncJob;
	private Date lastSync;
	private EventBrokerService eventService;
	private ServerStatusMonitor serverstatusmonitor;
	/**
	 * The same array is used to subscribe and unsubscribe, so dispose removes exactly these
	 * topics.
	 */
	private int topics[] = {OFNTopics.WENT_OFFLINE, OFNTopics.WENT_ONLINE};

	public SyncMonitor(BundleContext context, ISyncDriver syncer, MQeQueueManager qManager) {
		super();
		this.syncer = syncer;
		this.qManager = qManager;
		Utils.println("*************** SyncMonitor ***************");

	    ResourceBundle resourceBundle = null;
	    resourceBundle = WSClient.getResourceBundle();
		if (resourceBundle != null) {
		    String interval = Utils.getResourceString(resourceBundle,"Corebank_DB2_Sync_Server_Interval");
		    Utils.println("Corebank_DB2_Sync_Server_Interval: " + interval);
		    // Long.parseLong throws NumberFormatException for non-numeric text, and that exception
		    // leaves the constructor.
		    if (interval != null){
		    	sleepinterval = Long.parseLong(interval);
		    }
		}
		// Created once and rescheduled on every trigger rather than rebuilt.
		syncJob = createSyncJob();
		
		serverstatusmonitor = ServerStatusMonitor.getServerStatusMonitor();
		ServiceReference eventBrokerServiceReference =
			context.getServiceReference(EventBrokerService.class.getName());
		eventService = (EventBrokerService)context.getService(eventBrokerServiceReference);
		eventService.subscribeToTopicList(this,topics);
		
		// The thread starts last, after the job and status monitor exist, because run uses both.
		monitorThread = new Thread(this,"SyncMonitor");
		monitorThread.start();
		Utils.println("*******************************************\n");
	}

	public void run() {
		while(true){
			try{
				// An interruption ends the loop; dispose interrupts the thread to stop it.
				Thread.sleep(sleepinterval);
			} catch (InterruptedException e){
				return;
			}				
			if (serverstatusmonitor.isServerAvailable()) {
				syncJob.schedule();
				// Records the time the job was scheduled, not when it finished.
				lastSync = new Date();
			}
		}
	}

	private Job createSyncJob() {
		Job ajob = new Job("Synchronizing with server") {
			public IStatus run(IProgressMonitor monitor) {
				monitor.beginTask("Synchronizing local data with server data", 100);
				Utils.println("sending any pending messages");
				// A failure to transmit is printed and does not stop the data sync that follows.
				try{
					//send queued messages from Queue to network
					qManager.triggerTransmission();
				} catch (Exception qme){
				    System.out.println("*************** local queue manager trigger exception ***************");
					System.out.println("MQeException: " + qme.getMessage());
				    System.out.println("*********************************************************************\n");
				}
				
				// Reports 30 of the 100 units once the queue step ends, whatever its outcome.
				monitor.worked(30);
				
				int code = 0;
				Utils.println("Synchronizing local data with server ...");
				try {
					code = syncer.sync();
					switch (code) {
					case 0:
						Utils.println("Synchronization succeeded");
						break;
					case -2:
						Utils.println("Synchronization canceled");
						break;
					default:
						Utils.println("Synchronization failed");
						break;
					}
				} catch (ISyncException e) {
					System.out.println("*************** SyncMonitor sync exception ***************");
					CorebankLocalData.printISyncException(e);  
					System.out.println("**********************************************************\n");
					// Only an exception yields CANCEL_STATUS; a nonzero sync code still returns
					// OK_STATUS after printing a message.
					return Status.CANCEL_STATUS;
				}
				return Status.OK_STATUS;
			}
		};
		return ajob;
	}	
	
	public Date getLastSyncDate() {
		return lastSync;
	}
	
	public void handleSubscriptionEvent(Object source, int  subscriptionType) {
		// Only topic 10 starts a sync; topic 9 events arrive here and change nothing.
		if (subscriptionType == OFNTopics.WENT_ONLINE) {
			syncJob.schedule();
			lastSync = new Date();
		}
	}

	public void dispose() {
		// The broker subscription is removed and the monitor thread is stopped.
		eventService.unsubscribeToTopicList(this,topics);
		monitorThread.interrupt();
	}

}
