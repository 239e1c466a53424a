/*
 * Fills a new CustomerInfo from XML elements. createValue makes the bean, and
 * tryElementSetFromString sets personid, firstname, lastname, prefix or ssn from the element text
 * when the name matches. Every other name, every attribute, every list and every non-null object
 * value is declined by returning false. Only a null object value is reported as handled.
 */
package com.ibm.bankdemo.ejb;

public class CustomerInfo_Deser
    extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    // Static QNames
    private static final javax.xml.namespace.QName lastnameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "lastname");
    private static final javax.xml.namespace.QName personidQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "personid");
    private static final javax.xml.namespace.QName ssnQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "ssn");
    private static final javax.xml.namespace.QName prefixQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "prefix");
    private static final javax.xml.namespace.QName firstnameQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "firstname");


    public CustomerInfo_Deser(java.lang.Class _javaType,
                              javax.xml.namespace.QName _xmlType,
                              com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(_javaType, _xmlType, typeDesc);
    }

    /**
     * Must run before tryElementSetFromString, which casts the inherited value field to
     * CustomerInfo and calls setters on it.
     */
    public void createValue() {
        value = new com.ibm.bankdemo.ejb.CustomerInfo();
    }

    /**
     * Try setting simple element from string.
     */
    protected boolean tryElementSetFromString(final javax.xml.namespace.QName qName,
                                              final java.lang.String stringValue) {
        // Names are compared with ==, so a match needs the very QName instances QNameTable
        // returned for these static fields; an equal but separate QName would fall through to
        // false.
        if (qName == personidQName) {
            ((com.ibm.bankdemo.ejb.CustomerInfo)value).setPersonid(stringValue);
            return true;
        }

        if (qName == firstnameQName) {
            ((com.ibm.bankdemo.ejb.CustomerInfo)value).setFirstname(stringValue);
            return true;
        }

        if (qName == lastnameQName) {
            ((com.ibm.bankdemo.ejb.CustomerInfo)value).setLastname(stringValue);
            return true;
        }

        if (qName == prefixQName) {
            ((com.ibm.bankdemo.ejb.CustomerInfo)value).setPrefix(stringValue);
            return true;
        }

        if (qName == ssnQName) {
            ((com.ibm.bankdemo.ejb.CustomerInfo)value).setSsn(stringValue);
            return true;
        }

        // Reached for any name outside the five string fields.
        return false;
    }

    /**
     * Try setting attribute from string.
     */
    protected boolean tryAttributeSetFromString(final javax.xml.namespace.QName qName,
                                                final java.lang.String stringValue) {

        // No bean property maps to an XML attribute, so every attribute is declined.
        return false;
    }

    /**
     * Try setting simple element from object.
     */
    protected boolean tryElementSetFromObject(final javax.xml.namespace.QName qName,
                                              final java.lang.Object value) {

        // Here value is the parameter, which shadows the bean field. A null is accepted and leaves
        // the bean's properties unset, while a non-null object is declined.
        if (value == null) {
            return true;
        }

        return false;
    }

    /**
     * Try setting simple element from list.
     */
    protected boolean tryElementSetFromList(final javax.xml.namespace.QName qName,
                                            final java.util.List list) {
        // Lists are never accepted, since every property is a single string.
        return false;
    }

}
