// Stand-in for WebSphere's com.ibm.websphere.rsadapter.WSInteractionSpec: names the function of a
// CMP function set (a generated *BeanFunctionSet_*) that an interaction runs.
package com.ibm.websphere.rsadapter;

import javax.resource.cci.IndexedRecord;
import javax.resource.cci.InteractionSpec;

public interface WSInteractionSpec extends InteractionSpec {

	public String getFunctionSetName();

	public String getFunctionName();

	// the values a bean was read with, for an optimistic (OCC) store
	public IndexedRecord getOldRecord();
}
