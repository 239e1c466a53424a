// Stands in for the application server's JNDI name space: an InitialContextFactory (set as
// java.naming.factory.initial by CorebankServer) whose contexts look names up in one table that
// the host fills with bind. Only lookup and close are served.
package standin.server;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class Naming implements InitialContextFactory, InvocationHandler {

	private static final HashMap names = new HashMap();

	public static synchronized void bind(String name, Object value) {
		names.put(name, value);
	}

	public Context getInitialContext(Hashtable environment) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class }, this);
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getName().equals("close"))
			return null;
		if (!method.getName().equals("lookup"))
			throw new OperationNotSupportedException(method.getName());
		String name = String.valueOf(args[0]);
		Object value;
		synchronized (Naming.class) {
			value = names.get(name);
		}
		if (value == null)
			throw new NameNotFoundException(name);
		return value;
	}
}
