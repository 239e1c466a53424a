/*
 * Acts as the client-side RMI-IIOP proxy for a customer home interface, sending each EJBHome call
 * either through the ORB or straight to a servant in the same process. Each method first asks
 * Util.isLocal. On the remote path it marshals a request named after the operation, invokes it,
 * unmarshals the reply, and maps CORBA application and system exceptions to RMI exceptions. On the
 * local path it calls the servant between _servant_preinvoke and _servant_postinvoke, copying
 * arguments, results and exceptions through the ORB so callers keep pass-by-value semantics. Class
 * objects needed for unmarshalling are resolved on first use by classForName and cached in shared
 * static fields.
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

public class _CustomerBeanInternalHome_18db4386_Stub
    extends Stub
    implements com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalHome_18db4386
{

    public _CustomerBeanInternalHome_18db4386_Stub()
    {
    }

    /**
     * Returns the repository ids the ORB checks when narrowing this reference; the shared static
     * array is returned directly, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // False means the target lives in another ORB or process, so the call is marshalled as a
        // request; true tries the direct servant path below.
        if(!Util.isLocal(this))
        {
            EJBMetaData _ejb_result2;
            InputStream _in = null;
            try
            {
                try
                {
                    // The second argument asks for a reply; the operation name is the IDL accessor
                    // for the EJBMetaData attribute.
                    OutputStream out = _request("_get_EJBMetaData", true);
                    _in = (InputStream)_invoke(out);
                    // The conditional resolves the class only while the static field is still
                    // null, then reuses the cached value on later calls.
                    _ejb_result2 = (EJBMetaData)_in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                    return _ejb_result2;
                }
                catch(ApplicationException _ae)
                {
                    // No application exception is declared for this accessor, so its repository id
                    // is read and reported as an UnexpectedException.
                    _in = (InputStream)_ae.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // A RemarshalException asks for the request to be sent again, so the method
                    // retries by calling itself.
                    return getEJBMetaData();
                }
                finally
                {
                    // Runs on every exit, including when _in is still null because no reply
                    // arrived.
                    _releaseReply(_in);
                }
            }
            catch(SystemException _sys_ex)
            {
                // Converts CORBA system exceptions into the matching RemoteException subclasses.
                throw Util.mapSystemException(_sys_ex);
            }
        }
        ServantObject _so;
        EJBHome _servant;
        EJBMetaData _ejb_result;
        _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        // A null ServantObject means the local servant cannot take this call, so the method
        // restarts and rechecks isLocal, possibly going remote.
        if(_so == null) {
			return getEJBMetaData();
        }
        try
        {
            _servant = (EJBHome)_so.servant;
            EJBMetaData _servant_result = _servant.getEJBMetaData();
            // The result is copied so the caller never shares an object with the servant, as it
            // would not over a real remote call.
            _ejb_result = (EJBMetaData)Util.copyObject(_servant_result, _orb());
            EJBMetaData _ejb_result1 = _ejb_result;
            return _ejb_result1;
        }
        catch(Throwable _ex)
        {
            // The exception is copied for the same reason, then converted into the form a remote
            // caller would see.
            throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
        }
        finally
        {
	        // Pairs with _servant_preinvoke on every path, including exceptions.
	        _servant_postinvoke(_so);
        }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            HomeHandle _ejb_result2;
            InputStream _in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_homeHandle", true);
                    _in = (InputStream)_invoke(out);
                    // HomeHandle is read as an abstract interface, so the reply may carry either
                    // an object reference or a value.
                    _ejb_result2 = (HomeHandle)_in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                    return _ejb_result2;
                }
                catch(ApplicationException _ae)
                {
                    _in = (InputStream)_ae.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException _sys_ex)
            {
                throw Util.mapSystemException(_sys_ex);
            }
        }
        ServantObject _so;
        EJBHome _servant;
        HomeHandle _ejb_result;
        _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        if(_so == null) {
			return getHomeHandle();
        }
        try
        {
            _servant = (EJBHome)_so.servant;
            HomeHandle _servant_result = _servant.getHomeHandle();
            _ejb_result = (HomeHandle)Util.copyObject(_servant_result, _orb());
            HomeHandle _ejb_result1 = _ejb_result;
            return _ejb_result1;
        }
        catch(Throwable _ex)
        {
            throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
        }
        finally
        {
	        _servant_postinvoke(_so);
        }
    }

    public void remove(Object _pkey)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            InputStream _in = null;
            String _id;
            try
            {
                try
                {
                    OutputStream out = _request("remove__java_lang_Object", true);
                    // The key is declared as Object, so it is written as an any, which carries its
                    // runtime type with the value.
                    Util.writeAny(out, _pkey);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException _ae)
                {
                    _in = (InputStream)_ae.getInputStream();
                    _id = _in.read_string();
                    // RemoveException is the only declared application exception; its state is
                    // unmarshalled and rethrown, while any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException _rm)
                {
                    // The return after the retry keeps the void method from falling through to the
                    // local path.
                    remove(_pkey);
                    return;
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException _sys_ex)
            {
                throw Util.mapSystemException(_sys_ex);
            }
        }
        ServantObject _so;
        EJBHome _servant;
        _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        if(_so == null) {
			remove(_pkey);
            return;
        }
        try
        {
            _servant = (EJBHome)_so.servant;
            // The key is copied before the servant sees it, so changes made by the servant cannot
            // reach the caller's object.
            Object __arg1 = (Object)Util.copyObject(_pkey, _orb());
            _servant.remove(__arg1);
            return;
        }
        catch(Throwable _ex)
        {
            _ex = (Throwable)Util.copyObject(_ex, _orb());
            // The declared RemoveException is rethrown unchanged; everything else is converted
            // like an undeclared remote failure.
            if(_ex instanceof RemoveException) {
                throw (RemoveException)_ex;
            }
            throw Util.wrapException(_ex);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public void remove(Handle _handle)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            InputStream _in = null;
            String _id;
            try
            {
                try
                {
                    OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract object, so it travels as either a reference
                    // or a value, mirroring the read side.
                    Util.writeAbstractObject(out, _handle);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException _ae)
                {
                    _in = (InputStream)_ae.getInputStream();
                    _id = _in.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException _rm)
                {
                    remove(_handle);
                    return;
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException _sys_ex)
            {
                throw Util.mapSystemException(_sys_ex);
            }
        }
        ServantObject _so;
        EJBHome _servant;
        _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        if(_so == null) {
			remove(_handle);
            return;
        }
        try
        {
            _servant = (EJBHome)_so.servant;
            Handle __arg1 = (Handle)Util.copyObject(_handle, _orb());
            _servant.remove(__arg1);
            return;
        }
        catch(Throwable _ex)
        {
            _ex = (Throwable)Util.copyObject(_ex, _orb());
            if(_ex instanceof RemoveException) {
                throw (RemoveException)_ex;
            }
            throw Util.wrapException(_ex);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }
	
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the inline
     * lazy-lookup expressions need no try block.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Most-derived id first, then EJBHome, so the reference narrows to either type.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalHome_18db4386:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    // Lazily resolved class references
    static Class removeExceptionClass;
    /**
     * Used as the expected type in _servant_preinvoke on all four local paths.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;

}
