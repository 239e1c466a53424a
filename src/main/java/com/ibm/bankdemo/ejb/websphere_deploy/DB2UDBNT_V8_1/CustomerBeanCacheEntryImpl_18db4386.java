/*
 * Holds the five column values of one Customer row as strings for the persistence cache. The
 * extractor fills it through the setDataFor methods, and readers use the bean-named getters. Each
 * column has two setters, and both write the same field.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanCacheEntry_18db4386;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class CustomerBeanCacheEntryImpl_18db4386
    extends DataCacheEntry implements CustomerBeanCacheEntry_18db4386
{
/**
 * All five fields start null and change only through the setters below.
 */
private String PERSONID_Data;
private String FIRSTNAME_Data;
private String LASTNAME_Data;
private String PREFIX_Data;
private String SSN_Data;



    public String getPersonid() {
        return PERSONID_Data;
    }

    public void setPersonid(String newValue) {
        PERSONID_Data = newValue;
    }

    /**
     * Has the same effect as setPersonid. CustomerBeanExtractor_18db4386 uses this form when it
     * loads a row.
     */
    public void setDataForPERSONID(String newValue)
    {
        PERSONID_Data = newValue;
    }

    public String getFirstname() {
        return FIRSTNAME_Data;
    }

    public void setFirstname(String newValue) {
        FIRSTNAME_Data = newValue;
    }

    public void setDataForFIRSTNAME(String newValue)
    {
        FIRSTNAME_Data = newValue;
    }

    public String getLastname() {
        return LASTNAME_Data;
    }

    public void setLastname(String newValue) {
        LASTNAME_Data = newValue;
    }

    public void setDataForLASTNAME(String newValue)
    {
        LASTNAME_Data = newValue;
    }

    public String getPrefix() {
        return PREFIX_Data;
    }

    public void setPrefix(String newValue) {
        PREFIX_Data = newValue;
    }

    public void setDataForPREFIX(String newValue)
    {
        PREFIX_Data = newValue;
    }

    public String getSsn() {
        return SSN_Data;
    }

    public void setSsn(String newValue) {
        SSN_Data = newValue;
    }

    public void setDataForSSN(String newValue)
    {
        SSN_Data = newValue;
    }

public long getOCCColumn()
{
    // No optimistic-concurrency column is mapped for this bean.
    return 0;
}


}
