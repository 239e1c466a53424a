/*
 * Routes each call on the remote home interface for Customer to a home bean instance obtained from
 * the container, with the container's bookkeeping wrapped around every call. Each method takes an
 * EJSDeployedSupport from the container. It fills an argument array only if the container needs
 * the arguments, then calls preInvoke with that method's fixed index to get the home bean and
 * delegates the call. Afterwards it runs postInvoke with the same index, and in an inner finally
 * it returns the support object. Declared checked exceptions pass through unchanged, and any other
 * throwable is wrapped in a RemoteException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalHome_18db4386;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Serves both the public CustomerHome interface and the internal home interface. Indexes 0 to 11
 * are assigned one per method below, and each must stay unique and match between preInvoke and
 * postInvoke.
 */
public class EJSRemoteCMPCustomerHome_18db4386 extends EJSWrapper implements CustomerHome, CustomerBeanInternalHome_18db4386 {

    public EJSRemoteCMPCustomerHome_18db4386() throws RemoteException {
	super();
    }

    /**
     * Borrows a support object from the inherited container. It must be given back through
     * putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport support) {
        container.putEJSDeployedSupport(support);
    }

    // Method create

    public Customer create(java.lang.String p0)
	throws CreateException, RemoteException
    {
	EJSDeployedSupport s = null;
        Object[] jaccParams = null;

	Customer result = null;
	    // Taken before the try block so the catch and finally blocks all use the one object that
	    // is released at the end.
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
	{

             // When the container does not need the arguments, jaccParams stays null and preInvoke
             // receives null.
             if (container.doesJaccNeedsEJBArguments(this))
             {
		 jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 0 identifies the single-argument create, which keeps it apart from the
             // four-argument overload at index 1.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 0, s, jaccParams);


	     result = beanRef.create(p0);

	}
	catch (javax.ejb.CreateException ex)
	{
	    // A CreateException from the bean is recorded as checked and rethrown so the client sees
	    // it directly.
	    s.setCheckedException(ex);
	    throw ex;

	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);       
	}
	catch (Throwable ex)
	{
	    // Unexpected throwables are recorded as unchecked and surfaced as a RemoteException
	    // carrying the original as cause.
	    s.setUncheckedException(ex);
	    throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
	    // postInvoke runs on every path out of the try. The inner finally still releases the
	    // support object if postInvoke throws.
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
    // Method create

    public Customer create(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	throws CreateException, RemoteException
    {
	EJSDeployedSupport s = null;
        Object[] jaccParams = null;

	Customer result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
	{

             if (container.doesJaccNeedsEJBArguments(this))
             {
		 // The four arguments are copied in order. For example, create("a", "b", "c", "d") gives
		 // jaccParams {"a", "b", "c", "d"}.
		 jaccParams = new Object[4];
                jaccParams[0] = (Object)p0;
                jaccParams[1] = (Object)p1;
                jaccParams[2] = (Object)p2;
                jaccParams[3] = (Object)p3;

             }

             // Index 1 belongs to the four-argument create and is repeated in the postInvoke call
             // below.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 1, s, jaccParams);


	     result = beanRef.create(p0, p1, p2, p3);

	}
	catch (javax.ejb.CreateException ex)
	{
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

    // Method findByPrimaryKey

    public Customer findByPrimaryKey(CustomerKey p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	Customer result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 2 is for findByPrimaryKey, which returns a single Customer.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 2, s, jaccParams);


	     result = beanRef.findByPrimaryKey(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
	    // A FinderException passes straight through to the caller.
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
	        container.postInvoke(this, 2, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }

    	
    // Method findAll

    public java.util.Collection findAll()
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	java.util.Collection result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    // findAll takes no arguments, so the array is empty rather than null when the
		    // container asks for it.
		    jaccParams = new Object[0];

             }

             // Index 3 is for findAll. This and the three finders after it return a Collection
             // from the bean unchanged.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 3, s, jaccParams);


	     result = beanRef.findAll();

	}
	catch (javax.ejb.FinderException ex)
	{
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
	        container.postInvoke(this, 3, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }
    // Method findByFirstname

    public java.util.Collection findByFirstname(java.lang.String p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	java.util.Collection result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    // The one search argument is the only entry in the array.
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 4 is for findByFirstname.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 4, s, jaccParams);


	     result = beanRef.findByFirstname(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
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
	        container.postInvoke(this, 4, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }
    // Method findByLastname

    public java.util.Collection findByLastname(java.lang.String p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	java.util.Collection result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 5 is for findByLastname. Only the index and the bean method differ from the
             // finder above.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 5, s, jaccParams);


	     result = beanRef.findByLastname(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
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
	        container.postInvoke(this, 5, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }
    // Method findByPersonid

    public java.util.Collection findByPersonid(java.lang.String p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	java.util.Collection result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 6 is for findByPersonid.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 6, s, jaccParams);


	     result = beanRef.findByPersonid(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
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
	        container.postInvoke(this, 6, s);
	    }
	    finally
	    {
	         container.putEJSDeployedSupport(s);
	    }
	}

	return result;
    }
    // Method findBySSN

    public java.util.Collection findBySSN(java.lang.String p0)
	throws FinderException, RemoteException
    {

	EJSDeployedSupport s = null;
        Object[] jaccParams = null;


	java.util.Collection result = null;
	    s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
	try
    {

             if (container.doesJaccNeedsEJBArguments(this))
             {
		    jaccParams = new Object[1];
                jaccParams[0] = (Object)p0;

             }

             // Index 7 is for findBySSN, the last of the finders.
             com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 7, s, jaccParams);


	     result = beanRef.findBySSN(p0);

	}
	catch (javax.ejb.FinderException ex)
	{
	    // As with every finder here, the FinderException is recorded as checked before it is
	    // rethrown.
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
	        container.postInvoke(this, 7, s);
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
				// An empty array is sent for this no-argument call when arguments are required.
				jaccParams = new Object[0];
			}

			// Index 8 is for getEJBMetaData. No checked exception is declared, so only the
			// unchecked paths apply.
			com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 8, s, jaccParams);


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
				container.postInvoke(this, 8, s);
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

			// Index 9 is for getHomeHandle.
			com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 9, s, jaccParams);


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
				container.postInvoke(this, 9, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

    
    /**
     * Removal by primary key object. Index 10 is used in both preInvoke and postInvoke.
     */
    public void remove(java.lang.Object p0) throws RemoteException, RemoveException {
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

            // The bean performs the removal. This wrapper adds only the container calls around it.
            com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 10, s, jaccParams);


            beanRef.remove(p0);

        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is the declared checked failure and reaches the caller unchanged.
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
                container.postInvoke(this, 10, s);
            }
            finally
            {

                 container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Removal by handle. Its index, 11, keeps it apart from the key-based remove.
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
               
            com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386 beanRef = (com.ibm.bankdemo.ejb.EJSCMPCustomerHomeBean_18db4386)container.preInvoke(this, 11, s, jaccParams);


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
            // As in every method here, an undeclared throwable leaves as a RemoteException, and
            // the finally block below still runs postInvoke and releases the support object.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            finally
            {

                 container.putEJSDeployedSupport(s);
            }
        }
    }
}
