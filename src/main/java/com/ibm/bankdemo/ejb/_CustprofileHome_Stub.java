/*
 * Lets a client call the CustprofileHome home interface either across RMI-IIOP or directly on a
 * servant in the same ORB. Each method first asks Util.isLocal. On the remote path it marshals the
 * arguments into a request stream, invokes it, and unmarshals either the result or a declared
 * exception from the reply. On the local path it obtains the servant through _servant_preinvoke,
 * copies arguments and results with Util.copyObject, and pairs every successful preinvoke with
 * _servant_postinvoke. Class objects needed for marshalling are loaded lazily into static fields
 * that all methods share.
 */
package com.ibm.bankdemo.ejb;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for CustprofileHome: remote calls go through the ORB, co-located calls go straight to the servant.
public class _CustprofileHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bankdemo.ejb.CustprofileHome {

    /**
     * Repository ids this stub claims, most derived first: the home interface, then EJBHome. The
     * ORB uses them for type checks such as narrowing.
     */
    private final static String [] _type_ids = new String[] {
        "RMI:com.ibm.bankdemo.ejb.CustprofileHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
    };

    @Override
	public String[] _ids() {
        // Returns the shared static array itself, so a change made by a caller would affect every
        // instance.
        return _type_ids;
    }

    /**
     * Loads a class by name for the lazy caches below. A missing class becomes
     * NoClassDefFoundError, which is an Error, so callers need no checked-exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.ibm.bankdemo.ejb.Custprofile create(String key)
        throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal is true when the target servant lives in this ORB process; the else branch
        // then skips marshalling entirely.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply. The operation name must match the name the
                    // server-side tie dispatches on.
                    OutputStream out = (OutputStream)_request("create", true);
                    // write_value marshals the String as a value type, loading and caching
                    // String.class on first use. Concurrent first calls may each load it, which
                    // only repeats the same lookup.
                    out.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // read_Object unmarshals a remote object reference narrowed to Custprofile,
                    // because the returned bean is itself a remote interface rather than a value.
                    return (com.ibm.bankdemo.ejb.Custprofile) in.read_Object((custprofileClass != null ? custprofileClass : (custprofileClass = classForName("com.ibm.bankdemo.ejb.Custprofile"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // A user exception reply starts with its repository id. Only the
                    // CreateException id is recognized, so any other id surfaces as an
                    // UnexpectedException carrying that id.
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method calls itself, which rebuilds the
                    // request from scratch.
                    return create(key);
                } finally {
                    // Runs on every exit, including after an ApplicationException has assigned in,
                    // so the reply stream is handed back to the ORB.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions from request, invoke or unmarshalling are converted to
                // the matching RemoteException subtype, which the method declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Preinvoke names the operation and the interface the servant must implement. A null
            // result means the servant cannot be used locally.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", (custprofileHomeClass != null ? custprofileHomeClass : (custprofileHomeClass = classForName("com.ibm.bankdemo.ejb.CustprofileHome"))));
            // Calling the method again re-tests isLocal, so the call can fall back to the remote
            // path.
            if (so == null)
                return create( key );
            try {
                // The String key is immutable and is passed as is. The returned reference is
                // copied to keep the pass-by-value semantics of a remote call.
                return (com.ibm.bankdemo.ejb.Custprofile)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.CustprofileHome)so.servant).create( key ), _orb());
            } catch (javax.ejb.CreateException ex) {
                // The declared exception is copied and rethrown with its own type, so the caller
                // sees the same checked exception as on the remote path.
                throw (javax.ejb.CreateException)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // Any other throwable is copied, then wrapException turns it into the
                // RemoteException or runtime error a remote caller would receive.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // A successful preinvoke must be matched by postinvoke, even when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }


    public com.ibm.bankdemo.ejb.Custprofile findByPrimaryKey(com.ibm.bankdemo.ejb.CustprofileKey key)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
                    // The key is a CustprofileKey value type, so its class is cached separately
                    // from the String class used by create.
                    out.write_value(key, custprofileKeyClass != null ? custprofileKeyClass : (custprofileKeyClass = classForName("com.ibm.bankdemo.ejb.CustprofileKey")));
                    in = (InputStream)_invoke(out);
                    return (com.ibm.bankdemo.ejb.Custprofile) in.read_Object((custprofileClass != null ? custprofileClass : (custprofileClass = classForName("com.ibm.bankdemo.ejb.Custprofile"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return findByPrimaryKey(key);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", (custprofileHomeClass != null ? custprofileHomeClass : (custprofileHomeClass = classForName("com.ibm.bankdemo.ejb.CustprofileHome"))));
            if (so == null)
                return findByPrimaryKey( key );
            try {
                // Unlike in create, the key is copied before the servant sees it, so changes the
                // servant makes to it do not reach the caller's object.
                com.ibm.bankdemo.ejb.CustprofileKey keyCopy = (com.ibm.bankdemo.ejb.CustprofileKey)javax.rmi.CORBA.Util.copyObject(key, _orb());
                return (com.ibm.bankdemo.ejb.Custprofile)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.CustprofileHome)so.servant).findByPrimaryKey( keyCopy ), _orb());
            } catch (javax.ejb.FinderException ex) {
                throw (javax.ejb.FinderException)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }


    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                    // EJBMetaData travels as a value type, hence read_value instead of
                    // read_Object.
                    return (javax.ejb.EJBMetaData) in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // No checked application exceptions are declared here, so every user exception
                    // reply becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected type is EJBHome because getEJBMetaData is declared there, not on
            // CustprofileHome.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            if (so == null)
                return getEJBMetaData( );
            try {
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_homeHandle", true));
                    // HomeHandle is an abstract interface, so the reply may hold either an object
                    // reference or a value; read_abstract_interface handles both.
                    return (javax.ejb.HomeHandle) in.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            if (so == null)
                return getHomeHandle( );
            try {
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Overloaded remove methods get mangled operation names with the parameter
                    // type appended, which is how the server tells the two apart.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // The parameter is typed Object, so it is written as a CORBA any that carries
                    // its own runtime type.
                    javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                    // The operation is void and its reply stream is not kept, so in stays null
                    // unless an ApplicationException supplies one.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // After a remarshal, the retried call does the work and this frame simply
                    // returns.
                    remove(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            if (so == null) {
                // Without this return, execution would reach so.servant with a null servant
                // object.
                remove( primaryKey );
                return;
            }
            try {
                // The key is copied as a plain Object; copyObject keeps its runtime type.
                java.lang.Object primaryKeyCopy = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)so.servant).remove( primaryKeyCopy );
            } catch (javax.ejb.RemoveException ex) {
                throw (javax.ejb.RemoveException)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle maps to an abstract interface, so writeAbstractObject sends it as a
                    // reference or a value, whichever applies.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    remove(handle);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            if (so == null) {
                remove( handle );
                return;
            }
            try {
                // The handle is copied before the local servant uses it, as in the primary-key
                // overload.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)so.servant).remove( handleCopy );
            } catch (javax.ejb.RemoveException ex) {
                throw (javax.ejb.RemoveException)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Lazily filled Class caches shared by all methods and instances; null means the class has not
     * been loaded yet.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class stringClass;
    static Class custprofileClass;
    static Class createExceptionClass;
    static Class custprofileHomeClass;
    static Class custprofileKeyClass;
    static Class finderExceptionClass;

}
