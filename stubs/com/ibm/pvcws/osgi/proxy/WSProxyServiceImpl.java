/*
 * Stand-in for the OSGi web-services runtime's WSProxyService implementation. register(wsdl[, props])
 * reads the WSDL with Apache Axis 1.4, takes the service endpoint interface from the portType of
 * its first service port (JAX-RPC rule: namespace -> package, portType name -> interface name,
 * loaded through the bundle's DynamicImport) and registers a dynamic proxy of it as an OSGi service
 * under the interface's name, with ws.location = the endpoint (the
 * javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY of props, else the WSDL's soap:address). Each proxy
 * call is an Axis Call of the WSDL operation of that name, whose bean types go through Axis's bean
 * serializers; an array result that comes back empty is an empty array. unregisterAll withdraws
 * every proxy registered.
 */
package com.ibm.pvcws.osgi.proxy;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import javax.wsdl.Port;
import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.WSDLUtils;
import org.apache.axis.wsdl.gen.Parser;
import org.apache.axis.wsdl.toJava.Utils;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class WSProxyServiceImpl implements WSProxyService {

	private BundleContext context;
	private Vector registrations = new Vector();

	public WSProxyServiceImpl(BundleContext context) {
		this.context = context;
	}

	public boolean register(String wsdlURL) {
		return register(wsdlURL, null);
	}

	public boolean register(String wsdlURL, Dictionary props) {
		try {
			Parser parser = new Parser();
			parser.run(wsdlURL);
			javax.wsdl.Service wsdlService = (javax.wsdl.Service) parser.getCurrentDefinition().getServices().values().iterator().next();
			Port port = (Port) wsdlService.getPorts().values().iterator().next();
			QName portType = port.getBinding().getPortType().getQName();
			Class sei = Class.forName(Utils.makePackageName(portType.getNamespaceURI()) + "." + portType.getLocalPart());
			String endpoint = (String) (props != null && props.get(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY) != null
					? props.get(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY) : WSDLUtils.getAddressFromPort(port));
			Object proxy = Proxy.newProxyInstance(sei.getClassLoader(), new Class[] { sei },
					new Invoker(new Service(parser, wsdlService.getQName()), new QName(port.getName()), endpoint, WebServiceProviderImpl.beanTypes(sei)));
			Hashtable properties = new Hashtable();
			properties.put("ws.location", endpoint);
			registrations.add(context.registerService(sei.getName(), proxy, properties));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void unregisterAll() {
		while (!registrations.isEmpty())
			((ServiceRegistration) registrations.remove(0)).unregister();
	}

	static class Invoker implements InvocationHandler {

		private Service service;
		private QName port;
		private String endpoint;
		private Class[] types;

		Invoker(Service service, QName port, String endpoint, Class[] types) {
			this.service = service;
			this.port = port;
			this.endpoint = endpoint;
			this.types = types;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class)
				return method.invoke(this, args);
			Call call = (Call) service.createCall(port, method.getName());
			call.setTargetEndpointAddress(endpoint);
			for (int i = 0; i < types.length; i++)
				call.registerTypeMapping(types[i], WebServiceProviderImpl.typeName(types[i]), BeanSerializerFactory.class, BeanDeserializerFactory.class);
			Object result = JavaUtils.convert(call.invoke(args == null ? new Object[0] : args), method.getReturnType());
			// an empty array travels as no element at all, which Axis reads as null
			return result == null && method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : result;
		}
	}
}
