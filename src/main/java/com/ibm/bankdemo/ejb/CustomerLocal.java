/*
 * Declares the local client view of a customer entity: getters and setters for firstname,
 * lastname, prefix and ssn, plus accessors for the custacct collection and the related
 * CustprofileLocal. It has no accessor for the person id.
 */
package com.ibm.bankdemo.ejb;

public interface CustomerLocal extends javax.ejb.EJBLocalObject {

	public abstract java.lang.String getFirstname();

	public abstract void setFirstname(java.lang.String pFirstname);

	public abstract java.lang.String getLastname();

	public abstract void setLastname(java.lang.String pLastname);

	public abstract java.lang.String getPrefix();

	public abstract void setPrefix(java.lang.String pPrefix);

	public abstract java.lang.String getSsn();

	public abstract void setSsn(java.lang.String pSsn);

	public abstract java.util.Collection getCustacct();

	public abstract void setCustacct(java.util.Collection pCustacct);

	public abstract CustprofileLocal getCustprofile();

	public abstract void setCustprofile(CustprofileLocal pCustprofile);

}
