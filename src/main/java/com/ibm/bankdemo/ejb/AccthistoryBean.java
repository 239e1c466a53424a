package com.ibm.bankdemo.ejb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

//
// This entity bean implements a "Bank Demo" Account History row, 
// mapped to the DB2ADMIN.ACCTHISTORY table in the core bank.
//
// This bean uses bean-managed persistence.
//
public class AccthistoryBean implements EntityBean {
   
   // JNDI name of the datasource to process transactions on.
   private final static String COREBANK_DATASOURCE = "java:comp/env/ejb/bankdemo/CoreBank/DataSource";
   
   // ACCTHISTORY fields
   private long txnid; 
   private String userid; 
   private String acctnum; 
   private String txndetail; 
   private BigDecimal amount; 
   private BigDecimal balance; 
   private Timestamp updated; 
   
   // Other fields
   private EntityContext myEntityCtx;
   private DataSource ds = null;
   
   // SQL statements
   private final static String INSERT_SQL = 
      "INSERT INTO DB2ADMIN.ACCTHISTORY " +
       "(USERID, ACCTNUM, TXNDETAIL, AMOUNT, BALANCE, UPDATED) " +
         "VALUES (?, ?, ?, ?, ?, ?)" ;
      
   private final static String SELECT_TXNID_SQL = 
     "SELECT TXNID FROM DB2ADMIN.ACCTHISTORY " + 
       "WHERE (ACCTNUM = ? AND UPDATED = ?)" ;

   private final static String SELECT_ALL_SQL = 
     "SELECT TXNID, USERID, ACCTNUM, TXNDETAIL, AMOUNT, BALANCE, UPDATED " + 
       "FROM DB2ADMIN.ACCTHISTORY " + 
       "WHERE (ACCTNUM = ? AND UPDATED = ?)" ;
   
   private final static String STORE_SQL = 
     "UPDATE DB2ADMIN.ACCTHISTORY " +
        "SET USERID = ?, TXNDETAIL = ?, AMOUNT = ?, BALANCE = ? " +
        "WHERE (ACCTNUM = ? AND UPDATED = ?)" ;
   
   private final static String DELETE_SQL = 
     "DELETE FROM DB2ADMIN.ACCTHISTORY " + 
       "WHERE (ACCTNUM = ? AND UPDATED = ?)" ;

   private final static String FIND_BY_PK_SQL = 
     "SELECT ACCTNUM, UPDATED " + 
       "FROM DB2ADMIN.ACCTHISTORY " + 
       "WHERE (ACCTNUM = ? AND UPDATED = ?)" ;
   
   private final static String FIND_BY_ACCTNUM_SQL = 
     "SELECT UPDATED " + 
       "FROM DB2ADMIN.ACCTHISTORY " + 
       "WHERE (ACCTNUM = ?)" ;   
   
   // Standard EJB container methods
   public void setEntityContext(EntityContext aContext) {
      myEntityCtx = aContext;

      // Get the datasource object once
      try {
        ds = getDataSource();
      } catch (NamingException ex) {
        Util.println ("Error looking up the DataSource object: " + ex.getMessage());
      }            
   }

   public void unsetEntityContext() {
      myEntityCtx = null;
   }

   public EntityContext getEntityContext() {
      return myEntityCtx;
   }

