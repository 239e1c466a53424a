/*
 * Local home for Account lookups: one finds the AccountLocal linked to a CustacctKey, the other
 * finds one by its own AccountKey, and both report failure as FinderException.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.AccountLocal;
import com.ibm.bankdemo.ejb.CustacctKey;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface AccountBeanInternalLocalHome_7ac39f2f extends EJBLocalHome {

    public AccountLocal findAccountByCustacctKey_Local(CustacctKey key) throws FinderException;

    public AccountLocal findByPrimaryKeyForCMR(AccountKey key) throws FinderException;

}
