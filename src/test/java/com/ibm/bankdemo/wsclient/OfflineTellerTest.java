/*
 * Drives the teller client's offline classes without an OSGi framework: a BundleContext proxy's
 * getService looks up a map by the reference's toString, and each ServiceReference proxy answers
 * every call with the class name or filter it was requested by. The first test starts
 * CorebankServer only after the offline deposit and the failed sync; the second plants WSClient's
 * static context and URL by reflection.
 */
package com.ibm.bankdemo.wsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.Transaction;
import com.ibm.bankdemo.ejb.impl.LocalCorebankImpl;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.jdbc.CorebankLocalData;
import com.ibm.bankdemo.jms.CorebankMessaging;
import com.ibm.bankdemo.pfmqm.PlatformMQeQueueManagerServiceImpl;
import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService;
import com.ibm.bankdemo.serverstatus.ServerStatusMonitor;
import com.ibm.bankdemo.wsclient.service.CorebankService;
import com.ibm.mobileservices.isync.ISyncException;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.pvcws.osgi.proxy.WSProxyService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import standin.server.CorebankServer;

/**
 * The teller client's offline path with the server down, then up (in-process, on free ports): a
 * deposit queued through CorebankMessaging on the client's MQe queue manager reaches CorebankMDB
 * once transmission is triggered, and its reply comes back to the journal by message id; the sync
 * fails while the server is down and then fills the local database that LocalCorebankImpl reads.
 * Corebank_Force_Disconnected_Mode keeps the client on its local service while the server runs.
 */
public class OfflineTellerTest {

	@Test
	public void depositQueuedOfflineIsPostedAndSyncBringsItBack() throws Exception {
		String dir = Files.createTempDirectory("teller").toString();
		// http is the server's HTTP port behind the sync URL; gateway is both the client's gateway
		// address and the server's JMS tcp URL.
		int http = freePort(), gateway = freePort();
		Properties ini = new Properties();
		ini.setProperty("QueueManager.Name", "TellerTestQM");
		ini.setProperty("Registry.Location", dir + "/registry");
		String iniPath = dir + "/qm.ini";
		FileOutputStream out = new FileOutputStream(iniPath);
		ini.store(out, null);
		out.close();
		MQeQueueManager qm = new MQeQueueManager();
		qm.activate(iniPath);

		final Map services = new HashMap();
		// Synchronized since the CorebankService proxy adds to it from whatever thread delivers
		// the reply while the test thread polls.
		final List updates = Collections.synchronizedList(new ArrayList());
		services.put(PlatformMQeQueueManagerService.class.getName(), new PlatformMQeQueueManagerServiceImpl(qm, iniPath));
		// Any CorebankService call records its argument array and answers TRUE, since
		// ArrayList.add returns true; the asserts read it as message id, return value and result
		// text.
		services.put(CorebankService.class.getName(), proxy(CorebankService.class, (p, m, a) -> updates.add(a) ? Boolean.TRUE : null));
		BundleContext context = (BundleContext) proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getService")
				? services.get(a[0].toString()) : proxy(ServiceReference.class, (p2, m2, a2) -> a[0]));

		CorebankMessaging messaging = new CorebankMessaging(context, "localhost:" + gateway, "CorebankGatewayQM", "CorebankStoreQ",
				"CorebankQM", "CorebankRequestQ");
		Transaction xn = new Transaction();
		xn.setType(1);
		xn.setAcctnum("294311310835");
		xn.setAmount(100);
		String url = "http://localhost:" + http + "/bankdemo/sync";
		CorebankLocalData data = new CorebankLocalData(context, url, dir + "/db", "everyone", null);
		LocalCorebankImpl local = new LocalCorebankImpl(context, data.getDatabaseURL(), messaging);
		// This call also gives xn the message id the reply is matched against later.
		assertEquals(1, local.transaction(xn).getRetValue());
		try {
			data.getSyncer().sync();
			fail();
		} catch (ISyncException e) {
			assertEquals(614, e.getCode());
		}

