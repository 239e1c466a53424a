/*
 * Type metadata and serializer factories for mapping AccountHistory to SOAP. A static block builds
 * one TypeDesc that maps seven bean properties to elements in the bankdemo namespace, each with an
 * XML Schema type. getSerializer and getDeserializer hand that shared TypeDesc to a new
 * AccountHistory_Ser or AccountHistory_Deser on each call. The deserializer's QName constants and
 * parse calls must stay in step with the names and types declared here.
 */
package com.ibm.bankdemo.ejb;

public class AccountHistory_Helper {

    /**
     * Filled on first use in the static block, so the class is loaded only once.
     */
    static Class cachedAccountHistoryClass;
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc;
    static {
        // If AccountHistory cannot be loaded, classForName throws NoClassDefFoundError, and class
        // initialisation fails.
        typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(cachedAccountHistoryClass == null ? (cachedAccountHistoryClass = classForName("com.ibm.bankdemo.ejb.AccountHistory")) : cachedAccountHistoryClass);
        com.ibm.ws.webservices.engine.description.FieldDesc field;

        typeDesc.setOption("buildNum", "o0445.08");

        // Each descriptor ties a bean property name to its element name and XML Schema type: txnid
        // and updated as long, amount and balance as double, and the others as string.
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("txnid");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txnid"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("userid");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "userid"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("acctnum");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("txndetail");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txndetail"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("amount");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "amount"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("balance");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        typeDesc.addFieldDesc(field);

        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("updated");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "updated"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);
    };

    /**
     * Return type metadata object.
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        // The single descriptor built at class load; every serializer and deserializer created
        // here shares it.
        return typeDesc;
    }

    /**
     * Get Custom Serializer.
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used; a new serializer is built for each request.
        return new com.ibm.bankdemo.ejb.AccountHistory_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer.
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used; a new deserializer is built for each request, sharing the same
        // type descriptor.
        return new com.ibm.bankdemo.ejb.AccountHistory_Deser(
            _javaType, _xmlType, typeDesc);
    }
    /**
     * Turns the checked ClassNotFoundException into an Error, so it can be thrown from the static
     * initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
