// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView): how a
// bean type maps onto its table. Not read by the stand-in persistence.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogView extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogView(String homeName, String viewName, String aliasName, String[] localPathSpecs,
			String[] externalPathSpecs, String query, String a, String[] externalTypeNames, int b, String c) {
	}
}
