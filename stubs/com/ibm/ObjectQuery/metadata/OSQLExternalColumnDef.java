// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef): one
// column of a catalog type. Not read by the stand-in persistence.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalColumnDef {

	public OSQLExternalColumnDef(String name, String typeName, int a, String b, int c, boolean d, int e, int f,
			int g, boolean h, int i, int j, int k, boolean l) {
	}
}
