// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory:
// gives each generated Concrete* bean instance its persistence extension.
package com.ibm.ws.ejbpersistence.beanextensions;

public class ConcreteBeanInstanceExtensionFactory {

	public static ConcreteBeanInstanceExtension getInstance(ConcreteBean bean) {
		return new ConcreteBeanInstanceExtension(bean);
	}
}
