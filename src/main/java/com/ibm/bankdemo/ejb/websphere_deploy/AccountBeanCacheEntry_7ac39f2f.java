/*
 * Declares the typed view of one cached Account row: a getter and a setter for the key ACCTNUM and
 * for each of the seven other columns, with the two amounts as BigDecimal.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

public interface AccountBeanCacheEntry_7ac39f2f {

    public String getAcctnum();

    public void setAcctnum(String newValue);

    public String getTransit();

    public void setTransit(String newValue);

    public Short getAccttype();

    public void setAccttype(Short newValue);

    public java.math.BigDecimal getBalance();

    public void setBalance(java.math.BigDecimal newValue);

    public java.math.BigDecimal getAvailable();

    public void setAvailable(java.math.BigDecimal newValue);

    public String getDateopened();

    public void setDateopened(String newValue);

    public String getReference();

    public void setReference(String newValue);

    public java.sql.Date getLastupdate();

    public void setLastupdate(java.sql.Date newValue);

    /**
     * No matching setter is declared; AccountBeanCacheEntryImpl_7ac39f2f returns 0 here.
     */
    public long getOCCColumn();

}
