/*
 * Plain mutable holder for one account's details, with one getter and setter per field and no
 * checks. AccountInfo_Ser and AccountInfo_Deser convert it to and from XML.
 */
package com.ibm.bankdemo.ejb;

/** 
 * Java class for data model: 'AccountInfo'
 **/

public class AccountInfo {
	
	private String acctnum; 
	private String transit; 
	/**
	 * Primitive int, unlike the Short on AccountLocal; it reads 0 until set.
	 */
	private int accttype; 
	private String typename; 
	/**
	 * balance and available are doubles, whereas AccountLocal holds BigDecimal, so copying between
	 * the two needs a conversion.
	 */
	private double balance;
	private double available;
	/**
	 * Kept as plain text rather than as a date type.
	 */
	private String dateopened; 
	private String reference; 
	/**
	 * A long here, while AccountLocal exposes a java.sql.Date.
	 */
	private long lastupdate;
	
	public String getAcctnum() {
		return acctnum;
	}

	public void setAcctnum(String acctnum) {
		this.acctnum = acctnum;
	}

	public String getTransit() {
		return transit;
	}

	public void setTransit(String transit) {
		this.transit = transit;
	}

	public int getAccttype() {
		return accttype;
	}

	public void setAccttype(int accttype) {
		this.accttype = accttype;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getAvailable() {
		return available;
	}

	public void setAvailable(double available) {
		this.available = available;
	}

	public String getDateopened() {
		return dateopened;
	}

	public void setDateopened(String dateopened) {
		this.dateopened = dateopened;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public long getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(long lastupdate) {
		this.lastupdate = lastupdate;
	}
}
