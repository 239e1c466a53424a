/*
 * Builds one shared OSGi ServiceTracker on first request and hands out whatever service is
 * currently registered under the CorebankService class name. The class objects are loaded once and
 * cached in static fields. getServiceTracker uses double-checked locking on the tracker's own
 * class. The constructor opens the tracker and blocks for up to five seconds.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.wsclient.service.CorebankService;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class CorebankServiceTracker {

	private ServiceTracker tracker;
	
	private static volatile CorebankServiceTracker instance;

	private CorebankServiceTracker(BundleContext context) {		
		// Create the service tracker and wait up to five seconds
		// for the service to become available
		tracker = new ServiceTracker(context, 
			     ((corebankServiceClass == null)  
			      ? (corebankServiceClass = loadClass("com.ibm.bankdemo.wsclient.service.CorebankService")) 
			      : corebankServiceClass).getName(),	null);
		// The tracker only starts following registrations once it is opened, so open must come
		// before waitForService.
		tracker.open();
		try {
			// If interrupted, or if five seconds pass with no service, construction still
			// completes, and getService may then return null.
			tracker.waitForService(5000L);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * The context is used only by the first call, which builds the tracker; later calls ignore
	 * their argument and return the same instance.
	 */
	public static CorebankServiceTracker getServiceTracker(BundleContext context) {
		if (instance == null) {
			synchronized(
				     (trackerClass == null) ? 
				      (trackerClass = loadClass("com.ibm.bankdemo.application.CorebankServiceTracker")) 
				      : trackerClass
			) {
				if (instance == null) {
					instance = new CorebankServiceTracker(context);
				}
			}
		}
		return instance;
	}
	
	public CorebankService getService() {
		if (tracker != null) {
			 return (CorebankService) tracker.getService();
		}
		return null;
	}
    static Class corebankServiceClass;
    static Class trackerClass;
    
	/**
	 * A missing class becomes a NoClassDefFoundError, an Error, so callers are not forced to catch
	 * a checked exception.
	 */
	static Class loadClass(String className){
        try{
            return Class.forName(className);
        }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
	

}
