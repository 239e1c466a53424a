/*
 * A home type for Account that adds no methods to EJBHome.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface AccountBeanInternalHome_7ac39f2f extends EJBHome {
}
