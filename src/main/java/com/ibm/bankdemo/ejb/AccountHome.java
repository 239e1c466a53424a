/*
 * Remote home for the Account entity bean. Clients create an account from its number alone or with
 * transit and account type, and look accounts up by AccountKey, by account number, or all at once;
 * every call may throw RemoteException.
 */
package com.ibm.bankdemo.ejb;

/**
 *  Home interface for Enterprise Bean: Account
 */
public interface AccountHome extends javax.ejb.EJBHome {
    /**
     * Creates an instance from a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.Account create(String acctnum) throws javax.ejb.CreateException, java.rmi.RemoteException;

    /**
     * Finds an instance using a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.Account findByPrimaryKey(com.ibm.bankdemo.ejb.AccountKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Creates an instance from a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.Account create(String acctnum, String transit, Short accttype) throws javax.ejb.CreateException, java.rmi.RemoteException;

    /**
     * Returns a Collection rather than one Account, so callers must handle zero or several
     * matches.
     */
    public java.util.Collection findByAcctnum(String acctnum) throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * The result may be empty when no accounts exist.
     */
    public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;
}
