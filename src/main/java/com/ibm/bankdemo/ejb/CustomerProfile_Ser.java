/*
 * Writes a CustomerProfile bean as one XML element whose child elements are its eleven string
 * properties. serialize opens the element with the attributes returned by addAttributes, calls
 * addElements to write the children, and closes it, so all output for the bean sits inside that
 * one element. addElements repeats one pattern per property: read the getter, then either write a
 * plain text element directly or pass the value to the inherited serializeChild with the
 * xsd:string type.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class CustomerProfile_Ser extends BeanSerializer {
  // QNames of the bean's elements and of the xsd:string type
  private static final javax.xml.namespace.QName RATING_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "rating");
  /**
   * Element names in the bean namespace, matching the XML names registered in
   * CustomerProfile_Helper; they are used only as element names, so their declaration order here
   * has no effect on the output.
   */
  private static final javax.xml.namespace.QName STATE_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "state");
  private static final javax.xml.namespace.QName EMAIL_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "email");
  private static final javax.xml.namespace.QName ZIPCODE_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "zipcode");
  private static final javax.xml.namespace.QName PHONEWORK_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonework");
  private static final javax.xml.namespace.QName PHONEHOME_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonehome");
  private static final javax.xml.namespace.QName COUNTRY_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "country");
  private static final javax.xml.namespace.QName PERSONID_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid");
  private static final javax.xml.namespace.QName CITY_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "city");
  /**
   * xsd:string, passed to serializeChild as the type of every property.
   */
  private static final javax.xml.namespace.QName STRING_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
  private static final javax.xml.namespace.QName ADDRLINE1_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline1");
  private static final javax.xml.namespace.QName ADDRLINE2_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline2");

  /**
   * When CustomerProfile_Helper builds this serializer, _typeDesc is that helper's shared
   * instance.
   */
  public CustomerProfile_Ser(Class _javaType, QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
    super(_javaType, _xmlType, _typeDesc);
  }

  /**
  * This is the public serialize method that will be called by the web services engine
  */
  public void serialize(
    QName name, Attributes attributes,
    Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {

    // addAttributes is evaluated before startElement, so any attributes it returns land on this
    // element's start tag.
    context.startElement(name, addAttributes(attributes, value, context));

    addElements(value, context);

    // Closes the element opened above; it must come after addElements so the children stay nested.
    context.endElement();

  }

  /**
   * Passes the incoming attributes through untouched, since no CustomerProfile property is mapped
   * to an attribute.
   */
  protected org.xml.sax.Attributes addAttributes(
    Attributes _attrs,
    Object value,
    com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {
    return _attrs;
  }
    

  /**
   * The output order is fixed by the sequence of blocks below: personid, addrline1, addrline2,
   * city, state, country, zipcode, phonehome, phonework, email, rating.
   */
  protected void addElements(
    Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
    throws java.io.IOException {

    // A value of any other type throws ClassCastException here, after serialize has already
    // written the start tag.
    com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile) value;

    QName fieldQName;
    String fieldValue;
    // Each property is written as a child element.
    fieldQName = PERSONID_QNAME;
    fieldValue = bean.getPersonid();

    // The direct path needs a non-null value and a context that does not want xsi:type; in every
    // other case serializeChild gets the value with xsd:string. For example, with city set to a
    // non-null string and shouldSendXSIType false, one plain city element is written. If city is
    // null, it still reaches serializeChild rather than being left out.
    if ((fieldValue != null) && !context.shouldSendXSIType()) {
      // toString on a String returns the same string, so the element text is the property value
      // unchanged.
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

    // Each block after this one repeats the personid logic for one more property; only the QName
    // and the getter change.
    fieldQName = ADDRLINE1_QNAME;
    fieldValue = bean.getAddrline1();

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

    fieldQName = ADDRLINE2_QNAME;
    fieldValue = bean.getAddrline2();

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

    fieldQName = CITY_QNAME;
    fieldValue = bean.getCity();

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

    fieldQName = STATE_QNAME;
    fieldValue = bean.getState();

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

    fieldQName = COUNTRY_QNAME;
    fieldValue = bean.getCountry();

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

    fieldQName = ZIPCODE_QNAME;
    fieldValue = bean.getZipcode();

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

    fieldQName = PHONEHOME_QNAME;
    fieldValue = bean.getPhonehome();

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

    fieldQName = PHONEWORK_QNAME;
    fieldValue = bean.getPhonework();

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

    fieldQName = EMAIL_QNAME;
    fieldValue = bean.getEmail();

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

    fieldQName = RATING_QNAME;
    // rating is read as a String like the rest, so no number conversion happens on the way out.
    fieldValue = bean.getRating();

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
