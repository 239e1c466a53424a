/*
 * Cached view of one customer profile row. It holds two address lines, city, state, country and
 * zip code, home and work phone numbers, email and rating. It also holds an image as a type string
 * plus its raw bytes.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import com.ibm.bankdemo.ejb.CustomerKey;

public interface CustprofileBeanCacheEntry_66b29c1b {

    /**
     * The profile is keyed by its customer. The person id column and the CustomerKey accessors
     * below give that same link in two forms, so a change to one should be reflected in the other.
     */
    public String getCustomer_personid();

    public void setCustomer_personid(String newValue);

    public String getAddrline1();

    public void setAddrline1(String newValue);

    public String getAddrline2();

    public void setAddrline2(String newValue);

    public String getCity();

    public void setCity(String newValue);

    public String getState();

    public void setState(String newValue);

    public String getCountry();

    public void setCountry(String newValue);

    public String getZipcode();

    public void setZipcode(String newValue);

    public String getPhonehome();

    public void setPhonehome(String newValue);

    public String getPhonework();

    public void setPhonework(String newValue);

    public String getEmail();

    public void setEmail(String newValue);

    public String getRating();

    public void setRating(String newValue);

    public String getImagetype();

    public void setImagetype(String newValue);

    public byte[] getImagedata();

    public void setImagedata(byte[] newValue);

    public long getOCCColumn();

    public CustomerKey getCustomerKey();

    public void setCustomerKey(CustomerKey pk);

}
