/*
 * Holds one cached Custacct row as two strings, the account number and the person id, which
 * together form the bean's key. The extractor fills them through setDataForACCTNUM and
 * setDataForPERSONID; the other accessors read and write the same two fields and convert them to
 * and from AccountKey and CustomerKey objects for the bean's two references.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanCacheEntry_f706e6b7;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class CustacctBeanCacheEntryImpl_f706e6b7
    extends DataCacheEntry implements CustacctBeanCacheEntry_f706e6b7
{
private String ACCTNUM_Data;
private String PERSONID_Data;



    public String getAccount_acctnum() {
        return ACCTNUM_Data;
    }

    public void setAccount_acctnum(String newValue) {
        ACCTNUM_Data = newValue;
    }

    public void setDataForACCTNUM(String newValue)
    {
        ACCTNUM_Data = newValue;
    }

    public String getCustomer_personid() {
        return PERSONID_Data;
    }

    public void setCustomer_personid(String newValue) {
        PERSONID_Data = newValue;
    }

    public void setDataForPERSONID(String newValue)
    {
        PERSONID_Data = newValue;
    }

public long getOCCColumn()
{
    // No optimistic-concurrency column is mapped for this bean.
    return 0;
}


    /**
     * Returns null when no account number is held, otherwise a new AccountKey on each call, so
     * changing the returned key's field leaves this entry unchanged.
     */
    public AccountKey getAccountKey() {
        if (ACCTNUM_Data == null)
            return null;
        AccountKey pk = new AccountKey();
        pk.acctnum = ACCTNUM_Data;
        return pk;
    }

    /**
     * A null key clears the account number rather than throwing.
     */
    public void setAccountKey(AccountKey pk) {
        if (pk == null) {
            ACCTNUM_Data = null;
        } else {
            ACCTNUM_Data = pk.acctnum;
        }
    }

    public CustomerKey getCustomerKey() {
        if (PERSONID_Data == null)
            return null;
        CustomerKey pk = new CustomerKey();
        pk.personid = PERSONID_Data;
        return pk;
    }

    public void setCustomerKey(CustomerKey pk) {
        if (pk == null) {
            PERSONID_Data = null;
        } else {
            PERSONID_Data = pk.personid;
        }
    }



    /**
     * Tags match the reference names account and customer; any other tag returns null, and a null
     * tag throws NullPointerException from equals.
     */
    public Object getForeignKey(String tag) {
        if (tag.equals("account")) {
            return getAccountKey();
        } else if (tag.equals("customer")) {
            return getCustomerKey();
        }
        return null;
    }




}
