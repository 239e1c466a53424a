/*
 * Stand-in for the OSGi web-services service interface com.ibm.pvcws.osgi.proxy.WebServiceProvider:
 * exportPid(pid) serves the OSGi service registered with that service.pid as a web service.
 */
package com.ibm.pvcws.osgi.proxy;

public interface WebServiceProvider {

	public void exportPid(String pid);
}
