/*
 * Exposes the Customer entity's local interface by forwarding each getter and setter to a
 * CustomerBean instance obtained from the container. Every method follows one sequence: borrow an
 * EJSDeployedSupport from the container, pack the arguments if the container asks for them, call
 * preInvoke with the method's fixed index to get the bean, call the bean, then call postInvoke
 * with the same index and hand the support object back. These methods do not rethrow failures
 * themselves; each one is recorded on the support object with setUncheckedLocalException before
 * postInvoke runs. The indexes run from 0 to 11, one per method.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

// Local wrapper that routes each call through the container's pre/post invoke handling.
public class EJSLocalCMPCustomer_18db4386
 extends EJSLocalWrapper
 implements CustomerLocal
{
 /**
  * Index 0. The result starts as null and stays null if preInvoke or the bean call throws, because
  * the catch blocks record the exception but assign nothing.
  */
 public CustprofileLocal getCustprofile()
{
  CustprofileLocal _EJS_result = null;
  // The support object is taken before the try so that the finally block can pass it to postInvoke
  // and return it whether the call succeeded or failed.
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    // The argument array is built only when the container asks for EJB arguments, and otherwise
    // preInvoke gets null. For this no-argument getter the array is empty rather than null.
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    // preInvoke returns the target instance, which is cast to CustomerBean. The index given here
    // must match the one passed to postInvoke below.
    _EJS_result = ((CustomerBean) container.preInvoke(this, 0, _s, _EJS_p)).getCustprofile();
  }
  catch(RemoteException ex)
  {
    // A RemoteException and any other Throwable are handled the same way: the exception is
    // recorded on the support object and not rethrown here.
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    // postInvoke runs after both success and failure. A RemoteException it throws is recorded on
    // the same support object.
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
      // The nested finally returns the support object to the container even if postInvoke throws
      // something other than a RemoteException.
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

 /**
  * Index 1. Follows the same wrapper sequence as getCustprofile and forwards to the bean's
  * getFirstname.
  */
 public String getFirstname()
{
  String _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    _EJS_result = ((CustomerBean) container.preInvoke(this, 1, _s, _EJS_p)).getFirstname();
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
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
  * Index 2. Forwards to getLastname and returns null after a recorded failure.
  */
 public String getLastname()
{
  String _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    _EJS_result = ((CustomerBean) container.preInvoke(this, 2, _s, _EJS_p)).getLastname();
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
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
  * Index 3. Forwards to getPrefix using the same preInvoke and postInvoke pairing.
  */
 public String getPrefix()
{
  String _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    _EJS_result = ((CustomerBean) container.preInvoke(this, 3, _s, _EJS_p)).getPrefix();
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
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
  return _EJS_result;
}

 /**
  * Index 4. Forwards to getSsn and passes no arguments to the bean.
  */
 public String getSsn()
{
  String _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    _EJS_result = ((CustomerBean) container.preInvoke(this, 4, _s, _EJS_p)).getSsn();
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 4, _s);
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
  * Index 5. Returns whatever Collection the bean's getCustacct returns, or null after a recorded
  * failure.
  */
 public Collection getCustacct()
{
  Collection _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    _EJS_result = ((CustomerBean) container.preInvoke(this, 5, _s, _EJS_p)).getCustacct();
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 5, _s);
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
  * Index 6. Because this setter is void, a failure leaves no value behind, only the exception
  * recorded on the support object.
  */
 public void setCustacct(Collection custacct)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      // For a single-parameter method the array holds that argument at slot 0 for preInvoke. The
      // same custacct is then passed directly to the bean, whether or not the array was built.
      _EJS_p = new Object[1];
      _EJS_p[0] = custacct;
    }
    ((CustomerBean) container.preInvoke(this, 6, _s, _EJS_p)).setCustacct(custacct);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 6, _s);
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
  * Index 7. Packs custprofile into a one-element array only when the container asks for arguments.
  */
 public void setCustprofile(CustprofileLocal custprofile)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = custprofile;
    }
    ((CustomerBean) container.preInvoke(this, 7, _s, _EJS_p)).setCustprofile(custprofile);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 7, _s);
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
  * Index 8. Forwards firstname to the bean's setFirstname.
  */
 public void setFirstname(String firstname)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = firstname;
    }
    ((CustomerBean) container.preInvoke(this, 8, _s, _EJS_p)).setFirstname(firstname);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 8, _s);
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
  * Index 9. Forwards lastname to the bean's setLastname.
  */
 public void setLastname(String lastname)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = lastname;
    }
    ((CustomerBean) container.preInvoke(this, 9, _s, _EJS_p)).setLastname(lastname);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 9, _s);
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
  * Index 10. Forwards prefix to the bean's setPrefix.
  */
 public void setPrefix(String prefix)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = prefix;
    }
    ((CustomerBean) container.preInvoke(this, 10, _s, _EJS_p)).setPrefix(prefix);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 10, _s);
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
  * Index 11 is the highest index used here. ssn goes into the argument array only when the
  * container asks for arguments.
  */
 public void setSsn(String ssn)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = ssn;
    }
    ((CustomerBean) container.preInvoke(this, 11, _s, _EJS_p)).setSsn(ssn);
  }
  catch(RemoteException ex)
  {
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      container.postInvoke(this, 11, _s);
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

}
