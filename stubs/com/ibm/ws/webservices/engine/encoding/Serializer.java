// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.encoding.Serializer:
// an Apache Axis 1.4 serializer.
package com.ibm.ws.webservices.engine.encoding;

public interface Serializer extends org.apache.axis.encoding.Serializer {
}
