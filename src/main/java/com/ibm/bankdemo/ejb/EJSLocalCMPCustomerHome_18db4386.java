/*
 * Implements the Customer local home, plus three internal finders, by delegating each call to the
 * home bean object that container.preInvoke returns. Each method borrows an EJSDeployedSupport and
 * builds an argument array only when the container requests one. It calls preInvoke with a method
 * id, runs the matching _Local method on the home bean (remove calls remove), then calls
 * postInvoke with the same id. The support object is returned in a nested finally. Public methods
 * use ids 0 to 8 in declaration order, and the three internal finders all share id -2. Declared
 * checked exceptions are recorded with setCheckedException and rethrown; every other failure is
 * recorded as an unchecked local exception.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalLocalHome_18db4386;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper that routes each call through the container's preInvoke/postInvoke.
 * Internal finders use method id -2.
 */
public class EJSLocalCMPCustomerHome_18db4386 extends EJSLocalWrapper implements CustomerLocalHome, CustomerBeanInternalLocalHome_18db4386 {
    public CustomerLocal create(java.lang.String personid) throws CreateException {

		// Taken before the try block so that putEJSDeployedSupport in the inner finally is reached
		// on every path, including a rethrown CreateException.
		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Left null unless doesJaccNeedsEJBArguments returns true; in that case it holds personid
        // as its single element.
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {personid};
            // Id 0 marks this single-argument create. The cast object's create_Local does the work
            // between the container's preInvoke and postInvoke calls.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,0,ejsDeployedSupport,callbackArgs)).create_Local(personid);

        } catch (CreateException ex) {
			// Marking the CreateException as checked on the support object comes before the
			// rethrow. The finally block still runs postInvoke before the exception reaches the
			// caller.
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			// A RemoteException is not rethrown here. It and any other Throwable are stored as
			// unchecked local exceptions, so returnValue stays null.
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				// Uses the same id as preInvoke so that the container can pair the two calls.
				container.postInvoke(this,0,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public CustomerLocal create(java.lang.String firstname, java.lang.String lastname, java.lang.String personid, java.lang.String ssn) throws CreateException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            // Argument order mirrors the parameter list, so the array is {firstname, lastname,
            // personid, ssn}.
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {firstname, lastname, personid, ssn};
            // Id 1 tells the four-argument create apart from the single-argument one at id 0.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,1,ejsDeployedSupport,callbackArgs)).create_Local(firstname,
            		lastname, personid, ssn);

        } catch (CreateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,1,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public CustomerLocal findByPrimaryKey(com.ibm.bankdemo.ejb.CustomerKey key) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {key};
            // Id 2. The CustomerKey goes to findByPrimaryKey_Local unchanged, and a
            // FinderException is recorded as checked and then rethrown.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,2,ejsDeployedSupport,callbackArgs)).findByPrimaryKey_Local(key);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,2,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public java.util.Collection findAll() throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.Collection returnValue = null;

		try {
            // findAll takes no parameters, so when the container asks for arguments it gets an
            // empty array rather than null.
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {};
            // Id 3. The Collection from findAll_Local is returned as it comes, or stays null if a
            // failure was recorded instead.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,3,ejsDeployedSupport,callbackArgs)).findAll_Local();

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,3,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public java.util.Collection findByFirstname(java.lang.String firstname) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.Collection returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {firstname};
            // The single-string finders take ids in declaration order: findByFirstname 4,
            // findByLastname 5, findByPersonid 6, findBySSN 7.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,4,ejsDeployedSupport,callbackArgs)).findByFirstname_Local(firstname);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,4,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public java.util.Collection findByLastname(java.lang.String lastname) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.Collection returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {lastname};
            // Id 5, the same flow as findByFirstname with lastname as the only argument.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,5,ejsDeployedSupport,callbackArgs)).findByLastname_Local(lastname);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,5,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public java.util.Collection findByPersonid(java.lang.String personid) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.Collection returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {personid};
            // Id 6. personid is the only callback argument and is passed straight to
            // findByPersonid_Local.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,6,ejsDeployedSupport,callbackArgs)).findByPersonid_Local(personid);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,6,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public java.util.Collection findBySSN(java.lang.String ssn) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        java.util.Collection returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {ssn};
            // Id 7. ssn is both the single callback argument and the only parameter to
            // findBySSN_Local.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,7,ejsDeployedSupport,callbackArgs)).findBySSN_Local(ssn);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,7,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public void remove(java.lang.Object primaryKey) throws RemoveException, EJBException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;

		try {
            // remove uses id 8, returns nothing, and calls remove on the home bean rather than a
            // _Local method.
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {primaryKey};
            ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,8,ejsDeployedSupport,callbackArgs)).remove(primaryKey);

        } catch (RemoveException ex) {
			// A RemoteException is recorded as checked and rethrown, so the caller sees it only
			// after postInvoke has run.
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
			// EJBException has its own catch but is treated like any other unchecked failure: it
			// is recorded and not rethrown here.
			ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException re) {
			ejsDeployedSupport.setUncheckedLocalException(re);
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,8,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

    }


    public CustomerLocal findCustomerByCustprofileKey_Local(com.ibm.bankdemo.ejb.CustprofileKey theCustprofile) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {theCustprofile};
            // Internal finders all pass -2 instead of a distinct positive id. This one hands
            // theCustprofile to findCustomerByCustprofileKey_Local.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,-2,ejsDeployedSupport,callbackArgs)).findCustomerByCustprofileKey_Local(theCustprofile);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable e) {
			// There is no separate RemoteException catch, so every failure other than
			// FinderException lands here and is recorded as unchecked.
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				// postInvoke also receives -2, matching the preInvoke call above.
				container.postInvoke(this,-2,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public CustomerLocal findCustomerByCustacctKey_Local(com.ibm.bankdemo.ejb.CustacctKey theCustacct) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {theCustacct};
            // Same id -2 as the other internal finders. The CustacctKey goes directly to
            // findCustomerByCustacctKey_Local.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,-2,ejsDeployedSupport,callbackArgs)).findCustomerByCustacctKey_Local(theCustacct);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,-2,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return  returnValue;
    }


    public CustomerLocal findByPrimaryKeyForCMR(com.ibm.bankdemo.ejb.CustomerKey key) throws FinderException {

		EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] callbackArgs = null;
        CustomerLocal returnValue = null;

		try {
            if (container.doesJaccNeedsEJBArguments(this))
            	callbackArgs = new Object[] {key};
            // Uses -2 and calls findByPrimaryKeyForCMR_Local, a different bean method from the
            // findByPrimaryKey_Local reached through id 2.
            returnValue = ((EJSCMPCustomerHomeBean_18db4386) container.preInvoke(this,-2,ejsDeployedSupport,callbackArgs)).findByPrimaryKeyForCMR_Local(key);

        } catch (FinderException ex) {
			ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable e) {
			ejsDeployedSupport.setUncheckedLocalException(e);
        } finally {
            try {
				container.postInvoke(this,-2,ejsDeployedSupport);
            } catch (java.rmi.RemoteException re) {
				ejsDeployedSupport.setUncheckedLocalException(re);
            } finally {
	    		container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null when a non-Finder failure was recorded instead of a result being produced.
        return  returnValue;
    }


}
