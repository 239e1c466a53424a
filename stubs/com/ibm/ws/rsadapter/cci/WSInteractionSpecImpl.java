// Stand-in for WebSphere's com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl: function set class name
// and function name of one CMP data access.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

import javax.resource.cci.IndexedRecord;

public class WSInteractionSpecImpl implements WSInteractionSpec {

	private String functionSetName;
	private String functionName;
	private IndexedRecord oldRecord;

	public String getFunctionSetName() {
		return functionSetName;
	}

	public void setFunctionSetName(String functionSetName) {
		this.functionSetName = functionSetName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public IndexedRecord getOldRecord() {
		return oldRecord;
	}

	public void setOldRecord(IndexedRecord oldRecord) {
		this.oldRecord = oldRecord;
	}
}
