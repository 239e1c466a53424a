// Stand-in for WebSphere's CMP persistence of one bean instance
// (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension): a generated Concrete* bean
// hands its life cycle here, and it loads, stores, creates, removes and finds the bean through its
// home's EJBAdapterBinding (the *BeanFunctionSet_* SQL, the *BeanInjectorImpl_* and the
// *BeanExtractor_*) on a connection of the home's data source. Only the plain (not "for update",
// not optimistic) data access of each name is run; changes are written when a field was set.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.rsadapter.cci.IndexedRecordImpl;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class ConcreteBeanInstanceExtension implements PMConcreteBeanInstanceInfo {

	// data accesses by spec name, and function sets by class name, for each adapter binding
	private static final Map specsByBinding = new IdentityHashMap();
	private static final Map functionSets = new HashMap();

	private final ConcreteBean bean;
	private EntityContext context;
	private EJSHome home;
	private boolean dirty;

	ConcreteBeanInstanceExtension(ConcreteBean bean) {
		this.bean = bean;
	}

	/***** life cycle *****/

	public void setEntityContext(EntityContext ctx) {
		context = ctx;
		home = ((BeanO) ctx).getHome();
	}

	public void unsetEntityContext() {
		context = null;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
		bean.resetCMR();
		bean.resetCMP();
		dirty = false;
	}

	public void ejbLoad() {
		Object key = context.getPrimaryKey();
		IndexedRecord in = getInputRecord("FindByPrimaryKey");
		getInjector().ejbFindByPrimaryKey(key, in);
		try {
			EJBDataAccessSpec spec = getSpec("FindByPrimaryKey");
			List rows = execute(spec, in);
			if (rows.isEmpty())
				throw new NoSuchEntityException("no " + home.getClass().getName() + " entity for key " + key);
			bean.resetCMR();
			bean.hydrate(spec.getExtractor().extractData(new RawBeanData((Object[]) rows.get(0))));
			dirty = false;
		} catch (EJBException e) {
			throw e;
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	public void ejbStore() {
		if (!dirty)
			return;
		if (bean instanceof ConcreteBeanWithForwardLink)
			((ConcreteBeanWithForwardLink) bean).refreshForeignKey();
		IndexedRecord in = getInputRecord("Store");
		getInjector().ejbStore(bean, in);
		try {
			execute(getSpec("Store"), in);
		} catch (Exception e) {
			throw new EJBException(e);
		}
		dirty = false;
	}

	public Object createDataCacheEntry() {
		return home.getAdapterBinding().getExtractor().createDataCacheEntry();
	}

	// the row is inserted in ejbPostCreate, once the relationships are set
	public Object ejbCreate() throws CreateException {
		return bean.createPrimaryKey();
	}

	public void ejbPostCreate() throws CreateException {
		if (bean instanceof ConcreteBeanWithForwardLink)
			((ConcreteBeanWithForwardLink) bean).refreshForeignKey();
		IndexedRecord in = getInputRecord("Create");
		getInjector().ejbCreate(bean, in);
		try {
			execute(getSpec("Create"), in);
		} catch (Exception e) {
			CreateException ce = new CreateException(e.toString());
			ce.initCause(e);
			throw ce;
		}
		dirty = false;
	}

	public void ejbRemove() throws RemoveException {
		IndexedRecord in = getInputRecord("Remove");
		getInjector().ejbRemove(bean, in);
		try {
			execute(getSpec("Remove"), in);
		} catch (Exception e) {
			RemoveException re = new RemoveException(e.toString());
			re.initCause(e);
			throw re;
		}
	}

	/***** finders *****/

	public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {
		IndexedRecord in = getInputRecord("FindByPrimaryKey");
		getInjector().ejbFindByPrimaryKey(primaryKey, in);
		if (find(getSpec("FindByPrimaryKey"), in).isEmpty())
			throw new ObjectNotFoundException("no entity for key " + primaryKey);
		return primaryKey;
	}

	// the primary keys of the rows found: one key (or ObjectNotFoundException) for a single-result finder
	public Object executeFind(String specName, IndexedRecord in) throws FinderException {
		EJBDataAccessSpec spec = getSpec(specName);
		List keys = find(spec, in == null ? getInputRecord(specName) : in);
		if (!spec.isSingleResult())
			return keys;
		if (keys.isEmpty())
			throw new ObjectNotFoundException(specName + " found nothing");
		return keys.get(0);
	}

	private List find(EJBDataAccessSpec spec, IndexedRecord in) throws FinderException {
		try {
			List keys = new ArrayList();
			for (Iterator i = execute(spec, in).iterator(); i.hasNext();)
				keys.add(spec.getExtractor().extractPrimaryKey(new RawBeanData((Object[]) i.next())));
			return keys;
		} catch (Exception e) {
			FinderException fe = new FinderException(e.toString());
			fe.initCause(e);
			throw fe;
		}
	}

	// no association keys are cached: the caller runs the finder
	public Object[] getAssociatedKeys(String linkName, Object key) {
		return null;
	}

	public IndexedRecord getInputRecord(String specName) {
		return new IndexedRecordImpl(specName);
	}

	public EJBInjector getInjector() {
		return home.getAdapterBinding().getInjector();
	}

	/***** relationships *****/

	// a bean holding foreign keys owns the "forward" side of its links
	public AssociationLink createLink(String linkName, Object key, int fieldIndex) {
		return new AssociationLink(this, (ConcreteBeanWithLink) bean, linkName, key, bean instanceof ConcreteBeanWithForwardLink);
	}

	// the related bean's local home: the bean installed under the link's name, capitalised
	public Object getHomeForLink(String linkName) {
		String name = Character.toUpperCase(linkName.charAt(0)) + linkName.substring(1);
		return home.getContainer().getHome(name).getLocalHome();
	}

	public Object getPrimaryKey() {
		return context.getPrimaryKey();
	}

	/***** changes *****/

	public boolean needValuesOnMarkDirty() {
		return false;
	}

	public void markDirty(int field) {
		dirty = true;
	}

	public void markDirty(int field, Object oldValue, Object newValue) {
		dirty = true;
	}

	/***** data access *****/

	private EJBDataAccessSpec getSpec(String specName) {
		Map specs;
		synchronized (specsByBinding) {
			specs = (Map) specsByBinding.get(home.getAdapterBinding());
			if (specs == null) {
				specs = new HashMap();
				try {
					for (Iterator i = home.getAdapterBinding().createDataAccessSpecs().iterator(); i.hasNext();) {
						EJBDataAccessSpec spec = (EJBDataAccessSpec) i.next();
						if (!specs.containsKey(spec.getSpecName()))
							specs.put(spec.getSpecName(), spec);
					}
				} catch (Exception e) {
					throw new EJBException(e);
				}
				specsByBinding.put(home.getAdapterBinding(), specs);
			}
		}
		EJBDataAccessSpec spec = (EJBDataAccessSpec) specs.get(specName);
		if (spec == null)
			throw new EJBException("no data access " + specName + " in " + home.getAdapterBinding().getClass().getName());
		return spec;
	}

	private List execute(EJBDataAccessSpec spec, IndexedRecord in) throws Exception {
		WSInteractionSpec interactionSpec = (WSInteractionSpec) spec.getInteractionSpec();
		DataAccessFunctionSet functionSet;
		synchronized (functionSets) {
			functionSet = (DataAccessFunctionSet) functionSets.get(interactionSpec.getFunctionSetName());
			if (functionSet == null) {
				functionSet = (DataAccessFunctionSet) Class.forName(interactionSpec.getFunctionSetName(), true,
						bean.getClass().getClassLoader()).getDeclaredConstructor().newInstance();
				functionSets.put(interactionSpec.getFunctionSetName(), functionSet);
			}
		}
		Connection conn = home.getDataSource().getConnection();
		try {
			Record out = functionSet.execute(interactionSpec, in, conn);
			return out == null ? Collections.EMPTY_LIST : (List) out;
		} finally {
			conn.close();
		}
	}
}
