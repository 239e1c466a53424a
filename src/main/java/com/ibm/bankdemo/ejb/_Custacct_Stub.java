/*
 * Client proxy for the Custacct remote bean: each call either goes over the ORB as a CORBA request
 * or, when the target is in the same process, straight to the servant. Every method follows the
 * same template: the remote branch writes arguments, invokes, reads the reply and maps errors, and
 * the local branch brackets a direct servant call between _servant_preinvoke and
 * _servant_postinvoke. Values and exceptions crossing the local branch go through Util.copyObject,
 * so both branches give pass-by-value results. The static Class fields are a lazily filled cache
 * shared by all methods via loadClass, and ejbcustom rethrows whatever escapes.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Only the EJBObject methods are implemented here, and each delegates either to the wire or to the
 * co-located servant object.
 */
public class _Custacct_Stub extends Stub implements Custacct {
    /**
     * Repository IDs for this stub, most-derived interface first, then EJBObject; set once in the
     * static initializer.
     */
    private static final String[] _type_ids;
    /**
     * Class objects cached on first use: a null field triggers loadClass, and the result is stored
     * and reused by later calls from any method.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    
    /**
     * Returns the shared static array itself rather than a copy; the ORB uses these IDs to decide
     * which interfaces the object reference supports.
     */
    public String[] _ids() {
        return _Custacct_Stub._type_ids;
    }
    
