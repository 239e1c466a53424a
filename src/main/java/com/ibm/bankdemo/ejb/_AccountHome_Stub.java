/*
 * Client-side CORBA proxy for the AccountHome interface. Each method first asks the ORB whether
 * the target lives in this process. If it does, the method calls the servant directly, copying
 * arguments, results and exceptions through Util.copyObject. Otherwise it marshals the arguments
 * into a request, invokes it and unmarshals the reply. All methods share static Class fields that
 * are loaded lazily on first use. Application errors arrive as a repository id followed by a
 * value; a method rebuilds only the exception type it declares and turns any other id into
 * UnexpectedException. A RemarshalException, or a servant that cannot be obtained locally, makes
 * the method call itself again.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.portable.ServantObject;

public class _AccountHome_Stub extends Stub implements AccountHome {

    /**
     * Lazily filled class cache shared by every method: null means not loaded yet, and each use
     * site loads and stores the class with the ternary pattern. Two threads may both load the
     * class at once, but both store the same value.
     */
    static Class classRemoveException;
    static Class classEJBHome;
    static Class classEJBMetaData;
    static Class classHomeHandle;
    static Class classString;
    static Class classAccount;
    static Class classCreateException;
    static Class classAccountHome;
    static Class classAccountKey;
    static Class classFinderException;
    static Class classShort;
    static Class classCollection;
    /**
     * Repository ids for this type, most derived first, with EJBHome as the supertype; the ORB
     * compares these when checking or narrowing the reference.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.bankdemo.ejb.AccountHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Sets no delegate, so calls that use _request, _orb or _servant_preinvoke work only after one
     * is attached to this object.
     */
    public _AccountHome_Stub() {
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the ids for
     * every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
     * the inline cache expressions can call this without a try block; the original message is
     * kept.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates an account from one string. The local path calls the servant's create and hands back
     * a copy of the result. The remote path writes the string as a value, reads an object
     * reference back, and rebuilds CreateException when the reply carries its id.
     */
    public com.ibm.bankdemo.ejb.Account create(String a1) throws CreateException, RemoteException {
        try {
        // isLocal asks the delegate whether the object is in this process; the answer picks
        // between a direct servant call and a marshalled request.
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            // The operation name must match the mangled IDL name used by the remote path, and the
            // expected type is AccountHome because create is declared there.
            ServantObject so = _servant_preinvoke("create__CORBA_WStringValue", _AccountHome_Stub.classAccountHome != null ? _AccountHome_Stub.classAccountHome : (_AccountHome_Stub.classAccountHome = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountHome")));
            // A null servant means the local call cannot go ahead, so the method starts over and
            // isLocal is asked again.
            if (so == null) return this.create(a1);
            try {
                // Copying the returned Account through the ORB gives the caller the by-value
                // result it would get from a remote call.
                com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.AccountHome)so.servant).create(a1), _orb());
                return $result;
            } catch(Throwable $ex) {
                // The exception is copied as well, so the caller never holds the object the
                // servant threw.
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                // Only the declared CreateException passes through as itself; anything else goes
                // to wrapException, which turns it into a RemoteException or another unchecked
                // form.
                if ($exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                // Runs on success and on failure, so every preinvoke is matched by exactly one
                // postinvoke.
                _servant_postinvoke(so);
            }
        } else {
            try {
                // Starts as null so that the finally block can release the reply even when the
                // request failed before any reply was read.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The true flag asks for a response, so _invoke waits for the reply instead of
                    // sending one-way.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue", true);
                    $out.write_value(a1, _AccountHome_Stub.classString != null ? _AccountHome_Stub.classString : (_AccountHome_Stub.classString = _AccountHome_Stub.loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // read_Object with the Account class reads a remote object reference, which
                    // the cast narrows to the Account interface.
                    com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)($in.read_Object((_AccountHome_Stub.classAccount != null ? _AccountHome_Stub.classAccount : (_AccountHome_Stub.classAccount = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.Account")))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // The exception stream starts with the repository id string, so that string
                    // must be read before the value.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // When the id matches, the CreateException value follows in the same stream;
                    // any other id becomes an UnexpectedException carrying that id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)$in.read_value(_AccountHome_Stub.classCreateException != null ? _AccountHome_Stub.classCreateException : (_AccountHome_Stub.classCreateException = _AccountHome_Stub.loadClass("javax.ejb.CreateException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // RemarshalException tells the stub to send the request again, so the whole
                    // method runs again with the same argument.
                    return create(a1);
                } finally {
                    // Frees the reply stream on every exit; releasing null is how the paths
                    // without a reply are handled.
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions such as COMM_FAILURE are turned into RemoteException
                // subclasses for the RMI caller.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        // Every throwable leaves through rethrow, unchanged, whether or not it is checked.
        throw rethrow(e);
        }
    }

    /**
     * Creates an account from two strings and a Short. It follows the same two-path flow as the
     * one-argument create, under its own mangled operation name.
     */
    public com.ibm.bankdemo.ejb.Account create(String a1, String a2, Short a3) throws CreateException, RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short", _AccountHome_Stub.classAccountHome != null ? _AccountHome_Stub.classAccountHome : (_AccountHome_Stub.classAccountHome = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountHome")));
            if (so == null) return this.create(a1, a2, a3);
            try {
                // copyObjects copies all three arguments in one pass, so the servant gets its own
                // copies and references shared between them are kept.
                Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[] { a1, a2, a3 }, _orb());
                // The parameters are overwritten with the copies, so everything after this point,
                // including a retry, uses the copied values.
                a1 = (String)args[0];
                a2 = (String)args[1];
                a3 = (Short)args[2];
                com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.AccountHome)so.servant).create(a1, a2, a3), _orb());
                return $result;
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short", true);
                    $out.write_value(a1, _AccountHome_Stub.classString != null ? _AccountHome_Stub.classString : (_AccountHome_Stub.classString = _AccountHome_Stub.loadClass("java.lang.String")));
                    $out.write_value(a2, _AccountHome_Stub.classString != null ? _AccountHome_Stub.classString : (_AccountHome_Stub.classString = _AccountHome_Stub.loadClass("java.lang.String")));
                    // The Short is sent as a boxed value type, not a primitive short, so a null a3
                    // can be marshalled.
                    $out.write_value(a3, _AccountHome_Stub.classShort != null ? _AccountHome_Stub.classShort : (_AccountHome_Stub.classShort = _AccountHome_Stub.loadClass("java.lang.Short")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)($in.read_Object((_AccountHome_Stub.classAccount != null ? _AccountHome_Stub.classAccount : (_AccountHome_Stub.classAccount = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.Account")))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) throw (javax.ejb.CreateException)$in.read_value(_AccountHome_Stub.classCreateException != null ? _AccountHome_Stub.classCreateException : (_AccountHome_Stub.classCreateException = _AccountHome_Stub.loadClass("javax.ejb.CreateException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return create(a1, a2, a3);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Returns every account as a Collection. The local path copies the whole collection the
     * servant returns; the remote path reads it as a value and maps the FinderException id.
     */
    public Collection findAll() throws FinderException, RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findAll", _AccountHome_Stub.classAccountHome != null ? _AccountHome_Stub.classAccountHome : (_AccountHome_Stub.classAccountHome = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountHome")));
            if (so == null) return this.findAll();
            try {
                Collection $result = (Collection)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.AccountHome)so.servant).findAll(), _orb());
                return $result;
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // With no arguments to write, the plain OutputStream from _request is enough,
                    // and no CORBA_2_3 cast is needed.
                    org.omg.CORBA.portable.OutputStream $out = _request("findAll", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The collection comes back by value through read_value, not as a reference,
                    // so the caller holds its own copy of its contents.
                    Collection $result = ((Collection)$in.read_value((_AccountHome_Stub.classCollection != null ? _AccountHome_Stub.classCollection : (_AccountHome_Stub.classCollection = _AccountHome_Stub.loadClass("java.util.Collection")))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // FinderException is the only application error rebuilt here; its value is
                    // read from the same stream right after the id.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)$in.read_value(_AccountHome_Stub.classFinderException != null ? _AccountHome_Stub.classFinderException : (_AccountHome_Stub.classFinderException = _AccountHome_Stub.loadClass("javax.ejb.FinderException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // Resends findAll, which has no arguments to carry over.
                    return findAll();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Looks accounts up by a string and returns a Collection. Its flow matches findAll, with the
     * string written as a value before the request is invoked.
     */
    public Collection findByAcctnum(String a1) throws FinderException, RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByAcctnum", _AccountHome_Stub.classAccountHome != null ? _AccountHome_Stub.classAccountHome : (_AccountHome_Stub.classAccountHome = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountHome")));
            // A null servant sends this through isLocal again, which may pick the remote path next
            // time.
            if (so == null) return this.findByAcctnum(a1);
            try {
                // The string is passed to the servant without copying; only the returned
                // collection is copied.
                Collection $result = (Collection)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.AccountHome)so.servant).findByAcctnum(a1), _orb());
                return $result;
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAcctnum", true);
                    // The argument is written with the String class so it goes out as a value,
                    // which is the form the mangled create names also use.
                    $out.write_value(a1, _AccountHome_Stub.classString != null ? _AccountHome_Stub.classString : (_AccountHome_Stub.classString = _AccountHome_Stub.loadClass("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    Collection $result = ((Collection)$in.read_value((_AccountHome_Stub.classCollection != null ? _AccountHome_Stub.classCollection : (_AccountHome_Stub.classCollection = _AccountHome_Stub.loadClass("java.util.Collection")))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)$in.read_value(_AccountHome_Stub.classFinderException != null ? _AccountHome_Stub.classFinderException : (_AccountHome_Stub.classFinderException = _AccountHome_Stub.loadClass("javax.ejb.FinderException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // A resend writes the same string again into a new request.
                    return findByAcctnum(a1);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Looks up one account by AccountKey. The key travels by value and the Account comes back as
     * an object reference, or as a copy on the local path.
     */
    public com.ibm.bankdemo.ejb.Account findByPrimaryKey(com.ibm.bankdemo.ejb.AccountKey a1) throws FinderException, RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByPrimaryKey", _AccountHome_Stub.classAccountHome != null ? _AccountHome_Stub.classAccountHome : (_AccountHome_Stub.classAccountHome = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountHome")));
            if (so == null) return this.findByPrimaryKey(a1);
            try {
                // The key is copied before the servant sees it, so a servant that changes its
                // argument cannot change the caller's key.
                a1 = (com.ibm.bankdemo.ejb.AccountKey)javax.rmi.CORBA.Util.copyObject(a1, _orb());
                com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.AccountHome)so.servant).findByPrimaryKey(a1), _orb());
                return $result;
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                    // The key class tells the stream which value type to marshal.
                    $out.write_value(a1, _AccountHome_Stub.classAccountKey != null ? _AccountHome_Stub.classAccountKey : (_AccountHome_Stub.classAccountKey = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.AccountKey")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The result is read as an object reference, as in create, and not as a value.
                    com.ibm.bankdemo.ejb.Account $result = (com.ibm.bankdemo.ejb.Account)($in.read_Object((_AccountHome_Stub.classAccount != null ? _AccountHome_Stub.classAccount : (_AccountHome_Stub.classAccount = _AccountHome_Stub.loadClass("com.ibm.bankdemo.ejb.Account")))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) throw (javax.ejb.FinderException)$in.read_value(_AccountHome_Stub.classFinderException != null ? _AccountHome_Stub.classFinderException : (_AccountHome_Stub.classFinderException = _AccountHome_Stub.loadClass("javax.ejb.FinderException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return findByPrimaryKey(a1);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Returns the home's metadata. The local call and the expected type use EJBHome because the
     * method is declared there, and no application exception is declared.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", _AccountHome_Stub.classEJBHome != null ? _AccountHome_Stub.classEJBHome : (_AccountHome_Stub.classEJBHome = _AccountHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null) return this.getEJBMetaData();
            try {
                javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getEJBMetaData(), _orb());
                return $result;
            } catch(Throwable $ex) {
                // With no declared exception, every throwable from the servant is copied and then
                // wrapped.
                throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The attribute getter goes out under the _get_ prefix used for IDL attribute
                    // reads.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value((_AccountHome_Stub.classEJBMetaData != null ? _AccountHome_Stub.classEJBMetaData : (_AccountHome_Stub.classEJBMetaData = _AccountHome_Stub.loadClass("javax.ejb.EJBMetaData"))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    // No application exception is expected, so any id that comes back is reported
                    // as unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Returns a handle to this home. It follows the same shape as getEJBMetaData, reading the
     * result as an abstract interface.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_homeHandle", _AccountHome_Stub.classEJBHome != null ? _AccountHome_Stub.classEJBHome : (_AccountHome_Stub.classEJBHome = _AccountHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null) return this.getHomeHandle();
            try {
                javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)so.servant).getHomeHandle(), _orb());
                return $result;
            } catch(Throwable $ex) {
                throw javax.rmi.CORBA.Util.wrapException((Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // read_abstract_interface accepts either a value or an object reference in the
                    // reply, matching whichever form the server wrote.
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface((_AccountHome_Stub.classHomeHandle != null ? _AccountHome_Stub.classHomeHandle : (_AccountHome_Stub.classHomeHandle = _AccountHome_Stub.loadClass("javax.ejb.HomeHandle"))));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Removes a bean by primary key, given as a plain Object. It returns nothing, so both paths
     * end by returning, or by throwing RemoveException when its id comes back.
     */
    public void remove(Object a1) throws RemoteException, RemoveException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", _AccountHome_Stub.classEJBHome != null ? _AccountHome_Stub.classEJBHome : (_AccountHome_Stub.classEJBHome = _AccountHome_Stub.loadClass("javax.ejb.EJBHome")));
            // The braces are needed because a void method cannot return the result of the retry.
            if (so == null) {this.remove(a1);return;}
            try {
                // The key is copied so the servant and caller do not share it.
                a1 = (Object)javax.rmi.CORBA.Util.copyObject(a1, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(a1);
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                    // writeAny marshals the Object as a CORBA any, because its declared type says
                    // nothing about how to encode it.
                    javax.rmi.CORBA.Util.writeAny($out, a1);
                    // The reply has no result to read, so $in stays null and the finally block
                    // releases null.
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)$in.read_value(_AccountHome_Stub.classRemoveException != null ? _AccountHome_Stub.classRemoveException : (_AccountHome_Stub.classRemoveException = _AccountHome_Stub.loadClass("javax.ejb.RemoveException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // After the resend finishes, control leaves through the finally block and the
                    // method returns normally.
                    remove(a1);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

    /**
     * Removes a bean by Handle. It works like remove(Object) except for how the argument is
     * marshalled and the operation name.
     */
    public void remove(Handle a1) throws RemoteException, RemoveException {
        try {
        if (javax.rmi.CORBA.Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", _AccountHome_Stub.classEJBHome != null ? _AccountHome_Stub.classEJBHome : (_AccountHome_Stub.classEJBHome = _AccountHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null) {this.remove(a1);return;}
            try {
                // The Handle is copied, as keys are on the other local paths.
                a1 = (Handle)javax.rmi.CORBA.Util.copyObject(a1, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(a1);
            } catch(Throwable $ex) {
                Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
                if ($exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)$exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                    // writeAbstractObject writes the Handle as a value or as an object reference,
                    // depending on what the object is.
                    javax.rmi.CORBA.Util.writeAbstractObject($out, a1);
                    _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (javax.ejb.RemoveException)$in.read_value(_AccountHome_Stub.classRemoveException != null ? _AccountHome_Stub.classRemoveException : (_AccountHome_Stub.classRemoveException = _AccountHome_Stub.loadClass("javax.ejb.RemoveException")));
                    else throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // Resends with the same Handle; a RemoveException from the retry leaves
                    // through this catch's finally and the outer handlers.
                    remove(a1);
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        } catch (Throwable e) {
        throw rethrow(e);
        }
    }

	// Rethrows any throwable unchanged without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is erased, so the original throwable escapes unchanged while the compiler
		// sees only the declared T; the RuntimeException return type lets callers write throw
		// rethrow(e) so the compiler treats the path as ending there.
		throw (T)t;
	}
}
