/*
 * Cached view of one Customer row: a getter and a setter for person id, first and last name,
 * prefix and SSN, plus the optimistic-concurrency column value.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

public interface CustomerBeanCacheEntry_18db4386 {

    public String getPersonid();

    public void setPersonid(String newValue);

    public String getFirstname();

    public void setFirstname(String newValue);

    public String getLastname();

    public void setLastname(String newValue);

    public String getPrefix();

    public void setPrefix(String newValue);

    public String getSsn();

    public void setSsn(String newValue);

    public long getOCCColumn();

}
