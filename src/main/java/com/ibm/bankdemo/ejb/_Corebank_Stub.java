/*
 * Client-side RMI-IIOP stub for the Corebank remote interface. Each business method and each
 * inherited EJBObject method either marshals its arguments into a CORBA request and unmarshals the
 * reply, or calls the servant directly when it lives in the same ORB, copying values so the caller
 * still gets pass-by-value behaviour. Every method runs the same loop: check Util.isLocal, take
 * the remote or local path, and start over when the ORB raises RemarshalException or when
 * _servant_preinvoke gives no servant. Remote failures pass through Util.mapSystemException or
 * become UnexpectedException, and local failures pass through Util.wrapException. The static Class
 * fields are lazy caches shared by all methods and filled through _loadClass on first use.
 */
package com.ibm.bankdemo.ejb;

public class _Corebank_Stub
    extends javax.rmi.CORBA.Stub
    implements	com.ibm.bankdemo.ejb.Corebank

{
	/**
	 * Repository ids this stub answers for, most specific first. _ids hands them to the ORB, so
	 * the reference can be checked against both Corebank and EJBObject.
	 */
	private static final java.lang.String _type_ids[] = {
        "RMI:com.ibm.bankdemo.ejb.Corebank:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself, so every stub instance reports the same ids.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    // Resolves a class by name; the results are cached in the static fields below by the callers.
    private static java.lang.Class _loadClass(final String className) {
        try {
            // Class.forName resolves the name with the loader that defined this stub. For array
            // types, callers pass the JVM form, such as [Lcom.ibm.bankdemo.ejb.AccountInfo;.
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that
            // keeps only the message. None of the catch blocks in the stub methods catch Error, so
            // a missing class surfaces as an Error from whichever method first needs it, not as
            // RemoteException.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled Class caches, null until first use. The check-then-assign pattern is
     * unsynchronized, so two threads may both call _loadClass, but both store the same Class
     * object.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;

    /**
     * Each is used by exactly one method: removeExceptionClass by remove, to read the exception as
     * a value from a user-exception reply, and handleClass by getHandle, to read the Handle as an
     * abstract interface.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;

    /**
     * Class passed to write_value for every String argument sent by the business methods.
     */
    static java.lang.Class stringClass;

    /**
     * Expected servant type that the Corebank business methods pass to _servant_preinvoke. The
     * inherited EJBObject methods pass ejbObjectClass instead.
     */
    static java.lang.Class corebankClass;

/**
 * Read-side types for the single-object results of getCustomer and getAccount.
 */
static java.lang.Class customerInfoClass;
static java.lang.Class accountInfoClass;
/**
 * Sends acctnum as a String value and reads back one AccountInfo value. The steps below are the
 * pattern every other method here repeats, with its own operation name, argument writes and result
 * type.
 */
public com.ibm.bankdemo.ejb.AccountInfo getAccount(java.lang.String acctnum)
    throws java.rmi.RemoteException
{
    // The loop exits only by return or throw. It repeats when the request must be remarshalled or
    // when no local servant is obtained, and each pass re-checks locality, so a retry may take the
    // other path.
    while (true) {
        // Util.isLocal is true when the stub's delegate reports the target object in this process.
        // Otherwise the call goes over the wire.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
// Starts as null so the finally block can run _releaseReply even when _request or _invoke throws
// before any reply exists.
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    // The second argument true asks for a response. The operation name is what the server side
    // dispatches on, so it must stay exactly as written.
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAccount", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) acctnum, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.AccountInfo _result = (com.ibm.bankdemo.ejb.AccountInfo) _in.read_value(accountInfoClass != null ? accountInfoClass : (accountInfoClass = _loadClass("com.ibm.bankdemo.ejb.AccountInfo")));

    // Returning from inside the try still runs the finally block, which releases the reply stream
    // after the result has been fully read.
    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    // An ApplicationException means the server sent a user exception, and its stream begins with
    // the repository id. getAccount declares no such exception, so every id is reported as
    // UnexpectedException.
    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    // RemarshalException asks for the same request to be sent again, for example after a location
    // forward. The finally block runs before the loop repeats.
    continue;
}
finally {
    // _in is still null when _request or _invoke failed or remarshalling was requested. Otherwise
    // it holds the reply stream or the exception stream.
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
// CORBA system exceptions, such as a lost connection or a missing object, are translated by Util
// into the corresponding java.rmi exceptions before leaving the stub.
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
// Asks the ORB for the colocated servant, naming the operation and the interface the servant must
// implement. It yields null when the servant cannot be used directly.
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getAccount",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
// A null ServantObject sends control back to the top of the loop, where isLocal is evaluated
// again. No postinvoke is owed because preinvoke handed out nothing.
if (so == null) continue;
try {

    // The servant's return value is copied through the ORB, so the caller never shares the
    // servant's object, just as after a real unmarshal.
    return (com.ibm.bankdemo.ejb.AccountInfo)
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getAccount(acctnum), _orb());
}
catch (java.lang.Throwable _ex) {

    // Any Throwable from the servant is copied for the same reason. Util.wrapException then
    // rethrows RuntimeExceptions as they are and returns other throwables wrapped in a
    // RemoteException subclass, which is thrown here.
    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    // Always paired with a successful preinvoke. It releases the servant whether the call returned
    // or threw.
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Cached Class for AccountHistory[] results, loaded by its JVM array name.
 */
static java.lang.Class accountHistoryArrayClass;
/**
 * Same remote and local pattern as getAccount. accountNo is sent as a String value and an
 * AccountHistory array is read back as a single value; on the local path the whole array is
 * copied.
 */
public com.ibm.bankdemo.ejb.AccountHistory[] getAccountHistory(java.lang.String accountNo)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAccountHistory", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) accountNo, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.AccountHistory[] _result = (com.ibm.bankdemo.ejb.AccountHistory[]) _in.read_value(accountHistoryArrayClass != null ? accountHistoryArrayClass : (accountHistoryArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.AccountHistory;")));

    // The finally block releases the reply only after the whole array has been unmarshalled by
    // read_value.
    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getAccountHistory",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.AccountHistory[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getAccountHistory(accountNo), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Shared by getAccounts and getAccountsByCustomer, which both return AccountInfo arrays.
 */
static java.lang.Class accountInfoArrayClass;
/**
 * Two-argument business call. Apart from the extra int, it follows the getAccount pattern and
 * returns an AccountInfo array.
 */
public com.ibm.bankdemo.ejb.AccountInfo[] getAccounts(int i, java.lang.String typ)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAccounts", true);

    // Write the operation parms...
    _out.write_long(i);
    // Parameters are marshalled by position with no names. The int goes first as a 32-bit CORBA
    // long, then the String, and reordering these writes would change what the server reads for
    // each argument.
    _out.write_value((java.io.Serializable) typ, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.AccountInfo[] _result = (com.ibm.bankdemo.ejb.AccountInfo[]) _in.read_value(accountInfoArrayClass != null ? accountInfoArrayClass : (accountInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.AccountInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getAccounts",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.AccountInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getAccounts(i, typ), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Same as getAccounts but keyed by a single custId String. It reuses the accountInfoArrayClass
 * cache for the reply.
 */
public com.ibm.bankdemo.ejb.AccountInfo[] getAccountsByCustomer(java.lang.String custId)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAccountsByCustomer", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) custId, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.AccountInfo[] _result = (com.ibm.bankdemo.ejb.AccountInfo[]) _in.read_value(accountInfoArrayClass != null ? accountInfoArrayClass : (accountInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.AccountInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getAccountsByCustomer",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.AccountInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getAccountsByCustomer(custId), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Shared by the three methods that return CustacctInfo arrays.
 */
static java.lang.Class custacctInfoArrayClass;
/**
 * Like getAccounts: an int and a String are written in that order, and a CustacctInfo array is
 * returned.
 */
public com.ibm.bankdemo.ejb.CustacctInfo[] getCustaccts(int i, java.lang.String typ)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustaccts", true);

    // Write the operation parms...
    _out.write_long(i);
    _out.write_value((java.io.Serializable) typ, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustacctInfo[] _result = (com.ibm.bankdemo.ejb.CustacctInfo[]) _in.read_value(custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustaccts",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustacctInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustaccts(i, typ), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Looks up by account number. Its reply type matches getCustaccts and getCustacctsByCustomer, so
 * all three read through custacctInfoArrayClass.
 */
public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByAccount(java.lang.String acctnum)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustacctsByAccount", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) acctnum, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustacctInfo[] _result = (com.ibm.bankdemo.ejb.CustacctInfo[]) _in.read_value(custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustacctsByAccount",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustacctInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustacctsByAccount(acctnum), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Sends one String, exactly like getCustacctsByAccount, so only the operation name distinguishes
 * the two requests on the wire.
 */
public com.ibm.bankdemo.ejb.CustacctInfo[] getCustacctsByCustomer(java.lang.String custId)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustacctsByCustomer", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) custId, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustacctInfo[] _result = (com.ibm.bankdemo.ejb.CustacctInfo[]) _in.read_value(custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustacctsByCustomer",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustacctInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustacctsByCustomer(custId), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Returns a single CustomerInfo value read through customerInfoClass. No user exception is
 * declared, so any application exception from the server arrives as UnexpectedException carrying
 * its id.
 */
public com.ibm.bankdemo.ejb.CustomerInfo getCustomer(java.lang.String custid)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomer", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) custid, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustomerInfo _result = (com.ibm.bankdemo.ejb.CustomerInfo) _in.read_value(customerInfoClass != null ? customerInfoClass : (customerInfoClass = _loadClass("com.ibm.bankdemo.ejb.CustomerInfo")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustomer",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustomerInfo)
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustomer(custid), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Cache for the CustomerImage reply type, used only by getCustomerImage.
 */
static java.lang.Class customerImageClass;
/**
 * One String key in, one CustomerImage value out. The local path copies the result like any other
 * return value.
 */
public com.ibm.bankdemo.ejb.CustomerImage getCustomerImage(java.lang.String custid)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomerImage", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) custid, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustomerImage _result = (com.ibm.bankdemo.ejb.CustomerImage) _in.read_value(customerImageClass != null ? customerImageClass : (customerImageClass = _loadClass("com.ibm.bankdemo.ejb.CustomerImage")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustomerImage",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustomerImage)
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustomerImage(custid), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Cache for the CustomerProfile reply type, used only by getCustomerProfile.
 */
static java.lang.Class customerProfileClass;
/**
 * Same single-String pattern as getCustomer, but the reply is read as a CustomerProfile value.
 */
public com.ibm.bankdemo.ejb.CustomerProfile getCustomerProfile(java.lang.String custid)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomerProfile", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) custid, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustomerProfile _result = (com.ibm.bankdemo.ejb.CustomerProfile) _in.read_value(customerProfileClass != null ? customerProfileClass : (customerProfileClass = _loadClass("com.ibm.bankdemo.ejb.CustomerProfile")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustomerProfile",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustomerProfile)
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustomerProfile(custid), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Shared by getCustomers and getCustomersByAccount, which both return CustomerInfo arrays.
 */
static java.lang.Class customerInfoArrayClass;
/**
 * int-and-String call, as in getAccounts, returning a CustomerInfo array.
 */
public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomers(int i, java.lang.String typ)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomers", true);

    // Write the operation parms...
    _out.write_long(i);
    _out.write_value((java.io.Serializable) typ, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustomerInfo[] _result = (com.ibm.bankdemo.ejb.CustomerInfo[]) _in.read_value(customerInfoArrayClass != null ? customerInfoArrayClass : (customerInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.CustomerInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustomers",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustomerInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustomers(i, typ), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * One String key in and a CustomerInfo array out, using the same cache as getCustomers.
 */
public com.ibm.bankdemo.ejb.CustomerInfo[] getCustomersByAccount(java.lang.String acctnum)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomersByAccount", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) acctnum, (stringClass != null ? stringClass : (stringClass = _loadClass("java.lang.String"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.CustomerInfo[] _result = (com.ibm.bankdemo.ejb.CustomerInfo[]) _in.read_value(customerInfoArrayClass != null ? customerInfoArrayClass : (customerInfoArrayClass = _loadClass("[Lcom.ibm.bankdemo.ejb.CustomerInfo;")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("getCustomersByAccount",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {

    return (com.ibm.bankdemo.ejb.CustomerInfo[])
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).getCustomersByAccount(acctnum), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Inherited EJBObject accessor. On the wire it is the attribute getter _get_EJBHome, and its reply
 * is read as an object reference with read_Object rather than as a value.
 */
public javax.ejb.EJBHome getEJBHome()
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
// Plain org.omg.CORBA streams are enough here because only an object reference is read and no
// valuetype is involved.
org.omg.CORBA.portable.InputStream _in = null;
try {
    org.omg.CORBA.portable.OutputStream _out
        = _request("_get_EJBHome", true);

    // Do the invocation..
    _in = _invoke(_out);

    // Read the result...
    javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _loadClass("javax.ejb.EJBHome")));

    // The reference is narrowed to EJBHome by the cast, and the reply is released in finally after
    // it is read.
    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
// The local path checks the servant against EJBObject, not Corebank, because getEJBHome belongs to
// that interface. The same applies to getHandle, getPrimaryKey, isIdentical and remove.
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("_get_EJBHome",
                         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass("javax.ejb.EJBObject")));
if (so == null) continue;
try {

    return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        } // end of if/else...
    }
}

/**
 * Reads the Handle with read_abstract_interface, which accepts either an object reference or a
 * value on the wire.
 */
public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA.portable.OutputStream _out
        = _request("_get_handle", true);

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    javax.ejb.Handle _result = (javax.ejb.Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _loadClass("javax.ejb.Handle")));

    // As with the other reads, the Handle is fully unmarshalled before the finally block releases
    // the reply.
    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("_get_handle",
                         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass("javax.ejb.EJBObject")));
if (so == null) continue;
try {

    return (javax.ejb.Handle)
        javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)so.servant).getHandle(), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * The primary key has no fixed Java type, so the reply is read as a CORBA any through Util.readAny
 * and can come back as any serializable type.
 */
public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA.portable.InputStream _in = null;
try {
    org.omg.CORBA.portable.OutputStream _out
        = _request("_get_primaryKey", true);

    // Do the invocation..
    _in = _invoke(_out);

    // Read the result...
    return javax.rmi.CORBA.Util.readAny(_in);
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("_get_primaryKey",
                         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass("javax.ejb.EJBObject")));
if (so == null) continue;
try {

    return (java.lang.Object)
        javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Sends the other EJBObject as a remote object reference through Util.writeRemoteObject and reads
 * back a single boolean.
 */
public boolean isIdentical(javax.ejb.EJBObject obj)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA.portable.InputStream _in = null;
try {
    org.omg.CORBA.portable.OutputStream _out
        = _request("isIdentical", true);

    // Write the operation parms...
    javax.rmi.CORBA.Util.writeRemoteObject(_out, obj);

    // Do the invocation..
    _in = _invoke(_out);

    // Read the result...
    boolean _result = _in.read_boolean();

    // A primitive boolean is read directly with no Class argument, unlike the value reads in the
    // business methods.
    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("isIdentical",
                         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass("javax.ejb.EJBObject")));
if (so == null) continue;
try {
    // The argument is copied before the local call so the servant works on its own copy, as it
    // would after unmarshalling.
    javax.ejb.EJBObject	cpy_obj
        = (javax.ejb.EJBObject)
        
        javax.rmi.CORBA.Util.copyObject(obj,_orb());

    // Identity is decided by the servant's isIdentical using the copy; the stub itself compares
    // nothing.
    return ((javax.ejb.EJBObject)so.servant).isIdentical(cpy_obj);
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * The only operation here with a declared application exception. A RemoveException is decoded and
 * rethrown as itself on both the remote and the local path.
 */
public void remove()
    throws java.rmi.RemoteException,
        javax.ejb.RemoveException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA.portable.OutputStream _out
        = _request("remove", true);

    // Do the invocation..
    _invoke(_out);

    // A void operation still goes through _invoke so the reply or any exception is awaited, but
    // nothing is read from it.
    return;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    // The id literal must equal the repository id the server writes for RemoveException. Any other
    // id falls through to UnexpectedException.
    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
        throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _loadClass("javax.ejb.RemoveException")));
    else
        throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
// RemoveException travels as an application exception, so only CORBA system failures reach this
// mapping.
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("remove",
                         ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass("javax.ejb.EJBObject")));
