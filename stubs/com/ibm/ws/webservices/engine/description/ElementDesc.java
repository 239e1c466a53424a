// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.description.ElementDesc:
// a bean field written as an XML element.
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc {
}
