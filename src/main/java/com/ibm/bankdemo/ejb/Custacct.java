/*
 * Remote component interface for the customer-account entity, with no business methods.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.EJBObject;

public interface Custacct extends EJBObject {}
