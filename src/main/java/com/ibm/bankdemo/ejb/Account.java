/*
 * Remote component interface for an account entity, giving clients property accessors and a
 * transaction operation; the EJB container routes each call to the bean's matching method, and any
 * call may fail with RemoteException.
 */
package com.ibm.bankdemo.ejb;

import java.math.BigDecimal;
import java.sql.Date;

public interface Account extends javax.ejb.EJBObject 
{
	String getTransit() throws java.rmi.RemoteException ;
	void setTransit( String transit ) throws java.rmi.RemoteException ;
	Short getAccttype() throws java.rmi.RemoteException ;
	void setAccttype( Short accttype ) throws java.rmi.RemoteException ;
	BigDecimal getBalance() throws java.rmi.RemoteException ;
	void setBalance( BigDecimal balance ) throws java.rmi.RemoteException ;
	BigDecimal getAvailable() throws java.rmi.RemoteException ;
	void setAvailable( BigDecimal available ) throws java.rmi.RemoteException ;
	String getDateopened() throws java.rmi.RemoteException ;
	void setDateopened( String dateopened ) throws java.rmi.RemoteException ;
	String getReference() throws java.rmi.RemoteException ;
	void setReference( String reference ) throws java.rmi.RemoteException ;
	Date getLastupdate() throws java.rmi.RemoteException ;
	void setLastupdate( Date lastupdate ) throws java.rmi.RemoteException ;
	
	/**
	 * The Transaction is serialized across the remote call, so callers must read the outcome from
	 * the returned object, not from the argument they passed.
	 */
	Transaction transaction( Transaction txnTo ) throws java.rmi.RemoteException ; 				
		
}
