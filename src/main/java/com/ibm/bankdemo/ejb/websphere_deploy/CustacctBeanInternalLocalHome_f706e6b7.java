/*
 * Local finders for Custacct by account key or by customer key; each returns a Collection, so one
 * account or one customer can match several rows.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.CustomerKey;

import java.util.Collection;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CustacctBeanInternalLocalHome_f706e6b7 extends EJBLocalHome {

    public Collection findCustacctByAccountKey_Local(AccountKey key) throws FinderException;

    public Collection findCustacctByCustomerKey_Local(CustomerKey key) throws FinderException;

}
