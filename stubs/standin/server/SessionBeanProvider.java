// Stands in for the application server's router from a SOAP endpoint to a session bean: an Apache
// Axis RPC provider (deployed in WEB-INF/server-config.wsdd) whose operations are those of the
// service endpoint interface named by the "className" option, and whose service object is the
// bean's remote view, made by create() on the home bound in JNDI under "beanJndiName". Each call
// goes to the remote view's method of the same name and parameters (the generated wrapper).
package standin.server;

import java.lang.reflect.Method;

import javax.naming.InitialContext;

import org.apache.axis.MessageContext;
import org.apache.axis.providers.java.RPCProvider;

public class SessionBeanProvider extends RPCProvider {

	protected Object makeNewServiceObject(MessageContext msgContext, String clsName) throws Exception {
		Object home = new InitialContext().lookup((String) msgContext.getService().getOption("beanJndiName"));
		return home.getClass().getMethod("create").invoke(home);
	}

	protected Object invokeMethod(MessageContext msgContext, Method method, Object obj, Object[] argValues) throws Exception {
		return super.invokeMethod(msgContext, obj.getClass().getMethod(method.getName(), method.getParameterTypes()), obj, argValues);
	}
}
