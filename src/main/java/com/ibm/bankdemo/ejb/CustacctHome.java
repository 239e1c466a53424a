/*
 * Remote home for Custacct that creates a link from an account number and person ID and finds one
 * by its CustacctKey.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CustacctHome extends EJBHome {

	public Custacct create(java.lang.String acctnum,java.lang.String personid)
		throws CreateException,RemoteException;

	/**
	 * Throws FinderException when no entity has the given key.
	 */
	public Custacct findByPrimaryKey(CustacctKey pk)
		throws FinderException, RemoteException;

}
