/*
 * Forwards calls on the Accthistory home interface to a bean that may live in another process,
 * over RMI-IIOP. Each method first asks Util.isLocal whether the target lives in this ORB. If it
 * does not, the method marshals its arguments into a request, sends it with _invoke, reads the
 * result and turns any user-exception reply back into its declared EJB exception. If it does, the
 * method obtains the servant through _servant_preinvoke and copies arguments and results with
 * Util.copyObject, so caller and bean keep pass-by-value behaviour, and then releases the servant
 * with _servant_postinvoke. A RemarshalException or a null servant restarts the same method from
 * the top.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Silences warnings on the many stream casts and on the raw Collection type returned by
 * findByAcctnum.
 */
@SuppressWarnings({ "cast", "unchecked" })
public class _AccthistoryHome_Stub extends Stub implements AccthistoryHome {

    // Repository ids reported by _ids, with AccthistoryHome first and its parent EJBHome second;
    // the ORB matches this reference against these interfaces.
    private static final String _type_ids[] = {
    "RMI:com.ibm.bankdemo.ejb.AccthistoryHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000" };

    // Returns the shared static array itself, not a copy, so callers must not modify it.
    public String[] _ids() {
        return _type_ids;
    }

    // Loads a class by name for the marshalling calls; a missing class becomes
    // NoClassDefFoundError, an Error, so no method needs to declare the checked
    // ClassNotFoundException.
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    // The six arguments are written as values in parameter order, which must match the order the
    // server reads them; the created bean comes back as an object reference, not a copied value.
    public Accthistory create(String acctnum, java.sql.Timestamp datetime, String description, String type, java.math.BigDecimal amount, java.math.BigDecimal balance)
        throws CreateException,java.rmi.RemoteException {
        // The ORB is used only by the local path, to copy arguments, results and exceptions.
        org.omg.CORBA.ORB orb = _orb();
        // The remote branch below returns or throws on every path, so control reaches the local
        // code only when isLocal is true.
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    // The second argument asks for a reply, since the caller waits for the created
                    // bean.
                    OutputStream out = (OutputStream)_request("create", true);
                    // Each class is passed to write_value so the stream can encode the argument
                    // against the parameter's declared type.
                    Class<?> tmpClass0 = class$("java.lang.String");
                    Class<?> tmpClass1 = class$("java.sql.Timestamp");
                    Class<?> tmpClass2 = class$("java.lang.String");
                    Class<?> tmpClass3 = class$("java.lang.String");
                    Class<?> tmpClass4 = class$("java.math.BigDecimal");
                    Class<?> tmpClass5 = class$("java.math.BigDecimal");
                    out.write_value(acctnum, tmpClass0);
                    out.write_value(datetime, tmpClass1);
                    out.write_value(description, tmpClass2);
                    out.write_value(type, tmpClass3);
                    out.write_value(amount, tmpClass4);
                    out.write_value(balance, tmpClass5);
                    // _invoke sends the request and waits; it throws ApplicationException when the
                    // server answered with a user exception and RemarshalException when the
                    // request must be sent again.
                    inStream = (InputStream)_invoke(out);
                    Class<?> tmpClass6 = class$("com.ibm.bankdemo.ejb.Accthistory");
                    Accthistory apiRetVal = (Accthistory)inStream.read_Object(tmpClass6);
                    return apiRetVal;
                }
                catch(ApplicationException ex) {
                    // The exception is kept so its reply can be read after the finally below; on
                    // this path inStream is still null, so that finally releases nothing.
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    // Retries by calling itself with the same arguments; there is no limit, so
                    // each further remarshal request adds another level of recursion.
                    return create(acctnum, datetime, description, type, amount, balance);
                }
                finally {
                    // Runs on every exit from the try, including the successful return, so the
                    // reply is released only after the result has been read from it.
                    _releaseReply(inStream);
                }
                try {
                    // A user-exception reply starts with the exception's repository id, followed
                    // by the exception value.
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    // CreateException is the only application exception declared for create, so
                    // any other id becomes java.rmi.UnexpectedException with the id as its
                    // message.
                    if(idx.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class<?> tmpClass0 = class$("javax.ejb.CreateException");
                        throw (CreateException)inStream.read_value(tmpClass0);
                    }
                    throw new UnexpectedException(idx);
                }
                finally {
                    // Releases the exception reply whether the read throws the decoded exception
                    // or UnexpectedException is thrown.
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                // CORBA system exceptions, such as communication failures, are turned into
                // RemoteException subtypes by the standard mapping.
                throw Util.mapSystemException(ex);
            }
        // Asks the ORB for the servant and checks that it implements AccthistoryHome; a null
        // result means no local call can be made now, and the method starts over, which repeats
        // the isLocal test.
        ServantObject so = _servant_preinvoke("create", com.ibm.bankdemo.ejb.AccthistoryHome.class);
        if(so == null)
            return create(acctnum, datetime, description, type, amount, balance);
        try {
            // All six arguments are copied in one call, so an object passed in two places stays
            // shared in the copies, and the bean cannot change the caller's Timestamp or
            // BigDecimal instances.
            Object args[] = Util.copyObjects(new Object[] { acctnum, datetime, description, type, amount, balance }, orb);
            acctnum = (String)args[0];
            datetime = (java.sql.Timestamp)args[1];
            description = (String)args[2];
            type = (String)args[3];
            amount = (java.math.BigDecimal)args[4];
            balance = (java.math.BigDecimal)args[5];
            Accthistory apiRetValx = ((AccthistoryHome)so.servant).create(acctnum, datetime, description, type, amount, balance);
            // The result is copied back so the caller holds its own instance, as it would after a
            // remote reply.
            Accthistory apiRetVal = (Accthistory)Util.copyObject(apiRetValx, orb);
            return apiRetVal;
        }
        catch(Throwable ex) {
            // The exception is copied like any result; CreateException is rethrown as declared,
            // and anything else is handed to Util.wrapException, which returns a RemoteException
            // for the caller to throw.
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            if(exCopy instanceof CreateException)
                throw (CreateException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            // Must follow every non-null _servant_preinvoke, so it sits in finally and also runs
            // when the bean throws.
            _servant_postinvoke(so);
        }
    }

