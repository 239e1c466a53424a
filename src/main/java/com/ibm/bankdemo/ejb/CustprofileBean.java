/*
 * Abstract entity bean for a customer profile whose persistent fields and customer relationship
 * are reached only through abstract accessors that the container implements. A profile is keyed by
 * customer_personid. Both ejbCreate forms set that field and return null, and only the
 * CustomerLocal form also links the relationship, in ejbPostCreate. The lifecycle callbacks are
 * empty, so loading, storing and removal are left to the container.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class CustprofileBean implements EntityBean {

	/**
	 * Context from the container, held between setEntityContext and unsetEntityContext and null
	 * outside that span.
	 */
	private EntityContext myEntityCtx;

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Copies personid from the customer's primary key, which must be a CustomerKey, into the key
	 * field. The relationship is set in ejbPostCreate, because relationship fields may not be
	 * assigned during ejbCreate.
	 */
	public CustprofileKey ejbCreate(CustomerLocal customer)
			throws CreateException {

		setCustomer_personid(((CustomerKey) customer.getPrimaryKey()).personid);
		return null;
	}

	public void ejbPostCreate(CustomerLocal customer) throws CreateException {
		setCustomer(customer);
	}

	public CustprofileKey ejbCreate(String customer_personid)
			throws CreateException {

		setCustomer_personid(customer_personid);
		return null;
	}

	/**
	 * Empty, so a profile created from a bare person id gets its key field set, but setCustomer is
	 * never called here.
	 */
	public void ejbPostCreate(String customer_personid) throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void ejbStore() {
	}

	public abstract String getAddrline1();

	public abstract void setAddrline1(String addrline1);

	public abstract String getAddrline2();

	public abstract void setAddrline2(String addrline2);

	public abstract String getCity();

	public abstract void setCity(String city);

	public abstract String getState();

	public abstract void setState(String state);

	public abstract String getCountry();

	public abstract void setCountry(String country);

	public abstract String getZipcode();

	public abstract void setZipcode(String zipcode);

	public abstract String getPhonehome();

	public abstract void setPhonehome(String phonehome);

	public abstract String getPhonework();

	public abstract void setPhonework(String phonework);

	public abstract String getEmail();

	public abstract void setEmail(String email);

	public abstract String getRating();

	public abstract void setRating(String rating);

	public abstract String getImagetype();

	public abstract void setImagetype(String imagetype);

	public abstract byte[] getImagedata();

	public abstract void setImagedata(byte[] imagedata);

	public abstract CustomerLocal getCustomer();

	public abstract void setCustomer(CustomerLocal customer);

	public abstract String getCustomer_personid();

	public abstract void setCustomer_personid(String customerPersonid);
}
