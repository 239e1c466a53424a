// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor, the base of the
// generated *BeanExtractor_* classes: which result columns hold the key and which the data.
package com.ibm.ws.ejbpersistence.dataaccess;

public abstract class AbstractEJBExtractor implements EJBExtractor {

	private int[] primaryKeyColumns;
	private int[] dataColumns;

	public int[] getPrimaryKeyColumns() {
		return primaryKeyColumns;
	}

	public void setPrimaryKeyColumns(int[] primaryKeyColumns) {
		this.primaryKeyColumns = primaryKeyColumns;
	}

	public int[] getDataColumns() {
		return dataColumns;
	}

	public void setDataColumns(int[] dataColumns) {
		this.dataColumns = dataColumns;
	}

	public abstract String getHomeName();

	public abstract int getChunkLength();
}
