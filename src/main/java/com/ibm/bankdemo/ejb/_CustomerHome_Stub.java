/*
 * Client-side RMI-IIOP proxy for CustomerHome. Each method either marshals its call to a remote
 * home over CORBA or, when Util.isLocal reports the target in this process, calls the servant
 * directly. On the remote path a call builds a request, writes its arguments, invokes it and reads
 * a typed result. It loops again on RemarshalException and turns declared application exceptions
 * back into their Java types. On the local path, results, exceptions and mutable arguments pass
 * through Util.copyObject, so the caller gets copies much as it would across the wire, and all
 * methods share static Class fields that loadClass fills lazily.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA Stub so that the ORB delegate supplies _request, _invoke, _releaseReply, _orb
 * and the servant pre/post-invoke calls used below.
 */
public class _CustomerHome_Stub extends Stub implements CustomerHome {
	
	/**
	 * Repository ids this proxy claims, most derived first; the second entry lets it pass where an
	 * EJBHome is expected.
	 */
	private static final String [] _type_ids = {
			"RMI:com.ibm.bankdemo.ejb.CustomerHome:0000000000000000", 
			"RMI:javax.ejb.EJBHome:0000000000000000"};

	/**
	 * Returns the same static array on every call; the ORB consults these ids when checking the
	 * object's type.
	 */
	public String[] _ids ()
	{
		return _type_ids;
	}

