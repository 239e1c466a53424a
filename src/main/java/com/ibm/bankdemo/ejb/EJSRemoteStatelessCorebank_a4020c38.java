/*
 * Forwards every business call of the remote Corebank interface to a CorebankBean instance that
 * the container supplies. Each method borrows an EJSDeployedSupport through getDeployedSupport and
 * packs its parameters into an Object array if the container asks for them. It then calls
 * preInvoke with its own method index from 0 to 12 and delegates to the bean. In nested finally
 * blocks it runs postInvoke with the same index and returns the support object through
 * putDeployedSupport. Only the inherited container field is shared. Any Throwable other than
 * RemoteException is recorded as unchecked and rethrown inside a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessCorebank_a4020c38 extends EJSWrapper implements com.ibm.bankdemo.ejb.Corebank {
    /**
     * Every business method below gets its per-call support object here and gives it back through
     * putDeployedSupport in a finally block, so the two calls stay paired.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    public EJSRemoteStatelessCorebank_a4020c38() throws RemoteException {
    }

    public com.ibm.bankdemo.ejb.AccountHistory[] getAccountHistory(String acctnum) throws RemoteException {
        com.ibm.bankdemo.ejb.AccountHistory[] result = null;
        Object[] args = null;
        // Obtained outside the try, so if it throws, no postInvoke or release happens for this
        // call.
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // acctnum is packed only when the container asks for arguments; otherwise args stays
            // null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { acctnum };

            // Index 0 stands for getAccountHistory; each method here uses its own index, numbered
            // in the order the methods appear, and passes it again to postInvoke.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 0, s, args);
            result = (com.ibm.bankdemo.ejb.AccountHistory[]) beanRef.getAccountHistory(acctnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            // Throwable is caught last because it also covers RemoteException; putting it first
            // would not compile.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            // The nested finally hands the support object back even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.AccountInfo getAccount(String acctnum) throws RemoteException {
        com.ibm.bankdemo.ejb.AccountInfo result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { acctnum };

            // Index 1 stands for getAccount, with the single account number as the only argument.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 1, s, args);
            result = (com.ibm.bankdemo.ejb.AccountInfo) beanRef.getAccount(acctnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.AccountInfo[] getAccounts(int max, String lastacctnum) throws RemoteException {
        com.ibm.bankdemo.ejb.AccountInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // The int max has to be boxed to sit in an Object array, so max 25 gives {Integer 25,
            // lastacctnum}, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(max), lastacctnum };

            // Index 2 stands for getAccounts.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 2, s, args);
            result = (com.ibm.bankdemo.ejb.AccountInfo[]) beanRef.getAccounts(max, lastacctnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.AccountInfo[] getAccountsByCustomer(String custnum) throws RemoteException {
        com.ibm.bankdemo.ejb.AccountInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { custnum };

            // Index 3 stands for getAccountsByCustomer, which is keyed by customer number rather
            // than account number.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 3, s, args);
            result = (com.ibm.bankdemo.ejb.AccountInfo[]) beanRef.getAccountsByCustomer(custnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustaccts(int max, String lastkey) throws RemoteException {
        com.ibm.bankdemo.ejb.CustacctInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // Same boxing as getAccounts: max 10 gives {Integer 10, lastkey}.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(max), lastkey };

            // Index 4 stands for getCustaccts.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 4, s, args);
            result = (com.ibm.bankdemo.ejb.CustacctInfo[]) beanRef.getCustaccts(max, lastkey);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByAccount(String acctnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustacctInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { acctnum };

            // Index 5 stands for getCustacctsByAccount.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 5, s, args);
            result = (com.ibm.bankdemo.ejb.CustacctInfo[]) beanRef.getCustacctsByAccount(acctnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByCustomer(String custnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustacctInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { custnum };

            // Index 6 stands for getCustacctsByCustomer; it differs from index 5 only in being
            // keyed by customer number.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 6, s, args);
            result = (com.ibm.bankdemo.ejb.CustacctInfo[]) beanRef.getCustacctsByCustomer(custnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustomerImage getCustomerImage(String custnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustomerImage result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { custnum };

            // Index 7 stands for getCustomerImage.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 7, s, args);
            result = (com.ibm.bankdemo.ejb.CustomerImage) beanRef.getCustomerImage(custnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustomerInfo getCustomer(String custnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustomerInfo result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { custnum };

            // Index 8 stands for getCustomer, which returns one CustomerInfo rather than an array.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 8, s, args);
            result = (com.ibm.bankdemo.ejb.CustomerInfo) beanRef.getCustomer(custnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomers(int max, String lastcustnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustomerInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // max is boxed again, so max 50 gives {Integer 50, lastcustnum}.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(max), lastcustnum };

            // Index 9 stands for getCustomers.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 9, s, args);
            result = (com.ibm.bankdemo.ejb.CustomerInfo[]) beanRef.getCustomers(max, lastcustnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomersByAccount(String accountnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustomerInfo[] result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // The parameter is named accountnum here but is packed the same way as acctnum in the
            // other methods.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { accountnum };

            // Index 10 stands for getCustomersByAccount.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 10, s, args);
            result = (com.ibm.bankdemo.ejb.CustomerInfo[]) beanRef.getCustomersByAccount(accountnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.CustomerProfile getCustomerProfile(String custnum) throws RemoteException {
        com.ibm.bankdemo.ejb.CustomerProfile result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { custnum };

            // Index 11 stands for getCustomerProfile.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 11, s, args);
            result = (com.ibm.bankdemo.ejb.CustomerProfile) beanRef.getCustomerProfile(custnum);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

    public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction trans)
            throws RemoteException {
        com.ibm.bankdemo.ejb.Transaction result = null;
        Object[] args = null;
        EJSDeployedSupport s = getDeployedSupport();

        try {
            // The array holds the same Transaction reference the caller passed in.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { trans };

            // Index 12, the highest index in this class, stands for transaction.
            CorebankBean beanRef = (CorebankBean) container.preInvoke(this, 12, s, args);
            // The method returns the Transaction that the bean returns, which may be a different
            // object from the argument.
            result = (com.ibm.bankdemo.ejb.Transaction) beanRef.transaction(trans);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                // As in every method here, postInvoke uses the same index as preInvoke, and the
                // support object is released even if postInvoke throws.
                container.postInvoke(this, 12, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return result;
    }

}
