/*
 * Serves incoming CORBA requests for a remote account object: it decodes each request's arguments,
 * calls the matching method on the target set through setTarget, and encodes the result into a
 * reply. _invoke is the single entry point and picks a private handler by operation name. Each
 * handler reads its arguments in declaration order, makes one call on the target, then asks the
 * ResponseHandler for a normal or exception reply. The object must be connected to an ORB through
 * orb(ORB) and given a target before requests arrive, and deactivate undoes the connection. Class
 * objects needed for value marshalling are looked up on first use and cached in static fields
 * shared by all instances.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.math.BigDecimal;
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

public class _EJSRemoteCMPAccount_7ac39f2f_Tie extends ObjectImpl implements Tie {

	/**
	 * Receives every delegated call. It is null until setTarget runs, and the handlers dereference
	 * it without a check, so a request before then ends as an UnknownException wrapping the
	 * NullPointerException.
	 */
	private EJSRemoteCMPAccount_7ac39f2f	target	= null;
	/**
	 * Set only by _set_delegate: it holds the delegate's ORB while one is attached and is null
	 * otherwise, which lets deactivate tell whether there is anything to disconnect.
	 */
	private ORB									orb		= null;
	private static final String[]				_type_ids;

	/**
	 * Lazily filled Class caches used as the expected type in read_value and write_value. Each is
	 * set the first time a handler's ternary finds it null, and concurrent first uses simply store
	 * the same Class.
	 */
	static Class									class$javax$ejb$RemoveException;
	static Class									class$javax$ejb$EJBObject;
	static Class									class$java$lang$String;
	static Class									class$java$lang$Short;
	static Class									class$java$math$BigDecimal;
	static Class									class$java$sql$Date;
	static Class									class$com$ibm$bankdemo$ejb$Transaction;

	static {
		// Repository IDs of the interfaces this object reports through _ids; the list is fixed per
		// class and shared by every instance.
		_type_ids = new String[] { 
				"RMI:com.ibm.bankdemo.ejb.Account:0000000000000000",
				"RMI:javax.ejb.EJBObject:0000000000000000",
				"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
				"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
	}

	private OutputStream _get_EJBHome(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// EJB-level operations go through the EJSWrapper view of the target, while the account
		// fields use the target's own type.
		EJBHome _result = ((EJSWrapper) target).getEJBHome();
		OutputStream _out = responsehandler.createReply();

		// The home is written as an object reference, so the client receives a reference rather
		// than a copy.
		javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);

		return _out;
	}

	/*** 
     * Get the value of accttype.
    */
	private OutputStream _get_accttype(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		Short _result = target.getAccttype();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		// The Short is marshalled as a value with java.lang.Short as its expected class, not as a
		// primitive CORBA short.
		_out.write_value(_result,
				class$java$lang$Short != null ? class$java$lang$Short
						: (class$java$lang$Short = classForName("java.lang.Short")));
		return _out;
	}

	/*** 
     * Get the value of available.
    */
	private OutputStream _get_available(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		BigDecimal _result = target.getAvailable();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		// Same pattern as _get_accttype with BigDecimal; whichever BigDecimal handler runs first
		// resolves the shared cache field for the others.
		_out.write_value(
				_result,
				class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = classForName("java.math.BigDecimal")));
		return _out;
	}

	/*** 
     * Get the value of balance.
    */
	private OutputStream _get_balance(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		BigDecimal _result = target.getBalance();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(
				_result,
				class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = classForName("java.math.BigDecimal")));
		return _out;
	}

	/*** 
     * Get the value of dateopened.
    */
	private OutputStream _get_dateopened(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _result = target.getDateopened();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(_result,
				class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		return _out;
	}

	private OutputStream _get_handle(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		Handle _result = ((EJSWrapper) target).getHandle();
		OutputStream _out = responsehandler.createReply();

		// Handle is written as an abstract interface, so the stream chooses between an object
		// reference and a serialized value depending on what the handle is.
		javax.rmi.CORBA.Util.writeAbstractObject(_out, _result);

		return _out;
	}

	/*** 
     * Get the value of lastupdate.
    */
	private OutputStream _get_lastupdate(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		java.sql.Date _result = target.getLastupdate();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(
				_result,
				class$java$sql$Date != null ? class$java$sql$Date
						: (class$java$sql$Date = classForName("java.sql.Date")));
		return _out;
	}

	private OutputStream _get_primaryKey(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		java.lang.Object _result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream _out = responsehandler.createReply();

		// The primary key's static type is Object, so writeAny wraps it in a CORBA any that
		// carries its own type description.
		javax.rmi.CORBA.Util.writeAny(_out, _result);

		return _out;
	}

	/*** 
     * Get the value of reference.
    */
	private OutputStream _get_reference(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _result = target.getReference();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(_result,
				class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		return _out;
	}

	/*** 
     * Get the value of transit.
    */
	private OutputStream _get_transit(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _result = target.getTransit();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(_result,
				class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		return _out;
	}

	public String[] _ids() {
		// Returns the static array itself, so every caller sees the same four IDs.
		return _type_ids;
	}

	public OutputStream _invoke(String methodname,
			org.omg.CORBA.portable.InputStream _is,
			ResponseHandler responsehandler) throws SystemException {

		try {
			InputStream inputstream = (InputStream) _is;

			// Dispatches on the hash of the operation name and then confirms with equals. An
			// unknown name whose hash happens to match a case therefore still falls through to
			// BAD_OPERATION. Attributes arrive as _get_x or _set_x names and other operations
			// under their plain names.
			switch (methodname.hashCode()) {

			case -1550521068:
				if (methodname.equals("_get_EJBHome"))
					return _get_EJBHome(inputstream, responsehandler);
				break;

			case -1864117643:
				if (methodname.equals("_get_accttype"))
					return _get_accttype(inputstream, responsehandler);
				break;

			case -1701169865:
				if (methodname.equals("_set_transit"))
					return _set_transit(inputstream, responsehandler);
				break;

			case -1612590037:
				if (methodname.equals("_get_transit"))
					return _get_transit(inputstream, responsehandler);
				break;

			case -1193744477:
				if (methodname.equals("_get_reference"))
					return _get_reference(inputstream, responsehandler);
				break;

			case -1122278009:
				if (methodname.equals("_get_lastupdate"))
					return _get_lastupdate(inputstream, responsehandler);
				break;

			case -1011244123:
				if (methodname.equals("_get_primaryKey"))
					return _get_primaryKey(inputstream, responsehandler);
				break;

			case -1002491103:
				if (methodname.equals("_get_available"))
					return _get_available(inputstream, responsehandler);
				break;

			case -973296064:
				if (methodname.equals("_set_balance"))
					return _set_balance(inputstream, responsehandler);
				break;

			case -934610812:
				//--- EJBObject methods
				if (methodname.equals("remove"))
					return remove(inputstream, responsehandler);
				break;

			case 1944413392:
				if (methodname.equals("_get_handle"))
					return _get_handle(inputstream, responsehandler);
				break;

			case 1264756395:
				if (methodname.equals("isIdentical"))
					return isIdentical(inputstream, responsehandler);
				break;

			case 1593253951:
				if (methodname.equals("_get_dateopened"))
					return _get_dateopened(inputstream, responsehandler);
				break;

			case 2141246174:
				if (methodname.equals("transaction"))
					return transaction(inputstream, responsehandler);
				break;

			case 1400953083:
				if (methodname.equals("_set_lastupdate"))
					return _set_lastupdate(inputstream, responsehandler);
				break;

			case -884716236:
				if (methodname.equals("_get_balance"))
					return _get_balance(inputstream, responsehandler);
				break;

			case -178482253:
				if (methodname.equals("_set_dateopened"))
					return _set_dateopened(inputstream, responsehandler);
				break;

			case -228359891:
				if (methodname.equals("_set_available"))
					return _set_available(inputstream, responsehandler);
				break;

			case -315125015:
				if (methodname.equals("_set_accttype"))
					return _set_accttype(inputstream, responsehandler);
				break;

			case -419613265:
				if (methodname.equals("_set_reference"))
					return _set_reference(inputstream, responsehandler);
				break;

			default:
				break;
			}

			// Reached when no case returned, which covers both unmatched hashes and matched hashes
			// with a different name.
			throw new BAD_OPERATION();
		} catch (SystemException e) {
			// System exceptions, including the BAD_OPERATION above, pass through unchanged. Any
			// other Throwable escaping a handler is wrapped in UnknownException, so the client
			// still gets a CORBA system exception. Examples are a runtime exception from the
			// target or a NoClassDefFoundError from classForName.
			throw e;
		} catch (Throwable e) {
			throw new UnknownException(e);
		}
	}

	/*** 
     * Set the value of accttype.
    */
	private OutputStream _set_accttype(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// The argument is read before the target call, and the empty reply is created only after
		// the call returns. An exception from the setter therefore reaches _invoke before any
		// reply exists.
		Short _arg_accttype = (Short) inputstream.read_value(class$java$lang$Short != null ? class$java$lang$Short
				: (class$java$lang$Short = classForName("java.lang.Short")));
		target.setAccttype(_arg_accttype);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	/*** 
     * Set the value of available.
    */
	private OutputStream _set_available(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		BigDecimal _arg_available = (BigDecimal) inputstream
				.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = classForName("java.math.BigDecimal")));
		target.setAvailable(_arg_available);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	/*** 
     * Set the value of balance.
    */
	private OutputStream _set_balance(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		BigDecimal _arg_balance = (BigDecimal) inputstream
				.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = classForName("java.math.BigDecimal")));
		target.setBalance(_arg_balance);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	/*** 
     * Set the value of dateopened.
    */
	private OutputStream _set_dateopened(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _arg_dateopened = (String) inputstream
				.read_value(class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		target.setDateopened(_arg_dateopened);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	public void _set_delegate(Delegate _delegate) {
		// Keeps orb in step with the delegate: attaching one records its ORB and passing null
		// clears it. deactivate relies on the null case to make a second call a no-op.
		super._set_delegate(_delegate);
		if (_delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/*** 
     * Set the value of lastupdate.
    */
	private OutputStream _set_lastupdate(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		java.sql.Date _arg_lastupdate = (java.sql.Date) inputstream
				.read_value(class$java$sql$Date != null ? class$java$sql$Date
						: (class$java$sql$Date = classForName("java.sql.Date")));
		target.setLastupdate(_arg_lastupdate);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	/*** 
     * Set the value of reference.
    */
	private OutputStream _set_reference(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _arg_reference = (String) inputstream
				.read_value(class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		target.setReference(_arg_reference);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	/*** 
     * Set the value of transit.
    */
	private OutputStream _set_transit(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		String _arg_transit = (String) inputstream
				.read_value(class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		target.setTransit(_arg_transit);
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	static Class classForName(String className) {
		try {
			// A missing class becomes NoClassDefFoundError, an unchecked Error, so the lookup fits
			// inside the cache ternaries; inside _invoke it surfaces as UnknownException.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate() {
		// Does nothing unless connected. After disconnecting it detaches the delegate, which
		// through _set_delegate also sets orb back to null.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public Remote getTarget() {
		return target;
	}

	private OutputStream isIdentical(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// The argument arrives as an object reference that read_Object narrows to an EJBObject;
		// the answer goes back as a plain CORBA boolean.
		EJBObject _arg_ejbObject = (EJBObject) inputstream
				.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
						: (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject")));
		boolean _result = ((EJSWrapper) target).isIdentical(_arg_ejbObject);
		OutputStream _out = responsehandler.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	public ORB orb() {
		// Unlike the orb field, this asks the delegate directly, so ObjectImpl throws
		// BAD_OPERATION when no delegate is attached.
		return _orb();
	}

	public void orb(ORB _orb) {
		// Connecting through the ORB attaches a delegate, which comes back through _set_delegate
		// and fills the orb field.
		_orb.connect(this);
	}

	private OutputStream remove(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex) {
			// Only RemoveException becomes an exception reply. It is tagged with its repository ID
			// string ahead of the value so the client can pick the exception class; any other
			// failure is left to _invoke.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
					.createExceptionReply();
			_out.write_string("IDL:javax/ejb/RemoveEx:1.0");
			_out.write_value(ex,
					class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
							: (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
			return _out;
		}
		OutputStream _out = responsehandler.createReply();
		return _out;
	}

	public void setTarget(Remote _target) {
		// Casts to the account servant type, so passing any other Remote throws ClassCastException
		// here rather than at the first request.
		target = (EJSRemoteCMPAccount_7ac39f2f) _target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	private OutputStream transaction(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// Both argument and result travel by value as Transaction, so each side works on its own
		// copy. write_value takes a Serializable, hence the cast on the result.
		Transaction _arg0 = (Transaction) inputstream
				.read_value(class$com$ibm$bankdemo$ejb$Transaction != null ? class$com$ibm$bankdemo$ejb$Transaction
						: (class$com$ibm$bankdemo$ejb$Transaction = classForName("com.ibm.bankdemo.ejb.Transaction")));
		Transaction _result = target.transaction(_arg0);
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		_out.write_value(
				(Serializable) _result,
				class$com$ibm$bankdemo$ejb$Transaction != null ? class$com$ibm$bankdemo$ejb$Transaction
						: (class$com$ibm$bankdemo$ejb$Transaction = classForName("com.ibm.bankdemo.ejb.Transaction")));
		return _out;
	}
}
