package com.ibm.bankdemo.ejb;

import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessCorebankHome_a4020c38_Tie extends ObjectImpl implements javax.rmi.CORBA.Tie {
    private EJSRemoteStatelessCorebankHome_a4020c38 target = null;

    private ORB orb = null;

    private static final String _type_ids[] = { "RMI:com.ibm.bankdemo.ejb.CorebankHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Constructor
     */
    public _EJSRemoteStatelessCorebankHome_a4020c38_Tie() {
        super();
    } //_EJSRemoteStatelessCorebankHome_a4020c38_Tie

    /**
     * _ids
     * 
     * @return String[]
     */
    public String[] _ids() {
        return _EJSRemoteStatelessCorebankHome_a4020c38_Tie._type_ids;
    } //_ids

    /**
     * Method "_get_EJBMetaData".
     * 
     * @param in -
     *            an instance of <code>org.omg.CORBA_2_3.portable.InputStream</code> from which method
     *            parameters can be read.
     * @param reply_handler -
     *            a response handler to be used to create reply to client.
     * 
     * @return <code>org.omg.CORBA.portable.OutputStream</code> instance containing the reply.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply_handler) throws Throwable {
        EJBMetaData result = null;

        //-----------------------------------------------------------------
        // Invoke "getEJBMetaData" on the target bean. 
        //-----------------------------------------------------------------
        result = target.getEJBMetaData();
        //-----------------------------------------------------------------

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler.createReply();
        // Write method result and output parameters to output stream. 
        out.write_value((java.io.Serializable) result, (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$EJBMetaData != null) ? _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$EJBMetaData : (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$EJBMetaData = _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$("javax.ejb.EJBMetaData")));
        // Return output stream to client. 
        return out;
    } //_get_EJBMetaData

    /**
     * Method "_get_homeHandle".
     * 
     * @param in -
     *            an instance of <code>org.omg.CORBA_2_3.portable.InputStream</code> from which method
     *            parameters can be read.
     * @param reply_handler -
     *            a response handler to be used to create reply to client.
     * 
     * @return <code>org.omg.CORBA.portable.OutputStream</code> instance containing the reply.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply_handler) throws Throwable {
        HomeHandle result = null;

        //-----------------------------------------------------------------
        // Invoke "getHomeHandle" on the target bean. 
        //-----------------------------------------------------------------
        result = target.getHomeHandle();
        //-----------------------------------------------------------------

        OutputStream out = (OutputStream) reply_handler.createReply();
        // Write method result and output parameters to output stream. 
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        // Return output stream to client. 
        return out;
    } //_get_homeHandle

    /**
     * Method "create".
     * 
     * @param in -
     *            an instance of <code>org.omg.CORBA_2_3.portable.InputStream</code> from which method
     *            parameters can be read.
     * @param reply_handler -
     *            a response handler to be used to create reply to client.
     * 
     * @return <code>org.omg.CORBA.portable.OutputStream</code> instance containing the reply.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply_handler) throws Throwable {
        Corebank result = null;

        try {
            //-----------------------------------------------------------------
            // Invoke "create" on the target bean.         
            //-----------------------------------------------------------------
            result = target.create();
            //-----------------------------------------------------------------
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$CreateException != null) ? _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$CreateException : (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$CreateException = _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$("javax.ejb.CreateException")));
            return out;
        }

        OutputStream out = (OutputStream) reply_handler.createReply();
        // Write method result and output parameters to output stream. 
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        // Return output stream to client. 
        return out;
    } //create

    /**
     * Method "remove__java_lang_Object".
     * 
     * @param in -
     *            an instance of <code>org.omg.CORBA_2_3.portable.InputStream</code> from which method
     *            parameters can be read.
     * @param reply_handler -
     *            a response handler to be used to create reply to client.
     * 
     * @return <code>org.omg.CORBA.portable.OutputStream</code> instance containing the reply.
     */
    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply_handler) throws Throwable {
        Object primaryKey = null;
        // Read parameters from the input stream. 
        primaryKey = (java.lang.Object) javax.rmi.CORBA.Util.readAny(in);

        try {
            //-----------------------------------------------------------------
            // Invoke "remove" on the target bean.         
            //-----------------------------------------------------------------
            target.remove(primaryKey);
            //-----------------------------------------------------------------
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException != null) ? _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException : (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException = _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$("javax.ejb.RemoveException")));
            return out;
        }

        OutputStream out = (OutputStream) reply_handler.createReply();
        // Return output stream to client. 
        return out;
    } //remove__java_lang_Object

    /**
     * Method "remove__javax_ejb_Handle".
     * 
     * @param in -
     *            an instance of <code>org.omg.CORBA_2_3.portable.InputStream</code> from which method
     *            parameters can be read.
     * @param reply_handler -
     *            a response handler to be used to create reply to client.
     * 
     * @return <code>org.omg.CORBA.portable.OutputStream</code> instance containing the reply.
     */
    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply_handler) throws Throwable {
        javax.ejb.Handle handle = null;
        // Read parameters from the input stream. 
        handle = (javax.ejb.Handle) in.read_abstract_interface((_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$Handle != null) ? _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$Handle : (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$Handle = _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$("javax.ejb.Handle")));

        try {
            //-----------------------------------------------------------------
            // Invoke "remove" on the target bean.         
            //-----------------------------------------------------------------
            target.remove(handle);
            //-----------------------------------------------------------------
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable) ex, (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException != null) ? _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException : (_EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$javax$ejb$RemoveException = _EJSRemoteStatelessCorebankHome_a4020c38_Tie.class$("javax.ejb.RemoveException")));
            return out;
        }

        OutputStream out = (OutputStream) reply_handler.createReply();
        // Return output stream to client. 
        return out;
    } //remove__javax_ejb_Handle

    /**
     * _invoke
     * 
     * @param method
     * @param _in
     * @param reply_handler
     * 
     * @return org.omg.CORBA.portable.OutputStream
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply_handler) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            switch (method.length()) {
                case 6:
                    if (method.equals("create")) {
                        return create(in, reply_handler);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, reply_handler);
                    }
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, reply_handler);
                    }
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply_handler);
                    }
                    if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply_handler);
                    }
                    break;
            }
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        } //catch
    } //_invoke

    /**
     * _set_delegate
     * 
     * @param delegate
     * 
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);

        if (delegate != null)
            this.orb = _orb();
        else
            this.orb = null;
    } //_set_delegate

    /**
     * deactivate
     */
    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    } //deactivate

    /**
     * orb
     * 
     * @return ORB
     */
    public ORB orb() {
        return _orb();
    } //orb

    /**
     * orb
     * 
     * @param orb
     * 
     */
    public void orb(ORB orb) {
        orb.connect(this);
    } //orb

    /**
     * thisObject
     * 
     * @return org.omg.CORBA.Object
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    } //thisObject

    /**
     * getTarget
     * 
     * @return Remote
     */
    public Remote getTarget() {
        return target;
    } //getTarget

    /**
     * setTarget
     * 
     * @param target
     * 
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessCorebankHome_a4020c38) target;
    } //setTarget

    // Cached ClassObjects
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$CreateException;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
