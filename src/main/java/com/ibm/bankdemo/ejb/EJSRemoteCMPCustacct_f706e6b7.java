/*
 * Wraps remote Custacct references for the container, adding only the getDeployedSupport and
 * putDeployedSupport pair, which borrows and returns container support objects.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPCustacct_f706e6b7 extends EJSWrapper implements Custacct {

    public EJSRemoteCMPCustacct_f706e6b7() throws RemoteException {
	super();
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport support) {
        container.putEJSDeployedSupport(support);
    }

}
