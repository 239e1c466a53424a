// Stand-in for the WebSphere EJB container's home base (com.ibm.ejs.container.EJSHome), which the
// generated EJS*HomeBean_* classes extend. Entity instances live for one call: preInvoke activates
// and loads the bean for the wrapper's key, postInvoke stores (unless the call was marked
// rollback-only) and passivates it. Stateless session
// and message-driven bean instances are pooled. A CMP home gets its persistence (adapter binding,
// data source) from setPersistence.
package com.ibm.ejs.container;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.MessageDrivenBean;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.sql.DataSource;

public class EJSHome {

	EJSContainer container;
	String name;
	Class beanClass;
	Class remoteWrapperClass;
	Class localWrapperClass;
	private EJSWrapperCommon remoteHome;
	private EJSWrapperCommon localHome;
	private EJBAdapterBinding adapterBinding;
	private DataSource dataSource;
	private final LinkedList pool = new LinkedList();

	public EJSHome() throws RemoteException {
	}

	void init(EJSContainer container, String name, Class beanClass, Class remoteHomeWrapperClass,
			Class localHomeWrapperClass, Class remoteWrapperClass, Class localWrapperClass) {
		this.container = container;
		this.name = name;
		this.beanClass = beanClass;
		this.remoteWrapperClass = remoteWrapperClass;
		this.localWrapperClass = localWrapperClass;
		remoteHome = remoteHomeWrapperClass == null ? null : createWrapper(remoteHomeWrapperClass, null, true);
		localHome = localHomeWrapperClass == null ? null : createWrapper(localHomeWrapperClass, null, true);
	}

	public void setPersistence(EJBAdapterBinding adapterBinding, DataSource dataSource) {
		this.adapterBinding = adapterBinding;
		this.dataSource = dataSource;
	}

