/*
 * Implements the Custacct local interface by handing each call to the bean object that
 * container.preInvoke returns. Every method borrows an EJSDeployedSupport, brackets the bean call
 * between preInvoke and postInvoke using the same method id (0 to 3 in declaration order), records
 * any failure on the support object, and returns the support object in a nested finally.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper that routes each call through the container's preInvoke/postInvoke.
 */
public class EJSLocalCMPCustacct_f706e6b7 extends EJSLocalWrapper implements CustacctLocal {
    public AccountLocal getAccount() {

		// Taken before the try block so that the inner finally can return it through
		// putEJSDeployedSupport, even when preInvoke or postInvoke fails.
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments. Because getAccount takes none, it
        // then becomes an empty array rather than null.
        Object[] callbackArgs = null;        
        AccountLocal returnValue=null;                    
       
       try {        
        if (container.doesJaccNeedsEJBArguments(this))
        	callbackArgs = new Object[] {};
        // Id 0 identifies getAccount to the container. The object preInvoke returns is cast to
        // CustacctBean, and getAccount runs on it only after preInvoke has completed.
        returnValue = ((CustacctBean) container.preInvoke(this, 0, ejsDeployedSupport,callbackArgs)).getAccount();
        }
        catch(java.rmi.RemoteException re) {
           ejsDeployedSupport.setUncheckedLocalException(re);
        }
        catch(Throwable e) {
            // Any failure, checked or not, is stored on the support object instead of being thrown
            // from here. In that case returnValue keeps its initial null.
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        finally {
            try {
           // Runs whether or not the call failed, with the same id as preInvoke. A RemoteException
           // from it is recorded the same way.
           container.postInvoke(this, 0, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException re)
            {
                ejsDeployedSupport.setUncheckedLocalException(re);
            }
            finally {
           // The nested finally returns the support object to the container even if postInvoke
           // throws something other than RemoteException.
           container.putEJSDeployedSupport(ejsDeployedSupport);
        }
        }

        return  returnValue;
    }
    

    public CustomerLocal getCustomer() {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;        
        CustomerLocal returnValue=null;                    
       
       try {        
        if (container.doesJaccNeedsEJBArguments(this))
        	callbackArgs = new Object[] {};
        // Same flow as getAccount, using id 1 for both preInvoke and postInvoke.
        returnValue = ((CustacctBean) container.preInvoke(this, 1, ejsDeployedSupport,callbackArgs)).getCustomer();
        }
        catch(java.rmi.RemoteException re) {
           ejsDeployedSupport.setUncheckedLocalException(re);
        }
        catch(Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        finally {
            try {
           container.postInvoke(this, 1, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException re)
            {
                ejsDeployedSupport.setUncheckedLocalException(re);
            }
            finally {
           container.putEJSDeployedSupport(ejsDeployedSupport);
        }
        }

        return  returnValue;
    }
    

    public void setAccount(AccountLocal account) {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;        
                                  
       
       try {        
        // When the container wants arguments, the array holds the account reference as its single
        // element.
        if (container.doesJaccNeedsEJBArguments(this))
        	callbackArgs = new Object[] {account};
        ((CustacctBean) container.preInvoke(this, 2, ejsDeployedSupport,callbackArgs)).setAccount(account);
        }
        catch(java.rmi.RemoteException re) {
           ejsDeployedSupport.setUncheckedLocalException(re);
        }
        catch(Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        finally {
            try {
           container.postInvoke(this, 2, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException re)
            {
                ejsDeployedSupport.setUncheckedLocalException(re);
            }
            finally {
           container.putEJSDeployedSupport(ejsDeployedSupport);
        }
        }

    }
    

    public void setCustomer(CustomerLocal customer) {
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;        
                                  
       
       try {        
        // Id 3 pairs with setCustomer. The customer reference is the array's only element when
        // arguments are required.
        if (container.doesJaccNeedsEJBArguments(this))
        	callbackArgs = new Object[] {customer};
        ((CustacctBean) container.preInvoke(this, 3, ejsDeployedSupport,callbackArgs)).setCustomer(customer);
        }
        catch(java.rmi.RemoteException re) {
           ejsDeployedSupport.setUncheckedLocalException(re);
        }
        catch(Throwable e) {
            ejsDeployedSupport.setUncheckedLocalException(e);
        }
        finally {
            try {
           container.postInvoke(this, 3, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException re)
            {
                ejsDeployedSupport.setUncheckedLocalException(re);
            }
            finally {
           container.putEJSDeployedSupport(ejsDeployedSupport);
        }
        }

    }
    

}
