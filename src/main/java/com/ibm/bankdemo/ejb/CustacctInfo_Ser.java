/*
 * Writes a CustacctInfo bean as one XML element holding eight string child elements, in the fixed
 * order personid, firstname, lastname, prefix, ssn, phonehome, acctnum, typename. serialize opens
 * the element with whatever attributes addAttributes returns, lets addElements emit the children,
 * then closes it, so the start and end calls must stay paired around the children. A property is
 * written directly as text when it is non-null and the context does not ask for xsi:type.
 * Otherwise it goes through the inherited serializeChild with the xsd:string type.
 */
package com.ibm.bankdemo.ejb;

public class CustacctInfo_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    // Static QNames
    private static final javax.xml.namespace.QName typenameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "typename");
    private static final javax.xml.namespace.QName prefixQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "prefix");
    private static final javax.xml.namespace.QName phonehomeQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonehome");
    private static final javax.xml.namespace.QName acctnumQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private static final javax.xml.namespace.QName personidQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid");
    private static final javax.xml.namespace.QName lastnameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastname");
    private static final javax.xml.namespace.QName ssnQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "ssn");
    /**
     * Schema type passed to serializeChild for every property, since all eight bean properties are
     * strings.
     */
    private static final javax.xml.namespace.QName stringType = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final javax.xml.namespace.QName firstnameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "firstname");

    /**
     * Receives the shared typeDesc from CustacctInfo_Helper.getSerializer.
     */
    public CustacctInfo_Ser(
        java.lang.Class _javaType, javax.xml.namespace.QName _xmlType, 
        com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(_javaType, _xmlType, typeDesc);
    }

    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes, 
                          java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
        throws java.io.IOException {
	    // addAttributes is evaluated before startElement is called, so any attributes it returns
	    // land on the opening tag.
	    context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Adds no attributes, because every bean property is written as a child element; the caller's
     * attributes pass through unchanged.
     */
    protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attributes, java.lang.Object value, 
                                                       com.ibm.ws.webservices.engine.encoding.SerializationContext context)
        throws java.io.IOException {
        return attributes;
    }
    
	protected void addElements(java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
		 throws java.io.IOException {
		// The cast requires value to be a CustacctInfo. Any other type throws ClassCastException
		// after the opening tag has already been started by serialize.
		com.ibm.bankdemo.ejb.CustacctInfo bean = (com.ibm.bankdemo.ejb.CustacctInfo) value;

		// qname and simplePropValue are reused for each property in turn, so each block below must
		// set both before its test.
		java.lang.Object simplePropValue = null;
		javax.xml.namespace.QName qname = null;
	
		qname = personidQName;
		simplePropValue = bean.getPersonid();
		// For example, a personid of "P1" with xsi:type off goes to simpleElement with the text
		// P1. A null personid, or any personid when xsi:type is on, takes the serializeChild
		// branch, which is given xsd:string to describe it.
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = firstnameQName;
		simplePropValue = bean.getFirstname();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = lastnameQName;
		simplePropValue = bean.getLastname();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = prefixQName;
		simplePropValue = bean.getPrefix();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = ssnQName;
		simplePropValue = bean.getSsn();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = phonehomeQName;
		simplePropValue = bean.getPhonehome();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = acctnumQName;
		simplePropValue = bean.getAcctnum();
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}

		qname = typenameQName;
		simplePropValue = bean.getTypename();
		// typename is the last property. Adding a property means adding a QName constant, a block
		// here in its position, and a matching descriptor in CustacctInfo_Helper.
		if (simplePropValue != null && !context.shouldSendXSIType()) 
			context.simpleElement(qname, null, simplePropValue.toString());	
		else 
		{
			serializeChild(qname, null, 
	    			simplePropValue, stringType, true, null, context);		
		}
	}
}
