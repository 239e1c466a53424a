// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor: reads a CMP bean's
// data and primary key out of a result row.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public interface EJBExtractor {

	public DataCacheEntry extractData(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

	public Object extractPrimaryKey(RawBeanData bean) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

	public DataCacheEntry createDataCacheEntry();
}
