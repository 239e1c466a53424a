/*
 * Local finder that returns the single CustprofileLocal for a CustomerKey, or fails with
 * FinderException.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.CustprofileLocal;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CustprofileBeanInternalLocalHome_66b29c1b extends EJBLocalHome {

    public CustprofileLocal findCustprofileByCustomerKey_Local(CustomerKey key) throws FinderException;

}
