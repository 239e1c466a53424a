/*
 * Home that serves accounts to remote and local callers through the EJSHome base class. Lookups by
 * primary key go straight to activateBean or activateBean_Local, without running a finder on a
 * bean. Creates run the base class sequence around ejbCreate and ejbPostCreate, but take the new
 * key from the bean afterwards through keyFromBean rather than from ejbCreate's return value.
 * Query finders borrow a bean instance and cast it to ConcreteAccount_7ac39f2f to call its ejbFind
 * methods. They then release or discard that instance, depending on the outcome.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPAccountHomeBean_7ac39f2f extends EJSHome
{
	public EJSCMPAccountHomeBean_7ac39f2f ()
		throws RemoteException
	{
		super();
		
	}
	public Account findByPrimaryKey(AccountKey primaryKey)
		throws FinderException, RemoteException
	{
		
		
		// No finder method runs and no existence check is made in this method; the caller's key is
		// handed directly to activateBean.
		Account result = (Account) activateBean(primaryKey);
		
		return result;
		
	}
	public Account create(String acctnum)
		throws CreateException, RemoteException
	{
		
		
		BeanO beanO = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		AccountBean beanInstance = null;
		
		
		Account result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccountBean) beanO.getEnterpriseBean();
			// preEjbCreate returns whether afterPostCreateCompletion must run in the finally block
			// once the create succeeds.
			postCreateCalled = super.preEjbCreate(beanO);
			// Any value ejbCreate returns is ignored; the key is read back from the bean's fields
			// on the next step.
			beanInstance.ejbCreate(acctnum);
			// keyFromBean reads acctnum from the bean, so ejbCreate must have set it: for acctnum
			// A100, the key holds A100.
			Object primaryKey =
				keyFromBean(beanInstance);
			// postCreate takes the bean and its key and yields the remote reference; ejbPostCreate
			// runs only after that.
			result = (Account)
				super.postCreate(beanO, primaryKey, true);
			beanInstance.ejbPostCreate(acctnum);
			super.afterPostCreate(beanO, primaryKey);
		}
		catch (CreateException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch ( RemoteException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch (Throwable t) {
			// Any other throwable becomes a CreateFailureException, while CreateException and
			// RemoteException pass through unchanged.
			_EJS_createFailed = true;
			throw new CreateFailureException(t);
		}
		finally {
			if (postCreateCalled && _EJS_createFailed == false) {
				super.afterPostCreateCompletion(beanO);
			}
			// On any failure the instance goes to createFailure instead of
			// afterPostCreateCompletion, so the two branches never both run.
			if (_EJS_createFailed) {
				super.createFailure(beanO);
			}
		}
		
		return result;
	}
	/**
	 * Same sequence as create(String), with the owner's person id and account type passed to both
	 * ejbCreate and ejbPostCreate.
	 */
	public Account create(String acctnum, String customerspersonid, Short accounttype)
		throws CreateException, RemoteException
	{
		
		
		BeanO beanO = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		AccountBean beanInstance = null;
		
		
		Account result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccountBean) beanO.getEnterpriseBean();
			postCreateCalled = super.preEjbCreate(beanO);
			beanInstance.ejbCreate(acctnum, customerspersonid, accounttype);
			Object primaryKey =
				keyFromBean(beanInstance);
			result = (Account)
				super.postCreate(beanO, primaryKey, true);
			beanInstance.ejbPostCreate(acctnum, customerspersonid, accounttype);
			super.afterPostCreate(beanO, primaryKey);
		}
		catch (CreateException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch ( RemoteException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch (Throwable t) {
			_EJS_createFailed = true;
			throw new CreateFailureException(t);
		}
		finally {
			if (postCreateCalled && _EJS_createFailed == false) {
				super.afterPostCreateCompletion(beanO);
			}
			if (_EJS_createFailed) {
				super.createFailure(beanO);
			}
		}
		
		return result;
	}
	public Collection findAll()
		throws FinderException, RemoteException
	{
		
		
		ConcreteAccount_7ac39f2f beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (ConcreteAccount_7ac39f2f)
				(ConcreteAccount_7ac39f2f) beanO.getEnterpriseBean();
			// The bean instance only runs the query; getCMP20Collection converts its result into
			// the collection returned to the caller.
			result = this.getCMP20Collection(beanInstance.ejbFindAll());
			// The instance goes back through releaseFinderEntityBeanO, and beanO is cleared so
			// that finally does not also discard it.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			
			
		}
		catch (FinderException ex) {
			// A FinderException still returns the instance normally before the exception is
			// rethrown.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw ex;
		}
		finally {
			// beanO is non-null here only after an exception other than FinderException, in which
			// case the instance is discarded rather than released.
			if (beanO != null)
			super.discardFinderEntityBeanO(beanO);
			
		}
		
		return result;
	}
	public Collection findByAcctnum( String acctnum)
		throws FinderException, RemoteException
	{
		
		
		ConcreteAccount_7ac39f2f beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (ConcreteAccount_7ac39f2f)
				(ConcreteAccount_7ac39f2f) beanO.getEnterpriseBean();
			result = this.getCMP20Collection(beanInstance.ejbFindByAcctnum( acctnum));
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			
			
		}
		catch (FinderException ex) {
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw ex;
		}
		finally {
			if (beanO != null)
			super.discardFinderEntityBeanO(beanO);
			
		}
		
		return result;
	}
	public AccountLocal findByPrimaryKey_Local(AccountKey primaryKey)
		throws FinderException, RemoteException
	{
		
		
		// Local counterpart of findByPrimaryKey, again with no finder call.
		AccountLocal result = (AccountLocal) activateBean_Local(primaryKey);
		
		return result;
		
	}
	public AccountLocal create_Local(String acctnum)
		throws CreateException, RemoteException
	{
		
		
		BeanO beanO = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		AccountBean beanInstance = null;
		
		
		AccountLocal result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccountBean) beanO.getEnterpriseBean();
			postCreateCalled = super.preEjbCreate(beanO);
			beanInstance.ejbCreate(acctnum);
			Object primaryKey =
				keyFromBean(beanInstance);
			result = (AccountLocal)
				super.postCreate_Local(beanO, primaryKey, true);
			beanInstance.ejbPostCreate(acctnum);
			super.afterPostCreate(beanO, primaryKey);
		}
		catch (CreateException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch ( RemoteException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch (Throwable t) {
			_EJS_createFailed = true;
			throw new CreateFailureException(t);
		}
		finally {
			if (postCreateCalled && _EJS_createFailed == false) {
				super.afterPostCreateCompletion(beanO);
			}
			if (_EJS_createFailed) {
				super.createFailure(beanO);
			}
		}
		
		return result;
	}
	public Collection findAll_Local()
		throws FinderException, RemoteException
	{
		
		
		ConcreteAccount_7ac39f2f beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (ConcreteAccount_7ac39f2f)
				(ConcreteAccount_7ac39f2f) beanO.getEnterpriseBean();
			// Calls ejbFindAll_Local, a different bean method from the one findAll uses, and wraps
			// the result with getCMP20Collection_Local.
			result = this.getCMP20Collection_Local(beanInstance.ejbFindAll_Local());
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			
			
		}
		catch (FinderException ex) {
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw ex;
		}
		finally {
			if (beanO != null)
			super.discardFinderEntityBeanO(beanO);
			
		}
		
		return result;
	}
	public AccountLocal create_Local(String acctnum, String customerspersonid, Short accounttype)
		throws CreateException, RemoteException
	{
		
		
		BeanO beanO = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		AccountBean beanInstance = null;
		
		
		AccountLocal result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccountBean) beanO.getEnterpriseBean();
			postCreateCalled = super.preEjbCreate(beanO);
			beanInstance.ejbCreate(acctnum, customerspersonid, accounttype);
			Object primaryKey =
				keyFromBean(beanInstance);
			result = (AccountLocal)
				super.postCreate_Local(beanO, primaryKey, true);
			beanInstance.ejbPostCreate(acctnum, customerspersonid, accounttype);
			super.afterPostCreate(beanO, primaryKey);
		}
		catch (CreateException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch ( RemoteException ex) {
			_EJS_createFailed = true;
			throw ex;
			
		}
		catch (Throwable t) {
			_EJS_createFailed = true;
			throw new CreateFailureException(t);
		}
		finally {
			if (postCreateCalled && _EJS_createFailed == false) {
				super.afterPostCreateCompletion(beanO);
			}
			if (_EJS_createFailed) {
				super.createFailure(beanO);
			}
		}
		
		return result;
	}
	public Collection findByAcctnum_Local( String acctnum)
		throws FinderException, RemoteException
	{
		
		
		ConcreteAccount_7ac39f2f beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (ConcreteAccount_7ac39f2f)
				(ConcreteAccount_7ac39f2f) beanO.getEnterpriseBean();
			// Uses ejbFindByAcctnum_Local and the local collection wrapper, unlike findByAcctnum.
			result = this.getCMP20Collection_Local(beanInstance.ejbFindByAcctnum_Local( acctnum));
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			
			
		}
		catch (FinderException ex) {
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw ex;
		}
		finally {
			if (beanO != null)
			super.discardFinderEntityBeanO(beanO);
			
		}
		
		return result;
	}
	/**
	 * Returns one account rather than a collection: the bean maps the CustacctKey to an
	 * AccountKey, which is then activated as a local reference.
	 */
	public AccountLocal findAccountByCustacctKey_Local( CustacctKey custacctKey)
		throws FinderException, RemoteException
	{
		
		ConcreteAccount_7ac39f2f beanInstance = null;
		EntityBeanO beanO = null;
		
		AccountKey primaryKey =
			null;
		
		AccountLocal result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance =
				(ConcreteAccount_7ac39f2f)
				(ConcreteAccount_7ac39f2f) beanO.getEnterpriseBean();
			primaryKey =
				beanInstance.ejbFindAccountByCustacctKey_Local(custacctKey);
			// Activation happens before the instance is released, so an exception other than
			// FinderException here leaves beanO set, and the finally block discards it.
			result =
				(AccountLocal)activateBean_Local(primaryKey);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			
			
		}
		catch (FinderException ex) {
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw ex;
		}
		finally {
			if (beanO != null)
			super.discardFinderEntityBeanO(beanO);
			
		}
		
		return result;
	}
	/**
	 * Same as findByPrimaryKey_Local, but calls activateBean_Local on the base class explicitly.
	 */
	public AccountLocal findByPrimaryKeyForCMR_Local( AccountKey primaryKey) throws FinderException, RemoteException
	{
		
		
		AccountLocal result = (AccountLocal)
			super.activateBean_Local(primaryKey);
		
		return result;
		
	}
	/**
	 * Builds the key for a bean instance; b must be a ConcreteAccount_7ac39f2f, since getAcctnum
	 * is read through that cast.
	 */
	public Object keyFromBean(EntityBean b) {
		
		AccountKey key = new AccountKey();
		key.acctnum = ((ConcreteAccount_7ac39f2f) b).getAcctnum();
		
		return key;
		
	}
	/**
	 * Builds a key from a bare acctnum with no bean: for A100, it holds the same acctnum that
	 * keyFromBean gives for a bean whose acctnum is A100.
	 */
	public AccountKey keyFromFields(String acctnum)
	{
		AccountKey key = new AccountKey();
		key.acctnum = acctnum;
		return key;
	}
}
