/*
 * Exposes one account entity's fields and its transaction operation to remote callers, routing
 * each call through the EJB container to an AccountBean instance. Each business method borrows an
 * EJSDeployedSupport through getDeployedSupport and packs its arguments for JACC only when the
 * container asks. It then calls preInvoke with a method index that is distinct within this class,
 * delegates to the bean, and calls postInvoke with the same index. A nested finally returns the
 * support object through putDeployedSupport. Indices are 0 for transaction, 1 to 7 for the getters
 * and 8 to 14 for the setters. No method declares a checked application exception, so any failure
 * other than RemoteException is recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote-facing wrapper for a single account; the container field comes from EJSWrapper.
 */
public class EJSRemoteCMPAccount_7ac39f2f extends EJSWrapper
 implements com.ibm.bankdemo.ejb.Account
{
    public EJSRemoteCMPAccount_7ac39f2f()
      throws java.rmi.RemoteException
    {
    }

    /**
     * Unlike the home wrapper, the methods here borrow and return the support object through these
     * two helpers rather than calling the container directly, so a subclass overriding either one
     * changes every call below.
     */
    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport() {
	return container.getEJSDeployedSupport(this);
    }
    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport s) {
	container.putEJSDeployedSupport(s);
    }

    /**
     * Hands a Transaction to the bean and returns whatever Transaction the bean produces, using
     * index 0.
     */
    public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction tx) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	Transaction result = null;
	try
	{
		// When JACC needs the arguments, the transaction object itself is passed to the
		// authorization step, for example args = {tx}; otherwise preInvoke gets null.
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = tx;
   }

		// preInvoke yields the bean for this call; if it were not an AccountBean, the cast would
		// throw ClassCastException, which the Throwable handler wraps.
		Object beanO = container.preInvoke(this, 0, s, args);
		Transaction localResult = ((AccountBean) beanO).transaction(tx);
		result = localResult;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		// With no checked exception declared, every other failure is marked unchecked on the
		// support object and surfaces as a RemoteException carrying the original cause.
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		// The inner try makes putDeployedSupport run even when postInvoke throws, so the borrowed
		// support object is handed back either way.
		try {
			container.postInvoke(this, 0, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * An accessor with no parameters, so JACC receives an empty array; uses index 1.
     */
    public java.lang.Short getAccttype() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.lang.Short result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 1, s, args);
		java.lang.Short localResult = ((AccountBean) beanO).getAccttype();
		result = localResult;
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Index 2; same shape as getAccttype, but returns the stored opening date as a String.
     */
    public java.lang.String getDateopened() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.lang.String result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 2, s, args);
		java.lang.String localResult = ((AccountBean) beanO).getDateopened();
		result = localResult;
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Returns the bean's reference string under index 3, passing the bean's value straight
     * through.
     */
    public java.lang.String getReference() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.lang.String result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 3, s, args);
		java.lang.String localResult = ((AccountBean) beanO).getReference();
		result = localResult;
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Index 4; returns the transit string.
     */
    public java.lang.String getTransit() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.lang.String result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 4, s, args);
		java.lang.String localResult = ((AccountBean) beanO).getTransit();
		result = localResult;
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * getAvailable and getBalance use indices 5 and 6 and return the bean's BigDecimal without any
     * conversion in this wrapper.
     */
    public java.math.BigDecimal getAvailable() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.math.BigDecimal result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 5, s, args);
		java.math.BigDecimal localResult = ((AccountBean) beanO).getAvailable();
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    public java.math.BigDecimal getBalance() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.math.BigDecimal result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 6, s, args);
		java.math.BigDecimal localResult = ((AccountBean) beanO).getBalance();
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
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Index 7, the last of the getters; returns a java.sql.Date.
     */
    public java.sql.Date getLastupdate() throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	java.sql.Date result = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [0];
   }

		Object beanO = container.preInvoke(this, 7, s, args);
		java.sql.Date localResult = ((AccountBean) beanO).getLastupdate();
		result = localResult;
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 7, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
	return result;
    }
    /**
     * Setters start at index 8; the new value is the single JACC argument, and since there is no
     * result the method simply completes after postInvoke.
     */
    public void setAccttype(java.lang.Short newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 8, s, args);
		((AccountBean) beanO).setAccttype(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 8, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 9; forwards the new available amount to the bean.
     */
    public void setAvailable(java.math.BigDecimal newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 9, s, args);
		((AccountBean) beanO).setAvailable(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 9, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 10; this wrapper sets the balance without comparing it with the available amount.
     */
    public void setBalance(java.math.BigDecimal newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 10, s, args);
		((AccountBean) beanO).setBalance(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 10, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 11; the opening date is passed as a String, matching getDateopened.
     */
    public void setDateopened(java.lang.String newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 11, s, args);
		((AccountBean) beanO).setDateopened(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 11, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 12; takes a java.sql.Date, matching getLastupdate.
     */
    public void setLastupdate(java.sql.Date newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 12, s, args);
		((AccountBean) beanO).setLastupdate(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 12, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 13; forwards the new reference string.
     */
    public void setReference(java.lang.String newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 13, s, args);
		((AccountBean) beanO).setReference(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 13, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
    /**
     * Index 14 is the highest index used here; a method added to this class would need its own
     * index, passed identically to preInvoke and postInvoke.
     */
    public void setTransit(java.lang.String newValue) throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = getDeployedSupport();
	Object[] args = null;
	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
   {
		   args = new Object [1];
		   args[0] = newValue;
   }

		Object beanO = container.preInvoke(this, 14, s, args);
		((AccountBean) beanO).setTransit(newValue);
	}
	catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
			container.postInvoke(this, 14, s);
		} finally {
		putDeployedSupport(s);
	    }
	}
    }
}
