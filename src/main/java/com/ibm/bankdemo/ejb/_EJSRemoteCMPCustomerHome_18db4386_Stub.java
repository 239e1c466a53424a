/*
 * Acts as the client-side proxy for a remote customer home, turning each create, finder, metadata,
 * handle and remove call into either an IIOP request or a direct call on a servant in the same
 * process. Every method first asks Util.isLocal. The remote branch marshals the arguments into a
 * request, invokes it, and reads back either the result or a typed application exception. The
 * local branch borrows the servant through _servant_preinvoke, copies results and exceptions
 * through the ORB, and releases the servant with _servant_postinvoke. Both branches retry by
 * calling the same method again, either when the ORB asks for remarshalling or when no local
 * servant is handed out, and all methods share the lazily filled static Class fields.
 */
package com.ibm.bankdemo.ejb;

import javax.rmi.CORBA.Stub;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB supplies the request, invoke, reply-release and
 * servant-borrowing operations that every method below relies on.
 */
public class _EJSRemoteCMPCustomerHome_18db4386_Stub extends Stub implements com.ibm.bankdemo.ejb.CustomerHome, com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalHome_18db4386 {

/**
 * Repository ids in the RMI:<class>:<hash> form used by RMI-IIOP, reported through _ids() when the
 * ORB checks which remote interfaces this proxy can stand in for.
 */
private static final String[] _type_ids = {
	"RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPCustomerHome_18db4386:0000000000000000",
	"RMI:com.ibm.bankdemo.ejb.CustomerHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000",
	"RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalHome_18db4386:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000"
};

// Class references used for marshalling, resolved on first use
static java.lang.Class removeExceptionClass;
static java.lang.Class ejbHomeClass;
static java.lang.Class ejbMetaDataClass;
static java.lang.Class homeHandleClass;
static java.lang.Class stringClass;
static java.lang.Class customerClass;
static java.lang.Class createExceptionClass;
/**
 * Passed to _servant_preinvoke by the customer-specific operations, while ejbHomeClass is passed
 * by the operations declared on EJBHome, so each servant is checked against the interface that
 * declares the method.
 */
static java.lang.Class customerHomeClass;
static java.lang.Class customerKeyClass;
static java.lang.Class finderExceptionClass;
static java.lang.Class collectionClass;

/**
 * Takes no arguments; the ORB delegate that _request, _invoke and isLocal depend on is attached to
 * the instance separately, through the inherited Stub machinery.
 */
public _EJSRemoteCMPCustomerHome_18db4386_Stub() {
}

/**
 * Returns the shared static array itself, so every instance reports the same ids.
 */
public String[] _ids() {
	return _type_ids;
}
/**
 * Converts a missing class into NoClassDefFoundError, an unchecked Error, so the lazy lookups
 * inline in each method need no checked-exception handling and are not caught by the
 * SystemException handlers.
 */
static java.lang.Class loadClass (java.lang.String name) {
	try {
		return java.lang.Class.forName (name);
	} catch (java.lang.ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError (e.getMessage());
	}
}

/**
 * Creates a customer from a first name alone and returns a remote reference to it, not a copy of
 * its state.
 */
public com.ibm.bankdemo.ejb.Customer create(java.lang.String firstname)
	throws javax.ejb.CreateException, java.rmi.RemoteException {
	// isLocal is true when the target servant lives in this process's ORB; in that case the call
	// skips marshalling and goes straight to the servant.
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// create is overloaded, so the operation name carries one __CORBA_WStringValue
				// suffix per String parameter; this keeps the one-argument and four-argument forms
				// on separate server operations.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("create__CORBA_WStringValue", true);
				_out.write_value (firstname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				// _invoke sends the request and waits for the reply; a declared exception thrown
				// on the server surfaces as ApplicationException, and a retry condition surfaces
				// as RemarshalException.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Customer is a remote interface, so it is read as an object reference with
				// read_Object rather than as a value.
				return (com.ibm.bankdemo.ejb.Customer) _in.read_Object (customerClass != null ? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				// The error stream begins with the exception's repository id, which is read first
				// to choose the checked exception to rebuild; _in is reassigned so that the
				// finally block releases this stream as well.
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				// Only CreateException is declared here, so any other id, for example a finder
				// exception id, is wrapped as a java.rmi.UnexpectedException carrying that id.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				// The ORB asked for the request to be sent again, for instance after a location
				// forward; the recursive call rebuilds the request from scratch and also re-runs
				// the isLocal check.
				return create(firstname);
			} finally {
				// Returns the reply stream to the ORB however the call ended: with a result, an
				// application exception or a retry.
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			// CORBA system exceptions, such as communication failures, are mapped to their
			// RemoteException form, which is what the signature declares.
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		// Borrows the servant for this operation, checked against the given interface class; the
		// call returns null when the servant cannot be used locally.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("create__CORBA_WStringValue", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		// With no servant, the method calls itself again; if the object is no longer local, that
		// second call takes the remote path.
		if (_so == null)
			return create(firstname);
		try {
			com.ibm.bankdemo.ejb.Customer _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).create(firstname);
			// The result is copied through the ORB so the caller gets the same pass-by-value
			// behaviour as a remote call and shares no state with the servant.
			return (com.ibm.bankdemo.ejb.Customer) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			// Exceptions are copied for the same reason. The declared CreateException is rethrown
			// as it is, and anything else goes through wrapException into the client-side form a
			// remote caller would see.
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			// Returns the borrowed servant after every successful preinvoke; the null case left
			// before this try and so never reaches it.
			_servant_postinvoke(_so);
		}
	}
}

public com.ibm.bankdemo.ejb.Customer create(java.lang.String firstname, java.lang.String lastname, java.lang.String ssn, java.lang.String personid)
	throws javax.ejb.CreateException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				// Arguments are positional on the wire, so these four writes must stay in the
				// order of the operation's parameters, or values would land in the wrong fields on
				// the server.
				_out.write_value (firstname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out.write_value (lastname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out.write_value (ssn, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_out.write_value (personid, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (com.ibm.bankdemo.ejb.Customer) _in.read_Object (customerClass != null ? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return create(firstname,lastname,ssn,personid);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return create(firstname,lastname,ssn,personid);
		try {
			com.ibm.bankdemo.ejb.Customer _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).create(firstname,lastname,ssn,personid);
			return (com.ibm.bankdemo.ejb.Customer) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public java.util.Collection findAll()
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// findAll takes no arguments, so the request is invoked without writing anything,
				// and the plain CORBA stream type is enough here.
				org.omg.CORBA.portable.OutputStream _out = _request ("findAll", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// A Collection comes back as a value type, a copy of the matched elements, whereas
				// create and findByPrimaryKey return a reference read with read_Object.
				return (java.util.Collection) _in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				// Finders declare only FinderException, so that is the one application exception
				// id rebuilt here; every other id becomes UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findAll();
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findAll", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findAll();
		try {
			// The servant is cast to CustomerHome, the interface whose class was passed to
			// _servant_preinvoke above.
			java.util.Collection _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findAll();
			return (java.util.Collection) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public java.util.Collection findByFirstname(java.lang.String firstname)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByFirstname", true);
				// Same pattern as findAll, except that the first name is first marshalled as a
				// String value.
				_out.write_value (firstname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (java.util.Collection) _in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findByFirstname(firstname);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByFirstname", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findByFirstname(firstname);
		try {
			java.util.Collection _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findByFirstname(firstname);
			return (java.util.Collection) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public java.util.Collection findByLastname(java.lang.String lastname)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Same pattern as findByFirstname, but with the last-name operation and argument.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByLastname", true);
				_out.write_value (lastname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (java.util.Collection) _in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findByLastname(lastname);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByLastname", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findByLastname(lastname);
		try {
			java.util.Collection _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findByLastname(lastname);
			return (java.util.Collection) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public java.util.Collection findByPersonid(java.lang.String personid)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Same pattern as the other single-String finders, with the person id as the only
				// argument.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByPersonid", true);
				_out.write_value (personid, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (java.util.Collection) _in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findByPersonid(personid);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByPersonid", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findByPersonid(personid);
		try {
			java.util.Collection _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findByPersonid(personid);
			return (java.util.Collection) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public com.ibm.bankdemo.ejb.Customer findByPrimaryKey(com.ibm.bankdemo.ejb.CustomerKey primaryKey)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByPrimaryKey", true);
				// The key is marshalled as a value of the CustomerKey class, so its fields travel
				// with the request rather than a reference to the caller's object.
				_out.write_value (primaryKey, customerKeyClass != null ? customerKeyClass : (customerKeyClass = loadClass("com.ibm.bankdemo.ejb.CustomerKey")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// A primary-key lookup yields a single remote reference, unlike the Collection
				// returned by the other finders.
				return (com.ibm.bankdemo.ejb.Customer) _in.read_Object (customerClass != null ? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findByPrimaryKey(primaryKey);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByPrimaryKey", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findByPrimaryKey(primaryKey);
		try {
			// Unlike the String-argument methods, the key is copied before it reaches the servant,
			// so neither side sees the other's later changes to the key object.
			com.ibm.bankdemo.ejb.CustomerKey primaryKeyCopy = (com.ibm.bankdemo.ejb.CustomerKey) javax.rmi.CORBA.Util.copyObject (primaryKey, _orb());
			com.ibm.bankdemo.ejb.Customer _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findByPrimaryKey(primaryKeyCopy);
			return (com.ibm.bankdemo.ejb.Customer) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public java.util.Collection findBySSN(java.lang.String ssn)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findBySSN", true);
				// Same single-String finder pattern, with the ssn as the only argument.
				_out.write_value (ssn, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (java.util.Collection) _in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return findBySSN(ssn);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findBySSN", customerHomeClass != null ? customerHomeClass : (customerHomeClass = loadClass("com.ibm.bankdemo.ejb.CustomerHome")));
		if (_so == null)
			return findBySSN(ssn);
		try {
			java.util.Collection _result = ((com.ibm.bankdemo.ejb.CustomerHome) _so.servant).findBySSN(ssn);
			return (java.util.Collection) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			if (_exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)_exCopy;
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// With no arguments, the request is created and invoked in one expression;
				// _get_EJBMetaData is the IDL accessor name for the EJBMetaData property.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request ("_get_EJBMetaData", true));
				return (javax.ejb.EJBMetaData) _in.read_value (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				// No application exception is declared, so every id read here becomes
				// UnexpectedException.
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return getEJBMetaData();
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		// The metadata accessor is declared on EJBHome, so the servant is borrowed and cast using
		// the EJBHome class rather than CustomerHome.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null)
			return getEJBMetaData();
		try {
			javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
			return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request ("_get_homeHandle", true));
				// HomeHandle is read as an abstract interface, so the reply stream itself says
				// whether it carries an object reference or a value.
				return (javax.ejb.HomeHandle) _in.read_abstract_interface (homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				return getHomeHandle();
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null)
			return getHomeHandle();
		try {
			javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
			return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject (_result, _orb());
		} catch (java.lang.Throwable _ex) {
			java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException (_exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}

public void remove(java.lang.Object primaryKey)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request ("remove__java_lang_Object", true);
				// The key's static type is Object, so it is written as a CORBA any, which carries
				// its own type description for the receiver to decode.
				javax.rmi.CORBA.Util.writeAny (_out, primaryKey);
				// The reply stream from a successful void call is not kept; only an error stream
				// is assigned to _in, so on success the finally block passes null to
				// _releaseReply.
				_invoke(_out);
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				// RemoveException is the only application exception rebuilt; other ids become
				// UnexpectedException.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				// There is no result to return, so after the retried call finishes, execution
				// falls through to the finally block.
				remove(primaryKey);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		// In the void form the retry sits in an if/else rather than an early return, which keeps
		// postinvoke confined to the branch where a servant was borrowed.
		if (_so == null)
			remove(primaryKey);
		else {
			try {
				// The key is copied so the servant cannot change the caller's object, matching
				// what a remote call would give.
				Object primaryKeyCopy = (Object) javax.rmi.CORBA.Util.copyObject (primaryKey, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException (_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}

public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if (!javax.rmi.CORBA.Util.isLocal (this)) {
		try {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request ("remove__javax_ejb_Handle", true);
				// The handle is sent as an abstract interface, so it goes either as a reference or
				// as a value, depending on what the handle object is.
				javax.rmi.CORBA.Util.writeAbstractObject (_out, handle);
				_invoke(_out);
			} catch (org.omg.CORBA.portable.ApplicationException _exx) {
				_in = (org.omg.CORBA_2_3.portable.InputStream)_exx.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _exx) {
				// Remarshal retry for the handle form; as with remove by key, execution falls
				// through after the retried call.
				remove(handle);
			} finally {
				_releaseReply (_in);
			}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw javax.rmi.CORBA.Util.mapSystemException (_ex);
		}
	} else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (_so == null)
			remove(handle);
		else {
			try {
				// The handle is copied before the servant sees it, keeping the pass-by-value
				// behaviour of the remote path.
				javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject (handle, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb());
				// A RemoveException from the servant keeps its declared type; anything else is
				// converted by wrapException.
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_exCopy;
				throw javax.rmi.CORBA.Util.wrapException (_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
}
