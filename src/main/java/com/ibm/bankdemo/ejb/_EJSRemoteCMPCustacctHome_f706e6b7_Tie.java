/*
 * Serves incoming CORBA requests for a customer-account home: it reads arguments, calls the target
 * home set through setTarget, and writes back either the result or a caught EJB exception. _invoke
 * picks a handler by operation name. create and findByPrimaryKey return the created or found
 * entity as a remote reference, and the two remove variants remove by key or by handle. The
 * attribute reads return metadata and a home handle. ORB connection works as in the account Tie:
 * orb(ORB) connects, _set_delegate records the ORB, and deactivate disconnects.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteCMPCustacctHome_f706e6b7_Tie extends ObjectImpl
		implements Tie {

	private EJSRemoteCMPCustacctHome_f706e6b7	target	= null;
	private ORB									orb		= null;
	private static final String[]				_type_ids;

	static Class								class$javax$ejb$Handle;
	static Class								class$javax$ejb$RemoveException;
	static Class								class$java$lang$String;
	static Class								class$javax$ejb$EJBMetaData;
	static Class								class$javax$ejb$CreateException;
	static Class								class$com$ibm$bankdemo$ejb$CustacctKey;
	static Class								class$javax$ejb$FinderException;

	static {
		// Seven repository IDs reported by _ids, with the home's own concrete class first.
		_type_ids = new String[] {
				"RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPCustacctHome_f706e6b7:0000000000000000",
				"RMI:com.ibm.bankdemo.ejb.CustacctHome:0000000000000000",
				"RMI:javax.ejb.EJBHome:0000000000000000",
				"RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalHome_f706e6b7:0000000000000000",
				"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
				"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
				"RMI:javax.ejb.EJBObject:0000000000000000" };
	}

	/*** 
     * Gets the value of EJBMetaData.
    */
	private OutputStream _get_EJBMetaData(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		EJBMetaData _result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
				.createReply();
		// The metadata goes back by value, and write_value takes a Serializable, hence the cast.
		_out.write_value(
				(Serializable) _result,
				class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
						: (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData")));
		return _out;
	}

	/*** 
     * Gets the value of homeHandle.
    */
	private OutputStream _get_homeHandle(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		HomeHandle _result = target.getHomeHandle();
		OutputStream _out = responsehandler.createReply();

		// The home handle is an abstract interface, so the stream decides whether to send it as a
		// reference or as a value.
		javax.rmi.CORBA.Util.writeAbstractObject(_out, _result);

		return _out;
	}

	public String[] _ids() {
		return _type_ids;
	}

	public OutputStream _invoke(String methodname,
			org.omg.CORBA.portable.InputStream _is,
			ResponseHandler responsehandler) throws SystemException {

		try {
			InputStream inputstream = (InputStream) _is;

			// Dispatches on name length and then compares names, so names of equal length share a
			// case. Both remove variants are 24 characters, and _get_EJBMetaData and
			// findByPrimaryKey are both 16. A length with no case, or a name matching nothing in
			// its case, ends at BAD_OPERATION.
			switch (methodname.length()) {

			case 15:
				if (methodname.equals("_get_homeHandle"))
					return _get_homeHandle(inputstream, responsehandler);
				break;

			case 24:
				// The Java remove methods are overloaded, so their operation names carry the
				// parameter type to keep them apart.
				if (methodname.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(inputstream, responsehandler);
				if (methodname.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(inputstream, responsehandler);
				break;

			case 16:
				if (methodname.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(inputstream, responsehandler);
				if (methodname.equals("findByPrimaryKey"))
					return findByPrimaryKey(inputstream, responsehandler);
				break;

			case 6:
				if (methodname.equals("create"))
					return create(inputstream, responsehandler);
				break;

			default:
				break;
			}

			throw new BAD_OPERATION();
		} catch (SystemException e) {
			// System exceptions pass through and other failures become UnknownException. The EJB
			// exceptions that a handler catches never reach here, because that handler already
			// turned them into exception replies.
			throw e;
		} catch (Throwable e) {
			throw new UnknownException(e);
		}
	}

	public void _set_delegate(Delegate _delegate) {
		// Records the delegate's ORB, or null when detached, for deactivate to check.
		super._set_delegate(_delegate);
		if (_delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private OutputStream create(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// The two Strings must be read in the order the client wrote them; the first becomes
		// create's first argument.
		String _arg0 = (String) inputstream
				.read_value(class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));
		String _arg1 = (String) inputstream
				.read_value(class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = classForName("java.lang.String")));

		Custacct _result;
		try {
			_result = target.create(_arg0, _arg1);
		} catch (CreateException ex) {
			// CreateException is sent back as an exception reply: the repository ID string first,
			// then the exception itself as a value.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
					.createExceptionReply();
			_out.write_string("IDL:javax/ejb/CreateEx:1.0");
			_out.write_value(ex,
					class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
							: (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException")));
			return _out;
		}

		OutputStream _out = responsehandler.createReply();

		// The new entity is returned as a remote object reference, not a copy.
		javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);

		return _out;
	}

	public void deactivate() {
		// Only acts while connected, and clearing the delegate resets orb, so repeat calls do
		// nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/*** 
     * Found using specified key
    */
	private OutputStream findByPrimaryKey(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// The key arrives by value, so the lookup runs on a local CustacctKey copy.
		CustacctKey _arg0 = (CustacctKey) inputstream
				.read_value(class$com$ibm$bankdemo$ejb$CustacctKey != null ? class$com$ibm$bankdemo$ejb$CustacctKey
						: (class$com$ibm$bankdemo$ejb$CustacctKey = classForName("com.ibm.bankdemo.ejb.CustacctKey")));

		Custacct _result;
		try {
			_result = target.findByPrimaryKey(_arg0);
		} catch (FinderException ex) {
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler
					.createExceptionReply();
			// A failed lookup is reported like create's failure, with the FinderException
			// repository ID and the exception value.
			_out.write_string("IDL:javax/ejb/FinderEx:1.0");
			_out.write_value(ex,
					class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
							: (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException")));
			return _out;
		}

		OutputStream _out = responsehandler.createReply();

		javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);

		return _out;
	}

	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB _orb) {
		_orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// The key's static type is Object, so it is read from an any that carries its own type
		// description.
		Object _arg0 = javax.rmi.CORBA.Util.readAny(inputstream);

		try {
			target.remove(_arg0);
		} catch (RemoveException ex) {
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

	private OutputStream remove__javax_ejb_Handle(InputStream inputstream,
			ResponseHandler responsehandler) throws Throwable {

		// Handle is an abstract interface, so the stream decides whether it arrives as an object
		// reference or as a value.
		Handle _arg0 = (Handle) inputstream
				.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
						: (class$javax$ejb$Handle = classForName("javax.ejb.Handle")));

		try {
			target.remove(_arg0);
		} catch (RemoveException ex) {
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
		// Casts to the home servant type, so passing any other Remote throws ClassCastException
		// here rather than at the first request.
		target = (EJSRemoteCMPCustacctHome_f706e6b7) _target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
