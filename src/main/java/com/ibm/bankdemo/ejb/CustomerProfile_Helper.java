/*
 * Builds, once at class initialization, one TypeDesc describing CustomerProfile: eleven string
 * properties, each mapped to an element of the same name in the bean namespace with type
 * xsd:string. getTypeDesc exposes that shared metadata. The two factory methods hand it to a new
 * CustomerProfile_Ser or CustomerProfile_Deser on each call. The CustomerProfile class is found by
 * name and cached in a static field while the metadata is being built.
 */
package com.ibm.bankdemo.ejb;

import javax.xml.namespace.QName;

public class CustomerProfile_Helper {
    // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(com.ibm.bankdemo.ejb.CustomerProfile_Helper.customerProfileClass == null ? com.ibm.bankdemo.ejb.CustomerProfile_Helper.customerProfileClass = com.ibm.bankdemo.ejb.CustomerProfile_Helper.classForName("com.ibm.bankdemo.ejb.CustomerProfile") : com.ibm.bankdemo.ejb.CustomerProfile_Helper.customerProfileClass);

    static {
    // This block follows the typeDesc field initializer in the source, so it runs after it and
    // typeDesc is never null here.
    typeDesc.setOption("buildNum", "o0445.08");

  com.ibm.ws.webservices.engine.description.FieldDesc field;
  // Each ElementDesc is a new object added once; reusing the field variable does no harm because
  // it is reassigned before the next group of setters.
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  // Descriptors are added in the order personid, addrline1, addrline2, city, state, country,
  // zipcode, phonehome, phonework, email, rating, which is also the order CustomerProfile_Ser
  // writes. A property added here needs a matching QName and a branch in both the serializer and
  // the deserializer.
  field.setFieldName("personid");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("addrline1");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline1"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("addrline2");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "addrline2"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("city");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "city"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("state");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "state"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("country");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "country"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("zipcode");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "zipcode"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("phonehome");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonehome"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("phonework");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonework"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  field.setFieldName("email");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "email"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
  field = new com.ibm.ws.webservices.engine.description.ElementDesc();
  // rating is declared as a string like the rest, and the deserializer stores its text as it
  // arrives.
  field.setFieldName("rating");
  field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "rating"));
  field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
  typeDesc.addFieldDesc(field);
}

    /**
     * Return type metadata object
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        // Returns the one shared instance, so any change made through this reference is seen by
        // every serializer and deserializer built here.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // mechType is not used; each call returns a new serializer bound to the shared TypeDesc.
        return 
          new com.ibm.bankdemo.ejb.CustomerProfile_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // Likewise, each call returns a new CustomerProfile_Deser with the same TypeDesc.
        return 
          new com.ibm.bankdemo.ejb.CustomerProfile_Deser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, so the static field initializer can call it without a try block; if
     * CustomerProfile is missing, initializing this helper fails.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Left without an initializer: the typeDesc initializer runs first, finds it null and fills it
     * in, and an initializer added here would run later and replace that value.
     */
    static Class customerProfileClass;

}
