/*
 * Rebuilds an AccountInfo from XML for the inherited BeanDeserializer. createValue puts an empty
 * bean into the inherited value field, and each child element's text is then offered to
 * tryElementSetFromString, which sets the matching property and returns true, or returns false to
 * leave the element to the base class. Element names are matched with ==, so a match needs the
 * caller's QName to be the very instance held in one of the constants below. Attributes and list
 * values never set anything, and null objects are accepted without effect.
 */
package com.ibm.bankdemo.ejb;

// Type Deserializer.
//

public class AccountInfo_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {



   /**
    * Constructor
    */
   public AccountInfo_Deser(
          java.lang.Class javaType, javax.xml.namespace.QName xmlType,
          com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
       // Passes the type information to BeanDeserializer, which stores it for the inherited
       // parsing logic.
       super(javaType, xmlType, typeDesc);
   }


   /**
    * Create the value
    */
   public void createValue() {
      // Must run before any tryElementSet call, because those cast value and call setters on it; a
      // null value there would throw NullPointerException.
      value = (java.lang.Object) new com.ibm.bankdemo.ejb.AccountInfo();
   }

   /**
    * Child element
    */
   protected boolean tryElementSetFromString(javax.xml.namespace.QName qName, java.lang.String literal)
        {
        // Identity comparison: an equal QName that is a different instance does not match and
        // falls through to false.
        if( qName == ACCTNUM_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setAcctnum((java.lang.String) literal);
            // Returning true tells the base class the element was consumed.
            return true;
        } 
        if( qName == TRANSIT_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setTransit((java.lang.String) literal);
            return true;
        } 
        if( qName == ACCTTYPE_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setAccttype(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parseint((java.lang.String) literal));
            // The literal is converted by the library's int parser, so "3" sets accttype to 3.
            return true;
        } 
        if( qName == TYPENAME_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setTypename((java.lang.String) literal);
            return true;
        } 
        if( qName == BALANCE_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setBalance(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parsedouble((java.lang.String) literal));
            // Parsed as a double, so "125.50" sets balance to 125.5.
            return true;
        } 
        if( qName == AVAILABLE_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setAvailable(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parsedouble((java.lang.String) literal));
            // available is parsed the same way as balance.
            return true;
        } 
        if( qName == DATEOPENED_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setDateopened((java.lang.String) literal);
            return true;
        } 
        if( qName == REFERENCE_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setReference((java.lang.String) literal);
            return true;
        } 
        if( qName == LASTUPDATE_QNAME) {

            // Try simple type conversion
            
            ((com.ibm.bankdemo.ejb.AccountInfo) value).setLastupdate(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parselong((java.lang.String) literal));
            // Parsed as a long and stored unchanged.
            return true;
        }
         // Any element not listed above is left to the base class.
         return false;
    }

    /**
     * Attribute
     */
    protected boolean tryAttributeSetFromString(javax.xml.namespace.QName qName, java.lang.String literal) {
         // No attributes map to properties, so every attribute is reported as unhandled.
         return false;
    }

    /**
     * Child element
     */
    protected boolean tryElementSetFromObject(javax.xml.namespace.QName qName, java.lang.Object obj) {
        
        // A null object counts as handled for any element name, and the property keeps its default
        // (null for text, 0 for numbers).
        if( obj == null )
            return true;       
         // Non-null objects are never taken here; every property arrives as a string literal
         // instead.
         return false;        
    }

    /**
     * Child element
     */
    protected boolean tryElementSetFromList(javax.xml.namespace.QName qName, java.util.List list) 
        { 
        
         // AccountInfo has no list-valued properties.
         return false;        
    }
 
     // QNames and/or TypeQNames for deserialization
    private static final javax.xml.namespace.QName ACCTTYPE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "accttype");
    /**
     * These constants must be the same instances the caller passes in, or the == tests above never
     * match.
     */
    private static final javax.xml.namespace.QName REFERENCE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "reference");
    private static final javax.xml.namespace.QName DATEOPENED_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "dateopened");
    private static final javax.xml.namespace.QName TRANSIT_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "transit");
    private static final javax.xml.namespace.QName ACCTNUM_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private static final javax.xml.namespace.QName AVAILABLE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "available");
    private static final javax.xml.namespace.QName TYPENAME_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "typename");
    private static final javax.xml.namespace.QName LASTUPDATE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastupdate");
    private static final javax.xml.namespace.QName BALANCE_QNAME = 
    		com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance");

}
