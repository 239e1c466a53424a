/*
 * Copies values from Account beans and key objects into the positional IndexedRecord slots that
 * the function set binds, from slot 0 ACCTNUM through slot 7 LASTUPDATE. Create and store fill all
 * eight slots the same way. Removal and the finders fill slot 0, the link-key lookup fills slots 0
 * and 1, and the read check fills slots 0 to 2.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.bankdemo.ejb.ConcreteAccount_7ac39f2f;
import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInjector_7ac39f2f;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 Account Injector Implementation

 This class is just a cci record to bean mapping facilitator for the Account entity.
*/

public class AccountBeanInjectorImpl_7ac39f2f implements AccountBeanInjector_7ac39f2f  {

    public AccountBeanInjectorImpl_7ac39f2f() {
        super();
    }


    /**
     * Each getter writes the slot that Create reads for its column, so slot 3 holds the balance
     * that becomes parameter 4 of the insert.
     */
    public void ejbCreate(ConcreteBean bean, IndexedRecord cciRecord) {
        ConcreteAccount_7ac39f2f theBean = (ConcreteAccount_7ac39f2f) bean;

        cciRecord.set(0, theBean.getAcctnum());
        cciRecord.set(1, theBean.getTransit());
        cciRecord.set(2, theBean.getAccttype());
        cciRecord.set(3, theBean.getBalance());
        cciRecord.set(4, theBean.getAvailable());
        cciRecord.set(5, theBean.getDateopened());
        cciRecord.set(6, theBean.getReference());
        cciRecord.set(7, theBean.getLastupdate());
    }

    public void ejbStore(ConcreteBean bean, IndexedRecord cciRecord) {
        ConcreteAccount_7ac39f2f theBean = (ConcreteAccount_7ac39f2f) bean;

        cciRecord.set(0, theBean.getAcctnum());
        cciRecord.set(1, theBean.getTransit());
        cciRecord.set(2, theBean.getAccttype());
        cciRecord.set(3, theBean.getBalance());
        cciRecord.set(4, theBean.getAvailable());
        cciRecord.set(5, theBean.getDateopened());
        cciRecord.set(6, theBean.getReference());
        cciRecord.set(7, theBean.getLastupdate());
    }

    /**
     * Only slot 0 is filled, because Remove binds just ACCTNUM.
     */
    public void ejbRemove(ConcreteBean bean, IndexedRecord cciRecord) {
        ConcreteAccount_7ac39f2f theBean = (ConcreteAccount_7ac39f2f) bean;

        cciRecord.set(0, theBean.getAcctnum());
    }

    /**
     * The key must be an AccountKey; any other type fails the cast with ClassCastException.
     */
    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord cciRecord) {
        cciRecord.set(0, (((AccountKey)primaryKey).acctnum));
    }

    public void ejbFindByAcctnum(String acctnum, IndexedRecord cciRecord) {
        cciRecord.set(0, (acctnum));
    }

    /**
     * Slot 1 here holds customer_personid, not TRANSIT as it does in the bean mappings above.
     */
    public void findAccountByCustacctKey_Local(CustacctKey primaryKey, IndexedRecord cciRecord) {
        cciRecord.set(0, primaryKey.account_acctnum);
        cciRecord.set(1, primaryKey.customer_personid);
    }

    /**
     * Fills the three slots that ReadReadChecking binds to ACCTNUM, TRANSIT and ACCTTYPE; the
     * function set casts slot 2 to Short.
     */
    public void readReadChecking(ConcreteBean bean, IndexedRecord cciRecord) {
        ConcreteAccount_7ac39f2f theBean = (ConcreteAccount_7ac39f2f) bean;

        cciRecord.set(0, theBean.getAcctnum());
        cciRecord.set(1, theBean.getTransit());
        cciRecord.set(2, theBean.getAccttype());
    }

}
