/*
 * Stand-in for DB2 Everyplace's JDBC data source com.ibm.db2e.jdbc.DB2eDataSource: the URL
 * jdbc:db2e:<path> opens (and creates if missing) an embedded Apache Derby database at <path>.
 */
package com.ibm.db2e.jdbc;

import org.apache.derby.jdbc.EmbeddedDataSource;

public class DB2eDataSource extends EmbeddedDataSource {

	private static final String URL_PREFIX = "jdbc:db2e:";

	public void setUrl(String url) {
		setDatabaseName(url.substring(URL_PREFIX.length()));
		setCreateDatabase("create");
	}
}
