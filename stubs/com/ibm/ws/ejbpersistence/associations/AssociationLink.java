// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.associations.AssociationLink: one container-managed
// relationship of a CMP bean. The side that holds the foreign key finds the related bean by that key;
// the other side runs its finder for its own primary key (a Collection, or the one related local
// object). A relationship is changed from its foreign-key side only.
package com.ibm.ws.ejbpersistence.associations;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class AssociationLink {

	private final ConcreteBeanInstanceExtension extension;
	private final ConcreteBeanWithLink bean;
	private final String linkName;
	private final boolean forward;
	private Object key;

	public AssociationLink(ConcreteBeanInstanceExtension extension, ConcreteBeanWithLink bean, String linkName, Object key, boolean forward) {
		this.extension = extension;
		this.bean = bean;
		this.linkName = linkName;
		this.key = key;
		this.forward = forward;
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		try {
			if (forward)
				return key == null ? null : bean.executeFinderForLink(linkName, key);
			return bean.executeFinderForLink(linkName, extension.getPrimaryKey());
		} catch (ObjectNotFoundException e) {
			return null;
		} catch (FinderException e) {
			throw new EJBException(e);
		}
	}

	public void setValue(Object value) {
		if (!forward)
			throw new UnsupportedOperationException("the stand-in persistence sets " + linkName + " from its foreign-key side only");
		key = value == null ? null : ((EJBLocalObject) value).getPrimaryKey();
		extension.markDirty(-1);
	}
}
