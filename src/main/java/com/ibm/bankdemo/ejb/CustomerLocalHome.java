/*
 * Declares the local home for customer entities: two create methods, one with only an id and one
 * that also takes names and ssn, a primary-key finder, and finders that return collections.
 */
package com.ibm.bankdemo.ejb;

public interface CustomerLocalHome extends javax.ejb.EJBLocalHome {
    public abstract CustomerLocal create(java.lang.String pId) throws javax.ejb.CreateException;
    /**
     * CustomerKey compares and hashes by personid alone, so that field must be set on the key
     * passed in.
     */
    public abstract CustomerLocal findByPrimaryKey(CustomerKey pKey) throws javax.ejb.FinderException;
    public abstract CustomerLocal create(
        java.lang.String personid,
        java.lang.String firstname,
        java.lang.String lastname,
        java.lang.String ssn)
        throws javax.ejb.CreateException;

    public java.util.Collection findByPersonid(java.lang.String pPersonid) throws javax.ejb.FinderException;

    public java.util.Collection findByFirstname(java.lang.String pFirstname) throws javax.ejb.FinderException;

    public java.util.Collection findByLastname(java.lang.String pLastname) throws javax.ejb.FinderException;

    public java.util.Collection findBySSN(java.lang.String pSSN) throws javax.ejb.FinderException;

    public java.util.Collection findAll() throws javax.ejb.FinderException;

}
