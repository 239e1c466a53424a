// Stand-in for the WebSphere EJB container's entity bean instance holder (com.ibm.ejs.container.EntityBeanO).
package com.ibm.ejs.container;

public class EntityBeanO extends BeanO {

	EntityBeanO(EJSHome home, Object bean) {
		super(home, bean);
	}
}
