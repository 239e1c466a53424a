/*
 * Implements CustprofileLocal by forwarding each getter and setter to the CustprofileBean object
 * that container.preInvoke returns. Every method follows the same order. It takes an
 * EJSDeployedSupport from the container and builds an argument array only when
 * doesJaccNeedsEJBArguments asks for one. It then calls preInvoke with the method's fixed number,
 * calls the bean, calls postInvoke with the same number, and puts the support object back. Getters
 * use numbers 0 to 12 and setters 13 to 25, each group in alphabetical order, so every setter's
 * number is its getter's plus 13. Failures are passed to the support object's
 * setUncheckedLocalException rather than being rethrown by this class.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

// Local wrapper that routes each call through the container's pre/post invoke handling.
public class EJSLocalCMPCustprofile_66b29c1b
 extends EJSLocalWrapper
 implements CustprofileLocal
{
 public String getAddrline1()
{
  // Starts null and stays null if preInvoke or the bean getter throws, so a failed call that still
  // returns hands back null.
  String _EJS_result = null;
  // Taken here and handed back in the innermost finally below, so it goes back to the container on
  // every path, including a failing postInvoke.
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  // Stays null unless the container asks for the arguments. A getter has no parameters, so the
  // array built below is empty.
  Object[] _EJS_p = (Object[])null;
  try
  {
    // The container decides on each call whether it needs the arguments. When it does not,
    // preInvoke receives null rather than an empty array.
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    // Number 0 is this method's place in the class's numbering, and postInvoke below must get the
    // same 0. The cast expects preInvoke to hand back the CustprofileBean instance that actually
    // holds the value.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 0, _s, _EJS_p)).getAddrline1();
  }
  catch(RemoteException ex)
  {
    // A RemoteException from preInvoke is recorded on the support object in the same way as any
    // other failure.
    _s.setUncheckedLocalException(ex);
  }
  catch(Throwable ex1)
  {
    // Catching Throwable means runtime exceptions and errors from the bean, or from the cast
    // above, are also handed to the support object.
    _s.setUncheckedLocalException(ex1);
  }
  finally
  {
    try
    {
      // Runs whether or not the bean call succeeded, so each preInvoke with 0 is matched by a
      // postInvoke with 0.
      container.postInvoke(this, 0, _s);
    }
    catch(RemoteException ex)
    {
      // A RemoteException from postInvoke is recorded on the same support object. Other throwables
      // from postInvoke are not caught here, but they still pass through the finally below.
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      // The nested finally puts the support object back even when postInvoke throws something
      // other than RemoteException.
      container.putEJSDeployedSupport(_s);
    }
  }
  // Either the bean's first address line, which may itself be null, or the initial null after a
  // failure.
  return _EJS_result;
}

 public String getAddrline2()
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
    // Number 1: getters are numbered alphabetically from 0, so addrline2 follows addrline1.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 1, _s, _EJS_p)).getAddrline2();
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
      // Must stay equal to the 1 passed to preInvoke above.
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

 public String getCity()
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
    // Number 2, third in the getter order after addrline1 and addrline2.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 2, _s, _EJS_p)).getCity();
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
      // Returned to the container on every path, as in each method of this class.
      container.putEJSDeployedSupport(_s);
    }
  }
  return _EJS_result;
}

 public String getCountry()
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
    // Number 3, following city in the alphabetical getter order.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 3, _s, _EJS_p)).getCountry();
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

 public CustomerLocal getCustomer()
{
  // Typed as the CustomerLocal interface, so the caller gets whatever reference the bean returns,
  // or null after a failure.
  CustomerLocal _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    // Number 4. Unlike the other getters, this one returns a related local object rather than a
    // String or a byte array.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 4, _s, _EJS_p)).getCustomer();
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

 public String getEmail()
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
    // Number 5. For this no-argument getter, the container sees the empty array built above.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 5, _s, _EJS_p)).getEmail();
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

 public byte[] getImagedata()
{
  // Holds a byte array, and this wrapper passes on the reference it receives from the bean without
  // copying it.
  byte[] _EJS_result = null;
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[0];
    }
    // Number 6, the only getter in this class whose result is an array.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 6, _s, _EJS_p)).getImagedata();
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
  return _EJS_result;
}

 public String getImagetype()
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
    // Number 7: imagetype sorts after imagedata, which fixes its position in the getter order.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 7, _s, _EJS_p)).getImagetype();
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
  return _EJS_result;
}

 public String getPhonehome()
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
    // Number 8, and postInvoke below gets 8 as well.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 8, _s, _EJS_p)).getPhonehome();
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
  return _EJS_result;
}

 public String getPhonework()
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
    // Number 9, between phonehome and rating.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 9, _s, _EJS_p)).getPhonework();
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
  return _EJS_result;
}

 public String getRating()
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
    // Number 10. Like every text field here, the rating comes back as a String.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 10, _s, _EJS_p)).getRating();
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
  return _EJS_result;
}

 public String getState()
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
    // Number 11, the second-to-last getter.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 11, _s, _EJS_p)).getState();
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
  return _EJS_result;
}

 public String getZipcode()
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
    // Number 12 is the last getter, and the setters continue the count at 13.
    _EJS_result = ((CustprofileBean) container.preInvoke(this, 12, _s, _EJS_p)).getZipcode();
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
      container.postInvoke(this, 12, _s);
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
  // The return value alone does not tell a null zip code from a failed call that still returned.
  return _EJS_result;
}

 public void setAddrline1(String addrline1)
{
  // Setters take the support object the same way as getters but keep no result variable, so a
  // failure shows only through _s.
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      // One slot for the setter's one parameter, filled only when the container asks for
      // arguments.
      _EJS_p = new Object[1];
      // The value is stored as given, null included.
      _EJS_p[0] = addrline1;
    }
    ((CustprofileBean) container.preInvoke(this, 13, _s, _EJS_p)).setAddrline1(addrline1);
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
      // Number 13, the first setter. Setters run alphabetically from 13 to 25.
      container.postInvoke(this, 13, _s);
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

 public void setAddrline2(String addrline2)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = addrline2;
    }
    ((CustprofileBean) container.preInvoke(this, 14, _s, _EJS_p)).setAddrline2(addrline2);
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
      // Number 14 is used for both preInvoke and postInvoke.
      container.postInvoke(this, 14, _s);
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

 public void setCity(String city)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = city;
    }
    ((CustprofileBean) container.preInvoke(this, 15, _s, _EJS_p)).setCity(city);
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
      // Number 15, which is getCity's 2 plus 13, the same offset every setter has from its getter.
      container.postInvoke(this, 15, _s);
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

 public void setCountry(String country)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = country;
    }
    ((CustprofileBean) container.preInvoke(this, 16, _s, _EJS_p)).setCountry(country);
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
      // Number 16, which is getCountry's 3 plus 13.
      container.postInvoke(this, 16, _s);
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

 public void setCustomer(CustomerLocal customer)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      // The CustomerLocal reference goes into the array as a plain Object, and null is stored as
      // null.
      _EJS_p[0] = customer;
    }
    ((CustprofileBean) container.preInvoke(this, 17, _s, _EJS_p)).setCustomer(customer);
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
      // Number 17, pairing with getCustomer at 4.
      container.postInvoke(this, 17, _s);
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

 public void setEmail(String email)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = email;
    }
    ((CustprofileBean) container.preInvoke(this, 18, _s, _EJS_p)).setEmail(email);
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
      // Number 18, pairing with getEmail at 5.
      container.postInvoke(this, 18, _s);
    }
    catch(RemoteException ex)
    {
      // A failure raised by postInvoke for this setter is recorded on the same _s that holds any
      // earlier failure from the bean call.
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      container.putEJSDeployedSupport(_s);
    }
  }
}

 public void setImagedata(byte[] imagedata)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      // The whole byte array is a single element of the argument array, not spread across several
      // entries.
      _EJS_p[0] = imagedata;
    }
    ((CustprofileBean) container.preInvoke(this, 19, _s, _EJS_p)).setImagedata(imagedata);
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
      // Number 19, pairing with getImagedata at 6.
      container.postInvoke(this, 19, _s);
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

 public void setImagetype(String imagetype)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = imagetype;
    }
    ((CustprofileBean) container.preInvoke(this, 20, _s, _EJS_p)).setImagetype(imagetype);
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
      // Number 20, one after setImagedata's 19.
      container.postInvoke(this, 20, _s);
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

 public void setPhonehome(String phonehome)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = phonehome;
    }
    ((CustprofileBean) container.preInvoke(this, 21, _s, _EJS_p)).setPhonehome(phonehome);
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
      // Number 21, pairing with getPhonehome at 8.
      container.postInvoke(this, 21, _s);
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

 public void setPhonework(String phonework)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = phonework;
    }
    ((CustprofileBean) container.preInvoke(this, 22, _s, _EJS_p)).setPhonework(phonework);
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
      // Number 22, pairing with getPhonework at 9.
      container.postInvoke(this, 22, _s);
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

 public void setRating(String rating)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = rating;
    }
    ((CustprofileBean) container.preInvoke(this, 23, _s, _EJS_p)).setRating(rating);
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
      // Number 23, pairing with getRating at 10.
      container.postInvoke(this, 23, _s);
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

 public void setState(String state)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = state;
    }
    ((CustprofileBean) container.preInvoke(this, 24, _s, _EJS_p)).setState(state);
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
      // Number 24, pairing with getState at 11.
      container.postInvoke(this, 24, _s);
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

 public void setZipcode(String zipcode)
{
  EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
  Object[] _EJS_p = (Object[])null;
  try
  {
    if(container.doesJaccNeedsEJBArguments(this))
    {
      _EJS_p = new Object[1];
      _EJS_p[0] = zipcode;
    }
    ((CustprofileBean) container.preInvoke(this, 25, _s, _EJS_p)).setZipcode(zipcode);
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
      // Number 25 is the highest in the numbering and pairs with getZipcode's 12.
      container.postInvoke(this, 25, _s);
    }
    catch(RemoteException ex)
    {
      _s.setUncheckedLocalException(ex);
    }
    finally
    {
      // Handed back last, after postInvoke, as in every method above.
      container.putEJSDeployedSupport(_s);
    }
  }
}

}
