/*
 * Container-managed entity bean for one account, whose persistent fields the container implements
 * through the abstract accessors. Clients go through transaction, which checks the account number
 * and amount, then dispatches on the type code to deposit (1), withdraw (2) or transfer (3). Each
 * of those updates balance, available and last-update date, writes history rows through
 * createAccthistory, and fills the Transaction's result fields, or marks it with retValue -1 and
 * an error message. setEntityContext must run before these, because it stores the context and both
 * local homes they depend on.
 */
package com.ibm.bankdemo.ejb;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class AccountBean implements javax.ejb.EntityBean 
{
	/**
	 * Set by the container; used to reach this bean's local home and to mark the current
	 * transaction rollback-only.
	 */
	private EntityContext myEntityCtx;
	private final String ACCOUNT_LOCAL_EJB		= 	"java:comp/env/ejb/bankdemo/AccountLocalHome";
	private	final String ACCTHISTORY_LOCAL_EJB	=	"java:comp/env/ejb/bankdemo/AccthistoryLocalHome";
	
	/**
	 * Home of this same bean type, taken from the context. transfer uses it to find the target
	 * account and fails with "AccountLocalHome not found" when it is null.
	 */
	private AccountLocalHome		accountLocalHome = null;
	/**
	 * When this stays null, createAccthistory writes no history row and returns txnid 0.
	 */
	private	AccthistoryLocalHome	accthistoryLocalHome = null;
	
	/**
	 * A failed JNDI lookup is only logged, so the bean still comes up, but without a history home.
	 */
	public void setEntityContext(EntityContext ctx) 
	{
		Util.println("AccountBean:setEntityContext - enter"); 
		myEntityCtx = ctx;
		accountLocalHome = (AccountLocalHome) myEntityCtx.getEJBLocalHome();
		// The lookup happens only while the field is null, and unsetEntityContext does not clear
		// it, so the same instance keeps the home across a later setEntityContext.
		if ( accthistoryLocalHome == null )
		{		
			// Look up the account history home from JNDI
			try 
			{
				Util.println("  lookingup " + ACCTHISTORY_LOCAL_EJB + " ..." ); 
				InitialContext iniCtx = new InitialContext();
				Object		hm = iniCtx.lookup(ACCTHISTORY_LOCAL_EJB);
				accthistoryLocalHome 	= (AccthistoryLocalHome)hm;
				Util.println("  " + ACCTHISTORY_LOCAL_EJB + " lookup is success" ); 
			}
			catch( NamingException e ) 
			{			
				Util.println("  NamingException" + e.getMessage());
				e.printStackTrace();		
			}		
			catch( Exception e ) 
			{			
				Util.println("  Exception" + e.getMessage());
				e.printStackTrace();		
			}		
		}
		
		Util.println("AccountBean:setEntityContext - exit"); 
	}
	
	public EntityContext getEntityContext(){return myEntityCtx;}
	
	
	/**
	 * Drops the context and the account home; the history home is kept.
	 */
	public void unsetEntityContext() 
	{
		Util.println("AccountBean:unsetEntityContext - enter"); 
		myEntityCtx = null;
		accountLocalHome = null;
		Util.println("AccountBean:unsetEntityContext - exit"); 
	}
	
	// ejbCreate method with 1 arguments
	public AccountKey ejbCreate (String acctnum) throws CreateException{
		Util.println("AccountBean:ejbCreate - enter  acctnum:" + acctnum);
		setAcctnum(acctnum);
		setTransit("");
		setAccttype(new Short((short)0));
		Util.println("AccountBean:ejbCreate - exit");
		return null;
	}
	
	// ejbPostCreate method with 1 arguments
	public void ejbPostCreate (String acctnum) throws CreateException{
		Util.println("AccountBean:ejbPostCreate - enter  acctnum:" + acctnum);
		Util.println("AccountBean:ejbPostCreate - exit");
	}
	
	/**
	 * Persistence is left to the container, so these lifecycle callbacks have nothing to do.
	 */
	public void ejbActivate(){}
	public void ejbLoad(){}
	public void ejbPassivate(){}
	public void ejbRemove() throws javax.ejb.RemoveException{}
	public void ejbStore(){}
	
	// ejbCreate method with 3 arguments
	public AccountKey ejbCreate (String acctnum, String transit, Short accttype) throws CreateException{
		Util.println("AccountBean:ejbCreate - enter  acctnum:" + acctnum + ", transit:" + transit + ", accttype:" + accttype);
		setAcctnum(acctnum);
		setTransit(transit);
		setAccttype(accttype);
		
		Util.println("AccountBean:ejbCreate - exit");
		return null;
	}
	
	// ejbPostCreate method with 3 arguments
	public void ejbPostCreate (String acctnum, String transit, Short accttype) throws CreateException{
		Util.println("AccountBean:ejbPostCreate - enter  acctnum:" + acctnum + ", transit:" + transit + ", accttype:" + accttype);
		Util.println("AccountBean:ejbPostCreate - exit");
	}
	
	/**
	 * Container-implemented CMP field accessors; deposit, withdraw and transfer read and write
	 * state only through these.
	 */
	public abstract String getAcctnum();
	public abstract void setAcctnum (String value);
	public abstract String getTransit();
	public abstract void setTransit (String value);
	public abstract Short getAccttype();
	public abstract void setAccttype (Short value);
	public abstract BigDecimal getBalance();
	public abstract void setBalance (BigDecimal value);
	public abstract BigDecimal getAvailable();
	public abstract void setAvailable (BigDecimal value);
	public abstract String getDateopened();
	public abstract void setDateopened (String value);
	public abstract String getReference();
	public abstract void setReference (String value);
	public abstract Date getLastupdate();
	public abstract void setLastupdate (Date value);
	
	// 1-M CMR between Account - CustAcct to list all customer of this account
	// Getter and setter of container-managed-relation field
	public abstract java.util.Collection getCustacct();
	public abstract void setCustacct(java.util.Collection custacct);
	
	/**
	 * A null request is returned as null with nothing changed. Otherwise the same object is
	 * updated in place and returned.
	 */
	public Transaction transaction( Transaction transaction )
	{
		Util.println("AccountBean:transaction - enter");
		
		if ( transaction != null )
		{
			String	errStr = null;
			String ownAcctnum = Util.trim( getAcctnum() );
			// Both account numbers go through Util.trim before comparison; a null own number
			// counts as a mismatch.
			if ( ownAcctnum != null && ownAcctnum.compareTo( Util.trim( transaction.getAcctnum() ) ) == 0 )
			{						
				int txnType = transaction.getType();				
				// Only negative amounts are rejected here, so zero passes to the handlers.
				// Example: amount -5 yields "Invalid transaction amount: -5.0".
				if ( transaction.getAmount() < 0 )
				{
					errStr = "Invalid transaction amount: " + transaction.getAmount();
					Util.println( errStr );
				}
				else if ( txnType == 1 ) transaction = deposit(  transaction );
				else if ( txnType == 2 )	transaction = withdraw( transaction );
				else if ( txnType == 3 )	transaction = transfer( transaction );
				else
				{
					errStr = "Unsupported transaction type: " + txnType;
					Util.println( errStr );
				}
				
				
			}
			else
			{
				errStr = "Account number mismatch";
				Util.println( errStr );
			}
			
			// Errors found here reset every result field. Errors found inside deposit, withdraw or
			// transfer have already been written by those methods.
			if ( errStr != null )
			{
				transaction.setRetValue( -1 );
				transaction.setErrorString( errStr );
				transaction.setUpdated( 0 );
				transaction.setUpdatedTo( 0 );
				transaction.setTxnid( 0 );
				transaction.setTxnidTo( 0 );
			}
		}
		
		Util.println("AccountBean:transaction - exit");
		return 	transaction;
	}
	
	/**
	 * Adds the amount to both balance and available, records one history row, and returns the
	 * request with its result fields set.
	 */
	private Transaction deposit( Transaction transaction )
	{
		String	errStr 		= null;
		double 	dCreditAmt 	= transaction.getAmount();
		String 	reference 	= transaction.getDetail();
		String 	userid 		= transaction.getUserid();
		
		Util.println("AccountBean:deposit - enter, amount=" + dCreditAmt );
		
		BigDecimal bigBalance 	= getBalance();
		Util.println("  balance=" + bigBalance );
		BigDecimal bigAvail	  	= getAvailable();
		
		try 
		{
			// new BigDecimal(double) keeps the double's full binary expansion. Only the new totals
			// are scaled to 2 places, HALF_UP; for example 100.00 + 10.1 gives 110.10.
			// createAccthistory rounds the history amount itself.
			BigDecimal bigCreditAmt = new BigDecimal( dCreditAmt );
			// One timestamp in milliseconds serves as lastupdate, the history row time and the
			// reported Updated value.
			long curTime = new java.util.GregorianCalendar().getTime().getTime();
			
			bigBalance	= bigBalance.add( bigCreditAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );
			bigAvail	= bigAvail.add( bigCreditAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );
			
			setBalance( bigBalance );
			setAvailable( bigAvail );
			setLastupdate( new Date( curTime ) );
			// A credit is recorded with a positive amount and the balance after the update.
			long txnid = createAccthistory( getAcctnum(),
								  curTime,
								  bigCreditAmt,
								  getBalance(), 
								  reference,
								  userid
								);
			transaction.setRetValue( 0 );
			transaction.setErrorString( null );
			transaction.setUpdated( curTime );
			transaction.setUpdatedTo( 0 );
			transaction.setTxnid( txnid );
			transaction.setTxnidTo( 0 );
		}
		catch( NumberFormatException e )
		{
			errStr = "NumberFormatException: " + e.getMessage();
			Util.println( errStr );			
		}
		catch( Exception e )
		{
			errStr = "Exception: " + e.getMessage();
			Util.println( errStr );
		}		
		
		if ( errStr != null )
		{
			transaction.setRetValue( -1 );
			transaction.setErrorString( errStr );
			transaction.setUpdated( 0 );
			transaction.setUpdatedTo( 0 );
			transaction.setTxnid( 0 );
			transaction.setTxnidTo( 0 );
		}
		
		
		Util.println("  new balance=" + getBalance());		
		Util.println("AccountBean:deposit - exit, retValue=" + transaction.getRetValue());
		
		return transaction;
	}
	
	
	/**
	 * Debits both balance and available. Example: balance 100, available 40, withdraw 50 gives
	 * "Insufficient funds" and nothing changes.
	 */
	private Transaction withdraw( Transaction transaction )
	{
		String	errStr 			= null;
		double 	dDebitAmt 	= transaction.getAmount();
		String 	reference 	= transaction.getDetail();
		String 	userid 		= transaction.getUserid();
		
		Util.println("AccountBean:withdraw - enter, amount=" + dDebitAmt);
		
		BigDecimal bigBalance 	= getBalance();
		Util.println("  balance=" + bigBalance );
		BigDecimal bigAvail	  	= getAvailable();
		
		try 
		{
			BigDecimal bigDebitAmt = new BigDecimal( dDebitAmt );
			
			// Both balance and available must cover the amount; equality is allowed, so the
			// account can reach exactly 0.
			if ( ( bigBalance.compareTo( bigDebitAmt ) >= 0 ) &&
				 ( bigAvail.compareTo( bigDebitAmt ) >= 0 )
			   )
			{
				long curTime = new java.util.GregorianCalendar().getTime().getTime();
				
				bigBalance	= bigBalance.subtract( bigDebitAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );
				bigAvail	= bigAvail.subtract( bigDebitAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );
				
				setBalance( bigBalance );
				setAvailable( bigAvail );
				setLastupdate( new Date( curTime ) );
							
				// A debit is recorded in history with a negated amount.
				long txnid = createAccthistory( getAcctnum(),
											  curTime,
											  bigDebitAmt.negate(),
											  getBalance(), 
											  reference,
											  userid
											);
											
				transaction.setRetValue( 0 );
				transaction.setErrorString( null );
				transaction.setUpdated( curTime );
				transaction.setUpdatedTo( 0 );
				transaction.setTxnid( txnid );
				transaction.setTxnidTo( 0 );
			}
			else
			{
				errStr = "Insufficient funds";
				Util.println( errStr );
			}
		}
		catch( NumberFormatException e )
		{
			errStr = "NumberFormatException: " + e.getMessage();
			Util.println( errStr );			
		}
		catch( Exception e )
		{
			errStr = "Exception: " + e.getMessage();
			Util.println( errStr );
		}		
		
		if ( errStr != null )
		{
			transaction.setRetValue( -1 );
			transaction.setErrorString( errStr );
			transaction.setUpdated( 0 );
			transaction.setUpdatedTo( 0 );
			transaction.setTxnid( 0 );
			transaction.setTxnidTo( 0 );
		}
		
		Util.println("  new balance=" + getBalance());
		Util.println("AccountBean:withdraw - exit, ret=" + transaction.getRetValue());
		
		return transaction;
	}
	
	
	
	/**
	 * Moves money from this account to the account named by AcctnumTo. Both accounts get the same
	 * timestamp and one history row each, and both txn ids are returned. The funds check is the
	 * same as in withdraw and applies only to the source account.
	 */
	private Transaction transfer( Transaction transaction )
	{		
		String errStr = null;
		
		String 	transferToNum 	= transaction.getAcctnumTo();
		double 	dTransferAmount	= transaction.getAmount();
		String 	userid 			= transaction.getUserid();
		
		Util.println("AccountBean:transfer - enter, acctnumTo=" + transferToNum + ", amount=" + dTransferAmount );
		
		if ( accountLocalHome != null )
		{
			AccountLocal accountLocalTo = null;
			
			try 
			{
				Util.println("  finding AccountLocalHome.findByPrimaryKey(" + transferToNum + ") ..." );
				AccountKey accountKeyTo = new AccountKey(transferToNum);
				// A FinderException, including the target not being found, ends the method before
				// any balance is touched.
				accountLocalTo = accountLocalHome.findByPrimaryKey(accountKeyTo);
				Util.println("  AccountLocalTo is found");
				
				BigDecimal bigBalance 		= getBalance();
				Util.println( "  balance from =" + bigBalance );				
				BigDecimal bigAvail			= getAvailable();
				
				try 
				{
					BigDecimal bigTransferAmt = new BigDecimal( dTransferAmount );
					
					if ( ( bigBalance.compareTo( bigTransferAmt ) 		>= 0 ) &&
						 ( bigAvail.compareTo(   bigTransferAmt )  		>= 0 )
					  )
					{												
						long curTime = new java.util.GregorianCalendar().getTime().getTime();
						
						bigBalance	= bigBalance.subtract( bigTransferAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );							
						// The source balance is written before the target's, so a failure after
						// this point leaves a partial update; the generic catch below marks the
						// transaction rollback-only to undo it.
						setBalance( bigBalance );				
						
						BigDecimal bigBalanceTo = accountLocalTo.getBalance();				
						Util.println( "  balance to =" + bigBalanceTo );
						bigBalanceTo = bigBalanceTo.add( bigTransferAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );							
						accountLocalTo.setBalance( bigBalanceTo );
						
						bigAvail	= bigAvail.subtract( bigTransferAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );							
						setAvailable( bigAvail );
						
						BigDecimal bigAvailTo = accountLocalTo.getAvailable();				
						bigAvailTo = bigAvailTo.add( bigTransferAmt ).setScale( 2, BigDecimal.ROUND_HALF_UP );							
						accountLocalTo.setAvailable( bigAvailTo );
																			
						setLastupdate( new Date( curTime ) );
						accountLocalTo.setLastupdate( new Date( curTime ) );
						
						String ownAcctNum = getAcctnum();
						// History details for both sides are generated text naming the other
						// account; the request's own detail is not used in a transfer.
						long txnid = createAccthistory( 
													  ownAcctNum, 
													  curTime,
													  bigTransferAmt.negate(), 
													  getBalance(), 
													  "Transfer to account " + transferToNum,
													  userid 
													);								
						long txnidTo = createAccthistory( transferToNum,
													curTime,
													bigTransferAmt,
													accountLocalTo.getBalance(), 
													"Transfer from account " + ownAcctNum,
													userid
												   );	
						
						transaction.setRetValue( 0 );
						transaction.setErrorString( null );
						transaction.setUpdated( curTime );
						transaction.setUpdatedTo( curTime );
						transaction.setTxnid( txnid );
						transaction.setTxnidTo( txnidTo );													
						
					}
					else
					{
						errStr = "Insufficient funds";
						Util.println( errStr );
					}
				}
				catch( NumberFormatException e )
				{
					errStr = "NumberFormatException: " + e.getMessage();
					Util.println( errStr );			
				}
				catch( Exception e )
				{
					// Marks the container transaction for rollback so that debits and credits
					// already applied to either account are undone.
					myEntityCtx.setRollbackOnly();
					errStr = "Exception: " + e.getMessage();
					Util.println( errStr );
				}
			}			
			catch (FinderException e)
			{
				errStr = "javax.ejb.FinderException: " + e.getMessage();
				Util.println( errStr );				
			}
		}
		else
		{
			errStr = "AccountLocalHome not found";
			Util.println( errStr );					
		}		
		
		if ( errStr != null )
		{
			transaction.setRetValue( -1 );
			transaction.setErrorString( errStr );
			transaction.setUpdated( 0 );
			transaction.setUpdatedTo( 0 );
			transaction.setTxnid( 0 );
			transaction.setTxnidTo( 0 );
		}
		
		Util.println("AccountBean:transfer - exit, ret=" + transaction.getRetValue());
		
		return transaction;
	}
	
	
	/**
	 * Creates one history entity and returns its txnid, which is read back from the new entity. It
	 * returns 0 when the history home is missing. A null userid is stored as "", and amount and
	 * balance are scaled to 2 places, HALF_UP.
	 */
	private long createAccthistory( 
								    String acctNum, 
									long   updateTime,
									BigDecimal amount,
									BigDecimal balance,
									String  details,
									String  userid
								  )
	{
		Util.println("AccountBean:createAcctHistory - enter");
		AccthistoryLocal accthistoryLocal = null;
		
		long			txnid				= 0;
		
		if ( accthistoryLocalHome != null )
		{
			try 
			{
				Util.println("  accthistoryLocal creating ....");
				AccthistoryKey accthistoryKey = null;
				accthistoryLocal = accthistoryLocalHome.create( acctNum,
				 					  				   new Timestamp( updateTime ),
				 					  				   ( userid != null ) ? userid : "",
				 					  				   details,
				 					  				   amount.setScale( 2, BigDecimal.ROUND_HALF_UP ),
				 					  				   balance.setScale( 2, BigDecimal.ROUND_HALF_UP )
		 					  				 );
		 		
		 		Util.println("  accthistoryLocal create is successful");
		 		if ( accthistoryLocal != null )
		 		{
		 			txnid = accthistoryLocal.getTxnid();
		 		}
		 	}
		 	catch( CreateException e )
		 	{
				Util.println( "Accthistory ejb create exception: " + e.getMessage() );
				myEntityCtx.setRollbackOnly();
				throw new javax.ejb.EJBException( e );
		 	}
		}			
			
		Util.println("AccountBean:createAcctHistory - exit, txnid: " + txnid);
			
		return txnid;								
	}
}
