/*
 * Client-side RMI-IIOP stub for an EJB home whose calls take one of two paths. When Util.isLocal
 * reports a colocated object, the call goes straight to the servant, and arguments, results and
 * exceptions are copied with Util.copyObject. Otherwise the stub marshals a request by operation
 * name, invokes it and unmarshals the reply. A null servant or a RemarshalException makes the
 * method call itself again, and CORBA system exceptions are turned into RemoteException. The Class
 * objects needed for servant lookup and unmarshalling are loaded on first use and cached in static
 * fields shared by all instances.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import javax.rmi.CORBA.Util;

public class _CustprofileBeanInternalHome_66b29c1b_Stub extends javax.rmi.CORBA.Stub implements
        com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b
{

    /**
     * Repository ids returned by _ids, naming both the specific home interface and
     * javax.ejb.EJBHome, so the reference can be narrowed to either type.
     */
    private static final java.lang.String _type_ids[] = {
            "RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    @Override
    public java.lang.String[] _ids()
    {
        return _type_ids;
    }

    @Override
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        // Decided on every call, so the same stub can switch between the colocated and remote
        // paths.
        if (Util.isLocal(this))
        {
            // The operation name follows the IDL attribute-getter form for the EJBMetaData
            // property, and the expected type is EJBHome. The Class is loaded on the first call,
            // stored in ejbHomeClass and reused afterwards.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                    ejbHomeClass != null
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
            {
                // A null servant means the direct call cannot be made, so the whole method runs
                // again and isLocal is re-checked before either path is taken.
                return getEJBMetaData();
            }
            try
            {
                // The servant's result is copied so the caller gets value semantics, as it would
                // over the wire, instead of sharing the servant's object.
                return (javax.ejb.EJBMetaData) Util.copyObject(( (javax.ejb.EJBHome) _so.servant)
                        .getEJBMetaData(), _orb());
            }
            catch (java.lang.Throwable ex)
            {
                // The exception is copied for the same reason as results, then wrapped; this
                // method declares no application exceptions, so every throwable leaves as a
                // RemoteException.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Placed in finally so every successful preinvoke is paired with a postinvoke,
                // even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The second argument true asks for a response, which is needed because a
                    // value is returned.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // EJBMetaData travels as a valuetype, so it is read with read_value using the
                    // cached class.
                    return (javax.ejb.EJBMetaData) _is.read_value(ejbMetaDataClass != null
                            ? ejbMetaDataClass
                            : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _aex)
                {
                    // The reply stream of an ApplicationException begins with the exception's
                    // repository id.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                    java.lang.String _idAny = _is.read_string();
                    // No application exception is declared here, so any id, whatever it is,
                    // becomes an UnexpectedException carrying that id.
                    throw new java.rmi.UnexpectedException(_idAny);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rem)
                {
                    // The request has to be sent again
                    return getEJBMetaData();
                }
                finally
                {
                    // Runs on success, on failure and before a retry so the reply stream is always
                    // handed back to the ORB.
                    _releaseReply(_is);
                }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                // Converts a CORBA system exception, such as a communication failure, into the
                // matching java.rmi exception.
                throw Util.mapSystemException(_ex);
            }
        }
    }

    @Override
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        if (Util.isLocal(this))
        {
            // Same pattern as getEJBMetaData, using the getter name for the homeHandle attribute.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
                    ejbHomeClass != null
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
            {
                return getHomeHandle();
            }
            try
            {
                return (javax.ejb.HomeHandle) Util.copyObject(( (javax.ejb.EJBHome) _so.servant)
                        .getHomeHandle(), _orb());
            }
            catch (java.lang.Throwable ex)
            {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // HomeHandle is an abstract interface, so the reply can carry either an object
                    // reference or a value, and read_abstract_interface accepts both.
                    return (javax.ejb.HomeHandle) _is
                            .read_abstract_interface(homeHandleClass != null
                                    ? homeHandleClass
                                    : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                    java.lang.String _idAny = _is.read_string();
                    throw new java.rmi.UnexpectedException(_idAny);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rem)
                {
                    // The request has to be sent again
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
    }

    @Override
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (Util.isLocal(this))
        {
            // The operation name carries the parameter type so it can be told apart from the
            // overload that takes a Handle.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove__java_lang_Object", ejbHomeClass != null
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
            {
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                primaryKey = Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKey);
                return;
            }
            catch (java.lang.Throwable ex)
            {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                // RemoveException is declared by the method, so it is rethrown unchanged; any
                // other throwable is wrapped into a RemoteException.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object",
                            true);
                    // The key is declared as Object, so writeAny marshals it with its runtime type
                    // information; for example, an Integer key goes out as a boxed value inside an
                    // any.
                    Util.writeAny(_os, primaryKey);
                    _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                    java.lang.String _idAny = _is.read_string();
                    // Only this repository id maps to a declared exception; its body is read as a
                    // RemoveException value and thrown.
                    if (_idAny.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _is
                                .read_value(removeExceptionClass != null
                                        ? removeExceptionClass
                                        : (removeExceptionClass = loadClass(
                                                "javax.ejb.RemoveException")));
                    // Any other id is unexpected here and reported through UnexpectedException.
                    throw new java.rmi.UnexpectedException(_idAny);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rem)
                {
                    // The request has to be sent again
                    remove(primaryKey);
                    return;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
    }

    @Override
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (Util.isLocal(this))
        {
            // Mirrors remove(Object) but uses the operation name for the Handle overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove__javax_ejb_Handle", ejbHomeClass != null
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is copied so the servant works on its own instance.
                handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handle);
                return;
            }
            catch (java.lang.Throwable ex)
            {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle",
                            true);
                    // Handle is an abstract interface, so writeAbstractObject writes it either as
                    // a reference or as a value, depending on the object.
                    Util.writeAbstractObject(_os, handle);
                    _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
                    java.lang.String _idAny = _is.read_string();
                    // Same id check as remove(Object); the RemoveException body follows the id in
                    // the stream.
                    if (_idAny.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _is
                                .read_value(removeExceptionClass != null
                                        ? removeExceptionClass
                                        : (removeExceptionClass = loadClass(
                                                "javax.ejb.RemoveException")));
                    throw new java.rmi.UnexpectedException(_idAny);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rem)
                {
                    // The request has to be sent again
                    remove(handle);
                    return;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
    }

    // Lazily loaded classes used for marshalling and servant lookup
    static java.lang.Class removeExceptionClass;
    /**
     * Used as the expected type for _servant_preinvoke in every method here.
     */
    static java.lang.Class ejbHomeClass;
    /**
     * Used only to unmarshal the EJBMetaData reply.
     */
    static java.lang.Class ejbMetaDataClass;
    /**
     * Used only to unmarshal the HomeHandle reply.
     */
    static java.lang.Class homeHandleClass;

    /**
     * Loads a class by name for the lazy caches above; assignments to the cache fields are not
     * synchronized, so two threads may each load and store the same Class.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // A missing class is rethrown as an unchecked NoClassDefFoundError, so the inline
            // cache expressions need no checked-exception handling.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
