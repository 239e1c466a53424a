/*
 * Holds the field metadata for AccountInfo and hands out serializers and deserializers that share
 * it. When the class is initialized, typeDesc is created for the AccountInfo class, and the static
 * block then adds one ElementDesc per property, pairing the Java field name with its element name
 * in the bean namespace and its XML Schema type. getSerializer and getDeserializer build a new
 * AccountInfo_Ser or AccountInfo_Deser on every call, always passing the same typeDesc.
 * classForName turns a missing class into NoClassDefFoundError so that the failure can surface
 * from a static initializer.
 */
package com.ibm.bankdemo.ejb;

// Type metadata
public class AccountInfo_Helper {

    // Type metadata
	private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc =
		new com.ibm.ws.webservices.engine.description.TypeDesc(AccountInfo_Helper.accountInfoClass == null ? (AccountInfo_Helper.accountInfoClass = AccountInfo_Helper.classForName("com.ibm.bankdemo.ejb.AccountInfo")) : AccountInfo_Helper.accountInfoClass);

	static {
        // Records an option string on the metadata; nothing in this class reads it back.
        typeDesc.setOption("buildNum","o0445.08");
        // One variable is reused, but each block allocates a fresh ElementDesc, so descriptors
        // already added are not altered.
        com.ibm.ws.webservices.engine.description.ElementDesc elemField = null;

        // acctnum maps to an xsd:string element of the same name.
        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("acctnum");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        // Fields are added in the same order in which AccountInfo_Ser writes its children.
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("transit");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "transit"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("accttype");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "accttype"));
        // xsd:int matches the primitive int field on AccountInfo and the INT_TYPE used by the
        // serializer.
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("typename");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "typename"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("balance");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance"));
        // balance and available are both xsd:double, matching their double fields.
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("available");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "available"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("dateopened");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "dateopened"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("reference");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "reference"));
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);

        elemField = new com.ibm.ws.webservices.engine.description.ElementDesc();
        elemField.setFieldName("lastupdate");
        elemField.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastupdate"));
        // lastupdate is xsd:long, matching the long field; it is the last of the nine descriptors.
        elemField.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "long"));
        typeDesc.addFieldDesc(elemField);

	}

	/**
	 * Return type metadata object
	 */
	public static com.ibm.ws.webservices.engine.description.TypeDesc
	getTypeDesc() {
		// Returns the single shared instance, so any change a caller makes to it is seen by every
		// serializer and deserializer made here.
		return typeDesc;
	}

	/**
	 * Get Serializer
	 */
	public static com.ibm.ws.webservices.engine.encoding.Serializer
	getSerializer(java.lang.String mechType,
	          java.lang.Class _javaType,
	          javax.xml.namespace.QName _xmlType) {
		// A new serializer is made on each call; mechType is ignored.
		return new  com.ibm.bankdemo.ejb.AccountInfo_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Deserializer
	 */
	public static com.ibm.ws.webservices.engine.encoding.Deserializer
	getDeserializer(java.lang.String mechType,
	            java.lang.Class _javaType,
	            javax.xml.namespace.QName _xmlType) {
		// Likewise a new deserializer on each call, sharing typeDesc.
		return new  com.ibm.bankdemo.ejb.AccountInfo_Deser(_javaType, _xmlType, typeDesc);
	}

    /**
     * Find the named class with Class.forName
     */
	static java.lang.Class
	classForName(java.lang.String className) {
		try {
			// Loads the class by name, for example "com.ibm.bankdemo.ejb.AccountInfo" from the
			// typeDesc initializer.
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// The checked exception cannot escape a field initializer, so it is rethrown as an
			// Error carrying only the message, not the cause.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cache for the AccountInfo class; because it has no initializer, the value stored by the
	 * typeDesc initializer above is not reset when this declaration is reached during class
	 * initialization.
	 */
	static java.lang.Class accountInfoClass;
}
