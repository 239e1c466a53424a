/*
 * Local view of the Account entity bean, with a getter and setter for each persistent attribute
 * plus a transaction operation. Its types differ from AccountInfo: accttype is a Short, money
 * amounts are BigDecimal, lastupdate is a java.sql.Date, and custacct is an untyped Collection. As
 * a local interface, none of its methods declares RemoteException.
 */
package com.ibm.bankdemo.ejb;

/**
 *  Local interface for Enterprise Bean: Account
 */
public interface AccountLocal extends javax.ejb.EJBLocalObject {
    /**
     * Get accessor for persistent attribute: transit
     */
    public java.lang.String getTransit();
    /**
     * Set accessor for persistent attribute: transit
     */
    public void setTransit(java.lang.String newTransit);
    /**
     * Get accessor for persistent attribute: accttype
     */
    public java.lang.Short getAccttype();
    /**
     * Set accessor for persistent attribute: accttype
     */
    public void setAccttype(java.lang.Short newAccttype);
    /**
     * Get accessor for persistent attribute: balance
     */
    public java.math.BigDecimal getBalance();
    /**
     * Set accessor for persistent attribute: balance
     */
    public void setBalance(java.math.BigDecimal newBalance);
    /**
     * Get accessor for persistent attribute: available
     */
    public java.math.BigDecimal getAvailable();
    /**
     * Set accessor for persistent attribute: available
     */
    public void setAvailable(java.math.BigDecimal newAvailable);
    /**
     * Get accessor for persistent attribute: dateopened
     */
    public java.lang.String getDateopened();
    /**
     * Set accessor for persistent attribute: dateopened
     */
    public void setDateopened(java.lang.String newDateopened);
    /**
     * Get accessor for persistent attribute: reference
     */
    public java.lang.String getReference();
    /**
     * Set accessor for persistent attribute: reference
     */
    public void setReference(java.lang.String newReference);
    /**
     * Get accessor for persistent attribute: lastupdate
     */
    public java.sql.Date getLastupdate();
    /**
     * Set accessor for persistent attribute: lastupdate
     */
    public void setLastupdate(java.sql.Date newLastupdate);
    /**
     * Get accessor for persistent attribute: custacct
     */
    public java.util.Collection getCustacct();
    /**
     * Set accessor for persistent attribute: custacct
     */
    public void setCustacct(java.util.Collection newCustacct);

    /**
     * Takes a Transaction and returns a Transaction; no checked exception is declared, so any
     * failure can surface only as an unchecked exception.
     */
    public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction tdata);
}
