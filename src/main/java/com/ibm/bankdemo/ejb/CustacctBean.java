/*
 * Abstract container-managed entity bean linking one account to one customer. Its key is made of
 * the account number and person ID CMP fields, and two relationship fields point to the
 * AccountLocal and CustomerLocal beans. The container implements the abstract accessors; the
 * create methods only set fields, and the lifecycle callbacks do no work.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class CustacctBean implements EntityBean {
  private EntityContext myEntityCtx;

  public void setEntityContext(EntityContext ec) {
    myEntityCtx = ec;
  }

  public EntityContext getEntityContext() {
    return myEntityCtx;
  }

  public void unsetEntityContext() {
    myEntityCtx = null;
  }

  /**
   * Copies the key values out of the related beans' primary keys and returns null, as CMP create
   * methods do, leaving the container to build the CustacctKey from the CMP fields. Relationship
   * fields wait for ejbPostCreate because CMR fields may not be set during ejbCreate.
   */
  public CustacctKey ejbCreate(AccountLocal account, CustomerLocal customer)
  throws CreateException {
    //set the CMP key fields from the related beans' keys

    this.setAccount_acctnum(((AccountKey) account.getPrimaryKey()).acctnum);
    this.setCustomer_personid(((CustomerKey) customer.getPrimaryKey()).personid);

    return null;

  }

  public void ejbPostCreate(AccountLocal account, CustomerLocal customer)
  throws CreateException {
    //set the container-managed relationship fields
    this.setAccount(account);
    this.setCustomer(customer);
  }

// other create-methods

	public CustacctKey ejbCreate(java.lang.String acctnum, java.lang.String personid) throws javax.ejb.CreateException
	{
		// Sets only the two key fields from the given strings.
		this.setAccount_acctnum(acctnum);
		this.setCustomer_personid(personid);
		return null;
	}


	/**
	 * Unlike the bean-argument variant, this leaves the account and customer relationship fields
	 * unset.
	 */
	public void ejbPostCreate(java.lang.String acctnum, java.lang.String personid) throws javax.ejb.CreateException
	{
	}


  public void ejbActivate() {}
  public void ejbLoad() {}
  public void ejbPassivate() {}
  public void ejbRemove() throws RemoveException {}
  public void ejbStore() {}

  //cmr fields accessors
  public abstract AccountLocal getAccount();
  public abstract void setAccount(AccountLocal rel);

  public abstract CustomerLocal getCustomer();
  public abstract void setCustomer(CustomerLocal rel);

  //pk cmp field accessors
  public abstract String getAccount_acctnum();
  public abstract void setAccount_acctnum(String pkCmpField);

  public abstract String getCustomer_personid();
  public abstract void setCustomer_personid(String pkCmpField);

}
