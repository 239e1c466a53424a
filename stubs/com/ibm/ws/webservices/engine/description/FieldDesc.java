// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.description.FieldDesc:
// a field of a bean type, as Apache Axis 1.4's element description.
package com.ibm.ws.webservices.engine.description;

public class FieldDesc extends org.apache.axis.description.ElementDesc {

	// true: the element may repeat without bound
	public void setMaxOccurs(boolean unbounded) {
		setMaxOccursUnbounded(unbounded);
	}
}
