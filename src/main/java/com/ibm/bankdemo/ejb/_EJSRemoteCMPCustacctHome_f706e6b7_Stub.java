/*
 * Acts as the client-side RMI-IIOP proxy for the customer-account home: each home operation either
 * marshals its arguments into a CORBA request and unmarshals the reply, or, when the servant is in
 * the same ORB, calls the servant directly and copies arguments, results and exceptions. Every
 * method follows one of two fixed sequences: request, write arguments, invoke, read result,
 * release reply; or preinvoke, copy, call, copy back, postinvoke. Both paths share lazily cached
 * Class objects that classForName resolves once and every method reuses. Declared application
 * exceptions are rebuilt for the caller, and any other failure reaches the caller as a
 * RemoteException subtype.
 */
package com.ibm.bankdemo.ejb;

import javax.rmi.CORBA.Stub;

/**
 * Extending Stub supplies _request, _invoke, _releaseReply and the servant pre/post-invoke calls
 * used below; implementing both home interfaces lets a narrowed reference be cast to either one.
 */
public class _EJSRemoteCMPCustacctHome_f706e6b7_Stub extends Stub implements com.ibm.bankdemo.ejb.CustacctHome, com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalHome_f706e6b7 {
    /**
     * Repository IDs the ORB uses when checking whether this reference supports a requested type;
     * the most-derived type comes first.
     */
    private static final java.lang.String[] _type_ids = {
            "RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPCustacctHome_f706e6b7:0000000000000000",
            "RMI:com.ibm.bankdemo.ejb.CustacctHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalHome_f706e6b7:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands back the shared static array itself, so callers must not modify it.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Every Class field starts null and is filled on first use by the inline "field != null ?
     * field : (field = classForName(...))" pattern; with no locking, concurrent callers may at
     * worst resolve the same name more than once.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class stringClass;
    static java.lang.Class custacctClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class custacctHomeClass;
    static java.lang.Class custacctKeyClass;
    static java.lang.Class finderExceptionClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the caching
     * expressions can be used inline without try blocks; a missing class therefore surfaces as an
     * Error, not a RemoteException.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The server reads firstName before lastName, so the write order below is part of the wire
     * contract.
     */
    public com.ibm.bankdemo.ejb.Custacct create(java.lang.String firstName, java.lang.String lastName) throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Chooses the marshalling path whenever the stub is not local, and the direct servant call
        // otherwise.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name must match what the server-side dispatcher expects; true
                    // asks for a reply.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create", true);
                    // Strings go out as value types, so a null name can be written as a null
                    // value.
                    _out.write_value(firstName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    _out.write_value(lastName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    // _invoke blocks for the reply; a declared user exception arrives as
                    // ApplicationException and a request that must be resent arrives as
                    // RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                    // Reads an object reference and narrows it to the Custacct remote interface.
                    java.lang.Object _$result = _in.read_Object(custacctClass != null ? custacctClass : (custacctClass = classForName("com.ibm.bankdemo.ejb.Custacct")));
                    return (com.ibm.bankdemo.ejb.Custacct)_$result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    // The exception body starts with its repository ID string, which picks the
                    // exception type to unmarshal.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    if(_exId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
                    } else {
                        // Any ID other than the declared exception becomes UnexpectedException,
                        // with the ID as its message.
                        throw new java.rmi.UnexpectedException(_exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // Resends by calling itself, which builds a fresh request from the same
                    // arguments.
                    return create(firstName, lastName);
                }
                finally {
                    // Runs on every outcome; _in is still null when no reply stream was obtained.
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // Converts CORBA system exceptions into the RemoteException-family exceptions RMI
                // callers expect.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Colocated servant: call it directly, passing copies across the ORB boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", custacctHomeClass != null ? custacctHomeClass : (custacctHomeClass = classForName("com.ibm.bankdemo.ejb.CustacctHome")));
            // With no usable servant object, the method calls itself again, which repeats the
            // locality check.
            if(_so == null) {
                return create(firstName, lastName);
            }
            try {
                // The two Strings are passed uncopied; unlike the key in findByPrimaryKey, they
                // are immutable.
                com.ibm.bankdemo.ejb.Custacct $result = ((com.ibm.bankdemo.ejb.CustacctHome)_so.servant).create(firstName, lastName);
                // Copying the result keeps the by-value behaviour of the remote path, so the
                // caller never shares the servant's instance.
                return (com.ibm.bankdemo.ejb.Custacct)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch(java.lang.Throwable ex) {
                // The exception is copied as well; the declared CreateException is rethrown
                // unchanged, and anything else goes through wrapException.
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Every preinvoke that returned a servant object is matched by this postinvoke,
                // even when the call throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same two-path shape as create, with the key sent as a CustacctKey value and FinderException
     * as the declared failure.
     */
    public com.ibm.bankdemo.ejb.Custacct findByPrimaryKey(com.ibm.bankdemo.ejb.CustacctKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByPrimaryKey", true);
                    // The key is marshalled by value, so the server works on its own copy.
                    _out.write_value(primaryKey, custacctKeyClass != null ? custacctKeyClass : (custacctKeyClass = classForName("com.ibm.bankdemo.ejb.CustacctKey")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                    java.lang.Object _$result = _in.read_Object(custacctClass != null ? custacctClass : (custacctClass = classForName("com.ibm.bankdemo.ejb.Custacct")));
                    return (com.ibm.bankdemo.ejb.Custacct)_$result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    // Repository ID of FinderException; the "Ex" suffix follows the RMI-IIOP name
                    // mapping.
                    if(_exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // Resends the lookup with the same key.
                    return findByPrimaryKey(primaryKey);
                }
                finally {
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The local call dispatches against CustacctHome, the interface that declares
            // findByPrimaryKey.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", custacctHomeClass != null ? custacctHomeClass : (custacctHomeClass = classForName("com.ibm.bankdemo.ejb.CustacctHome")));
            if(_so == null) {
                return findByPrimaryKey(primaryKey);
            }
            try {
                // The key is copied before the servant sees it, so changes on either side cannot
                // leak across.
                com.ibm.bankdemo.ejb.CustacctKey primaryKeyCopy = (com.ibm.bankdemo.ejb.CustacctKey)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                com.ibm.bankdemo.ejb.Custacct $result = ((com.ibm.bankdemo.ejb.CustacctHome)_so.servant).findByPrimaryKey(primaryKeyCopy);
                return (com.ibm.bankdemo.ejb.Custacct)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                // Non-finder failures, including runtime ones, are converted by wrapException.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The EJBHome getter is sent as the attribute operation "_get_EJBMetaData" and takes no
     * arguments.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = this._request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                    // The metadata arrives as a serialized value, not a remote reference.
                    java.lang.Object _$result = _in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                    return (javax.ejb.EJBMetaData)_$result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    // No application exception is declared, so every one becomes
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(_exId);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    return getEJBMetaData();
                }
                finally {
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Local dispatch uses EJBHome because this method is declared there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData $result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
                // The result is copied as on the remote path.
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Fetches the home handle through the "_get_homeHandle" attribute operation.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = this._request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                    // HomeHandle is an abstract interface, so the reply may hold either a
                    // reference or a value, and read_abstract_interface accepts both.
                    javax.ejb.HomeHandle _$result = (javax.ejb.HomeHandle)_in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                    return _$result;
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // Resends the request.
                    return getHomeHandle();
                }
                finally {
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Uses the same EJBHome-based local dispatch as getEJBMetaData.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle $result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
                // The handle is copied before it is returned to the caller.
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject($result, _orb());
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The overloaded remove is told apart on the wire by the parameter type encoded in its
     * operation name.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)this._request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any that
                    // carries its own type.
                    javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                    // For void operations only the invoke matters, and on success no reply stream
                    // is read.
                    this._invoke(_out);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    if(_exId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // RemoveException is the only application exception rebuilt; other IDs
                        // fall through to UnexpectedException.
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // The void retry needs no return; the finally block still runs for this
                    // attempt.
                    remove(primaryKey);
                }
                finally {
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                // The return stops execution from reaching the servant path with a null servant
                // object.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied so the servant never holds the caller's instance.
                java.lang.Object primaryKeyCopy = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(primaryKeyCopy);
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException) {
                    // The declared RemoveException is rethrown as is; other failures are wrapped
                    // below.
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Handle-based removal; the encoded parameter type keeps it apart from remove(Object).
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)this._request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so it may be written as either a reference
                    // or a value.
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                    this._invoke(_out);
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    if(_exId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // Resends with the same handle.
                    remove(handle);
                }
                finally {
                    this._releaseReply(_in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            if(_so == null) {
                // Retries, then returns so the null servant object is never used.
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant receives it.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(handleCopy);
            } catch(java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                // Failures other than RemoveException reach the caller through wrapException.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
