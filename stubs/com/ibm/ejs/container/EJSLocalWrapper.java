// Stand-in for the WebSphere EJB container's local wrapper base (com.ibm.ejs.container.EJSLocalWrapper):
// the javax.ejb.EJBLocalObject part that the generated EJSLocal* wrappers inherit.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Answers EJBLocalObject calls from the shared home and primary key; identical means the same home
 * object and equal keys.
 */
public class EJSLocalWrapper extends EJSWrapperCommon {

	public EJBLocalHome getEJBLocalHome() throws EJBException {
		return home.getLocalHome();
	}

	public Object getPrimaryKey() throws EJBException {
		return primaryKey;
	}

	public void remove() throws RemoveException, EJBException {
		try {
			home.removeBean(primaryKey);
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}

	public boolean isIdentical(EJBLocalObject other) throws EJBException {
		if (!(other instanceof EJSLocalWrapper))
			return false;
		EJSLocalWrapper w = (EJSLocalWrapper) other;
		return w.home == home && (primaryKey == null ? w.primaryKey == null : primaryKey.equals(w.primaryKey));
	}
}
