/*
 * Holds the column values of one customer profile row as a persistence cache entry built on
 * DataCacheEntry. Each column has one private field, which is written by both a plain setter and a
 * setDataFor<COLUMN> setter and read by its getter. PERSONID_Data also carries the link to the
 * customer. getCustomerKey, setCustomerKey and getForeignKey("customer") turn that link into a
 * CustomerKey and back, with a new key object built on each read.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanCacheEntry_66b29c1b;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class CustprofileBeanCacheEntryImpl_66b29c1b
    extends DataCacheEntry implements CustprofileBeanCacheEntry_66b29c1b
{
private String ADDRLINE1_Data;
private String ADDRLINE2_Data;
private String CITY_Data;
private String STATE_Data;
private String COUNTRY_Data;
private String ZIPCODE_Data;
private String PHONEHOME_Data;
private String PHONEWORK_Data;
private String EMAIL_Data;
private String RATING_Data;
private String IMAGETYPE_Data;
/**
 * The setters store the caller's array itself and getImagedata returns that same array, so a
 * change made through either reference shows in this entry.
 */
private byte[] IMAGEDATA_Data;
/**
 * Read and written both as customer_personid and through the CustomerKey methods, so these two
 * views of it always agree.
 */
private String PERSONID_Data;



    public String getAddrline1() {
        return ADDRLINE1_Data;
    }

    public void setAddrline1(String newValue) {
        ADDRLINE1_Data = newValue;
    }

    /**
     * Writes the same field as setAddrline1. Each column below has this same pair of setters.
     */
    public void setDataForADDRLINE1(String newValue)
    {
        ADDRLINE1_Data = newValue;
    }

    public String getAddrline2() {
        return ADDRLINE2_Data;
    }

    public void setAddrline2(String newValue) {
        ADDRLINE2_Data = newValue;
    }

    public void setDataForADDRLINE2(String newValue)
    {
        ADDRLINE2_Data = newValue;
    }

    public String getCity() {
        return CITY_Data;
    }

    public void setCity(String newValue) {
        CITY_Data = newValue;
    }

    public void setDataForCITY(String newValue)
    {
        CITY_Data = newValue;
    }

    public String getState() {
        return STATE_Data;
    }

    public void setState(String newValue) {
        STATE_Data = newValue;
    }

    public void setDataForSTATE(String newValue)
    {
        STATE_Data = newValue;
    }

    public String getCountry() {
        return COUNTRY_Data;
    }

    public void setCountry(String newValue) {
        COUNTRY_Data = newValue;
    }

    public void setDataForCOUNTRY(String newValue)
    {
        COUNTRY_Data = newValue;
    }

    public String getZipcode() {
        return ZIPCODE_Data;
    }

    public void setZipcode(String newValue) {
        ZIPCODE_Data = newValue;
    }

    public void setDataForZIPCODE(String newValue)
    {
        ZIPCODE_Data = newValue;
    }

    public String getPhonehome() {
        return PHONEHOME_Data;
    }

    public void setPhonehome(String newValue) {
        PHONEHOME_Data = newValue;
    }

    public void setDataForPHONEHOME(String newValue)
    {
        PHONEHOME_Data = newValue;
    }

    public String getPhonework() {
        return PHONEWORK_Data;
    }

    public void setPhonework(String newValue) {
        PHONEWORK_Data = newValue;
    }

    public void setDataForPHONEWORK(String newValue)
    {
        PHONEWORK_Data = newValue;
    }

    public String getEmail() {
        return EMAIL_Data;
    }

    public void setEmail(String newValue) {
        EMAIL_Data = newValue;
    }

    public void setDataForEMAIL(String newValue)
    {
        EMAIL_Data = newValue;
    }

    public String getRating() {
        return RATING_Data;
    }

    public void setRating(String newValue) {
        RATING_Data = newValue;
    }

    public void setDataForRATING(String newValue)
    {
        RATING_Data = newValue;
    }

    public String getImagetype() {
        return IMAGETYPE_Data;
    }

    public void setImagetype(String newValue) {
        IMAGETYPE_Data = newValue;
    }

    public void setDataForIMAGETYPE(String newValue)
    {
        IMAGETYPE_Data = newValue;
    }

    public byte[] getImagedata() {
        return IMAGEDATA_Data;
    }

    public void setImagedata(byte[] newValue) {
        IMAGEDATA_Data = newValue;
    }

    public void setDataForIMAGEDATA(byte[] newValue)
    {
        IMAGEDATA_Data = newValue;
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
     * A null id gives a null key rather than a key holding null. Otherwise the result is a fresh
     * CustomerKey on each call: two calls return equal personids in distinct objects, so changing
     * a returned key leaves this entry untouched.
     */
    public CustomerKey getCustomerKey() {
        if (PERSONID_Data == null)
            return null;
        CustomerKey pk = new CustomerKey();
        pk.personid = PERSONID_Data;
        return pk;
    }

    /**
     * A null key clears the id. Only pk.personid is copied, so later changes to the passed key do
     * not reach this entry.
     */
    public void setCustomerKey(CustomerKey pk) {
        if (pk == null) {
            PERSONID_Data = null;
        } else {
            PERSONID_Data = pk.personid;
        }
    }



    /**
     * The only tag that yields a key is "customer". Every other tag gives null, and a null tag
     * throws NullPointerException from tag.equals.
     */
    public Object getForeignKey(String tag) {
        if (tag.equals("customer")) {
            return getCustomerKey();
        }
        return null;
    }




}
