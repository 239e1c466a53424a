// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor: a data access
// whose rows each hold one whole bean, read by the bean's own extractor.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class WholeRowExtractor implements EJBExtractor {

	private final EJBExtractor extractor;

	public WholeRowExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	public DataCacheEntry extractData(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		return extractor.extractData(bean);
	}

	public Object extractPrimaryKey(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		return extractor.extractPrimaryKey(bean);
	}

	public DataCacheEntry createDataCacheEntry() {
		return extractor.createDataCacheEntry();
	}
}
