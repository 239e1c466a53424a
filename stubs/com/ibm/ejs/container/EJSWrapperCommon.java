// Stand-in for the common part of the WebSphere EJB container's wrappers (the generated EJSRemote*
// and EJSLocal* classes): which container, home and bean (primary key) a wrapper stands for.
package com.ibm.ejs.container;

public class EJSWrapperCommon {

	protected EJSContainer container;
	EJSHome home;
	Object primaryKey;
	boolean isHome;
}
