// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean: what the CMP
// persistence calls on a generated Concrete* bean.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;

import javax.ejb.FinderException;

public interface ConcreteBean {

	public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo();

	public void hydrate(Object persistenceHelper);

	public void resetCMP();

	public void resetCMR();

	public Object createPrimaryKey();

	public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException;
}
