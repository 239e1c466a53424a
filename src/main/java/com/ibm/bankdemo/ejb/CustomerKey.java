package com.ibm.bankdemo.ejb;

import java.io.Serializable;

// Primary key class for Customer
public class CustomerKey implements Serializable{
	
    static final long serialVersionUID = 3206093459760846163L;
    
    public String personid;	
	
    // Primary Key constructor - can use it directly
	public CustomerKey(String personid) {
		this.personid = personid;
	}

	// Default constructor
	public CustomerKey() {}
	
	// We also need implement following two methods because we use this class as primary key
	public boolean equals(Object otherOb) {
		if (otherOb instanceof CustomerKey) {
			CustomerKey other = (CustomerKey)otherOb;
			
			return personid.equals(other.personid);	
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		return personid.hashCode();
	}		
}
