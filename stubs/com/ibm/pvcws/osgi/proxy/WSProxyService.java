/*
 * Stand-in for the OSGi web-services service interface com.ibm.pvcws.osgi.proxy.WSProxyService:
 * register(wsdl[, props]) makes a client proxy for the WSDL's service and registers it as an OSGi
 * service (props may set javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY); unregisterAll withdraws
 * every proxy registered.
 */
package com.ibm.pvcws.osgi.proxy;

import java.util.Dictionary;

public interface WSProxyService {

	public boolean register(String wsdlURL);

	public boolean register(String wsdlURL, Dictionary props);

	public void unregisterAll();
}
