/*
 * Declares the Customer finder hooks. Four of them take a string value: the person id, last name,
 * first name or SSN. The other two take a related key, a CustprofileKey or a CustacctKey. Each
 * hook also takes the IndexedRecord it works on.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.bankdemo.ejb.CustprofileKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;

import javax.resource.cci.IndexedRecord;

public interface CustomerBeanInjector_18db4386 extends EJBInjector {

    public void ejbFindByPersonid(String inputParameter0, IndexedRecord record);

    public void ejbFindByLastname(String inputParameter0, IndexedRecord record);

    public void ejbFindByFirstname(String inputParameter0, IndexedRecord record);

    public void ejbFindBySSN(String inputParameter0, IndexedRecord record);

    public void findCustomerByCustprofileKey_Local(CustprofileKey inputParameter0, IndexedRecord record);

    public void findCustomerByCustacctKey_Local(CustacctKey inputParameter0, IndexedRecord record);

}
