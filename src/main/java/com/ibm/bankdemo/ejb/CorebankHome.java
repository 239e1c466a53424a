/*
 * Remote home interface whose create method returns a Corebank remote reference.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CorebankHome extends EJBHome {
  public Corebank create() throws CreateException, RemoteException;
}
