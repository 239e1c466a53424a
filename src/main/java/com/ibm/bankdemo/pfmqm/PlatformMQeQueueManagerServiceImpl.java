/*
 * Gives other bundles access to the platform MQe queue manager. Getters return the manager, its
 * name, the INI file path and the communications manager. Each create or add method builds an MQe
 * administration message and puts it on an AdminQ. Most go through sendAdminMsg, whose true result
 * means only that the put was accepted, not that the admin action succeeded.
 * createConnectionToMQeQM instead requests a reply on AdminReplyQ, waits for the one matching a
 * unique id, and succeeds only on return code 0. All methods print exceptions and return false or
 * null rather than throw.
 */
package com.ibm.bankdemo.pfmqm;

import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeConnectionAdminMsg;
import com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg;
import com.ibm.mqe.administration.MQeQueueAdminMsg;
import com.ibm.mqe.administration.MQeRemoteQueueAdminMsg;
import com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg;
import com.ibm.mqe.communications.MQeCommunicationsManager;

/**
 * 
 * Implementation of a service to expose the MQe platform client Queue Manager to other bundles
 * 
 *
 */
public class PlatformMQeQueueManagerServiceImpl implements PlatformMQeQueueManagerService {
	
	/**
	 * Null when the activator had no queue manager at registration; methods that check it then
	 * return false or null.
	 */
	private MQeQueueManager pfmMQeQM;
	private String iniFilePath;
	
	
	public PlatformMQeQueueManagerServiceImpl(MQeQueueManager mqeqm, String iniFilePath)
	{
		this.pfmMQeQM = mqeqm;
		this.iniFilePath = iniFilePath;
	}
	
