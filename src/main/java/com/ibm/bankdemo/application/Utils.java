/*
 * Builds one shared JFace image registry on its first request. Each image path below is resolved
 * against the plug-in bundle's root and stored under a string key. Callers then fetch images or
 * descriptors by key. The class also wraps URL construction so a bad path surfaces as an unchecked
 * exception, and it reads resource-bundle strings, treating missing or empty values as null.
 */
package com.ibm.bankdemo.application;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;

/**
 * Utility class to help with common image registry operations.
 */
public class Utils {
	
	private static Utils instance;
	
	// plug-in reference
	private RcpApplicationPlugin plugin;
	
	// image repository constants
	public static final String USER_ICON             = "icon/people_results.gif";
	/**
	 * Each path constant is paired with the _ID constant after it: the path is resolved relative
	 * to the plug-in root, and the id is the registry key used to fetch that image.
	 */
	public static final String USER_ICON_ID          = "USER";
	public static final String MULTI_ACCOUNT         = "icon/account.gif";
	public static final String MULTI_ACCOUNT_ID      = "MULTIACCOUNT";
	public static final String IMAGE_PANEL           = "images/panel-bg.jpg";
	public static final String IMAGE_PANEL_ID        = "PANEL";
	public static final String IMAGE_LOGO            = "images/logo.jpg";
	public static final String IMAGE_LOGO_ID         = "LOGO";
	public static final String IMAGE_BRANDING        = "images/branding.jpg";
	public static final String IMAGE_BRANDING_ID     = "BRANDING";
	public static final String IMAGE_MENU_BUTTON     = "images/greenbutton.gif";
	public static final String IMAGE_MENU_ID         = "MENU";
	public static final String IMAGE_IBM_LOGO        = "images/ibm.jpg";
	public static final String IMAGE_IBM_LOGO_ID     = "IBM_LOGO";
	public static final String IMAGE_TOP_BANNER_LEFT = "images/top_banner_left.jpg";
	public static final String IMAGE_TOP_BANNER_LEFT_ID = "TOP_BANNER_LEFT";
	public static final String IMAGE_TOP_BANNER_RIGHT   = "images/top_banner_right.jpg";
	public static final String IMAGE_TOP_BANNER_RIGHT_ID = "TOP_BANNER_RIGHT";
	public static final String IMAGE_UP_ARROW        = "images/up.gif";
	public static final String IMAGE_UP_ARROW_ID     = "Up_Arrow";
	public static final String IMAGE_DOWN_ARROW      = "images/down.gif";
	public static final String IMAGE_DOWN_ARROW_ID   = "Down_Arrow";
	public static final String IMAGE_ONLINE          = "images/online.gif";
	public static final String IMAGE_ONLINE_ID       = "Online";
	public static final String IMAGE_OFFLINE         = "images/offline.gif";
	public static final String IMAGE_OFFLINE_ID      = "Offline";
	/**
	 * This path has no paired id constant, so the registry stores it under the path string itself.
	 */
	public static final String IMAGE_CUSTOMER_OFFLINE = "images/empty.jpg";
	public static final String IMAGE_CUSTOMER_RATING_1= "images/cv1.gif";
	public static final String IMAGE_CUSTOMER_RATING_1_ID = "Customer_Rating_1";
	public static final String IMAGE_CUSTOMER_RATING_2 = "images/cv2.gif";
	public static final String IMAGE_CUSTOMER_RATING_2_ID = "Customer_Rating_2";
	public static final String IMAGE_CUSTOMER_RATING_3 = "images/cv3.gif";
	public static final String IMAGE_CUSTOMER_RATING_3_ID = "Customer_Rating_3";
	public static final String IMAGE_CUSTOMER_RATING_4 = "images/cv4.gif";
	public static final String IMAGE_CUSTOMER_RATING_4_ID = "Customer_Rating_4";
	public static final String IMAGE_CUSTOMER_RATING_5 = "images/cv5.gif";
	public static final String IMAGE_CUSTOMER_RATING_5_ID = "Customer_Rating_5";
	
