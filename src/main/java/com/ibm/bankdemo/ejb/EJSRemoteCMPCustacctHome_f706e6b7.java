/*
 * Routes each call on the remote home interface for Custacct to a home bean instance supplied by
 * the EJB container, adding the container's per-call bookkeeping around it. Every method follows
 * the same sequence. It takes an EJSDeployedSupport object from the container, and builds an
 * argument array only when the container asks for one. It calls preInvoke with a fixed method
 * index to get the home bean, delegates the call, records any exception on the support object, and
 * then calls postInvoke. Finally it returns the support object through putEJSDeployedSupport.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalHome_f706e6b7;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Implements both the public CustacctHome interface and the internal home interface, so one
 * wrapper instance serves either view. The container it talks to is the inherited container field.
 */
public class EJSRemoteCMPCustacctHome_f706e6b7 extends EJSWrapper implements CustacctHome, CustacctBeanInternalHome_f706e6b7 {
    
    public EJSRemoteCMPCustacctHome_f706e6b7() throws RemoteException {
	super();
    }

    /**
     * Hands out a support object from the container. A caller that takes one is expected to return
     * it through putDeployedSupport, just as the methods below pair getEJSDeployedSupport with
     * putEJSDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport support) {
        container.putEJSDeployedSupport(support);
    }
    
    // Method create

    public Custacct create(java.lang.String p0, java.lang.String p1)
	throws CreateException, RemoteException
    {
	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	Custacct result = null;
	    // Fetched before the try block so that the catch blocks and both finally blocks work on
	    // the same object, which is handed back at the end of the call.
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
	{

             // The argument array is built only on request, otherwise null goes to preInvoke. For
             // example, create("a", "b") yields {"a", "b"}, in declaration order.
             if (container.doesJaccNeedsEJBArguments(this))
             {
		 jaccParams = new Object[2];
                jaccParams[0] = (Object)p0;
                jaccParams[1] = (Object)p1;

             }

             // Index 0 identifies create for this home. The same index must be passed to
             // postInvoke below, or the container would close out a different method than it
             // opened.
             com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 0, s, jaccParams);


	     result = beanRef.create(p0, p1);

	}
	catch (javax.ejb.CreateException ex)
	{
	    // A declared CreateException is recorded as checked and rethrown unchanged, so the client
	    // sees the bean's own exception rather than a wrapper.
	    s.setCheckedException(ex);
	    throw ex;

	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);       
	}
	catch (Throwable ex)
	{
	    // Any other throwable, such as a RuntimeException or Error, is recorded as unchecked and
	    // wrapped in a RemoteException whose cause is the original.
	    s.setUncheckedException(ex);
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
	    // throws, so the support object is always returned to the container.
	    try
	    {
	        container.postInvoke(this, 0, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }
    
    

    // Method findByPrimaryKey

    public Custacct findByPrimaryKey(CustacctKey p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	Custacct result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 1 is reserved for findByPrimaryKey and is repeated in postInvoke.
             com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 1, s, jaccParams);


	     result = beanRef.findByPrimaryKey(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
	    // A FinderException, such as no row for the key, passes through to the caller as a checked
	    // exception.
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    try
	    {
	        container.postInvoke(this, 1, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    	

	//  Method getEJBMetaData

	public javax.ejb.EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		EJSDeployedSupport s = null;
		Object[] jaccParams = null;
	        EJBMetaData result = null;
		    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		try
		{
		
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// No-argument methods still pass an empty array, not null, when the container asks
				// for arguments.
				jaccParams = new Object[0];
			}

			// Index 2 is for getEJBMetaData. This method declares no checked exception, so only
			// the unchecked paths exist.
			com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 2, s, jaccParams);


			result = beanRef.getEJBMetaData();

		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}



	//  Method getHomeHandle

	public javax.ejb.HomeHandle getHomeHandle()
		throws RemoteException
	{
		EJSDeployedSupport s = null;
		Object[] jaccParams = null;
	        HomeHandle result = null;
		    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
		try
		{
		
			if (container.doesJaccNeedsEJBArguments(this))
			{
				jaccParams = new Object[0];
			}

			// Index 3 is for getHomeHandle.
			com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 3, s, jaccParams);


			result = beanRef.getHomeHandle();

		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

    
    public void remove(java.lang.Object p0) throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        Object[] jaccParams = null;

        // Removal by primary key object. Index 4 is used for both preInvoke and postInvoke.
        s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        try
        {

             if (container.doesJaccNeedsEJBArguments(this))
             {
                jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;
            }

            com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 4, s, jaccParams);


            beanRef.remove(p0);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is the declared checked failure for removal and is rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }

        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {

                 container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Removal by handle rather than key uses its own index, 5, so the container can tell the two
     * remove overloads apart.
     */
    public void remove(javax.ejb.Handle p0) throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        Object[] jaccParams = null;

        s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        try
        {

             if (container.doesJaccNeedsEJBArguments(this))
             {
                jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;            
            } 
               
            com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustacctHomeBean_f706e6b7)container.preInvoke(this, 5, s, jaccParams);


            beanRef.remove(p0);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }

        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {

                 container.putEJSDeployedSupport(s);
            }
        }
    }
}