	/**
	 * Each of these Class objects stays null until a method first needs it, then the inline
	 * ternaries assign it and later calls reuse it.
	 */
	static Class _removeExceptionClass;
	static Class _ejbHomeClass;
	static Class _ejbMetaDataClass;
	static Class _homeHandleClass;
	static Class _stringClass;
	static Class _customerClass;
	static Class _createExceptionClass;
	static Class _bankdemo_ejbCustomerHomeClass;
	static Class _customerKeyClass;
	static Class _finderExceptionClass;
	static Class _collectionClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the ternaries
	 * can call this inline without a throws clause; only the message is kept, not the original
	 * exception as cause.
	 */
	static Class loadClass (String className) {
		try {
			return Class.forName (className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError (e.getMessage ());
		}
	}
	
	

	
	public Customer create(
			java.lang.String arg0)
			throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		// Chooses the transport per call: false sends a real request through the ORB, true tries
		// an in-process call on the servant.
		if (!Util.isLocal (this)) {
			try {
				// Each pass is one attempt; the loop ends only by returning or throwing, and a
				// RemarshalException sends control back here to build a fresh request.
				while (true) {
					// Reset to null on each attempt so the finally block releases only the stream
					// this attempt obtained.
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The operation name carries the parameter types, which is how the server
						// tells this one-argument create apart from the four-argument overload;
						// true asks for a reply.
						OutputStream _out = (OutputStream)_request ("create__CORBA_WStringValue", true);
						// The String is written as a value type, matching the WStringValue marker
						// in the operation name.
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						// read_Object yields a remote reference narrowed to Customer, not a copied
						// value, so calls on the result go back to the server.
						return (Customer) _in.read_Object (_customerClass == null ? 
												(_customerClass = loadClass ("com.ibm.bankdemo.ejb.Customer")) : _customerClass);  
					} 
					catch (ApplicationException _ex) {
						// A declared exception arrives as a normal reply whose stream starts with
						// the exception's repository id; that id picks the Java type to unmarshal.
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						// CreateException is the only checked exception create declares, so any
						// other id becomes an UnexpectedException carrying the id as its message.
						if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
							throw (javax.ejb.CreateException)_in.read_value((_createExceptionClass == null ? (_createExceptionClass = loadClass ("javax.ejb.CreateException")) : _createExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						// Runs on every exit from an attempt (return, throw or retry), so each
						// reply stream is handed back before the next request; _in is still null
						// if _invoke threw before a reply arrived.
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				// CORBA system exceptions, such as communication failures, are mapped to
				// RemoteException subclasses to fit the throws clause.
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			// colocated call: invoke the servant directly, copying values across the ORB
			ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			// Null means the servant could not be used in-process; the method then calls itself,
			// which runs the Util.isLocal check again.
			if (_so == null)
				return create(arg0);

			try {
				// The result is copied so the caller does not share the servant's object; the
				// String argument is immutable and is passed as it is.
				return (Customer) Util.copyObject (((CustomerHome)_so.servant).create(arg0), _orb());
			} catch (Throwable ex) {
				// The exception is copied as well; a copied CreateException is rethrown directly,
				// and anything else goes to Util.wrapException, whose result is thrown.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Pairs with the _servant_preinvoke above and releases the servant even when the
				// call throws.
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Same flow as the one-argument create, with all four Strings written in parameter order,
	 * which is the order the server reads them back.
	 */
	public Customer create(
			java.lang.String arg0,java.lang.String arg1,java.lang.String arg2,java.lang.String arg3)
			throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The type marker is repeated once per argument, making this overload a
						// distinct operation on the wire.
						OutputStream _out = (OutputStream)_request ("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_out.write_value(arg1,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_out.write_value(arg2,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_out.write_value(arg3,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Customer) _in.read_Object (_customerClass == null ? 
												(_customerClass = loadClass ("com.ibm.bankdemo.ejb.Customer")) : _customerClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
							throw (javax.ejb.CreateException)_in.read_value((_createExceptionClass == null ? (_createExceptionClass = loadClass ("javax.ejb.CreateException")) : _createExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			// Pre-invoke is checked against CustomerHome because create is declared there, unlike
			// the EJBHome operations further down.
			ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return create(arg0, arg1, arg2, arg3);

			try {
				return (Customer) Util.copyObject (((CustomerHome)_so.servant).create(arg0, arg1, arg2, arg3), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Takes no arguments, so the request goes straight from _request to _invoke with nothing
	 * written.
	 */
	public Collection findAll(
			)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request ("findAll", true));
						// The Collection is read as a value, so the caller holds its own copy of
						// what the server sent rather than a remote reference.
						return (Collection) _in.read_value (_collectionClass == null ? 
												(_collectionClass = loadClass ("java.util.Collection")) : _collectionClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						// FinderException is the only declared exception for the finders, and its
						// id is matched here.
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findAll", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findAll();

			try {
				// The local result is copied so changes to the returned Collection do not reach
				// the servant's collection.
				return (Collection) Util.copyObject (((CustomerHome)_so.servant).findAll(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * One String criterion, same shape as findAll plus a single written argument.
	 */
	public Collection findByFirstname(
			java.lang.String arg0)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The finder operation names carry no type suffix because these methods
						// are not overloaded.
						OutputStream _out = (OutputStream)_request ("findByFirstname", true);
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Collection) _in.read_value (_collectionClass == null ? 
												(_collectionClass = loadClass ("java.util.Collection")) : _collectionClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findByFirstname", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findByFirstname(arg0);

			try {
				return (Collection) Util.copyObject (((CustomerHome)_so.servant).findByFirstname(arg0), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Same request and error handling as findByFirstname, with the last name as the criterion.
	 */
	public Collection findByLastname(
			java.lang.String arg0)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = (OutputStream)_request ("findByLastname", true);
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Collection) _in.read_value (_collectionClass == null ? 
												(_collectionClass = loadClass ("java.util.Collection")) : _collectionClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findByLastname", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findByLastname(arg0);

			try {
				return (Collection) Util.copyObject (((CustomerHome)_so.servant).findByLastname(arg0), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Same request and error handling as findByFirstname, with the person id as the criterion.
	 */
	public Collection findByPersonid(
			java.lang.String arg0)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = (OutputStream)_request ("findByPersonid", true);
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Collection) _in.read_value (_collectionClass == null ? 
												(_collectionClass = loadClass ("java.util.Collection")) : _collectionClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findByPersonid", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findByPersonid(arg0);

			try {
				return (Collection) Util.copyObject (((CustomerHome)_so.servant).findByPersonid(arg0), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Unlike the other finders, this returns a single remote Customer reference instead of a
	 * Collection.
	 */
	public Customer findByPrimaryKey(
			com.ibm.bankdemo.ejb.CustomerKey arg0)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = (OutputStream)_request ("findByPrimaryKey", true);
						// The key is sent as a CustomerKey value type, so its state travels by
						// value.
						_out.write_value(arg0,  _customerKeyClass == null ? (_customerKeyClass = loadClass ("com.ibm.bankdemo.ejb.CustomerKey")) : _customerKeyClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Customer) _in.read_Object (_customerClass == null ? 
												(_customerClass = loadClass ("com.ibm.bankdemo.ejb.Customer")) : _customerClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findByPrimaryKey(arg0);

			try {
				// The key is copied before it reaches the servant, so the servant cannot change
				// the caller's CustomerKey object; the returned Customer is copied too.
				return (Customer) Util.copyObject (((CustomerHome)_so.servant).findByPrimaryKey((com.ibm.bankdemo.ejb.CustomerKey)Util.copyObject(arg0,
						_orb())), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Same request and error handling as findByFirstname, with the SSN string as the criterion.
	 */
	public Collection findBySSN(
			java.lang.String arg0)
			throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = (OutputStream)_request ("findBySSN", true);
						_out.write_value(arg0,  _stringClass == null ? (_stringClass = loadClass ("java.lang.String")) : _stringClass);
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
						return (Collection) _in.read_value (_collectionClass == null ? 
												(_collectionClass = loadClass ("java.util.Collection")) : _collectionClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
							throw (javax.ejb.FinderException)_in.read_value((_finderExceptionClass == null ? (_finderExceptionClass = loadClass ("javax.ejb.FinderException")) : _finderExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("findBySSN", _bankdemo_ejbCustomerHomeClass != null ? _bankdemo_ejbCustomerHomeClass :
						(_bankdemo_ejbCustomerHomeClass = loadClass ("com.ibm.bankdemo.ejb.CustomerHome")));
			if (_so == null)
				return findBySSN(arg0);

			try {
				return (Collection) Util.copyObject (((CustomerHome)_so.servant).findBySSN(arg0), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * An EJBHome operation that declares only RemoteException.
	 */
	public EJBMetaData getEJBMetaData(
			)
			throws java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// Sent as an attribute read, hence the _get_ prefix on the operation name.
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request ("_get_EJBMetaData", true));
						return (EJBMetaData) _in.read_value (_ejbMetaDataClass == null ? 
												(_ejbMetaDataClass = loadClass ("javax.ejb.EJBMetaData")) : _ejbMetaDataClass);  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						// No application exception is declared, so every id received here becomes
						// an UnexpectedException.
						throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			// Pre-invoke checks against EJBHome, the interface that declares this method, and the
			// servant cast below targets EJBHome too.
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", _ejbHomeClass != null ? _ejbHomeClass :
						(_ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
			if (_so == null)
				return getEJBMetaData();

			try {
				return (EJBMetaData) Util.copyObject (((EJBHome)_so.servant).getEJBMetaData(), _orb());
			} catch (Throwable ex) {
				// With no checked exception to preserve, every copied exception goes through
				// Util.wrapException.
				throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	public HomeHandle getHomeHandle(
			)
			throws java.rmi.RemoteException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request ("_get_homeHandle", true));
						// read_abstract_interface accepts either a remote reference or a value, so
						// the HomeHandle may arrive in either form.
						return (HomeHandle) _in.read_abstract_interface (_homeHandleClass == null ? 
												(_homeHandleClass = loadClass ("javax.ejb.HomeHandle")) : _homeHandleClass);	  
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("_get_homeHandle", _ejbHomeClass != null ? _ejbHomeClass :
						(_ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
			if (_so == null)
				return getHomeHandle();

			try {
				return (HomeHandle) Util.copyObject (((EJBHome)_so.servant).getHomeHandle(), _orb());
			} catch (Throwable ex) {
				throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Removes an entity through a primary key typed only as Object.
	 */
	public void remove(java.lang.Object arg0)
			throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request ("remove__java_lang_Object", true);
						// Util.writeAny is used because the declared type is Object, so the
						// runtime type has to travel with the value.
						Util.writeAny (_out, arg0);
						// This call returns nothing, so the reply stream is not kept; _in stays
						// null on success and only an exception reply sets it.
						_invoke (_out);
						return;
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						// RemoveException is the one declared exception for both remove overloads.
						if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException)_in.read_value((_removeExceptionClass == null ? (_removeExceptionClass = loadClass ("javax.ejb.RemoveException")) : _removeExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", _ejbHomeClass != null ? _ejbHomeClass :
						(_ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
			if (_so == null) {
				// Falls back to a fresh call with the same argument and then returns, since there
				// is no result to pass on.
				remove(arg0);
				return;
			} 

			// The primary key is copied before it reaches the servant, so the servant works on its
			// own object.
			try {
				((EJBHome)_so.servant).remove((java.lang.Object)Util.copyObject(arg0,
						_orb()));
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  


	
	/**
	 * Removes the EJB identified by a Handle rather than by a primary key.
	 */
	public void remove(javax.ejb.Handle arg0)
			throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!Util.isLocal (this)) {
			try {
				while (true) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request ("remove__javax_ejb_Handle", true);
						// The Handle is written as an abstract object, so it goes by reference or
						// by value depending on its runtime object.
						Util.writeAbstractObject (_out, arg0);
						_invoke (_out);
						return;
					} 
					catch (ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
						String _id = _in.read_string ();
						if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException)_in.read_value((_removeExceptionClass == null ? (_removeExceptionClass = loadClass ("javax.ejb.RemoveException")) : _removeExceptionClass));  
						else throw new UnexpectedException (_id);
					} 
					catch (RemarshalException _rm) {
						// retry the request
						;
					}
					finally {
						_releaseReply (_in);
					}
				}
			} catch (SystemException _se) {
				throw Util.mapSystemException (_se);
			}
		} 
		else {
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", _ejbHomeClass != null ? _ejbHomeClass :
						(_ejbHomeClass = loadClass ("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(arg0);
				return;
			} 

			// The Handle is copied for the servant just as the key is in the Object overload, and
			// a copied RemoveException is rethrown unchanged.
			try {
				((EJBHome)_so.servant).remove((javax.ejb.Handle)Util.copyObject(arg0,
						_orb()));
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			} 
		}   
	}  

}
