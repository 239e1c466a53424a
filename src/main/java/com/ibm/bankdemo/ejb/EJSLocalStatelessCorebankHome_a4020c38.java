/*
 * Local home wrapper for Corebank. Each method brackets one call on
 * EJSStatelessCorebankHomeBean_a4020c38 between container.preInvoke and container.postInvoke,
 * keyed by a fixed method index: 0 for create and 1 for remove. An EJSDeployedSupport s is taken
 * from the container first and records any exception. It is handed back in the innermost finally
 * on every path. Declared checked exceptions are recorded and rethrown unchanged. Every other
 * throwable, RemoteException included, goes to setUncheckedLocalException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessCorebankHome_a4020c38
        extends EJSLocalWrapper implements CorebankLocalHome
{

    public CorebankLocal create() throws javax.ejb.CreateException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessCorebankHomeBean_a4020c38  beanRef = null;
        Object[] args = null;
        CorebankLocal result = null;

        // preInvoke at index 0 supplies the bean instance to call. A failure there or in
        // create_Local falls to the catch clauses below, and postInvoke still runs.
        try {

            // args stays null unless the container asks for arguments. create has no parameters,
            // so it then gets a zero-length array rather than null.
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                args = new Object[0];

            }
            // Invoke the preInvoke method
            beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container.preInvoke(this,0,s,args);

            // Invoke the corresponding method on the bean
            result = beanRef.create_Local();

        }
        // Set exception handling information
        catch(javax.ejb.CreateException e)
        {
            s.setCheckedException(e);

            // Rethrown after recording, so the caller sees the CreateException itself. The finally
            // block still runs first.
            throw e;
        }
        catch (RemoteException localException)
        {
            s.setUncheckedLocalException(localException);
        }
        catch (Throwable t)
        {
            // create declares only CreateException, so anything else, checked or not, is recorded
            // as an unchecked local exception with no throw of its own in this block.
            s.setUncheckedLocalException(t);
        }
        finally
        {
            // postInvoke can throw RemoteException, which create does not declare, so it is caught
            // and recorded on s here as well.
            try {
                container.postInvoke(this,0,s);

            }
            catch (RemoteException localException)
            {
                s.setUncheckedLocalException(localException);

            }
            finally
            {
                // Innermost finally: s returns to the container even when postInvoke throws.
                container.putEJSDeployedSupport(s);

            }

        }
        // result holds create_Local's return value and is still null if that call did not
        // complete.
        return result;

    }


    public void remove(java.lang.Object primKey)
            throws javax.ejb.RemoveException,
            javax.ejb.EJBException
    {

        // Declare variables needed 

        // Create a DeployedSupport object from the available context
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessCorebankHomeBean_a4020c38  beanRef = null;
        Object[] args = null;

        try {

            if( container.doesJaccNeedsEJBArguments(this) ) {

                // When arguments are required, primKey is the single element.
                args = new Object[1];
                args[0] = primKey;
            }
            // Invoke the preInvoke method
            beanRef = (EJSStatelessCorebankHomeBean_a4020c38) container.preInvoke(this,1,s,args);

            // Invoke the corresponding method on the bean
            beanRef.remove(primKey);

        }
        // Set exception handling information
        catch(javax.ejb.RemoveException e)
        {
            s.setCheckedException(e);

            throw e;
        }
        catch (javax.ejb.EJBException localException)
        {
            // EJBException gets its own clause but is recorded the same way as the catch-all
            // below.
            s.setUncheckedLocalException(localException);
        }
        catch (RemoteException localException)
        {
            s.setUncheckedLocalException(localException);
        }
        catch (Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try {
                // Same index 1 as the preInvoke call above, which pairs the two calls for this
                // method.
                container.postInvoke(this,1,s);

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

    }


}
