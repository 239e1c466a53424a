// Stand-in for WebSphere's relational resource adapter (com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter):
// the stand-in persistence runs the function sets on JDBC connections itself, so this adapter only
// names the relational kind.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;

public class WSRelationalRAAdapter implements EJBToRAAdapter {

	public static EJBToRAAdapter createAdapter() {
		return new WSRelationalRAAdapter();
	}
}
