/*
 * Stand-in for the JSR-172 descriptor javax.microedition.xml.rpc.ComplexType: a structure type whose
 * elements the data classes fill in populateTypeMap.
 */
package javax.microedition.xml.rpc;

public class ComplexType extends Type {

	public Element[] elements;

	public ComplexType() {
		super(0);
	}
}
