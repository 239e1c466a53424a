/*
 * Local home for profiles. Besides create by person id and find by key, it can create from a
 * CustomerLocal, which also links the relationship.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CustprofileLocalHome extends EJBLocalHome
{
	CustprofileLocal create(String customerPersonid) throws CreateException ;
	CustprofileLocal create(CustomerLocal customer) throws CreateException;
	CustprofileLocal findByPrimaryKey (CustprofileKey key) throws FinderException ;
}
