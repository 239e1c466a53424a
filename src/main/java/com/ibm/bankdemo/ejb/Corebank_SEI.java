/*
 * Remote service interface for customer, account, customer-account and history queries plus one
 * transaction call; every method declares RemoteException as RMI requires. Single-key lookups
 * return one object, while the by-customer, by-account and mode/arg variants return arrays.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Corebank_SEI extends Remote
{
    public CustomerInfo getCustomer(String personid) throws RemoteException;
    public CustomerInfo[] getCustomersByAccount(String acctnum) throws RemoteException;
    public CustomerInfo[] getCustomers(int mode, String arg) throws RemoteException;
    public CustomerProfile getCustomerProfile(String personid) throws RemoteException;
    public CustomerImage getCustomerImage(String personid) throws RemoteException;
    public AccountInfo getAccount(String acctnum) throws RemoteException;
    public AccountInfo[] getAccountsByCustomer(String personid) throws RemoteException;
    public AccountInfo[] getAccounts(int mode, String arg) throws RemoteException;
    public CustacctInfo[] getCustacctsByCustomer(String personid) throws RemoteException;
    public CustacctInfo[] getCustacctsByAccount(String acctnum) throws RemoteException;
    public CustacctInfo[] getCustaccts(int mode, String arg) throws RemoteException;
    public AccountHistory[] getAccountHistory(String acctnum) throws RemoteException;
    /**
     * Takes and returns the same Transaction type that CorebankLocal.transaction uses.
     */
    public Transaction transaction(Transaction aReqTrxn) throws RemoteException;
}
