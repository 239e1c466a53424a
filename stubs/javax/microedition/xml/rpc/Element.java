/*
 * Stand-in for the JSR-172 descriptor javax.microedition.xml.rpc.Element: one named member of a
 * ComplexType, with its type, occurrence bounds (maxOccurs -1 = unbounded) and nillability.
 */
package javax.microedition.xml.rpc;

import javax.xml.namespace.QName;

public class Element {

	public final QName name;
	public final Type contentType;
	public final int minOccurs;
	public final int maxOccurs;
	public final boolean isNillable;

	public Element(QName name, Type type, int minOccurs, int maxOccurs, boolean nillable) {
		this.name = name;
		this.contentType = type;
		this.minOccurs = minOccurs;
		this.maxOccurs = maxOccurs;
		this.isNillable = nillable;
	}
}
