package com.ibm.bankdemo.ejb;

import java.math.BigDecimal;

import javax.ejb.EJBLocalObject;

//
// This is the local component interface for the Accthistory entity bean.
//
public interface AccthistoryLocal extends EJBLocalObject {
   
   //
   // getTxnid
   //
   // Parameters and behavior:
   //    none
   //
   // Returns the TXNID value of this account history row.
   //
   public long getTxnid();

   //
   // getUserid
   //
   // Parameters and behavior:
   //    none
   //
   // Returns the userid associated with this element of the account history.
   //
   public String getUserid();

   //
   // getTxndetail
   //
   // Parameters and behavior:
   //    none
   //
   // Returns a description of the transaction
   //
   public String getTxndetail();

   //
   // getAmount
   //
   // Parameters and behavior:
   //    none
   //
   // Returns a value for changing the account balance
   //
   public BigDecimal getAmount();

   //
   // getBalance
   //
   // Parameters and behavior:
   //    none
   //
   // Returns the resulting account balance value (incorporating the "amount").
   //
   public BigDecimal getBalance();
}
