/*
 * Writes a CustomerInfo bean as one XML element whose children are its five string properties, in
 * the order personid, firstname, lastname, prefix, ssn. The engine calls serialize, which opens
 * the element with the attributes from addAttributes, writes the children through addElements and
 * then closes it. Each property either goes straight to a plain text element or falls back to the
 * inherited serializeChild when it is null or the context asks for xsi:type information.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class CustomerInfo_Ser extends BeanSerializer {
  // QNames of the bean's elements and of the xsd:string type
  private static final javax.xml.namespace.QName LASTNAME_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastname");
  private static final javax.xml.namespace.QName PERSONID_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid");
  /**
   * Schema type passed to serializeChild for every property, since all five are strings.
   */
  private static final javax.xml.namespace.QName STRING_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
  private static final javax.xml.namespace.QName SSN_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "ssn");
  private static final javax.xml.namespace.QName PREFIX_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "prefix");
  private static final javax.xml.namespace.QName FIRSTNAME_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "firstname");

  public CustomerInfo_Ser(Class _javaType, QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
    super(_javaType, _xmlType, _typeDesc);
  }

  /**
  * This is the public serialize method that will be called by the web services engine
  */
  public void serialize(
    QName name, Attributes attributes,
    Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {

    // The start and end calls must bracket addElements so that the property elements are nested
    // inside the element named by name.
    context.startElement(name, addAttributes(attributes, value, context));

    addElements(value, context);

    context.endElement();

  }

  /**
   * Returns the caller's attributes unchanged, because the helper's TypeDesc maps every property
   * to an element and none to an attribute.
   */
  protected org.xml.sax.Attributes addAttributes(
    Attributes _attrs,
    Object value,
    com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {
    return _attrs;
  }
    

  protected void addElements(
    Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {

    // A value of any other type throws ClassCastException here, after serialize has already opened
    // the element.
    com.ibm.bankdemo.ejb.CustomerInfo bean = (com.ibm.bankdemo.ejb.CustomerInfo) value;

    QName fieldQName;
    String fieldValue;
    // Each property is written as a child element.
    fieldQName = PERSONID_QNAME;
    fieldValue = bean.getPersonid();

    // The direct path needs a non-null value and a context that does not want xsi:type. A null
    // value is never skipped: it goes to serializeChild with the xsd:string type, which decides
    // how to write it. For example, a null firstname takes the serializeChild branch even when
    // shouldSendXSIType is false.
    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      context.simpleElement(fieldQName, null, fieldValue.toString());
    }
    else 
    serializeChild(
            fieldQName, 
            null, 
            fieldValue, 
            STRING_QNAME, 
            true, 
            null, context);

    fieldQName = FIRSTNAME_QNAME;
    fieldValue = bean.getFirstname();

    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      context.simpleElement(fieldQName, null, fieldValue.toString());
    }
    else 
    serializeChild(
            fieldQName, 
            null, 
            fieldValue, 
            STRING_QNAME, 
            true, 
            null, context);

    fieldQName = LASTNAME_QNAME;
    fieldValue = bean.getLastname();

    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      context.simpleElement(fieldQName, null, fieldValue.toString());
    }
    else 
    serializeChild(
            fieldQName, 
            null, 
            fieldValue, 
            STRING_QNAME, 
            true, 
            null, context);

    fieldQName = PREFIX_QNAME;
    fieldValue = bean.getPrefix();

    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      context.simpleElement(fieldQName, null, fieldValue.toString());
    }
    else 
    serializeChild(
            fieldQName, 
            null, 
            fieldValue, 
            STRING_QNAME, 
            true, 
            null, context);

    // Every property follows the same pattern. A new property needs its own QName constant, a
    // block here and a matching field descriptor in CustomerInfo_Helper.
    fieldQName = SSN_QNAME;
    fieldValue = bean.getSsn();

    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      context.simpleElement(fieldQName, null, fieldValue.toString());
    }
    else 
    serializeChild(
            fieldQName, 
            null, 
            fieldValue, 
            STRING_QNAME, 
            true, 
            null, context);

  }
}
