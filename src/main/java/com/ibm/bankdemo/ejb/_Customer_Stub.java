/*
 * Proxies a Customer bean over RMI-IIOP. Each method either sends a CORBA request to a remote
 * object or, when that object lives in the caller's process, calls the servant directly. On the
 * remote path a method builds a request under an operation name, invokes it, and unmarshals the
 * reply. It repeats the exchange whenever the ORB signals RemarshalException, and it maps ORB
 * system exceptions to RemoteException. On the local path a method borrows the servant with
 * _servant_preinvoke and returns it with _servant_postinvoke in a finally block. Non-String
 * arguments, results and all exceptions are passed through Util.copyObject. The static Class
 * fields are shared by every method and are filled lazily through loadClass.
 */
package com.ibm.bankdemo.ejb;

import javax.rmi.CORBA.Stub;

/**
 * Stub supplies the ORB plumbing used throughout (_request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke, _orb), and each method here adds only the marshalling
 * for one Customer or EJBObject operation.
 */
public class _Customer_Stub extends Stub implements Customer {

	/**
	 * Repository IDs reported by _ids(), with the most derived interface first, so the ORB can
	 * match this stub against both the Customer and the EJBObject type.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.bankdemo.ejb.Customer:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns the static array itself rather than a copy, so a caller that writes into it changes
	 * the IDs seen by every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Cached Class objects used as marshalling type hints and as the servant type expected by
	 * _servant_preinvoke. Each starts null and is set on first use by the "field != null ? field :
	 * (field = loadClass(...))" idiom in the methods below, then reused.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class handleClass;
	static java.lang.Class stringClass;
	static java.lang.Class customerClass;


	/**
	 * Resolves a class by name through Class.forName. It turns ClassNotFoundException into
	 * NoClassDefFoundError, an unchecked Error, so the lazy-cache expressions can call it inline.
	 * Only the message is carried over, not the original exception as a cause.
	 */
	static java.lang.Class loadClass(final java.lang.String s) {
		java.lang.Class loadedClass;

		try {
			loadedClass = java.lang.Class.forName(s);
		}
		catch (java.lang.ClassNotFoundException exception) {
			throw new java.lang.NoClassDefFoundError(exception.getMessage());
		}

		return loadedClass;
	}

