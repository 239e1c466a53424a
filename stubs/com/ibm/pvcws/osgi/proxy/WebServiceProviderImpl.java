/*
 * Stand-in for the OSGi web-services runtime's WebServiceProvider implementation. exportPid(pid)
 * serves the OSGi service registered with that service.pid over SOAP with Apache Axis 1.4
 * (document/literal wrapped like the core-bank server, namespace from the interface's package, bean
 * types through Axis's bean serializers) at http://localhost:8777/ws/pid/<pid>, WSDL at ?wsdl. The
 * HTTP server is Axis's SimpleAxisServer, listening on localhost only; it starts with the first
 * exportPid.
 */
package com.ibm.pvcws.osgi.proxy;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.WSDDEngineConfiguration;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.deployment.wsdd.WSDDDocument;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.apache.axis.utils.XMLUtils;
import org.apache.axis.wsdl.fromJava.Namespaces;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

public class WebServiceProviderImpl implements WebServiceProvider {

	private static final int PORT = 8777;

	private static BundleContext context;
	private SimpleAxisServer server;

	public WebServiceProviderImpl(BundleContext context) {
		WebServiceProviderImpl.context = context;
	}

	public void exportPid(String pid) {
		try {
			Class sei = Class.forName(((String[]) reference(pid).getProperty(Constants.OBJECTCLASS))[0]);
			String ns = Namespaces.makeNamespace(sei.getName());
			StringBuffer wsdd = new StringBuffer("<deployment xmlns='http://xml.apache.org/axis/wsdd/' xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
					+ "<transport name='SimpleHTTP'><requestFlow><handler type='java:" + PathMapper.class.getName() + "'/></requestFlow></transport>"
					+ "<service name='ws/pid/" + pid + "' provider='Handler' style='wrapped' use='literal'>"
					+ "<parameter name='handlerClass' value='" + PidProvider.class.getName() + "'/>"
					+ "<parameter name='pid' value='" + pid + "'/>"
					+ "<parameter name='className' value='" + sei.getName() + "'/>"
					+ "<parameter name='allowedMethods' value='*'/>"
					+ "<parameter name='scope' value='Application'/>"
					+ "<parameter name='wsdlServicePort' value='" + pid + "'/>"
					+ "<namespace>" + ns + "</namespace>"
					+ "<endpointURL>http://localhost:" + PORT + "/ws/pid/" + pid + "</endpointURL>");
			Class[] types = beanTypes(sei);
			for (int i = 0; i < types.length; i++)
				wsdd.append("<typeMapping xmlns:ns='" + ns + "' qname='ns:" + typeName(types[i]).getLocalPart() + "' type='java:" + types[i].getName()
						+ "' serializer='org.apache.axis.encoding.ser.BeanSerializerFactory' deserializer='org.apache.axis.encoding.ser.BeanDeserializerFactory' encodingStyle=''/>");
			wsdd.append("</service></deployment>");
			ByteArrayInputStream in = new ByteArrayInputStream(wsdd.toString().getBytes("UTF-8"));
			if (server == null) {
				server = new SimpleAxisServer();
				server.setMyConfig(new FileProvider(in));
				server.setServerSocket(new ServerSocket(PORT, 50, InetAddress.getByName("localhost")));
				server.start(true);
			} else {
				new WSDDDocument(XMLUtils.newDocument(in)).deploy(((WSDDEngineConfiguration) server.getAxisServer().getConfig()).getDeployment());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		if (server != null)
			server.stop();
	}

	static ServiceReference reference(Object pid) throws Exception {
		return context.getServiceReferences((String) null, "(" + Constants.SERVICE_PID + "=" + pid + ")")[0];
	}

	// the classes of the interface's parameters and results that are neither primitive nor java.*
	static Class[] beanTypes(Class sei) {
		Vector types = new Vector();
		Method[] methods = sei.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Class[] classes = methods[i].getParameterTypes();
			for (int j = -1; j < classes.length; j++) {
				Class type = j < 0 ? methods[i].getReturnType() : classes[j];
				while (type.isArray())
					type = type.getComponentType();
				if (!type.isPrimitive() && !type.getName().startsWith("java.") && !types.contains(type))
					types.add(type);
			}
		}
		return (Class[]) types.toArray(new Class[types.size()]);
	}

	static QName typeName(Class type) {
		String name = type.getName();
		return new QName(Namespaces.makeNamespace(name), name.substring(name.lastIndexOf('.') + 1));
	}

	// SimpleAxisServer maps only axis/services/* to a service: this takes the whole path as its name
	public static class PathMapper extends BasicHandler {

		public void invoke(MessageContext msgContext) throws AxisFault {
			if (msgContext.getService() == null)
				msgContext.setTargetService(msgContext.getStrProp("path"));
		}

		public void generateWSDL(MessageContext msgContext) throws AxisFault {
			invoke(msgContext);
		}
	}

	// Axis makes it from the deployment; the service object is the OSGi service of the pid
	public static class PidProvider extends RPCProvider {

		protected Object makeNewServiceObject(MessageContext msgContext, String clsName) throws Exception {
			return context.getService(reference(msgContext.getService().getOption("pid")));
		}
	}
}
