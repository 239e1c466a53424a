/*
 * Client-side RMI-IIOP proxy for the Custprofile remote home: each method either calls a servant
 * in the same ORB directly or marshals the call into a CORBA request and unmarshals the reply.
 * Every method first asks Util.isLocal; on the local path it brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and passes results and thrown exceptions through
 * Util.copyObject. On the remote path it writes the arguments to an output stream, invokes, reads
 * the result by its expected class, and maps declared application exceptions by repository id.
 * Class objects used for marshalling are resolved lazily into shared static fields through
 * classForName.
 */
package com.ibm.bankdemo.ejb;

/**
 * RMI-IIOP stub for the remote, container-managed persistence home of Custprofile.
 **/
public class _EJSRemoteCMPCustprofileHome_66b29c1b_Stub
                extends
                    javax.rmi.CORBA.Stub
                implements
                    com.ibm.bankdemo.ejb.CustprofileHome,
                    com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b
{


    /**
     * Repository ids of the CORBA types this object supports; the first entry names the most
     * derived type and the rest name the interfaces it can be narrowed to.
     */
    private final static java.lang.String[] _type_ids = { // repositoryIds
     "RMI:com.ibm.bankdemo.ejb.EJSRemoteCMPCustprofileHome_66b29c1b:0000000000000000"
     ,"RMI:com.ibm.bankdemo.ejb.CustprofileHome:0000000000000000"
     ,"RMI:javax.ejb.EJBHome:0000000000000000"
     ,"RMI:com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalHome_66b29c1b:0000000000000000"
     ,"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000"
     ,"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
     ,"RMI:javax.ejb.EJBObject:0000000000000000"
     };

    /**
     * Return the list of repository identifiers representing
     * the CORBA types supported by this object.
     **/
    public String[] _ids()
    {
        // Hands back the shared static array itself on every call, not a fresh array.
        return _type_ids;
    }

    /**
     * Lazily filled Class caches: each is null until the first call that needs it, which resolves
     * it through classForName and stores it for all later calls across instances.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class stringClass;
    static java.lang.Class custprofileClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class custprofileHomeClass;
    static java.lang.Class custprofileKeyClass;
    static java.lang.Class finderExceptionClass;

    public com.ibm.bankdemo.ejb.Custprofile create(java.lang.String custprofile)
    throws
        javax.ejb.CreateException,
        java.rmi.RemoteException
    {
        // Util.isLocal is true when the target object lives in this ORB, so the call can skip
        // marshalling and go to the servant directly.
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            // The operation name and the expected interface let the ORB hand back the servant; a
            // null result means the local shortcut is not available for this call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", (custprofileHomeClass != null ? custprofileHomeClass : (custprofileHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("com.ibm.bankdemo.ejb.CustprofileHome"))));
            // Retrying re-enters this method, which checks isLocal again and can then take the
            // remote path below.
            if(_so == null)
                return create(custprofile);
            try
            {
                // The returned reference is passed through Util.copyObject with this stub's ORB so
                // the caller gets value semantics as it would across the wire; the String argument
                // is passed to the servant as is.
                com.ibm.bankdemo.ejb.Custprofile $result =(com.ibm.bankdemo.ejb.Custprofile) javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.CustprofileHome) _so.servant).create(custprofile), _orb());
                return $result;
            }
            catch(java.lang.Throwable $t2)
            {
                // The thrown object is copied the same way before rethrowing, so the caller never
                // holds the servant's own exception instance.
                java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                // Only the declared CreateException passes through unchanged; anything else
                // becomes the client-side exception Util.wrapException returns for it.
                if($t1 instanceof javax.ejb.CreateException)
                    throw(javax.ejb.CreateException) $t1;
                else
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                // Runs on success and on failure so every successful preinvoke is matched by
                // exactly one postinvoke.
                _servant_postinvoke(_so);
            }
        }

        // Stays null only if an exception leaves the method; the remarshal branch assigns it
        // through a fresh call.
        com.ibm.bankdemo.ejb.Custprofile $result = null;

        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try
            {
                // The true flag asks for a reply, which _invoke then waits for and returns as the
                // input stream.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create", true);
                // The String argument is written as a value type, tagged with its class so the
                // receiving side reads it back as a String.
                out.write_value (custprofile, (stringClass != null ? stringClass : (stringClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                // The reply holds an object reference, read and narrowed against the Custprofile
                // remote interface.
                $result = (com.ibm.bankdemo.ejb.Custprofile) in.read_Object ((custprofileClass != null ? custprofileClass : (custprofileClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("com.ibm.bankdemo.ejb.Custprofile"))));
            }
            catch (org.omg.CORBA.portable.ApplicationException ex)
            {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                    // A user exception reply starts with the repository id of the exception, which
                    // must be read before the exception body.
                    String _id = in.read_string ();
                // The id is compared as an exact string, so only this id is rebuilt as a
                // CreateException; any other id is reported as an UnexpectedException carrying
                // that id.
                if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException) in.read_value ((createExceptionClass != null ? createExceptionClass : (createExceptionClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.CreateException"))));
                else
                    throw new java.rmi.UnexpectedException (_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
            {
                // The ORB asks for the request to be sent again, for example after a location
                // forward, so the whole call is repeated and its result used.
                $result = create(custprofile);
            }
            finally
            {
                // Releases the reply stream on every exit path; in is still null when the request
                // failed before a reply arrived.
                this._releaseReply(in);
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions are translated into the matching java.rmi.RemoteException
            // subtype expected by RMI callers.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }

        return $result;
    }

    /**
     * Looks up one Custprofile by key, following the same local-or-remote flow as create but with
     * FinderException as the only declared application exception.
     */
    public com.ibm.bankdemo.ejb.Custprofile findByPrimaryKey(com.ibm.bankdemo.ejb.CustprofileKey key)
    throws
        javax.ejb.FinderException,
        java.rmi.RemoteException
    {
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", (custprofileHomeClass != null ? custprofileHomeClass : (custprofileHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("com.ibm.bankdemo.ejb.CustprofileHome"))));
            if(_so == null)
                return findByPrimaryKey(key);
            try
            {
                // On the local path the key is copied before the servant sees it, so changes the
                // finder might make to it cannot reach the caller's object.
                com.ibm.bankdemo.ejb.CustprofileKey key_copy =(com.ibm.bankdemo.ejb.CustprofileKey) javax.rmi.CORBA.Util.copyObject(key, _orb());
                com.ibm.bankdemo.ejb.Custprofile $result =(com.ibm.bankdemo.ejb.Custprofile) javax.rmi.CORBA.Util.copyObject(((com.ibm.bankdemo.ejb.CustprofileHome) _so.servant).findByPrimaryKey(key_copy), _orb());
                return $result;
            }
            catch(java.lang.Throwable $t2)
            {
                java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                if($t1 instanceof javax.ejb.FinderException)
                    throw(javax.ejb.FinderException) $t1;
                else
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }

        com.ibm.bankdemo.ejb.Custprofile $result = null;

        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try
            {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByPrimaryKey", true);
                // The key goes out as a value type tagged with the CustprofileKey class, so its
                // fields are serialized rather than passed by reference.
                out.write_value (key, (custprofileKeyClass != null ? custprofileKeyClass : (custprofileKeyClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("com.ibm.bankdemo.ejb.CustprofileKey"))));
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                $result = (com.ibm.bankdemo.ejb.Custprofile) in.read_Object ((custprofileClass != null ? custprofileClass : (custprofileClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("com.ibm.bankdemo.ejb.Custprofile"))));
            }
            catch (org.omg.CORBA.portable.ApplicationException ex)
            {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                    String _id = in.read_string ();
                // Only the exact FinderException id is rebuilt and rethrown; other ids become
                // UnexpectedException.
                if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.FinderException"))));
                else
                    throw new java.rmi.UnexpectedException (_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
            {
                // A remarshal repeats the lookup with the same key argument.
                $result = findByPrimaryKey(key);
            }
            finally
            {
                this._releaseReply(in);
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }

        return $result;
    }


    public javax.ejb.EJBMetaData getEJBMetaData()
    throws
        java.rmi.RemoteException
    {
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            // The operation name follows the attribute getter form, and the servant is requested
            // as a plain EJBHome since the metadata call is defined there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.EJBHome"))));
            if(_so == null)
                return getEJBMetaData();
            try
            {
                javax.ejb.EJBMetaData $result =(javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
                return $result;
            }
            catch(java.lang.Throwable $t2)
            {
                    // This method declares no application exceptions, so every throwable from the
                    // servant is wrapped after copying.
                    java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }

        javax.ejb.EJBMetaData $result = null;

        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try
            {
                // No arguments are written; the request carries only the operation name.
                org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBMetaData", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                // EJBMetaData travels as a value type, so the reply is read with read_value rather
                // than as an object reference.
                $result = (javax.ejb.EJBMetaData) in.read_value ((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.EJBMetaData"))));
            }
            catch (org.omg.CORBA.portable.ApplicationException ex)
            {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                    String _id = in.read_string ();
                    // With no declared application exceptions, any user exception reply is
                    // reported as unexpected after its id is read.
                    throw new java.rmi.UnexpectedException (_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
            {
                // A remarshal simply repeats the getter.
                $result = getEJBMetaData();
            }
            finally
            {
                this._releaseReply(in);
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }

        return $result;
    }


    public javax.ejb.HomeHandle getHomeHandle()
    throws
        java.rmi.RemoteException
    {
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            // Same EJBHome servant lookup as getEJBMetaData, under the attribute getter name for
            // the home handle.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.EJBHome"))));
            if(_so == null)
                return getHomeHandle();
            try
            {
                javax.ejb.HomeHandle $result =(javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
                return $result;
            }
            catch(java.lang.Throwable $t2)
            {
                    java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }

        javax.ejb.HomeHandle $result = null;

        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try
            {
                org.omg.CORBA.portable.OutputStream out = this._request("_get_homeHandle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
                // HomeHandle is read as an abstract interface, so the reply may hold either an
                // object reference or a value, and the stream resolves which.
                $result = (javax.ejb.HomeHandle) in.read_abstract_interface ((homeHandleClass != null ? homeHandleClass : (homeHandleClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.HomeHandle"))));
            }
            catch (org.omg.CORBA.portable.ApplicationException ex)
            {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                    String _id = in.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
            {
                $result = getHomeHandle();
            }
            finally
            {
                this._releaseReply(in);
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }

        return $result;
    }


    /**
     * Removes an entity by primary key; the operation name carries the parameter type so the two
     * remove overloads stay distinct on the wire.
     */
    public void remove(java.lang.Object primaryKey)
    throws
        java.rmi.RemoteException,
        javax.ejb.RemoveException
    {
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            // Uses the overload-specific operation name here too, so the servant dispatch picks
            // remove(Object) and not remove(Handle).
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                // With no servant the call is re-entered for a fresh routing decision, and the
                // return keeps the local block below from running with a null servant.
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is copied before the servant call, matching the copy of thrown
                // exceptions below.
                java.lang.Object primaryKey_copy =(java.lang.Object) javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKey_copy);
            }
            catch(java.lang.Throwable $t2)
            {
                java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                if($t1 instanceof javax.ejb.RemoveException)
                    throw(javax.ejb.RemoveException) $t1;
                else
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
                    // The key is declared as Object, so it is written as a CORBA any, which
                    // carries its runtime type along with its value.
                    javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                    // The reply body is not read because the method returns nothing; only
                    // exceptions from _invoke matter.
                    this._invoke (out);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                        String _id = in.read_string ();
                    // Only the exact RemoveException id is rebuilt; any other id becomes
                    // UnexpectedException.
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value ((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException (_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx)
                {
                    // A remarshal resends the whole removal with the same key.
                    remove(primaryKey);
                }
                finally
                {
                    this._releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
    }


    /**
     * Removes an entity identified by its handle, following the same two paths as remove(Object).
     */
    public void remove(javax.ejb.Handle handle)
    throws
        java.rmi.RemoteException,
        javax.ejb.RemoveException
    {
        if(javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is copied before the servant call so the servant works on its own
                // instance.
                javax.ejb.Handle handle_copy =(javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handle_copy);
            }
            catch(java.lang.Throwable $t2)
            {
                java.lang.Throwable $t1 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($t2, _orb());
                if($t1 instanceof javax.ejb.RemoveException)
                    throw(javax.ejb.RemoveException) $t1;
                else
                    throw javax.rmi.CORBA.Util.wrapException($t1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
                    // A Handle is written as an abstract object, letting the stream send it as a
                    // reference or a value depending on its runtime type.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                    this._invoke (out);
                }
                catch (org.omg.CORBA.portable.ApplicationException ex)
                {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                        String _id = in.read_string ();
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value ((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _EJSRemoteCMPCustprofileHome_66b29c1b_Stub.classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException (_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _rx)
                {
                    // A remarshal resends the removal with the same handle.
                    remove(handle);
                }
                finally
                {
                    this._releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Resolves the marshalling classes for the lazy caches above and is called inline inside
     * expressions, so it cannot throw a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes a NoClassDefFoundError that keeps the original message,
            // turning a checked failure into an unchecked one at the call site.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