if (so == null) continue;
try {
    ((javax.ejb.EJBObject)so.servant).remove();

    return;
}
catch (java.lang.Throwable _ex) {

    // The throwable is copied before the instanceof test, so the RemoveException thrown to the
    // caller is a copy, not the servant's object.
    Throwable _exCopy
        = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
    // RemoveException is declared by remove and is rethrown directly. Everything else goes through
    // wrapException, as in the other methods.
    if ( _exCopy instanceof javax.ejb.RemoveException )
        throw (javax.ejb.RemoveException)_exCopy;
    else throw javax.rmi.CORBA.Util.wrapException( _exCopy );
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

/**
 * Used both to write the argument and to read the result, because transaction takes and returns
 * the same type.
 */
static java.lang.Class transactionClass;
/**
 * Sends a Transaction value and gets a Transaction back. Callers must use the returned object,
 * because neither path updates tr itself.
 */
public com.ibm.bankdemo.ejb.Transaction transaction(com.ibm.bankdemo.ejb.Transaction tr)
    throws java.rmi.RemoteException
{
    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream _in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream _out
        = (org.omg.CORBA_2_3.portable.OutputStream) _request("transaction", true);

    // Write the operation parms...
    _out.write_value((java.io.Serializable) tr, (transactionClass != null ? transactionClass : (transactionClass = _loadClass("com.ibm.bankdemo.ejb.Transaction"))));

    // Do the invocation..
    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

    // Read the result...
    com.ibm.bankdemo.ejb.Transaction _result = (com.ibm.bankdemo.ejb.Transaction) _in.read_value(transactionClass != null ? transactionClass : (transactionClass = _loadClass("com.ibm.bankdemo.ejb.Transaction")));

    return _result;
} // try
catch (org.omg.CORBA.portable.ApplicationException _ae) {

    _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
    String _id = _in.read_string();
    throw new java.rmi.UnexpectedException(_id);
}
catch (org.omg.CORBA.portable.RemarshalException _rm) {
    continue;
}
finally {
    _releaseReply(_in);
}
            }
            catch (org.omg.CORBA.SystemException _sex) {
throw javax.rmi.CORBA.Util.mapSystemException(_sex);
            }
        }
        else {
org.omg.CORBA.portable.ServantObject so
    = _servant_preinvoke("transaction",
                         corebankClass != null ? corebankClass : (corebankClass = _loadClass("com.ibm.bankdemo.ejb.Corebank")));
if (so == null) continue;
try {
    // Copying tr first keeps the servant from changing the caller's object, so a local call
    // behaves like a remote one where tr is only serialized.
    com.ibm.bankdemo.ejb.Transaction	cpy_tr
        = 
        (com.ibm.bankdemo.ejb.Transaction)
        
        javax.rmi.CORBA.Util.copyObject(tr,_orb());

    // The result is copied as well, so the caller and the servant never share the returned
    // Transaction.
    return (com.ibm.bankdemo.ejb.Transaction)
        javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.Corebank)so.servant).transaction(cpy_tr), _orb());
}
catch (java.lang.Throwable _ex) {

    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)
                                             javax.rmi.CORBA.Util.copyObject(_ex, _orb()));
}
finally {
    _servant_postinvoke(so);
}
        }
    }
}

} // class _Corebank_Stub
