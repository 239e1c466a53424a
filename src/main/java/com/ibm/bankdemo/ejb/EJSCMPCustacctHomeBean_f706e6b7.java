/*
 * Creates and looks up Custacct entity beans, each keyed by an account number plus a person id,
 * for remote callers (Custacct) and local callers (CustacctLocal) by driving the container base
 * class EJSHome. Each create method gets a bean wrapper, runs the bean's ejbCreate, reads the
 * primary key back with keyFromBean, passes that key to postCreate or postCreate_Local, then runs
 * ejbPostCreate and afterPostCreate. Two flags decide which cleanup hook the finally block calls.
 * The collection finders borrow a finder bean, ask it for primary keys and convert them with
 * getCMP20Collection_Local, returning the borrowed bean on success or FinderException and
 * discarding it otherwise.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPCustacctHomeBean_f706e6b7 extends EJSHome {
    public EJSCMPCustacctHomeBean_f706e6b7() throws java.rmi.RemoteException {
        super();
    }

    /**
     * The steps follow the EJB create order: ejbCreate first, then the key is read from the bean,
     * then postCreate gets that key and yields the remote reference, and only then does
     * ejbPostCreate run.
     */
    public Custacct create(String account_acctnum, String customer_personid) throws CreateException, java.rmi.RemoteException {
        Custacct result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        // postCreated keeps the result of preEjbCreate, so that on success
        // afterPostCreateCompletion runs only when preEjbCreate returned true.
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustacctBean beanInstance = (CustacctBean) beanO.getEnterpriseBean();
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(account_acctnum, customer_personid);
            Object pkey = keyFromBean(beanInstance);
            result = (Custacct) super.postCreate(beanO, pkey, true);
            beanInstance.ejbPostCreate(account_acctnum, customer_personid);
            super.afterPostCreate(beanO, pkey);
        } catch (CreateException ex) {
            // Every failure path sets createFailed before leaving, so the finally block calls
            // createFailure. CreateException and RemoteException pass through unchanged, while any
            // other Throwable, including a ClassCastException from keyFromBean, reaches the caller
            // wrapped in CreateFailureException.
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Example: if preEjbCreate returns true and ejbPostCreate throws CreateException,
            // createFailed is true, so afterPostCreateCompletion is skipped and only createFailure
            // runs.
            if (postCreated && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    public Custacct findByPrimaryKey(CustacctKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (Custacct) super.activateBean(primaryKey);
    }

    /**
     * Same steps as the remote create, except that postCreate_Local supplies the CustacctLocal
     * result.
     */
    public CustacctLocal create_Local(String account_acctnum, String customer_personid) throws CreateException, java.rmi.RemoteException {
        CustacctLocal result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustacctBean beanInstance = (CustacctBean) beanO.getEnterpriseBean();
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(account_acctnum, customer_personid);
            Object pkey = keyFromBean(beanInstance);
            result = (CustacctLocal) super.postCreate_Local(beanO, pkey, true);
            beanInstance.ejbPostCreate(account_acctnum, customer_personid);
            super.afterPostCreate(beanO, pkey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (postCreated && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    /**
     * In this variant ejbCreate and ejbPostCreate receive the related AccountLocal and
     * CustomerLocal objects instead of key strings, and the key is still read back from the bean
     * afterwards.
     */
    public CustacctLocal create_Local(AccountLocal accountrel, CustomerLocal customerrel) throws CreateException, java.rmi.RemoteException {
        CustacctLocal result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustacctBean beanInstance = (CustacctBean) beanO.getEnterpriseBean();
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(accountrel, customerrel);
            Object pkey = keyFromBean(beanInstance);
            result = (CustacctLocal) super.postCreate_Local(beanO, pkey, true);
            beanInstance.ejbPostCreate(accountrel, customerrel);
            super.afterPostCreate(beanO, pkey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (postCreated && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    public CustacctLocal findByPrimaryKey_Local(CustacctKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (CustacctLocal) super.activateBean_Local(primaryKey);
    }

    /**
     * The finder bean returns primary keys for the given account key, and getCMP20Collection_Local
     * converts them into the returned collection.
     */
    public java.util.Collection findCustacctByAccountKey_Local(AccountKey account) throws FinderException, java.rmi.RemoteException {
        ConcreteCustacct_f706e6b7 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustacct_f706e6b7) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindCustacctByAccountKey_Local(account);
            result = super.getCMP20Collection_Local(pks);
            // Clearing the variable right after release is the signal the finally block reads;
            // without it the same finder bean would also be discarded.
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        } catch (FinderException ex) {
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw ex;
        } finally {
            // finderBeanO is still set here only when a RemoteException or an unchecked exception
            // left the try, because both the success path and the FinderException handler clear
            // it.
            if (finderBeanO != null)
                this.discardFinderEntityBeanO(finderBeanO);
        }
        return result;
    }

    /**
     * Same pattern as the account-key finder, driven by the customer side of the key.
     */
    public java.util.Collection findCustacctByCustomerKey_Local(CustomerKey customer) throws FinderException, java.rmi.RemoteException {
        ConcreteCustacct_f706e6b7 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustacct_f706e6b7) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindCustacctByCustomerKey_Local(customer);
            result = super.getCMP20Collection_Local(pks);
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        } catch (FinderException ex) {
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw ex;
        } finally {
            if (finderBeanO != null)
                this.discardFinderEntityBeanO(finderBeanO);
        }
        return result;
    }

    /**
     * Copies the two key getters of the concrete bean into a new key: a bean holding "A100" and
     * "P7" yields a key with account_acctnum "A100" and customer_personid "P7". Any other
     * EntityBean type fails the cast.
     */
    public Object keyFromBean(EntityBean bean) {
        ConcreteCustacct_f706e6b7 beanClass = (ConcreteCustacct_f706e6b7) bean;
        CustacctKey key = new CustacctKey();
        key.account_acctnum = beanClass.getAccount_acctnum();
        key.customer_personid = beanClass.getCustomer_personid();
        return key;
    }

    /**
     * Fills the same two fields directly from the arguments without a bean; null values are stored
     * as given.
     */
    public CustacctKey keyFromFields(String account_acctnum, String customer_personid) {
        CustacctKey key = new CustacctKey();
        key.account_acctnum = account_acctnum;
        key.customer_personid = customer_personid;
        return key;
    }
}
