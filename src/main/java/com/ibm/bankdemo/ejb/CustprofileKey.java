/*
 * Serializable primary key for a customer profile that holds only the owning customer's person id
 * and converts to and from CustomerKey.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;

public class CustprofileKey implements Serializable {
	
	static final long serialVersionUID = 3206093459760846163L;
	public java.lang.String customer_personid;
	
	public CustprofileKey () {
		
	}
	public CustprofileKey (CustomerKey customerKey) {
		
		privateSetCustomerKey(customerKey);
		
	}
	public boolean equals (Object otherKey) {
		
		if (otherKey instanceof CustprofileKey)
		
		{
			
			CustprofileKey that = (CustprofileKey) otherKey;
			// Both equals and hashCode dereference customer_personid, so it must be set first. A
			// null id on the other key just gives false.
			boolean equalsRC = this.customer_personid.equals(that.customer_personid);
			
			return equalsRC;
			
		}
		else
		{
			
			return false;
			
		}
		
	}
	public int hashCode () {
		
		int hashCodeRC = customer_personid.hashCode();
		
		return hashCodeRC;
		
	}
	public CustomerKey getCustomerKey() {
		
		boolean jvstNull = true;
		CustomerKey customerKey = new CustomerKey();
		jvstNull &= customer_personid == null;
		customerKey.personid = customer_personid;
		// A null id yields null rather than a CustomerKey with a null personid.
		if (jvstNull)
		{
			customerKey = null;
		}
		
		return customerKey;
		
	}
	public void privateSetCustomerKey( CustomerKey customerKey)
	{
		
		boolean jvstNull = true;
		jvstNull &= customerKey == null;
		// A null customerKey clears the id to null instead of throwing.
		customer_personid = jvstNull ? null : customerKey.personid;
		
	}
	
}
