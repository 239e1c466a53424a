/*
 * Exposes the local home operations for customer-account links: two create variants, a primary-key
 * finder, remove, and two finders by account or customer key, each forwarded to an
 * EJSCMPCustacctHomeBean_f706e6b7 obtained from the EJB container. Every method borrows an
 * EJSDeployedSupport, packs its arguments for JACC if needed, calls preInvoke, calls the home
 * bean's matching method, and in finally blocks calls postInvoke and gives the support object
 * back. Declared checked exceptions are recorded with setCheckedException and rethrown to the
 * caller, and every other failure goes to setUncheckedLocalException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalLocalHome_f706e6b7;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Implements both CustacctLocalHome and the internal interface
 * CustacctBeanInternalLocalHome_f706e6b7 with one set of forwarding methods sharing the inherited
 * container.
 */
public class EJSLocalCMPCustacctHome_f706e6b7
        extends EJSLocalWrapper
        implements CustacctLocalHome, CustacctBeanInternalLocalHome_f706e6b7 {
    public EJSLocalCMPCustacctHome_f706e6b7() {
    }

    /**
     * Creates a link from two local entity references under index 0; the home bean's create_Local
     * does the work, and a CreateException reaches the caller only after postInvoke has run.
     */
    public com.ibm.bankdemo.ejb.CustacctLocal create(com.ibm.bankdemo.ejb.AccountLocal account, com.ibm.bankdemo.ejb.CustomerLocal customer) throws javax.ejb.CreateException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.ibm.bankdemo.ejb.CustacctLocal _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, account then customer, in parameter order, packed only when JACC
                // needs the arguments.
                ivObjectArray = new Object[2];
                ivObjectArray[0] = account;
                ivObjectArray[1] = customer;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, 0, s,ivObjectArray);
            _EJS_result =
                beanRef.create_Local(account, customer);
        } catch (javax.ejb.CreateException ex) {
            // The checked exception is recorded on the support object before being rethrown, so
            // the finally blocks below run with it recorded and the caller still receives the
            // CreateException itself.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Same as the other create but from two String ids under index 1; the overload is chosen at
     * compile time by the argument types, so create(null, null) does not compile without a cast.
     */
    public com.ibm.bankdemo.ejb.CustacctLocal create(java.lang.String accountId, java.lang.String customerId) throws javax.ejb.CreateException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.ibm.bankdemo.ejb.CustacctLocal _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[2];
                ivObjectArray[0] = accountId;
                ivObjectArray[1] = customerId;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, 1, s,ivObjectArray);
            _EJS_result =
                beanRef.create_Local(accountId, customerId);
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Finder under index 2; a FinderException from the home bean is recorded and rethrown, while
     * any other failure leaves the result null if control reaches the return.
     */
    public com.ibm.bankdemo.ejb.CustacctLocal findByPrimaryKey(com.ibm.bankdemo.ejb.CustacctKey primaryKey) throws javax.ejb.FinderException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.ibm.bankdemo.ejb.CustacctLocal _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = primaryKey;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, 2, s,ivObjectArray);
            _EJS_result =
                beanRef.findByPrimaryKey_Local(primaryKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Removes by primary key under index 3; only RemoveException is rethrown here, while an
     * EJBException, although declared, is passed to setUncheckedLocalException like any other
     * runtime failure.
     */
    public void remove(java.lang.Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = primaryKey;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, 3, s,ivObjectArray);
            beanRef.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Both key finders pass index -2 to preInvoke and postInvoke rather than an index of their own
     * as the other methods do; the Collection the home bean returns is handed on as the same
     * reference.
     */
    public java.util.Collection findCustacctByAccountKey_Local(com.ibm.bankdemo.ejb.AccountKey accountKey) throws javax.ejb.FinderException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Collection _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = accountKey;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, -2, s,ivObjectArray);
            _EJS_result =
                beanRef.findCustacctByAccountKey_Local(accountKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // There is no separate RemoteException catch here, so every failure other than
            // FinderException, checked or not, goes through this Throwable catch.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Mirrors the account-key finder but looks links up by CustomerKey, with the same -2 index in
     * both container calls.
     */
    public java.util.Collection findCustacctByCustomerKey_Local(com.ibm.bankdemo.ejb.CustomerKey customerKey) throws javax.ejb.FinderException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Collection _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = customerKey;
            }
            EJSCMPCustacctHomeBean_f706e6b7 beanRef =
                        (EJSCMPCustacctHomeBean_f706e6b7) container.preInvoke(this, -2, s,ivObjectArray);
            _EJS_result =
                beanRef.findCustacctByCustomerKey_Local(customerKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // As in the other methods, postInvoke runs even after the FinderException is
                // rethrown, and the inner finally gives the support object back on every path.
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

}
