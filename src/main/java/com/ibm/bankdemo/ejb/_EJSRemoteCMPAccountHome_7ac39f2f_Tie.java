/*
 * Serves remote IIOP calls for the account home by forwarding each one to a target home object.
 * _invoke picks a handler from the incoming operation name. Each handler reads its arguments from
 * the request stream, calls the matching method on target, and writes either the result or a
 * declared EJB exception into a reply obtained from the ResponseHandler. setTarget must run before
 * any request is served. The ORB is tracked through _set_delegate so that deactivate can
 * disconnect this object. Class objects needed for marshalling are looked up on first use and kept
 * in static fields.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the CORBA-side servant: it holds no state of its own beyond the target, the ORB and the
 * type IDs.
 */
public class _EJSRemoteCMPAccountHome_7ac39f2f_Tie extends ObjectImpl implements Tie {

    /**
     * Stays null until setTarget is called. Every handler dereferences it, so a request arriving
     * earlier fails with a NullPointerException, which _invoke turns into an UnknownException.
     */
    private EJSRemoteCMPAccountHome_7ac39f2f target = null;
    /**
     * Mirrors whether a delegate is attached: set from _orb() when a delegate arrives and cleared
     * when it is removed.
     */
    private ORB orb = null;

    /**
     * Repository IDs returned from _ids. The ORB answers type checks on this object from this
     * list.
     */
    private static final String _type_ids[] = {"RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPAccountHome_7ac39f2f:0000000000000000",
        "RMI:com.ibm.bankdemo.ejb.AccountHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalHome_7ac39f2f:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Each of these caches starts null and is filled by the ternary at its first use in a handler.
     * A concurrent first use only repeats a lookup that returns the same Class.
     */
    static Class class$javax$ejb$Handle; // cache
    static Class class$javax$ejb$RemoveException; // cache
    static Class class$javax$ejb$EJBMetaData; // cache
    static Class class$java$lang$String; // cache
    static Class class$javax$ejb$CreateException; // cache
    static Class class$com$ibm$bankdemo$ejb$AccountKey; // cache
    static Class class$javax$ejb$FinderException; // cache
    static Class class$java$lang$Short; // cache
    static Class class$java$util$Collection; // cache

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so that the lookup can sit
     * inside the cache expressions. A missing class surfaces as NoClassDefFoundError, which
     * _invoke wraps as UnknownException.
     */
    static Class classForName(java.lang.String s) {
        try {
            return Class.forName(s);
        } catch(java.lang.ClassNotFoundException _ex) {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    public _EJSRemoteCMPAccountHome_7ac39f2f_Tie() {
    }

    /**
     * Does nothing if no delegate was ever attached. Clearing the delegate after disconnect also
     * resets the orb field through _set_delegate.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Throws ClassCastException for any Remote that is not the account home type.
     */
    public void setTarget(Remote _target) {
        target = (EJSRemoteCMPAccountHome_7ac39f2f)_target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting does not set the orb field directly; the field changes only when a delegate is
     * passed to _set_delegate.
     */
    public void orb(ORB orb1) {
        orb1.connect(this);
    }

    /**
     * The superclass must store the delegate first, because _orb() reads it from there.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Returns the reply stream that a handler filled, whether it is a normal reply or an exception
     * reply.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream)_in;
            // Switching on name length narrows the string comparisons. For example, "findAll" has
            // 7 characters and so reaches case 7. The cases for 16 and 24 each hold two names of
            // equal length and test both.
            switch(method.length()) {
            case 7:
                if(method.equals("findAll"))
                    return findAll(in, reply);
                break;

            case 13:
                if(method.equals("findByAcctnum"))
                    return findByAcctnum(in, reply);
                break;

            case 15:
                if(method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;

            case 16:
                if(method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                if(method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                break;

            // The overloaded remove methods arrive with their parameter type appended after a
            // double underscore, with dots written as underscores.
            case 24:
                if(method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                if(method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                break;

            case 26:
                if(method.equals("create__CORBA_WStringValue"))
                    return create__CORBA_WStringValue(in, reply);
                break;

            case 63:
                if(method.equals("create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short"))
                    return create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short(in, reply);
                break;
            }
            // Any name that matches no handler, including one whose length matches but whose text
            // does not, is rejected as an unknown operation.
            throw new BAD_OPERATION();
        } catch(SystemException systemexception) {
            throw systemexception;
        } catch(Throwable throwable) {
            throw new UnknownException(throwable);
        }
    }

    /**
     * The metadata is cast to Serializable and written as a value declared as EJBMetaData.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData ret = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        _out.write_value((Serializable)ret, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    /**
     * The home handle is written as an abstract interface, so it can go out either as a reference
     * or as a value.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle ret = target.getHomeHandle();
        OutputStream _out = reply.createReply();
        Util.writeAbstractObject(_out, ret);
        return _out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        // The key is read as a CORBA any, so a primary key of any type can be passed.
        Object object = (Object)Util.readAny(in);
        try {
            target.remove(object);
        } catch(RemoveException _exception) {
            // The exception reply carries the repository ID string followed by the exception as a
            // value. The shortened "Ex" ending follows the Java-to-IDL naming of exception IDs.
            // Exceptions other than RemoveException are not caught here and reach _invoke.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
            return _exception_out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, matching the way handles are written in
        // _get_homeHandle.
        Handle handle = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch(RemoveException _exception) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
            return _exception_out;
        }
        OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream create__CORBA_WStringValue(InputStream in, ResponseHandler reply) throws Throwable {
        // A single String argument, which travels as a wide-string value type.
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        Account ret;
        try {
            ret = target.create(s);
        } catch(CreateException _exception) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException")));
            return _exception_out;
        }
        OutputStream _out = reply.createReply();
        // The created Account is returned as a remote object reference, not a copy.
        Util.writeRemoteObject(_out, ret);
        return _out;
    }

    /**
     * The arguments are read in a fixed order: two strings, then a Short. The caller must write
     * them in that same order.
     */
    private OutputStream create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short(InputStream in, ResponseHandler reply) throws Throwable {
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String s1 = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        Short short1 = (Short)in.read_value(class$java$lang$Short != null ? class$java$lang$Short : (class$java$lang$Short = classForName("java.lang.Short")));
        Account ret;
        try {
            ret = target.create(s, s1, short1);
        } catch(CreateException _exception) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException")));
            return _exception_out;
        }
        OutputStream _out = reply.createReply();
        Util.writeRemoteObject(_out, ret);
        return _out;
    }

    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        // The key arrives as a value of type AccountKey and is cast without further checks.
        AccountKey accountkey = (AccountKey)in.read_value(class$com$ibm$bankdemo$ejb$AccountKey != null ? class$com$ibm$bankdemo$ejb$AccountKey : (class$com$ibm$bankdemo$ejb$AccountKey = classForName("com.ibm.bankdemo.ejb.AccountKey")));
        Account ret;
        try {
            ret = target.findByPrimaryKey(accountkey);
        } catch(FinderException _exception) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException")));
            return _exception_out;
        }
        OutputStream _out = reply.createReply();
        // The found Account goes back as a remote reference. A FinderException instead yields an
        // exception reply with the FinderEx ID.
        Util.writeRemoteObject(_out, ret);
        return _out;
    }

    private OutputStream findByAcctnum(InputStream in, ResponseHandler reply) throws Throwable {
        // The account number is read as a String value and passed unchanged to the finder.
        String s = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        Collection ret;
        try {
            ret = target.findByAcctnum(s);
        } catch(FinderException _exception) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException")));
            return _exception_out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The result collection is cast to Serializable. A non-serializable collection fails here
        // with ClassCastException, which _invoke wraps as UnknownException.
        _out.write_value((Serializable)ret, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = classForName("java.util.Collection")));
        return _out;
    }

    /**
     * Reads no arguments; the request carries only the operation name.
     */
    private OutputStream findAll(InputStream in, ResponseHandler reply) throws Throwable {
        Collection ret;
        try {
            ret = target.findAll();
        } catch(FinderException _exception) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _exception_out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _exception_out.write_string(_id);
            _exception_out.write_value(_exception, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException")));
            return _exception_out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // Marshalled the same way as in findByAcctnum: the whole collection is written as one
        // value.
        _out.write_value((Serializable)ret, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = classForName("java.util.Collection")));
        return _out;
    }

}
