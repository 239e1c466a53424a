/*
 * Fills a new CustomerImage from parsed XML. createValue makes the bean, and the try methods set
 * its properties, each returning true only for input it has handled. Only personid and imagetype
 * are set from element text. imagedata, attributes, lists and non-null object values are all
 * declined with false.
 */
package com.ibm.bankdemo.ejb;

public class CustomerImage_Deser
    extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    // Static QNames
    private static final javax.xml.namespace.QName personidQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "personid");
    private static final javax.xml.namespace.QName imagedataQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "imagedata");
    private static final javax.xml.namespace.QName imagetypeQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://ejb.bankdemo.ibm.com", "imagetype");


    public CustomerImage_Deser(java.lang.Class _javaType,
                               javax.xml.namespace.QName _xmlType,
                               com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(_javaType, _xmlType, typeDesc);
    }

    /**
     * Must run before any try method, since they cast the inherited value field and call setters
     * on it.
     */
    public void createValue() {
        value = new com.ibm.bankdemo.ejb.CustomerImage();
    }

    /**
     * Try setting simple element from string.
     */
    protected boolean tryElementSetFromString(final javax.xml.namespace.QName qName,
                                              final java.lang.String stringValue) {
        // Names are matched with == rather than equals, so a match needs the very QName instance
        // QNameTable.createQName returned for these static fields; an equal but separate QName
        // falls through.
        if (qName == personidQName) {
            ((com.ibm.bankdemo.ejb.CustomerImage)value).setPersonid(stringValue);
            return true;
        }

        if (qName == imagetypeQName) {
            ((com.ibm.bankdemo.ejb.CustomerImage)value).setImagetype(stringValue);
            return true;
        }

        // imagedata and any unknown name end here with false.
        return false;
    }

    /**
     * Try setting attribute from string.
     */
    protected boolean tryAttributeSetFromString(final javax.xml.namespace.QName qName,
                                                final java.lang.String stringValue) {

        return false;
    }

    /**
     * Try setting simple element from object.
     */
    protected boolean tryElementSetFromObject(final javax.xml.namespace.QName qName,
                                              final java.lang.Object value) {

        // This value is the parameter, which shadows the bean field. A null is reported as handled
        // without touching the bean, and any non-null object is declined.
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
        return false;
    }

}
