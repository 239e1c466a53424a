/*
 * Exposes the local home operations for Accthistory (create, findByPrimaryKey, findByAcctnum,
 * remove) by forwarding each one to the home bean the container supplies. Every method uses the
 * same bracket: take an EJSDeployedSupport, pack the arguments only if JACC needs them, call
 * preInvoke with the method's index to get the home bean, delegate, then call postInvoke with that
 * same index and hand the support object back. Declared checked exceptions are recorded and
 * rethrown; every other failure is recorded as an unchecked local exception.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

//------------------------------------------------------------------------------
// Local Home wrapper class for Enterprise Bean: Accthistory
//------------------------------------------------------------------------------
public class EJSLocalBMPAccthistoryHome_fdfe6fff extends com.ibm.ejs.container.EJSLocalWrapper implements AccthistoryLocalHome
{


    //----------------------------------------------------------------------
    // create method
    //----------------------------------------------------------------------
    /**
     * Creates Accthistory
     */
    public AccthistoryLocal create(String arg1, java.sql.Timestamp arg2, String arg3, String arg4, java.math.BigDecimal arg5, java.math.BigDecimal arg6) throws CreateException
    {

        // Each call takes its own support object, and the inner finally returns it with
        // putEJSDeployedSupport on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        AccthistoryLocal result = null;
        
        try
        {
            // The array is built only when the container says JACC needs the EJB arguments;
            // otherwise preInvoke receives null. The six slots keep the create arguments in
            // declared order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[6];
                args[0] = arg1;
                args[1] = arg2;
                args[2] = arg3;
                args[3] = arg4;
                args[4] = arg5;
                args[5] = arg6;
            }
            // Index 0 identifies create, and postInvoke must receive the same index, so adding or
            // reordering methods means renumbering both calls.
            EJSBMPAccthistoryHomeBean_fdfe6fff home = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this, 0, s, args);

            // Delegates to create_Local, which yields the local interface rather than a remote
            // one.
            result = home.create_Local(arg1, arg2, arg3, arg4, arg5, arg6);
        }
        catch(CreateException e)
        {
            // CreateException is declared, so it is recorded as checked and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            // RemoteException is not in this method's throws clause, so it is recorded as an
            // unchecked local exception instead of being rethrown here.
            s.setUncheckedLocalException(e);
        }
        catch(java.lang.Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke has its own try so that a RemoteException from it is recorded and
            // putEJSDeployedSupport still runs; postInvoke runs after both success and failure.
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        // result is still null if the create did not complete and no exception left the method.
        return result;
    }

    //----------------------------------------------------------------------
    // findByPrimaryKey method
    //----------------------------------------------------------------------
    /**
     * @see com.ibm.bankdemo.ejb.AccthistoryKey
     */
    public AccthistoryLocal findByPrimaryKey(AccthistoryKey arg1) throws FinderException
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        AccthistoryLocal result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg1;
            }
            // Index 1 marks findByPrimaryKey in both preInvoke and postInvoke.
            EJSBMPAccthistoryHomeBean_fdfe6fff home = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this, 1, s, args);

            result = home.findByPrimaryKey_Local(arg1);
        }
        catch(FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch(java.lang.Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return result;
    }

    //----------------------------------------------------------------------
    // findByAcctnum method
    //----------------------------------------------------------------------
    public Collection findByAcctnum(String arg1) throws javax.ejb.FinderException
    {
        Collection result = null;
       
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg1;
            }
            // Index 2 marks findByAcctnum.
            EJSBMPAccthistoryHomeBean_fdfe6fff home = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this, 2, s, args);

            // The Collection from findByAcctnum_Local is returned as the home bean gives it.
            result = home.findByAcctnum_Local(arg1);
        }
        catch(FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch(java.lang.Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return result;
    }

    //----------------------------------------------------------------------
    // remove method
    //----------------------------------------------------------------------
    public void remove(Object primaryKey) throws RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            // Index 3 marks remove; the key arrives as a plain Object and goes to the home bean's
            // remove as is.
            EJSBMPAccthistoryHomeBean_fdfe6fff home = (EJSBMPAccthistoryHomeBean_fdfe6fff) container.preInvoke(this, 3, s, args);

            home.remove(primaryKey);
        }
        catch(RemoveException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException e)
        {
            // EJBException is handled like any other unchecked failure: recorded on the support
            // object, not rethrown from here.
            s.setUncheckedLocalException(e);
        }
        catch(java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch(java.lang.Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
    }
}
