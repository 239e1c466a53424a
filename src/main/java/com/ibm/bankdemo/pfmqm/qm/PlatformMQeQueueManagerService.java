package com.ibm.bankdemo.pfmqm.qm;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.communications.MQeCommunicationsManager;

/**
 * 
 * The PlatformMQeQueueManagerService interface defines the actions possible 
 * on the platform MQeQueueManager.<br><br>
 * 
 * Access to this queue manager is controlled via the interface provided by 
 * the component's interface. The intention is that this becomes the 
 * <b>ONLY</b> gateway for the queue manager. This is a highly restrictive 
 * but ultimately safe way to manipulate this queue manager.<br><br>
 * 
 */

public interface PlatformMQeQueueManagerService {
	
	/**
	 * This is the service PID that this Queue Manager service registers itself as.
	 * This is used by components relying on this service so that they can register
	 * as a dependent service.
	 */
	public static final String SERVICE_PID = "bankdemo_pfmqm";

	public String getIniFilePath();

	/**
	 * Obtain a reference to the MQeQueueManager that this component is hosting.
	 * This is the MQeQueueManager that defines this platform. This MQeQueueManager
	 * should never be provided out to other components.
	 * 
	 * @return The platform MQeQueueManager instance.
	 */
	public MQeQueueManager getPlatformMQeQueueManager();

	public String getPlatformMQeQueueManagerName();

	
	/**
	 * Obtain a reference to the MQeCommunicationsManager instance that services the
	 * MQeQueueManager obtained through the getPlatformMQeQueueManager method.
	 * This MQeCommunicationsManager instance should never be provided out to other
	 * components.
	 * 
	 * @return The MQeCommunicationsManager instance servicing the queue manager.
	 */
	public MQeCommunicationsManager getPlatformMQeCommuncationsManager();
	
	/*
	 * ----------------------------------------------------------------
	 * 
	 * The following methods are delegates through which components 
	 * can have operations on the queues and queue manager defined by 
	 * this component handled without direct access to the 
	 * MQeQueueManager.
	 * 
	 * It is the entire intention that these delegates provide safe-access 
	 * to the MQeQueueManager. Therefore, only a <b>very limited</b> 
	 * number of services should be put up here.
	 * 
	 * ----------------------------------------------------------------
	 * 
	 */

	public boolean createBasicLocalQueue(String queuename);
	
	public boolean createAdvancedLocalQueue(String queuename, MQeFields props);

	public boolean createRemoteQueue(String queuename, String qmgrname);

	public boolean createAdvancedRemoteQueue(String queuename, String qmgrname, MQeFields props);
	
	public boolean createConnectionToMQeQM(String connectionName, String qmgrname);

	public boolean createConnectionToMQQMViaMQeQM(String mqQueueManagerHost, String mqQueueManagerPort);

	public boolean createHomeServerQueue(String queuename, String homeservername);
	
	public boolean addQmgrToDestinationList(String destination, String qmgrname);
			
}
