package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public class EJSRemoteBMPAccthistory_fdfe6fff
        extends EJSWrapper implements Accthistory
{

    public EJSRemoteBMPAccthistory_fdfe6fff() throws RemoteException
    {

        super();
    }


    public EJSDeployedSupport getDeployedSupport()
    {
        return container.getEJSDeployedSupport(this);

    }


    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);

    }


    public String getTxndetail()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = getDeployedSupport();
        AccthistoryBean  beanRef = null;
        Object[] args = null;
        String result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (AccthistoryBean) container.preInvoke(this,0,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getTxndetail();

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
                container.postInvoke(this,0,s);

            }
            finally
            {
                putDeployedSupport(s);

            }

        }
        return result;

    }


    public String getUserid()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = getDeployedSupport();
        AccthistoryBean  beanRef = null;
        Object[] args = null;
        String result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (AccthistoryBean) container.preInvoke(this,1,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getUserid();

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
                container.postInvoke(this,1,s);

            }
            finally
            {
                putDeployedSupport(s);

            }

        }
        return result;

    }


    public BigDecimal getAmount()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = getDeployedSupport();
        AccthistoryBean  beanRef = null;
        Object[] args = null;
        BigDecimal result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (AccthistoryBean) container.preInvoke(this,2,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getAmount();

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
                container.postInvoke(this,2,s);

            }
            finally
            {
                putDeployedSupport(s);

            }

        }
        return result;

    }


    public BigDecimal getBalance()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = getDeployedSupport();
        AccthistoryBean  beanRef = null;
        Object[] args = null;
        BigDecimal result = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (AccthistoryBean) container.preInvoke(this,3,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getBalance();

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
                container.postInvoke(this,3,s);

            }
            finally
            {
                putDeployedSupport(s);

            }

        }
        return result;

    }


    public long getTxnid()
            throws java.rmi.RemoteException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = getDeployedSupport();
        AccthistoryBean  beanRef = null;
        Object[] args = null;
        long result = 0L;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[0];
            }
            // Invoke the preInvoke method
            beanRef = (AccthistoryBean) container.preInvoke(this,4,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.getTxnid();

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
                putDeployedSupport(s);

            }

        }
        return result;

    }


}
