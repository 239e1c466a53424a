// Stands in for the application server that hosted the core-bank server: it creates and seeds the
// embedded Derby database, binds the data source and the EJB homes in JNDI (Naming), deploys the
// session and entity beans through their generated homes and wrappers in the EJB container
// stand-in (CMP beans with their adaptor binding on the data source), starts the embedded ActiveMQ
// broker that stands in for the MQ queue manager (its connection factory bound in JNDI, the
// message-driven beans listening on their queues), and serves the web application (web.xml: the
// Axis SOAP servlet and ViewAdvert) on Jetty.
// Settings come from corebank-server.properties; a system property "corebank.<key>" overrides a
// key, and the first argument, if any, is the port.
package standin.server;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.jms.Session;
import javax.naming.Context;
import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

public class CorebankServer {

	private static final String SETTINGS = "corebank-server.properties";

	private final Properties settings = new Properties();
	private final EJSContainer container = new EJSContainer();
	private Server server;
	private BrokerService broker;
	private TransportConnector connector;

	public CorebankServer() throws Exception {
		InputStream in = CorebankServer.class.getClassLoader().getResourceAsStream(SETTINGS);
		settings.load(in);
		in.close();
	}

	public String get(String key) {
		return System.getProperty("corebank." + key, settings.getProperty(key));
	}

	public void start() throws Exception {
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Naming.class.getName());
		DataSource dataSource = openDatabase();
		Naming.bind(get("database.jndi"), dataSource);
		deployBeans(dataSource);
		startMessaging();

		server = new Server(Integer.parseInt(get("port")));
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath(get("webapp.context"));
		webapp.setResourceBase(CorebankServer.class.getClassLoader().getResource(get("webapp.folder")).toExternalForm());
		server.setHandler(webapp);
		server.start();
		System.out.println("core-bank server: http://localhost:" + getPort() + get("webapp.context") + "/services/Corebank");
		System.out.println("core-bank server: queue manager " + get("jms.broker") + " at " + getBrokerURI());
	}

	public int getPort() {
		return server.getURI().getPort();
	}

	public String getBrokerURI() throws Exception {
		return connector.getConnectUri().toString();
	}

	public void stop() throws Exception {
		server.stop();
		broker.stop();
		broker.waitUntilStopped();
	}

	// the database folder is created, with the schema and data, when it does not exist yet
	private EmbeddedDataSource openDatabase() throws Exception {
		File folder = new File(get("database.folder")).getAbsoluteFile();
		boolean create = !folder.exists();
		folder.getParentFile().mkdirs();
		if (System.getProperty("derby.stream.error.file") == null)
			System.setProperty("derby.stream.error.file", new File(folder.getParentFile(), "derby.log").getPath());
		EmbeddedDataSource ds = new EmbeddedDataSource();
		ds.setDatabaseName(folder.getPath());
		if (create) {
			ds.setCreateDatabase("create");
			Connection conn = ds.getConnection();
			runScript(conn, get("database.schema"));
			runScript(conn, get("database.data"));
			conn.close();
			ds.setCreateDatabase(null);
		}
		return ds;
	}

	private static void runScript(Connection conn, String resource) throws Exception {
		InputStream in = CorebankServer.class.getClassLoader().getResourceAsStream(resource);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int errors = ij.runScript(conn, in, "UTF-8", out, "UTF-8");
		in.close();
		if (errors > 0)
			throw new IllegalStateException(resource + ": " + errors + " errors\n" + out);
	}

	// each bean's home bean and wrappers (an empty setting: the bean has no such view), bound in JNDI;
	// a CMP bean's home gets its adaptor binding on the data source
	private void deployBeans(DataSource dataSource) throws Exception {
		for (StringTokenizer t = new StringTokenizer(get("ejb.names"), ", "); t.hasMoreTokens();) {
			String name = t.nextToken();
			String p = "ejb." + name + ".";
			EJSHome home = container.installHome(name, (EJSHome) load(get(p + "home")).getDeclaredConstructor().newInstance(),
					load(get(p + "bean")), load(get(p + "remoteHome")), load(get(p + "localHome")), load(get(p + "remote")),
					load(get(p + "local")));
			if (get(p + "remoteHome.jndi") != null)
				Naming.bind(get(p + "remoteHome.jndi"), home.getRemoteHome());
			if (get(p + "localHome.jndi") != null)
				Naming.bind(get(p + "localHome.jndi"), home.getLocalHome());
			if (get(p + "persistence") != null)
				home.setPersistence((EJBAdapterBinding) load(get(p + "persistence")).getDeclaredConstructor().newInstance(), dataSource);
		}
	}

	// the broker (no persistence, no JMX) with a TCP listener; its connection factory is bound in JNDI,
	// and each message-driven bean gets its own connection and a consumer on its queue
	private void startMessaging() throws Exception {
		broker = new BrokerService();
		broker.setBrokerName(get("jms.broker"));
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setPlugins(new BrokerPlugin[] { new QueueURIs() });
		connector = broker.addConnector(get("jms.url"));
		broker.start();
		ActiveMQConnectionFactory qcf = new ActiveMQConnectionFactory(broker.getVmConnectorURI());
		qcf.setTrustedPackages(Arrays.asList(get("jms.trustedPackages").split(",")));
		Naming.bind(get("jms.jndi"), qcf);
		for (StringTokenizer t = new StringTokenizer(get("mdb.names"), ", "); t.hasMoreTokens();) {
			String name = t.nextToken();
			javax.jms.Connection conn = qcf.createConnection();
			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			container.installMessageDrivenBean(name, load(get("mdb." + name + ".bean")),
					session.createConsumer(session.createQueue(get("mdb." + name + ".queue"))));
			conn.start();
		}
	}

	private static Class load(String className) throws ClassNotFoundException {
		return className == null || className.length() == 0 ? null : Class.forName(className);
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0)
			System.setProperty("corebank.port", args[0]);
		CorebankServer server = new CorebankServer();
		try {
			server.start();
		} catch (Exception e) {
			// the broker's threads would keep a half-started host alive
			e.printStackTrace();
			System.exit(1);
		}
		server.server.join();
	}
}
