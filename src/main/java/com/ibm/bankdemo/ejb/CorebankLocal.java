/*
 * Local client view with one call that takes a Transaction and returns a Transaction.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.EJBLocalObject;

public interface CorebankLocal extends EJBLocalObject {
	Transaction transaction(Transaction aTransaction);
}