    /**
     * Reads the home reference, remotely as an IDL attribute fetch named "_get_EJBHome" or locally
     * from the servant.
     */
    @Override
	public EJBHome getEJBHome() throws RemoteException {
        try {
            // isLocal is checked on every call, so the branch taken can change between calls if
            // the ORB relocates the target.
            if (!javax.rmi.CORBA.Util.isLocal((Stub)this)) {
                try {
                    InputStream _input = null;
                    try {
                        // The true flag asks for a reply; _invoke blocks until the reply stream
                        // arrives, and the result is unmarshalled as an object reference typed to
                        // EJBHome.
                        _input = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBHome", true));
                        return (EJBHome)_input.read_Object((_Custacct_Stub.class$javax$ejb$EJBHome == null) ? (_Custacct_Stub.class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : _Custacct_Stub.class$javax$ejb$EJBHome);
                    }
                    catch (final ApplicationException $ex) {
                        // A user exception arrives with its repository ID first; this method
                        // declares none beyond RemoteException, so any ID becomes an
                        // UnexpectedException carrying that ID.
                        _input = (InputStream)$ex.getInputStream();
                        final String _id = _input.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException $ex2) {
                        // The ORB signals that the request must be sent again (for example after a
                        // location forward), so the whole call restarts from the top.
                        return this.getEJBHome();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)_input);
                    }
                }
                catch (final SystemException $ex3) {
                    // CORBA system exceptions are translated to their RemoteException equivalents,
                    // such as a missing object becoming NoSuchObjectException.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex3);
                }
            }
            // Asks the ORB for the co-located servant, expecting it to implement EJBObject; a null
            // result means a direct call is not possible right now.
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", (Class)((_Custacct_Stub.class$javax$ejb$EJBObject == null) ? (_Custacct_Stub.class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : _Custacct_Stub.class$javax$ejb$EJBObject));
            if (_so == null) {
                // Retrying re-enters the method and checks isLocal again, so the call can fall
                // through to the remote branch.
                return this.getEJBHome();
            }
            try {
                final EJBHome _result = ((EJBObject) _so.servant).getEJBHome();
                // The result is copied through the ORB so the caller does not share state with the
                // servant, as it would not over the wire.
                return (EJBHome)javax.rmi.CORBA.Util.copyObject((Object)_result, ((ObjectImpl)this)._orb());
            }
            catch (final Throwable $ex5) {
                // Exceptions are also copied first, then wrapException returns a RemoteException,
                // or the exception unchanged when it is already unchecked.
                final Throwable $ex4 = (Throwable)javax.rmi.CORBA.Util.copyObject((Object)$ex5, ((ObjectImpl)this)._orb());
                throw javax.rmi.CORBA.Util.wrapException((Throwable)$ex4);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
        catch (final Throwable $ex6) {
            // Every Throwable from either branch, including the RemoteException built above,
            // passes through unchanged; ejbcustom never returns, and the throw keyword only
            // satisfies the compiler.
            throw ejbcustom($ex6);
        }
    }
    
    /**
     * Same template as getEJBHome; the handle is read with read_abstract_interface because Handle
     * may arrive either as a reference or as a value.
     */
    @Override
	public Handle getHandle() throws RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal((Stub)this)) {
                try {
                    // The CORBA_2_3 stream type is needed for read_abstract_interface.
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_handle", true));
                        return (Handle)_input.read_abstract_interface((_Custacct_Stub.class$javax$ejb$Handle == null) ? (_Custacct_Stub.class$javax$ejb$Handle = loadClass("javax.ejb.Handle")) : _Custacct_Stub.class$javax$ejb$Handle);
                    }
                    catch (final ApplicationException $ex) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        final String _id = _input.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException $ex2) {
                        return this.getHandle();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)_input);
                    }
                }
                catch (final SystemException $ex3) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex3);
                }
            }
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_handle", (Class)((_Custacct_Stub.class$javax$ejb$EJBObject == null) ? (_Custacct_Stub.class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : _Custacct_Stub.class$javax$ejb$EJBObject));
            if (_so == null) {
                return this.getHandle();
            }
            try {
                final Handle _result = ((EJBObject) _so.servant).getHandle();
                return (Handle)javax.rmi.CORBA.Util.copyObject((Object)_result, ((ObjectImpl)this)._orb());
            }
            catch (final Throwable $ex5) {
                final Throwable $ex4 = (Throwable)javax.rmi.CORBA.Util.copyObject((Object)$ex5, ((ObjectImpl)this)._orb());
                throw javax.rmi.CORBA.Util.wrapException((Throwable)$ex4);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
        catch (final Throwable $ex6) {
            throw ejbcustom($ex6);
        }
    }
    
    /**
     * Primary key type is unknown at compile time, so the remote reply is read as an any and
     * converted back into a Java object by Util.readAny.
     */
    @Override
	public Object getPrimaryKey() throws RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal((Stub)this)) {
                try {
                    InputStream _input = null;
                    try {
                        _input = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_primaryKey", true));
                        return javax.rmi.CORBA.Util.readAny(_input);
                    }
                    catch (final ApplicationException $ex) {
                        _input = (InputStream)$ex.getInputStream();
                        final String _id = _input.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException $ex2) {
                        return this.getPrimaryKey();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)_input);
                    }
                }
                catch (final SystemException $ex3) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex3);
                }
            }
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", (Class)((_Custacct_Stub.class$javax$ejb$EJBObject == null) ? (_Custacct_Stub.class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : _Custacct_Stub.class$javax$ejb$EJBObject));
            if (_so == null) {
                return this.getPrimaryKey();
            }
            try {
                final Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                return javax.rmi.CORBA.Util.copyObject(_result, ((ObjectImpl)this)._orb());
            }
            catch (final Throwable $ex5) {
                final Throwable $ex4 = (Throwable)javax.rmi.CORBA.Util.copyObject((Object)$ex5, ((ObjectImpl)this)._orb());
                throw javax.rmi.CORBA.Util.wrapException((Throwable)$ex4);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
        catch (final Throwable $ex6) {
            throw ejbcustom($ex6);
        }
    }
    
    /**
     * The argument is an EJBObject, so it is marshalled as a remote reference; the reply is a
     * single boolean.
     */
    @Override
	public boolean isIdentical(final EJBObject arg0) throws RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal((Stub)this)) {
                try {
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        final OutputStream $out = ((ObjectImpl)this)._request("isIdentical", true);
                        // writeRemoteObject writes arg0 as an object reference; that form lets the
                        // server compare references rather than copies.
                        javax.rmi.CORBA.Util.writeRemoteObject($out, (Object)arg0);
                        _input = ((ObjectImpl)this)._invoke($out);
                        return _input.read_boolean();
                    }
                    catch (final ApplicationException $ex) {
                        _input = (InputStream)$ex.getInputStream();
                        final String _id = _input.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException $ex2) {
                        // On a remarshal the same argument is sent again with a fresh request.
                        return this.isIdentical(arg0);
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_input);
                    }
                }
                catch (final SystemException $ex3) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex3);
                }
            }
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("isIdentical", (Class)((_Custacct_Stub.class$javax$ejb$EJBObject == null) ? (_Custacct_Stub.class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : _Custacct_Stub.class$javax$ejb$EJBObject));
            if (_so == null) {
                return this.isIdentical(arg0);
            }
            try {
                // The argument is copied before the local call, matching what the servant would
                // receive after a remote marshal.
                final EJBObject copyarg0 = (EJBObject)javax.rmi.CORBA.Util.copyObject((Object)arg0, ((ObjectImpl)this)._orb());
                return ((EJBObject) _so.servant).isIdentical(copyarg0);
            }
            catch (final Throwable $ex5) {
                final Throwable $ex4 = (Throwable)javax.rmi.CORBA.Util.copyObject((Object)$ex5, ((ObjectImpl)this)._orb());
                throw javax.rmi.CORBA.Util.wrapException((Throwable)$ex4);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
        catch (final Throwable $ex6) {
            throw ejbcustom($ex6);
        }
    }
    
    /**
     * Unlike the other methods, remove declares a user exception, so both branches let
     * RemoveException through instead of wrapping it.
     */
    @Override
	public void remove() throws RemoteException, RemoveException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal((Stub)this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("remove", true));
                    }
                    catch (final ApplicationException $ex) {
                        _input = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        final String _id = _input.read_string();
                        // The IDL exception ID for RemoveException is the shortened "RemoveEx"
                        // form; a match is read back as a value and rethrown with its original
                        // type.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)_input.read_value((_Custacct_Stub.class$javax$ejb$RemoveException == null) ? (_Custacct_Stub.class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : _Custacct_Stub.class$javax$ejb$RemoveException);
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (final RemarshalException $ex2) {
                        // After a successful retry control continues through finally to the return
                        // below, so the reply is still released.
                        this.remove();
                    }
                    finally {
                        ((ObjectImpl)this)._releaseReply(_input);
                    }
                    // Reached only after a normal reply or a completed retry, since both catch
                    // paths that fail end in throw.
                    return;
                }
                catch (final SystemException $ex3) {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex3);
                }
            }
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("remove", (Class)((_Custacct_Stub.class$javax$ejb$EJBObject == null) ? (_Custacct_Stub.class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")) : _Custacct_Stub.class$javax$ejb$EJBObject));
            if (_so == null) {
                this.remove();
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();
            }
            catch (final Throwable $ex5) {
                final Throwable $ex4 = (Throwable)javax.rmi.CORBA.Util.copyObject((Object)$ex5, ((ObjectImpl)this)._orb());
                // A copied RemoveException is thrown as is; anything else goes through
                // wrapException like in the other methods.
                if ($ex4 instanceof RemoveException) {
                    throw (RemoveException)$ex4;
                }
                throw javax.rmi.CORBA.Util.wrapException((Throwable)$ex4);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
        catch (final Throwable $ex6) {
            throw ejbcustom($ex6);
        }
    }
    
    static {
        // Both IDs share the same hash suffix; the first names the bean interface and the second
        // the base EJBObject interface.
        _type_ids = new String[] { "RMI:com.ibm.bankdemo.ejb.Custacct:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers inside field
	 * initializers need not handle a checked exception.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException ejbcustom(Throwable t) throws T {
		// At a call site T is inferred as RuntimeException, and the cast is erased, so a checked
		// Throwable escapes without a ClassCastException.
		throw (T)t;
	}
}
