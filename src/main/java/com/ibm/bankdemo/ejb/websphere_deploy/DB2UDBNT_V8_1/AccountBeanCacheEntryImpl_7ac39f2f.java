/*
 * Holds one Account row in memory as eight typed fields, one per table column, and serves them
 * through the cache-entry interface. Each column has two setters that both simply assign the
 * field. One is the interface setter; the other is a setDataFor method, which the extractor calls
 * when it fills a fresh entry from a result row.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanCacheEntry_7ac39f2f;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class AccountBeanCacheEntryImpl_7ac39f2f
    extends DataCacheEntry implements AccountBeanCacheEntry_7ac39f2f
{
/**
 * Each field stays null until it is set. For each row it reads, the extractor sets all eight
 * fields, in select-list order.
 */
private String ACCTNUM_Data;
private String TRANSIT_Data;
/**
 * A boxed Short, so the field can hold null as well as a value.
 */
private Short ACCTTYPE_Data;
/**
 * BigDecimal keeps the decimal amounts in BALANCE and AVAILABLE exact, with none of the rounding a
 * double would bring.
 */
private java.math.BigDecimal BALANCE_Data;
private java.math.BigDecimal AVAILABLE_Data;
/**
 * DATEOPENED is kept as a String, while LASTUPDATE below is a java.sql.Date.
 */
private String DATEOPENED_Data;
private String REFERENCE_Data;
private java.sql.Date LASTUPDATE_Data;



    public String getAcctnum() {
        return ACCTNUM_Data;
    }

    public void setAcctnum(String newValue) {
        ACCTNUM_Data = newValue;
    }

    /**
     * Makes the same assignment as setAcctnum; the extractor calls this setDataFor form when it
     * fills the entry.
     */
    public void setDataForACCTNUM(String newValue)
    {
        ACCTNUM_Data = newValue;
    }

    public String getTransit() {
        return TRANSIT_Data;
    }

    public void setTransit(String newValue) {
        TRANSIT_Data = newValue;
    }

    public void setDataForTRANSIT(String newValue)
    {
        TRANSIT_Data = newValue;
    }

    public Short getAccttype() {
        return ACCTTYPE_Data;
    }

    public void setAccttype(Short newValue) {
        ACCTTYPE_Data = newValue;
    }

    public void setDataForACCTTYPE(Short newValue)
    {
        ACCTTYPE_Data = newValue;
    }

    public java.math.BigDecimal getBalance() {
        return BALANCE_Data;
    }

    public void setBalance(java.math.BigDecimal newValue) {
        BALANCE_Data = newValue;
    }

    public void setDataForBALANCE(java.math.BigDecimal newValue)
    {
        BALANCE_Data = newValue;
    }

    public java.math.BigDecimal getAvailable() {
        return AVAILABLE_Data;
    }

    public void setAvailable(java.math.BigDecimal newValue) {
        AVAILABLE_Data = newValue;
    }

    public void setDataForAVAILABLE(java.math.BigDecimal newValue)
    {
        AVAILABLE_Data = newValue;
    }

    public String getDateopened() {
        return DATEOPENED_Data;
    }

    public void setDateopened(String newValue) {
        DATEOPENED_Data = newValue;
    }

    public void setDataForDATEOPENED(String newValue)
    {
        DATEOPENED_Data = newValue;
    }

    public String getReference() {
        return REFERENCE_Data;
    }

    public void setReference(String newValue) {
        REFERENCE_Data = newValue;
    }

    public void setDataForREFERENCE(String newValue)
    {
        REFERENCE_Data = newValue;
    }

    public java.sql.Date getLastupdate() {
        return LASTUPDATE_Data;
    }

    public void setLastupdate(java.sql.Date newValue) {
        LASTUPDATE_Data = newValue;
    }

    public void setDataForLASTUPDATE(java.sql.Date newValue)
    {
        LASTUPDATE_Data = newValue;
    }

public long getOCCColumn()
{
    // No optimistic-concurrency column is mapped for this bean.
    return 0;
}


}
