/*
 * Writes an AccountHistory bean as one XML element whose children are its properties, in the fixed
 * order txnid, userid, acctnum, txndetail, amount, balance, updated. serialize opens the element
 * with the attributes from addAttributes, lets addElements write every child, then closes the
 * element. Primitive properties are boxed and handed to the inherited serializeChild with their
 * XML Schema type. String properties use the cheaper simpleElement path unless the value is null
 * or the context wants xsi:type information. The element and type QNames are static constants
 * built once for the class.
 */
package com.ibm.bankdemo.ejb;

// Type Serializer.
//

public class AccountHistory_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    /**
     * Constructor
     */
    public AccountHistory_Ser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
           com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        // Hands the Java class, XML type and field metadata to BeanSerializer, which keeps them
        // for the inherited helpers used below.
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Top level serialize entry point
     */
    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes,
               java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
               throws java.io.IOException {

        // addAttributes is evaluated before startElement runs, so whatever it returns lands on the
        // opening tag.
        context.startElement(name, addAttributes(attributes, value, context));
        // Children must be written between startElement and endElement; reordering these calls
        // would place them outside the element.
        addElements(value, context);
        context.endElement();
    }

    /**
     * Add any attributes we may have to contribute.
     */
    protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attributes,
               java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
               throws java.io.IOException {
        // The bean contributes no attributes of its own, so the caller's set, even a null one,
        // passes through unchanged.
        return attributes;
    }

    /**
     * Write all our child elements.
     */
    protected void addElements(java.lang.Object value,
                       com.ibm.ws.webservices.engine.encoding.SerializationContext context)
                       throws java.io.IOException {

        // The cast throws ClassCastException for any value that is not an AccountHistory.
        com.ibm.bankdemo.ejb.AccountHistory bean = (com.ibm.bankdemo.ejb.AccountHistory)value;

        // Reused holder, reassigned inside each string test below so each getter is called only
        // once.
        java.lang.String strValue = null;

        // txnid is a primitive long and so can never be null; it is boxed and typed xsd:long. The
        // order of these calls is the order of the child elements in the output.
        serializeChild(TXNID_QNAME, null, new java.lang.Long(bean.getTxnid()), LONG_TYPE, true, null, context);
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getUserid()) == null) || context.shouldSendXSIType() ) {
            // serializeChild receives the null itself, so how a missing userid appears is decided
            // by the inherited serializer rather than here.
            serializeChild(USERID_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(USERID_QNAME, null, strValue.toString());
        }
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getAcctnum()) == null) || context.shouldSendXSIType() ) {
            // Same rule as userid: a null acctnum, or a context asking for xsi:type, goes through
            // serializeChild.
            serializeChild(ACCTNUM_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(ACCTNUM_QNAME, null, strValue.toString());
        }
        // Try simple type serialization for a nillable simple type that we have not told
        // XML is nillable.  If the value is null, switch to a literal serialization.
        if (((strValue = bean.getTxndetail()) == null) || context.shouldSendXSIType() ) {
            // Same rule again for txndetail.
            serializeChild(TXNDETAIL_QNAME, null, strValue, STRING_TYPE, true, null, context);
        } else {
            // Normal simple type serialization
            context.simpleElement(TXNDETAIL_QNAME, null, strValue.toString());
        }
        // amount and balance are primitive doubles, boxed to Double and typed xsd:double; 0.0 is
        // written as a real value, not as absence.
        serializeChild(AMOUNT_QNAME, null, new java.lang.Double(bean.getAmount()), DOUBLE_TYPE, true, null, context);
        serializeChild(BALANCE_QNAME, null, new java.lang.Double(bean.getBalance()), DOUBLE_TYPE, true, null, context);
        // updated is written last as xsd:long.
        serializeChild(UPDATED_QNAME, null, new java.lang.Long(bean.getUpdated()), LONG_TYPE, true, null, context);

    }

    // QNames and TypeQNames for serialization
    private static final javax.xml.namespace.QName TXNDETAIL_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txndetail");
    /**
     * Property QNames use the bean namespace, while the *_TYPE constants use the XML Schema
     * namespace.
     */
    private static final javax.xml.namespace.QName LONG_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long");
    private static final javax.xml.namespace.QName USERID_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "userid");
    private static final javax.xml.namespace.QName STRING_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final javax.xml.namespace.QName TXNID_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txnid");
    private static final javax.xml.namespace.QName UPDATED_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "updated");
    private static final javax.xml.namespace.QName BALANCE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance");
    private static final javax.xml.namespace.QName AMOUNT_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "amount");
    private static final javax.xml.namespace.QName ACCTNUM_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private static final javax.xml.namespace.QName DOUBLE_TYPE = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double");
}
