/*
 * Creates wrappers for the stateless Corebank bean. create asks the EJSHome superclass for a
 * remote wrapper, and create_Local asks it for a local wrapper; each result is cast to the
 * matching interface. On any failure, a flag makes the finally block call createFailure before the
 * exception leaves. Throwables other than CreateException and RemoteException are wrapped in
 * CreateFailureException.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessCorebankHomeBean_a4020c38 extends EJSHome {
    public EJSStatelessCorebankHomeBean_a4020c38() throws RemoteException {
    }

    public Corebank create() throws CreateException, RemoteException {

        BeanO beanO = null;

        boolean createFailure = false;
        try {

            // A successful return leaves createFailure false, so the finally block skips the
            // createFailure call.
            return (Corebank) super.createWrapper(null);

        } catch (CreateException ex) {
            createFailure = true;
            throw ex;

        } catch (RemoteException ex) {
            createFailure = true;
            throw ex;

        } catch (Throwable th) {
            createFailure = true;
            throw new CreateFailureException(th);
        } finally {
            if (createFailure) {
                super.createFailure(beanO);
            }
        }

    }

    public CorebankLocal create_Local() throws CreateException, RemoteException {

        BeanO beanO = null;

        boolean createFailure = false;
        try {

            // Follows the same path as create but goes through createWrapper_Local and casts to
            // CorebankLocal.
            return (CorebankLocal) super.createWrapper_Local(null);

        } catch (CreateException ex) {
            createFailure = true;
            throw ex;

        } catch (RemoteException ex) {
            createFailure = true;
            throw ex;

        } catch (Throwable th) {
            createFailure = true;
            throw new CreateFailureException(th);
        } finally {
            if (createFailure) {
                super.createFailure(beanO);
            }
        }

    }

}