	public javax.ejb.EJBHome getEJBHome()
		throws java.rmi.RemoteException {
		// isLocal picks between marshalling a request through the ORB and calling a servant in the
		// same process.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				// The loop only repeats when the ORB throws RemarshalException, for example after
				// a forwarded location. Every other outcome returns or throws out of it.
				while (true) {
					org.omg.CORBA.portable.InputStream _in_stream = null;

					try {
						// The second argument, true, asks for a reply. That reply is needed here
						// because the result is read from it.
						final org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome",
									true);
						// _invoke sends the request and blocks for the reply. It throws
						// ApplicationException when the server answers with a user exception.
						_in_stream = _invoke(_out_stream);
						// The home arrives as an object reference, so read_Object narrows it using
						// the EJBHome class as the expected type.
						final java.lang.Object _result =
							_in_stream.read_Object(ejbHomeClass != null? ejbHomeClass : (ejbHomeClass =
								loadClass("javax.ejb.EJBHome")));
						return (javax.ejb.EJBHome) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						// getEJBHome declares no application exceptions. The repository ID at the
						// head of the exception stream is read only to name it in
						// UnexpectedException.
						_in_stream = exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						// Restarts the loop, which builds a fresh request. The finally block still
						// runs first and releases this attempt's reply.
						continue;
					}
					finally {
						// Runs on every exit from the try, including when _invoke threw before
						// _in_stream was assigned, so _releaseReply can receive null.
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				// Turns CORBA system exceptions, which are unchecked, into the RemoteException
				// this method declares. This catch sits outside the loop, so it ends the call
				// rather than retrying.
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			// The EJBObject class is the expected servant type because getEJBHome is declared by
			// EJBObject, not Customer.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome",
						ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			// A null ServantObject means the servant cannot be used locally. Calling the method
			// again re-runs the isLocal check, which can then take the remote path.
			if (so == null)
				return getEJBHome();

			try {
				final javax.ejb.EJBObject _object = (javax.ejb.EJBObject) so.servant;
				final javax.ejb.EJBHome _so_resolver = _object.getEJBHome();

				// The home is copied through the ORB so the caller gets a pass-by-value result, as
				// it would over the wire.
				return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(_so_resolver,
						_orb());
			}
			catch (final java.lang.Throwable thr) {
				// Any failure, checked or not, is copied first and then handed to wrapException,
				// which produces the RemoteException or runtime exception that is thrown.
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				// Pairs with _servant_preinvoke. It is reached only after a non-null ServantObject
				// was obtained, because the null case returned earlier.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The CORBA_2_3 stream types are needed because read_value and write_value exist only on those
	 * subclasses.
	 */
	public java.lang.String getFirstname()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_get_firstname", true);
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
						// Strings travel as value types, so read_value with the String class is
						// used rather than read_string.
						final java.lang.Object _result =
							_in_stream.read_value(stringClass != null? stringClass : (stringClass =
								loadClass("java.lang.String")));
						return (java.lang.String) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			// The Customer class is the expected servant type because firstname is a Customer
			// attribute rather than an inherited EJBObject one.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_firstname",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null)
				return getFirstname();

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;
				final java.lang.String _so_resolver = _object.getFirstname();

				// Returned without copying, because a String is immutable and the caller cannot
				// affect the servant through it.
				return _so_resolver;
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same remote and local pattern as getEJBHome, differing only in how the result is read.
	 */
	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_get_handle", true);
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
						// Handle is read as an abstract interface, so the reply may carry either
						// an object reference or a serialized value.
						final java.lang.Object _result =
							_in_stream.read_abstract_interface(handleClass != null? handleClass : (handleClass =
								loadClass("javax.ejb.Handle")));
						return (javax.ejb.Handle) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle",
						ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (so == null)
				return getHandle();

			try {
				final javax.ejb.EJBObject _object = (javax.ejb.EJBObject) so.servant;
				final javax.ejb.Handle _so_resolver = _object.getHandle();

				// The handle is copied so that caller changes cannot reach the servant's own
				// object.
				return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_so_resolver,
						_orb());
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors getFirstname under the _get_lastname operation.
	 */
	public java.lang.String getLastname()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_get_lastname", true);
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
						final java.lang.Object _result =
							_in_stream.read_value(stringClass != null? stringClass : (stringClass =
								loadClass("java.lang.String")));
						return (java.lang.String) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_lastname",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null)
				return getLastname();

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;
				final java.lang.String _so_resolver = _object.getLastname();

				return _so_resolver;
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors getFirstname under the _get_prefix operation.
	 */
	public java.lang.String getPrefix()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_get_prefix", true);
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
						final java.lang.Object _result =
							_in_stream.read_value(stringClass != null? stringClass : (stringClass =
								loadClass("java.lang.String")));
						return (java.lang.String) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_prefix",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null)
				return getPrefix();

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;
				final java.lang.String _so_resolver = _object.getPrefix();

				return _so_resolver;
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The declared result type is Object, so the key is marshalled as a CORBA any.
	 */
	public java.lang.Object getPrimaryKey()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_primaryKey",
									true);
						_in_stream = _invoke(_out_stream);
						// readAny uses the typecode inside the any to rebuild a value of whatever
						// concrete type the server sent.
						final java.lang.Object _result =
							javax.rmi.CORBA.Util.readAny(_in_stream);
						return (java.lang.Object) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey",
						ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (so == null)
				return getPrimaryKey();

			try {
				final javax.ejb.EJBObject _object = (javax.ejb.EJBObject) so.servant;
				final java.lang.Object _so_resolver = _object.getPrimaryKey();

				// The key is copied so that a mutable key object returned to the caller is not
				// shared with the servant.
				return (java.lang.Object) javax.rmi.CORBA.Util.copyObject(_so_resolver,
						_orb());
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors getFirstname under the _get_ssn operation.
	 */
	public java.lang.String getSsn()
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_get_ssn", true);
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
						final java.lang.Object _result =
							_in_stream.read_value(stringClass != null? stringClass : (stringClass =
								loadClass("java.lang.String")));
						return (java.lang.String) _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_ssn",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null)
				return getSsn();

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;
				final java.lang.String _so_resolver = _object.getSsn();

				return _so_resolver;
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Unlike the getters, this takes an argument, which each path must marshal or copy before the
	 * servant sees it.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject ejbobject)
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical",
									true);
						// The argument is written as a remote object reference, not by value,
						// before _invoke sends the request.
						javax.rmi.CORBA.Util.writeRemoteObject(_out_stream, ejbobject);
						_in_stream = _invoke(_out_stream);
						// The reply body is a single CORBA boolean.
						final boolean _result = _in_stream.read_boolean();
						return _result;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical",
						ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (so == null)
				return isIdentical(ejbobject);

			try {
				final javax.ejb.EJBObject _object = (javax.ejb.EJBObject) so.servant;
				// The argument is copied before the servant sees it, matching the by-value
				// semantics of the remote path.
				final javax.ejb.EJBObject _ejbobject = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(ejbobject,
						_orb());
				final boolean _so_resolver = _object.isIdentical(_ejbobject);

				return _so_resolver;
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The only method with a declared application exception, so its ApplicationException handler
	 * distinguishes RemoveException from all others.
	 */
	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA.portable.OutputStream _out_stream = _request("remove",
									true);
						// The reply carries no body, so it is not read. On success _in_stream
						// stays null, and the finally block releases null.
						_invoke(_out_stream);
						return;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();

						// The repository ID read from the exception stream decides the type. A
						// match is unmarshalled as a RemoveException value and rethrown, and any
						// other ID becomes UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException) _in_stream.read_value(removeExceptionClass != null? removeExceptionClass : (removeExceptionClass =
								loadClass("javax.ejb.RemoveException")));
						else
							throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove",
						ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

