/*
 * Remote home whose create returns Corebank_SEI_RI, the combined EJB and service interface.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface Corebank_SEIHome extends EJBHome
{
    Corebank_SEI_RI create() throws RemoteException, CreateException;
}
