/*
 * A home type for Customer that adds no methods to EJBHome.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface CustomerBeanInternalHome_18db4386 extends EJBHome {
}