   //
   // Home interface "create" method.
   //
   // Parameters and behavior:
   //    [string]   [in/req] - Account number
   //    [timestamp][in/req] - Record state creation time
   //    [string]   [in/req] - User id
   //    [string]   [in/req] - Transaction details
   //    [BigDecimal]    [in/req] - Amount
   //    [BigDecimal]    [in/req] - Running balance
   // 
   // A CreateException is thrown if the create is unsuccessful.
   //
   public AccthistoryKey ejbCreate(String acctnum, Timestamp updated, String userid, String txndetail, 
                                   BigDecimal amount, BigDecimal balance) throws CreateException 
   {
      Util.println ("Accthistory.ejbCreate - enter, acctnum: " + acctnum + ", updated: " + updated);
      
      Connection con = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      String message = null;
      AccthistoryKey primaryKey = null;
      
      // Save the fields
      setAcctnum(acctnum);
      setUpdated(updated);
      setUserid(userid);
      setTxndetail(txndetail);
      setAmount(amount);
      setBalance(balance);
      
      // ...and insert the row
      try {
         con = getConnection();
         
         // Insert the record
         ps = con.prepareStatement(INSERT_SQL);
         ps.setString(1, userid);
         ps.setString(2, acctnum);
         ps.setString(3, txndetail);
         ps.setBigDecimal(4, amount);
         ps.setBigDecimal(5, balance);
         ps.setTimestamp(6, updated);
         
         if (ps.executeUpdate() != 1) {
            // Unexpected error
            message = "Failure in ejbCreate(): row already exists";
         }
         
         // Close the statement
         try {
            ps.close();
            ps = null;
         } catch (Exception ex) {
         }
                  
         // Fetch the TXNID
         ps = con.prepareStatement(SELECT_TXNID_SQL);
         ps.setString(1, acctnum);
         ps.setTimestamp(2, updated);
         
         rs = ps.executeQuery();
         if (rs.next()) {
            // Capture the entity bean TXNID
            setTxnid(rs.getLong(1));            
         }
         
         // Close the statements
         try {
            rs.close();
            rs = null;
         } catch (Exception ex) {
         }
         
         try {
            ps.close();
            ps = null;
         } catch (Exception ex) {
         }         
         
      } catch (NamingException ex) {
         message = "Failure in ejbCreate(): " + ex.getMessage();
      
      } catch (SQLException ex) {
         message = "Failure in ejbCreate(): " + ex.getMessage();
      
      } finally {
         
         // Clean up whatever may be left open...
         if (rs != null) {
            try {
               rs.close();
            } catch (Exception ex) {
            }
         }
         
         if (ps != null) {
            try {
               ps.close();
            } catch (Exception ex) {
            }
         }
         
         // ...and free the connection
         if (con != null) {
            dropConnection(con);
         }
      }
      
      // Did we store the record successfully?
      if (message == null) {
         // Yes. Return the key
         primaryKey = new AccthistoryKey(acctnum, updated);
         Util.println ("Accthistory.ejbCreate - exit, txnid: " + getTxnid());
         return primaryKey;
      
      } else {
         // No. Throw the exception
         Util.println(message);
         throw new CreateException(message);
      }
   }
   
