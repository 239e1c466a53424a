/*
 * Composite primary key for the customer-account link, holding an account number and a person id
 * copied out of AccountKey and CustomerKey; equality and hashing use both strings.
 */
package com.ibm.bankdemo.ejb;

public class CustacctKey implements java.io.Serializable {
	/**
	 * Fixed so Java serialization does not derive a value from the class shape; changing it makes
	 * earlier serialized keys unreadable.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	public CustacctKey() {
	}

	public CustacctKey(AccountKey argAccountKey, CustomerKey argCustomerKey) {
		privateSetAccountKey(argAccountKey);
		privateSetCustomerKey(argCustomerKey);
	}

	
	/**
	 * Both fields of this key must be non-null, since equals is called on them directly.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof CustacctKey) {
			CustacctKey o = (CustacctKey) otherKey;
			return (
				(
					account_acctnum.equals(o.account_acctnum)
						&& customer_personid.equals(o.customer_personid)));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two string hashes, e.g. acctnum "a" (97) plus personid "b" (98) gives 195; int
		// overflow simply wraps.
		return ((account_acctnum.hashCode() + customer_personid.hashCode()));
	}

	public java.lang.String account_acctnum;

	public java.lang.String customer_personid;

	/**
	 * Returns null when account_acctnum is null, otherwise a new AccountKey carrying it;
	 * getCustomerKey follows the same pattern.
	 */
	public AccountKey getAccountKey() {
		AccountKey __result = new AccountKey();
		boolean __isNull = true;
		__isNull = __isNull & (account_acctnum == null);
		__result.acctnum = account_acctnum;
		if (__isNull) {
			__result = null;
		}

		return __result;
	}

	/**
	 * A null argument clears account_acctnum instead of failing.
	 */
	public void privateSetAccountKey(AccountKey __value) {
		boolean __isNull = (__value == null) ? true : false;
		account_acctnum = ((__isNull) ? null : __value.acctnum);
	}

	public CustomerKey getCustomerKey() {
		CustomerKey __result = new CustomerKey();
		boolean __isNull = true;
		__isNull = __isNull & (customer_personid == null);
		__result.personid = customer_personid;
		if (__isNull) {
			__result = null;
		}

		return __result;
	}

	public void privateSetCustomerKey(CustomerKey __value) {
		boolean __isNull = (__value == null) ? true : false;
		customer_personid = ((__isNull) ? null : __value.personid);
	}

}
