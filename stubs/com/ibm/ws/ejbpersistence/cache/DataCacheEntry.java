// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.cache.DataCacheEntry, the base of the generated
// *BeanCacheEntryImpl_* classes that hold a CMP bean's persistent field values.
package com.ibm.ws.ejbpersistence.cache;

public abstract class DataCacheEntry {
}
