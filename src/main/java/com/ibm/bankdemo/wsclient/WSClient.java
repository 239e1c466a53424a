/*
 * Bootstraps the bank demo client when its OSGi bundle starts. It reads settings from the
 * bankdemo_wsclient resource bundle into static fields and locals, builds the local database,
 * messaging, sync monitor and journal objects from them, and registers two Corebank service
 * objects. Order matters: the local data object supplies the syncer and database URL that the
 * monitor, journal and local implementation need, and the messaging object must exist before the
 * journal and local implementation. Other classes read configuration through the static getters,
 * which hold null or false until start has run. Stop unregisters both services and all web service
 * proxies.
 */
package com.ibm.bankdemo.wsclient;

import com.ibm.bankdemo.ejb.impl.LocalCorebankImpl;
import com.ibm.bankdemo.jdbc.CorebankLocalData;
import com.ibm.bankdemo.jdbc.SyncMonitor;
import com.ibm.bankdemo.jms.CorebankMessaging;
import com.ibm.bankdemo.journal.impl.Journal;
import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService;
import com.ibm.bankdemo.serverstatus.ServerStatusMonitor;
import com.ibm.pvcws.osgi.proxy.WSProxyService;
import com.ibm.pvcws.osgi.proxy.WebServiceProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Dictionary;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

/**
 * The OSGi Activator for the WSClient bundle. 
 * When started, reads its configuration from the bankdemo_wsclient resource bundle,
 * sets up local data, messaging and the journal, and registers a Corebank
 * service implementation under the CorebankService and Corebank_SEI interfaces.
 * When stopped, unregisters these services and all web service proxies.
 */

public class WSClient implements BundleActivator 
{

	// The BundleContext
	private static BundleContext context;

	/**
	 * Null when the bankdemo_wsclient bundle cannot be found, in which case every property read in
	 * start is skipped.
	 */
	public static ResourceBundle resourceBundle;

	/**
	 * Stays null unless the port address property is present and parses as a URL; a malformed
	 * value is only logged.
	 */
	public static URL serverURL;
	/**
	 * Kept as the raw string from the bundle; it is never parsed here.
	 */
	public static String corebank_MQe_trigger_interval;

	/**
	 * Also pushed into Utils through setTrace, so both classes hold the same flag.
	 */
	public static boolean trace;

	/**
	 * Registration handles for the two services: non-null means registered, and stop resets them
	 * to null so a later start registers again.
	 */
	private ServiceRegistration reg1 = null;
	private ServiceRegistration reg2 = null;

	/**
	 * Fallback credentials, applied together and only when the userid property is absent.
	 */
	private static final String COREBANK_DB2E_SYNC_SERVER_USERID = "everyone";
	private static final String COREBANK_DB2E_SYNC_SERVER_PASSWORD = "<sync-server-password>";

