package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.ConcreteCustomer_18db4386;
import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.CustprofileKey;
import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInjector_18db4386;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Object Injector for the entity bean : Customer.
 * Injects IndexedRecords with data from the supplied bean instance
 * depending on the EIS function invoked
 *
 * @generated
 */

public class CustomerBeanInjectorImpl_18db4386 implements CustomerBeanInjector_18db4386
 {

	/**
	 * injector for Create
	 *
	 * @posted-sql  values :  PERSONID, FIRSTNAME, LASTNAME, PREFIX, SSN;
	 * @generated
	 */
	public void ejbCreate (ConcreteBean beanInstance, IndexedRecord record)
	{
		ConcreteCustomer_18db4386 ironBean = (ConcreteCustomer_18db4386)beanInstance;

		record.set(0,ironBean.getPersonid()); // key
		record.set(1,ironBean.getFirstname()); // data
		record.set(2,ironBean.getLastname()); // data
		record.set(3,ironBean.getPrefix()); // data
		record.set(4,ironBean.getSsn()); // data
	}

	/**
	 * injector for Store
	 *
	 * @posted-sql  values :  PERSONID, FIRSTNAME, LASTNAME, PREFIX, SSN;
	 * @generated
	 */
	public void ejbStore (ConcreteBean beanInstance, IndexedRecord record)
	{
		ConcreteCustomer_18db4386 ironBean = (ConcreteCustomer_18db4386)beanInstance;

		record.set(0,ironBean.getPersonid()); // key
		record.set(1,ironBean.getFirstname()); // data
		record.set(2,ironBean.getLastname()); // data
		record.set(3,ironBean.getPrefix()); // data
		record.set(4,ironBean.getSsn()); // data
	}

	/**
	 * injector for Remove
	 *
	 * @posted-sql  get :  PERSONID;
	 * @generated
	 */
	public void ejbRemove (ConcreteBean beanInstance, IndexedRecord record)
	{
		ConcreteCustomer_18db4386 ironBean = (ConcreteCustomer_18db4386)beanInstance;

		record.set(0,ironBean.getPersonid()); // key
	}

	/**
	 * injector for FindByPersonid
	 *
	 * @posted-sql  set :  PERSONID;
	 * @generated
	 */
	public void ejbFindByPersonid (java.lang.String inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0); // key
	}

	/**
	 * injector for FindByLastname
	 *
	 * @posted-sql  set :  LASTNAME;
	 * @generated
	 */
	public void ejbFindByLastname (java.lang.String inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0); // LASTNAME
	}

	/**
	 * injector for FindByFirstname
	 *
	 * @posted-sql  set :  FIRSTNAME;
	 * @generated
	 */
	public void ejbFindByFirstname (java.lang.String inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0); // FIRSTNAME
	}

	/**
	 * injector for FindByPrimaryKey
	 *
	 * @posted-sql  get :  PERSONID;
	 * @generated
	 */
	public void ejbFindByPrimaryKey (Object fK, IndexedRecord record)
	{
		CustomerKey primaryKey = (CustomerKey)fK;

		record.set(0,primaryKey.personid); // key
	}

	/**
	 * injector for FindBySSN
	 *
	 * @posted-sql  set :  SSN;
	 * @generated
	 */
	public void ejbFindBySSN (java.lang.String inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0); // SSN
	}

	/**
	 * injector for findCustomerByCustprofileKey_Local
	 *
	 * @posted-sql  set :  PERSONID;
	 * @generated
	 */
	public void findCustomerByCustprofileKey_Local (CustprofileKey inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0.customer_personid); // key
	}

	/**
	 * injector for findCustomerByCustacctKey_Local
	 *
	 * @posted-sql  set :  ACCTNUM, PERSONID;
	 * @generated
	 */
	public void findCustomerByCustacctKey_Local (CustacctKey inputParameter0, IndexedRecord record)
	{
		record.set(0,inputParameter0.account_acctnum); // key
		record.set(1,inputParameter0.customer_personid); // key
	}

	/**
	 * injector for ReadReadChecking : WebSphere optimistic concurrency control support
	 *
	 * @posted-sql  values :  PERSONID, FIRSTNAME, LASTNAME, SSN;
	 * @generated
	 */
	public void readReadChecking (ConcreteBean beanInstance, IndexedRecord record)
	{
		ConcreteCustomer_18db4386 ironBean = (ConcreteCustomer_18db4386)beanInstance;

		record.set(0,ironBean.getPersonid()); // key
		record.set(1,ironBean.getFirstname()); // data
		record.set(2,ironBean.getLastname()); // data
		record.set(3,ironBean.getSsn()); // data
	}
 }
