/*
 * Stand-in for the JSR-172 (J2ME Web Services) type descriptor javax.microedition.xml.rpc.Type:
 * the simple-type constants that the data classes' populateTypeMap methods name.
 */
package javax.microedition.xml.rpc;

public class Type {

	public static final Type BYTE = new Type(1);
	public static final Type DOUBLE = new Type(2);
	public static final Type LONG = new Type(3);
	public static final Type STRING = new Type(4);

	/**
	 * Tells the simple types apart; 0 for a complex type.
	 */
	public final int value;

	Type(int value) {
		this.value = value;
	}
}
