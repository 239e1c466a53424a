/*
 * Declares one finder hook that finds a profile by its CustomerKey, together with the
 * IndexedRecord it works on.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;

import javax.resource.cci.IndexedRecord;

public interface CustprofileBeanInjector_66b29c1b extends EJBInjector {

    public void findCustprofileByCustomerKey_Local(CustomerKey finderBean, IndexedRecord record);

}
