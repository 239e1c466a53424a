/*
 * Home that serves account history entries to remote and local callers through the EJSHome base
 * class. Each finder borrows a bean instance from the base class and calls the bean's own ejbFind
 * method on it. It then returns the instance with releaseFinderEntityBeanO, or discards it in
 * finally if anything other than FinderException escaped. Create runs a fixed sequence:
 * createBeanO, preEjbCreate, ejbCreate, postCreate, ejbPostCreate and afterPostCreate, with a
 * finally block choosing between completion and failure cleanup. Each _Local method mirrors its
 * remote twin but uses the _Local variants of the base class calls.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public class EJSBMPAccthistoryHomeBean_fdfe6fff extends EJSHome
{
	public EJSBMPAccthistoryHomeBean_fdfe6fff ()
		throws RemoteException
	{
		super();
		
	}
	public Accthistory findByPrimaryKey(AccthistoryKey primaryKey)
		throws FinderException, RemoteException
	{
		
		
		// If the base class already holds a reference for this key, the finder is skipped; only a
		// null result runs ejbFindByPrimaryKey.
		Accthistory result = (Accthistory) super.getBean (primaryKey);
		if (result == null)
		
		{
			
			EntityBeanO beanO = null;
			
			AccthistoryKey ejbFinderResult = null;
			try {
				
				beanO = super.getFindByPrimaryKeyEntityBeanO();
				AccthistoryBean primFindBeanInstance = (AccthistoryBean)
					(AccthistoryBean) beanO.getEnterpriseBean();
				ejbFinderResult = primFindBeanInstance.ejbFindByPrimaryKey(primaryKey);
				// Clearing beanO after the release tells the finally block not to discard an
				// instance that has already been returned.
				super.releaseFinderEntityBeanO(beanO);
				beanO = null;
			}
			catch (FinderException ex) {
				super.releaseFinderEntityBeanO(beanO);
				beanO = null;
				// On a FinderException the instance is released, not discarded, and the exception
				// then reaches the caller unchanged.
				throw ex;
			}
			finally {
				// beanO is still set here only when an exception other than FinderException left
				// the try block early.
				if (beanO != null)
				
				super.discardFinderEntityBeanO(beanO);
				
			}
			// The key returned by the bean's finder, not the caller's argument, is activated into
			// the result.
			result =
				(Accthistory)activateBean(ejbFinderResult);
		}
		
		return result;
		
	}
	public Collection findByAcctnum( String acctnum)
		throws FinderException, RemoteException
	{
		
		
		AccthistoryBean beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (AccthistoryBean)
				(AccthistoryBean) beanO.getEnterpriseBean();
			// getCMP20Collection turns what ejbFindByAcctnum returns into the collection handed
			// back to the caller.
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
	public Accthistory create(String acctnum, Timestamp transdate, String transtype, String transdesc, BigDecimal transamt, BigDecimal balance)
		throws CreateException, RemoteException
	{
		
		
		AccthistoryBean beanInstance = null;
		BeanO beanO = null;
		AccthistoryKey ejbCreateResult = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		
		Accthistory result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccthistoryBean) beanO.getEnterpriseBean();
			// preEjbCreate reports whether post-create steps are in play; the finally block runs
			// afterPostCreateCompletion only when this is true and nothing failed.
			postCreateCalled = super.preEjbCreate(beanO);
			ejbCreateResult =
				beanInstance.ejbCreate(acctnum, transdate, transtype, transdesc,
			transamt, balance);
			// The key returned by ejbCreate goes to postCreate, which yields the remote reference,
			// before ejbPostCreate runs on the bean.
			result = (Accthistory)
				super.postCreate(beanO, ejbCreateResult, true);
			beanInstance.ejbPostCreate(acctnum, transdate, transtype, transdesc,
			transamt, balance);
			super.afterPostCreate(beanO, ejbCreateResult);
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
			// Any other throwable is wrapped in CreateFailureException, while CreateException and
			// RemoteException above pass through unchanged.
			throw new CreateFailureException(t);
		}
		finally {
			if (postCreateCalled && _EJS_createFailed == false) {
				super.afterPostCreateCompletion(beanO);
				
				
			}
			// A failure at any step hands the instance to createFailure; if createBeanO itself
			// threw, beanO is still null at this point.
			if (_EJS_createFailed) {
				super.createFailure(beanO);
				
				
			}
		}
		
		return result;
	}
	public AccthistoryLocal findByPrimaryKey_Local(AccthistoryKey primaryKey)
		throws FinderException, RemoteException
	{
		
		
		// Local twin of findByPrimaryKey, with the same lookup, finder and release steps, but
		// through getBean_Local and activateBean_Local.
		AccthistoryLocal result = (AccthistoryLocal) super.getBean_Local (primaryKey);
		if (result == null)
		
		{
			
			EntityBeanO beanO = null;
			
			AccthistoryKey ejbFinderResult = null;
			try {
				
				beanO = super.getFindByPrimaryKeyEntityBeanO();
				AccthistoryBean primFindBeanInstance = (AccthistoryBean)
					(AccthistoryBean) beanO.getEnterpriseBean();
				ejbFinderResult = primFindBeanInstance.ejbFindByPrimaryKey(primaryKey);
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
			result =
				(AccthistoryLocal)activateBean_Local(ejbFinderResult);
		}
		
		return result;
		
	}
	public Collection findByAcctnum_Local( String acctnum)
		throws FinderException, RemoteException
	{
		
		
		AccthistoryBean beanInstance = null;
		EntityBeanO beanO = null;
		
		
		Collection result = null;
		try
		
		{
			
			beanO = super.getFinderEntityBeanO();
			beanInstance = (AccthistoryBean)
				(AccthistoryBean) beanO.getEnterpriseBean();
			result = this.getCMP20Collection_Local(beanInstance.ejbFindByAcctnum( acctnum));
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
	 * Same create sequence as create, with postCreate_Local producing the local reference.
	 */
	public AccthistoryLocal create_Local(String acctnum, Timestamp transdate, String transtype, String transdesc, BigDecimal transamt, BigDecimal balance)
		throws CreateException, RemoteException
	{
		
		
		AccthistoryBean beanInstance = null;
		BeanO beanO = null;
		AccthistoryKey ejbCreateResult = null;
		
		boolean _EJS_createFailed = false;
		boolean postCreateCalled = false;
		
		AccthistoryLocal result = null;
		try {
			
			beanO = super.createBeanO();
			beanInstance = (AccthistoryBean) beanO.getEnterpriseBean();
			postCreateCalled = super.preEjbCreate(beanO);
			ejbCreateResult =
				beanInstance.ejbCreate(acctnum, transdate, transtype, transdesc,
			transamt, balance);
			result = (AccthistoryLocal)
				super.postCreate_Local(beanO, ejbCreateResult, true);
			beanInstance.ejbPostCreate(acctnum, transdate, transtype, transdesc,
			transamt, balance);
			super.afterPostCreate(beanO, ejbCreateResult);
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
}
