/*
 * Forwards each Custprofile home call to the EJSCMPCustprofileHomeBean_66b29c1b instance returned
 * by the container's preInvoke. Each method takes an EJSDeployedSupport, calls preInvoke with a
 * fixed index from 0 to 5, delegates to the home bean, then calls postInvoke with that index and
 * returns the support object. Exceptions the home declares (create, finder and remove failures)
 * are marked as checked and rethrown unchanged, while any other Throwable is marked unchecked and
 * wrapped in a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteCMPCustprofileHome_66b29c1b extends EJSWrapper implements CustprofileHome,CustprofileBeanInternalHome_66b29c1b {
	public EJSRemoteCMPCustprofileHome_66b29c1b() throws RemoteException {
		super();
	}

	public EJSDeployedSupport getDeployedSupport() {
		return container.getEJSDeployedSupport(this);
	}

	public void putDeployedSupport(EJSDeployedSupport support) {
		container.putEJSDeployedSupport(support);
	}

	public Custprofile create(String value) throws CreateException, RemoteException {
		// Calls the container directly rather than through getDeployedSupport, with the same
		// result; the borrowed object goes back in the finally block below.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Custprofile result = null;
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { value };
			}
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 0, s, args);
			result = home.create(value);
		}
		catch (CreateException ex) {
			// Recorded with setCheckedException rather than setUncheckedException, then rethrown
			// as is, so the caller receives the original CreateException instead of a
			// RemoteException wrapper.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Anything not declared, including a runtime failure inside the home bean, is marked
			// unchecked and wrapped with its cause, because only the declared exceptions and
			// RemoteException may leave this method.
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 0, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public Custprofile findByPrimaryKey(CustprofileKey key) throws FinderException, RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Custprofile result = null;
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { key };
			}
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 1, s, args);
			// When the home bean cannot find the key, the FinderException it raises goes straight
			// to the caller through the handler below.
			result = home.findByPrimaryKey(key);
		}
		catch (FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJBMetaData result = null;
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			// Metadata and home-handle requests also go through preInvoke, under their own indexes
			// 2 and 3, so the container brackets them just as it brackets create and find.
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 2, s, args);
			result = home.getEJBMetaData();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HomeHandle result = null;
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 3, s, args);
			result = home.getHomeHandle();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The two remove overloads differ only in argument and index: 4 for a primary key and 5 for a
	 * Handle. Swapping an index would bracket the call with the other overload's setup.
	 */
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { primaryKey };
			}
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 4, s, args);
			home.remove(primaryKey);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return;
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;
		EJSCMPCustprofileHomeBean_66b29c1b home = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { handle };
			}
			home = (EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 5, s, args);
			home.remove(handle);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 5, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return;
	}
}
