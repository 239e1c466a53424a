// Stand-in for the WebSphere EJB container's per-call record (com.ibm.ejs.container.EJSDeployedSupport):
// carries the bean instance a wrapper call runs on and the exception the call ended with.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSDeployedSupport {

	BeanO beanO;
	Throwable exception;
	boolean checked;

	public void setCheckedException(Exception ex) {
		exception = ex;
		checked = true;
	}

	// a remote caller sees an unchecked failure as a RemoteException
	public void setUncheckedException(Throwable ex) throws RemoteException {
		exception = ex;
		if (ex instanceof RemoteException)
			throw (RemoteException) ex;
		throw new RemoteException("bean method raised unchecked exception", ex);
	}

	// a local caller sees an unchecked failure as an EJBException
	public void setUncheckedLocalException(Throwable ex) throws EJBException {
		exception = ex;
		if (ex instanceof EJBException)
			throw (EJBException) ex;
		if (ex instanceof Exception)
			throw new EJBException((Exception) ex);
		EJBException e = new EJBException(ex.toString());
		e.initCause(ex);
		throw e;
	}
}
