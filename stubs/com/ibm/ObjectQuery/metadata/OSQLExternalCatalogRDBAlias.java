// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias):
// a bean's table. Not read by the stand-in persistence.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogRDBAlias extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogRDBAlias(String homeName, String aliasName, String dbType, String tableName,
			String typeName, int a, int b, int c) {
	}
}