			if (so == null) {
				remove();
				return;
			}

			try {
				final javax.ejb.EJBObject _object = (javax.ejb.EJBObject) so.servant;

				_object.remove();
			}
			catch (final javax.ejb.RemoveException _ex) {
				throw (javax.ejb.RemoveException) javax.rmi.CORBA.Util.copyObject(_ex,
						_orb());
			}
			catch (final java.lang.Throwable _thr) {
				// Everything other than RemoveException is copied and wrapped, as in the other
				// local paths.
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * A setter sends its argument and expects an empty reply. Only the request stream carries data
	 * on success.
	 */
	public void setFirstname(final java.lang.String s)
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_set_firstname", true);
						// The new value is written as a String value type into the request before
						// it is sent.
						_out_stream.write_value(s, stringClass != null? stringClass : (stringClass =
							loadClass("java.lang.String")));
						// The returned stream is not kept, so on success _in_stream stays null for
						// _releaseReply.
						_invoke(_out_stream);
						return;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_firstname",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null) {
				// Retries through the public method so the isLocal check runs again with the same
				// argument.
				setFirstname(s);
				return;
			}

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;

				// The String argument is passed through without copying because it is immutable.
				_object.setFirstname(s);
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors setFirstname under the _set_lastname operation.
	 */
	public void setLastname(final java.lang.String s)
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_set_lastname", true);
						_out_stream.write_value(s, stringClass != null? stringClass : (stringClass =
							loadClass("java.lang.String")));
						_invoke(_out_stream);
						return;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_lastname",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null) {
				setLastname(s);
				return;
			}

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;

				_object.setLastname(s);
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors setFirstname under the _set_prefix operation.
	 */
	public void setPrefix(final java.lang.String s)
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_set_prefix", true);
						_out_stream.write_value(s, stringClass != null? stringClass : (stringClass =
							loadClass("java.lang.String")));
						_invoke(_out_stream);
						return;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_prefix",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null) {
				setPrefix(s);
				return;
			}

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;

				_object.setPrefix(s);
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Mirrors setFirstname under the _set_ssn operation.
	 */
	public void setSsn(final java.lang.String s)
		throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in_stream = null;

					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out_stream =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"_set_ssn", true);
						_out_stream.write_value(s, stringClass != null? stringClass : (stringClass =
							loadClass("java.lang.String")));
						_invoke(_out_stream);
						return;
					}
					catch (final org.omg.CORBA.portable.ApplicationException exception) {
						_in_stream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

						final java.lang.String _id = _in_stream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (final org.omg.CORBA.portable.RemarshalException re) {
						continue;
					}
					finally {
						_releaseReply(_in_stream);
					}
				}
			}
			catch (final org.omg.CORBA.SystemException se) {
				throw javax.rmi.CORBA.Util.mapSystemException(se);
			}
		}
		else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_ssn",
						customerClass != null? customerClass : (customerClass = loadClass("com.ibm.bankdemo.ejb.Customer")));

			if (so == null) {
				setSsn(s);
				return;
			}

			try {
				final com.ibm.bankdemo.ejb.Customer _object = (com.ibm.bankdemo.ejb.Customer) so.servant;

				_object.setSsn(s);
			}
			catch (final java.lang.Throwable thr) {
				throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(thr,
						_orb()));
			}
			finally {
				// Releases the servant borrowed by _servant_preinvoke whether setSsn returned or
				// threw.
				_servant_postinvoke(so);
			}
		}
	}
}
