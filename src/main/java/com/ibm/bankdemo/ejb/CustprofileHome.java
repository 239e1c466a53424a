/*
 * Remote home that creates a customer profile from a person id or finds one by its CustprofileKey.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CustprofileHome extends EJBHome
{
	Custprofile create(String customerPersonid) throws CreateException, RemoteException;
	Custprofile findByPrimaryKey (CustprofileKey key) throws FinderException, RemoteException;
}
