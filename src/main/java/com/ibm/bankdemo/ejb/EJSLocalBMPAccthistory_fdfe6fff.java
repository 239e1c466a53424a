/*
 * Forwards each Accthistory field read (transaction detail, user id, amount, balance, transaction
 * id) from a local client to the bean instance the container hands back for this wrapper. Each
 * getter uses the same bracket: take an EJSDeployedSupport, build an empty argument array only
 * when JACC asks for arguments, call preInvoke with the getter's index (0 to 4) to get the
 * AccthistoryBean, read the value, then call postInvoke with the same index and return the support
 * object in a nested finally. No getter declares a checked exception, so every failure is recorded
 * as an unchecked local exception.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;

//------------------------------------------------------------------------------
// Local Object wrapper class for Enterprise Bean: Accthistory
//------------------------------------------------------------------------------
public class EJSLocalBMPAccthistory_fdfe6fff extends com.ibm.ejs.container.EJSLocalWrapper implements AccthistoryLocal
{



    //----------------------------------------------------------------------
    // getTxndetail method
    //----------------------------------------------------------------------
    public String getTxndetail()
    {
        // The support object taken here goes back to the container through putEJSDeployedSupport
        // in the inner finally, whatever happens.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        String result = null;

        try
        {
            // Getters take no parameters, so when JACC needs the arguments it gets an empty array;
            // otherwise args stays null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 0 identifies getTxndetail, and postInvoke below must use the same number;
            // preInvoke returns the bean instance itself, so the read goes straight to it.
            AccthistoryBean bean = (AccthistoryBean) container.preInvoke(this, 0, s, args);
            result = bean.getTxndetail();
        }
        catch(java.rmi.RemoteException e)
        {
            // With no checked exception to declare, RemoteException and any other Throwable both
            // go to setUncheckedLocalException instead of being rethrown from this method.
            s.setUncheckedLocalException(e);
        }
        catch(java.lang.Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // The nested try lets a RemoteException from postInvoke be recorded while still making
            // sure the support object is handed back.
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        // null is returned if the bean read did not complete and no exception left the method.
        return result;
    }



    //----------------------------------------------------------------------
    // getUserid method
    //----------------------------------------------------------------------
    public String getUserid()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        String result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 1 maps to getUserid in both preInvoke and postInvoke.
            AccthistoryBean bean = (AccthistoryBean) container.preInvoke(this, 1, s, args);
            result = bean.getUserid();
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
    // getAmount method
    //----------------------------------------------------------------------
    public java.math.BigDecimal getAmount()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        java.math.BigDecimal result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 2 maps to getAmount; the BigDecimal is passed back exactly as the bean returns
            // it.
            AccthistoryBean bean = (AccthistoryBean) container.preInvoke(this, 2, s, args);
            result = bean.getAmount();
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
    // getBalance method
    //----------------------------------------------------------------------
    public java.math.BigDecimal getBalance()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        java.math.BigDecimal result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 3 maps to getBalance.
            AccthistoryBean bean = (AccthistoryBean) container.preInvoke(this, 3, s, args);
            result = bean.getBalance();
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
        return result;
    }



    //----------------------------------------------------------------------
    // getTxnid method
    //----------------------------------------------------------------------
    public long getTxnid()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Being a primitive, the result starts at 0 rather than null, and 0 is what comes back if
        // the bean read does not complete and no exception leaves the method.
        long result = 0;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 4 maps to getTxnid, the last of the five getter indices.
            AccthistoryBean bean = (AccthistoryBean) container.preInvoke(this, 4, s, args);
            result = bean.getTxnid();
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
                // postInvoke gets index 4 to match the preInvoke call above.
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException e) {
                s.setUncheckedLocalException(e);
            } finally {
                container.putEJSDeployedSupport(s);
            }

        }
        return result;
    }



}
