// Part of the WebSphere relational resource adapter stand-in: the javax.resource.cci.IndexedRecord
// that carries a CMP function's input values (set(i, v) grows the record as needed) and, from a
// query, its result rows (each an Object[] of the row's columns).
package com.ibm.ws.rsadapter.cci;

import java.util.ArrayList;

import javax.resource.cci.IndexedRecord;

public class IndexedRecordImpl extends ArrayList implements IndexedRecord {

	private String recordName;
	private String description;

	public IndexedRecordImpl(String recordName) {
		this.recordName = recordName;
	}

	public Object set(int index, Object element) {
		while (size() <= index)
			add(null);
		return super.set(index, element);
	}

	public String getRecordName() {
		return recordName;
	}

	public void setRecordName(String name) {
		recordName = name;
	}

	public String getRecordShortDescription() {
		return description;
	}

	public void setRecordShortDescription(String description) {
		this.description = description;
	}

	public Object clone() {
		return super.clone();
	}
}
