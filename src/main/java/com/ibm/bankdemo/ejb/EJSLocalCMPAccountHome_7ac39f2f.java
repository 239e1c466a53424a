package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalLocalHome_7ac39f2f;
import com.ibm.ejs.container.EJSDeployedSupport;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class EJSLocalCMPAccountHome_7ac39f2f extends com.ibm.ejs.container.EJSLocalWrapper implements AccountLocalHome, AccountBeanInternalLocalHome_7ac39f2f {

    // Delegates this home method to the home bean through the container.
    @Override
    public com.ibm.bankdemo.ejb.AccountLocal create(
        String acctnum)
        throws javax.ejb.CreateException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        com.ibm.bankdemo.ejb.AccountLocal rc = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = acctnum;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (com.ibm.bankdemo.ejb.AccountLocal) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 0, s, ivAdditionalArguments)).create_Local(acctnum);
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return rc;
    }

    // Delegates this home method to the home bean through the container.
    @Override
    public com.ibm.bankdemo.ejb.AccountLocal create(
        String acctnum,
        String type,
        Short balance)
        throws javax.ejb.CreateException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        com.ibm.bankdemo.ejb.AccountLocal rc = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[3];
                ivAdditionalArguments[0] = acctnum;
                ivAdditionalArguments[1] = type;
                ivAdditionalArguments[2] = balance;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (com.ibm.bankdemo.ejb.AccountLocal) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 1, s, ivAdditionalArguments)).create_Local(acctnum, type, balance);
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return rc;
    }

    // Delegates this home method to the home bean through the container.
    @Override
    public com.ibm.bankdemo.ejb.AccountLocal findByPrimaryKey(
        AccountKey key)
        throws javax.ejb.FinderException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        com.ibm.bankdemo.ejb.AccountLocal rc = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = key;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (com.ibm.bankdemo.ejb.AccountLocal) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 2, s, ivAdditionalArguments)).findByPrimaryKey_Local(key);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return rc;
    }

    // Delegates this home method to the home bean through the container.
    @Override
    public java.util.Collection findAll()
        throws javax.ejb.FinderException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        java.util.Collection rc = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[0];

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (java.util.Collection) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 3, s, ivAdditionalArguments)).findAll_Local();
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return rc;
    }

    // Delegates this home method to the home bean through the container.
    @Override
    public java.util.Collection findByAcctnum(
        String acctnum)
        throws javax.ejb.FinderException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        java.util.Collection rc = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = acctnum;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (java.util.Collection) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 4, s, ivAdditionalArguments)).findByAcctnum_Local(acctnum);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return rc;
    }

    // Delegates this home method to the home bean through the container.
    @Override
    public void remove(
        Object key)
        throws RemoveException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;

        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = key;

            }

            // preInvoke returns the home bean the call is forwarded to.
            ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, 5, s, ivAdditionalArguments)).remove(key);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    // Delegates this internal local home method to the home bean through the container.
    @Override
    public com.ibm.bankdemo.ejb.AccountLocal findAccountByCustacctKey_Local(
        CustacctKey key)
        throws javax.ejb.FinderException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;
        com.ibm.bankdemo.ejb.AccountLocal rc = null;
        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = key;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (com.ibm.bankdemo.ejb.AccountLocal) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, -2, s, ivAdditionalArguments)).findAccountByCustacctKey_Local(key);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Delegates this internal local home method to the home bean through the container.
    @Override
    public com.ibm.bankdemo.ejb.AccountLocal findByPrimaryKeyForCMR(
        AccountKey key)
        throws javax.ejb.FinderException {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivAdditionalArguments = null;

        com.ibm.bankdemo.ejb.AccountLocal rc = null;
        try {
            // The method arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivAdditionalArguments = new Object[1];
                ivAdditionalArguments[0] = key;

            }

            // preInvoke returns the home bean the call is forwarded to.
            rc = (com.ibm.bankdemo.ejb.AccountLocal) ((com.ibm.bankdemo.ejb.EJSCMPAccountHomeBean_7ac39f2f) container.preInvoke(this, -2, s, ivAdditionalArguments)).findByPrimaryKeyForCMR_Local(key);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

}
