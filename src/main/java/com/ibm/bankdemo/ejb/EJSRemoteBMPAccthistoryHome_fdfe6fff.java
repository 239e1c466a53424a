/*
 * Remote home wrapper for Accthistory: each home operation is one call on
 * EJSBMPAccthistoryHomeBean_fdfe6fff bracketed by container.preInvoke and container.postInvoke,
 * with a fixed method index from 0 to 6. Each call takes an EJSDeployedSupport s from the
 * container, records exceptions on it, and returns it in the innermost finally, whether the bean
 * call, postInvoke or both fail. Declared checked exceptions are recorded and rethrown unchanged.
 * Other throwables are recorded and wrapped in a RemoteException. A postInvoke failure propagates
 * to the caller, since every method declares RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

public class EJSRemoteBMPAccthistoryHome_fdfe6fff
        extends EJSWrapper implements AccthistoryHome
{

    /**
     * Only calls super(). The RemoteException clause lets a checked failure from it reach the code
     * creating the wrapper.
     */
    public EJSRemoteBMPAccthistoryHome_fdfe6fff() throws RemoteException
    {

        super();
    }


    /**
     * Gives out an EJSDeployedSupport from the container. The operations in this class call
     * container.getEJSDeployedSupport directly rather than this method.
     */
    public EJSDeployedSupport getDeployedSupport()
    {
        return container.getEJSDeployedSupport(this);

    }


    /**
     * Returns s to the container, the same call each operation below makes in its innermost
     * finally.
     */
    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);

    }


    /**
     * create, index 0: forwards the six arguments in order to the bean's create and returns the
     * Accthistory reference it yields.
     */
    public Accthistory create(java.lang.String arg0,
                              java.sql.Timestamp arg1,
                              java.lang.String arg2,
                              java.lang.String arg3,
                              java.math.BigDecimal arg4,
                              java.math.BigDecimal arg5)
            throws javax.ejb.CreateException,
            java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;
        Accthistory result = null;

        try {

            // With arguments required, args mirrors the parameter list: six slots, args[0] holding
            // arg0 through args[5] holding arg5.
            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[6];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
                args[5] = arg5;

            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,0,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.create(arg0,arg1,arg2,arg3,arg4,arg5);

        }
        // Set exception handling information
        catch(javax.ejb.CreateException e)
        {
            // CreateException is caught ahead of the Throwable clause, so it is recorded as
            // checked and rethrown as is instead of being wrapped.
            s.setCheckedException(e);

            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            // RemoteException is caught before the catch-all so it is not wrapped a second time.
            // It is recorded, with no throw of its own in this block.
            s.setUncheckedException(e);

        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            // Anything else, runtime exceptions and errors included, is recorded and then wrapped,
            // with t as cause, in a RemoteException the remote interface declares.
            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            // No catch here. A RemoteException from postInvoke leaves the method and replaces any
            // exception already in flight, while the inner finally still returns s.
            try {
                container.postInvoke(this,0,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        // result is null unless the bean call returned normally.
        return result;

    }


    /**
     * findByPrimaryKey, index 1: same bracket with the key as the one argument. FinderException
     * passes through unchanged after being recorded.
     */
    public Accthistory findByPrimaryKey(com.ibm.bankdemo.ejb.AccthistoryKey arg0)
            throws javax.ejb.FinderException,
            java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;
        Accthistory result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[1];
                args[0] = arg0;

            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,1,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.findByPrimaryKey(arg0);

        }
        // Set exception handling information
        catch(javax.ejb.FinderException e)
        {
            s.setCheckedException(e);

            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);

        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                container.postInvoke(this,1,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }


    /**
     * findByAcctnum, index 2: returns the bean's Collection as given. Only the index and the
     * target method differ from findByPrimaryKey.
     */
    public Collection findByAcctnum(java.lang.String arg0)
            throws javax.ejb.FinderException,
            java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;
        Collection result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[1];
                args[0] = arg0;

            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,2,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.findByAcctnum(arg0);

        }
        // Set exception handling information
        catch(javax.ejb.FinderException e)
        {
            s.setCheckedException(e);

            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);

        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                // Index 2 again, matching this method's preInvoke.
                container.postInvoke(this,2,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }


    /**
     * getEJBMetaData, index 3: no parameters, so args is either null or a zero-length array.
     */
    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;
        EJBMetaData result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,3,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getEJBMetaData();

        }
        // Set exception handling information
        catch(java.rmi.RemoteException e)
        {
            // With no declared checked exception, only RemoteException handling and the wrapping
            // catch-all remain.
            s.setUncheckedException(e);

        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                container.postInvoke(this,3,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }


    /**
     * getHomeHandle, index 4: same shape as getEJBMetaData, returning the bean's HomeHandle.
     */
    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;
        HomeHandle result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,4,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getHomeHandle();

        }
        // Set exception handling information
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);

        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                container.postInvoke(this,4,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }


    /**
     * remove(Object), index 5: the two remove overloads reach the bean through separate indices, 5
     * here and 6 for the Handle form.
     */
    public void remove(java.lang.Object arg0)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[1];
                args[0] = arg0;

            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,5,s,args);

            // Invoke the corresponding method on the bean
            beanRef.remove(arg0);

        }
        // Set exception handling information
        catch(java.rmi.RemoteException e)
        {
            // RemoteException and RemoveException are unrelated types, so listing RemoteException
            // first does not change which clause catches a RemoveException.
            s.setUncheckedException(e);

        }
        catch(javax.ejb.RemoveException e)
        {
            s.setCheckedException(e);

            // The RemoveException is rethrown unchanged after being recorded as checked.
            throw e;
        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                container.postInvoke(this,5,s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }

    }


    /**
     * remove(Handle), index 6: the argument's static type Handle selects the bean's matching
     * remove overload.
     */
    public void remove(javax.ejb.Handle arg0)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSBMPAccthistoryHomeBean_fdfe6fff  beanRef = null;
        Object[] args = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[1];
                args[0] = arg0;

            }
            // Invoke the preInvoke method
            beanRef = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this,6,s,args);

            // Invoke the corresponding method on the bean
            beanRef.remove(arg0);

        }
        // Set exception handling information
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedException(e);

        }
        catch(javax.ejb.RemoveException e)
        {
            s.setCheckedException(e);

            throw e;
        }
        catch(Throwable t)
        {
            s.setUncheckedException(t);

            throw new RemoteException("bean method raised unchecked exception", t);

        }
        finally
        {
            try {
                // Index 6, the same value given to preInvoke above; a mismatch would pair this
                // postInvoke with another method's index.
                container.postInvoke(this,6,s);

            }
            finally
            {
                // s goes back to the container even if postInvoke threw.
                container.putEJSDeployedSupport(s);

            }

        }

    }


}
