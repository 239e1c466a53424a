// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.encoding.Deserializer:
// an Apache Axis 1.4 deserializer.
package com.ibm.ws.webservices.engine.encoding;

public interface Deserializer extends org.apache.axis.encoding.Deserializer {
}
