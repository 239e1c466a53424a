/*
 * Exposes each operation of the local account interface by forwarding the call to an AccountBean
 * instance obtained from the EJB container, with each forward wrapped in the container's
 * invocation protocol. Every method uses the same order: borrow an EJSDeployedSupport object, pack
 * the arguments for JACC authorization if needed, call preInvoke to get the bean, call the bean,
 * then in finally blocks call postInvoke and give the support object back. Failures are handed to
 * the support object rather than rethrown from the catch blocks. The inherited container field is
 * the only state the methods share.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper for the account entity; its methods keep no state of their own and dereference the
 * inherited container outside any try block, so the container must be set before the first call.
 */
public class EJSLocalCMPAccount_7ac39f2f
        extends EJSLocalWrapper
        implements AccountLocal {
    /**
     * Empty no-argument constructor; the container field the methods rely on comes from
     * EJSLocalWrapper and is not assigned here.
     */
    public EJSLocalCMPAccount_7ac39f2f() {
    }
    /**
     * Forwards one Transaction to the bean's transaction method under container index 0 and
     * returns whatever the bean returns, or null if the bean call did not complete and control
     * still reaches the return.
     */
    public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction tran) {
        // Taken before the try block so that both finally blocks can reach it; every path past
        // this point gives it back through putEJSDeployedSupport.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Assigned only as the last step of the try block, so a failure in preInvoke, the cast or
        // the bean call leaves it null.
        com.ibm.bankdemo.ejb.Transaction _EJS_result = null;
        // Stays null when the container does not need the arguments, and preInvoke then receives
        // null rather than an array.
        Object[] ivObjectArray = null;


        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments, so the common path allocates nothing; its length and slot
            // order follow the parameter list, here one slot holding tran.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = tran;
            }
            // preInvoke receives the method index 0, the support object and the optional
            // arguments, and returns the bean instance to call; if the container returns another
            // type, the cast throws ClassCastException, which the Throwable catch below takes.
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 0, s,ivObjectArray);
            _EJS_result =
                beanRef.transaction(tran);
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and every other Throwable are treated alike, each passed to
            // setUncheckedLocalException on the support object; neither catch block rethrows.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs in finally so it is reached after success and after failure alike, and it
                // gets the same index, 0, as the preInvoke call above; every method keeps the two
                // calls on one index.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex2) {
                // A RemoteException from postInvoke is reported to the support object in the same
                // way as a failure of the bean call.
                s.setUncheckedLocalException(ex2);
            } finally {
                // The nested finally returns the support object even when postInvoke throws
                // something other than RemoteException, so each getEJSDeployedSupport is matched
                // by one putEJSDeployedSupport.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Getter forwarded under index 1; the Short comes back from the bean and this wrapper does not
     * change it.
     */
    public java.lang.Short getAccttype() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.Short _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            // Zero-length because the getter has no parameters; null is still passed when JACC
            // does not need arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 1, s,ivObjectArray);
            _EJS_result =
                beanRef.getAccttype();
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
     * Index 2; same protocol as getAccttype, returning the bean's opened-date String, or null if
     * the bean call does not complete.
     */
    public java.lang.String getDateopened() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 2, s,ivObjectArray);
            _EJS_result =
                beanRef.getDateopened();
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
     * Index 3 for the reference String; each method has its own index and repeats it in
     * postInvoke, so an added method must use one value in both calls.
     */
    public java.lang.String getReference() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 3, s,ivObjectArray);
            _EJS_result =
                beanRef.getReference();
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

        return _EJS_result;
    }

    /**
     * Index 4 for the transit String.
     */
    public java.lang.String getTransit() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 4, s,ivObjectArray);
            _EJS_result =
                beanRef.getTransit();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 5; the BigDecimal is passed on as the bean returns it, with no rounding or scale
     * change here.
     */
    public java.math.BigDecimal getAvailable() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.math.BigDecimal _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 5, s,ivObjectArray);
            _EJS_result =
                beanRef.getAvailable();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 6, otherwise the same as getAvailable; both amounts come straight from the bean.
     */
    public java.math.BigDecimal getBalance() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.math.BigDecimal _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 6, s,ivObjectArray);
            _EJS_result =
                beanRef.getBalance();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 7; the java.sql.Date is handed on as the same reference the bean returns, since this
     * wrapper makes no copy.
     */
    public java.sql.Date getLastupdate() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.sql.Date _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 7, s,ivObjectArray);
            _EJS_result =
                beanRef.getLastupdate();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 8, the last getter; the Collection the bean returns is handed on as the same
     * reference.
     */
    public java.util.Collection getCustacct() {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Collection _EJS_result = null;
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[0];
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 8, s,ivObjectArray);
            _EJS_result =
                beanRef.getCustacct();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Setters use indexes 9 to 16 and return nothing, so there is no result to fall back to null;
     * failures go to the support object as in the getters.
     */
    public void setAccttype(java.lang.Short accttype) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            // One slot holding the new value is packed for JACC; a null accttype goes into the
            // slot and to the bean as it is.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = accttype;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 9, s,ivObjectArray);
            beanRef.setAccttype(accttype);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 10; no range or null check is made on the BigDecimal here before it reaches the bean.
     */
    public void setAvailable(java.math.BigDecimal available) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = available;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 10, s,ivObjectArray);
            beanRef.setAvailable(available);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 11; like setAvailable, the balance reaches the bean unchecked, and available and
     * balance are set by separate calls, each with its own preInvoke and postInvoke pair.
     */
    public void setBalance(java.math.BigDecimal balance) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = balance;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 11, s,ivObjectArray);
            beanRef.setBalance(balance);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 12; the Collection reference goes to the bean and into the JACC array without being
     * copied here.
     */
    public void setCustacct(java.util.Collection custacct) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = custacct;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 12, s,ivObjectArray);
            beanRef.setCustacct(custacct);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 13; the opened date is a String here, while lastupdate is a java.sql.Date, and this
     * wrapper makes no format check.
     */
    public void setDateopened(java.lang.String dateopened) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = dateopened;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 13, s,ivObjectArray);
            beanRef.setDateopened(dateopened);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 14 for the java.sql.Date of the last update.
     */
    public void setLastupdate(java.sql.Date lastupdate) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = lastupdate;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 14, s,ivObjectArray);
            beanRef.setLastupdate(lastupdate);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 15 for the reference String.
     */
    public void setReference(java.lang.String reference) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = reference;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 15, s,ivObjectArray);
            beanRef.setReference(reference);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Index 16, the highest in this wrapper, so indexes 0 to 16 cover its 17 methods once each.
     */
    public void setTransit(java.lang.String transit) {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ivObjectArray = null;


        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObjectArray = new Object[1];
                ivObjectArray[0] = transit;
            }
            AccountBean beanRef =
                        (AccountBean) container.preInvoke(this, 16, s,ivObjectArray);
            beanRef.setTransit(transit);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } catch (java.rmi.RemoteException ex2) {
                s.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

}
