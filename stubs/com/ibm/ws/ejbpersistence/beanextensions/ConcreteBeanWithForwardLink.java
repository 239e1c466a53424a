// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink: a
// Concrete* bean that holds its relationships' foreign keys.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBeanWithForwardLink {

	public void refreshForeignKey();
}
