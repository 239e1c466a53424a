/*
 * Starts the platform MQe queue manager when the OSGi bundle starts and publishes it to other
 * bundles as a PlatformMQeQueueManagerService. start stores the BundleContext, then
 * createPlatformMQeQueueManager obtains the queue manager from MQeQM once and records its name. It
 * then creates and starts a TCP/IP-HTTP listener through the communications manager and puts an
 * admin message that adds an alias to AdminQ. The queue manager, its name and the communications
 * manager are static; stop stops the listener, closes the queue manager and clears them so a later
 * start sets them up again. The service registration belongs to the instance and is withdrawn in stop.
 */
package com.ibm.bankdemo.pfmqm;

import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService;
import com.ibm.mqe.MQeProperties;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeAdminQueueAdminMsg;
import com.ibm.mqe.communications.MQeCommunicationsException;
import com.ibm.mqe.communications.MQeCommunicationsManager;

import java.util.Dictionary;
import java.util.Properties;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;

/**
 * 
 * Activator class for the MQe Platform Client
 * 
 *
 */
public class PlatformMQeQueueManager implements BundleActivator {
	
	/**
	 * Set in start and handed out through getContext; it stays null until start has run.
	 */
	private static BundleContext context;
	
	/**
	 * Null means nothing is registered; start registers only while it is null, and stop resets it
	 * so a later start registers again.
	 */
	private ServiceRegistration reg;
	
	private static MQeQM mqeqm = new MQeQM();
	/**
	 * Computed once when the class initializes, before start runs, and later passed unchanged to
	 * the service implementation.
	 */
	private static String iniFilePath = MQeQM.getIniFilePath();
	private static String pfmMQeQMName;
	private static MQeQueueManager pfmMQeQM;
	private static MQeCommunicationsManager commMgr;
	
	private static final String OFFLINE_ADMINQ_ALIAS = "OfflineAdminQ";
	
	private static final String LISTENER_NAME = "PfmMQeListener";
	private static final String LISTENER_PORT = "8085";
	
    /**
     * Obtain the platform MQe queue manager from MQeQM, then set up its listener
     * and offline administration
     *
     */
    private void createPlatformMQeQueueManager(){  

    	// The outer check skips locking once the queue manager exists; the inner check under the
    	// lock ensures only one thread obtains it and creates the listener.
    	if(pfmMQeQM == null)
		{
    		// Locks on this class's Class object, loaded on first use and cached in
    		// pfmQueueManagerClass.
    		synchronized (pfmQueueManagerClass == null ? (pfmQueueManagerClass = classForName("com.ibm.bankdemo.pfmqm.PlatformMQeQueueManager")) : pfmQueueManagerClass)
    		{
    			if(pfmMQeQM == null)
    			{
    				System.out.println("*************** " + PlatformMQeQueueManager.class.getSimpleName() + " ***************");
    				pfmMQeQM = mqeqm.getQueueManager();
    				System.out.println("MQe INI file path: " + MQeQM.getIniFilePath());
    				System.out.println("MQe Registry path: " + MQeQM.getRegistryLocation());
    				// If getName fails the error is only printed, pfmMQeQMName stays null, and
    				// enableOfflineAdministration is still called with that null name.
    				try
    				{
	    				pfmMQeQMName = pfmMQeQM.getName();
	    		        System.out.println("MQe QM name: " + pfmMQeQMName) ;
    				}
    				catch (Exception e)
    				{
    					e.printStackTrace();
    				}
                  
                    //create a listener for MQe communications
    				commMgr = pfmMQeQM.getCommunicationsManager();
    				// Without a communications manager no listener is made; createListener and
    				// startListener repeat this check on their own.
    				if(commMgr != null)
    				{
      				  	// Creation must come first because startListener finds the listener by the
      				  	// same name.
      				  	createListener(LISTENER_NAME, LISTENER_PORT);
      			  		startListener(LISTENER_NAME);
    				}
      			  
      			  	//put an administration message to the admin queue to enable offline administration
      			  	enableOfflineAdministration(pfmMQeQMName, OFFLINE_ADMINQ_ALIAS);
                    
                    System.out.println("*************** " + PlatformMQeQueueManager.class.getSimpleName() + " ***************");
    			}
    		}
		}	
    }
    
