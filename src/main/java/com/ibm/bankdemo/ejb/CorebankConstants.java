package com.ibm.bankdemo.ejb;

public final class CorebankConstants
{
  // Transaction codes
  public static final int TRANSACTION_DEPOSIT = 1;      // Deposit money
  public static final int TRANSACTION_WITHDRAW = 2;     // Withdraw money
  public static final int TRANSACTION_TRANSFER = 3;     // Transfer money

  // Transaction Status values
  public static final int TRANSACTION_ERROR = -1;       //result code when transaction failed
  public static final int TRANSACTION_SUCCESS = 0;      //result code when transaction succeeded
  public static final int TRANSACTION_MESSAGE_SENT = 1; //result code when the transaction message was sent

  // Search type codes
  public static final int SEARCH_PERSONID = 0;      // Search by personid 
  public static final int SEARCH_ACCTNUM = 1;       // Search by acctnum 
  public static final int SEARCH_LASTNAME = 2;      // Search by lastname 
  public static final int SEARCH_FIRSTNAME = 3;     // Search by firstname 
  public static final int SEARCH_SSN = 4;           // Search by ssn


}
