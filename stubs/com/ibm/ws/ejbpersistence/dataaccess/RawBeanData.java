// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.RawBeanData: one result row as the
// generated *BeanExtractor_* classes read it, by 1-based column position.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;

public class RawBeanData {

	private final Object[] row;

	public RawBeanData(Object[] row) {
		this.row = row;
	}

	private Object get(int column) throws ErrorProcessingResultCollectionRow {
		if (column < 1 || column > row.length)
			throw new ErrorProcessingResultCollectionRow("no column " + column + " in a row of " + row.length, null);
		return row[column - 1];
	}

	public String getString(int column) throws ErrorProcessingResultCollectionRow {
		Object value = get(column);
		return value == null ? null : value.toString();
	}

	public byte[] getBlobAsByteArray(int column) throws ErrorProcessingResultCollectionRow {
		Object value = get(column);
		if (value == null || value instanceof byte[])
			return (byte[]) value;
		throw new ErrorProcessingResultCollectionRow("column " + column + " is not binary", null);
	}
}
