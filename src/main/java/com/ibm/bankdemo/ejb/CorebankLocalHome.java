/*
 * Local home that hands out CorebankLocal references, the route CorebankMDB uses.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CorebankLocalHome extends EJBLocalHome {
	CorebankLocal create() throws CreateException;
}
