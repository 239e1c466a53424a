/*
 * Answers customer, profile and account lookups by running SQL against a DB2e database, and passes
 * money transactions to a messaging service instead of writing them itself. Each lookup trims or
 * adjusts its argument, opens its own connection from the shared data source, binds the argument
 * into a prepared statement, and copies each row into an info object. On success a list lookup
 * returns an array, which is empty when no row matches; on an SQLException the error is logged and
 * the method returns null. The search methods share one adjust step that turns '*' into SQL's '%'
 * and adds a trailing '%' when none is given, so a bare term matches prefixes. Transactions are
 * only queued: the returned object carries a message id and a success code, but no updated
 * balances.
 */
package com.ibm.bankdemo.ejb.impl;

import com.ibm.bankdemo.ejb.AccountHistory;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustacctInfo;
import com.ibm.bankdemo.ejb.CustomerImage;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.ejb.CustomerProfile;
import com.ibm.bankdemo.ejb.Transaction;
import com.ibm.bankdemo.ejb.TransactionMessage;
import com.ibm.bankdemo.jms.CorebankMessaging;
import com.ibm.bankdemo.wsclient.Utils;
import com.ibm.db2e.jdbc.DB2eDataSource;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.sql.DataSource;
import javax.xml.rpc.JAXRPCException;

import org.osgi.framework.BundleContext;

/**
 * Lookups never share a Connection: each call opens one from ds and closes it in its own finally
 * block, so concurrent calls only share the data source and the messaging object.
 */
public class LocalCorebankImpl implements Corebank_SEI {

	/**
	 * The wildcard callers type in search terms; adjust replaces every occurrence of it with
	 * SQL_WILD_CARD_CHAR before the term is bound to a LIKE clause.
	 */
	public static char WILD_CARD_CHAR = '*';
	/**
	 * The SQL LIKE wildcard that matches any run of characters; adjust also appends it when the
	 * caller gave no wildcard.
	 */
	public static char SQL_WILD_CARD_CHAR = '%';
	/**
	 * Initial size of the Hashtable that maps account type codes to names; it is only a sizing
	 * hint, and the table grows if ACCTTYPE holds more rows.
	 */
	private static final int ACCTTYPES_INITIAL_CAPACITY = 6;
	/**
	 * Highest search type code accepted by the search methods, and the last valid index into
	 * searchTypes. Codes above it are logged as unknown and return null.
	 */
	private static int searchType_MAX = 4;
	/**
	 * Maps a search type code to a column name by array index: 0 PERSONID, 1 ACCTNUM, 2 LASTNAME,
	 * 3 FIRSTNAME, 4 SSN. The chosen name is pasted into the SQL text, but only from this fixed
	 * list; the user's value is always bound through a '?' parameter.
	 */
	private static String[] searchTypes = {"PERSONID",
										   "ACCTNUM",
										   "LASTNAME",
										   "FIRSTNAME",
										   "SSN"};
  /**
   * Loads every account type code with its display name. The two account search paths that do not
   * join ACCTTYPE use it to fill in type names.
   */
  private static final String SELECT_ACCTTYPE_SQL = 
        "SELECT t.accttype, t.acctname " +
        "FROM ACCTTYPE t " +
        "ORDER BY t.accttype";

  /**
   * Receives the transaction messages built in transaction(); when it is null, transactions are
   * rejected with retValue -1.
   */
  private CorebankMessaging messaging;
	/**
	 * Created in the constructor; every query method opens a fresh connection from it and closes
	 * that connection before returning.
	 */
	private DataSource ds;
	private String dsURLString;
	private BundleContext context;
  
  /**
   * The url is handed straight to the DB2e data source; no connection is opened here, so a bad url
   * only shows up as an SQLException on the first lookup.
   */
  public LocalCorebankImpl(BundleContext context, String url, CorebankMessaging messaging) {
  	super();
    this.context = context;
    this.dsURLString = url;
    this.messaging = messaging;
   	// The field is typed as the standard DataSource so the query methods use only JDBC calls; the
   	// cast on the next line is needed only to set the DB2e-specific url.
   	ds = new DB2eDataSource();
  	((DB2eDataSource)ds).setUrl(url);
  }
  
  /*
   * Fetches CustomerInfo for the given 'personid'
   */
  
