/*
 * Local home for the link entity: it is created from the two related local objects or from their
 * key strings, and found by CustacctKey.
 */
package com.ibm.bankdemo.ejb;

public interface CustacctLocalHome extends javax.ejb.EJBLocalHome {

    public CustacctLocal create(AccountLocal account, CustomerLocal customer)
            throws javax.ejb.CreateException;

    public CustacctLocal create(String acctnum, String personid)
            throws javax.ejb.CreateException;

    public CustacctLocal findByPrimaryKey(CustacctKey primaryKey)
            throws javax.ejb.FinderException;

}
