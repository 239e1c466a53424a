/*
 * Exposes the Custprofile local home by forwarding create, find and remove calls to an
 * EJSCMPCustprofileHomeBean_66b29c1b instance returned by the container's preInvoke. Each call
 * uses the same borrow, preInvoke, call, postInvoke and return sequence, keyed by a method index.
 * Each method declares a checked exception (CreateException, FinderException or RemoveException),
 * which is recorded with setCheckedException and rethrown to the caller. Any other failure is
 * recorded as an unchecked local exception and is not rethrown by the method. The public home
 * methods use indexes 0 to 3, while the customer-key finder uses -2.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalLocalHome_66b29c1b;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

// Local home wrapper that routes each call through the container's pre/post invoke handling.
public class EJSLocalCMPCustprofileHome_66b29c1b
 extends EJSLocalWrapper
 implements CustprofileLocalHome
 ,CustprofileBeanInternalLocalHome_66b29c1b
{
 /**
  * Index 0. Creates from a CustomerLocal through the bean's create_Local and returns its result,
  * or null after a recorded unchecked failure.
  */
 public CustprofileLocal create(CustomerLocal customer_0)
  throws CreateException
{
  CustprofileLocal _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = customer_0;
    }
    _EJS_result = ((EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 0, _s, _EJS_p)).create_Local(customer_0);
  }
  catch(CreateException ex)
  {
    // The checked exception is recorded on the support object and rethrown. The finally block
    // still runs postInvoke and returns the support object before the exception reaches the
    // caller.
    _s.setCheckedException(ex);
    throw ex;
  }
  catch(RemoteException ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  catch(Throwable ex2)
  {
    _s.setUncheckedLocalException(ex2);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 0, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

 /**
  * Index 1. This String overload differs from the CustomerLocal create only in the argument it
  * packs and passes to create_Local.
  */
 public CustprofileLocal create(String string)
  throws CreateException
{
  CustprofileLocal _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = string;
    }
    _EJS_result = ((EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 1, _s, _EJS_p)).create_Local(string);
  }
  catch(CreateException ex)
  {
    _s.setCheckedException(ex);
    throw ex;
  }
  catch(RemoteException ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  catch(Throwable ex2)
  {
    _s.setUncheckedLocalException(ex2);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 1, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

 /**
  * Index 2. A FinderException from findByPrimaryKey_Local is rethrown. The result is null only
  * after an unchecked failure.
  */
 public CustprofileLocal findByPrimaryKey(CustprofileKey custprofileKey)
  throws FinderException
{
  CustprofileLocal _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = custprofileKey;
    }
    _EJS_result = ((EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 2, _s, _EJS_p)).findByPrimaryKey_Local(custprofileKey);
  }
  catch(FinderException ex)
  {
    _s.setCheckedException(ex);
    throw ex;
  }
  catch(RemoteException ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  catch(Throwable ex2)
  {
    _s.setUncheckedLocalException(ex2);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 2, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

 /**
  * Index 3. A RemoveException is rethrown, but an EJBException, although declared, is caught and
  * only recorded, like any other Throwable.
  */
 public void remove(Object obj)
  throws RemoveException
 ,EJBException
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = obj;
    }
    ((EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, 3, _s, _EJS_p)).remove(obj);
  }
  catch(RemoveException ex)
  {
    _s.setCheckedException(ex);
    throw ex;
  }
  catch(EJBException ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  catch(RemoteException ex2)
  {
    _s.setUncheckedLocalException(ex2);
  }
  catch(Throwable ex3)
  {
    _s.setUncheckedLocalException(ex3);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 3, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
}

 /**
  * Uses index -2, outside the 0 to 3 range of the other home methods, for both preInvoke and
  * postInvoke, so the two calls stay paired.
  */
 public CustprofileLocal findCustprofileByCustomerKey_Local(CustomerKey custKey_0)
  throws FinderException
{
  CustprofileLocal _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = custKey_0;
    }
    _EJS_result = ((EJSCMPCustprofileHomeBean_66b29c1b) container.preInvoke(this, -2, _s, _EJS_p)).findCustprofileByCustomerKey_Local(custKey_0);
  }
  catch(FinderException ex)
  {
    _s.setCheckedException(ex);
    throw ex;
  }
  catch(Throwable ex1)
  {
    // There is no separate RemoteException clause here, so every failure from preInvoke or the
    // bean other than a FinderException lands here and is recorded as unchecked.
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, -2, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

}
