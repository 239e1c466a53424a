/*
 * Writes an AccountInfo bean as one XML element whose nine children follow the field order in
 * AccountInfo_Helper: acctnum, transit, accttype, typename, balance, available, dateopened,
 * reference, lastupdate. serialize wraps addElements between startElement and endElement, with
 * addAttributes passing the caller's attributes through unchanged. Numeric properties are boxed
 * and handed to the inherited serializeChild with their XML Schema type. Each string property is
 * written with simpleElement unless it is null or the context asks for xsi:type, in which case it
 * goes through serializeChild. The QName constants at the end are shared by all instances.
 */
package com.ibm.bankdemo.ejb;

// Type Serializer.
//

public class AccountInfo_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    /**
     * Constructor
     */
    public AccountInfo_Ser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
           com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        // Stores the class, XML type and shared field metadata in BeanSerializer for the inherited
        // helpers.
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Top level serialize entry point
     */
    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes,
               java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
               throws java.io.IOException {

        // addAttributes runs first, so its result is what appears on the opening tag.
        context.startElement(name, addAttributes(attributes, value, context));
        // All children are written inside the element just opened.
        addElements(value, context);
        // Closes the element; each startElement needs this matching call, or later output would
        // nest inside it.
        context.endElement();
    }

    /**
     * Add any attributes we may have to contribute.
     */
    protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attributes,
               java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
               throws java.io.IOException {
        // No attributes are contributed; the caller's set, even null, is returned as is.
        return attributes;
    }

    /**
     * Write all our child elements.
     */
    protected void addElements(java.lang.Object value,
                       com.ibm.ws.webservices.engine.encoding.SerializationContext context)
                       throws java.io.IOException {

        // Throws ClassCastException if the value is not an AccountInfo.
        com.ibm.bankdemo.ejb.AccountInfo bean = (com.ibm.bankdemo.ejb.AccountInfo)value;

        // Holds each string getter's result so the getter runs once per property.
        java.lang.String strValue = null;
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getAcctnum()) == null) || context.shouldSendXSIType() ) {
            // A null acctnum, or a context wanting xsi:type, goes through serializeChild, which
            // decides how the value is written.
            serializeChild(ACCTNUM_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(ACCTNUM_QNAME, null, strValue.toString());
        }
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getTransit()) == null) || context.shouldSendXSIType() ) {
            // Same rule for transit.
            serializeChild(TRANSIT_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(TRANSIT_QNAME, null, strValue.toString());
        }
        // accttype is a primitive int, boxed to Integer and typed xsd:int; a bean whose accttype
        // was never set writes 0.
        serializeChild(ACCTTYPE_QNAME, null, new java.lang.Integer(bean.getAccttype()), INT_TYPE, true, null, context);
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getTypename()) == null) || context.shouldSendXSIType() ) {
            // Same string rule for typename.
            serializeChild(TYPENAME_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(TYPENAME_QNAME, null, strValue.toString());
        }
        // balance and available are boxed to Double as xsd:double and cannot be null, so they
        // always take the serializeChild path.
        serializeChild(BALANCE_QNAME, null, new java.lang.Double(bean.getBalance()), DOUBLE_TYPE, true, null, context);
        serializeChild(AVAILABLE_QNAME, null, new java.lang.Double(bean.getAvailable()), DOUBLE_TYPE, true, null, context);
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getDateopened()) == null) || context.shouldSendXSIType() ) {
            // dateopened is written as text, exactly as it is stored on the bean.
            serializeChild(DATEOPENED_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(DATEOPENED_QNAME, null, strValue.toString());
        }
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getReference()) == null) || context.shouldSendXSIType() ) {
            // Same string rule for reference.
            serializeChild(REFERENCE_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(REFERENCE_QNAME, null, strValue.toString());
        }
        // lastupdate is boxed to Long as xsd:long and written last.
        serializeChild(LASTUPDATE_QNAME, null, new java.lang.Long(bean.getLastupdate()), LONG_TYPE, true, null, context);

    }

    // QNames and TypeQNames for serialization
    private static final javax.xml.namespace.QName TYPENAME_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "typename");
    /**
     * Property names share the bean namespace; these must match the names the deserializer expects
     * for a round trip to work.
     */
    private static final javax.xml.namespace.QName LASTUPDATE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastupdate");
    private static final javax.xml.namespace.QName ACCTTYPE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "accttype");
    private static final javax.xml.namespace.QName ACCTNUM_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private static final javax.xml.namespace.QName AVAILABLE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "available");
    private static final javax.xml.namespace.QName REFERENCE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "reference");
    /**
     * INT_TYPE appears only here, since accttype is the only int property.
     */
    private static final javax.xml.namespace.QName INT_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    private static final javax.xml.namespace.QName STRING_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final javax.xml.namespace.QName TRANSIT_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "transit");
    private static final javax.xml.namespace.QName LONG_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long");
    private static final javax.xml.namespace.QName DOUBLE_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double");
    private static final javax.xml.namespace.QName DATEOPENED_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "dateopened");
    private static final javax.xml.namespace.QName BALANCE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance");
}
