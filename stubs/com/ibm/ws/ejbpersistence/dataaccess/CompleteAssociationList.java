// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList: the
// relationship paths (String[] each) whose whole result a finder returns.
package com.ibm.ws.ejbpersistence.dataaccess;

import java.util.ArrayList;

public class CompleteAssociationList extends ArrayList {

	public CompleteAssociationList(int initialCapacity) {
		super(initialCapacity);
	}
}
