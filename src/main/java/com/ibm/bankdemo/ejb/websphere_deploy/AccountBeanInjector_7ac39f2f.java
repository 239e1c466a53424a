/*
 * Declares the Account finder hooks, each taking the finder's input, an account number or a
 * CustacctKey, together with the IndexedRecord it works on.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;

import javax.resource.cci.IndexedRecord;

public interface AccountBeanInjector_7ac39f2f extends EJBInjector {

    public void ejbFindByAcctnum(String acctnum, IndexedRecord cciRecord);

    public void findAccountByCustacctKey_Local(CustacctKey primaryKey, IndexedRecord cciRecord);

}
