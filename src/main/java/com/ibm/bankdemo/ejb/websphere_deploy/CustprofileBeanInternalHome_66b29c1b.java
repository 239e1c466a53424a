/*
 * A home type for Custprofile that adds no methods to EJBHome.
 */
package com.ibm.bankdemo.ejb.websphere_deploy;

import javax.ejb.EJBHome;

public interface CustprofileBeanInternalHome_66b29c1b extends EJBHome {
}
