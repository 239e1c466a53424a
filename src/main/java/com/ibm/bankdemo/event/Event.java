package com.ibm.bankdemo.event;

import java.util.Dictionary;
import java.util.Properties;
import java.util.ResourceBundle;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;

/**
 * Used for event notification between bundles and their controllers
**/

public class Event implements BundleActivator {


   	private static BundleContext context;
   	public static ResourceBundle resourceBundle;
   	private ServiceRegistration reg;

	/**
	 * Called when this bundle is started
	 */
  public void start(BundleContext context) throws Exception {
  		System.out.println("com.ibm.bankdemo.event.Event start: context= " + Event.context);
  		Event.context = context;
  		
		// register the event broker service in the framework
		if ( reg == null ) {
			Dictionary d = new Properties();
			d.put(Constants.SERVICE_PID, EventBrokerService.SERVICE_PID );
			reg = Event.context.registerService(EventBrokerService.class.getName(),new EventBrokerServiceImpl(), d);
		}
	}


  public void stop(BundleContext context) throws Exception {
  		System.out.println("com.ibm.bankdemo.event.Event stop: context= " + context);
  		
  		if ( reg != null) {
			reg.unregister();
			reg = null;
		}
	}


  	/**
   	* return our shared bundleContext
   	**/
  	public static BundleContext getContext() {
		return context;
   	}

 
}
