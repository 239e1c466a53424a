// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink: a
// Concrete* bean with container-managed relationships.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ws.ejbpersistence.associations.AssociationLink;

import javax.ejb.FinderException;

public interface ConcreteBeanWithLink extends ConcreteBean {

	public AssociationLink getLink(String linkName);

	public Object executeFinderForLink(String linkName, Object key) throws FinderException;
}