    // Finds the history entries of one account; unlike create, the result arrives as a serialized
    // value rather than an object reference.
    public Collection findByAcctnum(String ejbjarameter0_static_finder)
        throws FinderException,java.rmi.RemoteException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    OutputStream out = (OutputStream)_request("findByAcctnum", true);
                    Class<?> tmpClass0 = class$("java.lang.String");
                    out.write_value(ejbjarameter0_static_finder, tmpClass0);
                    inStream = (InputStream)_invoke(out);
                    Class<?> tmpClass1 = class$("java.util.Collection");
                    // The Collection is read with read_value as one serialized value, whereas the
                    // single-bean methods use read_Object for a reference.
                    Collection apiRetVal = (Collection)inStream.read_value(tmpClass1);
                    return apiRetVal;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    return findByAcctnum(ejbjarameter0_static_finder);
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    // FinderException is the only id mapped back here; any other id becomes
                    // UnexpectedException.
                    if(idx.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class<?> tmpClass0 = class$("javax.ejb.FinderException");
                        throw (FinderException)inStream.read_value(tmpClass0);
                    }
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject so = _servant_preinvoke("findByAcctnum", com.ibm.bankdemo.ejb.AccthistoryHome.class);
        if(so == null)
            return findByAcctnum(ejbjarameter0_static_finder);
        try {
            // The String argument reaches the bean without Util.copyObject, unlike the arguments
            // of create and the key of findByPrimaryKey; only the result is copied.
            Collection apiRetValx = ((AccthistoryHome)so.servant).findByAcctnum(ejbjarameter0_static_finder);
            Collection apiRetVal = (Collection)Util.copyObject(apiRetValx, orb);
            return apiRetVal;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            // FinderException passes through as declared; every other throwable is wrapped into a
            // RemoteException.
            if(exCopy instanceof FinderException)
                throw (FinderException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

    // Looks up one Accthistory by its key; the key travels as a value and the bean comes back as
    // an object reference.
    public Accthistory findByPrimaryKey(AccthistoryKey k)
        throws FinderException,java.rmi.RemoteException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
                    Class<?> tmpClass0 = class$("com.ibm.bankdemo.ejb.AccthistoryKey");
                    out.write_value(k, tmpClass0);
                    inStream = (InputStream)_invoke(out);
                    Class<?> tmpClass1 = class$("com.ibm.bankdemo.ejb.Accthistory");
                    Accthistory apiRetVal = (Accthistory)inStream.read_Object(tmpClass1);
                    return apiRetVal;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    return findByPrimaryKey(k);
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    if(idx.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        Class<?> tmpClass0 = class$("javax.ejb.FinderException");
                        throw (FinderException)inStream.read_value(tmpClass0);
                    }
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject so = _servant_preinvoke("findByPrimaryKey", com.ibm.bankdemo.ejb.AccthistoryHome.class);
        if(so == null)
            return findByPrimaryKey(k);
        try {
            // The key is copied before the bean sees it, so the bean cannot alter the caller's key
            // object.
            AccthistoryKey kcopy = (AccthistoryKey)Util.copyObject(k, orb);
            Accthistory apiRetValx = ((AccthistoryHome)so.servant).findByPrimaryKey(kcopy);
            Accthistory apiRetVal = (Accthistory)Util.copyObject(apiRetValx, orb);
            return apiRetVal;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            if(exCopy instanceof FinderException)
                throw (FinderException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

    // The operation name _get_EJBMetaData follows the Java-to-IDL rule that maps a getter to an
    // attribute read.
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    // Nothing is written into the request, so it is sent straight after being
                    // created.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    inStream = (InputStream)_invoke(out);
                    Class<?> tmpClass0 = class$("javax.ejb.EJBMetaData");
                    EJBMetaData apiRetVal = (EJBMetaData)inStream.read_value(tmpClass0);
                    return apiRetVal;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    return getEJBMetaData();
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    // getEJBMetaData declares no application exception, so every user-exception id
                    // is reported as UnexpectedException.
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        // The servant is checked against EJBHome, which declares this method, rather than
        // AccthistoryHome.
        ServantObject so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
        if(so == null)
            return getEJBMetaData();
        try {
            EJBMetaData apiRetValx = ((EJBHome)so.servant).getEJBMetaData();
            EJBMetaData apiRetVal = (EJBMetaData)Util.copyObject(apiRetValx, orb);
            return apiRetVal;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

    // Fetches a handle for this home through the _get_homeHandle attribute read.
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    inStream = (InputStream)_invoke(out);
                    Class<?> tmpClass0 = class$("javax.ejb.HomeHandle");
                    // HomeHandle is read as an abstract interface, because it may arrive either as
                    // an object reference or as a serialized value.
                    HomeHandle apiRetVal = (HomeHandle)inStream.read_abstract_interface(tmpClass0);
                    return apiRetVal;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    return getHomeHandle();
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
        if(so == null)
            return getHomeHandle();
        try {
            HomeHandle apiRetValx = ((EJBHome)so.servant).getHomeHandle();
            HomeHandle apiRetVal = (HomeHandle)Util.copyObject(apiRetValx, orb);
            return apiRetVal;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

    // The operation name carries the parameter type because remove is overloaded and IDL has no
    // overloading.
    public void remove(Object key)
        throws java.rmi.RemoteException,RemoveException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // The key has static type Object, so it is written as a CORBA any, which
                    // carries its own type information.
                    Util.writeAny(out, key);
                    // remove returns nothing, so no result is read from the reply.
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    // A void method cannot return the retry's result, so it retries and then
                    // returns separately.
                    remove(key);
                    return;
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    // RemoveException is the only application exception mapped back for remove.
                    if(idx.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class<?> tmpClass0 = class$("javax.ejb.RemoveException");
                        throw (RemoveException)inStream.read_value(tmpClass0);
                    }
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
        // Braces are needed because the void retry and the return are two statements.
        if(so == null) {
            remove(key);
            return;
        }
        try {
            // The copy replaces the parameter itself, so the bean receives the copy, never the
            // caller's key.
            key = Util.copyObject(key, orb);
            ((EJBHome)so.servant).remove(key);
            return;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            if(exCopy instanceof RemoveException)
                throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

    // Removes the bean named by an EJB handle; the distinct operation name lets the server tell
    // this overload from remove(Object).
    public void remove(Handle k)
        throws java.rmi.RemoteException,RemoveException {
        org.omg.CORBA.ORB orb = _orb();
        if(! Util.isLocal(this))
            try {
                InputStream inStream = null;
                ApplicationException appEx = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so it is written with writeAbstractObject,
                    // which sends either a reference or a value.
                    Util.writeAbstractObject(out, k);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex) {
                    appEx = ex;
                }
                catch(RemarshalException ex) {
                    remove(k);
                    return;
                }
                finally {
                    _releaseReply(inStream);
                }
                try {
                    inStream = (InputStream)appEx.getInputStream();
                    String idx = inStream.read_string();
                    if(idx.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class<?> tmpClass0 = class$("javax.ejb.RemoveException");
                        throw (RemoveException)inStream.read_value(tmpClass0);
                    }
                    throw new UnexpectedException(idx);
                }
                finally {
                    _releaseReply(inStream);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
        if(so == null) {
            remove(k);
            return;
        }
        try {
            // The handle is copied before the call, so the bean cannot change the caller's handle.
            Handle kcopy = (Handle)Util.copyObject(k, orb);
            ((EJBHome)so.servant).remove(kcopy);
            return;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, orb);
            // RemoveException passes through as declared; every other throwable becomes a
            // RemoteException.
            if(exCopy instanceof RemoveException)
                throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(so);
        }
    }

}
