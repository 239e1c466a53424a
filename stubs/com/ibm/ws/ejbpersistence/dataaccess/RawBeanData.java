// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.RawBeanData: one result row as the
// generated *BeanExtractor_* classes read it, by 1-based column position.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;

import java.math.BigDecimal;
import java.sql.Date;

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

	public Short getShort(int column) throws ErrorProcessingResultCollectionRow {
		Object value = get(column);
		return value == null ? null : new Short(((Number) value).shortValue());
	}

	public BigDecimal getBigDecimal(int column) throws ErrorProcessingResultCollectionRow {
		return (BigDecimal) get(column);
	}

	public Date getDate(int column) throws ErrorProcessingResultCollectionRow {
		return (Date) get(column);
	}

	public byte[] getBlobAsByteArray(int column) throws ErrorProcessingResultCollectionRow {
		Object value = get(column);
		if (value == null || value instanceof byte[])
			return (byte[]) value;
		throw new ErrorProcessingResultCollectionRow("column " + column + " is not binary", null);
	}
}
