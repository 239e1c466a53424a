/*
 * Serves remote calls on a single account-history entity object by decoding each request and
 * forwarding it to the target set through setTarget. The ORB calls _invoke with an operation name,
 * which is dispatched on its sixth character and then confirmed by an exact match before a private
 * handler runs. Handlers for the inherited entity operations (remove, isIdentical, home, handle,
 * primary key) reach them by casting target to EJSWrapper. The field getters call target directly.
 * Each handler writes a normal reply, or an exception reply for RemoveException; other failures
 * surface through the catch blocks in _invoke.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPAccthistory_fdfe6fff_Tie extends ObjectImpl implements Tie
{
    /**
     * Entity object every handler forwards to. It stays null until setTarget is called.
     */
    private EJSRemoteBMPAccthistory_fdfe6fff target = null;
    private ORB orb = null;

    /**
     * Repository IDs returned by _ids, naming the remote interfaces this servant answers for, with
     * the entity interface first.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.Accthistory:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };


    /**
     * Class caches for the stream calls. Each starts null and is filled by loadClass on first use,
     * then reused.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static Class stringClass;

    static Class bigDecimalClass;

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Switching on charAt(5) separates most names by a single character. For example, remove has
     * 'e' at index 5 and _get_EJBHome has 'E'. _get_txnid and _get_txndetail share 't' there, so
     * that case tests both names. A name shorter than six characters makes charAt throw
     * StringIndexOutOfBoundsException, which the Throwable catch reports as UnknownException
     * rather than BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) _input;

            switch(method.charAt(5))
            {
               case 'E': // _get_EJBHome
                  if(method.equals("_get_EJBHome"))
                  {
                      return _get_EJBHome(_in,handler);
                  }
                  break;
               case 'a': // _get_amount
                  if(method.equals("_get_amount"))
                  {
                      return _get_amount(_in,handler);
                  }
                  break;
               case 'b': // _get_balance
                  if(method.equals("_get_balance"))
                  {
                      return _get_balance(_in,handler);
                  }
                  break;
               case 'e': // remove
                  if(method.equals("remove"))
                  {
                      return remove(_in,handler);
                  }
                  break;
               case 'h': // _get_handle
                  if(method.equals("_get_handle"))
                  {
                      return _get_handle(_in,handler);
                  }
                  break;
               case 'n': // isIdentical
                  if(method.equals("isIdentical"))
                  {
                      return isIdentical(_in,handler);
                  }
                  break;
               case 'p': // _get_primaryKey
                  if(method.equals("_get_primaryKey"))
                  {
                      return _get_primaryKey(_in,handler);
                  }
                  break;
               case 't': // _get_txnid
                  if(method.equals("_get_txnid"))
                  {
                      return _get_txnid(_in,handler);
                  }
                  else if(method.equals("_get_txndetail"))
                  {
                      return _get_txndetail(_in,handler);
                  }
                  break;
               case 'u': // _get_userid
                  if(method.equals("_get_userid"))
                  {
                      return _get_userid(_in,handler);
                  }
                  break;
            }

            throw new BAD_OPERATION();
        }
        catch( org.omg.CORBA.SystemException ex )
        {
            // System exceptions pass through unchanged. Every other Throwable is wrapped in
            // UnknownException so it can cross the wire.
            throw ex;
        }
        catch( java.lang.Throwable ex )
        {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    private OutputStream isIdentical(InputStream _in, ResponseHandler handler) throws Throwable
    {
        javax.ejb.EJBObject ejbobject = null;

        // The argument is read as an object reference narrowed to EJBObject, and the comparison
        // itself is done by the EJSWrapper view of target.
        ejbobject = (javax.ejb.EJBObject)_in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));

        boolean result = (boolean)((EJSWrapper)target).isIdentical(ejbobject);

        OutputStream _out = handler.createReply();
        _out.write_boolean(result);
        return _out;
    }

    private OutputStream remove(InputStream _in, ResponseHandler handler) throws Throwable
    {
        // remove takes no arguments and returns no result. Success is an empty reply, and failure
        // is a RemoveException reply carrying the exception's ID and then its value.
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch( javax.ejb.RemoveException ex )
        {
            String __Id__ = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream __out__ = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            __out__.write_string(__Id__);
            __out__.write_value( ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return __out__;
        }

        OutputStream _out = handler.createReply();
        return _out;
    }

    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable
    {
        javax.ejb.EJBHome result = (javax.ejb.EJBHome)((EJSWrapper)target).getEJBHome();

        OutputStream _out = handler.createReply();
        // The home is written as an object reference, so the client receives a remote stub for it.
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable
    {
        javax.ejb.Handle result = (javax.ejb.Handle)((EJSWrapper)target).getHandle();

        OutputStream _out = handler.createReply();
        // Handle is an abstract interface, so writeAbstractObject decides whether to send it by
        // value or by reference.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.lang.Object result = (java.lang.Object)((EJSWrapper)target).getPrimaryKey();

        OutputStream _out = handler.createReply();
        // The primary key is declared as Object, so it is written as a CORBA any that carries its
        // own type code.
        javax.rmi.CORBA.Util.writeAny(_out, result);
        return _out;
    }

    private OutputStream _get_amount(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.math.BigDecimal result = (java.math.BigDecimal)target.getAmount();

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // BigDecimal goes out as a value type, so a null amount can also be marshalled.
        // _get_balance uses the same encoding.
        _out.write_value(
             result, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        return _out;
    }

    private OutputStream _get_balance(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.math.BigDecimal result = (java.math.BigDecimal)target.getBalance();

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(
             result, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        return _out;
    }

    private OutputStream _get_txndetail(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.lang.String result = (java.lang.String)target.getTxndetail();

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(
             result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return _out;
    }

    private OutputStream _get_txnid(InputStream _in, ResponseHandler handler) throws Throwable
    {
        long result = (long)target.getTxnid();

        OutputStream _out = handler.createReply();
        // The transaction id is written as a 64-bit longlong, which matches the width of Java
        // long.
        _out.write_longlong(result);
        return _out;
    }

    private OutputStream _get_userid(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.lang.String result = (java.lang.String)target.getUserid();

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Strings are written as value types rather than with write_string, so a null result can
        // still be marshalled. _get_txndetail does the same.
        _out.write_value(
             result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return _out;
    }

    public Remote getTarget()
    {
        return target;
    }

    public void setTarget(Remote _target)
    {
        // The cast fixes the single target type this tie serves. Any other Remote throws
        // ClassCastException here.
        target = (EJSRemoteBMPAccthistory_fdfe6fff) _target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public void deactivate()
    {
        // Does nothing unless a delegate is installed. Otherwise it disconnects and clears the
        // delegate, and _set_delegate then nulls orb, so a second call does nothing.
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Connecting registers this servant with the ORB. The orb field changes only through
        // _set_delegate.
        orb.connect(this);
    }

    public void _set_delegate(Delegate _del)
    {
        // orb is assigned only here, so it is null exactly when no delegate is set, which is what
        // deactivate checks.
        super._set_delegate(_del);
        if (_del != null)
            orb = _orb();
        else
            orb = null;

    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so handlers need no checked handling
     * for it, and _invoke wraps it as UnknownException.
     */
    static Class loadClass(String className)
    {
        try{
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
