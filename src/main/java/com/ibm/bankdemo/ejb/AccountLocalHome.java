/*
 * Local home for the Account entity bean, mirroring AccountHome for callers in the same container;
 * its methods declare only CreateException or FinderException, never RemoteException.
 */
package com.ibm.bankdemo.ejb;

/**
 *  Local home interface for Enterprise Bean: Account
 */
public interface AccountLocalHome extends javax.ejb.EJBLocalHome {
    /**
     * Creates an instance from a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.AccountLocal create(String acctnum) throws javax.ejb.CreateException;

    /**
     * Finds an instance using a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.AccountLocal findByPrimaryKey(com.ibm.bankdemo.ejb.AccountKey primaryKey) throws javax.ejb.FinderException;

    /**
     * Creates an instance from a key for Entity Bean: Account
     */
    public com.ibm.bankdemo.ejb.AccountLocal create(String acctnum, String transit, Short accttype) throws javax.ejb.CreateException;

    /**
     * Returns a Collection, so zero or several matches are possible.
     */
    public java.util.Collection findByAcctnum(String acctnum) throws javax.ejb.FinderException;

    /**
     * The result is empty when no accounts exist.
     */
    public java.util.Collection findAll() throws javax.ejb.FinderException;
}
