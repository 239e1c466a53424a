/*
 * Remote, read-only view of one history entry, giving the transaction id, user, detail, amount and
 * balance; every call may throw RemoteException.
 */
package com.ibm.bankdemo.ejb;

public interface Accthistory extends javax.ejb.EJBObject {
    public long getTxnid() throws java.rmi.RemoteException;
    public String getUserid() throws java.rmi.RemoteException;
    public String getTxndetail() throws java.rmi.RemoteException;
    public java.math.BigDecimal getAmount() throws java.rmi.RemoteException;
    public java.math.BigDecimal getBalance() throws java.rmi.RemoteException;
}
