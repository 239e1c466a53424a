// Stand-in for the WebSphere EJB container (com.ibm.ejs.container.EJSContainer): the generated
// wrappers run each call as preInvoke (find the home or bean instance) -> method -> postInvoke.
// installHome and getHome are for the stand-in host that deploys the generated homes.
package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.HashMap;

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

	public synchronized EJSHome getHome(String name) {
		return (EJSHome) homes.get(name);
	}
}
