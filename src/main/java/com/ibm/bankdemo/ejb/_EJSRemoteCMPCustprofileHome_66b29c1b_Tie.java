/*
 * Decodes incoming CORBA requests for a remote customer-profile home object and forwards each one
 * to a target home, which is set through setTarget. _invoke selects a handler by operation name.
 * Each handler unmarshals its arguments, calls the target, and returns either a normal reply or an
 * exception reply for checked EJB exceptions. The two overloaded remove operations are told apart
 * by suffixes on their names. ORB tracking, deactivation, and the lazily cached marshalling
 * classes work the same way as in the customer tie.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteCMPCustprofileHome_66b29c1b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    /**
     * Receives every forwarded home call; it stays null until setTarget is called.
     */
    private com.ibm.bankdemo.ejb.EJSRemoteCMPCustprofileHome_66b29c1b target = null;
    private ORB orb = null;

    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.ibm.bankdemo.ejb.EJSRemoteCMPCustprofileHome_66b29c1b)target;
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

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

    public void orb(ORB orb)
    {
        orb.connect(this);
    }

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
     * Repository IDs this servant reports through _ids(), returned as the shared static array.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPCustprofileHome_66b29c1b:0000000000000000",
        "RMI:com.ibm.bankdemo.ejb.CustprofileHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Rethrows SystemException unchanged and wraps any other Throwable, including failures while
     * reading arguments, in UnknownException.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) in;

            // Dispatches on name length. For example, "create" is 6, "_get_homeHandle" is 15, and
            // both "_get_EJBMetaData" and "findByPrimaryKey" are 16, so equals must tell them
            // apart. A name that matches nothing falls through the later cases to BAD_OPERATION.
            switch(methodName.length())
            {
            case 6:
                if(methodName.equals("create"))
                    return create(_in, reply);

            case 15:
                if(methodName.equals("_get_homeHandle"))
                    return _get_homeHandle(_in, reply);

            case 16:
                if(methodName.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(_in, reply);

                if(methodName.equals("findByPrimaryKey"))
                    return findByPrimaryKey(_in, reply);

            case 24:
                // Both remove overloads have length 24 and differ only in their parameter-type
                // suffix.
                if(methodName.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(_in, reply);

                if(methodName.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(_in, reply);
            }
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

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.EJBMetaData _result_get_EJBMetaData = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The metadata is cast to Serializable so it can be written as a value typed by the cached
        // EJBMetaData class.
        _out.write_value((Serializable)_result_get_EJBMetaData, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return _out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.HomeHandle _result_get_homeHandle = target.getHomeHandle();
        OutputStream _out = reply.createReply();
        // Written as an abstract interface, as with the entity handle, so the stream picks
        // reference or value form.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, _result_get_homeHandle);
        return _out;
    }

    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The id argument is read from the stream before the target is called; a CreateException
        // becomes an exception reply, and a new object is returned as a remote reference.
        String id = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        com.ibm.bankdemo.ejb.Custprofile _result_create;
        try
        {
            _result_create = target.create(id);
        }
        catch(javax.ejb.CreateException ex)
        {
            String id_1 = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id_1);
            _out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result_create);
        return _out;
    }

    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The key is unmarshalled as a value of the cached CustprofileKey class; if the stream
        // holds a different type, the cast fails and the failure surfaces as UnknownException.
        com.ibm.bankdemo.ejb.CustprofileKey key = (com.ibm.bankdemo.ejb.CustprofileKey)_in.read_value(custprofileKeyClass != null ? custprofileKeyClass : (custprofileKeyClass = classForName("com.ibm.bankdemo.ejb.CustprofileKey")));
        com.ibm.bankdemo.ejb.Custprofile _result_findByPrimaryKey;
        try
        {
            // FinderException is answered as a declared exception reply; on success the found
            // object is sent as a remote reference.
            _result_findByPrimaryKey = target.findByPrimaryKey(key);
        }
        catch(javax.ejb.FinderException ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return _out;
        }
        OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _result_findByPrimaryKey);
        return _out;
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The primary key is read as a CORBA any, matching how the entity tie writes its key.
        Object primaryKey = javax.rmi.CORBA.Util.readAny(_in);
        try
        {
            target.remove(primaryKey);
            return reply.createReply();
        }
        catch(javax.ejb.RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
        throws Throwable
    {
        // The handle is read as an abstract interface, the counterpart of writeAbstractObject.
        javax.ejb.Handle handle = (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try
        {
            target.remove(handle);
            return reply.createReply();
        }
        catch(javax.ejb.RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
    }

    /**
     * Caches shared across instances, filled on first use by classForName and reused afterwards.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class stringClass;
    static Class createExceptionClass;
    static Class custprofileKeyClass;
    static Class finderExceptionClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class ends as
     * UnknownException in _invoke.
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