	/**
	 * Returns true once the put succeeds; the queue manager performs the admin action later, so a
	 * failure of the action itself is not seen here.
	 */
	private boolean sendAdminMsg(MQeMsgObject msg)
	{
		boolean success = false;
		try
		{
			//put the admin message on the local MQe Admin queue
			pfmMQeQM.putMessage(null,"AdminQ",msg,null,0L);
			success = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return success;
	}
	
	public MQeQueueManager getPlatformMQeQueueManager()
	{
		return pfmMQeQM;
	}
	
	/**
	 * Returns null both when there is no queue manager and when getName throws.
	 */
	public String getPlatformMQeQueueManagerName()
	{
		if(pfmMQeQM != null)
		{
			try
			{
				return pfmMQeQM.getName();
			}
			catch (MQeException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}
	
	public String getIniFilePath()
	{
		return this.iniFilePath;
	}
	
	public MQeCommunicationsManager getPlatformMQeCommuncationsManager()
	{
		if(pfmMQeQM != null)
    		return pfmMQeQM.getCommunicationsManager();
		return null;
	}
	
	/**
	 * Passing null to create builds a queue with default settings; createAdvancedLocalQueue
	 * differs only by passing the caller's fields.
	 */
	public boolean createBasicLocalQueue(String qname)
	{
		boolean success = false;
		
		if(pfmMQeQM != null)
		{
			try
			{
				// create an MQe Queue Admin Msg to admin the create local queue
				MQeQueueAdminMsg msg = new MQeQueueAdminMsg(pfmMQeQM.getName(),qname);
				
				//create the basic queue
				msg.create(null);
				
				//put the msg on the admin queue
				success = sendAdminMsg(msg);
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	public boolean createAdvancedLocalQueue(String qname, MQeFields props)
	{
		boolean success = false;
		
		if(pfmMQeQM != null)
		{
			try
			{
				// create an MQe Queue Admin Msg to admin the create local queue
				MQeQueueAdminMsg msg = new MQeQueueAdminMsg(pfmMQeQM.getName(),qname);
				
				//create the advanced queue
				msg.create(props);
				
				//put the msg on the admin queue
				success = sendAdminMsg(msg);
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	/**
	 * Like local queue creation, null fields give default settings, and success reflects only the
	 * put onto the local AdminQ.
	 */
	public boolean createRemoteQueue(String lqname, String rqname)
	{
		boolean success = false;
		
		if(pfmMQeQM != null)
		{
			try
			{
				MQeRemoteQueueAdminMsg msg = new MQeRemoteQueueAdminMsg(lqname,rqname);
				msg.create(null);
				success = sendAdminMsg(msg);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	public boolean createAdvancedRemoteQueue(String lqname, String rqname, MQeFields props)
	{
		boolean success = false;
		if(pfmMQeQM != null)
		{
			try
			{
				MQeRemoteQueueAdminMsg msg = new MQeRemoteQueueAdminMsg(lqname,rqname);
				msg.create(props);
				success = sendAdminMsg(msg);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	public boolean createConnectionToMQeQM(String targetName,String serverURL)
	{
		boolean success = false;
		

		// Only the arguments are checked here, not pfmMQeQM.
		if(targetName != null && serverURL != null)
		{
			try
			{
				MQeConnectionAdminMsg msg = new MQeConnectionAdminMsg(targetName);
				if(serverURL.startsWith("http://"))
					serverURL = serverURL.substring(7);
				String mqeServer = (tcpipHttpAdapterClass == null ? (tcpipHttpAdapterClass = classForName("com.ibm.mqe.adapters.MQeTcpipHttpAdapter")):tcpipHttpAdapterClass).getName() + ":" + serverURL;
				System.out.println("MQe Server: " + mqeServer);
				
	                /*
	                 * Ask for a reply on the admin reply queue, tagged with a unique
	                 * identifier so that the reply can be matched below.
	                 */
	                byte[] id = (MQe.uniqueValue() + "").getBytes();
	                // The same id is set below as the get filter, so only the reply carrying this
	                // id is taken from AdminReplyQ.
	                msg.putArrayOfByte("\u00b0",id);
	                msg.putInt("\u00b7",1);
	                msg.putAscii("\u00b5","AdminReplyQ");
	                msg.putAscii("\u00b6",getPlatformMQeQueueManagerName());
		            
		            msg.create(
		            		mqeServer,
		            		null, 
		                    null, 
		                    (channelClass == null ? (channelClass = classForName("com.ibm.mqe.communications.MQeChannel")):channelClass).getName(),
		                    null);
		            
		            // Put directly rather than through sendAdminMsg, so a failed put throws and
		            // skips the wait for a reply.
		            pfmMQeQM.putMessage(null,"AdminQ", msg, null, 0L);

		            MQeMsgObject msgObj = null;
		            MQeAdminMsg reply = null;
		            
		            MQeFields getFields = new MQeFields();
		            getFields.putArrayOfByte("\u00b0",id);
		            
		            // If no message comes back, either an exception or a null result ends in the
		            // catch below, because getRC on a null reply throws; "no reply" is printed and
		            // false returned.
		            msgObj = pfmMQeQM.waitForMessage(null,"AdminReplyQ",getFields,null,0L,8000);

		            reply = (MQeAdminMsg)msgObj;

		        	// A return code of 0 is the only success; any other code prints the reply's
		        	// reason and leaves success false.
		        	if( reply.getRC() == 0)
		        	{
		        		success = true;
		        		System.out.println("Connection to MQe Server: " + targetName + "(" + serverURL + ") is successful");
		        	}
		        	else
		        	{
		        		System.out.println("Error connecting to MQe Server: " + reply.getReason());
		        	}
			}
			catch (Exception e)
			{
				System.out.println("Error connecting to MQe Server: no reply");
				e.printStackTrace();
				
			}
		}
		else
		{
			System.out.println("Connection to the MQe Gateway has not been configured for this client.");
		}
		return success;
	}
	
	public boolean createConnectionToMQQMViaMQeQM(String targetName, String mqeSystemName)
	{
		boolean success = false;
		if(pfmMQeQM != null)
		{
			try{
				MQeConnectionAdminMsg msg = new MQeConnectionAdminMsg(targetName);
				// mqeSystemName fills the slot where createConnectionToMQeQM passes the adapter
				// and address, and no channel class is given; success means only that the put was
				// accepted.
				msg.create(mqeSystemName, null, null, null, null);
				success = sendAdminMsg(msg);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	public boolean createHomeServerQueue(String qmgr, String qname)
	{
		boolean success = false;
		if(pfmMQeQM != null)
		{
			try
			{
				System.out.println("sending msg to create home-server queue: " + qname + "@" + qmgr);
				MQeHomeServerQueueAdminMsg msg = new MQeHomeServerQueueAdminMsg(qmgr, qname);
				
				MQeFields adv = new MQeFields();
				adv.putLong("qti",2000L);
				// Put directly on the local AdminQ, with the same meaning of success as
				// sendAdminMsg.
				msg.create(adv);
				
				pfmMQeQM.putMessage(null,"AdminQ",msg,null,0L);
				success = true;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	public boolean addQmgrToDestinationList(String rmgr, String rqname)
	{
		boolean success = false;
		if(pfmMQeQM != null)
		{
			try
			{
				String lmgr = getPlatformMQeQueueManagerName();
				System.out.println("sending msg to add qmgr: " + lmgr + " to store-and-forward queue: " + rqname + "@" + rmgr);
				MQeStoreAndForwardQueueAdminMsg msg = new MQeStoreAndForwardQueueAdminMsg(rmgr, rqname);
				msg.create(null);
				msg.addQueueManager(lmgr);
				// Unlike the other methods, the message goes to the AdminQ of queue manager rmgr
				// rather than the local one, carrying the local name added through
				// addQueueManager.
				pfmMQeQM.putMessage(rmgr,"AdminQ",msg,null,0L);
				success = true;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}

	

/**
 * Class objects are looked up once on first use and cached here for later calls.
 */
static Class tcpipHttpAdapterClass;
static Class channelClass;

/**
 * Rethrows a missing class as NoClassDefFoundError, as the activator's helper does, so the caching
 * ternaries above need no try block.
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
