/*
 * Defines the integer topic ids that subscribers and publishers pass to the event broker, which
 * keys its subscriber lists by these values.
 */
package com.ibm.bankdemo.event;

public interface OFNTopics {
	
	public final static int USER_LOGGED_IN                = 1;
	public final static int USER_LOGGED_OUT               = 2;
	public final static int CUSTOMER_SESSION_STARTED      = 3;
	public final static int CUSTOMER_SESSION_CLOSED       = 4;
	public final static int ACCOUNT_CHANGED               = 5;
	public final static int TRANSFER_ACCOUNT              = 6;
	public final static int TRANSACTION_POSTED 			  = 7;
	public final static int SUBMIT_TRANSACTION 			  = 8;
	public final static int WENT_OFFLINE                  = 9;
	public final static int WENT_ONLINE                   = 10;
	public final static int JOURNAL_UPDATED               = 11;

	
	/**
	 * Must equal the highest id above, because the broker caches Integer keys only for ids 1
	 * through this value.
	 */
	public final static int TOPICS_MAX					  = 11;
	
}
