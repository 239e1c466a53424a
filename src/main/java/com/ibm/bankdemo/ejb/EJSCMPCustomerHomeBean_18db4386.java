/*
 * Creates and finds Customer entity beans, keyed by a single person id, for remote callers
 * (Customer) and local callers (CustomerLocal) by driving the container base class EJSHome. Each
 * create method shares one sequence: get a bean wrapper, call preEjbCreate, run ejbCreate, read
 * the key back with keyFromBean, pass it to postCreate or postCreate_Local, then run ejbPostCreate
 * and afterPostCreate. Two flags choose the cleanup hook in finally. Collection finders borrow a
 * finder bean, ask it for primary keys and convert them. The two single-result finders instead
 * pass one key to activateBean_Local. Every finder returns the borrowed bean on success or
 * FinderException and discards it on any other failure.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPCustomerHomeBean_18db4386 extends EJSHome {
    public EJSCMPCustomerHomeBean_18db4386() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Remote finder by person id that yields a collection rather than a single Customer, built
     * from the primary keys the finder bean reports.
     */
    public java.util.Collection findByPersonid(String personid) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            // The finder bean is held from here until it is either released or discarded;
            // beanInstance is only a cast view of it used to run the query.
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            // The finder bean returns primary keys, not references; getCMP20Collection turns them
            // into what the remote caller receives.
            java.util.Collection pks = beanInstance.ejbFindByPersonid(personid);
            result = super.getCMP20Collection(pks);
            // Clearing the variable right after release is what stops the finally block from also
            // discarding the same finder bean.
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        } catch (FinderException ex) {
            // The finder bean is handed back before the original FinderException is rethrown
            // unchanged, so the caller sees the finder's own exception.
            this.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw ex;
        } finally {
            // finderBeanO is non-null here only when a RemoteException or an unchecked exception
            // escaped the try, because both the success path and the FinderException handler clear
            // it.
            if (finderBeanO != null)
                this.discardFinderEntityBeanO(finderBeanO);
        }
        return result;
    }

    /**
     * Four-argument remote create. The same four values go to ejbCreate and to ejbPostCreate, but
     * the primary key is built only from the person id read back from the bean after ejbCreate.
     */
    public Customer create(String personid, String firstname, String lastname, String ssn) throws CreateException, java.rmi.RemoteException {
        Customer result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            // The instance is cast to CustomerBean for the create calls, while keyFromBean casts
            // the same object to ConcreteCustomer_18db4386, so it must satisfy both types.
            CustomerBean beanInstance = (CustomerBean) beanO.getEnterpriseBean();
            // preEjbCreate must run before ejbCreate, and its boolean result is kept; when it is
            // false, afterPostCreateCompletion is skipped even on success.
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(personid, firstname, lastname, ssn);
            Object pkey = keyFromBean(beanInstance);
            // postCreate receives the key before ejbPostCreate runs, so ejbPostCreate always
            // follows key assignment, as the EJB create order requires.
            result = (Customer) super.postCreate(beanO, pkey, true);
            beanInstance.ejbPostCreate(personid, firstname, lastname, ssn);
            super.afterPostCreate(beanO, pkey);
        } catch (CreateException ex) {
            // All failure paths set createFailed before leaving so that the finally block calls
            // createFailure. CreateException and RemoteException pass through as is, while a
            // runtime exception from ejbCreate, for example, reaches the caller wrapped in
            // CreateFailureException.
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // On failure only createFailure runs. On success afterPostCreateCompletion runs only
            // if preEjbCreate returned true, so at most one of the two hooks fires per call.
            if (postCreated && !createFailed)
                super.afterPostCreateCompletion(beanO);
            if (createFailed)
                super.createFailure(beanO);
        }
        return result;
    }

    /**
     * Same borrow, query and convert pattern as findByPersonid, driven by last name.
     */
    public java.util.Collection findByLastname(String lastname) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindByLastname(lastname);
            result = super.getCMP20Collection(pks);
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
     * One-argument create: only personid is passed to ejbCreate(String) and ejbPostCreate(String);
     * the other fields depend on what those bean methods set.
     */
    public Customer create(String personid) throws CreateException, java.rmi.RemoteException {
        Customer result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustomerBean beanInstance = (CustomerBean) beanO.getEnterpriseBean();
            // As in the four-argument form, the flag from preEjbCreate later decides whether
            // afterPostCreateCompletion runs.
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(personid);
            Object pkey = keyFromBean(beanInstance);
            result = (Customer) super.postCreate(beanO, pkey, true);
            beanInstance.ejbPostCreate(personid);
            super.afterPostCreate(beanO, pkey);
        } catch (CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            // A Throwable that is neither CreateException nor RemoteException is wrapped, so
            // callers only ever see the two checked types declared by the method.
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
     * Remote finder by first name, with the same finder-bean lifecycle as the other collection
     * finders.
     */
    public java.util.Collection findByFirstname(String firstname) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindByFirstname(firstname);
            result = super.getCMP20Collection(pks);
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
     * Takes no argument, so the finder bean's ejbFindAll alone decides the key set, which is
     * converted like the other collection finders.
     */
    public java.util.Collection findAll() throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindAll();
            result = super.getCMP20Collection(pks);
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
     * Single-customer remote lookup goes straight to activateBean with the key and borrows no
     * finder bean, unlike the collection finders.
     */
    public Customer findByPrimaryKey(CustomerKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (Customer) super.activateBean(primaryKey);
    }

    /**
     * Remote finder by SSN. It returns a collection, so nothing in this method restricts the
     * result to one customer.
     */
    public java.util.Collection findBySSN(String ssn) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindBySSN(ssn);
            result = super.getCMP20Collection(pks);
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
     * Local form of findByPersonid. It calls the bean's _Local query and converts the keys with
     * getCMP20Collection_Local instead of getCMP20Collection.
     */
    public java.util.Collection findByPersonid_Local(String personid) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindByPersonid_Local(personid);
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
     * Local four-argument create with the same steps as the remote one, except that
     * postCreate_Local supplies the CustomerLocal result.
     */
    public CustomerLocal create_Local(String personid, String firstname, String lastname, String ssn) throws CreateException, java.rmi.RemoteException {
        CustomerLocal result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustomerBean beanInstance = (CustomerBean) beanO.getEnterpriseBean();
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(personid, firstname, lastname, ssn);
            Object pkey = keyFromBean(beanInstance);
            // The key passed here is the one keyFromBean just built, so a ClassCastException there
            // skips this call and goes to the Throwable handler.
            result = (CustomerLocal) super.postCreate_Local(beanO, pkey, true);
            beanInstance.ejbPostCreate(personid, firstname, lastname, ssn);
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
     * Local finder by last name; keys are converted with getCMP20Collection_Local.
     */
    public java.util.Collection findByLastname_Local(String lastname) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindByLastname_Local(lastname);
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
     * Local one-argument create; only the person id reaches ejbCreate and ejbPostCreate.
     */
    public CustomerLocal create_Local(String personid) throws CreateException, java.rmi.RemoteException {
        CustomerLocal result = null;
        BeanO beanO = null;
        Object finderBeanO = null;
        boolean postCreated = false;
        boolean createFailed = false;
        try {
            beanO = super.createBeanO();
            CustomerBean beanInstance = (CustomerBean) beanO.getEnterpriseBean();
            postCreated = super.preEjbCreate(beanO);
            beanInstance.ejbCreate(personid);
            Object pkey = keyFromBean(beanInstance);
            result = (CustomerLocal) super.postCreate_Local(beanO, pkey, true);
            beanInstance.ejbPostCreate(personid);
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
     * Local finder by first name with the same release-or-discard handling.
     */
    public java.util.Collection findByFirstname_Local(String firstname) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindByFirstname_Local(firstname);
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
     * Local form of findAll; the finder bean's ejbFindAll_Local supplies the keys.
     */
    public java.util.Collection findAll_Local() throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindAll_Local();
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
     * Local single-key lookup that passes straight to activateBean_Local without a finder bean.
     */
    public CustomerLocal findByPrimaryKey_Local(CustomerKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (CustomerLocal) super.activateBean_Local(primaryKey);
    }

    /**
     * Local finder by SSN; like the remote form, it returns a collection.
     */
    public java.util.Collection findBySSN_Local(String ssn) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        java.util.Collection result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            java.util.Collection pks = beanInstance.ejbFindBySSN_Local(ssn);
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
     * Single-result finder: the finder bean returns one primary key for the given Custprofile key,
     * and activateBean_Local turns it into a CustomerLocal while the finder bean is still held.
     */
    public CustomerLocal findCustomerByCustprofileKey_Local(CustprofileKey custprofile) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        Object pkey = null;
        CustomerLocal result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            pkey = beanInstance.ejbFindCustomerByCustprofileKey_Local(custprofile);
            // The release below runs only after activation succeeds. A FinderException from
            // activation still releases the finder bean through the catch, while other exceptions
            // leave it to be discarded.
            result = (CustomerLocal) activateBean_Local(pkey);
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
     * Same single-key path as findCustomerByCustprofileKey_Local, starting from a CustacctKey
     * instead.
     */
    public CustomerLocal findCustomerByCustacctKey_Local(CustacctKey custacct) throws FinderException, java.rmi.RemoteException {
        ConcreteCustomer_18db4386 beanInstance = null;
        EntityBeanO finderBeanO = null;
        Object pkey = null;
        CustomerLocal result = null;
        try {
            finderBeanO = super.getFinderEntityBeanO();
            beanInstance = (ConcreteCustomer_18db4386) finderBeanO.getEnterpriseBean();
            pkey = beanInstance.ejbFindCustomerByCustacctKey_Local(custacct);
            result = (CustomerLocal) activateBean_Local(pkey);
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
     * Its body is the same as findByPrimaryKey_Local: a direct activateBean_Local call under a
     * separate method name.
     */
    public CustomerLocal findByPrimaryKeyForCMR_Local(CustomerKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (CustomerLocal) super.activateBean_Local(primaryKey);
    }

    /**
     * Builds a CustomerKey holding only the person id read from the concrete bean: a bean whose
     * getPersonid returns "P7" yields a key with personid "P7". Any other EntityBean type fails
     * the cast, and inside a create method that failure is wrapped in CreateFailureException.
     */
    public Object keyFromBean(EntityBean bean) {
        ConcreteCustomer_18db4386 beanClass = (ConcreteCustomer_18db4386) bean;
        CustomerKey key = new CustomerKey();
        key.personid = beanClass.getPersonid();
        return key;
    }

    /**
     * Builds the same single-field key directly from a person id with no bean involved; a null
     * personid is stored as given.
     */
    public CustomerKey keyFromFields(String personid) {
        CustomerKey key = new CustomerKey();
        key.personid = personid;
        return key;
    }
}
