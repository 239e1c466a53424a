package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class CustacctInfo_Helper {

	// Type metadata
	private static final TypeDesc typeDesc = new TypeDesc(
			(CustacctInfo_Helper.custacctInfoClass == null) ? (CustacctInfo_Helper.custacctInfoClass = loadClass("com.ibm.bankdemo.ejb.CustacctInfo"))
					: CustacctInfo_Helper.custacctInfoClass);

	/**
	 * Caches the loaded CustacctInfo class. It is declared after typeDesc, but as a static field
	 * it still reads null when typeDesc's initializer runs, so that initializer always takes the
	 * loadClass branch and stores the result here.
	 */
	static Class custacctInfoClass;

	static {
		// Static initializers run in textual order, so typeDesc already exists when this block
		// adds options and descriptors to it.
		typeDesc.setOption("buildNum", "o0445.08");

		// Each descriptor pairs the Java property name used for bean access with its qualified
		// element name and schema type. The order they are added matches the order
		// CustacctInfo_Ser writes the elements.
		final FieldDesc personidDesc = new ElementDesc();
		personidDesc.setFieldName("personid");
		personidDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"personid"));
		final QName personidType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		personidDesc.setXmlType(personidType);
		typeDesc.addFieldDesc(personidDesc);

		final FieldDesc firstnameDesc = new ElementDesc();
		firstnameDesc.setFieldName("firstname");
		firstnameDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"firstname"));
		final QName firstnameType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		firstnameDesc.setXmlType(firstnameType);
		typeDesc.addFieldDesc(firstnameDesc);

		final FieldDesc lastnameDesc = new ElementDesc();
		lastnameDesc.setFieldName("lastname");
		lastnameDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"lastname"));
		final QName lastnameType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		lastnameDesc.setXmlType(lastnameType);
		typeDesc.addFieldDesc(lastnameDesc);

		final FieldDesc prefixDesc = new ElementDesc();
		prefixDesc.setFieldName("prefix");
		prefixDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com", "prefix"));
		final QName prefixType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		prefixDesc.setXmlType(prefixType);
		typeDesc.addFieldDesc(prefixDesc);

		final FieldDesc ssnDesc = new ElementDesc();
		ssnDesc.setFieldName("ssn");
		ssnDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com", "ssn"));
		final QName ssnType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		ssnDesc.setXmlType(ssnType);
		typeDesc.addFieldDesc(ssnDesc);

		final FieldDesc phonehomeDesc = new ElementDesc();
		phonehomeDesc.setFieldName("phonehome");
		phonehomeDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"phonehome"));
		final QName phonehomeType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		phonehomeDesc.setXmlType(phonehomeType);
		typeDesc.addFieldDesc(phonehomeDesc);

		final FieldDesc acctnumDesc = new ElementDesc();
		acctnumDesc.setFieldName("acctnum");
		acctnumDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum"));
		final QName acctnumType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		acctnumDesc.setXmlType(acctnumType);
		typeDesc.addFieldDesc(acctnumDesc);

		final FieldDesc typenameDesc = new ElementDesc();
		typenameDesc.setFieldName("typename");
		typenameDesc.setXmlName(QNameTable.createQName("http://ejb.bankdemo.ibm.com",
				"typename"));
		final QName typenameType = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");
		typenameDesc.setXmlType(typenameType);
		typeDesc.addFieldDesc(typenameDesc);

	}

	/**
	 * Returns a fully populated descriptor, because the static block completes before any static
	 * method of this class can run.
	 */
	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * mechType is not used; each call returns a fresh serializer bound to the caller's Java and
	 * XML types but to the shared typeDesc.
	 */
	public static Serializer getSerializer(final java.lang.String mechType,
			final java.lang.Class _javaType, final QName _xmlType) {
		return new CustacctInfo_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Like getSerializer, it ignores mechType and shares typeDesc with every deserializer it
	 * creates.
	 */
	public static Deserializer getDeserializer(final java.lang.String mechType,
			final java.lang.Class _javaType, final QName _xmlType) {
		return new CustacctInfo_Deser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, because a static field
	 * initializer cannot throw checked exceptions. Being an Error, it leaves class initialization
	 * as is rather than wrapped in ExceptionInInitializerError.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
