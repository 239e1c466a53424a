// Stand-in for the WebSphere EJB container's remote wrapper base (com.ibm.ejs.container.EJSWrapper):
// the javax.ejb.EJBObject part that the generated EJSRemote* wrappers and their Ties inherit.
package com.ibm.ejs.container;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper extends EJSWrapperCommon implements Remote {

	public EJBHome getEJBHome() throws RemoteException {
		return home.getRemoteHome();
	}

	public Object getPrimaryKey() throws RemoteException {
		return primaryKey;
	}

	public void remove() throws RemoteException, RemoveException {
		home.removeBean(primaryKey);
	}

	public Handle getHandle() throws RemoteException {
		throw new UnsupportedOperationException("the stand-in container has no bean handles");
	}

	public boolean isIdentical(EJBObject other) throws RemoteException {
		if (!(other instanceof EJSWrapper))
			return false;
		EJSWrapper w = (EJSWrapper) other;
		return w.home == home && (primaryKey == null ? w.primaryKey == null : primaryKey.equals(w.primaryKey));
	}
}
