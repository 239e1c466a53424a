/*
 * Local finders that each return a single CustomerLocal, found from a related CustprofileKey or
 * CustacctKey or from the customer's own key; each reports failure as FinderException.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.CustomerLocal;
import com.ibm.bankdemo.ejb.CustprofileKey;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CustomerBeanInternalLocalHome_18db4386 extends EJBLocalHome {

    public CustomerLocal findCustomerByCustprofileKey_Local(CustprofileKey key) throws FinderException;

    public CustomerLocal findCustomerByCustacctKey_Local(CustacctKey key) throws FinderException;

    public CustomerLocal findByPrimaryKeyForCMR(CustomerKey key) throws FinderException;

}
