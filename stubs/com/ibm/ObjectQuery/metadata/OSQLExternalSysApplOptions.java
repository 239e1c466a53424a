// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions).
// Not read by the stand-in persistence.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalSysApplOptions extends OSQLExternalCatalogEntry {

	public OSQLExternalSysApplOptions(int a, boolean b) {
	}
}
