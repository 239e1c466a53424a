/*
 * Client-side RMI-IIOP stub for the customer-account home. Each method either calls a servant in
 * the same ORB directly or sends a request over IIOP and reads the reply. Every method first asks
 * Util.isLocal. On the local path it obtains the servant with _servant_preinvoke, copies results
 * and exceptions through Util.copyObject, and releases the servant with _servant_postinvoke. On
 * the remote path it builds a request named after the operation, writes the arguments, invokes it
 * and reads the result. Application exceptions, remarshal requests and CORBA system exceptions
 * become the declared checked exceptions, a retry, or a RemoteException. The static Class fields
 * are shared caches that loadClass fills lazily.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _CustacctHome_Stub extends Stub implements CustacctHome 
{
	/**
	 * Repository IDs that this stub reports through _ids, with the CustacctHome interface first
	 * and then its EJBHome parent.
	 */
	private static final String[] _type_ids = {"RMI:com.ibm.bankdemo.ejb.CustacctHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};

	public String[] _ids()
	{
		return _type_ids;
	}
	
	// Classes used for marshalling, resolved on first use.
	static java.lang.Class removeExceptionClass;

	static java.lang.Class ejbHomeClass;

	static java.lang.Class ejbMetaDataClass;

	static java.lang.Class homeHandleClass;

	static java.lang.Class stringClass;

	static java.lang.Class custacctClass;

	static java.lang.Class createExceptionClass;

	static java.lang.Class custacctHomeClass;

	static java.lang.Class custacctKeyClass;

	static java.lang.Class finderExceptionClass;
	
	/**
	 * Uses Class.forName and rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked
	 * Error, so the lazy initialisers can call it inline without a try block. Only the message of
	 * the original exception survives.
	 */
	static java.lang.Class loadClass(String className)
	{
		try 
		{
			return java.lang.Class.forName(className);
		} 
		catch (java.lang.ClassNotFoundException e) 
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	
	public com.ibm.bankdemo.ejb.Custacct create(java.lang.String custid, java.lang.String custname) throws javax.ejb.CreateException, RemoteException
	{
		// Co-located servant: call it directly, copying arguments, results and exceptions.
		if (Util.isLocal(this)) 
		{
			// The servant is requested as CustacctHome because create is declared there; the
			// EJBHome methods below pass EJBHome instead. Each "x != null ? x : (x =
			// loadClass(...))" fills the cache only on first use.
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("create", custacctHomeClass != null ? custacctHomeClass	: (custacctHomeClass = loadClass("com.ibm.bankdemo.ejb.CustacctHome")));
			
			// A null servant means local dispatch is not available for this call. Calling the same
			// method again re-runs the Util.isLocal check, which can send the call down the remote
			// path.
			if (servantObject == null) 
			{
				return create(custid, custname);
			}

			try 
			{
				// The result is copied so the caller does not share the servant's object, keeping
				// the pass-by-value behaviour of a remote call. The String arguments are passed as
				// they are.
				return (com.ibm.bankdemo.ejb.Custacct) Util
						.copyObject(((CustacctHome) servantObject.servant)
								.create(custid, custname), _orb());
			} 
			catch (java.lang.Throwable exception) 
			{
				// The exception is copied for the same reason. The declared CreateException is
				// rethrown unchanged, and anything else goes through Util.wrapException.
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util
						.copyObject(exception, _orb());

				if (exceptionCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) exceptionCopy;

				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				// Runs on success and on every throw, so each _servant_preinvoke is paired with a
				// release.
				_servant_postinvoke(servantObject);
			}
		}
	
		try 
		{
			InputStream in = null;
		
			try 
			{
				// The true flag asks for a reply. The operation name is the key the receiving side
				// dispatches on.
				OutputStream out = (OutputStream) _request("create", true);	
				// Both strings are written as value types in argument order, which is the order in
				// which they are read back.
				out.write_value(custid, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				out.write_value(custname, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
				
				in = (InputStream) _invoke(out);
		
				// Custacct is a remote interface, so the reply holds an object reference read with
				// read_Object rather than a serialized value.
				return (com.ibm.bankdemo.ejb.Custacct) in.read_Object(custacctClass != null ? custacctClass : (custacctClass = loadClass("com.ibm.bankdemo.ejb.Custacct")));
			}
			catch (org.omg.CORBA.portable.ApplicationException exception) 
			{
				in = (InputStream) exception.getInputStream();
				// An application-exception reply starts with the exception's repository ID string,
				// followed by the exception value.
				String _exception_id = in.read_string();
		
				// Only the declared CreateException is unmarshalled. Any other ID becomes an
				// UnexpectedException whose message is that ID.
				if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
				{
					throw (javax.ejb.CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
				}
		
				throw new java.rmi.UnexpectedException(_exception_id);
			} 
			catch (org.omg.CORBA.portable.RemarshalException exception)
			{
				// The ORB asked for the request to be sent again.
				return create(custid, custname);
			} 
			finally 
			{
				// Hands the reply stream back to the ORB. The variable in is still null here when
				// no reply was obtained.
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			// CORBA system exceptions from any step above are converted into the RemoteException
			// that Util.mapSystemException returns.
			throw Util.mapSystemException(exception);
		}
	}

	public com.ibm.bankdemo.ejb.Custacct findByPrimaryKey(com.ibm.bankdemo.ejb.CustacctKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", custacctHomeClass != null ? custacctHomeClass	: (custacctHomeClass = loadClass("com.ibm.bankdemo.ejb.CustacctHome")));
	
			if (servantObject == null)
			{
				return findByPrimaryKey(key);
			}
	
			try 
			{
				// Unlike create, the key argument is also copied before the servant receives it,
				// so the servant works on its own instance rather than the caller's object.
				return (com.ibm.bankdemo.ejb.Custacct) Util
						.copyObject(
								((com.ibm.bankdemo.ejb.CustacctHome) servantObject.servant)
										.findByPrimaryKey((com.ibm.bankdemo.ejb.CustacctKey) Util.copyObject(key,_orb())), _orb());
			} 
			catch (java.lang.Throwable exception) 
			{
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util.copyObject(exception, _orb());
	
				if (exceptionCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exceptionCopy;
	
				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		}
	
		try 
		{
			InputStream in = null;
			try 
			{
				OutputStream out = (OutputStream) _request("findByPrimaryKey", true);
		
				// The key is marshalled as a value of the CustacctKey class.
				out.write_value(key, custacctKeyClass != null ? custacctKeyClass : (custacctKeyClass = loadClass("com.ibm.bankdemo.ejb.CustacctKey")));
		
				in = (InputStream) _invoke(out);
				
				return (com.ibm.bankdemo.ejb.Custacct) in.read_Object(custacctClass != null ? custacctClass	: (custacctClass = loadClass("com.ibm.bankdemo.ejb.Custacct")));
			} 
			catch (org.omg.CORBA.portable.ApplicationException exception) 
			{
				in = (InputStream) exception.getInputStream();
				String _exception_id = in.read_string();
		
				if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
				{
					throw (javax.ejb.FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
				}
		
				throw new java.rmi.UnexpectedException(_exception_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException exception) 
			{
				// The retry is a fresh call of this method, and the shown code puts no limit on
				// how many times it repeats.
				return findByPrimaryKey(key);
			} 
			finally 
			{
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			throw Util.mapSystemException(exception);
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		if (Util.isLocal(this)) 
		{
			// EJBHome getters are sent under attribute-style names such as _get_EJBMetaData, and
			// the servant is looked up as EJBHome.
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	
			if (servantObject == null) 
			{
				return getEJBMetaData();
			}
	
			try 
			{
				return (javax.ejb.EJBMetaData) Util.copyObject(((EJBHome) servantObject.servant).getEJBMetaData(), _orb());
			} 
			catch (java.lang.Throwable exception) 
			{
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util
						.copyObject(exception, _orb());
				
				// getEJBMetaData declares no checked exception besides RemoteException, so every
				// throwable is wrapped.
				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		}
	
		try 
		{
			InputStream in = null;
		
			try 
			{
				org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData",true);
		
				in = (InputStream) _invoke(out);
		
				// EJBMetaData is read as a serialized value, unlike the Custacct references.
				return (javax.ejb.EJBMetaData) in.read_value(
						ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
			} 
			catch (org.omg.CORBA.portable.ApplicationException exception)
			{
				in = (InputStream) exception.getInputStream();
				String _exception_id = in.read_string();
				
				// No application exceptions are declared for this operation, so any that arrives
				// is reported as unexpected.
				throw new java.rmi.UnexpectedException(_exception_id);
			} 
			catch (org.omg.CORBA.portable.RemarshalException exception) 
			{
				return getEJBMetaData();
			} 
			finally 
			{
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			throw Util.mapSystemException(exception);
		}
	}
	
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		if (Util.isLocal(this)) 
		{
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	
			if (servantObject == null) 
			{
				return getHomeHandle();
			}
	
			try 
			{
				return (javax.ejb.HomeHandle) Util.copyObject(((EJBHome) servantObject.servant).getHomeHandle(), _orb());

			} 
			catch (java.lang.Throwable exception) 
			{
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util.copyObject(exception, _orb());
				
				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		}
	
		try 
		{
			InputStream in = null;
			
			try 
			{
				org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle",true);
		
				in = (InputStream) _invoke(out);
		
				// HomeHandle is read as an abstract interface, which can arrive either as an
				// object reference or as a value.
				return (javax.ejb.HomeHandle) in.read_abstract_interface(
						homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
			} 
			catch (org.omg.CORBA.portable.ApplicationException exception) 
			{
				in = (InputStream) exception.getInputStream();
				String _exception_id = in.read_string();
				throw new java.rmi.UnexpectedException(_exception_id);
			} 
			catch (org.omg.CORBA.portable.RemarshalException exception) 
			{
				return getHomeHandle();
			} 
			finally 
			{
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			throw Util.mapSystemException(exception);
		}
	}	

	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, RemoveException
	{
		if (Util.isLocal(this)) 
		{
			// The two remove overloads are told apart by appending the parameter type to the
			// operation name, here java.lang.Object.
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	
			if (servantObject == null) 
			{
				// The method must return after the retry; otherwise the next step would
				// dereference the null servantObject.
				remove(primaryKey);
				return;
			}

			try 
			{
				((EJBHome) servantObject.servant).remove((java.lang.Object) Util
						.copyObject(primaryKey, _orb()));
				return;
			} 
			catch (java.lang.Throwable exception) 
			{
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util
						.copyObject(exception, _orb());
	
				if (exceptionCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exceptionCopy;
	
				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		}
		try 
		{
			InputStream in = null;
			
			try 
			{
				org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object",true);
		
				// The primary key's static type is Object, so it is written as a CORBA any that
				// carries its runtime type.
				Util.writeAny(out, primaryKey);
				// This is a void operation, so the reply stream is not kept, and in stays null
				// unless an application exception arrives.
				_invoke(out);
				
				return;
			}
		
			catch (org.omg.CORBA.portable.ApplicationException exception)
			{
				in = (InputStream) exception.getInputStream();
				String _exception_id = in.read_string();
		
				if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
				{
					throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				}
		
				throw new java.rmi.UnexpectedException(_exception_id);
			} 
			catch (org.omg.CORBA.portable.RemarshalException exception) 
			{
				// The retry performs the whole removal again, then control falls through the
				// finally block to the end of the method.
				remove(primaryKey);
			} 
			finally 
			{
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			throw Util.mapSystemException(exception);
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (Util.isLocal(this))
		{
			org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass	: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	
			if (servantObject == null)
			{
				remove(handle);
				return;
			}
	
			try 
			{
				((EJBHome) servantObject.servant)
						.remove((javax.ejb.Handle) Util.copyObject(handle, _orb()));
				return;
			} 
			catch (java.lang.Throwable exception)
			{
				java.lang.Throwable exceptionCopy = (java.lang.Throwable) Util
						.copyObject(exception, _orb());
	
				if (exceptionCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exceptionCopy;
	
				throw Util.wrapException(exceptionCopy);
			} 
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		}
	
		try 
		{
			InputStream in = null;
			
			try 
			{
				org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle",true);
		
				// A Handle is written as an abstract object, travelling as a reference or as a
				// value depending on the object passed.
				Util.writeAbstractObject(out, handle);
				_invoke(out);
		
				return;
			} 
			catch (org.omg.CORBA.portable.ApplicationException exception)
			{
				in = (InputStream) exception.getInputStream();
				String _exception_id = in.read_string();
		
				if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
				{
					throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				}
		
				throw new java.rmi.UnexpectedException(_exception_id);
			} 
			catch (org.omg.CORBA.portable.RemarshalException exception) 
			{
				remove(handle);
			} 
			finally 
			{
				_releaseReply(in);
			}
		}
		catch (SystemException exception)
		{
			throw Util.mapSystemException(exception);
		}
	}

}
