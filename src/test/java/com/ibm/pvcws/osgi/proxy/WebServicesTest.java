package com.ibm.pvcws.osgi.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustacctInfo;
import com.ibm.bankdemo.ejb.Transaction;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

import standin.server.CorebankServer;

/**
 * The OSGi web-service stand-ins over Axis, with a stand-in bundle context: exportPid serves the
 * service of a pid at http://localhost:8777/ws/pid/<pid>, and register turns its WSDL, and the
 * in-process core-bank server's, into Corebank_SEI proxies registered with ws.location.
 */
public class WebServicesTest {

	static Object proxy(Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(WebServicesTest.class.getClassLoader(), new Class[] { type }, handler);
	}

	@Test
	public void exportedPidAndServerAreCalledThroughRegisteredProxies() throws Exception {
		final Corebank_SEI local = (Corebank_SEI) proxy(Corebank_SEI.class, (p, m, a) -> {
			if (m.getName().equals("transaction")) {
				((Transaction) a[0]).setTxnid(42);
				return a[0];
			}
			CustacctInfo row = new CustacctInfo();
			row.setLastname("Local");
			return m.getName().equals("getCustaccts") ? new CustacctInfo[] { row } : null;
		});
		final List registered = new ArrayList();
		BundleContext context = (BundleContext) proxy(BundleContext.class, (p, m, a) -> {
			if (m.getName().equals("getServiceReferences"))
				return new ServiceReference[] { (ServiceReference) proxy(ServiceReference.class, (p2, m2, a2) -> new String[] { Corebank_SEI.class.getName() }) };
			if (m.getName().equals("getService"))
				return local;
			registered.add(a);
			return proxy(ServiceRegistration.class, (p2, m2, a2) -> registered.remove(a));
		});
		WebServiceProviderImpl provider = new WebServiceProviderImpl(context);
		provider.exportPid("corebank");
		WSProxyServiceImpl proxies = new WSProxyServiceImpl(context);

		assertTrue(proxies.register("http://localhost:8777/ws/pid/corebank?wsdl"));
		Object[] registration = (Object[]) registered.get(0);
		assertEquals(Corebank_SEI.class.getName(), registration[0]);
		assertEquals("http://localhost:8777/ws/pid/corebank", ((Dictionary) registration[2]).get("ws.location"));
		Corebank_SEI sei = (Corebank_SEI) registration[1];
		assertEquals("Local", sei.getCustaccts(2, "*")[0].getLastname());
		assertEquals(0, sei.getCustacctsByAccount("1").length);
		assertEquals(42, sei.transaction(new Transaction()).getTxnid());

		System.setProperty("corebank.port", "0");
		System.setProperty("corebank.jms.url", "tcp://localhost:0");
		System.setProperty("corebank.database.folder", Files.createTempDirectory("corebank") + "/db");
		CorebankServer server = new CorebankServer();
		server.start();
		try {
			String address = "http://localhost:" + server.getPort() + "/bankdemo/services/Corebank";
			Properties props = new Properties();
			props.put(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, address);
			assertTrue(proxies.register(address + "?wsdl", props));
			registration = (Object[]) registered.get(1);
			assertEquals(address, ((Dictionary) registration[2]).get("ws.location"));
			sei = (Corebank_SEI) registration[1];
			assertEquals("jsmith", sei.getCustaccts(2, "Smi")[0].getPersonid());
			assertEquals(0, sei.getCustaccts(2, "Zzz").length);
			assertEquals("jsmith@example.com", sei.getCustomerProfile("jsmith").getEmail());
			assertEquals(2, sei.getAccountsByCustomer("jsmith").length);
		} finally {
			server.stop();
			provider.stop();
		}
		proxies.unregisterAll();
		assertEquals(0, registered.size());
	}
}
