// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.utils.QNameTable: one
// shared QName instance per namespace and local name, so that generated deserializers can compare
// element names with ==.
package com.ibm.ws.webservices.engine.utils;

import java.util.HashMap;

import javax.xml.namespace.QName;

public class QNameTable {

	private static final HashMap table = new HashMap();

	public static synchronized QName createQName(String namespaceURI, String localPart) {
		QName qName = new QName(namespaceURI == null ? "" : namespaceURI, localPart);
		QName shared = (QName) table.get(qName);
		if (shared == null) {
			table.put(qName, qName);
			shared = qName;
		}
		return shared;
	}
}
