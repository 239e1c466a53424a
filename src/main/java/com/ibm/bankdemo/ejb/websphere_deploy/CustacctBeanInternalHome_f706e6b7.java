/*
 * A home type for Custacct that adds no methods to EJBHome.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface CustacctBeanInternalHome_f706e6b7 extends EJBHome {
}
