/*
 * Writes a CustomerImage as one element whose children are personid and imagetype, as strings,
 * followed by one imagedata element per entry of the image array. serialize opens the element, has
 * addElements emit the children in that order, and closes it. The string fields always reach
 * either simpleElement or serializeChild, even when null, but a null image array makes no call at
 * all.
 */
package com.ibm.bankdemo.ejb;

public class CustomerImage_Ser
    extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    // Static QNames
    private static final javax.xml.namespace.QName personidQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "personid");
    /**
     * Schema type given to each single imagedata entry, not to the array as a whole.
     */
    private static final javax.xml.namespace.QName byteType = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "byte");
    private static final javax.xml.namespace.QName imagedataQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "imagedata");
    private static final javax.xml.namespace.QName stringType = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "string");
    private static final javax.xml.namespace.QName imagetypeQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "imagetype");


    public CustomerImage_Ser(java.lang.Class _javaType,
                             javax.xml.namespace.QName _xmlType,
                             com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(_javaType, _xmlType, typeDesc);
    }

    public void serialize(javax.xml.namespace.QName name,
                          org.xml.sax.Attributes attributes,
                          java.lang.Object value,
                          com.ibm.ws.webservices.engine.encoding.SerializationContext context)
            throws java.io.IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Adds no attributes; every property becomes a child element.
     */
    protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attributes,
                                                   java.lang.Object value,
                                                   com.ibm.ws.webservices.engine.encoding.SerializationContext context)
            throws java.io.IOException {
        return attributes;
    }

    protected void addElements(java.lang.Object value,
                               com.ibm.ws.webservices.engine.encoding.SerializationContext context)
        throws java.io.IOException {
        com.ibm.bankdemo.ejb.CustomerImage bean =
            (com.ibm.bankdemo.ejb.CustomerImage)value;

        java.lang.Object simplePropValue = null;
        javax.xml.namespace.QName qname = null;

        qname = personidQName;
        simplePropValue = bean.getPersonid();
        // Direct text for a non-null value when xsi:type is not requested; otherwise
        // serializeChild describes the value as xsd:string.
        if (simplePropValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, simplePropValue.toString());
        } else {
            serializeChild(qname, null, simplePropValue, stringType, true, null,
                           context);
        }

        qname = imagetypeQName;
        simplePropValue = bean.getImagetype();
        if (simplePropValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, simplePropValue.toString());
        } else {
            serializeChild(qname, null, simplePropValue, stringType, true, null,
                           context);
        }

        // Each byte of the image is written as its own element
        qname = imagedataQName;
        simplePropValue = bean.getImagedata();
        // A null array skips the loop, and an empty one runs it zero times, so both write no
        // imagedata element.
        if (simplePropValue != null) {
            // Reflection reads the length and each entry, so any array type works and each entry
            // comes back boxed. A non-array value makes Array.getLength throw
            // IllegalArgumentException. For example, a three-byte array makes three serializeChild
            // calls, for entries 0, 1 and 2.
            for (int i = 0; i < java.lang.reflect.Array.getLength(
                    simplePropValue); i++) {
                serializeChild(qname, null,
                               java.lang.reflect.Array.get(simplePropValue,
                                                           i), byteType, false,
                               null, context);
            }
        }
    }
}
