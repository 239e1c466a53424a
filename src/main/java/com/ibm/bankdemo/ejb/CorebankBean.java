/*
 * Serves read-only lookups of bank customers, customer profiles and images, accounts,
 * customer-account links and account history, and passes money transactions on to an account
 * entity. Each public lookup first runs a prepared SQL statement on a connection from the data
 * source, copies the rows into plain info objects, and closes the result set, statement and
 * connection. Only when that attempt throws NamingException or SQLException does it retry the same
 * lookup through the local entity-bean homes found in ejbCreate. An account-type name cache,
 * filled once in setSessionContext from the ACCTTYPE table or from built-in defaults, supplies
 * type names on the entity path, where no SQL join gives them. The container calls
 * setSessionContext before ejbCreate and before any business method, so the cache and homes are in
 * place before the lookups read them.
 */
package com.ibm.bankdemo.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Session bean that reads customers, accounts and account history,
 * querying the database directly and falling back to the local
 * entity beans when the query fails.
 */
public class CorebankBean
        implements SessionBean {

	// Local EJB interfaces or local EJB references
	private javax.ejb.SessionContext sessionCtx;
	/**
	 * Data source for the SQL path. It is looked up in setSessionContext and cleared in
	 * unsetSessionContext. getConnection looks it up again whenever it is null, so a failed first
	 * lookup is retried on the next query instead of disabling the SQL path for good.
	 */
	private DataSource ds = null;
	/**
	 * Cache from an account type number, held as its decimal string, to the type name; type 2 is
	 * stored under the key "2". It is filled once per instance in setSessionContext and only read
	 * afterwards. The entity fallbacks depend on it because an account entity gives only the type
	 * number, while the SQL path joins ACCTTYPE directly.
	 */
	private Hashtable AccountTypes = null;
	/**
	 * Local homes for the entity fallback path, all set by ejbCreate. A home stays null if its
	 * JNDI lookup failed or came after a failed one, which is why every fallback branch tests its
	 * home before use and otherwise leaves the result null.
	 */
	private CustomerLocalHome customerLocalHome= null;
	private CustprofileLocalHome custprofileLocalHome= null;
	private CustacctLocalHome custacctLocalHome= null;
	private AccountLocalHome accountLocalHome= null;
	private AccthistoryLocalHome accthistoryLocalHome= null;

	// SQL strings to raw SQL query the database
	private static final String SELECT_FROM_ACCTTYPE_SQL                 = "SELECT T.ACCTTYPE, T.ACCTNAME FROM DB2ADMIN.ACCTTYPE T";
	/**
	 * Exact-key customer query. getCustomer reads its four columns by position, so the column
	 * order here and the getString indexes there must change together.
	 */
	private static final String SELECT_FROM_CUSTOMER_BY_PERSONID_SQL     = "SELECT C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.CUSTOMER C WHERE C.PERSONID = ? ORDER BY C.LASTNAME";
	/**
	 * Customers linked to one account through CUSTACCT. DISTINCT collapses repeated join rows, so
	 * each customer appears once, ordered by last name; column 1 is the person id and columns 2 to
	 * 5 follow the exact query's order.
	 */
	private static final String SELECT_FROM_CUSTOMER_BY_ACCTNUM_SQL      = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTNUM = ? ORDER BY C.LASTNAME";
	/**
	 * The LIKE variants take a pattern already built by adjust, never raw user text. Each returns
	 * the person id first and then the same four customer columns, so getCustomers reads every
	 * variant with one mapping.
	 */
	private static final String SELECT_FROM_CUSTOMER_LIKE_PERSONID_SQL   = "SELECT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.CUSTOMER C WHERE C.PERSONID LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTOMER_LIKE_FIRSTNAME_SQL  = "SELECT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.CUSTOMER C WHERE C.FIRSTNAME LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTOMER_LIKE_LASTNAME_SQL   = "SELECT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.CUSTOMER C WHERE C.LASTNAME LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTOMER_LIKE_SSN_SQL        = "SELECT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.CUSTOMER C WHERE C.SSN LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTOMER_LIKE_ACCTNUM_SQL    = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTNUM LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTPROFILE_BY_PERSONID_SQL = "SELECT P.ADDRLINE1, P.ADDRLINE2, P.CITY, P.STATE, P.COUNTRY, P.ZIPCODE, P.PHONEHOME, P.PHONEWORK, P.EMAIL, P.RATING FROM DB2ADMIN.CUSTPROFILE P WHERE P.PERSONID = ?";
	/**
	 * Kept apart from the profile query, so image bytes are fetched only when getCustomerImage
	 * asks for them.
	 */
	private static final String SELECT_IMAGE_FROM_CUSTPROFILE_BY_PERSONID_SQL = "SELECT P.IMAGETYPE, P.IMAGEDATA FROM DB2ADMIN.CUSTPROFILE P WHERE P.PERSONID = ?";
	/**
	 * The inner join with ACCTTYPE supplies the type name in column 8. An account whose type has
	 * no ACCTTYPE row is therefore not returned by this query at all.
	 */
	private static final String SELECT_FROM_ACCOUNT_BY_ACCTNUM_SQL      = "SELECT A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.ACCTTYPE T WHERE A.ACCTTYPE = T.ACCTTYPE AND A.ACCTNUM = ? ORDER BY A.ACCTNUM";
	/**
	 * Accounts reached from one customer through CUSTACCT, one row per account because of
	 * DISTINCT. The account number is column 1, so every later column sits one position later than
	 * in the by-account query.
	 */
	private static final String SELECT_FROM_ACCOUNT_BY_PERSONID_SQL     = "SELECT DISTINCT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.PERSONID = ? ORDER BY A.ACCTNUM";
	private static final String SELECT_FROM_ACCOUNT_LIKE_PERSONID_SQL   = "SELECT DISTINCT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.PERSONID LIKE ? ORDER BY A.ACCTNUM";
	private static final String SELECT_FROM_ACCOUNT_LIKE_FIRSTNAME_SQL  = "SELECT DISTINCT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.FIRSTNAME LIKE ? ORDER BY A.ACCTNUM";
	private static final String SELECT_FROM_ACCOUNT_LIKE_LASTNAME_SQL   = "SELECT DISTINCT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.LASTNAME LIKE ? ORDER BY A.ACCTNUM";
	private static final String SELECT_FROM_ACCOUNT_LIKE_SSN_SQL        = "SELECT DISTINCT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.SSN LIKE ? ORDER BY A.ACCTNUM";
	/**
	 * The account-number search joins only ACCTTYPE, not CUSTACCT, so accounts with no linked
	 * customer still match.
	 */
	private static final String SELECT_FROM_ACCOUNT_LIKE_ACCTNUM_SQL    = "SELECT A.ACCTNUM, A.TRANSIT, A.ACCTTYPE, A.BALANCE, A.AVAILABLE, A.DATEOPENED, A.REFERENCE, A.LASTUPDATE, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.ACCTTYPE T WHERE A.ACCTTYPE = T.ACCTTYPE AND A.ACCTNUM LIKE ? ORDER BY A.ACCTNUM";
	/**
	 * One row per customer-account link. The inner joins with CUSTPROFILE and ACCTTYPE mean a
	 * customer without a profile row, or without any linked account, yields no row here. Column 6
	 * is the home phone, 7 the account number and 8 the type name.
	 */
	private static final String SELECT_FROM_CUSTACCT_BY_PERSONID_SQL    = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.PERSONID = ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTACCT_BY_ACCTNUM_SQL     = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND A.ACCTNUM = ? ORDER BY A.ACCTNUM";
	private static final String SELECT_FROM_CUSTACCT_LIKE_PERSONID_SQL  = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.PERSONID LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTACCT_LIKE_FIRSTNAME_SQL = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.FIRSTNAME LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTACCT_LIKE_LASTNAME_SQL  = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.LASTNAME LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTACCT_LIKE_SSN_SQL      = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND C.SSN LIKE ? ORDER BY C.LASTNAME";
	private static final String SELECT_FROM_CUSTACCT_LIKE_ACCTNUM_SQL  = "SELECT DISTINCT C.PERSONID, C.FIRSTNAME, C.LASTNAME, C.PREFIX, C.SSN, P.PHONEHOME, A.ACCTNUM, T.ACCTNAME FROM DB2ADMIN.ACCOUNT A, DB2ADMIN.CUSTOMER C, DB2ADMIN.CUSTACCT X, DB2ADMIN.CUSTPROFILE P, DB2ADMIN.ACCTTYPE T WHERE A.ACCTNUM = X.ACCTNUM AND C.PERSONID = X.PERSONID AND C.PERSONID = P.PERSONID AND A.ACCTTYPE = T.ACCTTYPE AND A.ACCTNUM LIKE ? ORDER BY A.ACCTNUM";
	/**
	 * There is no ORDER BY, so the row order of the history is whatever the database returns.
	 */
	private static final String SELECT_FROM_ACCTHISTORY_BY_ACCTNUM_SQL  = "SELECT H.TXNID, H.USERID, H.TXNDETAIL, H.UPDATED, H.AMOUNT, H.BALANCE FROM DB2ADMIN.ACCTHISTORY H WHERE H.ACCTNUM = ? ";

	/**
	 * Highest search type code. In getCustomers, getAccounts and getCustaccts, codes 0 to 4 select
	 * person id, account number, last name, first name and SSN searches, in that order.
	 */
	private static final int  searchType_MAX = 4;
	/**
	 * JNDI names in the bean's own java:comp/env namespace, so each resolves through the
	 * references declared for this bean when it is deployed.
	 */
	private static final String  CUSTOMER_LOCAL_EJB     = "java:comp/env/ejb/bankdemo/CustomerLocalHome";
	private static final String  CUSTPROFILE_LOCAL_EJB  = "java:comp/env/ejb/bankdemo/CustprofileLocalHome";
	private static final String  CUSTACCT_LOCAL_EJB     = "java:comp/env/ejb/bankdemo/CustacctLocalHome";
	private static final String  ACCOUNT_LOCAL_EJB      = "java:comp/env/ejb/bankdemo/AccountLocalHome";
	private static final String  ACCTHISTORY_LOCAL_EJB  = "java:comp/env/ejb/bankdemo/AccthistoryLocalHome";
	private static final String  COREBANK_DATASOURCE    = "java:comp/env/ejb/bankdemo/CoreBank/DataSource"; 
	/**
	 * Starting size of the type cache; the Hashtable still grows if the table holds more types.
	 */
	private static final int     ACCTTYPES_INITIAL_CAPACITY = 4;


   /**
    * Returns the context stored by setSessionContext, or null after unsetSessionContext.
    */
   public SessionContext getSessionContext() {
      SessionContext   rc = sessionCtx;
      return(rc);
   } 

   /**
    * Besides storing the context, it looks up the data source and loads the account-type cache, so
    * both are ready before any business method runs. A failed data source lookup is only logged:
    * ds stays null and getConnection retries the lookup on the first query.
    */
   public void setSessionContext(
                    SessionContext ctx) {
       System.out.println("Corebank.setSessionContext: enter");
       this.sessionCtx = ctx;

       // get dataSource and ACCTTYPE first time setSessionContext is called
	    try {
			ds = this.getDataSource();
		} catch (NamingException ne) {
			Util.println("Error looking up the DataSource object: " + ne.getMessage());
		}

	    // get accountTypes first time setSessionContext is called
	    if (AccountTypes == null) {
			// The table is read only while the cache is empty, so a second call on the same
			// instance keeps what was loaded first.
			Connection conn = null;
			ResultSet rs = null;
			PreparedStatement pstate = null;
			String msg = null;
			try {
				// get the connection
				conn = this.getConnection();
				// get the list of different account types
				pstate = conn.prepareStatement(SELECT_FROM_ACCTTYPE_SQL);
				rs = pstate.executeQuery();
				// The Hashtable is created only when a first row exists. An empty ACCTTYPE table
				// therefore leaves the cache null, and the defaults below take over.
				if (rs != null && rs.next()) {
					AccountTypes = new Hashtable(ACCTTYPES_INITIAL_CAPACITY);
					int accttype  = rs.getInt(1);
					String acctname = rs.getString(2);
					System.out.println("  accttype: " + accttype +
					               ", acctname: " + acctname);
					// The integer type is turned into its decimal string, the same key form that
					// the fallback paths build with Integer.toString before calling containsKey.
					AccountTypes.put(Integer.toString(accttype), acctname);
					
					while (rs.next()) {
						accttype  = rs.getInt(1);
						acctname = rs.getString(2);
						System.out.println("  accttype: " + accttype +
						               ", acctname: " + acctname);
						AccountTypes.put(Integer.toString(accttype), acctname);
					}
				}

				// close the cursor - active results
				try {
					// Closing inside the try and then nulling the reference tells the finally
					// block the object is already closed. If an exception skips these lines, the
					// reference stays set and finally closes it instead.
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}
			} catch (NamingException ne) {
				// A NamingException here comes from getConnection looking the data source up
				// again. Either failure is only logged, and the cache stays null for the defaults
				// below.
				msg = "Failure in ACCTTYPE table query: " + ne.getMessage();
			} catch (SQLException se) {
				msg = "Failure in ACCTTYPE table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					}
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					}
				}
				// The connection is released on every path, including after a failure part-way
				// through the query.
				if (conn != null) {
					this.dropConnection(conn);
				}
			}
			if (msg != null)
				Util.println(msg);
		}
       
       // use default as a last resort
       if (AccountTypes == null) {
       		// Reached when the table had no rows or the query failed. It installs four built-in
       		// types under the keys "1" to "4", so the cache is never null once this method
       		// returns.
       		System.out.println(" No account types are returned, using default");
       		AccountTypes = new Hashtable(ACCTTYPES_INITIAL_CAPACITY);
       		AccountTypes.put("1","Checking");
       		AccountTypes.put("2","Savings");
       		AccountTypes.put("3","Visa");
       		AccountTypes.put("4","Mastercard");
       		
       		System.out.println(" Account Type   Name");
       		for (int i=1; i <= AccountTypes.size(); i++) {
       			System.out.println("        " + i + "  " + AccountTypes.get(Integer.toString(i)));
       		}
       }
       
       System.out.println("Corebank.setSessionContext: exit");
   }

   /**
    * Only the context and data source are cleared. The type cache and the entity homes keep their
    * values for the life of the instance.
    */
   public void unsetSessionContext() {
       System.out.println("Corebank.unsetSessionContext: enter");
       this.sessionCtx = null;
	   this.ds = null;
       System.out.println("Corebank.unsetSessionContext: exit");
   }

   public CorebankBean() {
   		super();
	}

   // looks up the local homes of the entity beans used as fallback
   public void ejbCreate() throws CreateException {
   	  // Looks up the five local homes in a fixed order from one InitialContext. Any exception is
   	  // logged and swallowed, so creation never fails; the homes after the failing lookup stay
   	  // null, and their fallback branches are then skipped.
   	  Util.println("Corebank.ejbCreate: enter");

      try {
		Util.println("  obtaining InitialContext ...");
        Context ctx = new InitialContext();
        Util.println("  InitialContext obtained");

      	 Util.println("  lookingup " + CUSTOMER_LOCAL_EJB + " ...");
		 // The cast to the local home interface is plain because local homes are not remote stubs;
		 // a binding of another type would raise ClassCastException, which the generic catch below
		 // logs.
		 customerLocalHome = (CustomerLocalHome) ctx.lookup(CUSTOMER_LOCAL_EJB);
		 Util.println("  " + CUSTOMER_LOCAL_EJB + " lookup is success");
		 Util.println("  lookingup " + CUSTPROFILE_LOCAL_EJB + " ...");
		 custprofileLocalHome = (CustprofileLocalHome) ctx.lookup(CUSTPROFILE_LOCAL_EJB);
		 Util.println("  " + CUSTPROFILE_LOCAL_EJB + " lookup is success");
		 Util.println("  lookingup " + CUSTACCT_LOCAL_EJB + " ...");
		 custacctLocalHome = (CustacctLocalHome) ctx.lookup(CUSTACCT_LOCAL_EJB);
		 Util.println("  " + CUSTACCT_LOCAL_EJB + " lookup is success");
		 Util.println("  lookingup " + ACCOUNT_LOCAL_EJB + " ...");
		 accountLocalHome = (AccountLocalHome) ctx.lookup(ACCOUNT_LOCAL_EJB);
		 Util.println("  " + ACCOUNT_LOCAL_EJB + " lookup is success");
		 Util.println("  lookingup " + ACCTHISTORY_LOCAL_EJB + " ...");
		 accthistoryLocalHome = (AccthistoryLocalHome) ctx.lookup(ACCTHISTORY_LOCAL_EJB);
		 Util.println("  " + ACCTHISTORY_LOCAL_EJB + " lookup is success");

      } catch ( NamingException e) {
      	 Util.println("  NamingException" + e.getMessage());
      	 e.printStackTrace();
      } catch ( Exception e2) {
           Util.println("  Exception" + e2.getMessage());
           e2.printStackTrace();
      }

      Util.println("Corebank.ejbCreate: exit");
   }

   /**
    * Nothing to save or restore: no field holds an open database resource between calls, because
    * every connection is taken and dropped inside a single method.
    */
   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }

   public void ejbRemove() {
   }

	/**
	 * Returns the customer with this exact person id, or null when the id is null, no row matches,
	 * or both paths fail. Only a thrown NamingException or SQLException triggers the entity
	 * fallback; a query that simply finds nothing returns null without trying the entities.
	 */
	public CustomerInfo getCustomer(String argPersonid) {

		Util.println("Corebank.getCustomer(" + argPersonid + "): enter");

		CustomerInfo customer = null;
		// When Util.trim returns null, the whole lookup is skipped and null is returned.
		String personid = Util.trim(argPersonid); 
	
		if (personid != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null; 
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();
							
				pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_BY_PERSONID_SQL);
				pstate.setString(1,personid); 
				rs = pstate.executeQuery(); 
				// Only the first row is read, and the person id is set from the trimmed argument
				// rather than read back from the row.
				if (rs != null && rs.next()) {
					// assign the local values into
					//  Customer var
					customer = new CustomerInfo();
					customer.setPersonid(personid);
					
					customer.setFirstname(Util.trim(rs.getString(1)));
					customer.setLastname(Util.trim(rs.getString(2)));
					customer.setPrefix(Util.trim(rs.getString(3)));
					customer.setSsn(Util.trim(rs.getString(4)));
				
					Util.println("  Personid : " + customer.getPersonid());
					Util.println("  Firstname: " + customer.getFirstname());
					Util.println("  Lastname : " + customer.getLastname());
					Util.println("  Prefix   : " + customer.getPrefix());
					Util.println("  Ssn      : " + customer.getSsn());
					Util.println("  ");
				}
				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                // Both catch blocks only record a message. msg being non-null is the single signal
                // below that the SQL path failed and the entity path should run.
                msg = "Failure in CUSTOMER table query: " + ne.getMessage(); 
			} catch (SQLException se) {
                msg = "Failure in CUSTOMER table query: " + se.getMessage(); 
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			// The fallback runs only after a database failure. With customerLocalHome null it does
			// nothing, and the method returns whatever the SQL path built, normally null.
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (customerLocalHome != null ) {
					CustomerLocal cus = null;
					try {
						Util.println("  finding customerLocalHome.findByPrimaryKey(" + 
								personid + ") ...");
						// findByPrimaryKey either returns the entity or throws a FinderException,
						// so "not found" arrives as the exception and becomes a null result here
						// rather than an error.
						cus = customerLocalHome.findByPrimaryKey(new CustomerKey(personid));
					} catch (javax.ejb.FinderException de) {
						cus = null;
						Util.println("  no customer is found");
					}
					if (cus != null) {
						Util.println("  customerlocal is found");
						
						customer = new CustomerInfo();
						// The fallback fills the same CustomerInfo fields as the SQL path, read
						// from the entity's getters instead of result columns.
						customer.setPersonid(Util.trim(personid));
						customer.setFirstname(Util.trim(cus.getFirstname()));
						customer.setLastname(Util.trim(cus.getLastname()));
						customer.setPrefix(Util.trim(cus.getPrefix()));
						customer.setSsn(Util.trim(cus.getSsn()));

						Util.println("  Personid : " + customer.getPersonid());
						Util.println("  Firstname: " + customer.getFirstname());
						Util.println("  Lastname : " + customer.getLastname());
						Util.println("  Prefix   : " + customer.getPrefix());
						Util.println("  Ssn      : " + customer.getSsn());
						Util.println("  ");
					}
				}
			}
		}
		Util.println("Corebank.getCustomer: exit");
		return customer;
	}

	/**
	 * Returns every customer linked to the account, sorted by last name on the SQL path. It
	 * returns null when the account number is null, when no customer is linked, or when both paths
	 * fail.
	 */
	public CustomerInfo[] getCustomersByAccount(String argAcctnum) {

		Util.println("Corebank.getCustomersByAccount(" + argAcctnum + "): enter");

		CustomerInfo[] customers = null;
		ArrayList customers_array = null; 

		String acctnum  = Util.trim(argAcctnum);		

		if (acctnum != null) {
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null;
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();
				pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_BY_ACCTNUM_SQL);
				pstate.setString(1, acctnum);
				rs = pstate.executeQuery();
				// b tracks whether a current row exists. The list is created only on the first
				// row, so zero rows give a null array rather than an empty one; callers must treat
				// null as "no match".
				boolean b = rs != null && rs.next();

				while (b) {
						// assign values to return struct 
					if (customers_array == null) 
						customers_array = new ArrayList();	
	
					CustomerInfo cus = new CustomerInfo();
					cus.setPersonid(Util.trim(rs.getString(1)));
					cus.setFirstname(Util.trim(rs.getString(2)));
					cus.setLastname(Util.trim(rs.getString(3)));
					cus.setPrefix(Util.trim(rs.getString(4)));
					cus.setSsn(Util.trim(rs.getString(5)));
					
					Util.println("  Personid : " + cus.getPersonid());
					Util.println("  Firstname: " + cus.getFirstname());
					Util.println("  Lastname : " + cus.getLastname());
					Util.println("  Prefix   : " + cus.getPrefix());
					Util.println("  Ssn      : " + cus.getSsn());
					Util.println("  ");
				
					customers_array.add(cus);
					b = rs.next();					
				}

				// toArray fills the array presized to the list size and returns that same array,
				// typed as CustomerInfo[].
				if (customers_array != null) {
					customers = new CustomerInfo[customers_array.size()];
					customers = (CustomerInfo[])customers_array.toArray(customers);
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}
			} catch (NamingException ne) {
                msg = "Failure in CUSTOMER table query: " + ne.getMessage();
			} catch (SQLException se) {
                msg = "Failure in CUSTOMER table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					dropConnection(conn);
				}
			} 
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				// The fallback walks from the account entity through its CUSTACCT links to each
				// customer, building one entry per link in iteration order with no de-duplication.
				if (accountLocalHome != null ) {
					AccountLocal acc = null;
					try {
						Util.println("  finding accountLocalHome.findByAccount() ... accountnumber=" + 
								 acctnum);
						acc = accountLocalHome.findByPrimaryKey(new AccountKey(acctnum));
					} catch (javax.ejb.FinderException de) {
						acc = null;
						Util.println("  no account is found");
					}
					if (acc != null) {
						Util.println("  accountlocal is found");

						java.util.Collection custacc = acc.getCustacct(); 
						int num_result = 0;
						// The array is sized to the link count, so three links give a
						// three-element array. The mcustomers check stops the loop from writing
						// past that size.
						if (custacc != null && (num_result = custacc.size()) > 0) {
							Util.println( num_result + " custaccts are found");
							customers = new CustomerInfo[num_result];
							java.util.Iterator acit = custacc.iterator();
							int mcustomers = 0;
							while(acit.hasNext() && (mcustomers < num_result)) {
								CustacctLocal cust = (CustacctLocal) acit.next();
								CustomerLocal clocal = cust.getCustomer();
								
								CustomerInfo customer = new CustomerInfo();
								// The person id comes from the customer entity's primary key,
								// since the entity offers no getter for its key field.
								customer.setPersonid(Util.trim(((CustomerKey)clocal.getPrimaryKey()).personid)); 
								customer.setFirstname(Util.trim(clocal.getFirstname()));
								customer.setLastname(Util.trim(clocal.getLastname()));
								customer.setPrefix(Util.trim(clocal.getPrefix()));
								customer.setSsn(Util.trim(clocal.getSsn()));
								
								Util.println("  Personid : " + customer.getPersonid());
								Util.println("  Firstname: " + customer.getFirstname());
								Util.println("  Lastname : " + customer.getLastname());
								Util.println("  Prefix   : " + customer.getPrefix());
								Util.println("  Ssn      : " + customer.getSsn());
								Util.println("  ");

								customers[mcustomers++] = customer;
							}
						} else {
							Util.println("  no customers are found");
						}
					}
				}
			}
		}
		Util.println("Corebank.getCustomersByAccount: exit");
		return customers;
	}

	/**
	 * Pattern search over customers. argSearchType picks the column, and argQty is turned into a
	 * LIKE pattern by adjust. Returns null when argQty is null, when nothing matches, or when both
	 * paths fail.
	 */
	public CustomerInfo[] getCustomers(int argSearchType, String argQty) {

		Util.println("Corebank.getCustomers(" + argSearchType + ", " + argQty + "): enter");

		CustomerInfo[] customers = null;
		ArrayList customers_array = null;

		// adjust returns null only for a null argQty; any other input becomes a non-empty pattern.
		String qty = adjust(argSearchType,argQty);
		
		if (qty != null) {
			// Codes above searchType_MAX skip both paths and only log the unknown type, so the
			// result stays null.
			if (argSearchType <= searchType_MAX ) {
				Connection conn = null; 
				ResultSet rs = null; 
				PreparedStatement pstate = null;
				String msg = null;

				try {
				// get the connection 
					conn = this.getConnection();
				
					// Each code maps to the LIKE query on the matching column; code 1 joins
					// through CUSTACCT to reach the account number.
					switch (argSearchType) {
						case 0:							
							pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_LIKE_PERSONID_SQL);
							break;
	
						case 1:
							pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_LIKE_ACCTNUM_SQL);
							break;	
	
						case 2:
							pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_LIKE_LASTNAME_SQL);										
							break;
	
						case 3:
							pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_LIKE_FIRSTNAME_SQL);									
							break;
	
						case 4:
							pstate = conn.prepareStatement(SELECT_FROM_CUSTOMER_LIKE_SSN_SQL);										
							break;
					}
					// The single parameter is the pattern from adjust; the database does the
					// matching.
					pstate.setString(1, qty);
					rs = pstate.executeQuery();
					boolean b = rs != null && rs.next();
					
					while (b) {
						// assign values to return struct 
						if (customers_array == null) 
							customers_array = new ArrayList();

						CustomerInfo cus = new CustomerInfo();
						cus.setPersonid(Util.trim(rs.getString(1)));
						cus.setFirstname(Util.trim(rs.getString(2)));
						cus.setLastname(Util.trim(rs.getString(3)));
						cus.setPrefix(Util.trim(rs.getString(4)));
						cus.setSsn(Util.trim(rs.getString(5)));
						
						Util.println("  Personid : " + cus.getPersonid());
						Util.println("  Firstname: " + cus.getFirstname());
						Util.println("  Lastname : " + cus.getLastname());
						Util.println("  Prefix   : " + cus.getPrefix());
						Util.println("  Ssn      : " + cus.getSsn());
						Util.println("  ");
				
						customers_array.add(cus);
						b = rs.next();					
					}	

					if (customers_array != null) {
						customers = new CustomerInfo[customers_array.size()];
						customers = (CustomerInfo[])customers_array.toArray(customers);
					}

					// close the cursor - active results
					try {
						rs.close();
						rs = null;
					} catch (Exception eignore) {
						// we tried to close the cursor so go on
					}
					// close the statement or prepared statement
					try {
						pstate.close();
						pstate = null;
					} catch (Exception eignore) {
						// we tried to close the statement so go on
					}
				} catch (NamingException ne) {
                	msg = "Failure in CUSTOMER table query: " + ne.getMessage();
				} catch (SQLException se) {
					msg = "Failure in CUSTOMER table query: " + se.getMessage();
				} finally {
					// close all database objects used
					if (rs != null) {
						try {
							rs.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (pstate != null) {
						try {
							pstate.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (conn != null) {
						dropConnection(conn);
					}
				} 
				// Each finder throws FinderException for a failed search, and one catch below
				// covers all five cases, leaving customers null.
				if (msg != null ) {
					Util.println("query database failed:" + msg);
					Util.println("query using ejbLocal");

					try {
						switch (argSearchType) {
						case 0:// personid
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByPersonid ... personid=" + qty);
								// Person-id, name and SSN searches go straight to customer
								// finders, and getCustomerInfos copies the entities into the
								// result.
								customers = getCustomerInfos(customerLocalHome.findByPersonid(qty));
							}
							break;
		
						case 1:// accountnumber
							if (accountLocalHome != null ) {
								Util.println("  finding accountLocalHome.findByAcctnum() ... accountnumber=" + qty);
							// The account-number search finds the matching accounts first, and
							// getCustomerInfosFromAccounts then collects their linked customers,
							// each listed once.
							customers = getCustomerInfosFromAccounts(accountLocalHome.findByAcctnum(qty));
							}
							break;
						case 2:// lastname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByLastname() ... lastname=" + qty);
								customers = getCustomerInfos(customerLocalHome.findByLastname(qty));
							}
							break;
		
						case 3:// firstname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByFirstname() ... firstname=" + qty);
								customers = getCustomerInfos(customerLocalHome.findByFirstname(qty));									
							}
							break;
							case 4:// ssn
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findBySSN() ... ssn=" + qty);
								customers = getCustomerInfos(customerLocalHome.findBySSN(qty));
							}
							break;
						}
					} catch (FinderException fe) {
						Util.println("  no customers are found");
					}
				}
			} else {
				// The log prefix differs from the other messages of this method; it is text only,
				// and nothing parses it.
				Util.println("LocalCorebankImpl.getCustomers" + argSearchType + ", " + qty +
					" Unknown SearchType: " + argSearchType);
			}
		}
		Util.println("Corebank.getCustomers: exit");
		return customers;
	}

	/**
	 * Copies a collection of CustomerLocal entities into an array of the same size in iteration
	 * order. It returns null for a null or empty collection, so its callers see the same "null
	 * means none" rule as on the SQL path.
	 */
	private CustomerInfo[] getCustomerInfos(java.util.Collection clocals) {
		CustomerInfo[] customers = null;
		CustomerLocal clocal = null;
		int num_result = 0;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " customers are found");
			customers = new CustomerInfo[num_result];
			java.util.Iterator acit = clocals.iterator();
			int mcustomers = 0;
			// mcustomers caps the writes at the size taken before the loop, so the array cannot be
			// overrun.
			while(acit.hasNext() && (mcustomers < num_result)) {
				clocal = (CustomerLocal) acit.next();
				
				CustomerInfo customer = new CustomerInfo();
				customer.setPersonid(Util.trim(((CustomerKey)clocal.getPrimaryKey()).personid)); 
				customer.setFirstname(Util.trim(clocal.getFirstname()));
				customer.setLastname(Util.trim(clocal.getLastname()));
				customer.setPrefix(Util.trim(clocal.getPrefix()));
				customer.setSsn(Util.trim(clocal.getSsn()));
				
				Util.println("  Personid : " + customer.getPersonid());
				Util.println("  Firstname: " + customer.getFirstname());
				Util.println("  Lastname : " + customer.getLastname());
				Util.println("  Prefix   : " + customer.getPrefix());
				Util.println("  Ssn      : " + customer.getSsn());
				Util.println("  ");

				customers[mcustomers++] = customer;
			}
		} else {
			Util.println("  no customers are found");
		}
		return customers;
	}

	/**
	 * Collects the distinct customers of a set of accounts. For example, accounts A1 linked to P1
	 * and P2 and A2 linked to P2 yield [P1, P2] in first-seen order. It returns null for a null or
	 * empty collection, but an empty array when accounts exist and none has links.
	 */
	private CustomerInfo[] getCustomerInfosFromAccounts(java.util.Collection clocals) {
		CustomerInfo[] customers = null;
		CustomerLocal clocal = null;
		AccountLocal acc = null;
		CustacctLocal cust = null;

		int num_result = 0;
		java.util.Iterator acit = null;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " accounts are found");
			// The starting capacity is the larger of 5 and one and a half times the account count:
			// 2 accounts give max(5, 3) = 5, and 10 give 15. The lists still grow past this if
			// there are more entries.
			ArrayList accts = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow
			ArrayList custs = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow

			acit = clocals.iterator();
			while(acit.hasNext()) {
				acc = (AccountLocal) acit.next();
				java.util.Collection custacc = acc.getCustacct(); 
				int num_result2 = 0;
				if (custacc != null && (num_result2 = custacc.size()) > 0) {
					Util.println( num_result2 + " custaccts are found");
					java.util.Iterator acit2 = custacc.iterator();
					int mcustomers2 = 0;
					while(acit2.hasNext() && (mcustomers2 < num_result2)) {
						cust = (CustacctLocal) acit2.next();
						clocal = cust.getCustomer();
						// use clocal to use its primary key
						String custid = ((CustomerKey)clocal.getPrimaryKey()).personid;
						// custs holds the person id strings already seen, and accts holds the
						// CustomerInfo objects; the check is a linear contains, so cost grows with
						// the square of the customer count.
						if (!custs.contains(custid)) {
							custs.add(custid);								
							
							CustomerInfo customer = new CustomerInfo();
							customer.setPersonid(custid); 
							customer.setFirstname(Util.trim(clocal.getFirstname()));
							customer.setLastname(Util.trim(clocal.getLastname()));
							customer.setPrefix(Util.trim(clocal.getPrefix()));
							customer.setSsn(Util.trim(clocal.getSsn()));
							accts.add(customer);
							
							Util.println("  Personid : " + customer.getPersonid());
							Util.println("  Firstname: " + customer.getFirstname());
							Util.println("  Lastname : " + customer.getLastname());
							Util.println("  Prefix   : " + customer.getPrefix());
							Util.println("  Ssn      : " + customer.getSsn());
							Util.println("  ");
						}
						// mcustomers2 counts links walked per account and bounds the inner loop by
						// the size reported before iteration.
						mcustomers2++;
					}
				} else {
					Util.println("  no custaccts are found");
				}
			}

			// The result is built from accts, the list of CustomerInfo objects, not from the id
			// list.
			customers = (CustomerInfo[])accts.toArray(new CustomerInfo[accts.size()]);
		} else {
			Util.println("  no accounts are found");
		}

		return customers;
	}

	/**
	 * Returns the profile for an exact person id, or null when the id is null, no profile exists,
	 * or both paths fail. An empty query result does not trigger the fallback.
	 */
	public CustomerProfile getCustomerProfile(String argPersonid) {
		
		Util.println("Corebank.getCustomerProfile(" + argPersonid + "): enter");

		CustomerProfile profile = null; 
		String personid = Util.trim(argPersonid);		
		
		if (personid != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null;
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();
				pstate = conn.prepareStatement(SELECT_FROM_CUSTPROFILE_BY_PERSONID_SQL);
				pstate.setString(1,personid); 
				rs = pstate.executeQuery();
				// Only the first row is used, and the person id comes from the trimmed argument.
				if (rs != null && rs.next()) {
					// assign values to return struct 
					profile = new CustomerProfile();
					profile.setPersonid(personid);
					profile.setAddrline1(Util.trim(rs.getString(1)));
					profile.setAddrline2(Util.trim(rs.getString(2)));
					profile.setCity(Util.trim(rs.getString(3)));
					profile.setState(Util.trim(rs.getString(4)));
					profile.setCountry(Util.trim(rs.getString(5)));
					profile.setZipcode(Util.trim(rs.getString(6)));
					profile.setPhonehome(Util.trim(rs.getString(7)));
					profile.setPhonework(Util.trim(rs.getString(8)));
					profile.setEmail(Util.trim(rs.getString(9)));
					profile.setRating(Util.trim(rs.getString(10)));
				
					Util.println("  Personid  : " + profile.getPersonid());
					Util.println("  Addrline1 : " + profile.getAddrline1());
					Util.println("  Addrline2 : " + profile.getAddrline2());
					Util.println("  City      : " + profile.getCity());
					Util.println("  State     : " + profile.getState());
					Util.println("  Country   : " + profile.getCountry());
					Util.println("  Zipcode   : " + profile.getZipcode());
					Util.println("  Phonehome : " + profile.getPhonehome());
					Util.println("  Phonework : " + profile.getPhonework());
					Util.println("  Email     : " + profile.getEmail());
					Util.println("  Rating    : " + profile.getRating());
					Util.println("  ");
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in CUSTPROFILE table query: " + ne.getMessage();
			} catch (SQLException se) {
                msg = "Failure in CUSTPROFILE table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (custprofileLocalHome != null ) {
					CustprofileLocal proficus = null;
					try {
						Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
								personid + ") ...");
						// The profile key wraps a CustomerKey built from the same person id, so a
						// profile is found by its customer's identity.
						proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(personid)));
					} catch (javax.ejb.FinderException de) {
						proficus = null;
						Util.println("  no Custprofilelocal is found");
					}
					if (proficus != null) {
						Util.println("  Custprofilelocal is found");
						
						profile = new CustomerProfile();
						profile.setPersonid(Util.trim(personid));
						profile.setAddrline1(Util.trim(proficus.getAddrline1()));
						profile.setAddrline2(Util.trim(proficus.getAddrline2()));
						profile.setCity(Util.trim(proficus.getCity()));
						profile.setState(Util.trim(proficus.getState()));
						profile.setCountry(Util.trim(proficus.getCountry()));
						profile.setZipcode(Util.trim(proficus.getZipcode()));
						profile.setPhonehome(Util.trim(proficus.getPhonehome()));
						profile.setPhonework(Util.trim(proficus.getPhonework()));
						profile.setEmail(Util.trim(proficus.getEmail()));
						profile.setRating(Util.trim(proficus.getRating()));
						
						Util.println("  Personid  : " + profile.getPersonid());
						Util.println("  Addrline1 : " + profile.getAddrline1());
						Util.println("  Addrline2 : " + profile.getAddrline2());
						Util.println("  City      : " + profile.getCity());
						Util.println("  State     : " + profile.getState());
						Util.println("  Country   : " + profile.getCountry());
						Util.println("  Zipcode   : " + profile.getZipcode());
						Util.println("  Phonehome : " + profile.getPhonehome());
						Util.println("  Phonework : " + profile.getPhonework());
						Util.println("  Email     : " + profile.getEmail());
						Util.println("  Rating    : " + profile.getRating());
						Util.println("  ");
					}
				}
			}
		}
		Util.println("Corebank.getCustomerProfile: exit");
		return profile;
	}

	/**
	 * Returns the image type and bytes for a person id, or null when the id is null, no profile
	 * exists, or both paths fail. Apart from the columns it reads, it follows the same flow as
	 * getCustomerProfile.
	 */
	public CustomerImage getCustomerImage(String argPersonid) {
	   	Util.println("Corebank.getCustomerImage(" + argPersonid + "): enter");

		CustomerImage image = null;
		String personid = Util.trim(argPersonid); 

		if (personid != null) { 
			Connection conn = null; 
			ResultSet rs = null;
			PreparedStatement pstate = null;
			String msg = null;
				
			try {
				// get the connection 
				conn = this.getConnection();
				pstate = conn.prepareStatement(SELECT_IMAGE_FROM_CUSTPROFILE_BY_PERSONID_SQL);
				pstate.setString(1,personid); 
				rs = pstate.executeQuery();
				if (rs != null && rs.next()) {
					// assign values to return struct 
					image = new CustomerImage();
					image.setPersonid(personid);
					image.setImagetype(Util.trim(rs.getString(1)));
					// The bytes are stored exactly as read, neither trimmed nor logged; only the
					// person id and image type appear in the log.
					image.setImagedata(rs.getBytes(2));

					Util.println("  Personid  : " + image.getPersonid());
					Util.println("  Imagetype : " + image.getImagetype());
					Util.println("  ");
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in CUSTPROFILE table query: " + ne.getMessage();
			} catch (SQLException se) {
				msg = "Failure in CUSTPROFILE table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			}
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (custprofileLocalHome != null ) {
					CustprofileLocal proficus = null;
					try {
						Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
								personid + ") ...");
						proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(personid)));
					} catch (javax.ejb.FinderException de) {
						proficus = null;
						Util.println("  no Custprofilelocal is found");
					}
					if (proficus != null) {
						Util.println("  Custprofilelocal is found");
						
						image = new CustomerImage();
						image.setPersonid(Util.trim(personid));
						image.setImagetype(Util.trim(proficus.getImagetype()));
						// The entity path passes on whatever byte array the profile entity
						// returns.
						image.setImagedata(proficus.getImagedata());
	
						Util.println("  Personid  : " + image.getPersonid());
						Util.println("  Imagetype : " + image.getImagetype());
						Util.println("  ");
					}
				}
			}
		}
		Util.println("Corebank.getCustomerImage: exit");
		return image;
	}

	/**
	 * Returns one account by exact number, with its type name, or null when the number is null, no
	 * row matches, or both paths fail. On the SQL path the name comes from the ACCTTYPE join; on
	 * the entity path it comes from the type cache.
	 */
	public AccountInfo getAccount(String argAcctnum) {

		Util.println("Corebank.getAccount(" + argAcctnum + "): enter");

		AccountInfo account = null; 
		String acctnum = Util.trim(argAcctnum);

		if (acctnum != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null; 
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();
			
				pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_BY_ACCTNUM_SQL);
				pstate.setString(1, acctnum);
				rs = pstate.executeQuery();
				// Only the first row is used; the account number comes from the trimmed argument,
				// so the result columns start at the transit.
				if (rs != null && rs.next()) {
					// assign values to return struct 
					account = new AccountInfo();				
					account.setAcctnum(acctnum);
					account.setTransit(Util.trim(rs.getString(1)));
					// getInt and getDouble return 0 for an SQL NULL, so a missing type, balance or
					// available amount shows up as zero.
					account.setAccttype(rs.getInt(2));
					account.setBalance(rs.getDouble(3));
					account.setAvailable(rs.getDouble(4));
					account.setDateopened(Util.trim(rs.getString(5)));
					account.setReference(Util.trim(rs.getString(6)));
					// The last update is kept as milliseconds since the epoch; the log turns it
					// back into a Date.
					account.setLastupdate(rs.getDate(7).getTime()); 
					account.setTypename(Util.trim(rs.getString(8)));
		
					Util.println("  Acctnum   : " + account.getAcctnum());
					Util.println("  Transit   : " + account.getTransit());
					Util.println("  Accttype  : " + account.getAccttype());
					Util.println("  Typename  : " + account.getTypename());
					Util.println("  balance   : " + account.getBalance());
					Util.println("  Available : " + account.getAvailable());
					Util.println("  Dateopened: " + account.getDateopened());
					Util.println("  Reference : " + account.getReference());
					Util.println("  Lastupdate: " + new Date(account.getLastupdate()));					
					Util.println("  ");
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in ACCOUNT table query: " + ne.getMessage();
			} catch (SQLException se) {
				msg = "Failure in ACCOUNT table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (accountLocalHome != null ) {
					AccountLocal acc = null;
					try {
						Util.println("  finding AccountLocalHome.findByPrimaryKey(" + 
								acctnum + ") ...");
						acc = accountLocalHome.findByPrimaryKey(new AccountKey(acctnum));
					} catch (javax.ejb.FinderException de) {
						acc = null;
						Util.println("  no account is found");
					}
					if (acc != null) {
						Util.println("  Accountlocal is found");
						
						account = new AccountInfo();
						account.setAcctnum(Util.trim(acctnum));
						account.setTransit(Util.trim(acc.getTransit()));
						// The entity returns boxed numbers, which are unboxed here and below with
						// intValue and doubleValue.
						int acctype = acc.getAccttype().intValue();
						account.setAccttype(acctype);
						// if the type cannot be found, use a blank type name
						String acname = new String(Integer.toString(acctype));
						if (AccountTypes.containsKey(acname)) {
							account.setTypename(Util.trim((String)AccountTypes.get(acname)));
						} else {
							// On account results an unknown type gets a single space as its name,
							// while the customer-account methods use null for the same case.
							account.setTypename(" ");
						}
						account.setBalance(acc.getBalance().doubleValue());
						account.setAvailable(acc.getAvailable().doubleValue());
						account.setDateopened(Util.trim(acc.getDateopened()));
						account.setReference(Util.trim(acc.getReference()));
						account.setLastupdate(acc.getLastupdate().getTime());
						
				Util.println("  Acctnum   : " + account.getAcctnum());
				Util.println("  Transit   : " + account.getTransit());
				Util.println("  Accttype  : " + account.getAccttype());
				Util.println("  Typename  : " + account.getTypename());
				Util.println("  balance   : " + account.getBalance());
				Util.println("  Available : " + account.getAvailable());
				Util.println("  Dateopened: " + account.getDateopened());
				Util.println("  Reference : " + account.getReference());
				Util.println("  Lastupdate: " + new Date(account.getLastupdate()));
				Util.println("  ");
					}
				}
			}
		}
		Util.println("Corebank.getAccount: exit");
		return account;
	}

	/**
	 * Returns every account linked to the customer, ordered by account number on the SQL path. It
	 * returns null when the id is null, no account is linked, or both paths fail.
	 */
	public AccountInfo[] getAccountsByCustomer(String argPersonid) {

		Util.println("Corebank.getAccountsByCustomer(" + argPersonid + "): enter");

		AccountInfo[] accounts = null;
		ArrayList accounts_array = null;
		String personid  = Util.trim(argPersonid);		
		
		if (personid != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null; 
			String msg = null;
				
			try {
				// get the connection 
				conn = this.getConnection();
		 	 
				pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_BY_PERSONID_SQL); 
				pstate.setString(1,personid);
				rs = pstate.executeQuery();
				// The list is created on the first row only, so a customer without accounts gives
				// null, not an empty array.
				boolean b = rs != null && rs.next();
				
				while (b) {
					// assign values to return struct 
					if (accounts_array == null)
						accounts_array = new ArrayList();

					AccountInfo acc = new AccountInfo();
					// The account number is column 1 here, so each later column sits one position
					// after its place in getAccount.
					acc.setAcctnum(Util.trim(rs.getString(1)));
					acc.setTransit(Util.trim(rs.getString(2)));
					acc.setAccttype(rs.getInt(3));
					acc.setBalance(rs.getDouble(4));
					acc.setAvailable(rs.getDouble(5));
					acc.setDateopened(Util.trim(rs.getString(6)));
					acc.setReference(Util.trim(rs.getString(7)));
					acc.setLastupdate(rs.getDate(8).getTime()); 
					acc.setTypename(Util.trim(rs.getString(9)));
					
					Util.println("  Acctnum   : " + acc.getAcctnum());
					Util.println("  Transit   : " + acc.getTransit());
					Util.println("  Accttype  : " + acc.getAccttype());
					Util.println("  Typename  : " + acc.getTypename());
					Util.println("  balance   : " + acc.getBalance());
					Util.println("  Available : " + acc.getAvailable());
					Util.println("  Dateopened: " + acc.getDateopened());
					Util.println("  Reference : " + acc.getReference());
					Util.println("  Lastupdate: " + new Date(acc.getLastupdate()));					
					Util.println("  ");
								
					accounts_array.add(acc);					
					b = rs.next();					
				}

				if (accounts_array != null) {
					accounts = new AccountInfo[accounts_array.size()];
					accounts = (AccountInfo[])accounts_array.toArray(accounts);
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in ACCOUNT table query: " + ne.getMessage();
			} catch (SQLException se) {
                msg = "Failure in ACCOUNT table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (customerLocalHome != null ) {
					CustomerLocal cus = null;
					try {
						Util.println("  finding customerLocalHome.findByPrimaryKey(" + 
								personid + ") ...");
						cus = customerLocalHome.findByPrimaryKey(new CustomerKey(personid));
					} catch (javax.ejb.FinderException de) {
						cus = null;
						Util.println("  no customer is found");
					}
					if (cus != null) {
						Util.println("  customerlocal is found");
						// The fallback walks the customer's CUSTACCT links to their accounts, one
						// entry per link in iteration order.
						java.util.Collection custacc = cus.getCustacct(); 
						int num_result = 0;
						if (custacc != null && (num_result = custacc.size()) > 0) {							
							Util.println( num_result + " custaccts are found");
							// The array is sized to the link count before iteration, and maccounts
							// bounds the writes.
							accounts = new AccountInfo[num_result];
							java.util.Iterator acit = custacc.iterator();
							int maccounts = 0;
							while(acit.hasNext() && (maccounts < num_result)) {
								CustacctLocal cust = (CustacctLocal) acit.next();
								AccountLocal acc = cust.getAccount();
								
								AccountInfo account = new AccountInfo();
								// The account number comes from the account entity's primary key,
								// trimmed like the other text fields.
								account.setAcctnum(Util.trim(((AccountKey)acc.getPrimaryKey()).acctnum)); 
								account.setTransit(Util.trim(acc.getTransit()));
								int acctype = acc.getAccttype().intValue();
								account.setAccttype(acctype);
								String acname = new String(Integer.toString(acctype));
								if (AccountTypes.containsKey(acname)) {
									account.setTypename(Util.trim((String)AccountTypes.get(acname)));
								} else {
									account.setTypename(" ");
								}
								account.setBalance(acc.getBalance().doubleValue());
								account.setAvailable(acc.getAvailable().doubleValue());
								account.setReference(Util.trim(acc.getReference()));
								account.setDateopened(Util.trim(acc.getDateopened()));
								account.setLastupdate(acc.getLastupdate().getTime());
								
								Util.println("  Acctnum   : " + account.getAcctnum());
								Util.println("  Transit   : " + account.getTransit());
								Util.println("  Accttype  : " + account.getAccttype());
								Util.println("  Typename  : " + account.getTypename());
								Util.println("  balance   : " + account.getBalance());
								Util.println("  Available : " + account.getAvailable());
								Util.println("  Dateopened: " + account.getDateopened());
								Util.println("  Reference : " + account.getReference());
								Util.println("  Lastupdate: " + new Date(account.getLastupdate()));
								Util.println("  ");
	
								accounts[maccounts++] = account;						
							}
						} else {
							Util.println("  no accounts are found");
						}
					}
				}
			}
		}
		Util.println("Corebank.getAccountsByCustomer: exit");
		return accounts;
	}

	/**
	 * Pattern search over accounts. Codes 0 and 2 to 4 match on the linked customer's columns, and
	 * code 1 matches the account number. Null results have the same meaning as in getCustomers.
	 */
	public AccountInfo[] getAccounts(int argSearchType, String argQty) {
		
		Util.println("Corebank.getAccounts(" + argSearchType + ", " + argQty + "): enter");

		AccountInfo[] accounts = null;
		ArrayList accounts_array = null;
		
		// The same adjust rules apply as in getCustomers, so equal input gives equal patterns
		// across the three search methods.
		String qty = adjust(argSearchType ,argQty);
		
		if (qty != null) {
			if (argSearchType <= searchType_MAX ) {
				Connection conn = null; 
				ResultSet rs = null; 
				PreparedStatement pstate = null;
				String msg = null;
					
				try {
					// get the connection 
					conn = this.getConnection();
				
					// Every customer-column query joins through CUSTACCT and uses DISTINCT, so an
					// account shared by two matching customers is returned once.
					switch (argSearchType) {
						case 0: // personid
						pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_LIKE_PERSONID_SQL);							
							break;
		
						case 1:	// accountnumber							
							pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_LIKE_ACCTNUM_SQL);								
							break;
		
						case 2: // lastname							
							pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_LIKE_LASTNAME_SQL);										
							break;
		
						case 3: // firstname						 
							pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_LIKE_FIRSTNAME_SQL);									
							break;
		
						case 4: // ssn									
							pstate = conn.prepareStatement(SELECT_FROM_ACCOUNT_LIKE_SSN_SQL);										
							break;
					}
					// The pattern fills the single placeholder of whichever statement was
					// prepared.
					pstate.setString(1,qty);
					rs = pstate.executeQuery();
					boolean b = rs != null && rs.next();
					
					while (b) {
						// assign values to return struct 
						if (accounts_array == null)
							accounts_array = new ArrayList();

						AccountInfo acc = new AccountInfo();
						acc.setAcctnum(Util.trim(rs.getString(1)));
						acc.setTransit(Util.trim(rs.getString(2)));
						acc.setAccttype(rs.getInt(3));
						acc.setBalance(rs.getDouble(4));
						acc.setAvailable(rs.getDouble(5));
						acc.setDateopened(Util.trim(rs.getString(6)));
						acc.setReference(Util.trim(rs.getString(7)));
						acc.setLastupdate(rs.getDate(8).getTime()); 
						acc.setTypename(Util.trim(rs.getString(9)));
						
						Util.println("  Acctnum   : " + acc.getAcctnum());
						Util.println("  Transit   : " + acc.getTransit());
						Util.println("  Accttype  : " + acc.getAccttype());
						Util.println("  Typename  : " + acc.getTypename());
						Util.println("  balance   : " + acc.getBalance());
						Util.println("  Available : " + acc.getAvailable());
						Util.println("  Dateopened: " + acc.getDateopened());
						Util.println("  Reference : " + acc.getReference());
						Util.println("  Lastupdate: " + new Date(acc.getLastupdate()));					
						Util.println("  ");
									
						accounts_array.add(acc);					
						b = rs.next();					
					}

					if (accounts_array != null) {
						accounts = new AccountInfo[accounts_array.size()];
						accounts = (AccountInfo[])accounts_array.toArray(accounts);
					}

					// close the cursor - active results
					try {
						rs.close();
						rs = null;
					} catch (Exception eignore) {
						// we tried to close the cursor so go on
					}
					// close the statement or prepared statement
					try {
						pstate.close();
						pstate = null;
					} catch (Exception eignore) {
						// we tried to close the statement so go on
					}
				} catch (NamingException ne) {
					msg = "Failure in ACCOUNT table query: " + ne.getMessage();
				} catch (SQLException se) {
					msg = "Failure in ACCOUNT table query: " + se.getMessage();
				} finally {
					// close all database objects used
					if (rs != null) {
						try {
							rs.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (pstate != null) {
						try {
							pstate.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (conn != null) {
						dropConnection(conn);
					}
				} 
				// A FinderException from any of the five finders ends the fallback and leaves
				// accounts null.
				if (msg != null ) {
					Util.println("query database failed:" + msg);
					Util.println("query using ejbLocal");

					try {
						switch (argSearchType) {
						case 0:// personid
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByPersonid ... personid=" + qty);
								// Customer-column searches find the customers first, and
								// getAccountInfosFromCustomers collects their accounts without
								// duplicates.
								accounts = getAccountInfosFromCustomers(customerLocalHome.findByPersonid(qty));
							}
							break;
		
						case 1:// accountnumber
							if (accountLocalHome != null ) {
								Util.println("  finding accountLocalHome.findByAcctnum() ... accountnumber=" + qty);
								// The account-number search reads the matching account entities
								// directly, with no customer step.
								accounts = getAccountInfos(accountLocalHome.findByAcctnum(qty));
							}
							break;
						case 2:// lastname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByLastname() ... lastname=" + qty);
								accounts = getAccountInfosFromCustomers(customerLocalHome.findByLastname(qty));
							}
							break;
		
						case 3:// firstname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByFirstname() ... firstname=" + qty);
								accounts = getAccountInfosFromCustomers(customerLocalHome.findByFirstname(qty));				
							}
							break;
						case 4:// ssn
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findBySSN() ... ssn=" + qty);
								accounts = getAccountInfosFromCustomers(customerLocalHome.findBySSN(qty));
							}
							break;
						}
					} catch (FinderException fe) {
						Util.println("  no account is found");
					}
				}
			} else {
				Util.println("LocalCorebankImpl.getAccounts" + argSearchType + ", " + qty +
					" Unknown SearchType: " + argSearchType);
			}
		} 
		Util.println("Corebank.getAccounts: exit");
		return accounts;
	}

	/**
	 * Collects the distinct accounts of a set of customers. For example, P1 holding A1 and A2 and
	 * P2 holding A2 yield [A1, A2] in first-seen order. It returns null for a null or empty
	 * collection, but an empty array when no customer has links.
	 */
	private AccountInfo[] getAccountInfosFromCustomers(Collection clocals) {
		AccountInfo[] accounts = null;
		CustomerLocal clocal = null;
		AccountLocal acc = null;
		CustacctLocal cust = null;
		java.util.Collection custacc = null;
		String acctnum = null;

		int num_result = 0;
		java.util.Iterator acit = null;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " customers are found");
			// The starting capacity is the larger of 5 and one and a half times the customer
			// count, as in getCustomerInfosFromAccounts.
			ArrayList accts = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow
			ArrayList custs = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow

			acit = clocals.iterator();
			while(acit.hasNext()) {
				clocal = (CustomerLocal) acit.next();
				custacc = clocal.getCustacct(); 
				int num_result2 = 0;
				if (custacc != null && (num_result2 = custacc.size()) > 0) {
					Util.println( num_result2 + " custaccts are found");
					java.util.Iterator acit2 = custacc.iterator();
					int mcustomers2 = 0;
					while(acit2.hasNext() && (mcustomers2 < num_result2)) {
						cust = (CustacctLocal) acit2.next();
						acc = cust.getAccount();
						// The raw account number from the key is the duplicate check; the stored
						// copy is trimmed.
						acctnum = ((AccountKey)acc.getPrimaryKey()).acctnum;
						// Here accts holds the account numbers already seen, and custs holds the
						// AccountInfo objects that become the result.
						if (!accts.contains(acctnum)) {
							accts.add(acctnum);
						
							AccountInfo account = new AccountInfo();
							account.setAcctnum(Util.trim(acctnum));
								
							account.setTransit(Util.trim(acc.getTransit()));
							int acctype = acc.getAccttype().intValue();
							account.setAccttype(acctype);
							String acname = new String(Integer.toString(acctype));
							if (AccountTypes.containsKey(acname)) {
								account.setTypename(Util.trim((String)AccountTypes.get(acname)));
							} else {
								account.setTypename(" ");
							}
							account.setBalance(acc.getBalance().doubleValue());
							account.setAvailable(acc.getAvailable().doubleValue());
							account.setReference(Util.trim(acc.getReference()));
							account.setDateopened(Util.trim(acc.getDateopened()));
							account.setLastupdate(acc.getLastupdate().getTime());
							custs.add(account);
							
							Util.println("  Acctnum   : " + account.getAcctnum());
							Util.println("  Transit   : " + account.getTransit());
							Util.println("  Accttype  : " + account.getAccttype());
							Util.println("  Typename  : " + account.getTypename());
							Util.println("  balance   : " + account.getBalance());
							Util.println("  Available : " + account.getAvailable());
							Util.println("  Dateopened: " + account.getDateopened());
							Util.println("  Reference : " + account.getReference());
							Util.println("  Lastupdate: " + new Date(account.getLastupdate()));
							Util.println("  ");
						}
						mcustomers2++;
					} 
				} else {
					Util.println("  no custaccts are found");
				}
			}

			// The result comes from custs, the AccountInfo list.
			accounts = (AccountInfo[])custs.toArray(new AccountInfo[custs.size()]);
		} else {
			Util.println("  no customers are found");
		}
		return accounts;
	}

	/**
	 * Copies a collection of AccountLocal entities into a same-sized array in iteration order,
	 * resolving type names from the cache. It returns null for a null or empty collection.
	 */
	private AccountInfo[] getAccountInfos(Collection clocals) {
		AccountInfo[] accounts = null;
		AccountLocal clocal = null;
		int num_result = 0;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " accounts are found");
			accounts = new AccountInfo[num_result];
			java.util.Iterator acit = clocals.iterator();
			int macounts = 0;
			while(acit.hasNext() && (macounts < num_result)) {
				clocal = (AccountLocal) acit.next();
				
				AccountInfo account = new AccountInfo();
				account.setAcctnum(Util.trim(((AccountKey)clocal.getPrimaryKey()).acctnum)); 
				account.setTransit(Util.trim(clocal.getTransit()));
				int acctype = clocal.getAccttype().intValue();
				account.setAccttype(acctype);
				String acname = new String(Integer.toString(acctype));
				// Unknown types get a single-space name, matching getAccount's fallback.
				if (AccountTypes.containsKey(acname)) {
					account.setTypename(Util.trim((String)AccountTypes.get(acname)));
				} else {
					account.setTypename(" ");
				}
				account.setBalance(clocal.getBalance().doubleValue());
				account.setAvailable(clocal.getAvailable().doubleValue());
				account.setReference(Util.trim(clocal.getReference()));
				account.setDateopened(Util.trim(clocal.getDateopened()));
				account.setLastupdate(clocal.getLastupdate().getTime());
				
				Util.println("  Acctnum   : " + account.getAcctnum());
				Util.println("  Transit   : " + account.getTransit());
				Util.println("  Accttype  : " + account.getAccttype());
				Util.println("  Typename  : " + account.getTypename());
				Util.println("  balance   : " + account.getBalance());
				Util.println("  Available : " + account.getAvailable());
				Util.println("  Dateopened: " + account.getDateopened());
				Util.println("  Reference : " + account.getReference());
				Util.println("  Lastupdate: " + new Date(account.getLastupdate()));
				Util.println("  ");

				accounts[macounts++] = account;
			}
		} else {
			Util.println("  no Accounts are found");
		}
		return accounts;
	}

	/**
	 * Returns one row per account linked to the customer, each row repeating the customer's name,
	 * SSN and home phone. It returns null when the id is null or no row matches; on the fallback
	 * path a customer with no links gives a single row without an account.
	 */
	public CustacctInfo[] getCustacctsByCustomer(String argPersonid) {

		Util.println("Corebank.getCustacctsByCustomer(" + argPersonid + "): enter");

		CustacctInfo[] custaccts = null;
		ArrayList custaccts_array = null; 
		
		String personid = Util.trim(argPersonid);		
	
		if (personid != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null; 
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();	
			
				// The inner joins require a profile row and a known account type, so on the SQL
				// path a customer missing either gives no rows at all.
				pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_BY_PERSONID_SQL);
				pstate.setString(1,personid);
				rs =  pstate.executeQuery();
				boolean b = rs != null && rs.next();
				
				while (b) {										
					// assign values to return struct 
					if (custaccts_array == null) 
						custaccts_array = new ArrayList();

					CustacctInfo acc = new CustacctInfo();
					acc.setPersonid(Util.trim(rs.getString(1)));
					acc.setFirstname(Util.trim(rs.getString(2)));
					acc.setLastname(Util.trim(rs.getString(3)));
					acc.setPrefix(Util.trim(rs.getString(4)));
					acc.setSsn(Util.trim(rs.getString(5))); 
					acc.setPhonehome(Util.trim(rs.getString(6))); 
					acc.setAcctnum(Util.trim(rs.getString(7)));				
					acc.setTypename(Util.trim(rs.getString(8)));
	
					Util.println("  Personid : " + acc.getPersonid());
					Util.println("  Firstname: " + acc.getFirstname());
					Util.println("  Lastname : " + acc.getLastname());
					Util.println("  Prefix   : " + acc.getPrefix());
					Util.println("  Ssn      : " + acc.getSsn());
					Util.println("  Acctnum  : " + acc.getAcctnum());
					Util.println("  Typename : " + acc.getTypename());
					Util.println("  Phonehome: " + acc.getPhonehome());
					Util.println("  ");
				
					custaccts_array.add(acc);	
					b = rs.next();
				}	

				if (custaccts_array != null) {
					custaccts = new CustacctInfo[custaccts_array.size()];
					custaccts = (CustacctInfo[])custaccts_array.toArray(custaccts);
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in CUSTACCT table query: " + ne.getMessage();
			} catch (SQLException se) {
                msg = "Failure in CUSTACCT table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			// The customer fields and home phone are read once and copied into every row built
			// below.
			if (msg != null) {
				int num_result = 0;
				CustomerLocal cus = null;
				AccountLocal acc = null;

				java.util.Iterator acit = null;
				int maccounts = 0;
				CustacctLocal cust = null; 
				String firstname = null;
				String lastname = null;
				String prefix = null;
				String ssn = null;
				String phonehome = null;
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (customerLocalHome != null ) {
					try {
						Util.println("  finding customerLocalHome.findByPrimaryKey(" + 
								personid + ") ...");
						cus = customerLocalHome.findByPrimaryKey(new CustomerKey(personid));
					} catch (javax.ejb.FinderException de) {
						cus = null;
						Util.println("  no customers are found");
					}
					if (cus != null) {
						Util.println("  customerlocal is found");
						
						// These values come from the customer entity once and are reused for each
						// linked account.
						firstname = Util.trim(cus.getFirstname());
						lastname = Util.trim(cus.getLastname());
						prefix = Util.trim(cus.getPrefix());
						ssn = Util.trim(cus.getSsn());     

						// get the home phone from the customer profile
						CustprofileLocal proficus = null;
						// A missing profile home or profile entity leaves phonehome null; the
						// other fields are still returned.
						if (custprofileLocalHome != null ) {
							try {
								Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
										personid + ") ...");
								proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(personid)));
								Util.println("  Custprofilelocal is found");
								phonehome = Util.trim(proficus.getPhonehome());
							} catch (javax.ejb.FinderException de) {
								Util.println("  no customer profile is found");
							}
						}

						// The array is sized to the link count, and maccounts bounds the writes
						// into it.
						java.util.Collection custacct = cus.getCustacct(); 
						if (custacct != null && (num_result = custacct.size()) > 0) {
							Util.println( num_result + " custaccts are found");
							custaccts = new CustacctInfo[num_result];
							acit = custacct.iterator();
							while(acit.hasNext() && (maccounts < num_result)) {
								cust = (CustacctLocal) acit.next();
								acc = cust.getAccount();
								
								CustacctInfo custacc = new CustacctInfo();
								custacc.setPersonid(personid);
								custacc.setFirstname(firstname);
								custacc.setLastname(lastname);
								custacc.setPrefix(prefix);
								custacc.setSsn(ssn);
								custacc.setPhonehome(phonehome);
								custacc.setAcctnum(Util.trim(((AccountKey)acc.getPrimaryKey()).acctnum));	

								// The type number is turned into the same decimal-string key that
								// setSessionContext stored.
								String acname = new String(Integer.toString(acc.getAccttype().intValue()));
								if (AccountTypes.containsKey(acname)) {
									custacc.setTypename(Util.trim((String)AccountTypes.get(acname)));
								} else {
									// Customer-account rows use null for an unknown type, unlike
									// the single space used in account results.
									custacc.setTypename(null);
								}

								custaccts[maccounts++] = custacc;
								Util.println("  Personid : " + custacc.getPersonid());
								Util.println("  Firstname: " + custacc.getFirstname());
								Util.println("  Lastname : " + custacc.getLastname());
								Util.println("  Prefix   : " + custacc.getPrefix());
								Util.println("  Ssn      : " + custacc.getSsn());
								Util.println("  Acctnum  : " + custacc.getAcctnum());
								Util.println("  Typename : " + custacc.getTypename());
								Util.println("  Phonehome: " + custacc.getPhonehome());
								Util.println("  ");
							}
						} else {
							Util.println("  no custaccts are found");

							// A customer with no links still yields one row: the customer fields
							// filled, the account number and type name null.
							custaccts = new CustacctInfo[1];
							// build a matrix of one element because 
							// of no account is found for the customer
							CustacctInfo custacc = new CustacctInfo();
							custacc.setPersonid(personid);
							custacc.setFirstname(firstname);
							custacc.setLastname(lastname);
							custacc.setPrefix(prefix);
							custacc.setSsn(ssn);
							custacc.setPhonehome(phonehome);
							custacc.setAcctnum(null);
							custacc.setTypename(null);

							custaccts[0] = custacc;
							Util.println("  Personid : " + custacc.getPersonid());
							Util.println("  Firstname: " + custacc.getFirstname());
							Util.println("  Lastname : " + custacc.getLastname());
							Util.println("  Prefix   : " + custacc.getPrefix());
							Util.println("  Ssn      : " + custacc.getSsn());
							Util.println("  Acctnum  : " + custacc.getAcctnum());
							Util.println("  Typename : " + custacc.getTypename());
							Util.println("  Phonehome: " + custacc.getPhonehome());
							Util.println("  ");
						}
					}
				}
			}
		}
		Util.println("Corebank.getCustacctsByCustomer: exit");
		return custaccts;
	}

	/**
	 * Returns one row per customer linked to the account, each carrying that customer's fields and
	 * home phone. It returns null when the number is null or no row matches; on the fallback path
	 * an account with no links gives a single row with only the account number and type name.
	 */
	public CustacctInfo[] getCustacctsByAccount(String argAcctnum) {

		Util.println("Corebank.getCustacctsByAccount(" + argAcctnum + "): enter");

		CustacctInfo[] custaccts = null;
		ArrayList custaccts_array = null; 
		
		String acctnum = Util.trim(argAcctnum);		

		if (acctnum != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null; 
			String msg = null;

			try {
				// get the connection 
				conn = this.getConnection();	
			
				// The same column layout as the by-customer query, so one mapping block serves
				// both methods.
				pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_BY_ACCTNUM_SQL);
				pstate.setString(1,acctnum);
				rs =  pstate.executeQuery();
				boolean b = rs != null && rs.next();
				
				while (b) {										
					// assign values to return struct 
					if (custaccts_array == null) 
						custaccts_array = new ArrayList();

					CustacctInfo acc = new CustacctInfo();
					acc.setPersonid(Util.trim(rs.getString(1)));
					acc.setFirstname(Util.trim(rs.getString(2)));
					acc.setLastname(Util.trim(rs.getString(3)));
					acc.setPrefix(Util.trim(rs.getString(4)));
					acc.setSsn(Util.trim(rs.getString(5))); 
					acc.setPhonehome(Util.trim(rs.getString(6))); 
					acc.setAcctnum(Util.trim(rs.getString(7)));				
					acc.setTypename(Util.trim(rs.getString(8)));
	
					Util.println("  Personid : " + acc.getPersonid());
					Util.println("  Firstname: " + acc.getFirstname());
					Util.println("  Lastname : " + acc.getLastname());
					Util.println("  Prefix   : " + acc.getPrefix());
					Util.println("  Ssn      : " + acc.getSsn());
					Util.println("  Acctnum  : " + acc.getAcctnum());
					Util.println("  Typename : " + acc.getTypename());
					Util.println("  Phonehome: " + acc.getPhonehome());
					Util.println("  ");
				
					custaccts_array.add(acc);	
					b = rs.next();
				}	

				if (custaccts_array != null) {
					custaccts = new CustacctInfo[custaccts_array.size()];
					custaccts = (CustacctInfo[])custaccts_array.toArray(custaccts);
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in CUSTACCT table query: " + ne.getMessage();
			} catch (SQLException se) {
                msg = "Failure in CUSTACCT table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) {
					this.dropConnection(conn);
				}
			} 
			if (msg != null) {
				int num_result = 0;
				AccountLocal acc = null;

				java.util.Iterator acit = null;
				int maccounts = 0;
				CustacctLocal cust = null; 
				CustomerLocal customer = null;
				String phonehome = null;
				String typename = null;
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				if (accountLocalHome != null ) {
					try {
						Util.println("  finding accountLocalHome.findByAccount() ... accountnumber=" + 
								 acctnum);
						acc = accountLocalHome.findByPrimaryKey(new AccountKey(acctnum));
					} catch (javax.ejb.FinderException de) {
						acc = null;
						Util.println("  no accounts are found");
					}
					if (acc != null) {
						Util.println("  customerlocal is found");
						// look up the account type name, null if unknown
						typename = Integer.toString(acc.getAccttype().intValue());
						if (AccountTypes.containsKey(typename)) {
							typename = Util.trim((String)AccountTypes.get(typename));
						} else {
							typename = null;
						}
	
						java.util.Collection custacct = acc.getCustacct(); 
						// Each link leads to one customer. The home phone needs one profile lookup
						// per customer, so this path makes one extra entity lookup per row.
						if (custacct != null && (num_result = custacct.size()) > 0) {
							Util.println( num_result + " custaccts are found");
							custaccts = new CustacctInfo[num_result];
							acit = custacct.iterator();
							while(acit.hasNext() && (maccounts < num_result)) {
								cust = (CustacctLocal) acit.next();
								customer = cust.getCustomer();
								
								CustacctInfo custacc = new CustacctInfo();
								CustomerKey ckey = (CustomerKey)customer.getPrimaryKey();
								custacc.setPersonid(Util.trim(ckey.personid));
								custacc.setFirstname(Util.trim(customer.getFirstname()));
								custacc.setLastname(Util.trim(customer.getLastname()));
								custacc.setPrefix(Util.trim(customer.getPrefix()));
								custacc.setSsn(Util.trim(customer.getSsn()));
								// Every branch below sets the home phone explicitly, so no row
								// keeps the value found for an earlier customer.
								if (custprofileLocalHome != null ) {
	
									CustprofileLocal proficus = null;
									try {
										Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
												ckey.personid + ") ...");
										proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(ckey.personid)));
										Util.println("  Custprofilelocal is found");
										phonehome = Util.trim(proficus.getPhonehome());
										custacc.setPhonehome(phonehome);
									} catch (javax.ejb.FinderException de) {
										custacc.setPhonehome(null);
										Util.println("  no customer profile is found");
									}
								} else {
									custacc.setPhonehome(null);
								}
		
								// The account number is the trimmed argument, the same for every
								// row.
								custacc.setAcctnum(acctnum);
								custacc.setTypename(typename);
								custaccts[maccounts++] = custacc;
								Util.println("  Personid : " + custacc.getPersonid());
								Util.println("  Firstname: " + custacc.getFirstname());
								Util.println("  Lastname : " + custacc.getLastname());
								Util.println("  Prefix   : " + custacc.getPrefix());
								Util.println("  Ssn      : " + custacc.getSsn());
								Util.println("  Acctnum  : " + custacc.getAcctnum());
								Util.println("  Typename : " + custacc.getTypename());
								Util.println("  Phonehome: " + custacc.getPhonehome());
								Util.println("  ");
							} 
						} else {
							Util.println("  no custaccts are found");
							// build a matrix of one element because 
							// no customer is found for the account
							custaccts = new CustacctInfo[1];
							CustacctInfo custacc = new CustacctInfo();
							custacc.setPersonid(null);
							custacc.setFirstname(null);
							custacc.setLastname(null);
							custacc.setPrefix(null);
							custacc.setSsn(null);
							custacc.setPhonehome(null);
							custacc.setAcctnum(acctnum);
							custacc.setTypename(typename);
							custaccts[0] = custacc;
	
							Util.println("  Personid : " + custacc.getPersonid());
							Util.println("  Firstname: " + custacc.getFirstname());
							Util.println("  Lastname : " + custacc.getLastname());
							Util.println("  Prefix   : " + custacc.getPrefix());
							Util.println("  Ssn      : " + custacc.getSsn());
							Util.println("  Acctnum  : " + custacc.getAcctnum());
							Util.println("  Typename : " + custacc.getTypename());
							Util.println("  Phonehome: " + custacc.getPhonehome());
							Util.println("  ");
						}
					}
				}
			}
		}
		Util.println("Corebank.getCustacctsByAccount: exit");
		return custaccts;
	}

	/**
	 * Pattern search over customer-account rows, with the same codes and null rules as
	 * getCustomers and getAccounts. The SQL path returns one row per matching link.
	 */
	public CustacctInfo[] getCustaccts(int argSearchType , String argQty) {
			
	    Util.println("Corebank.getCustaccts(" + argSearchType + ", " + argQty + "): enter");

		CustacctInfo[] custaccts = null;
		ArrayList custaccts_array = null;

		// The same adjust rules apply as in the other two search methods.
		String qty = adjust(argSearchType,argQty);
		
		if (qty != null) {
			if (argSearchType <= searchType_MAX ) {
				Connection conn = null; 
				ResultSet rs = null; 
				PreparedStatement pstate = null;
				String msg = null;
					
				try {
					// get the connection 
					conn = this.getConnection();

					// Person-id and name searches are ordered by last name, the account-number
					// search by account number.
					switch (argSearchType) {
						case 0:	// personid						
							pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_LIKE_PERSONID_SQL);
							break;
		
						case 1:	// accountnumber							
							pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_LIKE_ACCTNUM_SQL);
							break;
		
						case 2:	// lastname		
							pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_LIKE_LASTNAME_SQL);
							break;
		
						case 3:	// firstname						
							pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_LIKE_FIRSTNAME_SQL);
							break;
		
						case 4: // ssn							
							pstate = conn.prepareStatement(SELECT_FROM_CUSTACCT_LIKE_SSN_SQL);
							break;
					}
					pstate.setString(1,qty);
					rs =  pstate.executeQuery();
					boolean b = rs != null && rs.next();
					
					while (b) {										
						// assign values to return struct 
						if (custaccts_array == null) 
							custaccts_array = new ArrayList();

						CustacctInfo acc = new CustacctInfo();
						acc.setPersonid(Util.trim(rs.getString(1)));
						acc.setFirstname(Util.trim(rs.getString(2)));
						acc.setLastname(Util.trim(rs.getString(3)));
						acc.setPrefix(Util.trim(rs.getString(4)));
						acc.setSsn(Util.trim(rs.getString(5))); 
						acc.setPhonehome(Util.trim(rs.getString(6))); 
						acc.setAcctnum(Util.trim(rs.getString(7)));				
						acc.setTypename(Util.trim(rs.getString(8)));

						Util.println("  Personid : " + acc.getPersonid());
						Util.println("  Firstname: " + acc.getFirstname());
						Util.println("  Lastname : " + acc.getLastname());
						Util.println("  Prefix   : " + acc.getPrefix());
						Util.println("  Ssn      : " + acc.getSsn());
						Util.println("  Acctnum  : " + acc.getAcctnum());
						Util.println("  Typename : " + acc.getTypename());
						Util.println("  Phonehome: " + acc.getPhonehome());
						Util.println("  ");
									
						custaccts_array.add(acc);	
						b = rs.next();
					}	
					if (custaccts_array != null) {
						custaccts = new CustacctInfo[custaccts_array.size()];
						custaccts = (CustacctInfo[])custaccts_array.toArray(custaccts);
					}

					// close the cursor - active results
					try {
						rs.close();
						rs = null;
					} catch (Exception eignore) {
						// we tried to close the cursor so go on
					}
					// close the statement or prepared statement
					try {
						pstate.close();
						pstate = null;
					} catch (Exception eignore) {
						// we tried to close the statement so go on
					}
				} catch (NamingException ne) {
					msg = "Failure in CUSTACCT table query: " + ne.getMessage();
				} catch (SQLException se) {
					msg = "Failure in CUSTACCT table query: " + se.getMessage();
				} finally {
					// close all database objects used
					if (rs != null) {
						try {
							rs.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (pstate != null) {
						try {
							pstate.close();
						} catch (Exception eignore) {
							// closing the connection - do nothing, go on
						} 
					}
					if (conn != null) {
						dropConnection(conn);
					}
				} 
				// A FinderException from any finder ends the fallback and leaves custaccts null.
				if (msg != null ) {
					Util.println("query database failed:" + msg);
					Util.println("query using ejbLocal");

					try {
						switch (argSearchType) {
						case 0:// personid
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByPersonid ... personid=" + qty);
								// Customer-column searches expand each matching customer into its
								// link rows through getCustacctInfosFromCustomers.
								custaccts = getCustacctInfosFromCustomers(customerLocalHome.findByPersonid(qty));
							}
							break;
		
						case 1:// accountnumber
							if (accountLocalHome != null ) {
								Util.println("  finding accountLocalHome.findByAcctnum() ... acctnum=" + qty);
								// The account-number search expands each matching account into its
								// link rows through getCustacctInfosFromAccounts.
								custaccts = getCustacctInfosFromAccounts(accountLocalHome.findByAcctnum(qty));
							}
							break;
						case 2:// lastname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByLastname() ... lastname=" + qty);
								custaccts = getCustacctInfosFromCustomers(customerLocalHome.findByLastname(qty));
							}
							break;
		
						case 3:// firstname
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findByFirstname() ... firstname=" + qty);
								custaccts = getCustacctInfosFromCustomers(customerLocalHome.findByFirstname(qty));				
							}
							break;
						case 4:// ssn
							if (customerLocalHome != null ) {
								Util.println("  finding customerLocalHome.findBySSN() ... ssn=" + qty);
							custaccts = getCustacctInfosFromCustomers(customerLocalHome.findBySSN(qty));
							}
							break;
						}
					} catch (FinderException fe) {
						Util.println("  no customer or accounts accts are found");
					}
				}
			} else {
				Util.println("LocalCorebankImpl.getCustomers" + argSearchType + ", " + qty +
					" Unknown SearchType: " + argSearchType);
			}
		}
		Util.println("Corebank.getCustomers: exit");
		return custaccts;
	}

	/**
	 * Turns each customer into one row per linked account, or one placeholder row when it has
	 * none. For example, P1 with A1 and A2 and P2 with no accounts give three rows. Nothing is
	 * de-duplicated. It returns null only for a null or empty collection.
	 */
	private CustacctInfo[] getCustacctInfosFromCustomers(Collection clocals) {
		CustacctInfo[] custaccts = null;
		CustomerLocal clocal = null;
		AccountLocal acc = null;
		CustacctLocal cust = null;

		int num_result = 0;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " customers are found");
			// The starting capacity is the larger of 5 and one and a half times the customer
			// count; the list grows as needed.
			ArrayList custaccts_array = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow

			java.util.Iterator acit = clocals.iterator();
			int mcustomers = 0;
			while(acit.hasNext() && (mcustomers < num_result)) {
				clocal = (CustomerLocal) acit.next();

				String firstname = null; 
				String lastname = null; 
				String prefix = null; 
				String ssn = null; 
				String phonehome = null;
				
				// The customer fields and home phone are read once per customer and copied into
				// each of its rows.
				String custid = Util.trim(((CustomerKey)clocal.getPrimaryKey()).personid);
				firstname = Util.trim(clocal.getFirstname());
				lastname = Util.trim(clocal.getLastname());
				prefix = Util.trim(clocal.getPrefix());
				ssn = Util.trim(clocal.getSsn());
				// A missing profile leaves phonehome null for all of this customer's rows; it is
				// reset to null for each new customer.
				if (custprofileLocalHome != null ) {
					CustprofileLocal proficus = null;
					try {
						Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
								custid + ") ...");
						proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(custid)));
						Util.println("  Custprofilelocal is found");
						phonehome = Util.trim(proficus.getPhonehome());
					} catch (javax.ejb.FinderException de) {
						Util.println("  no customer profile is found");
					}
				}

				java.util.Collection custacct = clocal.getCustacct(); 
				int num_result2 = 0;
				if (custacct != null && (num_result2 = custacct.size()) > 0) {
					Util.println( num_result2 + " custaccts are found");
					java.util.Iterator acit2 = custacct.iterator();
					// The inner loop walks every link with no size cap, because rows go into a
					// growing list rather than a fixed array.
					while(acit2.hasNext()) {
						cust = (CustacctLocal) acit2.next();
						acc = cust.getAccount();

						CustacctInfo custacc = new CustacctInfo();
						custacc.setPersonid(custid);
						custacc.setFirstname(firstname);
						custacc.setLastname(lastname);
						custacc.setPrefix(prefix);
						custacc.setSsn(ssn);
						custacc.setPhonehome(phonehome);
						custacc.setAcctnum(Util.trim(((AccountKey)acc.getPrimaryKey()).acctnum));
						String acctype  = Integer.toString(acc.getAccttype().intValue());
						if (AccountTypes.containsKey(acctype)) {
							custacc.setTypename(Util.trim((String)(AccountTypes.get(acctype))));
						} else {
							custacc.setTypename(null);
						}

						custaccts_array.add(custacc);
						Util.println("  Personid : " + custacc.getPersonid());
						Util.println("  Firstname: " + custacc.getFirstname());
						Util.println("  Lastname : " + custacc.getLastname());
						Util.println("  Prefix   : " + custacc.getPrefix());
						Util.println("  Ssn      : " + custacc.getSsn());
						Util.println("  Acctnum  : " + custacc.getAcctnum());
						Util.println("  Typename : " + custacc.getTypename());
						Util.println("  Phonehome: " + custacc.getPhonehome());
						Util.println("  ");
					} 
				} else {
					// The placeholder keeps the customer visible in the result even though no
					// account is linked.
					Util.println("  no custaccts are found");
					// build a matrix of one element because 
					// of no account is found for the customer
					CustacctInfo custacc = new CustacctInfo();
					custacc.setPersonid(custid);
					custacc.setFirstname(firstname);
					custacc.setLastname(lastname);
					custacc.setPrefix(prefix);
					custacc.setSsn(ssn);
					custacc.setPhonehome(phonehome);
					custacc.setAcctnum(null);
					custacc.setTypename(null);

					custaccts_array.add(custacc);
					Util.println("  Personid : " + custacc.getPersonid());
					Util.println("  Firstname: " + custacc.getFirstname());
					Util.println("  Lastname : " + custacc.getLastname());
					Util.println("  Prefix   : " + custacc.getPrefix());
					Util.println("  Ssn      : " + custacc.getSsn());
					Util.println("  Acctnum  : " + custacc.getAcctnum());
					Util.println("  Typename : " + custacc.getTypename());
					Util.println("  Phonehome: " + custacc.getPhonehome());
					Util.println("  ");
				}
				mcustomers++;
			}
			custaccts = (CustacctInfo[])custaccts_array.toArray(new CustacctInfo[custaccts_array.size()]);
		} else {
			Util.println("  no customers are found");
		}
		return custaccts;
	}

	/**
	 * Turns each account into one row per linked customer, or one placeholder row when none is
	 * linked. The type name is worked out once per account and shared by its rows. It returns null
	 * only for a null or empty collection.
	 */
	private CustacctInfo[] getCustacctInfosFromAccounts(java.util.Collection clocals) {
		CustacctInfo[] custaccts = null;
		CustomerLocal cus = null;
		AccountLocal clocal = null;
		CustacctLocal cust = null;

		int num_result = 0;
		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " accounts are found");
			ArrayList custaccts_array = new ArrayList(java.lang.Math.max(5,num_result * 3 / 2)); // capacity will grow
		
			java.util.Iterator acit = clocals.iterator();
			int mcustomers = 0;
			while(acit.hasNext() && (mcustomers < num_result)) {
				clocal = (AccountLocal) acit.next();

				String phonehome = null;
				
				String typename = null;
				
				String acctnum = Util.trim(((AccountKey)clocal.getPrimaryKey()).acctnum);
				// look up the account type name, null if unknown
				typename = Integer.toString(clocal.getAccttype().intValue());
				if (AccountTypes.containsKey(typename)) {
					typename = Util.trim((String)AccountTypes.get(typename));
				} else {
					typename = null;
				}

				java.util.Collection custacct = clocal.getCustacct(); 
				int num_result2 = 0;
				if (custacct != null && (num_result2 = custacct.size()) > 0) {
					Util.println( num_result2 + " custaccts are found");
					java.util.Iterator acit2 = custacct.iterator();
					while(acit2.hasNext()) {
						cust = (CustacctLocal) acit2.next();
						cus = cust.getCustomer();

						CustacctInfo custacc = new CustacctInfo();
						CustomerKey ckey = (CustomerKey)cus.getPrimaryKey();
						custacc.setPersonid(Util.trim(ckey.personid));
						custacc.setFirstname(Util.trim(cus.getFirstname()));
						custacc.setLastname(Util.trim(cus.getLastname()));
						custacc.setPrefix(Util.trim(cus.getPrefix()));
						custacc.setSsn(Util.trim(cus.getSsn()));
						// The profile lookup runs once per linked customer, and each branch sets
						// the row's phone explicitly.
						if (custprofileLocalHome != null ) {
							CustprofileLocal proficus = null;
							try {
								Util.println("  finding CustprofileLocalHome.findByPrimaryKey(" + 
										ckey.personid + ") ...");
								proficus = custprofileLocalHome.findByPrimaryKey(new CustprofileKey(new CustomerKey(ckey.personid)));
								Util.println("  Custprofilelocal is found");
								phonehome = Util.trim(proficus.getPhonehome());
								custacc.setPhonehome(phonehome);
							} catch (javax.ejb.FinderException de) {
								custacc.setPhonehome(null);
								Util.println("  no customer profile is found");
							}
						} else {
							custacc.setPhonehome(null);
						}

						custacc.setAcctnum(acctnum);
						custacc.setTypename(typename);
						custaccts_array.add(custacc);
						Util.println("  Personid : " + custacc.getPersonid());
						Util.println("  Firstname: " + custacc.getFirstname());
						Util.println("  Lastname : " + custacc.getLastname());
						Util.println("  Prefix   : " + custacc.getPrefix());
						Util.println("  Ssn      : " + custacc.getSsn());
						Util.println("  Acctnum  : " + custacc.getAcctnum());
						Util.println("  Typename : " + custacc.getTypename());
						Util.println("  Phonehome: " + custacc.getPhonehome());
						Util.println("  ");
					} 
				} else {
					// The placeholder carries the account number and type name, with every
					// customer field null.
					Util.println("  no custaccts are found");
					// build a matrix of one element because 
					// no customer is found for the account
					CustacctInfo custacc = new CustacctInfo();
					custacc.setPersonid(null);
					custacc.setFirstname(null);
					custacc.setLastname(null);
					custacc.setPrefix(null);
					custacc.setSsn(null);
					custacc.setPhonehome(null);
					custacc.setAcctnum(acctnum);
					custacc.setTypename(typename);

					custaccts_array.add(custacc);
					Util.println("  Personid : " + custacc.getPersonid());
					Util.println("  Firstname: " + custacc.getFirstname());
					Util.println("  Lastname : " + custacc.getLastname());
					Util.println("  Prefix   : " + custacc.getPrefix());
					Util.println("  Ssn      : " + custacc.getSsn());
					Util.println("  Acctnum  : " + custacc.getAcctnum());
					Util.println("  Typename : " + custacc.getTypename());
					Util.println("  Phonehome: " + custacc.getPhonehome());
					Util.println("  ");
				}
				mcustomers++;
			}
			custaccts = (CustacctInfo[])custaccts_array.toArray(new CustacctInfo[custaccts_array.size()]);
		} else {
			Util.println("  no accounts are found");
		}
		return custaccts;
	}

	/**
	 * Returns the history entries of one account, or null when the number is null, no entry
	 * exists, or both paths fail. The entity path converts the finder's entities with
	 * getAccountHistorys.
	 */
	public AccountHistory[] getAccountHistory(String argAcctnum) {

		Util.println("Corebank.getAccountHistory: enter");

		AccountHistory[] history_bank = null;
		ArrayList history_array = null;

		String acctnum = Util.trim(argAcctnum);		

		if (acctnum != null) { 
			Connection conn = null; 
			ResultSet rs = null; 
			PreparedStatement pstate = null;
			String msg = null;
				
				
			try {
				// get the connection 
				conn = this.getConnection();			
				pstate = conn.prepareStatement(SELECT_FROM_ACCTHISTORY_BY_ACCTNUM_SQL);
				pstate.setString(1,acctnum);
				rs = pstate.executeQuery();
				boolean b = rs != null && rs.next();

				while (b) {										
					// assign values to return struct 
					if (history_array == null) 
						history_array = new ArrayList();
					
					AccountHistory history = new AccountHistory();
					history.setAcctnum(acctnum);
					// The transaction id is read as a long, and the account number comes from the
					// trimmed argument, not from the row.
					history.setTxnid(rs.getLong(1));
					history.setUserid(Util.trim(rs.getString(2)));
					history.setTxndetail(Util.trim(rs.getString(3)));
					// The update time is kept as milliseconds since the epoch.
					history.setUpdated(rs.getTimestamp(4).getTime()); 
					history.setAmount(rs.getDouble(5));
					history.setBalance(rs.getDouble(6));
			
					Util.println("  Txnid      : " + history.getTxnid());
					Util.println("  Userid     : " + history.getUserid());
					Util.println("  Acctnum    : " + history.getAcctnum());
					Util.println("  Detail     : " + history.getTxndetail());
					Util.println("  amount     : " + history.getAmount());
					Util.println("  balance    : " + history.getBalance());
					Util.println("  updated    : " + new Date(history.getUpdated()));
					Util.println("  ");

					history_array.add(history);
					b = rs.next();
				}	

				if (history_array != null) {
					history_bank = new AccountHistory[history_array.size()];
					history_bank = (AccountHistory[])history_array.toArray(history_bank);
				}

				// close the cursor - active results
				try {
					rs.close();
					rs = null;
				} catch (Exception eignore) {
					// we tried to close the cursor so go on
				}
				// close the statement or prepared statement
				try {
					pstate.close();
					pstate = null;
				} catch (Exception eignore) {
					// we tried to close the statement so go on
				}

			} catch (NamingException ne) {
                msg = "Failure in ACCTHISTORY table query: " + ne.getMessage();
			} catch (SQLException se) {
				msg = "Failure in ACCTHISTORY table query: " + se.getMessage();
			} finally {
				// close all database objects used
				if (rs != null) {
					try {
						rs.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (pstate != null) {
					try {
						pstate.close();
					} catch (Exception eignore) {
						// closing the connection - do nothing, go on
					} 
				}
				if (conn != null) { 
					this.dropConnection(conn);
				}
			}
			if (msg != null ) {
				Util.println("query database failed:" + msg);
				Util.println("query using ejbLocal");

				// findByAcctnum returns a collection; an empty one makes getAccountHistorys return
				// null, the same as an empty SQL result.
				if (accthistoryLocalHome != null ) {
					try {
						Util.println("  finding accthistoryLocalHome.findByAcctnum() ... acctnum=" + 
								 acctnum);
						history_bank = getAccountHistorys(accthistoryLocalHome.findByAcctnum(acctnum));
					} catch (javax.ejb.FinderException de) {
						Util.println("   no accthistorys are found");
					}
				}
			}
		}
		Util.println("Corebank.getAccountHistory: exit");
		return history_bank;
	}

	/**
	 * Copies AccthistoryLocal entities into a same-sized array in iteration order. It returns null
	 * for a null or empty collection.
	 */
	private AccountHistory[] getAccountHistorys(Collection clocals) {
		AccountHistory[] historys = null;
		AccthistoryLocal clocal = null;

		int num_result = 0;

		if (clocals != null && (num_result = clocals.size()) > 0) {
			Util.println( num_result + " accthistorys are found");
			historys = new AccountHistory[num_result];
			java.util.Iterator acit = clocals.iterator();
			int mcustomers = 0;
			while(acit.hasNext() && (mcustomers < num_result)) {
				clocal = (AccthistoryLocal) acit.next();

				AccountHistory history = new AccountHistory();
				// The account number and the update time both come from the entity's composite
				// primary key rather than from getters.
				history.setAcctnum(Util.trim(((AccthistoryKey)clocal.getPrimaryKey()).acctnum));
				history.setTxnid(clocal.getTxnid());
				history.setUserid(Util.trim(clocal.getUserid()));
				history.setTxndetail(Util.trim(clocal.getTxndetail()));
				history.setUpdated(((AccthistoryKey)clocal.getPrimaryKey()).updated.getTime()); 
				history.setAmount(clocal.getAmount().doubleValue());
				history.setBalance(clocal.getBalance().doubleValue());
		
				Util.println("  Txnid      : " + history.getTxnid());
				Util.println("  Userid     : " + history.getUserid());
				Util.println("  Acctnum    : " + history.getAcctnum());
				Util.println("  Detail     : " + history.getTxndetail());
				Util.println("  amount     : " + history.getAmount());
				Util.println("  balance    : " + history.getBalance());
				Util.println("  updated    : " + new Date(history.getUpdated()));
				Util.println("  ");

				historys[mcustomers++] = history;
			} 
		} else {
			Util.println("  no accthistorys are found");
		}
		return historys;
	}

	/**
	 * Hands the transaction to the account entity named by its account number and returns whatever
	 * that call returns. There is no SQL path here. When the account cannot be found or the home
	 * is missing, the argument itself is returned, marked as failed.
	 */
	public Transaction transaction(Transaction argTxn) {

		Util.println("Corebank.transaction: enter");

		// txn starts as the caller's own object; on the failure path that same object is changed
		// and returned.
		Transaction txn = argTxn;
		if (txn != null) {
			String msg = null;

			String acctnum = txn.getAcctnum();
				// Without the account home no lookup is tried, and the failure is reported through
				// the transaction fields below.
				if (accountLocalHome != null ) {
					AccountLocal acc = null;
					try {
						Util.println("  finding AccountLocalHome.findByPrimaryKey(" + 
								acctnum + ") ...");
						acc = accountLocalHome.findByPrimaryKey(new AccountKey(acctnum));
						Util.println("  Accountlocal is found");

						if (acc != null) {
							// Only the account entity's transaction method carries out the work;
							// exceptions other than FinderException are not caught here and reach
							// the caller.
							txn = acc.transaction(txn);
						}
					} catch (FinderException fe) { 
				    	msg = new String("javax.ejb.FinderException: "+ fe.getMessage());	
						Util.println(msg);
					}
				} else { 
					msg = "AccountLocalHome not found";
					Util.println(msg); 
				} 
			// On failure, a return value of -1, the error message and zeroed times and ids for
			// both sides mark the transaction as not applied.
			if (msg != null ) {
				txn.setRetValue(-1);
				txn.setErrorString(msg);
				txn.setUpdated(0L);
				txn.setUpdatedTo(0L);
				txn.setTxnid(0L);
				txn.setTxnidTo(0L);	
		    }
		} 
		Util.println("Corebank.transaction: exit");
		return txn;
	}
		
	/**
	 * Turns search text into a LIKE pattern. Input that contains the user wildcard has it replaced
	 * by the SQL wildcard; other input gets the SQL wildcard appended, so "smi" matches every
	 * value starting with it.
	 */
	private String adjust(int argSearchType, String argQty) {
		String qty = null;
	    
		// String.trim never returns null, so the second test only stores the trimmed text; null
		// input skips everything and yields null.
		if (argQty != null && (qty = argQty.trim())!=null) {
			
			// For example, "smi" has no user wildcard, so the SQL wildcard is added at the end;
			// then, for the last-name, first-name and SSN codes, the first letter is upper-cased,
			// giving "Smi" plus the wildcard.
			if (qty.indexOf(Util.WILD_CARD_CHAR) >= 0) {
				qty = qty.replace(Util.WILD_CARD_CHAR, Util.SQL_WILD_CARD_CHAR);									
			} else {
				qty  =  qty  + Util.SQL_WILD_CARD_CHAR;
			}	
			// capitalize the first letter except for person id and account number searches
			if (argSearchType != 1 && argSearchType != 0)
				qty = Character.toUpperCase(qty.charAt(0)) + qty.substring(1);	
		}
		
		// Any non-null result has at least one character, because the wildcard is either appended
		// or replaces a character already present. That is why charAt(0) above is always safe.
		return qty;
	}
	
	// --------
	//  private methods 
	//  getDataSource
	//  getConnection
	//  dropConnection
	// --------
	private DataSource getDataSource() throws NamingException {
		// Looks the data source up through a new InitialContext on every call. A NamingException
		// passes to the caller: setSessionContext logs it, and getConnection's callers treat it as
		// a query failure.
		DataSource ds = null;
		ds = (DataSource) new InitialContext().lookup(COREBANK_DATASOURCE); 
		Util.println("   ds=" + ds);
		return ds;
	}
	/**
	 * Returns a new connection from the data source, first looking the source up again when ds is
	 * null. Either exception reaches the query methods, which send both kinds to the entity
	 * fallback.
	 */
	private Connection getConnection() throws SQLException, NamingException {
		Connection result = null;
		if (ds == null) {
			ds = getDataSource();
		}
		// Every call returns a separate connection, which the caller must hand to dropConnection.
		result = ds.getConnection();
		return result;
	}

	/**
	 * Closes the connection and only logs any exception, so cleanup in the finally blocks never
	 * hides the method's result or replaces an earlier failure.
	 */
	private void dropConnection(Connection conn) {
		try {
			conn.close();
		} catch (Exception eignore) {
			// ignore exception in dropping connection
			Util.println("   Exception from close() =" + eignore.toString());
		} 	
		return;
	}
}
