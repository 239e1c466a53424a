/*
 * Remote client view of a customer's first name, last name, prefix and SSN. Every accessor
 * declares RemoteException, as EJB remote interfaces require, so callers must handle transport
 * failures on each get and set.
 */
package com.ibm.bankdemo.ejb;

public interface Customer extends javax.ejb.EJBObject {

   java.lang.String getFirstname() throws java.rmi.RemoteException;

   void setFirstname(java.lang.String firstname) throws java.rmi.RemoteException;

   java.lang.String getLastname() throws java.rmi.RemoteException;

   void setLastname(java.lang.String lastname) throws java.rmi.RemoteException;

   java.lang.String getPrefix() throws java.rmi.RemoteException;

   void setPrefix(java.lang.String prefix) throws java.rmi.RemoteException;

   java.lang.String getSsn() throws java.rmi.RemoteException;

   void setSsn(java.lang.String ssn) throws java.rmi.RemoteException;

}
