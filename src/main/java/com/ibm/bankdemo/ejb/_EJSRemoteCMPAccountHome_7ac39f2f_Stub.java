/*
 * Client-side RMI-IIOP proxy for the account home: each home operation either sends a CORBA
 * request and decodes the reply, or, when the target servant shares this ORB, calls it directly
 * with copied arguments and results. Every method starts with Util.isLocal to pick the path. The
 * remote path is bracketed by _request, _invoke and _releaseReply, and the local path by
 * _servant_preinvoke and _servant_postinvoke. A reply carrying a checked exception starts with a
 * repository ID that picks the exception type to read; other IDs become UnexpectedException. Class
 * objects needed for marshalling are looked up once and cached in static fields.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalHome_7ac39f2f;

import javax.ejb.EJBHome;

/**
 * Implements both home interfaces so one stub reference can be narrowed to either, and inherits
 * its ORB delegate and request plumbing from javax.rmi.CORBA.Stub.
 */
public class _EJSRemoteCMPAccountHome_7ac39f2f_Stub extends
		javax.rmi.CORBA.Stub implements AccountHome,
		AccountBeanInternalHome_7ac39f2f
{
	/**
	 * Repository IDs this stub claims to support; the ORB checks them when the reference is
	 * narrowed or tested for a type, with the most specific ID listed first.
	 */
	private final static java.lang.String[] _type_ids = {
			"RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPAccountHome_7ac39f2f:0000000000000000",
			"RMI:com.ibm.bankdemo.ejb.AccountHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalHome_7ac39f2f:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Returns the shared static array itself, so callers must not modify it or every stub instance
	 * would report the changed IDs.
	 */
	public java.lang.String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Creates an account from one string; the returned Account is an object reference, remote or
	 * local, never the bean itself.
	 */
	public Account create(java.lang.String var0)
			throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// Util.isLocal is true only when the ORB can reach the servant in this process; otherwise
		// the request is marshalled over IIOP.
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					// The operation name is the overload-mangled form and must match what the
					// server skeleton dispatches on; true asks the ORB to wait for a response.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"create__CORBA_WStringValue", true);
					// Under RMI-IIOP a String travels as a boxed wide-string value type, which is
					// why write_value with the String class is used and a null argument can be
					// sent.
					$out.write_value(
							var0,
							(stringClass != null ? stringClass
									: (stringClass = this
											.classForName("java.lang.String"))));
					// _invoke sends the request and blocks for the reply, throwing
					// ApplicationException for a declared exception or RemarshalException when the
					// ORB wants the call resent.
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					// read_Object reads an object reference and turns it into a stub of the
					// Account type, so the caller gets a proxy rather than a copied bean.
					return (Account) $in
							.read_Object((accountClass != null ? accountClass
									: (accountClass = this
											.classForName("com.ibm.bankdemo.ejb.Account"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					// The exception reply stream begins with the repository ID, which must be read
					// before the exception value itself.
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					// CreateException is the only checked exception this method declares, so any
					// other ID is reported as an UnexpectedException carrying that ID.
					if (_id
							.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) $in
								.read_value((createExceptionClass != null ? createExceptionClass
										: (createExceptionClass = this
												.classForName("javax.ejb.CreateException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// Restarts the whole call, including the isLocal test, so a resend can switch
					// between the remote and local paths; nothing here limits how many times this
					// repeats.
					return create(var0);
				}
				finally
				{
					// Runs on success and failure; $in is still null when no reply stream was
					// obtained.
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// Converts CORBA system exceptions such as COMM_FAILURE into the RemoteException
				// subclasses callers expect from a remote interface.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			// Asks the ORB for the in-process servant typed as AccountHome; a non-null result must
			// be released by _servant_postinvoke.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"create__CORBA_WStringValue",
					(accountHomeClass != null ? accountHomeClass
							: (accountHomeClass = this
									.classForName("com.ibm.bankdemo.ejb.AccountHome"))));
			// A null ServantObject means the local call cannot go ahead, so the method re-enters
			// and lets isLocal choose again.
			if ($so == null) return create(var0);
			try
			{
				// Unlike the three-argument overload, the single argument is handed to the servant
				// without a copy step.
				java.lang.Object result = ((AccountHome) $so.servant)
						.create(var0);
				// The result is copied through the ORB so caller and servant keep the
				// pass-by-value behaviour they would have over the wire.
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (Account) result;
			}
			catch (javax.ejb.CreateException ex)
			{
				// The declared exception is copied as well, so the caller never holds the
				// servant's own exception instance.
				throw (javax.ejb.CreateException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				// Any other throwable, including runtime exceptions and errors, is copied and then
				// turned by wrapException into the client-side exception form a remote call would
				// produce.
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				// Placed in finally so every successful _servant_preinvoke is paired with a
				// postinvoke even when the servant throws.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Three-argument create; follows the same remote and local paths as the single-string
	 * overload.
	 */
	public Account create(java.lang.String var0,
			java.lang.String var1, java.lang.Short var2)
			throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					// The mangled name encodes all three parameter types; if the signature
					// changes, this string must change with the server side.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short",
							true);
					$out.write_value(
							var0,
							(stringClass != null ? stringClass
									: (stringClass = this
											.classForName("java.lang.String"))));
					$out.write_value(
							var1,
							(stringClass != null ? stringClass
									: (stringClass = this
											.classForName("java.lang.String"))));
					// The Short is a boxed object written as a value type, so a null value can be
					// sent for it.
					$out.write_value(
							var2,
							(shortClass != null ? shortClass
									: (shortClass = this
											.classForName("java.lang.Short"))));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (Account) $in
							.read_Object((accountClass != null ? accountClass
									: (accountClass = this
											.classForName("com.ibm.bankdemo.ejb.Account"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					if (_id
							.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) $in
								.read_value((createExceptionClass != null ? createExceptionClass
										: (createExceptionClass = this
												.classForName("javax.ejb.CreateException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return create(var0, var1, var2);
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"create__CORBA_WStringValue__CORBA_WStringValue__java_lang_Short",
					(accountHomeClass != null ? accountHomeClass
							: (accountHomeClass = this
									.classForName("com.ibm.bankdemo.ejb.AccountHome"))));
			if ($so == null) return create(var0, var1, var2);
			try
			{
				// All three arguments are copied together through copyObjects before the servant
				// sees them, and the copies then replace the parameters.
				java.lang.Object[] args = new java.lang.Object[] { var0,
						var1, var2 };
				java.lang.Object[] argsCopy = javax.rmi.CORBA.Util
						.copyObjects(args, _orb());
				var0 = (java.lang.String) argsCopy[0];
				var1 = (java.lang.String) argsCopy[1];
				var2 = (java.lang.Short) argsCopy[2];
				java.lang.Object result = ((AccountHome) $so.servant)
						.create(var0, var1, var2);
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (Account) result;
			}
			catch (javax.ejb.CreateException ex)
			{
				throw (javax.ejb.CreateException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Finder with no arguments, so the request carries only the operation name.
	 */
	public java.util.Collection findAll()
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _request(
							"findAll", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					// The Collection is read as a serialized value; the account references it
					// holds are unmarshalled along with it.
					return (java.util.Collection) $in
							.read_value((collectionClass != null ? collectionClass
									: (collectionClass = this
											.classForName("java.util.Collection"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					// Finder methods declare only FinderException, so that is the single ID
					// recognised here.
					if (_id
							.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) $in
								.read_value((finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = this
												.classForName("javax.ejb.FinderException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return findAll();
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"findAll",
					(accountHomeClass != null ? accountHomeClass
							: (accountHomeClass = this
									.classForName("com.ibm.bankdemo.ejb.AccountHome"))));
			if ($so == null) return findAll();
			try
			{
				java.lang.Object result = ((AccountHome) $so.servant)
						.findAll();
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (java.util.Collection) result;
			}
			catch (javax.ejb.FinderException ex)
			{
				throw (javax.ejb.FinderException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Returns a Collection rather than one Account, so a lookup by account number may yield zero,
	 * one or several matches.
	 */
	public java.util.Collection findByAcctnum(java.lang.String var0)
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"findByAcctnum", true);
					$out.write_value(
							var0,
							(stringClass != null ? stringClass
									: (stringClass = this
											.classForName("java.lang.String"))));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (java.util.Collection) $in
							.read_value((collectionClass != null ? collectionClass
									: (collectionClass = this
											.classForName("java.util.Collection"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					if (_id
							.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) $in
								.read_value((finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = this
												.classForName("javax.ejb.FinderException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return findByAcctnum(var0);
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"findByAcctnum",
					(accountHomeClass != null ? accountHomeClass
							: (accountHomeClass = this
									.classForName("com.ibm.bankdemo.ejb.AccountHome"))));
			if ($so == null) return findByAcctnum(var0);
			try
			{
				java.lang.Object result = ((AccountHome) $so.servant)
						.findByAcctnum(var0);
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (java.util.Collection) result;
			}
			catch (javax.ejb.FinderException ex)
			{
				throw (javax.ejb.FinderException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Single-object finder; the key is written as a value type and a reference to the matching
	 * Account comes back.
	 */
	public Account findByPrimaryKey(AccountKey var0)
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"findByPrimaryKey", true);
					$out.write_value(
							var0,
							(accountKeyClass != null ? accountKeyClass
									: (accountKeyClass = this
											.classForName("com.ibm.bankdemo.ejb.AccountKey"))));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (Account) $in
							.read_Object((accountClass != null ? accountClass
									: (accountClass = this
											.classForName("com.ibm.bankdemo.ejb.Account"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					if (_id
							.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) $in
								.read_value((finderExceptionClass != null ? finderExceptionClass
										: (finderExceptionClass = this
												.classForName("javax.ejb.FinderException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return findByPrimaryKey(var0);
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"findByPrimaryKey",
					(accountHomeClass != null ? accountHomeClass
							: (accountHomeClass = this
									.classForName("com.ibm.bankdemo.ejb.AccountHome"))));
			if ($so == null)
			{
				return findByPrimaryKey(var0);
			}
			try
			{
				// The key is copied before the servant call, so changes the servant makes to it
				// never reach the caller's key object.
				java.lang.Object result = ((AccountHome) $so.servant)
						.findByPrimaryKey((AccountKey) javax.rmi.CORBA.Util
								.copyObject(var0, _orb()));
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (Account) result;
			}
			catch (javax.ejb.FinderException ex)
			{
				throw (javax.ejb.FinderException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Read as the EJBMetaData attribute under the getter-style operation name; no checked
	 * application exception is declared, so every ApplicationException ends as
	 * UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
			throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _request(
							"_get_EJBMetaData", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (javax.ejb.EJBMetaData) $in
							.read_value((ejbMetaDataClass != null ? ejbMetaDataClass
									: (ejbMetaDataClass = this
											.classForName("javax.ejb.EJBMetaData"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getEJBMetaData();
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			// The servant is requested as EJBHome rather than AccountHome, because this operation
			// belongs to the generic home interface.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"_get_EJBMetaData",
					(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = this
							.classForName("javax.ejb.EJBHome"))));
			if ($so == null) return getEJBMetaData();
			try
			{
				java.lang.Object result = ((EJBHome) $so.servant)
						.getEJBMetaData();
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (javax.ejb.EJBMetaData) result;
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle()
			throws java.rmi.RemoteException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _request(
							"_get_homeHandle", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					// HomeHandle is read as an abstract interface, so the reply may hold either an
					// object reference or a serialized value.
					return (javax.ejb.HomeHandle) $in
							.read_abstract_interface((homeHandleClass != null ? homeHandleClass
									: (homeHandleClass = this
											.classForName("javax.ejb.HomeHandle"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getHomeHandle();
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"_get_homeHandle",
					(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = this
							.classForName("javax.ejb.EJBHome"))));
			if ($so == null) return getHomeHandle();
			try
			{
				java.lang.Object result = ((EJBHome) $so.servant)
						.getHomeHandle();
				result = javax.rmi.CORBA.Util.copyObject(result,
						_orb());
				return (javax.ejb.HomeHandle) result;
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Removes an entity by primary key; the key can be any object, so it is written as a CORBA
	 * any.
	 */
	public void remove(java.lang.Object var0)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _request(
							"remove__java_lang_Object", true);
					javax.rmi.CORBA.Util.writeAny($out, var0);
					// The method returns nothing, so the reply stream is not kept and $in stays
					// null on success.
					_invoke($out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					if (_id
							.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) $in
								.read_value((removeExceptionClass != null ? removeExceptionClass
										: (removeExceptionClass = this
												.classForName("javax.ejb.RemoveException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// Resends the removal; since nothing is returned, control then falls through
					// to the finally block.
					remove(var0);
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"remove__java_lang_Object",
					(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = this
							.classForName("javax.ejb.EJBHome"))));
			if ($so == null)
			{
				// The explicit return stops execution from reaching the servant call with a null
				// ServantObject.
				remove(var0);
				return;
			}
			try
			{
				java.lang.Object argCopy = javax.rmi.CORBA.Util
						.copyObject(var0, _orb());
				((EJBHome) $so.servant).remove(argCopy);
			}
			catch (javax.ejb.RemoveException ex)
			{
				throw (javax.ejb.RemoveException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Removes the entity a handle identifies; the handle goes out through writeAbstractObject,
	 * which sends either a reference or a value.
	 */
	public void remove(javax.ejb.Handle var0)
			throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					org.omg.CORBA.portable.OutputStream $out = _request(
							"remove__javax_ejb_Handle", true);
					javax.rmi.CORBA.Util.writeAbstractObject($out, var0);
					_invoke($out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					java.lang.String _id = $in.read_string();
					if (_id
							.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) $in
								.read_value((removeExceptionClass != null ? removeExceptionClass
										: (removeExceptionClass = this
												.classForName("javax.ejb.RemoveException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					remove(var0);
				}
				finally
				{
					_releaseReply($in);
				}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}

		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"remove__javax_ejb_Handle",
					(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = this
							.classForName("javax.ejb.EJBHome"))));
			if ($so == null)
			{
				remove(var0);
				return;
			}
			try
			{
				// The handle is copied and cast back to Handle, so the servant works on its own
				// copy.
				java.lang.Object argCopy = javax.rmi.CORBA.Util
						.copyObject(var0, _orb());
				((EJBHome) $so.servant)
						.remove((javax.ejb.Handle) argCopy);
			}
			catch (javax.ejb.RemoveException ex)
			{
				throw (javax.ejb.RemoveException) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
			}
			catch (java.lang.Throwable ex)
			{
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * This field and the others below cache Class objects shared by every stub instance; each is
	 * set on first use through classForName and read through the null-check ternaries in the
	 * methods above.
	 */
	static Class finderExceptionClass;

	static Class removeExceptionClass;

	static Class collectionClass;

	static Class accountHomeClass;

	static Class stringClass;

	static Class shortClass;

	static Class createExceptionClass;

	static Class ejbHomeClass;

	static Class ejbMetaDataClass;

	static Class homeHandleClass;

	/**
	 * Used for reading Account references from create and findByPrimaryKey replies.
	 */
	static Class accountClass;

	/**
	 * Used only when findByPrimaryKey writes its key argument.
	 */
	static Class accountKeyClass;

	// Loads a class by name; a missing class surfaces as a linkage error.
	static Class classForName(String className)
	{
		try
		{
			// Class.forName resolves the name through the class loader that loaded this stub.
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			// Turning the checked exception into an Error lets the inline caching expressions call
			// this method without try blocks.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
