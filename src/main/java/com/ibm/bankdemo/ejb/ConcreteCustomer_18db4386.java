/*
 * Persists a customer entity by keeping its five field values in a data cache entry and handing
 * storage, lookup and relationship work to a ConcreteBeanInstanceExtension obtained in the
 * constructor. The container callbacks run the CustomerBean hook and then the extension's. The
 * exception is ejbLoad, where the bean's load logic runs from hydrate once a cache entry is
 * installed. Finders fill a named input record through the injector and pass it to the extension.
 * The two relationships, custprofile and custacct, are AssociationLink objects built lazily at
 * field indexes 5 and 6, and setters report a field index to the extension before changing the
 * cache entry.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanCacheEntry_18db4386;
import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInjector_18db4386;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteCustomer_18db4386 extends com.ibm.bankdemo.ejb.CustomerBean implements javax.ejb.EntityBean, ConcreteBeanWithLink {
    /**
     * Holds every persistent field value. It is null until hydrate or an ejbCreate installs an
     * entry, and null again after resetCMP; every getter and setter dereferences it, so field
     * access in those windows throws NullPointerException.
     */
    private CustomerBeanCacheEntry_18db4386 dataCacheEntry;
    /**
     * Relationship holders for custprofile and custacct, built on first use by their private
     * getters and set back to null by resetCMR.
     */
    private AssociationLink custprofileLink;
    private AssociationLink custacctLink;
    /**
     * The one delegate for persistence work, assigned in the constructor and not reassigned
     * anywhere in this class.
     */
    private ConcreteBeanInstanceExtension instanceExtension;

    public ConcreteCustomer_18db4386() {
        // Created before any container callback can run, so every forwarding method below can rely
        // on it being non-null.
        instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    }

    public void setEntityContext(EntityContext entityContext) {
        // In this and the following callbacks, except ejbLoad, the superclass hook runs first and
        // the extension's second.
        super.setEntityContext(entityContext);
        instanceExtension.setEntityContext(entityContext);
    }

    public void unsetEntityContext() {
        super.unsetEntityContext();
        instanceExtension.unsetEntityContext();
    }

    public void ejbActivate() {
        super.ejbActivate();
        instanceExtension.ejbActivate();
    }

    public void ejbLoad() {
        // Unlike the other callbacks this does not call super.ejbLoad; the bean's load logic runs
        // from hydrate instead, after the data cache entry is in place.
        instanceExtension.ejbLoad();
    }

    public void ejbPassivate() {
        super.ejbPassivate();
        instanceExtension.ejbPassivate();
    }

    public void ejbRemove() throws RemoveException {
        super.ejbRemove();
        instanceExtension.ejbRemove();
    }

    public void ejbStore() {
        super.ejbStore();
        instanceExtension.ejbStore();
    }

    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
        // The extension object itself serves as the instance info, so the cast throws
        // ClassCastException if the factory returned something that is not a
        // PMConcreteBeanInstanceInfo.
        return (PMConcreteBeanInstanceInfo)instanceExtension;
    }

    private CustomerBeanInjector_18db4386 getInjector() {
        // Casts the extension's injector to the customer-specific type, which the finders use to
        // write their arguments into input records.
        return (CustomerBeanInjector_18db4386)instanceExtension.getInjector();
    }

    public void hydrate(Object data) {
        dataCacheEntry = (CustomerBeanCacheEntry_18db4386)data;
        // Runs only after dataCacheEntry is assigned, so any getter the bean calls while loading
        // reads the new values rather than failing on null.
        super.ejbLoad();
    }

    public void resetCMP() {
        // Any later getter or setter fails until hydrate or ejbCreate supplies a new entry.
        dataCacheEntry = null;
    }

    public void resetCMR() {
        // With both links null, the next getCustprofileLink or getCustacctLink call builds a fresh
        // link from the extension.
        custprofileLink = null;
        custacctLink = null;
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbFindByPrimaryKey(com.ibm.bankdemo.ejb.CustomerKey primaryKey) throws FinderException {
        // The lookup is done wholly by the extension; this method only casts the answer back to
        // CustomerKey.
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    public java.util.Collection ejbFindAll() throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        // FindAll takes no arguments, so no input record is fetched or filled and null goes to
        // executeFind.
        IndexedRecord inputRecord = null;
        return (java.util.Collection)ext.executeFind("FindAll", inputRecord);
    }

    public java.util.Collection ejbFindByFirstname(java.lang.String pfind_firstname_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        // The same query name fetches the record and then executes it; between the two calls the
        // injector writes the argument into the record.
        IndexedRecord inputRecord = ext.getInputRecord("FindByFirstname");
        getInjector().ejbFindByFirstname(pfind_firstname_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByFirstname", inputRecord);
    }

    public java.util.Collection ejbFindByLastname(java.lang.String pfind_lastname_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindByLastname");
        getInjector().ejbFindByLastname(pfind_lastname_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByLastname", inputRecord);
    }

    public java.util.Collection ejbFindByPersonid(java.lang.String pfind_personid_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindByPersonid");
        getInjector().ejbFindByPersonid(pfind_personid_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByPersonid", inputRecord);
    }

    public java.util.Collection ejbFindBySSN(java.lang.String pfind_ssn_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindBySSN");
        getInjector().ejbFindBySSN(pfind_ssn_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindBySSN", inputRecord);
    }

    /**
     * The _Local finders below run the same named queries with the same steps as their
     * counterparts above; only the method names differ.
     */
    public java.util.Collection ejbFindAll_Local() throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = null;
        return (java.util.Collection)ext.executeFind("FindAll", inputRecord);
    }

    public java.util.Collection ejbFindByFirstname_Local(java.lang.String pfind_firstname_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindByFirstname");
        getInjector().ejbFindByFirstname(pfind_firstname_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByFirstname", inputRecord);
    }

    public java.util.Collection ejbFindByLastname_Local(java.lang.String pfind_lastname_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindByLastname");
        getInjector().ejbFindByLastname(pfind_lastname_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByLastname", inputRecord);
    }

    public java.util.Collection ejbFindByPersonid_Local(java.lang.String pfind_personid_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindByPersonid");
        getInjector().ejbFindByPersonid(pfind_personid_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindByPersonid", inputRecord);
    }

    public java.util.Collection ejbFindBySSN_Local(java.lang.String pfind_ssn_1) throws FinderException {
        ConcreteBeanInstanceExtension ext = instanceExtension;
        IndexedRecord inputRecord = ext.getInputRecord("FindBySSN");
        getInjector().ejbFindBySSN(pfind_ssn_1, inputRecord);
        return (java.util.Collection)ext.executeFind("FindBySSN", inputRecord);
    }

    public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {
        // Casts to CustomerKey and calls the typed overload, so a key of any other class throws
        // ClassCastException.
        return ejbFindByPrimaryKey((com.ibm.bankdemo.ejb.CustomerKey)primaryKey);
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbFindByPrimaryKeyForCMR_Local(com.ibm.bankdemo.ejb.CustomerKey primaryKey) throws FinderException {
        // Makes the same extension call as ejbFindByPrimaryKey, under a separate method name.
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbCreate(java.lang.String personid) throws CreateException {
        // The cache entry must exist before super.ejbCreate runs, because any setter the bean
        // calls while initialising writes into dataCacheEntry; the extension's ejbCreate then
        // supplies the key returned to the container.
        dataCacheEntry = (CustomerBeanCacheEntry_18db4386)instanceExtension.createDataCacheEntry();
        super.ejbCreate(personid);
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(java.lang.String personid) throws CreateException {
        // Post-create keeps the same order as the callbacks, bean hook first and extension second.
        super.ejbPostCreate(personid);
        instanceExtension.ejbPostCreate();
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbCreate(java.lang.String personid, java.lang.String firstname, java.lang.String lastname, java.lang.String ssn) throws CreateException {
        dataCacheEntry = (CustomerBeanCacheEntry_18db4386)instanceExtension.createDataCacheEntry();
        super.ejbCreate(personid, firstname, lastname, ssn);
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(java.lang.String personid, java.lang.String firstname, java.lang.String lastname, java.lang.String ssn) throws CreateException {
        super.ejbPostCreate(personid, firstname, lastname, ssn);
        instanceExtension.ejbPostCreate();
    }

    public Object createPrimaryKey() {
        // The key carries only the cached personid, so a customer whose personid is "P1" yields a
        // CustomerKey with personid "P1".
        CustomerKey key = new CustomerKey();
        key.personid = getPersonid();
        return key;
    }

    public int getNumberOfFields() {
        // Five fields at indexes 0 to 4 plus the two links at indexes 5 and 6 give 7.
        return 7;
    }

    public AssociationLink getLink(String name) {
        // Dispatches on the relationship name. Any other name yields null, and a null name throws
        // NullPointerException from equals.
        if (name.equals("custprofile"))
            return getCustprofileLink();
        else if (name.equals("custacct"))
            return getCustacctLink();
        else
            return null;
    }

    public Object executeFinderForLink(String name, Object key) throws FinderException {
        // For a known relationship, takes that side's internal local home from the extension and
        // runs its finder with this customer's key; unknown names return null.
        if (name.equals("custprofile"))
            return ((com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInternalLocalHome_66b29c1b)instanceExtension.getHomeForLink("custprofile")).findCustprofileByCustomerKey_Local((com.ibm.bankdemo.ejb.CustomerKey)key);
        else if (name.equals("custacct"))
            return ((com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalLocalHome_f706e6b7)instanceExtension.getHomeForLink("custacct")).findCustacctByCustomerKey_Local((com.ibm.bankdemo.ejb.CustomerKey)key);
        else
            return null;
    }

    public com.ibm.bankdemo.ejb.CustprofileLocal getCustprofile() {
        // Reading the relationship builds the link first if needed, then casts whatever it holds
        // to CustprofileLocal.
        return (com.ibm.bankdemo.ejb.CustprofileLocal)getCustprofileLink().getValue();
    }

    public void setCustprofile(com.ibm.bankdemo.ejb.CustprofileLocal anAssociation) {
        getCustprofileLink().setValue(anAssociation);
    }

    private AssociationLink getCustprofileLink() {
        // Built with no initial key and registered at index 5, one past the last field index.
        if (custprofileLink == null)
            custprofileLink = instanceExtension.createLink("custprofile", null, 5);
        return custprofileLink;
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbFindCustomerByCustprofileKey_Local(com.ibm.bankdemo.ejb.CustprofileKey key) throws FinderException {
        // If the extension already associates keys with this profile key, the first element is
        // returned and no query runs.
        Object array[] = instanceExtension.getAssociatedKeys("custprofile", key);
        if (array != null)
            return (com.ibm.bankdemo.ejb.CustomerKey)array[0];
        // Otherwise it runs the named finder, with the injector writing the profile key into the
        // input record.
        IndexedRecord inputRecord = instanceExtension.getInputRecord("findCustomerByCustprofileKey_Local");
        getInjector().findCustomerByCustprofileKey_Local(key, inputRecord);
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.executeFind("findCustomerByCustprofileKey_Local", inputRecord);
    }

    public java.util.Collection getCustacct() {
        // The custacct side is many-valued, so the link's value is cast to a Collection.
        return (java.util.Collection)getCustacctLink().getValue();
    }

    public void setCustacct(java.util.Collection anAssociation) {
        getCustacctLink().setValue(anAssociation);
    }

    private AssociationLink getCustacctLink() {
        // Built on first use with no initial key at index 6, which matches the count returned by
        // getNumberOfFields.
        if (custacctLink == null)
            custacctLink = instanceExtension.createLink("custacct", null, 6);
        return custacctLink;
    }

    public com.ibm.bankdemo.ejb.CustomerKey ejbFindCustomerByCustacctKey_Local(com.ibm.bankdemo.ejb.CustacctKey key) throws FinderException {
        // Same cache-then-query lookup as ejbFindCustomerByCustprofileKey_Local, keyed by a
        // custacct key.
        Object array[] = instanceExtension.getAssociatedKeys("custacct", key);
        if (array != null)
            return (com.ibm.bankdemo.ejb.CustomerKey)array[0];
        IndexedRecord inputRecord = instanceExtension.getInputRecord("findCustomerByCustacctKey_Local");
        getInjector().findCustomerByCustacctKey_Local(key, inputRecord);
        return (com.ibm.bankdemo.ejb.CustomerKey)instanceExtension.executeFind("findCustomerByCustacctKey_Local", inputRecord);
    }

    public long getOCCColumn() {
        // Read from the cache entry; it is not one of the five indexed fields and has no setter
        // here.
        return dataCacheEntry.getOCCColumn();
    }

    public java.lang.String getPersonid() {
        return dataCacheEntry.getPersonid();
    }

    public void setPersonid(java.lang.String value) {
        // The extension is told of the change before the entry is written, so getPersonid still
        // returns the old value when old and new values are requested. Index 0 marks personid.
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(0, getPersonid(), value);
        else
            instanceExtension.markDirty(0);
        dataCacheEntry.setPersonid(value);
    }

    public java.lang.String getFirstname() {
        return dataCacheEntry.getFirstname();
    }

    public void setFirstname(java.lang.String value) {
        // Indexes 0 to 4 follow the field order personid, firstname, lastname, prefix, ssn, and
        // every setter uses the same notify-then-write sequence.
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(1, getFirstname(), value);
        else
            instanceExtension.markDirty(1);
        dataCacheEntry.setFirstname(value);
    }

    public java.lang.String getLastname() {
        return dataCacheEntry.getLastname();
    }

    public void setLastname(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(2, getLastname(), value);
        else
            instanceExtension.markDirty(2);
        dataCacheEntry.setLastname(value);
    }

    public java.lang.String getPrefix() {
        return dataCacheEntry.getPrefix();
    }

    public void setPrefix(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(3, getPrefix(), value);
        else
            instanceExtension.markDirty(3);
        dataCacheEntry.setPrefix(value);
    }

    public java.lang.String getSsn() {
        return dataCacheEntry.getSsn();
    }

    public void setSsn(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(4, getSsn(), value);
        else
            instanceExtension.markDirty(4);
        dataCacheEntry.setSsn(value);
    }
}
