/*
 * Remote home for customer entities, offering creation and lookup of Customer objects across the
 * network.
 */
package com.ibm.bankdemo.ejb;

public interface CustomerHome extends javax.ejb.EJBHome {

    /**
     * Creates a customer from its id alone; the four-argument create below also takes the names
     * and SSN.
     */
    public Customer create(String personid)
            throws javax.ejb.CreateException,
        java.rmi.RemoteException;

    /**
     * Returns a single Customer for an exact key. The field finders below return a Collection
     * because several customers can share a value.
     */
    public Customer findByPrimaryKey(CustomerKey primaryKey)
            throws javax.ejb.FinderException,
                   java.rmi.RemoteException;

    public Customer create(String personid,
                           String firstname,
                           String lastname,
                           String ssn)
            throws javax.ejb.CreateException,
        java.rmi.RemoteException;

    public java.util.Collection findByPersonid(String personid)
            throws javax.ejb.FinderException,
                   java.rmi.RemoteException;

    public java.util.Collection findByFirstname(String firstname)
            throws javax.ejb.FinderException,
                   java.rmi.RemoteException;

    public java.util.Collection findByLastname(String lastname)
            throws javax.ejb.FinderException,
                   java.rmi.RemoteException;

    public java.util.Collection findBySSN(String ssn)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Returns every customer in one Collection, with no filtering argument.
     */
    public java.util.Collection findAll()
            throws javax.ejb.FinderException, java.rmi.RemoteException;

}
