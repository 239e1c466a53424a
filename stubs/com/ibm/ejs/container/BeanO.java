// Stand-in for the WebSphere EJB container's bean instance holder (com.ibm.ejs.container.BeanO):
// one bean instance with its home and primary key; it is also the bean's EJBContext.
package com.ibm.ejs.container;

import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class BeanO implements EntityContext, SessionContext, MessageDrivenContext {

	final EJSHome home;
	final Object bean;
	Object primaryKey;
	boolean rollbackOnly;

	BeanO(EJSHome home, Object bean) {
		this.home = home;
		this.bean = bean;
	}

	public Object getEnterpriseBean() {
		return bean;
	}

	public EJSHome getHome() {
		return home;
	}

	public EJBHome getEJBHome() {
		return home.getRemoteHome();
	}

	public EJBLocalHome getEJBLocalHome() {
		return home.getLocalHome();
	}

	public EJBObject getEJBObject() {
		return (EJBObject) home.createWrapper(home.remoteWrapperClass, primaryKey, false);
	}

	public EJBLocalObject getEJBLocalObject() {
		return (EJBLocalObject) home.createWrapper(home.localWrapperClass, primaryKey, false);
	}

	public Object getPrimaryKey() {
		return primaryKey;
	}

	// the stand-in container has no security, timer or environment services, and no transaction
	// beyond one call: setRollbackOnly keeps that call's changes to this instance from being stored

	public Properties getEnvironment() {
		throw new UnsupportedOperationException();
	}

	public Identity getCallerIdentity() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Under the EJB spec getCallerPrincipal never returns null, giving an unauthenticated
	 * principal if need be; this stub always throws UnsupportedOperationException.
	 */
	public Principal getCallerPrincipal() {
		throw new UnsupportedOperationException();
	}

	public boolean isCallerInRole(Identity role) {
		throw new UnsupportedOperationException();
	}

	public boolean isCallerInRole(String role) {
		throw new UnsupportedOperationException();
	}

	public UserTransaction getUserTransaction() {
		throw new UnsupportedOperationException();
	}

	public void setRollbackOnly() {
		rollbackOnly = true;
	}

	public boolean getRollbackOnly() {
		return rollbackOnly;
	}

	public TimerService getTimerService() {
		throw new UnsupportedOperationException();
	}

	/**
	 * In EJB 3, lookup resolves a name in the bean's java:comp/env namespace; this stub always
	 * throws instead.
	 */
	public Object lookup(String name) {
		throw new UnsupportedOperationException();
	}

	public Map getContextData() {
		throw new UnsupportedOperationException();
	}

	public MessageContext getMessageContext() {
		throw new UnsupportedOperationException();
	}

	public Object getBusinessObject(Class businessInterface) {
		throw new UnsupportedOperationException();
	}

	public Class getInvokedBusinessInterface() {
		throw new UnsupportedOperationException();
	}

	public boolean wasCancelCalled() {
		throw new UnsupportedOperationException();
	}
}
