// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.EJBInjector, the base of the
// generated *BeanInjector_* interfaces: puts a bean's values into a CMP function's input record.
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.resource.cci.IndexedRecord;

public interface EJBInjector {

	public void ejbCreate(ConcreteBean bean, IndexedRecord record);

	public void ejbStore(ConcreteBean bean, IndexedRecord record);

	public void ejbRemove(ConcreteBean bean, IndexedRecord record);

	public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord record);
}
