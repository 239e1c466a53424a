/*
 * Exposes the account home operations to remote callers by routing each call through the EJB
 * container: two create variants, three finders, metadata, the home handle and two removes. Each
 * business method follows one sequence. It borrows an EJSDeployedSupport from the inherited
 * container and packs the arguments for JACC only when asked. It then calls preInvoke with a fixed
 * method index to get the home bean, delegates to it, calls postInvoke with the same index, and
 * hands the support object back. Declared checked exceptions are recorded and rethrown unchanged;
 * any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used throughout is not declared here, so it comes from EJSWrapper; this
 * class adds only the per-method call sequence.
 */
public class EJSRemoteCMPAccountHome_7ac39f2f extends EJSWrapper
 implements com.ibm.bankdemo.ejb.AccountHome, com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalHome_7ac39f2f
{
    public EJSRemoteCMPAccountHome_7ac39f2f()
      throws java.rmi.RemoteException
    {
    }

    /**
     * Borrows a per-call support object from the container; the business methods below take theirs
     * directly from the container and return it with putEJSDeployedSupport in a finally block.
     */
    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport() {
	return container.getEJSDeployedSupport(this);
    }
    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport s) {
	container.putEJSDeployedSupport(s);
    }

    /**
     * Creates an account from the account number alone, using method index 0 for both preInvoke
     * and postInvoke.
     */
    public com.ibm.bankdemo.ejb.Account create(java.lang.String acctnum) throws javax.ejb.CreateException ,java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	Account result = null;
	try
	{
		// The argument array is built only when the container reports that JACC authorization
		// needs the EJB arguments; otherwise preInvoke receives null.
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = acctnum;
   }

		// preInvoke returns the bean instance serving this call; if it were of another type, the
		// cast below would throw ClassCastException, which the Throwable handler turns into a
		// RemoteException.
		Object beanO = container.preInvoke(this, 0, s, args);
		Account localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).create(acctnum);
		result = localResult;
	}
	catch (javax.ejb.CreateException ex) {
		// A CreateException is a declared application error, so it is marked checked on the
		// support object and rethrown unchanged to the caller.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		// Anything else, including runtime errors, is marked unchecked and wrapped, so the remote
		// caller sees a RemoteException with the original as its cause.
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		// The nested finally returns the support object to the container even if postInvoke itself
		// throws.
		try {
			container.postInvoke(this, 0, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Same sequence as the one-argument create, but with index 1; the three values go into the
     * JACC array in parameter order, for example args = {acctnum, transit, accttype}.
     */
    public com.ibm.bankdemo.ejb.Account create(java.lang.String acctnum, java.lang.String transit, java.lang.Short accttype) throws javax.ejb.CreateException ,java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	Account result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [3];
		   args[0] = acctnum;
		   args[1] = transit;
		   args[2] = accttype;
   }

		Object beanO = container.preInvoke(this, 1, s, args);
		Account localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).create(acctnum, transit, accttype);
		result = localResult;
	}
	catch (javax.ejb.CreateException ex) {
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 1, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Looks up one account by key under index 2; a FinderException is recorded as checked and
     * rethrown.
     */
    public com.ibm.bankdemo.ejb.Account findByPrimaryKey(com.ibm.bankdemo.ejb.AccountKey key) throws javax.ejb.FinderException ,java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	Account result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = key;
   }

		Object beanO = container.preInvoke(this, 2, s, args);
		Account localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).findByPrimaryKey(key);
		result = localResult;
	}
	catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 2, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * findAll takes no parameters, so when JACC needs arguments it receives an empty array rather
     * than null.
     */
    public java.util.Collection findAll() throws javax.ejb.FinderException ,java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	java.util.Collection result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 3, s, args);
		java.util.Collection localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).findAll();
		result = localResult;
	}
	catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 3, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Returns the collection the home bean finds for the given account number, using index 4.
     */
    public java.util.Collection findByAcctnum(java.lang.String acctnum) throws javax.ejb.FinderException ,java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	java.util.Collection result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = acctnum;
   }

		Object beanO = container.preInvoke(this, 4, s, args);
		java.util.Collection localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).findByAcctnum(acctnum);
		result = localResult;
	}
	catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 4, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Declares no checked application exception, so only the RemoteException and Throwable
     * handlers apply; uses index 5.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	javax.ejb.EJBMetaData result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 5, s, args);
		javax.ejb.EJBMetaData localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).getEJBMetaData();
		result = localResult;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 5, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Index 6; otherwise the same shape as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	javax.ejb.HomeHandle result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 6, s, args);
		javax.ejb.HomeHandle localResult = ((EJSCMPAccountHomeBean_7ac39f2f) beanO).getHomeHandle();
		result = localResult;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 6, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Removes by primary key under index 7; a RemoveException is recorded as checked and rethrown,
     * and there is no result to return.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException ,javax.ejb.RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = primaryKey;
   }

		Object beanO = container.preInvoke(this, 7, s, args);
		((EJSCMPAccountHomeBean_7ac39f2f) beanO).remove(primaryKey);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.RemoveException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 7, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }
    /**
     * Handle-based overload of remove with index 8; the handle itself is the single JACC argument.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException ,javax.ejb.RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = handle;
   }

		Object beanO = container.preInvoke(this, 8, s, args);
		((EJSCMPAccountHomeBean_7ac39f2f) beanO).remove(handle);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.RemoveException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 8, s);
		} finally {
		container.putEJSDeployedSupport(s);
	    }
	}
    }
}
