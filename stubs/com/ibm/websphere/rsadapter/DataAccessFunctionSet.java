// Stand-in for WebSphere's com.ibm.websphere.rsadapter.DataAccessFunctionSet, implemented by the
// generated *BeanFunctionSet_* classes: runs one named SQL function on a JDBC connection.
package com.ibm.websphere.rsadapter;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public interface DataAccessFunctionSet {

	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord indexedRecord, Object conn) throws ResourceException;
}