		// Set before CorebankServer is built and started, and cleared in finally so a failing
		// assert leaves none behind for later tests.
		System.setProperty("corebank.port", "" + http);
		System.setProperty("corebank.jms.url", "tcp://localhost:" + gateway);
		System.setProperty("corebank.database.folder", dir + "/server");
		CorebankServer server = new CorebankServer();
		server.start();
		try {
			// Triggered only once the server listens, so the queued deposit goes out to a live
			// gateway.
			qm.triggerTransmission();
			// Polls every 100 ms for at most 300 rounds, about 30 seconds; if no update came,
			// updates.get(0) throws IndexOutOfBoundsException.
			for (int i = 0; i < 300 && updates.isEmpty(); i++)
				Thread.sleep(100);
			Object[] update = (Object[]) updates.get(0);
			assertEquals(xn.getMsgid(), update[0]);
			assertEquals(Integer.valueOf(1), update[1]);
			assertTrue((String) update[2], ((String) update[2]).startsWith("Txnid:"));
			assertEquals(0, data.getSyncer().sync());
		} finally {
			server.stop();
			messaging.stop();
			qm.close();
			System.clearProperty("corebank.port");
			System.clearProperty("corebank.jms.url");
			System.clearProperty("corebank.database.folder");
		}
		// These reads run after the server stopped, so they show what the sync left in the local
		// database.
		assertEquals("Smith", local.getCustomer("jsmith").getLastname());
		assertEquals(2600.0, local.getAccount("294311310835").getBalance(), 0.001);
	}

	/**
	 * With Corebank_Force_Disconnected_Mode the CorebankService hands out the local Corebank
	 * service (the proxy for localhost:8777) even though the server answers.
	 */
	@Test
	public void forcedDisconnectedModeUsesLocalServiceWhileServerRuns() throws Exception {
		// A listening socket that never accepts stands behind the URL; the test expects
		// isServerAvailable to report it as up.
		ServerSocket server = new ServerSocket(0);
		String url = "http://localhost:" + server.getLocalPort() + "/bankdemo/services/Corebank";
		final Map services = new HashMap();
		services.put(WSProxyService.class.getName(), proxy(WSProxyService.class, (p, m, a) -> m.getName().equals("register") ? Boolean.TRUE : "WSProxyService"));
		services.put(EventBrokerService.class.getName(), proxy(EventBrokerService.class, (p, m, a) -> null));
		Object local = proxy(Corebank_SEI.class, (p, m, a) -> null), remote = proxy(Corebank_SEI.class, (p, m, a) -> null);
		// getServiceReferences yields one reference whose toString is its filter argument, so
		// getService maps each filter key here to local or remote.
		services.put("(ws.location=http://localhost:8777*)", local);
		services.put("(ws.location=http://*bankdemo/services/Corebank)", remote);
		// a service reference names its service (toString) by class name or filter
		BundleContext context = (BundleContext) proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getService")
				? services.get(a[0].toString())
				: m.getName().equals("getServiceReferences") ? new ServiceReference[] { (ServiceReference) proxy(ServiceReference.class, (p2, m2, a2) -> a[1]) }
				: proxy(ServiceReference.class, (p2, m2, a2) -> a[0]));
		// as the wsclient bundle's start leaves them for the server status monitor
		Field started = WSClient.class.getDeclaredField("context");
		started.setAccessible(true);
		started.set(null, context);
		WSClient.serverURL = new URL(url);
		try {
			assertTrue(ServerStatusMonitor.getServerStatusMonitor().isServerAvailable());
			// Only the last argument differs: true yields the local service though the server
			// answers, false the remote one.
			assertSame(local, new CorebankServiceImpl(context, url, url + "?wsdl", null, true).getService());
			assertSame(remote, new CorebankServiceImpl(context, url, url + "?wsdl", null, false).getService());
		} finally {
			ServerStatusMonitor.getServerStatusMonitor().stop();
			server.close();
		}
	}

	/**
	 * Port 0 lets the system pick a free port; getLocalPort still reports it after close, leaving
	 * the port free for the caller to bind.
	 */
	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	private static Object proxy(Class type, java.lang.reflect.InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
	}
}
