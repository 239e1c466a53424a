// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.
package com.ibm.ws.ejbpersistence.beanextensions;

public class DataAccessSpecFactory {

	public static EJBDataAccessSpec getDataAccessSpec() {
		return new EJBDataAccessSpec();
	}
}
