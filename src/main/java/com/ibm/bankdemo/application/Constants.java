/*
 * Holds the \";\" item separator and fixed integer codes in four groups: customer 0–2, account
 * 3–6, account history 7–10, and customer-account retrieval 20–23. Every code is distinct, and
 * 11–19 are left unused between the history and retrieval groups.
 */
package com.ibm.bankdemo.application;

public class Constants {

	// need a constant for item seperator
	public static final String ITEM_SEPARATOR = ";";
	
	// CUSTOMER Constants
	public static final int CUSTOMER_FNAME				= 0;
	public static final int CUSTOMER_LNAME				= 1;
	public static final int CUSTOMER_SSN				= 2;
	
	// ACCOUNT Constants
	public static final int ACCOUNT_NUMBER				= 3;
	public static final int ACCOUNT_TYPE				= 4;
	public static final int ACCOUNT_BALANCE				= 5;
	public static final int ACCOUNT_AVAILABLE			= 6;
	
	// ACCOUNT HISTORY Constants
	public static final int ACCOUNT_HISTORY_DATE	   = 7;
	public static final int ACCOUNT_HISTORY_TRANSACTION_TYPE = 8;
	public static final int ACCOUNT_HISTORY_AMOUNT	   = 9;
	public static final int ACCOUNT_HISTORY_BALANCE	   = 10;

	// Customer Account Retrieval
	public static final int CUSTACCT_CUSTOMER         = 20;
	public static final int CUSTACCT_SSN              = 21;
	public static final int CUSTACCT_ACCTNUM          = 22;
	public static final int CUSTACCT_PHONE            = 23;

}