	public EJBAdapterBinding getAdapterBinding() {
		return adapterBinding;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public EJSContainer getContainer() {
		return container;
	}

	public EJBHome getRemoteHome() {
		return (EJBHome) remoteHome;
	}

	public EJBLocalHome getLocalHome() {
		return (EJBLocalHome) localHome;
	}

	EJSWrapperCommon createWrapper(Class wrapperClass, Object primaryKey, boolean isHome) {
		if (wrapperClass == null)
			throw new IllegalStateException(name + " has no such view");
		try {
			EJSWrapperCommon w = (EJSWrapperCommon) wrapperClass.getDeclaredConstructor().newInstance();
			w.container = container;
			w.home = this;
			w.primaryKey = primaryKey;
			w.isHome = isHome;
			return w;
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	// a new bean instance with its context set (a stateless session or message-driven bean is also ejbCreate'd)
	BeanO newBeanO() throws RemoteException {
		try {
			Object bean = beanClass.getDeclaredConstructor().newInstance();
			if (bean instanceof EntityBean) {
				EntityBeanO beanO = new EntityBeanO(this, bean);
				((EntityBean) bean).setEntityContext(beanO);
				return beanO;
			}
			BeanO beanO = new BeanO(this, bean);
			if (bean instanceof SessionBean) {
				((SessionBean) bean).setSessionContext(beanO);
				beanClass.getMethod("ejbCreate").invoke(bean);
			} else if (bean instanceof MessageDrivenBean) {
				((MessageDrivenBean) bean).setMessageDrivenContext(beanO);
				beanClass.getMethod("ejbCreate").invoke(bean);
			}
			return beanO;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new RemoteException("cannot create an instance of " + beanClass.getName(), e);
		}
	}

	Object preInvoke(EJSWrapperCommon wrapper, EJSDeployedSupport s) throws RemoteException {
		if (wrapper.isHome)
			return this;
		BeanO beanO = null;
		if (EntityBean.class.isAssignableFrom(beanClass)) {
			beanO = newBeanO();
			beanO.primaryKey = wrapper.primaryKey;
			EntityBean bean = (EntityBean) beanO.bean;
			bean.ejbActivate();
			bean.ejbLoad();
		} else {
			synchronized (pool) {
				if (!pool.isEmpty())
					beanO = (BeanO) pool.removeFirst();
			}
			if (beanO == null)
				beanO = newBeanO();
		}
		s.beanO = beanO;
		return beanO.bean;
	}

	// a call that ended in a system exception leaves no changes and no pooled instance behind; one
	// marked rollback-only leaves no changes
	void postInvoke(EJSDeployedSupport s) throws RemoteException {
		BeanO beanO = s.beanO;
		if (beanO == null)
			return;
		s.beanO = null;
		boolean ok = s.exception == null || s.checked;
		if (beanO.bean instanceof EntityBean) {
			EntityBean bean = (EntityBean) beanO.bean;
			if (ok && !beanO.rollbackOnly)
				bean.ejbStore();
			// ejbPassivate runs even after a system exception; the EJB spec instead has the
			// container discard the instance without calling any further callbacks.
			bean.ejbPassivate();
		} else if (ok) {
			beanO.rollbackOnly = false;
			synchronized (pool) {
				pool.addLast(beanO);
			}
		}
	}

	void removeBean(Object primaryKey) throws RemoteException, RemoveException {
		if (!EntityBean.class.isAssignableFrom(beanClass))
			return;
		BeanO beanO = newBeanO();
		beanO.primaryKey = primaryKey;
		EntityBean bean = (EntityBean) beanO.bean;
		bean.ejbActivate();
		bean.ejbLoad();
		bean.ejbRemove();
	}

	/***** called by the generated homes *****/

	public BeanO createBeanO() throws RemoteException {
		return newBeanO();
	}

	public boolean preEjbCreate(BeanO beanO) throws CreateException, RemoteException {
		return true;
	}

	public EJBObject postCreate(BeanO beanO, Object primaryKey, boolean supportEJBPostCreateChanges) throws CreateException, RemoteException {
		beanO.primaryKey = primaryKey;
		return (EJBObject) createWrapper(remoteWrapperClass, primaryKey, false);
	}

	public EJBLocalObject postCreate_Local(BeanO beanO, Object primaryKey, boolean supportEJBPostCreateChanges) throws CreateException, RemoteException {
		beanO.primaryKey = primaryKey;
		return (EJBLocalObject) createWrapper(localWrapperClass, primaryKey, false);
	}

	public void afterPostCreate(BeanO beanO, Object primaryKey) throws CreateException, RemoteException {
	}

	// what ejbPostCreate changed is stored before the new instance is dropped
	public void afterPostCreateCompletion(BeanO beanO) throws CreateException, RemoteException {
		if (beanO.bean instanceof EntityBean)
			((EntityBean) beanO.bean).ejbStore();
	}

	public void createFailure(BeanO beanO) throws RemoteException {
	}

	// the primary key is checked through the CMP finder; a BMP home has run its own finder already
	public EJBObject activateBean(Object primaryKey) throws FinderException, RemoteException {
		checkExists(primaryKey);
		return (EJBObject) createWrapper(remoteWrapperClass, primaryKey, false);
	}

	public EJBLocalObject activateBean_Local(Object primaryKey) throws FinderException, RemoteException {
		checkExists(primaryKey);
		return (EJBLocalObject) createWrapper(localWrapperClass, primaryKey, false);
	}

	private void checkExists(Object primaryKey) throws FinderException, RemoteException {
		EntityBeanO beanO = getFinderEntityBeanO();
		if (beanO.bean instanceof ConcreteBean)
			((ConcreteBean) beanO.bean).ejbFindByPrimaryKey(primaryKey);
	}

	// no bean instance outlives its call, so none is ever found active
	public EJBObject getBean(Object primaryKey) throws RemoteException {
		return null;
	}

	public EJBLocalObject getBean_Local(Object primaryKey) throws RemoteException {
		return null;
	}

	public EntityBeanO getFinderEntityBeanO() throws RemoteException {
		return (EntityBeanO) newBeanO();
	}

	public EntityBeanO getFindByPrimaryKeyEntityBeanO() throws RemoteException {
		return (EntityBeanO) newBeanO();
	}

	public void releaseFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
	}

	public void discardFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
	}

	public Collection getCMP20Collection(Collection primaryKeys) throws FinderException, RemoteException {
		ArrayList result = new ArrayList();
		for (Iterator i = primaryKeys.iterator(); i.hasNext();)
			result.add(createWrapper(remoteWrapperClass, i.next(), false));
		return result;
	}

	public Collection getCMP20Collection_Local(Collection primaryKeys) throws FinderException, RemoteException {
		ArrayList result = new ArrayList();
		for (Iterator i = primaryKeys.iterator(); i.hasNext();)
			result.add(createWrapper(localWrapperClass, i.next(), false));
		return result;
	}

	public EJBObject createWrapper(Object beanId) throws CreateException, RemoteException {
		return (EJBObject) createWrapper(remoteWrapperClass, null, false);
	}

	public EJBLocalObject createWrapper_Local(Object beanId) throws CreateException, RemoteException {
		return (EJBLocalObject) createWrapper(localWrapperClass, null, false);
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		if (!EntityBean.class.isAssignableFrom(beanClass))
			throw new RemoveException("a session bean has no primary key");
		removeBean(primaryKey);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		handle.getEJBObject().remove();
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		throw new UnsupportedOperationException("the stand-in container has no EJBMetaData");
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		throw new UnsupportedOperationException("the stand-in container has no home handles");
	}
}
