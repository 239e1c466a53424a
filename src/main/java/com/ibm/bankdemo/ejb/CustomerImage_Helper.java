package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class CustomerImage_Helper {

	// Type metadata
	private static final TypeDesc typeDesc = new TypeDesc(
			(CustomerImage_Helper.customerImageClass == null) ? (CustomerImage_Helper.customerImageClass = loadClass("com.ibm.bankdemo.ejb.CustomerImage"))
					: CustomerImage_Helper.customerImageClass);

	/**
	 * Null until typeDesc's initializer loads CustomerImage by name and stores it here.
	 */
	static Class customerImageClass;

	static {
		typeDesc.setOption("buildNum", "o0445.08");

		final FieldDesc personidDesc = new ElementDesc();
		personidDesc.setFieldName("personid");
		personidDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"personid"));
		final QName personidType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		personidDesc.setXmlType(personidType);
		typeDesc.addFieldDesc(personidDesc);

		final FieldDesc imagetypeDesc = new ElementDesc();
		imagetypeDesc.setFieldName("imagetype");
		imagetypeDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"imagetype"));
		final QName imagetypeType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		imagetypeDesc.setXmlType(imagetypeType);
		typeDesc.addFieldDesc(imagetypeDesc);

		// imagedata differs from the other two fields in both type and repetition, matching
		// CustomerImage_Ser, which writes one element per array entry.
		final FieldDesc imagedataDesc = new ElementDesc();
		imagedataDesc.setFieldName("imagedata");
		imagedataDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"imagedata"));
		final QName imagedataType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "byte");
		imagedataDesc.setXmlType(imagedataType);
		// Set only on imagedata, the one field sent as a run of repeated elements.
		imagedataDesc.setMaxOccurs(true);
		typeDesc.addFieldDesc(imagedataDesc);

	}

	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	public static Serializer getSerializer(final java.lang.String mechType,
			final java.lang.Class _javaType, final QName _xmlType) {
		return new CustomerImage_Ser(_javaType, _xmlType, typeDesc);
	}

	public static Deserializer getDeserializer(final java.lang.String mechType,
			final java.lang.Class _javaType, final QName _xmlType) {
		return new CustomerImage_Deser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Wraps ClassNotFoundException in an Error so it can be thrown from the static field
	 * initializer, which cannot throw checked exceptions.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
