package com.ibm.bankdemo.ejb;

/**
 * Local view of the customer-account link entity, exposing its account and customer ends as
 * settable relationships.
 */
public interface CustacctLocal extends javax.ejb.EJBLocalObject {

    public AccountLocal getAccount();

    public void setAccount(AccountLocal value);

    public CustomerLocal getCustomer();

    public void setCustomer(CustomerLocal value);

}
