/*
 * Client-side proxy for the CorebankHome remote interface that sends each home call either
 * straight to a servant in the same ORB or over IIOP. Every method first asks Util.isLocal where
 * the target lives. If it is local, the method borrows the servant with _servant_preinvoke, calls
 * it directly on copied values, and pairs that with _servant_postinvoke. Otherwise it builds a
 * request by operation name, marshals the arguments, invokes, reads the typed reply and releases
 * the reply stream. Application exceptions are matched by repository id, CORBA system exceptions
 * become RemoteException, and Class objects for unmarshalling are cached lazily in shared static
 * fields.
 */
package com.ibm.bankdemo.ejb;

public class _CorebankHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bankdemo.ejb.CorebankHome {

    /**
     * Repository ids reported through _ids: the most-derived interface first, then the inherited
     * EJB home interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.CorebankHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Holds no state of its own; calls rely on the ORB delegate inherited from Stub.
     */
    public _CorebankHome_Stub() {
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    public com.ibm.bankdemo.ejb.Corebank create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", com.ibm.bankdemo.ejb.CorebankHome.class);
            // A null ServantObject means no direct local call is possible here, so the method
            // calls itself to restart dispatch from the isLocal check.
            if (so == null)
                return create();
            try {
                // The result is copied through the ORB so the caller gets pass-by-value behaviour,
                // as a remote caller would, rather than sharing the servant's object.
                return (com.ibm.bankdemo.ejb.Corebank) javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.CorebankHome) so.servant).create(), _orb());
            } catch (Throwable t) {
                // The thrown object is copied too. A CreateException is rethrown as declared, and
                // anything else is wrapped by Util.wrapException into a type the signature allows.
                Throwable tr = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
                if (tr instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) tr;
                throw javax.rmi.CORBA.Util.wrapException(tr);
            } finally {
                // Releases the servant taken by _servant_preinvoke on every path, both returns and
                // throws.
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                // The true flag asks for a response, since the created object must come back.
                org.omg.CORBA.portable.OutputStream _os = _request("create", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                // The reply holds an object reference, read with read_Object against the Corebank
                // class, which is loaded once and then kept in corebankClass.
                return (com.ibm.bankdemo.ejb.Corebank) _is.read_Object((corebankClass == null ? (corebankClass = loadClass("com.ibm.bankdemo.ejb.Corebank")) : corebankClass));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // A user-exception reply begins with its repository id string. Only the
                // CreateException id is unmarshalled into that type; any other id becomes an
                // UnexpectedException carrying the id.
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException) _is.read_value((createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // RemarshalException means the request has to be sent again, so the whole call is
                // repeated from the start.
                return create();
            } finally {
                // _is is still null when no reply was read, and the finally passes it to
                // _releaseReply either way.
                _releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions from sending or from reading the reply are mapped to
            // RemoteException subclasses.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * Same local-then-remote pattern as create, under the IDL attribute-getter name. No
     * application exception is declared, so every user-exception id ends as UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if (so == null)
                return getEJBMetaData();
            try {
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) so.servant).getEJBMetaData(), _orb());
            } catch (Throwable t) {
                Throwable tr = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
                throw javax.rmi.CORBA.Util.wrapException(tr);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                // EJBMetaData is marshalled as a value type, so it is read with read_value, not
                // read_Object.
                return (javax.ejb.EJBMetaData) _is.read_value((ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getEJBMetaData();
            } finally {
                _releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if (so == null)
                return getHomeHandle();
            try {
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) so.servant).getHomeHandle(), _orb());
            } catch (Throwable t) {
                Throwable tr = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
                throw javax.rmi.CORBA.Util.wrapException(tr);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                // HomeHandle is read as an abstract interface, which lets the reply carry either a
                // reference or a value.
                return (javax.ejb.HomeHandle) _is.read_abstract_interface((homeHandleClass == null ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getHomeHandle();
            } finally {
                _releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * Overloaded operations get the parameter type appended to their wire name, so the two remove
     * methods map to separate operations.
     */
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if (so == null) {
                remove(arg0);
                return;
            }
            // The argument is copied before the servant sees it, which keeps pass-by-value
            // behaviour for a local caller.
            try {
                ((javax.ejb.EJBHome) so.servant).remove((java.lang.Object) javax.rmi.CORBA.Util.copyObject(arg0, _orb()));
            } catch (Throwable t) {
                Throwable tr = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
                if (tr instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) tr;
                throw javax.rmi.CORBA.Util.wrapException(tr);
            } finally {
                _servant_postinvoke(so);
            }
            // The local call has finished here, so it must not fall through into the remote path
            // below.
            return;
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object", true);
                // The key is written as an any, so its runtime type travels with it.
                javax.rmi.CORBA.Util.writeAny(_os, arg0);
                // The reply carries no value and is not kept; the invoke matters only for
                // completion or exceptions.
                _invoke(_os);
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException) _is.read_value((removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Resends after a RemarshalException. Because the method is void, control then
                // falls to the finally and returns.
                remove(arg0);
            } finally {
                _releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * Same flow as remove(Object), except the Handle is marshalled as an abstract object rather
     * than as an any.
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if (so == null) {
                remove(arg0);
                return;
            }
            try {
                ((javax.ejb.EJBHome) so.servant).remove((javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(arg0, _orb()));
            } catch (Throwable t) {
                Throwable tr = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
                if (tr instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) tr;
                throw javax.rmi.CORBA.Util.wrapException(tr);
            } finally {
                _servant_postinvoke(so);
            }
            return;
        }

        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle", true);
                // The Handle goes out as an abstract object, in the same way HomeHandle is read
                // back in getHomeHandle.
                javax.rmi.CORBA.Util.writeAbstractObject(_os, arg0);
                _invoke(_os);
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                String _id = _is.read_string();
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException) _is.read_value((removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                remove(arg0);
            } finally {
                _releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * Lazily filled caches of Class objects used when unmarshalling. Each starts null and is set
     * by loadClass on first use.
     */
    static java.lang.Class removeExceptionClass = null;
    static java.lang.Class ejbMetaDataClass = null;
    static java.lang.Class homeHandleClass = null;
    static java.lang.Class corebankClass = null;
    static java.lang.Class createExceptionClass = null;

    /**
     * Loads the class by name through Class.forName. A ClassNotFoundException becomes
     * NoClassDefFoundError, so a missing class surfaces as an Error instead of a checked
     * exception.
     */
    static java.lang.Class loadClass(java.lang.String cname) {

        try {

            return java.lang.Class.forName(cname);

        } catch (java.lang.ClassNotFoundException e) {

            throw new java.lang.NoClassDefFoundError(e.getMessage());

        }
    }

}
