// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding, implemented
// by the generated *BeanAdaptorBinding_* classes: a CMP bean's extractor, injector and data accesses.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public interface EJBAdapterBinding {

	public EJBExtractor getExtractor();

	public EJBInjector getInjector();

	public EJBToRAAdapter getAdapter();

	public Object[] getMetadata();

	public Collection createDataAccessSpecs() throws ResourceException;

	public HashMap getProperties();
}
