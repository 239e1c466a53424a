// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer:
// an Apache Axis 1.4 BeanDeserializer whose generated *_Deser subclass makes the bean (createValue) and
// sets each simple-typed element from its text (tryElementSetFromString; a nil element goes to
// tryElementSetFromObject with null). Other elements are left to Axis.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.FieldDesc;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Target;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BeanDeserializer extends org.apache.axis.encoding.ser.BeanDeserializer implements Deserializer {

	public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	// the bean Axis made in its constructor stays, where a subclass makes none
	public void createValue() {
	}

	protected boolean tryElementSetFromString(QName qName, String value) {
		return false;
	}

	protected boolean tryAttributeSetFromString(QName qName, String value) {
		return false;
	}

	protected boolean tryElementSetFromObject(QName qName, Object value) {
		return false;
	}

	protected boolean tryElementSetFromList(QName qName, List values) {
		return false;
	}

	public void startElement(String namespace, String localName, String prefix, Attributes attributes,
			DeserializationContext context) throws SAXException {
		createValue();
		super.startElement(namespace, localName, prefix, attributes, context);
	}

	public SOAPHandler onStartChild(String namespace, String localName, String prefix, Attributes attributes,
			DeserializationContext context) throws SAXException {
		final QName qName = QNameTable.createQName(namespace, localName);
		FieldDesc field = null;
		if (typeDesc != null) {
			String fieldName = typeDesc.getFieldNameForElement(qName, false);
			if (fieldName != null)
				field = typeDesc.getFieldByName(fieldName);
		}
		if (field == null || field.getXmlType() == null || !Constants.isSchemaXSD(field.getXmlType().getNamespaceURI())
				|| (field instanceof ElementDesc && ((ElementDesc) field).isMaxOccursUnbounded()))
			return super.onStartChild(namespace, localName, prefix, attributes, context);
		org.apache.axis.encoding.ser.SimpleDeserializer text = new org.apache.axis.encoding.ser.SimpleDeserializer(String.class,
				Constants.XSD_STRING);
		text.registerValueTarget(new Target() {
			public void set(Object value) throws SAXException {
				if (value == null)
					tryElementSetFromObject(qName, null);
				else
					tryElementSetFromString(qName, (String) value);
			}
		});
		addChildDeserializer(text);
		return text;
	}
}
