// Stand-in for WebSphere's com.ibm.websphere.ejbpersistence.EJBToRAAdapter: the resource adapter an
// EJB adapter binding names for its bean's persistence.
package com.ibm.websphere.ejbpersistence;

public interface EJBToRAAdapter {
}
