/*
 * Primary key for the Account entity, wrapping the account number; two keys are equal exactly when
 * their acctnum strings are equal.
 */
package com.ibm.bankdemo.ejb;

public class AccountKey implements java.io.Serializable  
{
    static final long serialVersionUID = 3206093459760846163L;

    public String acctnum;
    public AccountKey()
    { }

    public AccountKey(String acctnum) 
    {
	this.acctnum = acctnum;
    }

    public boolean equals(Object otherOb)
    {
	if (otherOb instanceof AccountKey)
	{
	    AccountKey other = (AccountKey) otherOb;
	    // Calls equals on this key's acctnum, so a key built with the no-argument constructor
	    // throws NullPointerException here and in hashCode.
	    return (acctnum.equals(other.acctnum)) 
		    ;
	}
	else
	    return false;
    }

    public int hashCode()
    {
	return acctnum.hashCode();
    }
}