    private void createListener(String name, String port)
    {
    	// Any null argument skips creation silently, so startListener then has no listener of that
    	// name to start.
    	if(commMgr != null && name != null && port != null)
    	{
				try
				{
					MQeProperties p = new MQeProperties();
			        
			        //set the communications adapter class to TCPIP/HTTP adapter
			        p.setProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.class",(tcpipHttpAdapterClass == null ? (tcpipHttpAdapterClass = classForName("com.ibm.mqe.adapters.MQeTcpipHttpAdapter")):tcpipHttpAdapterClass).getName());
			        
			        //set the port to listen on
			        p.setProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.port",port);
			        
			        //turn on the listener
			        p.setProperty("com.ibm.mqe.adapters.MQeCommunicationsAdapter.listen","true");
			        
			        //create the listener
					commMgr.listenerCreateNew(name,p,300000L,0);
				}
				catch (MQeCommunicationsException e)
				{
					e.printStackTrace();
				}
    	}
    }
    
    private void startListener(String name)
    {
    	if(commMgr != null)
    	{
    		try
    		{
    			commMgr.listenerStart(name);
    		}
    		catch (MQeCommunicationsException e)
    		{
				e.printStackTrace();
    		}
    	}
    }
    
    /**
     * Stop the MQe Listener if not null
     * 
     */
    private void stopListener(String name)
    {
    	if(commMgr != null)
    	{
    		try
    		{
    			commMgr.listenerStop(name,true);
    		}
    		catch (MQeCommunicationsException e)
    		{
				e.printStackTrace();
    		}
    	}
    }
    
    /**
     * Send an administration message to enable offline administration
     * 
     */
    private void enableOfflineAdministration(String qmName, String aliasQName)
    {
    	if(pfmMQeQM != null)
    	{
    		try
    		{
    			//create a admin message 
    			MQeAdminQueueAdminMsg aqaMsg = new MQeAdminQueueAdminMsg(qmName,"AdminQ");
    			
    			//add an alias name to the AdminQ 
    			aqaMsg.addAlias(aliasQName);
    			
    			// A null queue manager name puts the message on the local queue manager's AdminQ,
    			// the same target the service's sendAdminMsg uses.
    			pfmMQeQM.putMessage(null,"AdminQ",aqaMsg,null,0L);
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    }
    
    /**
     * Shut down the MQe Queue Manager
     * 
     * @param quiesceTime
     */
    private void shutDownQmgr(long quiesceTime)
    {
    	try 
    	{
    		if(pfmMQeQM != null)
    		{
    			// For example quiesceTime 5000 goes to closeQuiesce(5000), while 0 or a negative
    			// value closes at once.
    			if(quiesceTime > 0L)
    				//close the queue manager with a quiesce time
        			pfmMQeQM.closeQuiesce(quiesceTime);
    			else
    				//close the queue manager immediately
    				pfmMQeQM.close();
    		}
		} 
    	catch (Exception e) 
		{
			e.printStackTrace();
		}	
    }
    
    public void start(BundleContext bundleContext) throws Exception {
    	System.out.println(PlatformMQeQueueManager.class.getName() + " start: context= " + context);
    	
    	// Assigned before the queue manager is created and the service registered, because
    	// registerService below is called on this field.
    	context = bundleContext;
    	
    	//create the MQe platform client queue manager
    	createPlatformMQeQueueManager();
    	
    	//register the service
    	
    	if(reg == null)
		{
    		// Properties extends Hashtable, so it satisfies the Dictionary parameter of
    		// registerService; SERVICE_PID gives the service a persistent identity.
    		Dictionary dictionary = new Properties();
    	    dictionary.put(Constants.SERVICE_PID, "bankdemo_pfmqm");
    		// The service receives the queue manager reference held at this moment; if it is still
    		// null, the service's own null checks make its methods return false or null.
    		reg = context.registerService(PlatformMQeQueueManagerService.class.getName(), new PlatformMQeQueueManagerServiceImpl(pfmMQeQM, iniFilePath),dictionary);
    	}
    	
    }

    public void stop(BundleContext bundleContext) throws Exception {
        System.out.println(PlatformMQeQueueManager.class.getName() + " stop: context= " + bundleContext);
		
        // The service registration is withdrawn, then the listener is stopped and the queue
        // manager closed, so a later start creates them again.
        if(reg != null)
		{
        	//unregister the service
        	reg.unregister();
			reg = null;
		}
        stopListener(LISTENER_NAME);
        shutDownQmgr(0L);
        commMgr = null;
        pfmMQeQM = null;
        pfmMQeQMName = null;
        mqeqm = new MQeQM();
    }
    
    public static BundleContext getContext() {
    	return context;
    }
    
    

static Class pfmQueueManagerClass;
static Class tcpipHttpAdapterClass;

/**
 * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
 * lazy-caching ternary expressions.
 */
static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
