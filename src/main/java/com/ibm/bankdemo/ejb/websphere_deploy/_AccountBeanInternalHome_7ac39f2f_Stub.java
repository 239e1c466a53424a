/*
 * Client-side RMI-IIOP stub for an EJB home: each method either sends a CORBA request to a remote
 * home object or, when the target lives in the same process, calls the servant directly. Remote
 * calls build a request, marshal arguments, invoke, and unmarshal the reply. Application errors
 * become RemoveException or UnexpectedException, and CORBA system errors are mapped to
 * RemoteException. Local calls bracket the servant call with _servant_preinvoke and
 * _servant_postinvoke, and pass arguments, results and exceptions through Util.copyObject. The
 * static Class fields are shared lazily-filled caches used by every method.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _AccountBeanInternalHome_7ac39f2f_Stub extends Stub implements AccountBeanInternalHome_7ac39f2f
    {
    
    /**
     * Repository ids the ORB uses for type checks, ordered most-derived first: the specific home
     * interface, then EJBHome.
     */
    private static final String _type_ids[] = {"RMI:com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalHome_7ac39f2f:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
    
    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public String[] _ids()
        {
        return _type_ids;
        }    
    
    /**
     * Null until first needed, then filled by the conditional expressions in the methods and
     * reused afterwards.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the inline lookups in the methods
     * need no try block.
     */
    static Class class$(String s)
        {
        try
            {
            return Class.forName(s);
            }
        catch(ClassNotFoundException ex)
            {
            throw new NoClassDefFoundError(ex.getMessage());
            }
        }    
    
    public EJBMetaData getEJBMetaData()     throws RemoteException
        {
        // Only a target outside this process takes the marshalling branch; otherwise the servant
        // is called directly below.
        if(!Util.isLocal(this))
            {
            try
                {
                InputStream in = null;
                try
                    {
                    in = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                    // The metadata comes back as a valuetype, so it is read by value against the
                    // EJBMetaData class.
                    EJBMetaData localobj1 = (EJBMetaData)in.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
                    return localobj1;
                    }
                catch(ApplicationException ex)
                    {
                    in = (InputStream)ex.getInputStream();
                    // The reply starts with the exception's repository id; getEJBMetaData declares
                    // no application exception, so any id is reported as unexpected.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                    }
                catch(RemarshalException remarshalexception)
                    {
                    // The ORB asks for the request to be sent again; recursing repeats the whole
                    // method, including the local/remote decision.
                    return getEJBMetaData();
                    }
                finally
                    {
                    // Runs on every exit; on the normal path in may still be null.
                    _releaseReply(in);
                    }
                }
            catch(SystemException ex)
                {
                // Converts the CORBA system exception into the matching RemoteException and throws
                // it.
                throw Util.mapSystemException(ex);
                }
            }
        EJBHome localobj;
        ServantObject so = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        // A null servant means a direct call is not possible right now, so the method re-enters
        // and decides again.
        if(so == null) return getEJBMetaData();
        try
            {
            EJBMetaData $result = null;
            localobj = (EJBHome)so.servant;
            $result = localobj.getEJBMetaData();
            // Copying the result keeps the caller from sharing, and mutating, the servant's
            // object.
            $result = (EJBMetaData)Util.copyObject($result, _orb());
            return $result;
            }
        catch(Throwable ex)
            {
            // The exception is copied for the same reason, then converted by Util.wrapException
            // into what this remote interface may throw.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
            }
        finally
            {
            // Pairs with the successful preinvoke above and must run even when the servant throws.
            _servant_postinvoke(so);
            }
        }

    public HomeHandle getHomeHandle()
        throws RemoteException
        {
        if(!Util.isLocal(this))
            {
            try
                {
                InputStream in = null;
                try
                    {
                    in = (InputStream)_invoke(_request("_get_homeHandle", true));
                    // A HomeHandle may arrive as either an object reference or a value, hence the
                    // abstract-interface read.
                    HomeHandle localobj1 = (HomeHandle)in.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
                    return localobj1;
                    }
                catch(ApplicationException ex)
                    {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                    }
                catch(RemarshalException remarshalexception)
                    {
                    return getHomeHandle();
                    }
                finally
                    {
                    _releaseReply(in);
                    }
                }
            catch(SystemException ex)
                {
                throw Util.mapSystemException(ex);
                }
            }
        EJBHome localobj;
        ServantObject so = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        if(so == null) return getHomeHandle();
        try
            {
            HomeHandle $result = null;
            localobj = (EJBHome)so.servant;
            $result = localobj.getHomeHandle();
            $result = (HomeHandle)Util.copyObject($result, _orb());
            return $result;
            }
        catch(Throwable ex)
            {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
            }
        finally
            {
            _servant_postinvoke(so);
            }
        }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
        {
        if(!Util.isLocal(this))
            {
            try
                {
                InputStream in = null;
                try
                    {
                    OutputStream out = _request("remove__java_lang_Object", true);
                    // The key is declared as Object, so it travels as a CORBA any carrying its own
                    // type.
                    Util.writeAny(out, primaryKey);
                    _invoke(out);
                    return;
                    }
                catch(ApplicationException ex)
                    {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // The only declared checked exception: this id is unmarshalled back into a
                    // RemoveException, and any other id becomes UnexpectedException.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    throw new UnexpectedException(id);
                    }
                catch(RemarshalException remarshalexception)
                    {
                    // Resends the request; the return below keeps the first attempt from
                    // continuing.
                    remove(primaryKey);
                    return;
                    }
                finally
                    {
                    _releaseReply(in);
                    }
                }
            catch(SystemException ex)
                {
                throw Util.mapSystemException(ex);
                }
            }
        EJBHome localobj;
        ServantObject so = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        if(so == null)
            {
            // Falls back by re-entering remove, and the return prevents using the null servant.
            remove(primaryKey);
            return;
            }
        try
            {
            // Copying the key before the servant sees it means the servant cannot alter the
            // caller's object.
            primaryKey = Util.copyObject(primaryKey, _orb());
            localobj = (EJBHome)so.servant;
            localobj.remove(primaryKey);
            }
        catch(Throwable ex)
            {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // RemoveException is declared, so it reaches the caller as itself rather than wrapped.
            if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
            }
        finally
            {
            _servant_postinvoke(so);
            }
        }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
        {
        if(!Util.isLocal(this))
            {
            try
                {
                InputStream in = null;
                try
                    {
                    OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // A Handle may be a remote reference or a serializable value, so it is written
                    // as an abstract interface.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                    return;
                    }
                catch(ApplicationException ex)
                    {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Same id check as the Object overload: only a RemoveException is rebuilt and
                    // thrown as itself.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) throw (RemoveException)in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    throw new UnexpectedException(id);
                    }
                catch(RemarshalException remarshalexception)
                    {
                    // Resends the request after a remarshal, the same way as the Object overload.
                    remove(handle);
                    return;
                    }
                finally
                    {
                    _releaseReply(in);
                    }
                }
            catch(SystemException ex)
                {
                throw Util.mapSystemException(ex);
                }
            }
        EJBHome localobj;
        ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
        if(so == null)
            {
            remove(handle);
            return;
            }
        try
            {
            // The handle is copied before the call, as the key is in the Object overload.
            handle = (Handle)Util.copyObject(handle, _orb());
            localobj = (EJBHome)so.servant;
            localobj.remove(handle);
            }
        catch(Throwable ex)
            {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // RemoveException is rethrown directly, and any other exception is converted by
            // Util.wrapException.
            if(exCopy instanceof RemoveException) throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
            }
        finally
            {
            _servant_postinvoke(so);
            }
        }

    /**
     * Holds no state of its own; everything needed for calls lives in the inherited Stub.
     */
    public _AccountBeanInternalHome_7ac39f2f_Stub()
        {
        }

    }
