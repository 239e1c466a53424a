/*
 * Session bean whose business methods mirror the Corebank_SEI signatures (customer, account,
 * customer-account and history queries plus transaction) without declaring that interface. Every
 * one of these methods returns null and reads none of its arguments, so callers get no data from
 * this class and must handle null results. The lifecycle callbacks do nothing, and the session
 * context is only stored for the getter.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CorebankSoapBindingImpl implements SessionBean
{
    public CorebankSoapBindingImpl()
    {
    }

    public void ejbActivate()
    {
    }
    
    public void ejbCreate()
    {
    }
    
    public void ejbPassivate()
    {
    }
    
    public void ejbRemove()
    {
    }
    
    /**
     * Set by the container through setSessionContext; nothing in this class reads it beyond
     * getSessionContext.
     */
    private SessionContext sessionContext = null;
    public SessionContext getSessionContext()
    {
        return sessionContext;
    }
    
    public void setSessionContext(SessionContext sessionContext)
    {
        this.sessionContext = sessionContext;
    }
    
    public com.ibm.bankdemo.ejb.CustomerInfo getCustomer(java.lang.String personid) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomersByAccount(java.lang.String acctnum) throws java.rmi.RemoteException
    {
    	return null;
    }

    /**
     * mode and arg are accepted for signature compatibility only; neither value is read.
     */
    public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomers(int mode, java.lang.String arg) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustomerProfile getCustomerProfile(java.lang.String personid) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustomerImage getCustomerImage(java.lang.String personid) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.AccountInfo getAccount(java.lang.String acctnum) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.AccountInfo[] getAccountsByCustomer(java.lang.String personid) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.AccountInfo[] getAccounts(int mode, java.lang.String arg) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByCustomer(java.lang.String personid) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByAccount(java.lang.String acctnum) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustaccts(int mode, java.lang.String arg) throws java.rmi.RemoteException
    {
    	return null;
    }

    public com.ibm.bankdemo.ejb.AccountHistory[] getAccountHistory(java.lang.String acctnum) throws java.rmi.RemoteException
    {
    	return null;
    }

    /**
     * Returns null, so unlike CorebankMDB.transaction no result or error fields reach the caller.
     */
    public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction aReqTrxn) throws java.rmi.RemoteException 
    {
    	return null;
    }
}
