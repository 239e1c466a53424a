/*
 * Copies a customer profile bean's values into indexed records, one method per persistence action.
 * Each method first casts the generic bean or key it receives to its concrete type, which throws
 * ClassCastException on any other type. ejbCreate and ejbStore fill the same thirteen positions, 0
 * to 12, with the customer person id last. ejbRemove sets only position 12. The finder and
 * read-check methods put the id at position 0.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

public class CustprofileBeanInjectorImpl_66b29c1b  implements com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInjector_66b29c1b{
	
	public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean nbean, javax.resource.cci.IndexedRecord record) 
	{
	    // Getters are read in slot order, so each record position receives one bean property, e.g.
	    // city goes to slot 2.
	    com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b bean = (com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b)nbean;

	    // Slots 0 to 11 carry address, contact, rating and image values; this index order must
	    // stay identical to ejbStore's.
	    record.set(0, bean.getAddrline1());
	    record.set(1, bean.getAddrline2());
	    record.set(2, bean.getCity());
	    record.set(3, bean.getState());
	    record.set(4, bean.getCountry());
	    record.set(5, bean.getZipcode());
	    record.set(6, bean.getPhonehome());
	    record.set(7, bean.getPhonework());
	    record.set(8, bean.getEmail());
	    record.set(9, bean.getRating());
	    record.set(10, bean.getImagetype());
	    record.set(11, bean.getImagedata());
	    record.set(12, bean.getCustomer_personid());
	    return;
	}

	public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean nbean, javax.resource.cci.IndexedRecord record) 
	{
	    com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b bean = (com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b)nbean;

	    // The mapping repeats ejbCreate slot for slot, so a column change must be made in both
	    // methods.
	    record.set(0, bean.getAddrline1());
	    record.set(1, bean.getAddrline2());
	    record.set(2, bean.getCity());
	    record.set(3, bean.getState());
	    record.set(4, bean.getCountry());
	    record.set(5, bean.getZipcode());
	    record.set(6, bean.getPhonehome());
	    record.set(7, bean.getPhonework());
	    record.set(8, bean.getEmail());
	    record.set(9, bean.getRating());
	    record.set(10, bean.getImagetype());
	    record.set(11, bean.getImagedata());
	    record.set(12, bean.getCustomer_personid());
	    return;
	}

	public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean nbean, javax.resource.cci.IndexedRecord record) 
	{   
	    com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b bean = (com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b)nbean;
	    // Only slot 12 is set, matching where create and store place the person id; all other
	    // slots are left as the caller supplied them.
	    record.set(12, bean.getCustomer_personid());
	    return;
	}

	public void ejbFindByPrimaryKey(java.lang.Object nbean, javax.resource.cci.IndexedRecord record) 
	{
	    com.ibm.bankdemo.ejb.CustprofileKey finderBean = (com.ibm.bankdemo.ejb.CustprofileKey)nbean;
	    // The key's public field goes to slot 0 here, not slot 12 as in create and store.
	    record.set(0, finderBean.customer_personid);
	    return;
	}

	public void findCustprofileByCustomerKey_Local(com.ibm.bankdemo.ejb.CustomerKey finderBean, javax.resource.cci.IndexedRecord record) 
	{
	    // The parameter is already typed, so no cast is needed; the customer's personid fills slot
	    // 0.
	    record.set(0, finderBean.personid);
	    return;
	}

	public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean nbean, javax.resource.cci.IndexedRecord record) 
	{
	    com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b bean = (com.ibm.bankdemo.ejb.ConcreteCustprofile_66b29c1b)nbean;
	    
	    // As in the finders, the id is written to slot 0 rather than 12.
	    record.set(0, bean.getCustomer_personid());
	    return;
	}

}
