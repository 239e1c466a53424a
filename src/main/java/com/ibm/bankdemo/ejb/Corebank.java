/*
 * Declares the remote operations of a bank EJB: lookups of customers, profiles, images, accounts
 * and customer-account links, account history, and submitting a transaction. Every method can
 * throw RemoteException, as the interface extends EJBObject.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

public interface Corebank extends javax.ejb.EJBObject {
	//customer related methods
	public CustomerInfo getCustomer(String personid) throws RemoteException;
	public CustomerInfo[] getCustomersByAccount(String acctid) throws RemoteException;
	/**
	 * This interface does not fix which searchby values are valid or how each one reads
	 * searchstring.
	 */
	public CustomerInfo[] getCustomers(int searchby, String searchstring) throws RemoteException;
	public CustomerProfile getCustomerProfile(String personid) throws RemoteException;
	public CustomerImage getCustomerImage(String personid) throws RemoteException;
    
    //account related methods
	public AccountInfo getAccount(String acctid) throws RemoteException;
	public AccountInfo[] getAccountsByCustomer(String personid) throws RemoteException;
	public AccountInfo[] getAccounts(int searchby, String searchstring) throws RemoteException;
		
    //custacct related methods
	public CustacctInfo[] getCustacctsByCustomer(String lastname) throws RemoteException;
    public CustacctInfo[] getCustacctsByAccount(String acctid) throws RemoteException;
    public CustacctInfo[] getCustaccts(int searchby, String searchstring) throws RemoteException;

    //transaction related methods
	public AccountHistory[] getAccountHistory(String acctid) throws RemoteException;
	/**
	 * Takes a Transaction and returns a Transaction rather than void.
	 */
	public Transaction transaction(Transaction trans) throws RemoteException;

}
