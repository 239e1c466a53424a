/*
 * Composite key that names one account history row by account number plus timestamp; equals and
 * hashCode both use only these two fields, so both must be non-null before the key is compared or
 * hashed.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;
import java.sql.Timestamp;

//
// This is the primary key for the Accthistory entity bean.
//
public class AccthistoryKey implements Serializable {
   static final long serialVersionUID = 3206093459760846163L;
   public String acctnum;
   public Timestamp updated;
   
   public AccthistoryKey() {
   }
   
   public AccthistoryKey(String acctnum, Timestamp updated) {
      this.acctnum = acctnum;
      this.updated = updated;
   }

   public boolean equals(Object obj) {
       if (obj instanceof AccthistoryKey) {
           AccthistoryKey other = (AccthistoryKey)obj;
           return (acctnum.equals(other.acctnum)) &&
              (updated.equals(other.updated));
        } else {
           return false;
        }
    }
    
    public int hashCode() {
         // The two hash codes are summed, so keys that are equal by both fields always hash alike.
         return acctnum.hashCode() + updated.hashCode();
    }   
}