	/**
	 * Helper utility for creating a new URL.
	 * @param context - context URL
	 * @param spec - relative spec
	 * @return URL
	 */
	public static URL newURL(URL context, String spec)
	{
		// Resolves spec against context, so with a context ending in "/" the spec "images/up.gif"
		// lands inside that directory.
		try
		{
			return new URL(context, spec);
		}
		catch (MalformedURLException e)
		{
			// Wrapping the checked exception lets the long list of registrations call this inline
			// without a try block.
			throw new RuntimeException("Malformed URL " + spec, e);
		}
	}
	
	// Our image registry, built on-demand
	private static ImageRegistry imageRegistry;
	
	/**
	 * Access our image registry, lazy init.
	 * @return the image registry
	 */
	public static ImageRegistry getImageRegistry() {
		
		// The registry is created only on the first call; every later call returns the same
		// instance, so descriptors are registered once.
		if (imageRegistry==null) {
			// The bundle's root entry gives the base URL that all the relative image paths below
			// are resolved against.
			URL pluginContext = RcpApplicationPlugin.getDefault().getBundle().getEntry("/");
			System.out.println("pluginContext: " + pluginContext);
			
			// The no-argument ImageRegistry binds to the current thread's SWT Display, so the
			// first call must run where a Display exists. The field is assigned before the
			// registrations, so if one of them throws, later calls return the partly filled
			// registry without retrying.
			imageRegistry = new ImageRegistry();
			
			// ImageRegistry.put rejects a key that is already registered, so every id used here
			// must stay distinct.
			imageRegistry.put(USER_ICON_ID,
				ImageDescriptor.createFromURL(newURL(pluginContext, USER_ICON)));

			imageRegistry.put(MULTI_ACCOUNT_ID,
				ImageDescriptor.createFromURL(newURL(pluginContext, MULTI_ACCOUNT)));

			imageRegistry.put(IMAGE_LOGO_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_LOGO)));

			imageRegistry.put(IMAGE_BRANDING_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_BRANDING)));
		
			imageRegistry.put(IMAGE_MENU_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_MENU_BUTTON)));
		
			imageRegistry.put(IMAGE_PANEL_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_PANEL)));
			
			imageRegistry.put(IMAGE_IBM_LOGO_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_IBM_LOGO)));
			
			imageRegistry.put(IMAGE_TOP_BANNER_LEFT_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_TOP_BANNER_LEFT)));
			
			imageRegistry.put(IMAGE_TOP_BANNER_RIGHT_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_TOP_BANNER_RIGHT)));
			
			imageRegistry.put(IMAGE_UP_ARROW_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_UP_ARROW)));
			
			imageRegistry.put(IMAGE_DOWN_ARROW_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_DOWN_ARROW)));
			
			imageRegistry.put(IMAGE_ONLINE_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_ONLINE)));
			
			imageRegistry.put(IMAGE_OFFLINE_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_OFFLINE)));
			
			// This image's key is its own path, so lookups must pass IMAGE_CUSTOMER_OFFLINE, not
			// an id constant.
			imageRegistry.put(IMAGE_CUSTOMER_OFFLINE,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_OFFLINE)));
			
			imageRegistry.put(IMAGE_CUSTOMER_RATING_1_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_RATING_1)));
			
			imageRegistry.put(IMAGE_CUSTOMER_RATING_2_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_RATING_2)));
			
			imageRegistry.put(IMAGE_CUSTOMER_RATING_3_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_RATING_3)));
			
			imageRegistry.put(IMAGE_CUSTOMER_RATING_4_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_RATING_4)));
			
			imageRegistry.put(IMAGE_CUSTOMER_RATING_5_ID,
					ImageDescriptor.createFromURL(newURL(pluginContext, IMAGE_CUSTOMER_RATING_5)));
		}
		
		return imageRegistry;
	}
	
	/**
	 * Get a String value out of a bundle.
	 * @param bundle
	 * @param key
	 * @return String value, or null if not found or empty.
	 */
	static public String getResourceString(ResourceBundle bundle, String key) {
		// Starts as null so that a missing key falls through the empty catch and is returned as
		// null.
		String value = null;
		
		try {
			// ResourceBundle.getString throws MissingResourceException for an absent key, which is
			// caught below. A null bundle or a null key throws NullPointerException, which is not
			// caught.
			value = bundle.getString(key);
			// An empty value is turned into null, so an entry written as "title=" and an absent
			// key both give null, and callers need only one test.
			if (value!=null && value.length()==0)
				value = null;
		}
		catch (MissingResourceException e) {}
		
		return value;
	}
}