  public CustomerInfo getCustomer(String personid) 
		throws RemoteException, JAXRPCException {
		// Stays null when personid is null, when no row matches, or when the query fails, so a
		// caller cannot tell these three cases apart.
		CustomerInfo customer = null;
		// Trimming lets a padded id such as " P001 " match the stored key; the value is still
		// bound exactly, not with LIKE.
		if (personid!=null) {
			personid = personid.trim();
		}
		if (personid!=null && ds!=null) {
			// Uses SELECT *, so the reads below rely on the CUSTOMER table's column order:
			// personid, firstname, lastname, prefix, ssn as columns 1 to 5.
			String sql = "SELECT * FROM CUSTOMER WHERE PERSONID = ?";
			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				con = ds.getConnection();
				stmt = con.prepareStatement(sql);
				stmt.setString(1, personid);
				rs = stmt.executeQuery();
				// Only the first matching row is read; personid is used as a key, so at most one
				// customer is expected.
				if (rs.next()) {
					customer = new CustomerInfo();
					// Every string column is trimmed, which also removes the blank padding that
					// fixed-width CHAR columns return.
					customer.setPersonid(rs.getString(1).trim());
					customer.setFirstname(rs.getString(2).trim());
					customer.setLastname(rs.getString(3).trim());
					customer.setPrefix(rs.getString(4).trim());
					customer.setSsn(rs.getString(5).trim());
				}
			} catch (SQLException sqle) {
				// The exception is logged and swallowed rather than rethrown, so the method falls
				// through and returns null.
				Utils.println("LocalCorebankImpl.getCustomer("+personid+
												").SQLException: "+sqle.getMessage());
				sqle.printStackTrace();
			} finally {
				// Each close has its own try so that a failure closing the result set still lets
				// the statement and connection close; the order result set, statement, connection
				// releases dependents before what they were created from.
				try {
					if (rs!=null) {
						rs.close();
						rs = null;
					}
				} catch (SQLException sqle2) {
					sqle2.printStackTrace();
				}
				try {
					if (stmt!=null) {
						stmt.close();
						stmt = null;
					}
				} catch (SQLException sqle2) {
					sqle2.printStackTrace();
				}
				try {
					if (con!=null) {
						con.close();
						con = null;
					}
				} catch (SQLException sqle2) {
					sqle2.printStackTrace();
				}			
			}
		}
		return customer;
	}
	
	/**
	 * Finds every customer linked to one account through the CUSTACCT link table, with an exact
	 * match on the trimmed account number.
	 */
	public CustomerInfo[] getCustomersByAccount(String acctnum) 
		throws RemoteException, JAXRPCException {
			CustomerInfo[] customer_array = null;
			String sql = null;
			if (acctnum!=null) {
				acctnum = acctnum.trim();
			}
			if (acctnum != null && ds != null) {
				// DISTINCT collapses repeated rows for the same customer that the three-table join
				// can produce, and the results are ordered by last name.
				sql = "SELECT DISTINCT "+
								"c.personid, c.firstname, c.lastname, "+
								"c.prefix, c.ssn "+
							"FROM "+
								"ACCOUNT a, "+
								"CUSTOMER c, "+
								"CUSTACCT x "+
							"WHERE "+
								"a.acctnum = x.acctnum and "+
								"c.personid = x.personid and "+
								"a.acctnum = ? "+
							"ORDER BY c.lastname";
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
					stmt = con.prepareStatement(sql);
					stmt.setString(1, acctnum);
					rs = stmt.executeQuery();
					// Rows are gathered in a list first because the row count is unknown until the
					// result set has been read.
					ArrayList tmpList = new ArrayList();
					while (rs.next()) {
						CustomerInfo customer = new CustomerInfo();
						customer.setPersonid(rs.getString(1).trim());
						customer.setFirstname(rs.getString(2).trim());
						customer.setLastname(rs.getString(3).trim());
						customer.setPrefix(rs.getString(4).trim());
						customer.setSsn(rs.getString(5).trim());
						tmpList.add(customer);
					}
					// The array is only assigned after every row is read, so an SQLException
					// partway through leaves the result null rather than partly filled.
					customer_array = new CustomerInfo[tmpList.size()];
					customer_array = (CustomerInfo[]) (tmpList.toArray(customer_array));
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getCustomersByAccount("+
										acctnum+").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
				}
			}
			return customer_array;
		}

	/**
	 * Searches customers by the column chosen through searchType, using LIKE with the adjusted
	 * term. For example, searchType 2 with "smi" becomes LASTNAME LIKE 'Smi%' and returns
	 * customers ordered by last name.
	 */
	public CustomerInfo[] getCustomers(int searchType, String arg)
													throws RemoteException, JAXRPCException {
		CustomerInfo[] customer_array = null;
    // adjust trims, translates wildcards and capitalises the term; it returns null only for a null
    // argument, which skips the query.
    arg = adjust(searchType, arg);
    String sql = null;
    if (arg != null && ds != null) {
      // The check covers only the upper bound; codes 0 to 4 select a column and larger codes go to
      // the unknown-type branch below.
      if (searchType <= searchType_MAX) {
        String colName = searchTypes[searchType];
        // Codes 0, 2, 3 and 4 search CUSTOMER directly and sort by the searched column; code 1
        // needs the link tables because account numbers are not stored on CUSTOMER.
        switch (searchType) {
          case 0: // PERSONID
          case 2: // LASTNAME
          case 3: // FIRSTNAME
          case 4: // SSN
            sql = "SELECT "+
                    "c.personid, c.firstname, c.lastname, "+
                    "c.prefix, c.ssn "+
                  "FROM "+
                    "CUSTOMER c "+
                  "WHERE "+
                    "c." + colName + " LIKE ? "+
                  "ORDER BY c." + colName;
            break;
          // Unlike getCustomersByAccount, this compares with LIKE, so "12*" becomes "12%" and
          // lists the customers of every account whose number starts with 12.
          case 1: // ACCTNUM (need to do a join)
            // find customers with this acct num
            sql = 
              "SELECT DISTINCT "+
                "c.personid, c.firstname, c.lastname, "+
                "c.prefix, c.ssn "+
              "FROM "+
                "ACCOUNT a, "+
                "CUSTOMER c, "+
                "CUSTACCT x "+
              "WHERE "+
                "a.acctnum = x.acctnum and "+
                "c.personid = x.personid and "+
                "a.acctnum LIKE ? "+
              "ORDER BY c.lastname";
            break;
          default:
            // will never get here
            break;
        }
        // From here on the code is the same whichever SQL text was chosen, since both queries take
        // one string parameter and return the same five columns.
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
          con = ds.getConnection();
          stmt = con.prepareStatement(sql);
          // The adjusted term, wildcards included, is bound as data, so characters such as quotes
          // in a name cannot change the SQL.
          stmt.setString(1, arg);
          rs = stmt.executeQuery();
          ArrayList tmpList = new ArrayList();
          while (rs.next()) {
            CustomerInfo customer = new CustomerInfo();
            customer.setPersonid(rs.getString(1).trim());
            customer.setFirstname(rs.getString(2).trim());
            customer.setLastname(rs.getString(3).trim());
            customer.setPrefix(rs.getString(4).trim());
            customer.setSsn(rs.getString(5).trim());
            tmpList.add(customer);
          }
          // Returns an empty array when nothing matches and null only on an SQLException, a null
          // argument or an unknown search type.
          customer_array = new CustomerInfo[tmpList.size()];
          customer_array = (CustomerInfo[]) (tmpList.toArray(customer_array));
        } catch (SQLException sqle) {
          Utils.println("LocalCorebankImpl.getCustomers("+searchType+", "+arg+
                                  ").SQLException: "+sqle.getMessage());
          sqle.printStackTrace();
        } finally {
          try {
            if (rs!=null) {
              rs.close();
              rs = null;
            }
          } catch (SQLException sqle2) {
            sqle2.printStackTrace();
          }
          try {
            if (stmt!=null) {
              stmt.close();
              stmt = null;
            }
          } catch (SQLException sqle2) {
            sqle2.printStackTrace();
          }
          try {
            if (con!=null) {
              con.close();
              con = null;
            }
          } catch (SQLException sqle2) {
            sqle2.printStackTrace();
          }
        }
      } else {
        // Unrecognized search type
        Utils.println("LocalCorebankImpl.getCustomers"+searchType+", "+arg+
                      " Unknown SearchType: "+searchType);
      }
    }
    return customer_array;
  }

	/**
	 * Reads the contact details held in CUSTPROFILE for one exact personid; the columns are listed
	 * by name, so the positional reads below follow this SELECT list and not the table layout.
	 */
	public CustomerProfile getCustomerProfile(String personid)
		throws RemoteException, JAXRPCException {
			CustomerProfile customerProfile = null;
			if (personid!=null) {
				personid = personid.trim();
			}
			if (personid!=null && ds!=null) {
				// Eleven columns are selected and read back in this order as positions 1 to 11;
				// adding or moving a column here means renumbering the reads below.
				String sql = "SELECT PERSONID, ADDRLINE1, ADDRLINE2, CITY, STATE, COUNTRY, "+
										 "ZIPCODE, PHONEHOME, PHONEWORK, EMAIL, RATING "+
							 "FROM CUSTPROFILE "+
							 "WHERE PERSONID = ?";
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
					stmt = con.prepareStatement(sql);
					stmt.setString(1, personid);
					rs = stmt.executeQuery();
					// Only the first row is used, so there is at most one profile per personid in
					// the result.
					if (rs.next()) {
						customerProfile = new CustomerProfile();
						customerProfile.setPersonid(rs.getString(1).trim());
						customerProfile.setAddrline1(rs.getString(2).trim());
						customerProfile.setAddrline2(rs.getString(3).trim());
						customerProfile.setCity(rs.getString(4).trim());
						customerProfile.setState(rs.getString(5).trim());
						customerProfile.setCountry(rs.getString(6).trim());
						customerProfile.setZipcode(rs.getString(7).trim());
						customerProfile.setPhonehome(rs.getString(8).trim());
						customerProfile.setPhonework(rs.getString(9).trim());
						customerProfile.setEmail(rs.getString(10).trim());
						customerProfile.setRating(rs.getString(11).trim());
					}
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getCustomerProfile("+personid+
										").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}			
				}
			}
			return customerProfile;
		}

	/**
	 * Returns null for every personid.
	 */
	public CustomerImage getCustomerImage(String personid) 
		throws RemoteException, JAXRPCException {
			return null;
		}
    
    
	/**
	 * Looks up one account by exact number and joins ACCTTYPE so the type's display name arrives
	 * in the same row. An account whose type code has no ACCTTYPE row is dropped by the join, and
	 * the method then returns null.
	 */
	public AccountInfo getAccount(String acctnum)
		throws RemoteException, JAXRPCException {
			AccountInfo account = null;
			if (acctnum!=null) {
				acctnum = acctnum.trim();
			}
			if (acctnum!=null && ds!=null) {
				// The numbered reads below follow this column list: 1 acctnum through 8
				// lastupdate, then 9 acctname from ACCTTYPE.
				String sql = "SELECT a.acctnum, a.transit, a.accttype, a.balance, "+
											"a.available, a.dateopened, a.reference, a.lastupdate, "+
											"t.acctname "+
										"FROM ACCOUNT a, ACCTTYPE t "+
										"WHERE a.accttype = t.accttype and "+
											"a.acctnum = ?";
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
					stmt = con.prepareStatement(sql);
					stmt.setString(1, acctnum);
					rs = stmt.executeQuery();					
					
					if (rs.next()) {
						account = new AccountInfo();
						account.setAcctnum(rs.getString(1).trim());
						account.setTransit(rs.getString(2).trim());
						// The type code is read as an int and the name separately from column 9,
						// so AccountInfo holds both the code and its display text.
						account.setAccttype(rs.getInt(3));
						account.setBalance(rs.getDouble(4));
						account.setAvailable(rs.getDouble(5));
						account.setDateopened(rs.getString(6).trim());
						account.setReference(rs.getString(7).trim());
						// The date is converted to milliseconds since the epoch, the form
						// AccountInfo stores for lastupdate.
						account.setLastupdate(rs.getDate(8).getTime());
						account.setTypename(rs.getString(9).trim());							
					}
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getAccount("+acctnum+
										").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}			
				}
			}
			return account;
		}
    
    
	/**
	 * Lists every account linked to one exact personid, sorted by account number. It runs two
	 * queries on one connection: first it loads the type code to name table, then it reads the
	 * accounts and looks up each type name in that table.
	 */
	public AccountInfo[] getAccountsByCustomer(String personid)
		throws RemoteException, JAXRPCException {
			AccountInfo[] accounts_array = null;
			if (personid!=null) {
				personid = personid.trim();
			}
			if (personid!=null && ds!=null) {
				String sql = 
									"SELECT DISTINCT "+
										"a.acctnum, a.transit, a.accttype, a.balance, "+
										"a.available, a.dateopened, a.reference, a.lastupdate "+
									"FROM "+
										"ACCOUNT a, "+
										"CUSTOMER c, "+
										"CUSTACCT x "+
									"WHERE "+
										"a.acctnum = x.acctnum and "+
										"c.personid = x.personid and "+
										"c.personid = ? "+
									"ORDER BY a.acctnum";
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
          // Stays null when ACCTTYPE has no rows; every account then gets an empty type name.
          Hashtable accttypes = null;
          stmt = con.prepareStatement(SELECT_ACCTTYPE_SQL);
          rs = stmt.executeQuery();
          // The Hashtable is created only once a first row exists, and the first row is read
          // before the loop because rs.next() has already moved onto it.
          if (rs != null) {
            if (rs.next()) 
            {
              accttypes = new Hashtable(ACCTTYPES_INITIAL_CAPACITY);
              int tmpAccttype = rs.getInt(1);
              String tmpAcctname = rs.getString(2).trim();
              // Keys are the decimal text of the code, for example type 2 is stored under "2", so
              // lookups below must convert the int the same way.
              accttypes.put(Integer.toString(tmpAccttype), tmpAcctname);
              while(rs.next())
              {
                tmpAccttype = rs.getInt(1);
                tmpAcctname = rs.getString(2).trim();
                accttypes.put(Integer.toString(tmpAccttype), tmpAcctname);
              }
            }                    
          }
          
          // The first result set and statement are closed here, before the variables are reused,
          // because the finally block closes only the objects the variables hold at the end.
          try {
            if (rs!=null) {
              rs.close();
              rs = null;
            }
          } catch (SQLException sqle2) {
            sqle2.printStackTrace();
          }
          try {
            if (stmt!=null) {
              stmt.close();
              stmt = null;
            }
          } catch (SQLException sqle2) {
            sqle2.printStackTrace();
          }

					// The same connection is reused for the account query, so only one connection
					// is opened per call.
					stmt = con.prepareStatement(sql);
					stmt.setString(1, personid);
					rs = stmt.executeQuery();
					ArrayList tmpList = new ArrayList();
					while (rs.next()) {
						AccountInfo account = new AccountInfo();
						AccountInfo temp = new AccountInfo();
						account.setAcctnum(rs.getString(1).trim());
						account.setTransit(rs.getString(2).trim());
						account.setAccttype(rs.getInt(3));
						account.setBalance(rs.getDouble(4));
						account.setAvailable(rs.getDouble(5));
						account.setDateopened(rs.getString(6).trim());
						account.setReference(rs.getString(7).trim());
						account.setLastupdate(rs.getDate(8).getTime());
            
            // set account type name
            String acctType = Integer.toString(rs.getInt(3));
            // The name comes from the table loaded above instead of a join. An unknown code gives
            // "" rather than dropping the account, unlike getAccount.
            if (accttypes != null && accttypes.containsKey(acctType)) {
              String acctName = (String) accttypes.get(acctType);
              account.setTypename(acctName);
            } else {
              account.setTypename("");
            }
						
						tmpList.add(account);
					}
					// As in the other list methods, an SQLException in either query leaves the
					// result null, while a customer with no accounts gets an empty array.
					accounts_array = new AccountInfo[tmpList.size()];
					accounts_array = (AccountInfo[]) (tmpList.toArray(accounts_array));
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getAccountsByCustomers("+
										personid+").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}			
				}
			}
			return accounts_array;
		}
    
    
	/**
	 * Searches accounts by the column chosen through searchType. Customer columns go through the
	 * CUSTACCT link table and the type name table; an account number search reads ACCOUNT joined
	 * to ACCTTYPE directly.
	 */
	public AccountInfo[] getAccounts(int searchType, String arg)
		throws RemoteException, JAXRPCException {
      AccountInfo[] accounts_array = null;
      // Example: searchType 3 with "jo*n" becomes "Jo%n"; searchType 1 with "55" becomes "55%",
      // left uncapitalised.
      arg = adjust(searchType, arg);
      if (arg != null && ds != null) {
        // Only the upper bound is checked here; codes above 4 are logged as unknown and the method
        // returns null.
        if (searchType <= searchType_MAX) {
          String colName = searchTypes[searchType];
          String sql = null;
          Connection con = null;
          PreparedStatement stmt = null;
          ResultSet rs = null;
          // Each case opens and closes its own connection, because the two paths differ in how
          // many statements they run.
          switch (searchType) {
            case 0: // PERSONID
            case 2: // LASTNAME
            case 3: // FIRSTNAME
            case 4: // SSN
              // DISTINCT keeps each account once even when several matching customers share it,
              // for example two holders both named Smith on a joint account.
              sql = 
                  "SELECT DISTINCT "+
                    "a.acctnum, a.transit, a.accttype, a.balance, "+
                    "a.available, a.dateopened, a.reference, a.lastupdate "+
                  "FROM "+
                    "ACCOUNT a, "+
                    "CUSTOMER c, "+
                    "CUSTACCT x "+
                  "WHERE "+
                    "a.acctnum = x.acctnum and "+
                    "c.personid = x.personid and "+
                    "c." + colName + " LIKE ? "+
                  "ORDER BY a.acctnum";

              // The type table is loaded before the account query on the same connection, in the
              // same way and for the same reason as in getAccountsByCustomer.
              try {
                con = ds.getConnection();
                Hashtable accttypes = null;
                stmt = con.prepareStatement(SELECT_ACCTTYPE_SQL);
                rs = stmt.executeQuery();
                if (rs != null) {
                  if (rs.next()) 
                  {
                    accttypes = new Hashtable(ACCTTYPES_INITIAL_CAPACITY);
                    int tmpAccttype = rs.getInt(1);
                    String tmpAcctname = rs.getString(2).trim();
                    accttypes.put(Integer.toString(tmpAccttype), tmpAcctname);
                    while(rs.next())
                    {
                      tmpAccttype = rs.getInt(1);
                      tmpAcctname = rs.getString(2).trim();
                      accttypes.put(Integer.toString(tmpAccttype), tmpAcctname);
                    }
                  }                    
                }
                
                try {
                  if (rs!=null) {
                    rs.close();
                    rs = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
                try {
                  if (stmt!=null) {
                    stmt.close();
                    stmt = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }

                // The adjusted term is bound to the LIKE parameter of the customer-column query.
                stmt = con.prepareStatement(sql);
                stmt.setString(1, arg);
                rs = stmt.executeQuery();
                ArrayList tmpList = new ArrayList();
                while (rs.next()) {
                  AccountInfo account = new AccountInfo();
                  AccountInfo temp = new AccountInfo();
                  account.setAcctnum(rs.getString(1).trim());
                  account.setTransit(rs.getString(2).trim());
                  account.setAccttype(rs.getInt(3));
                  account.setBalance(rs.getDouble(4));
                  account.setAvailable(rs.getDouble(5));
                  account.setDateopened(rs.getString(6).trim());
                  account.setReference(rs.getString(7).trim());
                  account.setLastupdate(rs.getDate(8).getTime());
                  
                  // set account type name
                  String acctType = Integer.toString(rs.getInt(3));
                  // Codes missing from ACCTTYPE, or an empty ACCTTYPE, give an empty type name
                  // instead of excluding the account.
                  if (accttypes != null && accttypes.containsKey(acctType)) {
                    String acctName = (String) accttypes.get(acctType);
                    account.setTypename(acctName);
                  } else {
                    account.setTypename("");
                  }
                  
                  tmpList.add(account);
                }
                accounts_array = new AccountInfo[tmpList.size()];
                accounts_array = (AccountInfo[]) (tmpList.toArray(accounts_array));
              } catch (SQLException sqle) {
                Utils.println("LocalCorebankImpl.getAccounts("+searchType+", "+arg+
                                  ").SQLException: "+sqle.getMessage());
                sqle.printStackTrace();
              } finally {
                try {
                  if (rs!=null) {
                    rs.close();
                    rs = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
                try {
                  if (stmt!=null) {
                    stmt.close();
                    stmt = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
                try {
                  if (con!=null) {
                    con.close();
                    con = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
              }
              break; // end of case 0,2,3,4 (PERSONID, LASTNAME, FIRSTNAME, SSN)
            
            // Account numbers live on ACCOUNT itself, so no customer join is needed and the type
            // name comes from joining ACCTTYPE.
            case 1: // ACCTNUM
              // No DISTINCT is needed here because each account row joins exactly one ACCTTYPE row
              // by its type code.
              sql = 
                  "SELECT "+
                    "a.acctnum, a.transit, a.accttype, a.balance, "+
                    "a.available, a.dateopened, a.reference, a.lastupdate, "+
                    "t.acctname "+
                  "FROM "+
                    "ACCOUNT a, "+
                    "ACCTTYPE t "+
                  "WHERE "+
                    "a.accttype = t.accttype and "+
                    "a.acctnum LIKE ? "+
                  "ORDER BY a.acctnum";
              
              // This path runs a single query, so the result set, statement and connection are
              // closed once in the finally block.
              try {
                con = ds.getConnection();
                stmt = con.prepareStatement(sql);
                stmt.setString(1, arg);
                rs = stmt.executeQuery();
                ArrayList tmpList = new ArrayList();
                while (rs.next()) {
                  AccountInfo account = new AccountInfo();
                  AccountInfo temp = new AccountInfo();
                  account.setAcctnum(rs.getString(1).trim());
                  account.setTransit(rs.getString(2).trim());
                  account.setAccttype(rs.getInt(3));
                  account.setBalance(rs.getDouble(4));
                  account.setAvailable(rs.getDouble(5));
                  account.setDateopened(rs.getString(6).trim());
                  account.setReference(rs.getString(7).trim());
                  account.setLastupdate(rs.getDate(8).getTime());
                  // Column 9 is the joined acctname; accounts with no matching type row are left
                  // out by the join.
                  account.setTypename(rs.getString(9).trim());                          
                
                  tmpList.add(account);
                }
                accounts_array = new AccountInfo[tmpList.size()];
                accounts_array = (AccountInfo[]) (tmpList.toArray(accounts_array));
              } catch (SQLException sqle) {
                Utils.println("LocalCorebankImpl.getAccounts("+searchType+", "+
                                arg+").SQLException: "+sqle.getMessage());
                sqle.printStackTrace();
              } finally {
                try {
                  if (rs!=null) {
                    rs.close();
                    rs = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
                try {
                  if (stmt!=null) {
                    stmt.close();
                    stmt = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
                try {
                  if (con!=null) {
                    con.close();
                    con = null;
                  }
                } catch (SQLException sqle2) {
                  sqle2.printStackTrace();
                }
              }
              break; // end of case 1 (ACCTNUM)
          } // end of switch (searchType)
        } else {
          // Unrecognized search type
          Utils.println("LocalCorebankImpl.getAccounts("+searchType+", "+
                        arg+") Unknown SearchType: "+searchType);
        }
      }
			return accounts_array;
		}
    
    
	/**
	 * Returns one row per account of a customer, each carrying that customer's name, home phone,
	 * account number and type name. The personid must match exactly.
	 */
	public CustacctInfo[] getCustacctsByCustomer(String personid)
		throws RemoteException, JAXRPCException {
			CustacctInfo[] custaccts_array = null;
			if (personid!=null) {
				personid = personid.trim();
			}
			if (personid!=null && ds!=null) {
				// All five tables are inner-joined, so a customer with no CUSTPROFILE row, or an
				// account whose type has no ACCTTYPE row, produces no rows at all.
				String sql = "SELECT DISTINCT "+
											"c.personid, c.firstname, c.lastname, c.prefix, c.ssn, "+
											"p.phonehome, a.acctnum, t.acctname "+
										"FROM "+
											"CUSTOMER c, "+
											"ACCOUNT a, "+
											"CUSTACCT x, "+
											"CUSTPROFILE p, "+
											"ACCTTYPE t "+
										"WHERE "+
											"a.acctnum = x.acctnum and "+
											"c.personid = x.personid and "+
											"c.personid = p.personid and "+
											"a.accttype = t.accttype and "+
											"c.personid = ? "+
										"ORDER BY c.lastname";
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
					stmt = con.prepareStatement(sql);
					stmt.setString(1, personid);
					rs = stmt.executeQuery();
					ArrayList tmpList = new ArrayList();
					while (rs.next()) {
						CustacctInfo custacct = new CustacctInfo();
						custacct.setPersonid(rs.getString(1).trim());
						custacct.setFirstname(rs.getString(2).trim());
						custacct.setLastname(rs.getString(3).trim());
						custacct.setPrefix(rs.getString(4).trim());
						custacct.setSsn(rs.getString(5).trim());
						custacct.setPhonehome(rs.getString(6).trim());
						custacct.setAcctnum(rs.getString(7).trim());
						custacct.setTypename(rs.getString(8).trim());
						tmpList.add(custacct);
					}
					custaccts_array = new CustacctInfo[tmpList.size()];
					custaccts_array = (CustacctInfo[]) (tmpList.toArray(custaccts_array));
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getCustacctsByCustomer("+
										personid+").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}			
				}
			}
			return custaccts_array;
		}
    
    
	/**
	 * Same combined rows as getCustacctsByCustomer, but selected by one exact account number,
	 * giving one row per customer linked to that account.
	 */
	public CustacctInfo[] getCustacctsByAccount(String acctnum)
		throws RemoteException, JAXRPCException {
			CustacctInfo[] custaccts_array = null;
			if (acctnum!=null) {
				acctnum = acctnum.trim();
			}
			if (acctnum!=null && ds!=null) {
				// The column list matches getCustacctsByCustomer, so the read loop below maps
				// positions 1 to 8 identically.
				String sql = "SELECT DISTINCT "+
											"c.personid, c.firstname, c.lastname, c.prefix, c.ssn, "+
											"p.phonehome, a.acctnum, t.acctname "+
										"FROM "+
											"CUSTOMER c, "+
											"ACCOUNT a, "+
											"CUSTACCT x, "+
											"CUSTPROFILE p, "+
                      "ACCTTYPE t "+
                    "WHERE "+
											"a.acctnum = x.acctnum and "+
											"c.personid = x.personid and "+
											"c.personid = p.personid and "+
                      "a.accttype = t.accttype and "+
                      "a.acctnum = ? "+
										"ORDER BY c.lastname";

				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try {
					con = ds.getConnection();
					stmt = con.prepareStatement(sql);
					stmt.setString(1, acctnum);
					rs = stmt.executeQuery();
					ArrayList tmpList = new ArrayList();
					while (rs.next()) {
						CustacctInfo custacct = new CustacctInfo();
						custacct.setPersonid(rs.getString(1).trim());
						custacct.setFirstname(rs.getString(2).trim());
						custacct.setLastname(rs.getString(3).trim());
						custacct.setPrefix(rs.getString(4).trim());
						custacct.setSsn(rs.getString(5).trim());
						custacct.setPhonehome(rs.getString(6).trim());
						custacct.setAcctnum(rs.getString(7).trim());
						custacct.setTypename(rs.getString(8).trim());
						tmpList.add(custacct);
					}
					custaccts_array = new CustacctInfo[tmpList.size()];
					custaccts_array = (CustacctInfo[]) (tmpList.toArray(custaccts_array));
				} catch (SQLException sqle) {
					Utils.println("LocalCorebankImpl.getCustacctsByAccount("+acctnum+
										").SQLException: "+sqle.getMessage());
					sqle.printStackTrace();
				} finally {
					try {
						if (rs!=null) {
							rs.close();
							rs = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (stmt!=null) {
							stmt.close();
							stmt = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}
					try {
						if (con!=null) {
							con.close();
							con = null;
						}
					} catch (SQLException sqle2) {
						sqle2.printStackTrace();
					}			
				}
			}
			return custaccts_array;
		}
    
    
	/**
	 * Search form of the customer and account rows. The adjusted term is matched with LIKE against
	 * the column chosen by searchType, and the results are sorted by last name.
	 */
	public CustacctInfo[] getCustaccts(int searchType, String arg)
		throws RemoteException, JAXRPCException {
			CustacctInfo[] custaccts_array = null;
      // adjust capitalises the first letter of name and SSN terms, but leaves PERSONID (0) and
      // ACCTNUM (1) terms as given.
      arg = adjust(searchType, arg);
      if (arg != null && ds != null) {
        if (searchType <= searchType_MAX) {
          String colName = searchTypes[searchType];
          // The ternary picks the table alias for the searched column: ACCTNUM belongs to ACCOUNT
          // (a), and every other search column belongs to CUSTOMER (c).
          String sql = "SELECT DISTINCT "+
                        "c.personid, c.firstname, c.lastname, c.prefix, c.ssn, "+
                        "p.phonehome, a.acctnum, t.acctname " +
                      "FROM "+
                        "CUSTOMER c, "+
                        "ACCOUNT a, "+
                        "CUSTACCT x, "+
                        "CUSTPROFILE p, "+
                        "ACCTTYPE t "+
                      "WHERE "+
                        "a.acctnum = x.acctnum and "+
                        "c.personid = x.personid and "+
                        "c.personid = p.personid and "+
                        "a.accttype = t.accttype and " +
                        (searchType == 1 
                        ? ("a." + colName + " LIKE ? ")
                        : ("c." + colName + " LIKE ? ")) +
                      "ORDER BY c.lastname";

          Connection con = null;
          PreparedStatement stmt = null;
          ResultSet rs = null;
          try {
            con = ds.getConnection();
            stmt = con.prepareStatement(sql);
            stmt.setString(1, arg);
            rs = stmt.executeQuery();
            ArrayList tmpList = new ArrayList();
            while (rs.next()) {
              CustacctInfo custacct = new CustacctInfo();
              custacct.setPersonid(rs.getString(1).trim());
              custacct.setFirstname(rs.getString(2).trim());
              custacct.setLastname(rs.getString(3).trim());
              custacct.setPrefix(rs.getString(4).trim());
              custacct.setSsn(rs.getString(5).trim());
              custacct.setPhonehome(rs.getString(6).trim());
              custacct.setAcctnum(rs.getString(7).trim());
              custacct.setTypename(rs.getString(8).trim());
              tmpList.add(custacct);
            }
            custaccts_array = new CustacctInfo[tmpList.size()];
            custaccts_array = (CustacctInfo[]) (tmpList.toArray(custaccts_array));
          } catch (SQLException sqle) {
            Utils.println("LocalCorebankImpl.getCustaccts("+searchType+", "+arg+
                            ").SQLException: "+sqle.getMessage());
            sqle.printStackTrace();
          } finally {
            try {
              if (rs!=null) {
                rs.close();
                rs = null;
              }
            } catch (SQLException sqle2) {
              sqle2.printStackTrace();
            }
            try {
              if (stmt!=null) {
                stmt.close();
                stmt = null;
              }
            } catch (SQLException sqle2) {
              sqle2.printStackTrace();
            }
            try {
              if (con!=null) {
                con.close();
                con = null;
              }
            } catch (SQLException sqle2) {
              sqle2.printStackTrace();
            }			
          }
        } else {
          // Unrecognized search type
          Utils.println("LocalCorebankImpl.getCustaccts("+searchType+", "+arg+
                        ") Unknown SearchType: "+searchType);        
        }
      }
			return custaccts_array;
		}
    
    
	/**
	 * Returns null for every account number.
	 */
	public AccountHistory[] getAccountHistory(String acctnum)
		throws RemoteException, JAXRPCException {
			return null;
		}

	/**
	 * Copies the transaction into a TransactionMessage, sends it without waiting for it to be
	 * processed, and writes the outcome back into the same Transaction object, which is also
	 * returned.
	 */
	public Transaction transaction(Transaction xn) 
		throws RemoteException, JAXRPCException {
		Utils.println("LocalCorebankImpl.transaction: enter");
		// Stays -1 unless the message is handed to messaging; the else branch below also writes -1
		// into xn.
		int retValue = -1;
		String errorString = null;
		// Both a transaction and a messaging service are needed; otherwise nothing is sent and
		// only xn's result fields are set.
		if (xn!=null && messaging!=null) {
			Utils.println("LocalCorebankImpl.transaction: getting xnmsg");
			TransactionMessage xnmsg = new TransactionMessage();
			Utils.println("LocalCorebankImpl.transaction: setting xnmsg");
			xnmsg.setType(xn.getType());
			xnmsg.setAcctnum(xn.getAcctnum());
			xnmsg.setAcctnumTo(xn.getAcctnumTo());
			xnmsg.setAmount(xn.getAmount());
			xnmsg.setDetail(xn.getDetail());
      Utils.println("LocalCorebankImpl.transaction: sending msg");
			// The returned id is the only link back to the queued message; when it is null the
			// transaction still reports success, but with a null msgid.
			String msgid = messaging.sendAsyncObjectMessage(xnmsg);
			Utils.println("LocalCorebankImpl.transaction: sent msg");
      // Trimming first makes the indexOf below work on the id without surrounding blanks.
      if (msgid!=null) {
				msgid = msgid.trim();
			}			
			if (msgid!=null) {
				// keep only the part after the first ':' and pad with zeros
				int pos = msgid.indexOf(':');
				// The prefix is removed only if something follows the ':'. Example: "ID:123" has
				// pos 2 and becomes "123", while "ID:" is kept whole because nothing follows the
				// colon.
				if (pos>=0 && pos+1 < msgid.length()) {
					msgid = msgid.substring(pos+1);
				}
				// Sixteen '0' characters are appended after the stripping, so "123" becomes
				// "1230000000000000000".
				msgid = msgid + "0000000000000000";

				Utils.println("LocalCorebankImpl.transaction: msgid: "+msgid);
			}
			
			// the message was handed to the messaging system; it is processed asynchronously
			retValue = 1;
						
			// set values in xn to those returned
			xn.setRetValue(retValue);
			xn.setMsgid(msgid);
			xn.setErrorString(errorString);
			// The update counts and transaction ids are zeroed because the message has not been
			// processed yet, so no real values exist when this method returns.
			xn.setUpdated(0);
			xn.setUpdatedTo(0);
			xn.setTxnid(0);
			xn.setTxnidTo(0);
		} else {
			// The error is reported to the caller through xn's error string, while a null
			// transaction can only be logged, since there is no object to write to.
			if (xn != null) {
				errorString = "LocalCorbankImpl.transaction: Messaging service not available";
				// set values in xn
				xn.setRetValue(-1);
				xn.setMsgid(null);
				xn.setErrorString(errorString);
				xn.setUpdated(0);
				xn.setUpdatedTo(0);
				xn.setTxnid(0);
				xn.setTxnidTo(0);
			} else {
				// With a null transaction the method returns null.
				errorString = "LocalCorbankImpl.transaction: transaction is NULL";
				Utils.println("LocalCorebankImpl.transaction error: "+errorString);
			}			
		}
		Utils.println("LocalCorebankImpl.transaction: exit");
		// The caller gets back the same object it passed in, now carrying the result fields.
		return xn;
	}
  
  /**
   * Turns a user search term into a LIKE pattern and returns null only for null input. Examples:
   * "smith" becomes "Smith%" for name searches, "*son" becomes "%son", and "" becomes "%", which
   * matches every row.
   */
  private String adjust(int searchType, String searchName) {
    if (searchName != null) {
      // Trimming comes before the wildcard step, so "  smi  " becomes "smi%" and not a pattern
      // with trailing blanks.
      searchName = searchName.trim();
      if (searchName != null) {
        // If any '*' is present, the term is used exactly as written with every '*' replaced, and
        // no '%' is added; so "sm*th" matches only values that end in "th".
        if (searchName.indexOf(WILD_CARD_CHAR) >= 0) {
          searchName = searchName.replace(WILD_CARD_CHAR,SQL_WILD_CARD_CHAR);
        } else {
          // no wild-card given: match values that start with the search string
          searchName = searchName+SQL_WILD_CARD_CHAR;
        }
        
        // most all strings in DB are case sensitive with additional specific formats
        //	search reference on other columns adjust for specialized data/formats
        //	e.g. P.SMITH --> p.smith vs P.Smith vs P.SMITH 
        //	PERSONID and ACCTNUM are left as passed in
        
        // adjust string for special constraints of first character,
        //	currently, we constrain to first character uppercase, rest as passed in
        if (searchType != 1 && searchType != 0) {
          // By now the string has at least one character, because a '%' was added or a '*' was
          // found, so charAt(0) cannot fail; a leading '%' stays unchanged by toUpperCase.
          searchName = Character.toUpperCase(searchName.charAt(0)) + searchName.substring(1);        
        }
      }
    }
    // For PERSONID and ACCTNUM the case is left as given, so those searches match only stored
    // values with the same case.
    return searchName;
  }

}
