// Stand-in for the WebSphere web-services engine's com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer:
// the parsers for XML Schema numbers that the generated *_Deser classes use.
package com.ibm.ws.webservices.engine.encoding.ser;

public class SimpleDeserializer {

	public static int parseint(String value) {
		return Integer.parseInt(value.trim());
	}

	public static long parselong(String value) {
		return Long.parseLong(value.trim());
	}

	// xsd:double also spells INF, -INF and NaN
	public static double parsedouble(String value) {
		String s = value.trim();
		if (s.equals("INF"))
			return Double.POSITIVE_INFINITY;
		if (s.equals("-INF"))
			return Double.NEGATIVE_INFINITY;
		return Double.parseDouble(s);
	}
}
