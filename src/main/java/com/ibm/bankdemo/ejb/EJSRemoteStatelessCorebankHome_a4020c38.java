/*
 * Routes each remote home call into the container. Every method takes an EJSDeployedSupport from
 * the container and calls preInvoke with a fixed method index, which returns the
 * EJSStatelessCorebankHomeBean_a4020c38 instance. The call is forwarded to that instance, and
 * postInvoke then runs with the same index in a finally block before the support object is handed
 * back. The inherited container field is the only shared state. Checked exceptions declared by the
 * interface are recorded as checked and rethrown unchanged. Any other Throwable except
 * RemoteException is recorded as unchecked and rethrown inside a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessCorebankHome_a4020c38 extends EJSWrapper implements CorebankHome {
    /**
     * Hands out the container's per-call support object for this wrapper; putDeployedSupport below
     * gives one back to the container.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport deployedSupport) {
        container.putEJSDeployedSupport(deployedSupport);
    }

    /**
     * Does no work of its own; the methods below rely only on the inherited container field.
     */
    public EJSRemoteStatelessCorebankHome_a4020c38() throws RemoteException {
    }

    public Corebank create() throws CreateException, RemoteException {
        Corebank result = null;
        Object[] args = null;
        // Taken before the try so the finally block always has a support object to post and
        // release; if this call throws, neither postInvoke nor putEJSDeployedSupport runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // The argument array is built only when the container reports it needs the arguments;
            // otherwise preInvoke receives null. create has no parameters, so the array is empty
            // when built.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {};

            // Index 0 stands for create here, and the same index goes to postInvoke below so both
            // container calls refer to the same method.
            EJSStatelessCorebankHomeBean_a4020c38 beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container
                    .preInvoke(this, 0, s, args);
            result = (Corebank) beanRef.create();

        } catch (CreateException ex) {
            // CreateException is declared by create, so it is recorded as checked and rethrown as
            // is rather than wrapped.
            s.setCheckedException(ex);
            throw ex;

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            // Any other failure, such as a RuntimeException from the bean, is recorded as
            // unchecked and rethrown in a RemoteException that keeps it as the cause; this catch
            // must come last because Throwable covers the earlier types.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJBMetaData result = null;
        Object[] args = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {};

            // Index 1 stands for getEJBMetaData; with no checked exception besides RemoteException
            // declared, every other failure ends up wrapped.
            EJSStatelessCorebankHomeBean_a4020c38 beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container
                    .preInvoke(this, 1, s, args);
            result = (EJBMetaData) beanRef.getEJBMetaData();

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        HomeHandle result = null;
        Object[] args = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {};

            // Index 2 stands for getHomeHandle, again paired with postInvoke under the same
            // number.
            EJSStatelessCorebankHomeBean_a4020c38 beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container
                    .preInvoke(this, 2, s, args);
            result = (HomeHandle) beanRef.getHomeHandle();

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        Object[] args = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // The single parameter becomes the only element, so a key object k yields the array
            // {k}.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { primaryKey };

            // Index 3 stands for remove by primary key; the Handle overload uses 4, so the two
            // methods with the same name are told apart by index.
            EJSStatelessCorebankHomeBean_a4020c38 beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container
                    .preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (RemoveException ex) {
            // RemoveException is declared by remove, so it is recorded as checked and reaches the
            // caller unwrapped.
            s.setCheckedException(ex);
            throw ex;

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        Object[] args = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // Same packing as the key overload, with the Handle as the only element.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { handle };

            // Index 4 stands for remove by Handle and must match the postInvoke call below.
            EJSStatelessCorebankHomeBean_a4020c38 beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container
                    .preInvoke(this, 4, s, args);
            beanRef.remove(handle);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (RemoveException ex) {
            // As in the key overload, RemoveException passes through after being recorded as
            // checked.
            s.setCheckedException(ex);
            throw ex;

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);

        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

}
