/*
 * Serves IIOP requests for a remote Corebank bean by turning each incoming call into a call on one
 * target object. The ORB hands _invoke an operation name and a request stream. _invoke picks one
 * private handler per operation; that handler reads the arguments, calls target, and writes the
 * result into a reply built by the ResponseHandler. setTarget must run before requests arrive, and
 * the tie must be connected to an ORB to receive them; deactivate disconnects it. Class objects
 * used for value marshalling are loaded on first use and cached in static fields shared by all
 * instances.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * The ORB delegate comes from ObjectImpl, and Tie adds the target binding and lifecycle methods.
 * Each instance forwards to exactly one target.
 */
public class _EJSRemoteStatelessCorebank_a4020c38_Tie
        extends ObjectImpl
        implements Tie {

    /**
     * Stays null until setTarget is called. A request handled before then throws
     * NullPointerException, which _invoke reports to the client as UnknownException.
     */
    private EJSRemoteStatelessCorebank_a4020c38 target = null;
    /**
     * Cached from the delegate in _set_delegate. deactivate checks it before disconnecting.
     */
    private ORB orb = null;
    /**
     * Repository IDs this servant reports through _ids. The bean's own interface comes first,
     * followed by the interfaces it also supports.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.bankdemo.ejb.Corebank:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * These Class caches start null. Each handler fills its cache through loadClass the first time
     * it marshals that type, and later calls reuse the stored Class.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class customerInfoClass;
    static Class customerInfoArrayClass;
    static Class customerProfileClass;
    static Class customerImageClass;
    static Class accountInfoClass;
    static Class accountInfoArrayClass;
    static Class custacctInfoArrayClass;
    static Class accountHistoryArrayClass;
    static Class transactionClass;

    /**
     * Reply for the EJBHome attribute. The home is written as a remote object reference, not as a
     * value.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle is written as an abstract interface, so the stream itself decides whether it goes
     * out as a value or as a reference.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key's static type is only Object, so it is written as a CORBA any, which carries
     * its own type description.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for every request on this object. Its result is the reply stream
     * the ORB sends back.
     */
    public OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in,
            ResponseHandler reply)
            throws SystemException {
        try {
            // Handlers that read values need the CORBA 2.3 stream's read_value, so the portable
            // stream is narrowed once here.
            InputStream in = (InputStream) _in;
            // Dispatch on the operation name's hash; a mismatched name falls through to BAD_OPERATION
            switch (method.hashCode()) {
                case -1610891948:
                    if (method.equals("getCustomer")) {
                        return getCustomer(in, reply);
                    }
                case -1550521068:
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, reply);
                    }
                case -1011244123:
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, reply);
                    }
                case -934610812:
                    if (method.equals("remove")) {
                        return remove(in, reply);
                    }
                case -140458505:
                    if (method.equals("getAccount")) {
                        return getAccount(in, reply);
                    }
                case -59246244:
                    if (method.equals("getAccounts")) {
                        return getAccounts(in, reply);
                    }
                case 39512823:
                    if (method.equals("getCustomersByAccount")) {
                        return getCustomersByAccount(in, reply);
                    }
                case 611286453:
                    if (method.equals("getCustomerProfile")) {
                        return getCustomerProfile(in, reply);
                    }
                case 1013002343:
                    if (method.equals("getCustomerImage")) {
                        return getCustomerImage(in, reply);
                    }
                case 1057520593:
                    if (method.equals("getAccountsByCustomer")) {
                        return getAccountsByCustomer(in, reply);
                    }
                case 1264756395:
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                case 1352819357:
                    if (method.equals("getAccountHistory")) {
                        return getAccountHistory(in, reply);
                    }
                case 1588728215:
                    if (method.equals("getCustaccts")) {
                        return getCustaccts(in, reply);
                    }
                case 1601957279:
                    if (method.equals("getCustomers")) {
                        return getCustomers(in, reply);
                    }
                case 1647953484:
                    if (method.equals("getCustacctsByCustomer")) {
                        return getCustacctsByCustomer(in, reply);
                    }
                case 1904328191:
                    if (method.equals("getCustacctsByAccount")) {
                        return getCustacctsByAccount(in, reply);
                    }
                case 1944413392:
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    }
                case 2141246174:
                    if (method.equals("transaction")) {
                        return transaction(in, reply);
                    }
            }
            // Reached when no case matched, or when a matching hash belonged to a different name
            // and every later equals check also failed.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass to the ORB
            // unchanged so the client sees the original minor code and status.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure, such as a runtime or application exception from target, is
            // wrapped so the ORB can send it back as an UNKNOWN system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate. A null delegate, as passed by deactivate, clears orb as
     * well.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Java arrays always implement Serializable, so this cast succeeds for any array result, and
     * for null as well.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Used by every handler to fill its Class cache.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is turned into an Error, so it escapes the handler's Throwable
            // signature and _invoke wraps it as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Does nothing if the tie was never given a delegate, or was already deactivated.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also sets orb to null, so a second deactivate call returns
            // without calling disconnect again.
            _set_delegate(null);
        }
    }

    /**
     * Reads the account key as a String value, calls target, and writes one AccountInfo value
     * back.
     */
    private OutputStream getAccount(InputStream in, ResponseHandler reply) throws Throwable {
        // Strings travel as CORBA value types here, so read_value is given String's Class instead
        // of using read_string.
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        AccountInfo result = target.getAccount(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, accountInfoClass != null ? accountInfoClass : (accountInfoClass = loadClass("com.ibm.bankdemo.ejb.AccountInfo")));
        return out;
    }

    /**
     * Returns the history entries as one array value, declared with the AccountHistory array
     * class.
     */
    private OutputStream getAccountHistory(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        AccountHistory result[] = target.getAccountHistory(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The name given to loadClass is the JVM binary name of an array of AccountHistory, so the
        // cached Class is the array type, not the element type.
        out.write_value(cast_array(result), accountHistoryArrayClass != null ? accountHistoryArrayClass : (accountHistoryArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.AccountHistory;")));
        return out;
    }

    /**
     * Arguments are read in the order the client wrote them: first the int, then the String.
     */
    private OutputStream getAccounts(InputStream in, ResponseHandler reply) throws Throwable {
        // read_long reads a 32-bit IDL long, which maps to Java int.
        int arg0 = in.read_long();
        String arg1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        AccountInfo result[] = target.getAccounts(arg0, arg1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), accountInfoArrayClass != null ? accountInfoArrayClass : (accountInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.AccountInfo;")));
        return out;
    }

    private OutputStream getAccountsByCustomer(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        AccountInfo result[] = target.getAccountsByCustomer(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), accountInfoArrayClass != null ? accountInfoArrayClass : (accountInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.AccountInfo;")));
        return out;
    }

    /**
     * Reads the same int-then-String pair as getAccounts, but returns CustacctInfo records. It
     * shares custacctInfoArrayClass with the two getCustacctsBy handlers that follow.
     */
    private OutputStream getCustaccts(InputStream in, ResponseHandler reply) throws Throwable {
        int arg0 = in.read_long();
        String arg1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustacctInfo result[] = target.getCustaccts(arg0, arg1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));
        return out;
    }

    private OutputStream getCustacctsByAccount(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustacctInfo result[] = target.getCustacctsByAccount(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));
        return out;
    }

    private OutputStream getCustacctsByCustomer(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustacctInfo result[] = target.getCustacctsByCustomer(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), custacctInfoArrayClass != null ? custacctInfoArrayClass : (custacctInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.CustacctInfo;")));
        return out;
    }

    /**
     * Same pattern as getAccount, but the reply is a single CustomerInfo value.
     */
    private OutputStream getCustomer(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustomerInfo result = target.getCustomer(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, customerInfoClass != null ? customerInfoClass : (customerInfoClass = loadClass("com.ibm.bankdemo.ejb.CustomerInfo")));
        return out;
    }

    private OutputStream getCustomerImage(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustomerImage result = target.getCustomerImage(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, customerImageClass != null ? customerImageClass : (customerImageClass = loadClass("com.ibm.bankdemo.ejb.CustomerImage")));
        return out;
    }

    private OutputStream getCustomerProfile(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustomerProfile result = target.getCustomerProfile(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) result, customerProfileClass != null ? customerProfileClass : (customerProfileClass = loadClass("com.ibm.bankdemo.ejb.CustomerProfile")));
        return out;
    }

    /**
     * Same argument layout as getAccounts. The CustomerInfo array class cached here is reused by
     * getCustomersByAccount.
     */
    private OutputStream getCustomers(InputStream in, ResponseHandler reply) throws Throwable {
        int arg0 = in.read_long();
        String arg1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustomerInfo result[] = target.getCustomers(arg0, arg1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), customerInfoArrayClass != null ? customerInfoArrayClass : (customerInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.CustomerInfo;")));
        return out;
    }

    /**
     * Takes one String and returns an array of CustomerInfo values.
     */
    private OutputStream getCustomersByAccount(InputStream in, ResponseHandler reply) throws Throwable {
        String arg0 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        CustomerInfo result[] = target.getCustomersByAccount(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), customerInfoArrayClass != null ? customerInfoArrayClass : (customerInfoArrayClass = loadClass("[Lcom.ibm.bankdemo.ejb.CustomerInfo;")));
        return out;
    }

    /**
     * Returns whatever setTarget stored, or null before it has been called.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Compares target with another bean reference through EJSWrapper and writes the answer as a
     * single boolean.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        // The argument arrives as an object reference, not a value, so read_Object is used and
        // given the EJBObject class to narrow to.
        EJBObject arg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(arg0);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Reads the ORB from the delegate, not from the cached orb field.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB. The parameter hides the orb field, and the field is
     * not written here.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * The reply body is empty on success, because remove returns nothing.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
            OutputStream out = reply.createReply();
            return out;
        } catch (RemoveException ex) {
            // Repository ID string the client reads first to choose the exception class to
            // unmarshal.
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            // RemoveException is caught here so it reaches the client as a declared user
            // exception. It never reaches _invoke, which would wrap it as UnknownException.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
    }

    /**
     * Throws ClassCastException for any Remote that is not the Corebank wrapper type, and leaves
     * the old target in place when that happens.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessCorebank_a4020c38) target;
    }

    /**
     * The tie itself is the CORBA object, so no separate servant object is created.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * The Transaction argument arrives as a value, and the result target returns is sent back as a
     * new Transaction value.
     */
    private OutputStream transaction(InputStream in, ResponseHandler reply) throws Throwable {
        Transaction arg0 = (Transaction) in.read_value(transactionClass != null ? transactionClass : (transactionClass = loadClass("com.ibm.bankdemo.ejb.Transaction")));
        Transaction result = target.transaction(arg0);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Reading the argument has already filled the transactionClass cache, so this line reuses
        // it.
        out.write_value((Serializable) result, transactionClass != null ? transactionClass : (transactionClass = loadClass("com.ibm.bankdemo.ejb.Transaction")));
        return out;
    }

}
