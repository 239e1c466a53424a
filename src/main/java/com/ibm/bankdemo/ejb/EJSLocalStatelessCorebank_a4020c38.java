/*
 * Local business wrapper for Corebank: transaction forwards its argument to
 * CorebankBean.transaction between container.preInvoke and container.postInvoke at index 0 and
 * returns the bean's result. The EJSDeployedSupport s taken first carries any exception to the
 * container and is handed back in the innermost finally on every path.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessCorebank_a4020c38
        extends EJSLocalWrapper implements CorebankLocal
{

    public Transaction transaction(Transaction arg0)
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        CorebankBean  beanRef = null;
        Object[] args = null;
        Transaction result = null;

        try {

            // When the container asks for arguments, arg0 is the single element; otherwise args
            // stays null.
            if( container.doesJaccNeedsEJBArguments(this) ) {

                args = new Object[1];
                args[0] = arg0;

            }
            // Invoke the preInvoke method
            beanRef = (CorebankBean) container.preInvoke(this,0,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.transaction(arg0);

        }
        // Set exception handling information
        catch (RemoteException localException)
        {
            // transaction declares no checked exceptions, so RemoteException and every other
            // throwable are recorded as unchecked local exceptions rather than rethrown by this
            // block.
            s.setUncheckedLocalException(localException);
        }
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try {
                container.postInvoke(this,0,s);

            }
            catch (RemoteException localException)
            {
                s.setUncheckedLocalException(localException);

            }
            finally
            {
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }


}