   // Nothing to do after create
   public void ejbPostCreate(String acctnum, Timestamp updated, String userid, String txndetail, 
                             BigDecimal amount, BigDecimal balance) throws CreateException {
   }

   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }

   //
   // ejbLoad
   //
   // Parameters and behavior:
   //    none
   //
   // Notes:
   //   1. Uses the primary key fields to load the remaining fields.
   //   2. Performs the select of the account history row.
   // 
   // An EJBException is thrown if the load is unsuccessful.
   //
   public void ejbLoad() {
      
      Connection con = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      String message = null;
            
      // Fetch the primary key from the context
      AccthistoryKey primaryKey = (AccthistoryKey)getEntityContext().getPrimaryKey();
      if (primaryKey != null) {
         message = "Failure in ejbLoad: no row found";
         try {
            con = getConnection();
            ps = con.prepareStatement(SELECT_ALL_SQL);                     
            ps.setString(1, primaryKey.acctnum);
            ps.setTimestamp(2, primaryKey.updated);
         
            rs = ps.executeQuery();
            if (rs.next()) {
            
               message = null;
               // Get the remaining data fields for the row
               setTxnid(rs.getLong(1));
               setUserid(rs.getString(2));
               setAcctnum(rs.getString(3));
               setTxndetail(rs.getString(4));
               setAmount(rs.getBigDecimal(5));
               setBalance(rs.getBigDecimal(6));
               setUpdated(rs.getTimestamp(7));
              
            }

            // Close the statements
            try {
               rs.close();
               rs = null;
            } catch (Exception ex) {
            }
         
            try {
               ps.close();
               ps = null;
            } catch (Exception ex) {
            }         

         } catch (NamingException ex) {
            message = "Failure in ejbLoad: " + ex.getMessage();
         
         } catch (SQLException ex) {
            message = "Failure in ejbLoad: " + ex.getMessage();
         
         } finally {
            
            // Clean up whatever may be left open...
            if (rs != null) {
               try {
                  rs.close();
               } catch (Exception ex) {
               }
            }
            
            if (ps != null) {
               try {
                  ps.close();
               } catch (Exception ex) {
               }
            }
               
            // ...and free the connection
            if (con != null) {
               dropConnection(con);
            }
         }
         
      } else {
        message = "Failure in ejbLoad: PK is null";     
      }
      
      // Throw an exception if the load failed
      if (message != null) {
         Util.println(message);
         throw new EJBException (message);
      }            
   }

   // Nothing is written back on store
   public void ejbStore() {
   }

   //
   // ejbRemove
   //
   // Parameters and behavior:
   //    none
   //
   // Notes:
   //    1. Deletes the account history row from the database
   //
   // An EJBException is thrown if the remove is unsuccessful.
   //
   public void ejbRemove() throws RemoveException {
      Util.println ("Accthistory.ejbRemove - enter");
      Connection con = null;
      PreparedStatement ps = null;
      String message = null;
      
      // Fetch the primary key from the context
      AccthistoryKey primaryKey = (AccthistoryKey)getEntityContext().getPrimaryKey();
      if (primaryKey != null) {
         Util.println ("acctnum: " + primaryKey.acctnum + ", updated: " + primaryKey.updated);    
         
         // Delete the row in the account history table
         try {
            con = getConnection();
         
            ps = con.prepareStatement(DELETE_SQL);
            ps.setString(1, primaryKey.acctnum);
            ps.setTimestamp(2, primaryKey.updated);
         
            if (ps.executeUpdate() != 1) {
               // Unexpected error...
               message = "Failure in ejbRemove()";
            }
            
            // Close the statement
            try {
               ps.close();
               ps = null;
            } catch (Exception ex) {
            }

         } catch (NamingException ex) {
            message = "Failure in ejbRemove: " + ex.getMessage();
         
         } catch (SQLException ex) {
            message = "Failure in ejbRemove: " + ex.getMessage();
         
         } finally {
            
            // Clean up whatever may be left open...
            if (ps != null) {
               try {
                  ps.close();
               } catch (Exception ex) {
               }
            }
            
            // ...and free the connection
            if (con != null) {
               dropConnection(con);
            }
         }
         
      } else {
        message = "Failure in ejbRemove: PK is null";     
      }
      
      // Throw an exception if the remove failed
      if (message != null) {
         Util.println(message);
         throw new EJBException(message);
      } 
      Util.println ("Accthistory.ejbRemove - exit");      
   }

   //
   // ejbFindByPrimaryKey
   //
   // Parameters and behavior:
   //    [AccthistoryKey][in/req]   - Account history key to find 
   //
   // Notes:
   //   This method verifies that the specified AccthistoryKey PK exists
   //
   // A FinderException is thrown if the find is unsuccessful.
   //
   public AccthistoryKey ejbFindByPrimaryKey(AccthistoryKey primaryKey) throws FinderException {
      Util.println ("Accthistory.ejbFindByPrimaryKey - enter");
      Connection con = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      String message = null;
            
      // Confirm that the PK is not null...
      if (primaryKey != null) {
         Util.println ("acctnum: " + primaryKey.acctnum + ", updated: " + primaryKey.updated);    
           
         // Confirm that this AccthistoryKey PK refers to a single row     
         try {
            con = getConnection();
           
            ps = con.prepareStatement(FIND_BY_PK_SQL);
            ps.setString(1, primaryKey.acctnum);
            ps.setTimestamp(2, primaryKey.updated);
         
            rs = ps.executeQuery();
            if (rs.next()) {
               
               // Check for multiple rows
               if (rs.next()) {
                  message = "Failure in ejbFindByPrimaryKey(): multiple rows found";                    
               }
               
            } else {
              // Row specified by the primary key is not found
              message = "Failure in ejbFindByPrimaryKey(): no row found";    
            }
            
            // Close the statements
            try {
               rs.close();
               rs = null;
            } catch (Exception ex) {
            }
         
            try {
               ps.close();
               ps = null;
            } catch (Exception ex) {
            }         

         } catch (NamingException ex) {
            message = "Failure in ejbFindByPrimaryKey(): " + ex.getMessage();
         
         } catch (SQLException ex) {
            message = "Failure in ejbFindByPrimaryKey(): " + ex.getMessage();
         
         } finally {
            
            // Clean up whatever may be left open...
            if (rs != null) {
               try {
                  rs.close();
               } catch (Exception ex) {
               }
            }
            
            if (ps != null) {
               try {
                  ps.close();
               } catch (Exception ex) {
               }
            }
               
            // ...and free the connection
            if (con != null) {
               dropConnection(con);
            }
         }
         
      } else {
        message = "Failure in ejbFindByPrimaryKey(): PK is null";     
      }
   
      // Throw an exception if the find failed
      if (message != null) {
         primaryKey = null;
         Util.println(message);
         throw new FinderException(message);
         
      } else {
         Util.println ("Accthistory.ejbFindByPrimaryKey - exit");
         return primaryKey;
      }
   }

   // Field accessors and mutators
   public long getTxnid() {
      return txnid;
   }

   public void setTxnid(long txnid) {
      this.txnid = txnid;
   }     

   public String getUserid() {
      return userid;
   }

   public void setUserid(String userid) {
      this.userid = userid;
   }     

   public String getAcctnum() {
      return acctnum;
   }

   public void setAcctnum(String acctnum) {
      this.acctnum = acctnum;
   }     

   public String getTxndetail() {
      return txndetail;
   }

   public void setTxndetail(String txndetail) {
      this.txndetail = txndetail;
   }     

   public BigDecimal getAmount() {
      return amount;
   }

   public void setAmount(BigDecimal amount) {
      this.amount = amount;
   }     

   public BigDecimal getBalance() {
      return balance;
   }

   public void setBalance(BigDecimal balance) {
      this.balance = balance;
   }     

   public Timestamp getUpdated() {
      return updated;
   }

   public void setUpdated(Timestamp updated) {
      this.updated = updated;
   }     

   //
   // ejbFindByAcctnum
   //
   // Parameters and behavior:
   //    [String][in/req]   - Account number to find 
   //
   // Notes:
   //   This method returns a collection of AccthistoryKeys for account history
   //   rows for the specified account number, or null if there are none.
   //
   // A FinderException is thrown if the find is unsuccessful.
   //
   public Collection ejbFindByAcctnum(String acctnum) throws FinderException {
      Util.println ("Accthistory.ejbFindByAcctnum - enter, acctnum: " + acctnum);
      Connection con = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      String message = null;
      Vector v = null;
         
      // Find the rows for the account number...
      try {
         con = getConnection();
         
         ps = con.prepareStatement(FIND_BY_ACCTNUM_SQL);
         ps.setString(1, acctnum);
         rs = ps.executeQuery();
         if (rs != null && rs.next()) {
            // Create the returned vector. First row...
            v = new Vector();
            v.add(new AccthistoryKey(acctnum, rs.getTimestamp(1)));
            
            // Add all the other rows...
            while (rs.next()) {
               v.add(new AccthistoryKey(acctnum, rs.getTimestamp(1)));
            }
         }
         
         // Close the statements
         try {
            rs.close();
            rs = null;
         } catch (Exception ex) {
         }
      
         try {
            ps.close();
            ps = null;
         } catch (Exception ex) {
         }         

      } catch (NamingException ex) {
         message = "Failure in ejbFindByAcctnum: " + ex.getMessage();
      
      } catch (SQLException ex) {
         message = "Failure in ejbFindByAcctnum: " + ex.getMessage();
      
      } finally {
         
         // Clean up whatever may be left open...
         if (rs != null) {
            try {
               rs.close();
            } catch (Exception ex) {
            }
         }
         
         if (ps != null) {
            try {
               ps.close();
            } catch (Exception ex) {
            }
         }
            
         // ...and free the connection
         if (con != null) {
            dropConnection(con);
         }
      }   
 
      // Throw an exception if the find failed
      if (message != null) {
         Util.println(message);
         throw new FinderException(message);
         
      } else {
         Util.println ("Accthistory.ejbFindByAcctnum - exit");
         return v;
      }
   }

   // Get a datasource object using the hardcoded JNDI name.
   private DataSource getDataSource() throws NamingException {
      InitialContext ic = null;
      DataSource ds = null;
      
      ic = new InitialContext();
      ds = (DataSource)ic.lookup(COREBANK_DATASOURCE);
      return ds;
   }
   
   // Get a connection from the pool
   private Connection getConnection() throws SQLException, NamingException
  {
    Connection conn;

    if (ds==null) 
      ds = getDataSource();
    // now just go get the db connection
    conn = ds.getConnection();
    return conn;
  }


  // return the connection to the pool
  private void dropConnection(Connection connection) {
    try {
      connection.close();
    } catch (Exception ex)  {
       Util.println("   Exception from close() =" + ex.toString());
    }
  }
}
