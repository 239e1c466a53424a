/*
 * Serves remote calls on the account-history home by decoding each request and forwarding it to
 * the home object held in target. The ORB calls _invoke with an operation name, and _invoke picks
 * a private handler by name length and then by exact string match. Each handler reads its
 * arguments from the request stream in a fixed order, calls target, and writes either a normal
 * reply or an exception reply through the ResponseHandler. setTarget must run before any request
 * arrives, because every handler dereferences target. The static Class fields are shared caches
 * that loadClass fills lazily.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;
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

public class _EJSRemoteBMPAccthistoryHome_fdfe6fff_Tie extends ObjectImpl implements Tie
{
    /**
     * Home object every handler forwards to. It is null until setTarget runs, so a request before
     * then fails with NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteBMPAccthistoryHome_fdfe6fff target = null;
    /**
     * Set only by _set_delegate: it takes _orb() when a delegate is installed and is cleared when
     * the delegate is removed. deactivate uses it to tell whether there is a connection to undo.
     */
    private ORB orb = null;

    /**
     * Repository IDs returned by _ids, telling the ORB and clients which remote interfaces this
     * servant answers for. The first entry names the home interface itself.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.AccthistoryHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };


    /**
     * Class caches passed to the stream read and write calls. Each starts null and is filled by
     * loadClass the first time a handler needs it, so later calls skip the lookup.
     */
    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class stringClass;

    static Class timestampClass;

    static Class bigDecimalClass;

    static Class createExceptionClass;

    static Class accthistoryKeyClass;

    static Class finderExceptionClass;

    static Class collectionClass;

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for each request. Switching on the name length narrows the
     * candidates cheaply, but each case still compares the full string because names can share a
     * length. findByPrimaryKey and _get_EJBMetaData both have 16 characters, and both remove
     * variants have 24. A name that matches no case, for example one of length 7, falls through to
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) _input;

            switch(method.length())
            {
               case 6: // create
                  if(method.equals("create"))
                  {
                      return create(_in,handler);
                  }
                  break;
               case 13: // findByAcctnum
                  if(method.equals("findByAcctnum"))
                  {
                      return findByAcctnum(_in,handler);
                  }
                  break;
               case 15: // _get_homeHandle
                  if(method.equals("_get_homeHandle"))
                  {
                      return _get_homeHandle(_in,handler);
                  }
                  break;
               case 16: // _get_EJBMetaData
                  if(method.equals("_get_EJBMetaData"))
                  {
                      return _get_EJBMetaData(_in,handler);
                  }
                  else if(method.equals("findByPrimaryKey"))
                  {
                      return findByPrimaryKey(_in,handler);
                  }
                  break;
               case 24: // remove__java_lang_Object
                  if(method.equals("remove__java_lang_Object"))
                  {
                      return remove__java_lang_Object(_in,handler);
                  }
                  else if(method.equals("remove__javax_ejb_Handle"))
                  {
                      return remove__javax_ejb_Handle(_in,handler);
                  }
                  break;
            }

            throw new BAD_OPERATION();
        }
        catch( org.omg.CORBA.SystemException ex )
        {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            // Anything else, such as a runtime exception from target, is wrapped in
            // UnknownException so it can cross the wire.
            throw ex;
        }
        catch( java.lang.Throwable ex )
        {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Arguments are read in the order acctnum, txntime, txndetail, userid, amount, balance, and
     * this must match the order the caller wrote them. Reading them in another order would misread
     * the stream. Each argument is read as a value type, so a null sent by the caller arrives as
     * null.
     */
    private OutputStream create(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.math.BigDecimal balance = null;

        java.math.BigDecimal amount = null;

        java.lang.String userid = null;

        java.lang.String txndetail = null;

        java.sql.Timestamp txntime = null;

        java.lang.String acctnum = null;

        acctnum = (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        txntime = (java.sql.Timestamp)_in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

        txndetail = (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        userid = (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        amount = (java.math.BigDecimal)_in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

        balance = (java.math.BigDecimal)_in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

        com.ibm.bankdemo.ejb.Accthistory result = null;
        try
        {
            // Only CreateException becomes a typed exception reply. Any other exception from
            // create propagates to _invoke.
            result = (com.ibm.bankdemo.ejb.Accthistory)target.create(acctnum,txntime,txndetail,userid,amount,balance);
        }
        catch( javax.ejb.CreateException ex )
        {
            // An exception reply carries the exception's repository ID as a string, followed by
            // the exception value. The client reads the ID first so it can choose the matching
            // exception class before reading the body.
            String __Id__ = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream __out__ = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            __out__.write_string(__Id__);
            __out__.write_value( ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return __out__;
        }

        OutputStream _out = handler.createReply();
        // writeRemoteObject sends the new entity as an object reference, so the client receives a
        // remote stub rather than a copy of its state.
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    private OutputStream findByAcctnum(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.lang.String acctnum = null;

        acctnum = (java.lang.String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        java.util.Collection result = null;
        try
        {
            result = (java.util.Collection)target.findByAcctnum(acctnum);
        }
        catch( javax.ejb.FinderException ex )
        {
            // Same ID-then-value exception reply as in create, here for FinderException.
            String __Id__ = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream __out__ = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            __out__.write_string(__Id__);
            __out__.write_value( ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return __out__;
        }

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The finder's collection is marshalled as a value of type Collection, so its
        // implementation must be Serializable. A non-serializable result makes the cast throw
        // ClassCastException, which _invoke reports as UnknownException.
        _out.write_value(
             (Serializable) result, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        return _out;
    }

    private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler handler) throws Throwable
    {
        com.ibm.bankdemo.ejb.AccthistoryKey accthistorykey = null;

        // The key arrives as a value of type AccthistoryKey, so that class must be loadable here.
        // If it is not, loadClass throws NoClassDefFoundError.
        accthistorykey = (com.ibm.bankdemo.ejb.AccthistoryKey)_in.read_value(accthistoryKeyClass != null ? accthistoryKeyClass : (accthistoryKeyClass = loadClass("com.ibm.bankdemo.ejb.AccthistoryKey")));

        com.ibm.bankdemo.ejb.Accthistory result = null;
        try
        {
            result = (com.ibm.bankdemo.ejb.Accthistory)target.findByPrimaryKey(accthistorykey);
        }
        catch( javax.ejb.FinderException ex )
        {
            String __Id__ = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream __out__ = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            __out__.write_string(__Id__);
            __out__.write_value( ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return __out__;
        }

        OutputStream _out = handler.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
        return _out;
    }

    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler handler) throws Throwable
    {
        java.lang.Object key;
        // The key is declared as Object, so it is read as a CORBA any. An any carries its own type
        // code, which lets any key class arrive.
        key = javax.rmi.CORBA.Util.readAny(_in);

        try
        {
            target.remove(key);
        }
        catch( javax.ejb.RemoveException ex )
        {
            String __Id__ = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream __out__ = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            __out__.write_string(__Id__);
            __out__.write_value( ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return __out__;
        }

        // remove returns nothing, so success is signalled by an empty normal reply.
        OutputStream _out = handler.createReply();
        return _out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler handler) throws Throwable
    {
        javax.ejb.Handle handle;
        // Handle is an abstract interface on the wire, so it may arrive either as an object
        // reference or as a value. read_abstract_interface accepts both forms.
        handle = (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

        try
        {
            target.remove(handle);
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

    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler handler) throws Throwable
    {
        // No arguments are read. The metadata is sent back as a value of type EJBMetaData, so the
        // returned object must be Serializable for the cast to succeed.
        javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData)target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream _out =  
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        _out.write_value(
             (Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return _out;
    }

    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler handler) throws Throwable
    {
        javax.ejb.HomeHandle result = (javax.ejb.HomeHandle)target.getHomeHandle();

        OutputStream _out = handler.createReply();
        // writeAbstractObject chooses whether to write the home handle by value or by reference,
        // depending on the object it is given.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
        return _out;
    }

    public Remote getTarget()
    {
        return target;
    }

    public void setTarget(Remote _target)
    {
        // The cast fixes the single target type this tie can serve. Passing any other Remote
        // throws ClassCastException.
        target = (EJSRemoteBMPAccthistoryHome_fdfe6fff) _target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Does nothing unless a delegate is installed. Otherwise it disconnects from the ORB and
     * clears the delegate, which through _set_delegate also resets orb, so a second call does
     * nothing.
     */
    public void deactivate()
    {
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

    /**
     * Connecting to the ORB registers this servant. The orb field is updated only when a delegate
     * arrives through _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Keeps the orb field in step with the delegate. deactivate relies on orb being null exactly
     * when no delegate is set.
     */
    public void _set_delegate(Delegate _del)
    {
        super._set_delegate(_del);
        if (_del != null)
            orb = _orb();
        else
            orb = null;

    }

    /**
     * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError,
     * an Error, so handlers need no checked handling for it, and _invoke wraps it as
     * UnknownException.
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
