/*
 * Client-side proxy for an Accthistory bean reached over RMI-IIOP. Each interface method either
 * sends a request to the remote object, or calls the servant directly when the ORB reports that
 * the servant is in the same process. On the remote path a method builds a request named after the
 * operation, invokes it and unmarshals the typed reply, releasing the reply stream in a finally
 * block; a RemarshalException restarts the loop and a CORBA SystemException is mapped to a
 * RemoteException. On the local path the servant call is bracketed by _servant_preinvoke and
 * _servant_postinvoke, and most results, arguments and exceptions are copied through the ORB to
 * keep pass-by-value behaviour. The lazily filled static Class fields are shared by every method
 * and instance.
 */
package com.ibm.bankdemo.ejb;

public class _Accthistory_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bankdemo.ejb.Accthistory {

  /**
   * Repository IDs for the remote interface and its parent, most-derived first; the ORB reads them
   * through _ids() when checking or narrowing this reference's type.
   */
  private static final java.lang.String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.Accthistory:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
 };



/**
 * Required by ObjectImpl; returns the ID array declared above.
 */
public java.lang.String[] _ids()
   { return _type_ids; }

        /**
         * Cached Class objects used when unmarshalling replies and when checking the local
         * servant's interface; each starts null and is filled by the ternary expressions below
         * through loadClass the first time it is needed.
         */
        static java.lang.Class class$java$lang$String;
        static java.lang.Class class$javax$ejb$Handle;
        static java.lang.Class class$javax$ejb$RemoveException;
        static java.lang.Class class$com$ibm$bankdemo$ejb$Accthistory;
        static java.lang.Class class$javax$ejb$EJBObject;
        static java.lang.Class class$javax$ejb$EJBHome;
        static java.lang.Class class$java$math$BigDecimal;
  
        /**
         * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError with
         * the same message, so the inline cache expressions need no checked-exception handling.
         */
        static java.lang.Class loadClass(java.lang.String name)
            {
                 try {
                     return java.lang.Class.forName(name);
                 } catch(java.lang.ClassNotFoundException e)
                     { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
            }

public java.math.BigDecimal getAmount()
    throws java.rmi.RemoteException
{
      // Util.isLocal asks the stub's delegate whether the target servant lives in this ORB; when
      // it does not, the request goes over the wire.
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        // The loop only repeats on RemarshalException; every other outcome of a pass either
        // returns or throws.
        while(true) {
            // Declared outside the try so the finally block can release whichever reply stream was
            // obtained, including the one taken from an ApplicationException; it is still null if
            // _invoke failed before returning a stream.
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                java.math.BigDecimal rtnValue;
                // IIOP names a read-only property getter _get_ plus the property name; true asks
                // for a reply.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_amount",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // BigDecimal travels as a serializable value type, so it is read with read_value
                // from the CORBA 2.3 stream, using the cached Class for BigDecimal.
                rtnValue = (java.math.BigDecimal)_in.read_value(((class$java$math$BigDecimal != null) ?
                    class$java$math$BigDecimal : (class$java$math$BigDecimal=loadClass("java.math.BigDecimal"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                // A user-exception reply begins with the exception's repository ID; getAmount
                // declares no application exceptions, so every ID ends up as an
                // UnexpectedException naming it.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the loop builds a fresh request.
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            // Turns the CORBA system exception into the matching java.rmi.RemoteException subtype
            // expected by callers of a remote interface.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        // Asks the ORB for the co-located servant, checked against the Accthistory interface; null
        // means it cannot be used directly for this call.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_amount", ((class$com$ibm$bankdemo$ejb$Accthistory != null) ?
            class$com$ibm$bankdemo$ejb$Accthistory : (class$com$ibm$bankdemo$ejb$Accthistory=loadClass("com.ibm.bankdemo.ejb.Accthistory"))));
        // Falls back by calling this method again, which repeats the isLocal check and can
        // therefore take the remote path.
        if(_so == null)
            return getAmount();
        try {
            java.math.BigDecimal _rtnValue = ((com.ibm.bankdemo.ejb.Accthistory)_so.servant).getAmount();
            // The result is copied through the ORB so the caller gets its own object, as it would
            // from a remote call.
            return (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject(_rtnValue,_orb());
        } catch(java.lang.Throwable ex) {
            // The thrown object is copied as well, and wrapException converts the copy into the
            // exception a remote caller would see.
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            // Runs whether the servant returns or throws, so each successful preinvoke is matched
            // by one postinvoke.
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Same remote and local paths as getAmount, for the balance property.
 */
public java.math.BigDecimal getBalance()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                java.math.BigDecimal rtnValue;
                // Operation name for the balance property getter; the reply is read as a
                // BigDecimal value like the amount.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_balance",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                rtnValue = (java.math.BigDecimal)_in.read_value(((class$java$math$BigDecimal != null) ?
                    class$java$math$BigDecimal : (class$java$math$BigDecimal=loadClass("java.math.BigDecimal"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_balance", ((class$com$ibm$bankdemo$ejb$Accthistory != null) ?
            class$com$ibm$bankdemo$ejb$Accthistory : (class$com$ibm$bankdemo$ejb$Accthistory=loadClass("com.ibm.bankdemo.ejb.Accthistory"))));
        if(_so == null)
            return getBalance();
        try {
            java.math.BigDecimal _rtnValue = ((com.ibm.bankdemo.ejb.Accthistory)_so.servant).getBalance();
            // Copied through the ORB so the servant's BigDecimal is not handed out directly.
            return (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject(_rtnValue,_orb());
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Inherited from EJBObject, so the local path checks the servant against EJBObject rather than
 * Accthistory.
 */
public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA.portable.InputStream _in  = null;
            try {
                javax.ejb.EJBHome rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
                _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
                // The home is a remote object, so the reply carries an object reference read with
                // read_Object and the EJBHome class, not a serialized value.
                rtnValue = (javax.ejb.EJBHome)_in.read_Object(((class$javax$ejb$EJBHome != null) ?
                    class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome=loadClass("javax.ejb.EJBHome"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        // The servant is checked against the interface that declares this method.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ((class$javax$ejb$EJBObject != null) ?
            class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject=loadClass("javax.ejb.EJBObject"))));
        if(_so == null)
            return getEJBHome();
        try {
            javax.ejb.EJBHome _rtnValue = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
            return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_rtnValue,_orb());
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Inherited EJBObject method; the handle lets a client re-obtain a reference to this bean later.
 */
public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                javax.ejb.Handle rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // Handle is read as an abstract interface, which accepts either an object
                // reference or a serialized value from the reply.
                rtnValue = (javax.ejb.Handle)_in.read_abstract_interface(((class$javax$ejb$Handle != null) ?
                    class$javax$ejb$Handle : (class$javax$ejb$Handle=loadClass("javax.ejb.Handle"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ((class$javax$ejb$EJBObject != null) ?
            class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject=loadClass("javax.ejb.EJBObject"))));
        if(_so == null)
            return getHandle();
        try {
            // The handle returned by the servant is copied before it reaches the caller, like
            // other non-primitive results.
            javax.ejb.Handle _rtnValue = ((javax.ejb.EJBObject)_so.servant).getHandle();
            return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_rtnValue,_orb());
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * The key's Java type is not fixed by the interface, so the reply is an any whose contents decide
 * the type.
 */
public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA.portable.InputStream _in  = null;
            try {
                java.lang.Object rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",true);
                _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
                // Util.readAny reads the any and returns the Java object it holds.
                rtnValue = (java.lang.Object)javax.rmi.CORBA.Util.readAny(_in);
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ((class$javax$ejb$EJBObject != null) ?
            class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject=loadClass("javax.ejb.EJBObject"))));
        if(_so == null)
            return getPrimaryKey();
        try {
            // The key is copied before return, so changes the caller makes to it do not reach the
            // servant's key.
            java.lang.Object _rtnValue = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
            return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_rtnValue,_orb());
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Returns the transaction detail text; the remote path reads it as a String value type.
 */
public java.lang.String getTxndetail()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                java.lang.String rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_txndetail",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // Strings are read with read_value and the String class, as value types, not with
                // read_string.
                rtnValue = (java.lang.String)_in.read_value(((class$java$lang$String != null) ?
                    class$java$lang$String : (class$java$lang$String=loadClass("java.lang.String"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_txndetail", ((class$com$ibm$bankdemo$ejb$Accthistory != null) ?
            class$com$ibm$bankdemo$ejb$Accthistory : (class$com$ibm$bankdemo$ejb$Accthistory=loadClass("com.ibm.bankdemo.ejb.Accthistory"))));
        if(_so == null)
            return getTxndetail();
        try {
            java.lang.String _rtnValue = ((com.ibm.bankdemo.ejb.Accthistory)_so.servant).getTxndetail();
            // Unlike the BigDecimal getters, the servant's String is returned without copyObject;
            // the caller receives the same immutable instance.
            return _rtnValue;
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Transaction id is a Java long, so the remote reply needs no value-type handling.
 */
public long getTxnid()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA.portable.InputStream _in  = null;
            try {
                long rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_txnid",true);
                _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
                // IDL long long is 64 bits and matches Java long; no class lookup is needed for a
                // primitive.
                rtnValue = (long)_in.read_longlong();
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_txnid", ((class$com$ibm$bankdemo$ejb$Accthistory != null) ?
            class$com$ibm$bankdemo$ejb$Accthistory : (class$com$ibm$bankdemo$ejb$Accthistory=loadClass("com.ibm.bankdemo.ejb.Accthistory"))));
        if(_so == null)
            return getTxnid();
        try {
            long _rtnValue = ((com.ibm.bankdemo.ejb.Accthistory)_so.servant).getTxnid();
            // A primitive result is returned as is; only a thrown exception goes through
            // copyObject.
            return _rtnValue;
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Returns the user id; follows the same String handling as getTxndetail on both paths.
 */
public java.lang.String getUserid()
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                java.lang.String rtnValue;
                org.omg.CORBA.portable.OutputStream _out = _request("_get_userid",true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                rtnValue = (java.lang.String)_in.read_value(((class$java$lang$String != null) ?
                    class$java$lang$String : (class$java$lang$String=loadClass("java.lang.String"))));
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_userid", ((class$com$ibm$bankdemo$ejb$Accthistory != null) ?
            class$com$ibm$bankdemo$ejb$Accthistory : (class$com$ibm$bankdemo$ejb$Accthistory=loadClass("com.ibm.bankdemo.ejb.Accthistory"))));
        if(_so == null)
            return getUserid();
        try {
            java.lang.String _rtnValue = ((com.ibm.bankdemo.ejb.Accthistory)_so.servant).getUserid();
            // Returned without a copy, as in getTxndetail.
            return _rtnValue;
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Inherited EJBObject comparison; the argument must reach the servant as a reference, not as a
 * copy of its state.
 */
public boolean isIdentical(javax.ejb.EJBObject parm1)
    throws java.rmi.RemoteException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA.portable.InputStream _in  = null;
            try {
                boolean rtnValue;
                // The argument is written after the request header and before _invoke, so the
                // server reads it as the operation's only parameter.
                org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
  // writeRemoteObject marshals parm1 as an object reference; an exported implementation is written
  // through its stub.
  javax.rmi.CORBA.Util.writeRemoteObject(_out,parm1);
                _in = (org.omg.CORBA.portable.InputStream)_invoke(_out);
                // Reply body is a single boolean.
                rtnValue = (boolean)_in.read_boolean();
                return rtnValue;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ((class$javax$ejb$EJBObject != null) ?
            class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject=loadClass("javax.ejb.EJBObject"))));
        if(_so == null)
            return isIdentical(parm1);
        try {
            // The argument is copied through the ORB before the servant sees it, mirroring the
            // remote path where the servant receives its own reference.
            javax.ejb.EJBObject parm1Copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(parm1,_orb());
            boolean _rtnValue = ((javax.ejb.EJBObject)_so.servant).isIdentical(parm1Copy);
            return _rtnValue;
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
      }
}

/**
 * Removes the bean; unlike the getters, it declares RemoveException, which both paths preserve as
 * a checked exception.
 */
public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
{
      if(!javax.rmi.CORBA.Util.isLocal(this)){
        try {
        while(true) {
            org.omg.CORBA_2_3.portable.InputStream _in  = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("remove",true);
                // No reply body is read on success, so _in stays null and _releaseReply gets null.
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex)  {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                java.lang.String _id = _in.read_string();
                // RemoveException is the only declared application exception; when the reply's
                // repository ID matches it, the exception is read from the stream as a value and
                // rethrown unchanged.
                if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)_in.read_value(((class$javax$ejb$RemoveException != null) ?
                        class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException=loadClass("javax.ejb.RemoveException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } finally {
                _releaseReply(_in);
            }
        } // end while
        } catch(org.omg.CORBA.SystemException _ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
      } else {

        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ((class$javax$ejb$EJBObject != null) ?
            class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject=loadClass("javax.ejb.EJBObject"))));
        if(_so == null) {
            // Falls back through remove() itself, repeating the isLocal check, then returns
            // because the method has no result.
            remove();
            return;
        }
        try {
            ((javax.ejb.EJBObject)_so.servant).remove();
            return;
        } catch(java.lang.Throwable ex) {
            java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            // A copied RemoveException is rethrown directly so callers can catch the declared
            // type; any other Throwable goes through wrapException.
            if(exCopy instanceof javax.ejb.RemoveException)
              throw (javax.ejb.RemoveException)exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            // Releases the servant obtained by _servant_preinvoke, including when remove throws.
            _servant_postinvoke(_so);
        }
      }
}


} // class _Accthistory_Stub
