/*
 * Builds, once per class load, the descriptor that maps each property of Transaction to an XML
 * element name in the bank demo namespace and to an XML Schema type. It then hands that same
 * descriptor to every serializer and deserializer it creates. The static field initializer loads
 * the Transaction class and creates an empty descriptor, and the static block then adds thirteen
 * element descriptors in a fixed order. getSerializer and getDeserializer pass the shared
 * descriptor into new Transaction_Ser and Transaction_Deser objects. Class initialization runs to
 * completion before another class can call any of these static methods, so callers always see the
 * filled descriptor.
 */
package com.ibm.bankdemo.ejb;

import javax.xml.namespace.QName;

/**
 *  com.ibm.bankdemo.ejb.Transaction
 * 
 */
public class Transaction_Helper
{
    // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc
        = new com.ibm.ws.webservices.engine.description.TypeDesc(
            Transaction_Helper.transactionClass == null
                ? (Transaction_Helper.transactionClass = Transaction_Helper.loadClass("com.ibm.bankdemo.ejb.Transaction"))
                : Transaction_Helper.transactionClass);

    /**
     * Each ElementDesc ties a bean property, named by field name, to its element name and its XML
     * Schema built-in type. The types are int for type and retValue, double for amount, long for
     * updated, updatedTo, txnid and txnidTo, and string for the other six. The descriptors are
     * added in the same order in which Transaction_Ser writes the child elements. The one field
     * variable is reused, so each descriptor must be added before the next one is assigned.
     */
    static
    {
        // Records a build identifier as a named option on the descriptor before any field is
        // added.
        typeDesc.setOption("buildNum","o0445.08");
        com.ibm.ws.webservices.engine.description.FieldDesc field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("type");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "type"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("acctnum");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("acctnumTo");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnumTo"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("amount");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "amount"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("detail");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "detail"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("userid");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "userid"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("retValue");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "retValue"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("errorString");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "errorString"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("updated");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "updated"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("updatedTo");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "updatedTo"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("txnid");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txnid"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("txnidTo");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txnidTo"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("msgid");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "msgid"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    };

    /**
     * Return type metadata object
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc()
    {
        // Returns the same descriptor instance on every call, so anything changed through it is
        // seen by every serializer and deserializer built here.
        return typeDesc;
    }

    /**
     * Get Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
            String mechType, 
            Class _javaType,
            QName _xmlType) 
    {
        // The mechanism type argument is not consulted. Each call builds a fresh Transaction_Ser
        // bound to the caller's Java and XML types and to the shared descriptor.
        return 
          new  Transaction_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
            String mechType, 
            Class _javaType,
            QName _xmlType) 
    {
        // Like getSerializer, this ignores mechType and returns a new Transaction_Deser that
        // shares the one descriptor.
        return 
          new  Transaction_Deser(
            _javaType, _xmlType, typeDesc);
    }

    /* Class type cache */
    static Class transactionClass;

    /* Utility method to load a class by name */
    static Class loadClass(String className)
    {
        // Class.forName resolves the name through the class loader of Transaction_Helper. The
        // transactionClass cache is filled while typeDesc is being initialized. Because its
        // declaration has no initializer of its own, the later field initialization does not reset
        // it to null.
        try
        {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // A missing Transaction class is rethrown as an unchecked Error with the original
            // message. The static initializer that calls this therefore needs no catch, and the
            // failure surfaces as this class failing to initialize.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
