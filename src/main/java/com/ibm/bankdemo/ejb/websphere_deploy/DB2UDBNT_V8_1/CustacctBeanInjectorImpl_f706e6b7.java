/*
 * Copies key values from a Custacct bean, its primary key, or a related account or customer key
 * into the indexed record, at the positions the function set's SQL reads. The key-pair methods put
 * the account number at 0 and the person id at 1. The single-key finders put their one value at 0.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.ConcreteCustacct_f706e6b7;
import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInjector_f706e6b7;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

public class CustacctBeanInjectorImpl_f706e6b7 implements CustacctBeanInjector_f706e6b7 {
    
    public void ejbCreate(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteCustacct_f706e6b7 myBean = (ConcreteCustacct_f706e6b7) bean;
        
        
        record.set(0, myBean.getAccount_acctnum());
        
        
        record.set(1, myBean.getCustomer_personid());
    }
    
    /**
     * Writes nothing to the record, in step with the empty Store and StoreUsingOCC methods, which
     * read no record.
     */
    public void ejbStore(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteCustacct_f706e6b7 myBean = (ConcreteCustacct_f706e6b7) bean;
    }
    
    public void ejbRemove(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteCustacct_f706e6b7 myBean = (ConcreteCustacct_f706e6b7) bean;
        
        
        record.set(0, myBean.getAccount_acctnum());
        
        
        record.set(1, myBean.getCustomer_personid());
    }
    
    /**
     * Reads the key's public fields directly, so a primaryKey that is not a CustacctKey fails here
     * with a ClassCastException.
     */
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record)
    {
        CustacctKey key = (CustacctKey) primaryKey;
        
        
        record.set(0, key.account_acctnum);
        
        
        record.set(1, key.customer_personid);
    }
    
    public void findCustacctByAccountKey_Local(AccountKey key, IndexedRecord record)
    {
        
            record.set(0, key.acctnum);
    }

    
    public void findCustacctByCustomerKey_Local(CustomerKey key, IndexedRecord record)
    {
        
            record.set(0, key.personid);
    }
    
    /**
     * Fills the same two positions as ejbRemove, for the ReadReadChecking statements.
     */
    public void readReadChecking(ConcreteBean bean, IndexedRecord record)
    {
        ConcreteCustacct_f706e6b7 myBean = (ConcreteCustacct_f706e6b7) bean;
        
        
        record.set(0, myBean.getAccount_acctnum());
        
        record.set(1, myBean.getCustomer_personid());
    }
    
}
