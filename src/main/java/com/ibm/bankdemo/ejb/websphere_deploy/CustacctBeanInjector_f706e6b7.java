/*
 * Declares two Custacct finder hooks, one looking up by account key and one by customer key, each
 * with the IndexedRecord it works on.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;

import javax.resource.cci.IndexedRecord;

public interface CustacctBeanInjector_f706e6b7 extends EJBInjector {

    public void findCustacctByAccountKey_Local(AccountKey key, IndexedRecord record);

    public void findCustacctByCustomerKey_Local(CustomerKey key, IndexedRecord record);

}
