// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.description.TypeDesc:
// Apache Axis 1.4's type description, plus the generator's options.
package com.ibm.ws.webservices.engine.description;

import java.util.HashMap;

public class TypeDesc extends org.apache.axis.description.TypeDesc {

	private final HashMap options = new HashMap();

	public TypeDesc(Class javaClass) {
		super(javaClass);
	}

	public void setOption(String name, String value) {
		options.put(name, value);
	}
}
