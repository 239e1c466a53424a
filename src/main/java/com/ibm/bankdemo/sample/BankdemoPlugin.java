package com.ibm.bankdemo.sample;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The plugin class for this example. This is a singleton
 */
public class BankdemoPlugin extends AbstractUIPlugin 
{
	private static BankdemoPlugin plugin;
	
	/**
	 * Constructor
	 */
	public BankdemoPlugin() 
	{
		plugin = this;
	}

	/* 
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception 
	{
		super.start(context);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception 
	{
		super.stop(context);
	}

	/**
	 * Gets the default plugin.
	 * @return the shared plugin instance
	 */
	public static BankdemoPlugin getDefault() 
	{
		return plugin;
	}

	/**
	 * Returns the image descriptor for the specified image.
	 * @param pluginAndPath in form of 'pluginId/path'
	 * @return the image descriptor, or the missing image descriptor on failure
	 */
	public ImageDescriptor getImageDescriptor(String pluginAndPath) 
	{
		try 
		{
			int pos = pluginAndPath.indexOf("/"); //$NON-NLS-1$
			String pluginId = pluginAndPath.substring(0, pos);
			String path = pluginAndPath.substring(pos + 1);
			Bundle bundle = Platform.getBundle(pluginId);
			URL fullPathString = new URL(bundle.getEntry("/"), path); //$NON-NLS-1$
			return ImageDescriptor.createFromURL(fullPathString);
		} 
		catch (Exception ex) 
		{
			return ImageDescriptor.getMissingImageDescriptor();
		}
	}
}
