package com.ibm.bankdemo.ejb;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

// This is the local home interface for the Accthistory entity bean. 
//
public interface AccthistoryLocalHome extends EJBLocalHome 
{
   //
   // create
   //
   // Parameters and behavior:
   //    [String]   [in/req] - Account number
   //    [Timestamp][in/req] - timestamp (part of primary key)
   //    [String]   [in/req] - userid
   //    [String]   [in/req] - txndetail
   //    [BigDecimal]    [in/req] - amount
   //    [BigDecimal]    [in/req] - balance
   //
   public AccthistoryLocal create(String acctnum, Timestamp updated, String userid, String txndetail, BigDecimal amount, BigDecimal balance)
      throws CreateException;
      
   //
   // findByPrimaryKey
   //
   // Parameters and behavior:
   //    [AccthistoryKey] [in/req] - account history key
   //
   // This method verifies that the specified AccthistoryKey PK 
   // exists. Throws a FinderException if the key is not found.
   //
   public AccthistoryLocal findByPrimaryKey(AccthistoryKey key)
      throws FinderException;
     
   //
   // findByAcctnum
   //
   // Parameters and behavior:
   //    [String] [in/req] - account number
   //
   // This method searches for all account number occurrences and returns a collection.
   //
   public Collection findByAcctnum(String acctnum) throws FinderException;
     
}
