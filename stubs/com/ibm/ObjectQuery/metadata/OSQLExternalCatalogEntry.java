// Stand-in for WebSphere's query metadata (com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry): the
// catalog entries a generated *BeanAdaptorBinding_* describes its bean's tables with. The stand-in
// persistence runs the generated SQL and does not read this metadata.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogEntry {
}
