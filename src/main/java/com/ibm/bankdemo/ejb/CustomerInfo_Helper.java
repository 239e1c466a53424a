/*
 * Builds, once at class initialization, one TypeDesc that maps the CustomerInfo bean's five string
 * properties to elements in the bean namespace, each typed as xsd:string. The engine reads that
 * metadata through getTypeDesc and gets new serializer and deserializer instances from the two
 * factory methods, all sharing that same TypeDesc. The CustomerInfo class is looked up by name
 * through classForName and cached in a static field while the metadata is built.
 */
package com.ibm.bankdemo.ejb;

import javax.xml.namespace.QName;

public class CustomerInfo_Helper {
    // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(com.ibm.bankdemo.ejb.CustomerInfo_Helper.customerInfoClass == null ? com.ibm.bankdemo.ejb.CustomerInfo_Helper.customerInfoClass = com.ibm.bankdemo.ejb.CustomerInfo_Helper.classForName("com.ibm.bankdemo.ejb.CustomerInfo") : com.ibm.bankdemo.ejb.CustomerInfo_Helper.customerInfoClass);

    static {
    typeDesc.setOption("buildNum", "o0445.08");

  // A new ElementDesc is created before each property is set up, so reusing this one variable
  // never changes a descriptor that was already added.
  com.ibm.ws.webservices.engine.description.FieldDesc field;
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  // Field names are the bean's Java property names, and the XML element names match them;
  // CustomerInfo_Ser writes the same five elements in this same order.
  field.setFieldName("personid");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("firstname");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "firstname"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("lastname");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastname"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("prefix");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "prefix"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("ssn");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "ssn"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
}

    /**
     * Return type metadata object
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // mechType is not used; every call makes a new serializer bound to the shared TypeDesc.
        return 
          new com.ibm.bankdemo.ejb.CustomerInfo_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new com.ibm.bankdemo.ejb.CustomerInfo_Deser(
            _javaType, _xmlType, typeDesc);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Rethrowing as an Error lets the field initializer call this without handling a
            // checked exception; if CustomerInfo cannot be found, initializing this helper fails.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Has no initializer, so it is still null when the earlier typeDesc initializer assigns it; an
     * initializer added here would run afterwards, in textual order, and overwrite the cached
     * class.
     */
    static Class customerInfoClass;

}
