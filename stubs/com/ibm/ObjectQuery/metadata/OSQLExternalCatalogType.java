// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType): the
// columns of a table or bean type. Not read by the stand-in persistence.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogType extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogType(String homeName, String typeName, String beanClassName, OSQLExternalColumnDef[] columns,
			String[] primaryKeyColumnNames) {
	}
}