	//****************************************************************
	// Cached Class objects, looked up lazily by name
	//****************************************************************
	static Class platformMQeQueueManagerServiceClass;
	static Class corebankServiceClass;
	static Class corebankSEIClass;
	static Class webServiceProviderClass;
	static Class wsProxyServiceClass;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext bundleContext) throws Exception 
	{
		System.out.println("com.ibm.bankdemo.wsclient.WSClient start: context= "+context);
		// The static context is replaced on every start and is left set after stop.
		context = bundleContext;

		try 
		{
			resourceBundle = ResourceBundle.getBundle("bankdemo_wsclient");

			System.out.println("got resource bundle bankdemo_wsclient.properties: "+resourceBundle);

		}
		catch (MissingResourceException e) 
		{
			System.out.println("MissingResource Exception: "+e.getMessage());
			resourceBundle = null;
		}

		String corebank_WebService_server_port_address = null;
		String corebank_WebService_server_WSDL_URL = null;

		String corebank_DB2_Sync_Server = null;
		String corebank_DB2_Sync_Server_Userid = null;
		String corebank_DB2_Sync_Server_Password = null;
		String corebank_Database_location_win32 = null;
		String corebank_Database_location_linux = null;

		String corebank_mq_queue_manager = null;
		String corebank_mq_queue = null;

		String corebank_mqe_server = null;
		String corebank_mqe_queue_manager = null;
		String corebank_mqe_queue = null;
		// When the bundle is missing, every setting below stays null and this flag stays false,
		// yet all of them are still passed to the constructors further down.
		boolean corebank_Force_Disconnected_Mode = false;
		
		if (resourceBundle != null) 
		{
			System.out.println("*************** wsclient properties ***************");

			// Boolean(String) yields true only for the text "true" in any letter case, so a
			// missing or misspelled value turns tracing off.
			trace						= (new Boolean(Utils.getResourceString(resourceBundle, "Corebank_Webservice_Trace"))).booleanValue();
			Utils.setTrace(trace);
			System.out.println("trace: "+trace);

			corebank_WebService_server_port_address		= Utils.getResourceString(resourceBundle, "Corebank_Webservice_Server_Port_Address");	
			System.out.println("Corebank_Webservice_Server_Port_Address: "+corebank_WebService_server_port_address);

			corebank_WebService_server_WSDL_URL			= Utils.getResourceString(resourceBundle, "Corebank_Webservice_Server_WSDL_URL");	
			System.out.println("Corebank_Webservice_Server_WSDL_URL: "+corebank_WebService_server_WSDL_URL);

			corebank_DB2_Sync_Server					= Utils.getResourceString(resourceBundle, "Corebank_DB2_Sync_Server");	
			System.out.println("Corebank_DB2_Sync_Server: "+corebank_DB2_Sync_Server);

			corebank_DB2_Sync_Server_Userid				= Utils.getResourceString(resourceBundle, "Corebank_DB2_Sync_Server_Userid");	
			corebank_DB2_Sync_Server_Password			= Utils.getResourceString(resourceBundle, "Corebank_DB2_Sync_Server_Password");	
			// A configured password is discarded when no userid is given, because the default
			// userid and password replace both.
			if (corebank_DB2_Sync_Server_Userid==null)
			{
				System.out.println("Corebank_DB2_Sync_Server_userid is not specified, using default:");
				corebank_DB2_Sync_Server_Userid 	= COREBANK_DB2E_SYNC_SERVER_USERID;
				corebank_DB2_Sync_Server_Password	= COREBANK_DB2E_SYNC_SERVER_PASSWORD;
			}
			System.out.println("Corebank_DB2_Sync_Server_userid: "+corebank_DB2_Sync_Server_Userid);
			// The password itself is never written to the log
			System.out.println("Corebank_DB2_Sync_Server_password: "+(corebank_DB2_Sync_Server_Password != null ? "********" : null));
			
			corebank_Database_location_win32			= Utils.getResourceString(resourceBundle, "Corebank_Local_Database_Location_Win32");	
			System.out.println("Corebank_Local_Datasource_Location_Win32: "+corebank_Database_location_win32);

			corebank_Database_location_linux			= Utils.getResourceString(resourceBundle, "Corebank_Local_Database_Location_Linux");	
			System.out.println("Corebank_Local_Datasource_Location_Linux: "+corebank_Database_location_linux);

			corebank_mq_queue_manager					= Utils.getResourceString(resourceBundle, "Corebank_MQ_Queue_Manager");	
			System.out.println("Corebank_MQ_Queue_Manager: "+corebank_mq_queue_manager);

			corebank_mq_queue							= Utils.getResourceString(resourceBundle, "Corebank_MQ_Queue");	
			System.out.println("Corebank_MQ_Queue: "+corebank_mq_queue);

			corebank_mqe_server							= Utils.getResourceString(resourceBundle, "Corebank_MQe_Server");	
			System.out.println("Corebank_MQe_Server: "+corebank_mqe_server);

			corebank_mqe_queue_manager					= Utils.getResourceString(resourceBundle, "Corebank_MQe_Queue_Manager");	
			System.out.println("Corebank_MQe_Queue_Manager: "+corebank_mqe_queue_manager);

			corebank_mqe_queue							= Utils.getResourceString(resourceBundle, "Corebank_MQe_StoreQueue");	
			System.out.println("Corebank_MQe_StoreQueue: "+corebank_mqe_queue);

			corebank_MQe_trigger_interval				= Utils.getResourceString(resourceBundle, "Corebank_MQe_Trigger_Interval");	
			System.out.println("Corebank_MQe_Trigger_Interval: "+corebank_MQe_trigger_interval);

			// Parsed the same way as trace: anything other than "true" means connected mode is not
			// forced.
			corebank_Force_Disconnected_Mode			= (new Boolean(Utils.getResourceString(resourceBundle, "Corebank_Force_Disconnected_Mode"))).booleanValue();	
			System.out.println("forceDisconnectedMode: "+corebank_Force_Disconnected_Mode);

			if (corebank_WebService_server_port_address!=null)
			{
				try 
				{
					serverURL = new URL(corebank_WebService_server_port_address);
					System.out.println("Corebank_Webservice_Server_URL: "+serverURL);

				}
				catch (MalformedURLException e) 
				{
					System.out.println("MalformedURLException: "+e.getMessage());
				}

			}
			System.out.println("***************************************************\n");

		}

		// The returned monitor is discarded here.
		ServerStatusMonitor.getServerStatusMonitor();

		// Platform.getOS() chooses the database location: "win32" in any letter case selects the
		// Win32 path, and every other OS, such as "linux" or "macosx", gets the Linux path.
		CorebankLocalData corebankData =  new CorebankLocalData(context, 
				corebank_DB2_Sync_Server, Platform.getOS().equalsIgnoreCase("win32")  ? corebank_Database_location_win32 : corebank_Database_location_linux,
				corebank_DB2_Sync_Server_Userid, corebank_DB2_Sync_Server_Password);

		// Both the MQe settings (server, queue manager, store queue) and the MQ settings (queue
		// manager, queue) go into one messaging object, which the journal and the local
		// implementation then share.
		CorebankMessaging corebankMessaging = new CorebankMessaging(context, 
				corebank_mqe_server, 
				corebank_mqe_queue_manager,
				corebank_mqe_queue,
				corebank_mq_queue_manager,
				corebank_mq_queue);

		// The service class is resolved by name once and cached in a static field, and its
		// getName() gives the registry key used for the lookup.
		ServiceReference platformMQeQueueManagerServiceSR = 
			context.getServiceReference( (platformMQeQueueManagerServiceClass==null ? (platformMQeQueueManagerServiceClass = classForName("com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService")) : platformMQeQueueManagerServiceClass).getName() );
		PlatformMQeQueueManagerService platformMQeQueueManagerSvc = platformMQeQueueManagerServiceSR == null ? null :
			(PlatformMQeQueueManagerService) context.getService( platformMQeQueueManagerServiceSR );

		// The constructed monitor is not stored. It receives the syncer of the local database and
		// the platform MQe queue manager.
		if (platformMQeQueueManagerSvc != null)
			new SyncMonitor(context, 
					corebankData.getSyncer(),
					platformMQeQueueManagerSvc.getPlatformMQeQueueManager());

		Journal corebankJournal = new Journal(context,
				corebankData.getDatabaseURL(),
				corebankMessaging);
		// createJournal runs before the CorebankService registration below hands this journal to
		// callers.
		corebankJournal.createJournal();
		
		// Register a Corebank service implementation under the CorebankService interface.
		if (reg1 == null) 
		{
			// The registration key is the interface's fully qualified name. The implementation
			// gets the endpoint address, WSDL URL, journal and forced disconnected flag, and is
			// registered with no service properties.
			reg1 =  context.registerService( (corebankServiceClass==null ? (corebankServiceClass = classForName("com.ibm.bankdemo.wsclient.service.CorebankService")) : corebankServiceClass).getName(),
					new CorebankServiceImpl(context,
							corebank_WebService_server_port_address,
							corebank_WebService_server_WSDL_URL,
							corebankJournal,
							corebank_Force_Disconnected_Mode),
					null);
		}

		// Register a Corebank service implementation under the Corebank_SEI interface.
		if (reg2 == null) 
		{
			// The same pid is set as SERVICE_PID on the registration and later passed to
			// exportPid, which links the two calls by value.
			String pid = "corebank";

			// Properties extends Hashtable, so it satisfies the Dictionary type that
			// registerService takes.
			Dictionary dictionary =  new Properties();
			dictionary.put(org.osgi.framework.Constants.SERVICE_PID, pid);
			dictionary.put("com.ibm.pvcws.wsdl", "");

			System.out.println("registering LocalCorebank webservice");
			reg2 = context.registerService( (corebankSEIClass==null ? (corebankSEIClass = classForName("com.ibm.bankdemo.ejb.Corebank_SEI")) : corebankSEIClass).getName(),
					new LocalCorebankImpl(context,
							corebankData.getDatabaseURL(),
							corebankMessaging), 
							dictionary);

			System.out.println("getting WebServiceProvider service reference"); 
			ServiceReference serviceReference = 
				context.getServiceReference((webServiceProviderClass==null ? (webServiceProviderClass = classForName("com.ibm.pvcws.osgi.proxy.WebServiceProvider")) : webServiceProviderClass).getName() );
			// The WebServiceProvider is optional: without its reference or service object, the
			// local implementation stays registered but exportPid is not called.
			if (serviceReference!=null) 
			{
				System.out.println("getting WebServiceProvider service");
				WebServiceProvider webServiceProvider = (WebServiceProvider)context.getService(serviceReference);

				if (webServiceProvider!=null) 
				{
					System.out.println("WebServiceProvider.exporting Pid: "+pid);
					webServiceProvider.exportPid(pid);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext bundleContext) throws Exception 
	{
		System.out.println("com.ibm.bankdemo.wsclient.WSClient stop: context= "+bundleContext);

		// Each registration is unregistered at most once and its handle cleared, so stop does
		// nothing for a registration that start never made.
		if (reg1 != null)
		{
			reg1.unregister();
			reg1 = null;
		}
		if (reg2 != null)
		{
			reg2.unregister();
			reg2 = null;
		}

		ServiceReference serviceReference = null;
		WSProxyService wsProxyService = null;
		// The assignments inside the condition run left to right and short-circuit: getService is
		// called only when a WSProxyService reference exists, and unregisterAll runs only when the
		// service object is non-null.
		if (  (serviceReference = 
			bundleContext.getServiceReference((wsProxyServiceClass==null ? (wsProxyServiceClass = classForName("com.ibm.pvcws.osgi.proxy.WSProxyService")) : wsProxyServiceClass).getName()) ) != null &&
			(wsProxyService = 
				(WSProxyService)bundleContext.getService(serviceReference)) != null ) 
		{
			wsProxyService.unregisterAll();
		}
	}

	public static ResourceBundle getResourceBundle()
	{
		return resourceBundle;	
	}

	public static URL getServerURL()
	{
		return serverURL;	
	}

	/**
	 * Returns the context from the most recent start, even after stop.
	 */
	public static BundleContext getContext() {
		return context;
	}

	/**
	 * Null until start has read the resource bundle.
	 */
	public static String getMqeTriggerInterval() {
		return corebank_MQe_trigger_interval;
	}

	public static boolean getTrace() {
		return trace;
	}

	//****************************************************************
	// helper methods
	//****************************************************************
	static Class classForName(String className) 
	{
		try 
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) 
		{
			// Rethrowing as NoClassDefFoundError turns a missing class into an Error, which start
			// and stop need not declare and which catch blocks for Exception do not intercept.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
