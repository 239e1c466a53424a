/*
 * Rebuilds a CustomerProfile bean from incoming XML. createValue puts an empty bean into the
 * inherited value field. tryElementSetFromString then copies the text of each child element into
 * the matching setter, found by the element's QName. The other three hooks accept nothing except a
 * null element value, so attributes, object values and lists are left to the caller.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import java.util.List;

import javax.xml.namespace.QName;

public class CustomerProfile_Deser extends BeanDeserializer {

  /**
   * These constants are compared with == below, so an incoming QName matches only if it is this
   * very instance, not merely an equal one.
   */
  private static final javax.xml.namespace.QName RATING_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "rating");
  private static final javax.xml.namespace.QName STATE_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "state");
  private static final javax.xml.namespace.QName EMAIL_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "email");
  private static final javax.xml.namespace.QName ZIPCODE_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "zipcode");
  private static final javax.xml.namespace.QName PHONEWORK_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonework");
  private static final javax.xml.namespace.QName PHONEHOME_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonehome");
  private static final javax.xml.namespace.QName COUNTRY_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "country");
  private static final javax.xml.namespace.QName PERSONID_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid");
  private static final javax.xml.namespace.QName CITY_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "city");
  private static final javax.xml.namespace.QName ADDRLINE1_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline1");
  private static final javax.xml.namespace.QName ADDRLINE2_QNAME = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline2");

  /**
  * Constructor
  */
  public CustomerProfile_Deser(Class javaType, QName xmlType,
                 com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
    super(javaType, xmlType, typeDesc);
  }

  /**
   * This must run before any try method, because each branch casts value to CustomerProfile and
   * calls a setter on it.
   */
  public void createValue()
    {
    value = (Object) new com.ibm.bankdemo.ejb.CustomerProfile();
  }

  /**
   * Returns true when qName is one of the eleven profile elements and the text b has been stored;
   * false means the element was not set here. A repeated element calls its setter again, so the
   * last occurrence wins. Every property, rating included, is kept as the raw string with no
   * parsing.
   */
  protected boolean tryElementSetFromString(QName qName, String b)
    {
    if (qName == PERSONID_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setPersonid(b);
      return true;
    } else
    if (qName == ADDRLINE1_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setAddrline1(b);
      return true;
    } else
    if (qName == ADDRLINE2_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setAddrline2(b);
      return true;
    } else
    if (qName == CITY_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setCity(b);
      return true;
    } else
    if (qName == STATE_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setState(b);
      return true;
    } else
    if (qName == COUNTRY_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setCountry(b);
      return true;
    } else
    if (qName == ZIPCODE_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setZipcode(b);
      return true;
    } else
    if (qName == PHONEHOME_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setPhonehome(b);
      return true;
    } else
    if (qName == PHONEWORK_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setPhonework(b);
      return true;
    } else
    if (qName == EMAIL_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setEmail(b);
      return true;
    } else
    if (qName == RATING_QNAME) {
      com.ibm.bankdemo.ejb.CustomerProfile bean = (com.ibm.bankdemo.ejb.CustomerProfile)value;
      bean.setRating(b);
      return true;
    } else
    return false;
  }
    
  /**
   * No property maps to an attribute, so no attribute is ever set here.
   */
  protected boolean tryAttributeSetFromString(QName qName, String b)
    {
    return false;
  }

  /**
   * The parameter value shadows the inherited value field, so this checks the incoming object. A
   * null is reported as handled without touching the bean, which leaves that property as the new
   * bean holds it. Any non-null object is refused.
   */
  protected boolean tryElementSetFromObject(QName qName, Object value)
    {
    if (value == null) return true;
    return false;
  }

  /**
   * No property is a list or an array.
   */
  protected boolean tryElementSetFromList(QName qName, List list)
    {
    return false;
  }

}
