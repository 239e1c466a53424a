// Stand-in for the WebSphere EJB container (com.ibm.ejs.container.EJSContainer): the generated
// wrappers run each call as preInvoke (find the home or bean instance) -> method -> postInvoke.
// installHome, installMessageDrivenBean and getHome are for the stand-in host that deploys the beans.
package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

public class EJSContainer {

	private final HashMap homes = new HashMap();

	public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperCommon wrapper) {
		return new EJSDeployedSupport();
	}

	public void putEJSDeployedSupport(EJSDeployedSupport s) {
	}

	// no authorization provider looks at the arguments
	public boolean doesJaccNeedsEJBArguments(EJSWrapperCommon wrapper) {
		return false;
	}

	public Object preInvoke(EJSWrapperCommon wrapper, int methodId, EJSDeployedSupport s, Object[] args) throws RemoteException {
		return wrapper.home.preInvoke(wrapper, s);
	}

	public void postInvoke(EJSWrapperCommon wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
		wrapper.home.postInvoke(s);
	}

	/**
	 * Deploys a generated home bean (EJS*HomeBean_*) for the bean class under name; the wrapper
	 * classes are the generated EJSRemote* / EJSLocal* classes (null where the bean has none).
	 */
	public synchronized EJSHome installHome(String name, EJSHome home, Class beanClass, Class remoteHomeWrapperClass,
			Class localHomeWrapperClass, Class remoteWrapperClass, Class localWrapperClass) {
		home.init(this, name, beanClass, remoteHomeWrapperClass, localHomeWrapperClass, remoteWrapperClass, localWrapperClass);
		homes.put(name, home);
		return home;
	}

	/**
	 * Deploys a message-driven bean class under name: each message of the consumer goes, like a
	 * wrapper call, through preInvoke to the onMessage of a pooled bean instance and postInvoke.
	 */
	public synchronized EJSHome installMessageDrivenBean(String name, Class beanClass, MessageConsumer consumer)
			throws RemoteException, JMSException {
		final EJSHome home = installHome(name, new EJSHome(), beanClass, null, null, null, null);
		final EJSWrapperCommon wrapper = new EJSWrapperCommon();
		wrapper.container = this;
		wrapper.home = home;
		consumer.setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				EJSDeployedSupport s = getEJSDeployedSupport(wrapper);
				try {
					((MessageListener) preInvoke(wrapper, 0, s, null)).onMessage(message);
				} catch (Throwable t) {
					s.exception = t;
					t.printStackTrace();
				} finally {
					try {
						postInvoke(wrapper, 0, s);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		});
		return home;
	}

	public synchronized EJSHome getHome(String name) {
		return (EJSHome) homes.get(name);
	}
}
