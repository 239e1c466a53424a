/*
 * Stand-in for the activator of the OSGi web-services runtime bundle: it registers the
 * WSProxyService and WebServiceProvider implementations as OSGi services, and on stop withdraws
 * the proxies and stops the provider's HTTP server.
 */
package com.ibm.pvcws.osgi.proxy;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	private WSProxyServiceImpl proxyService;
	private WebServiceProviderImpl provider;

	public void start(BundleContext context) throws Exception {
		proxyService = new WSProxyServiceImpl(context);
		provider = new WebServiceProviderImpl(context);
		context.registerService(WSProxyService.class.getName(), proxyService, null);
		context.registerService(WebServiceProvider.class.getName(), provider, null);
	}

	public void stop(BundleContext context) throws Exception {
		proxyService.unregisterAll();
		provider.stop();
	}
}
