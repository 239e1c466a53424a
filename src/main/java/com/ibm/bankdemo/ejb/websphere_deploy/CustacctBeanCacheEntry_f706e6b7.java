/*
 * Cached view of one Custacct row, which links an account to a customer; each side is held as a
 * plain string column and can also be read or set as its key object.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.CustomerKey;

public interface CustacctBeanCacheEntry_f706e6b7 {

    public String getAccount_acctnum();

    public void setAccount_acctnum(String newValue);

    public String getCustomer_personid();

    public void setCustomer_personid(String newValue);

    public long getOCCColumn();

    public AccountKey getAccountKey();

    public void setAccountKey(AccountKey pk);

    public CustomerKey getCustomerKey();

    public void setCustomerKey(CustomerKey pk);

}
