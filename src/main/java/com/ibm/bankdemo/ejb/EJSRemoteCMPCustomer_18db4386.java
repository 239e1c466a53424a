/*
 * Forwards the Customer remote calls, which get and set the first name, last name, prefix and SSN,
 * to a CustomerBean instance that the inherited container supplies. Each method borrows an
 * EJSDeployedSupport, calls preInvoke with the method's fixed index to obtain the bean, and runs
 * the bean method. It then calls postInvoke with that same index and hands the support object
 * back. The support object carries per-call state, including any recorded exception, from
 * preInvoke to postInvoke, so both calls must see the same object and index.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPCustomer_18db4386 extends EJSWrapper implements Customer {
	public EJSRemoteCMPCustomer_18db4386() throws RemoteException {
		super();
	}

	/**
	 * Borrows per-call support state from the container; each business method below returns it
	 * through putDeployedSupport in its innermost finally block.
	 */
	public EJSDeployedSupport getDeployedSupport() {
		return container.getEJSDeployedSupport(this);
	}

	public void putDeployedSupport(EJSDeployedSupport support) {
		container.putEJSDeployedSupport(support);
	}

	public String getFirstname() throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		String result = null;
		Object[] args = null;
		try {
			// The argument array is built only when the container reports that it needs the EJB
			// arguments; otherwise preInvoke receives null. For a getter with no parameters the
			// array is empty.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			// preInvoke returns the bean for method index 0, and postInvoke below must get the
			// same index, so changing one without the other pairs the wrong method's setup and
			// teardown.
			result = ((CustomerBean) container.preInvoke(this, 0, s, args)).getFirstname();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			// Any other failure, such as a RuntimeException from the bean, is recorded on the
			// support object before postInvoke runs. It is then wrapped with its cause in a
			// RemoteException, the only checked exception these methods declare.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// postInvoke runs on success and failure alike, and the inner finally still returns
			// the support object to the container if postInvoke itself throws.
			try {
				container.postInvoke(this, 0, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
		return result;
	}

	public String getLastname() throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		String result = null;
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			// Index 1 pairs with the postInvoke call below; in this class the getters use indexes
			// 0 to 3 and the setters use 4 to 7.
			result = ((CustomerBean) container.preInvoke(this, 1, s, args)).getLastname();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
		return result;
	}

	public String getPrefix() throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		String result = null;
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			result = ((CustomerBean) container.preInvoke(this, 2, s, args)).getPrefix();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
		return result;
	}

	public String getSsn() throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		String result = null;
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {  };
			}
			result = ((CustomerBean) container.preInvoke(this, 3, s, args)).getSsn();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
		return result;
	}

	public void setFirstname(String firstname) throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// For setters the array holds the incoming value, so a container check that
				// inspects arguments sees the firstname being set.
				args = new Object[] { firstname };
			}
			((CustomerBean) container.preInvoke(this, 4, s, args)).setFirstname(firstname);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
	}

	public void setLastname(String lastname) throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { lastname };
			}
			((CustomerBean) container.preInvoke(this, 5, s, args)).setLastname(lastname);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 5, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
	}

	public void setPrefix(String prefix) throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { prefix };
			}
			((CustomerBean) container.preInvoke(this, 6, s, args)).setPrefix(prefix);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 6, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
	}

	public void setSsn(String ssn) throws RemoteException {
		EJSDeployedSupport s = getDeployedSupport();
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The wrapper does no checking of its own, so any string, including null, is
				// passed on to CustomerBean.setSsn under index 7.
				args = new Object[] { ssn };
			}
			((CustomerBean) container.preInvoke(this, 7, s, args)).setSsn(ssn);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 7, s);
			}
			finally {
				putDeployedSupport(s);
			}
		}
	}
}
