// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.encoding.SerializationContext:
// the generated *_Ser classes write through it onto an Apache Axis 1.4 serialization context.
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SerializationContext {

	private final org.apache.axis.encoding.SerializationContext axisContext;

	public SerializationContext(org.apache.axis.encoding.SerializationContext axisContext) {
		this.axisContext = axisContext;
	}

	public org.apache.axis.encoding.SerializationContext getAxisContext() {
		return axisContext;
	}

	public void startElement(QName qName, Attributes attributes) throws IOException {
		axisContext.startElement(qName, attributes);
	}

	public void endElement() throws IOException {
		axisContext.endElement();
	}

	public boolean shouldSendXSIType() {
		return axisContext.shouldSendXSIType();
	}

	// an element holding only the given text
	public void simpleElement(QName qName, Attributes attributes, String text) throws IOException {
		axisContext.startElement(qName, attributes);
		axisContext.writeSafeString(text);
		axisContext.endElement();
	}
}
