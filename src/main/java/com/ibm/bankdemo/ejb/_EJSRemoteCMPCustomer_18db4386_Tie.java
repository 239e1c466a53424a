/*
 * Serves incoming CORBA requests for a remote customer object by decoding each call and forwarding
 * it to a target object, then encoding the result as the reply. setTarget must supply the target
 * before any request is handled. _invoke picks a private handler from the operation name. Each
 * handler reads its arguments from the request stream, calls the target, and writes either a
 * normal reply or an exception reply. The ORB connection is tracked through _set_delegate, and
 * deactivate relies on it. Class objects needed for value marshalling are loaded on first use and
 * cached in static fields that all instances share.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSWrapper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteCMPCustomer_18db4386_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    /**
     * Object that receives every forwarded call; it stays null until setTarget runs, so a request
     * arriving earlier fails inside a handler and reaches the caller as UnknownException.
     */
    private com.ibm.bankdemo.ejb.EJSRemoteCMPCustomer_18db4386 target = null;
    /**
     * Non-null only while a delegate is attached, because _set_delegate keeps it in step with the
     * delegate.
     */
    private ORB orb = null;

    /**
     * The cast means a Remote of any other class fails here with ClassCastException instead of
     * being stored.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.ibm.bankdemo.ejb.EJSRemoteCMPCustomer_18db4386)target;
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Does nothing when no delegate is attached. Otherwise it disconnects from the ORB and then
     * clears the delegate, which also resets orb to null, so a second call does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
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
     * The orb field is not assigned here; it is filled later by _set_delegate when a delegate is
     * set.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * The superclass must store the delegate before _orb() is called, because _orb() reads the ORB
     * through that delegate.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);

        if(delegate != null)
            orb = _orb();
        else
        {
            orb = null;
        }
    }

    /**
     * Repository IDs this servant reports through _ids().
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.Customer:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that changes it changes it
     * for every instance.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * A SystemException raised anywhere below reaches the caller unchanged, and any other
     * Throwable is wrapped in UnknownException.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) in;

            // Dispatches on the sixth character of the name. For example, "_get_firstname" has 'f'
            // at index 5 and "remove" has 'e'. A name that matches no test in its case falls
            // through into the later cases and then reaches BAD_OPERATION. A name shorter than six
            // characters makes charAt throw, and that ends as UnknownException.
            switch(methodName.charAt(5))
            {
            case 'E':
                if(methodName.equals("_get_EJBHome"))
                    return _get_EJBHome(_in, reply);

            case 'e':
                if(methodName.equals("remove"))
                    return remove(_in, reply);

            case 'f':
                if(methodName.equals("_get_firstname"))
                    return _get_firstname(_in, reply);

                if(methodName.equals("_set_firstname"))
                    return _set_firstname(_in, reply);

            case 'h':
                if(methodName.equals("_get_handle"))
                    return _get_handle(_in, reply);

            case 'l':
                if(methodName.equals("_get_lastname"))
                    return _get_lastname(_in, reply);

                if(methodName.equals("_set_lastname"))
                    return _set_lastname(_in, reply);

            case 'n':
                if(methodName.equals("isIdentical"))
                    return isIdentical(_in, reply);

            case 'p':
                if(methodName.equals("_get_primaryKey"))
                    return _get_primaryKey(_in, reply);

                if(methodName.equals("_get_prefix"))
                    return _get_prefix(_in, reply);

                if(methodName.equals("_set_prefix"))
                    return _set_prefix(_in, reply);

            case 's':
                if(methodName.equals("_get_ssn"))
                    return _get_ssn(_in, reply);

                if(methodName.equals("_set_ssn"))
                    return _set_ssn(_in, reply);
            }
            // Reached for any operation name the switch did not match.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            throw new UnknownException(throwable);
        }
    }

    /**
     * The home is sent as a remote object reference rather than copied by value.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.EJBHome _result_get_EJBHome = (javax.ejb.EJBHome)((EJSWrapper)target).getEJBHome();
        OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result_get_EJBHome);
        return _out;
    }

    private OutputStream _get_firstname(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String _result_get_firstname = target.getFirstname();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The String class is loaded once and cached in stringClass; every later string read or
        // write reuses it.
        _out.write_value(_result_get_firstname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The handle goes out as an abstract interface, so the stream decides at run time whether
        // to send it by reference or by value.
        javax.ejb.Handle _result_get_handle = (javax.ejb.Handle)((EJSWrapper)target).getHandle();
        OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(_out, _result_get_handle);
        return _out;
    }

    private OutputStream _get_lastname(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String _result_get_lastname = target.getLastname();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(_result_get_lastname, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _get_prefix(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String _result_get_prefix = target.getPrefix();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(_result_get_prefix, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key has only the static type Object, so it is written as a CORBA any that
        // carries its own type information.
        Object _result_get_primaryKey = ((EJSWrapper)target).getPrimaryKey();
        OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(_out, _result_get_primaryKey);
        return _out;
    }

    private OutputStream _get_ssn(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String _result_get_ssn = target.getSsn();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _out.write_value(_result_get_ssn, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return _out;
    }

    private OutputStream _set_firstname(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // Each setter reads a single string value, passes it to the target, and returns an empty
        // normal reply.
        String newFirstname = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setFirstname(newFirstname);
        return reply.createReply();
    }

    private OutputStream _set_lastname(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String newLastname = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setLastname(newLastname);
        return reply.createReply();
    }

    private OutputStream _set_prefix(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String newPrefix = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setPrefix(newPrefix);
        return reply.createReply();
    }

    private OutputStream _set_ssn(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        String newSsn = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setSsn(newSsn);
        return reply.createReply();
    }

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The argument arrives as an object reference narrowed to EJBObject; only the boolean
        // result goes back.
        javax.ejb.EJBObject obj = (javax.ejb.EJBObject)_in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean _result_isIdentical = ((EJSWrapper)target).isIdentical(obj);
        OutputStream _out = reply.createReply();
        _out.write_boolean(_result_isIdentical);
        return _out;
    }

    /**
     * Only RemoveException becomes a declared exception reply; any other failure propagates to
     * _invoke.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        try
        {
            ((EJSWrapper)target).remove();
            return reply.createReply();
        }
        catch(javax.ejb.RemoveException ex)
        {
            // The exception reply holds the repository ID string first and then the exception as a
            // value, in that order.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
    }

    /**
     * Lazily filled caches shared by all instances; each stays null until classForName first loads
     * it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;

    /**
     * A missing class becomes NoClassDefFoundError, which _invoke's Throwable catch turns into
     * UnknownException for the caller.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
