/*
 * Persists a customer profile by keeping thirteen field values and a stored customer key in a data
 * cache entry, with ConcreteBeanInstanceExtension doing the persistence work. The callbacks run
 * the CustprofileBean hook and then the extension's, except ejbLoad, which defers the bean's load
 * logic to hydrate. The single relationship, customer, is an AssociationLink at index 13, seeded
 * from the key stored in the cache entry. While the link is unbuilt, getCustomerKey reads that
 * stored key; once the link exists its key is used, and refreshForeignKey copies it back into the
 * cache entry.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanCacheEntry_66b29c1b;
import com.ibm.bankdemo.ejb.websphere_deploy.CustprofileBeanInjector_66b29c1b;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteCustprofile_66b29c1b extends com.ibm.bankdemo.ejb.CustprofileBean implements javax.ejb.EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink {
    /**
     * Holds the thirteen field values and the stored customer key. It is null until hydrate or an
     * ejbCreate runs and after resetCMP, and every accessor dereferences it.
     */
    private CustprofileBeanCacheEntry_66b29c1b dataCacheEntry;
    /**
     * Null until first use. While it is null, getCustomerKey reads the key stored in
     * dataCacheEntry.
     */
    private AssociationLink customerLink;
    private ConcreteBeanInstanceExtension instanceExtension;

    public ConcreteCustprofile_66b29c1b() {
        instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    }

    public void setEntityContext(EntityContext entityContext) {
        // As in the other callbacks except ejbLoad, the bean hook runs before the extension's.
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
        // Does not call super.ejbLoad; hydrate runs the bean's load logic once the cache entry is
        // assigned.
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
        return (PMConcreteBeanInstanceInfo)instanceExtension;
    }

    private CustprofileBeanInjector_66b29c1b getInjector() {
        return (CustprofileBeanInjector_66b29c1b)instanceExtension.getInjector();
    }

    public void hydrate(Object data) {
        dataCacheEntry = (CustprofileBeanCacheEntry_66b29c1b)data;
        // Runs after dataCacheEntry is set, so any getters used during the bean's load logic see
        // the loaded values.
        super.ejbLoad();
    }

    public void resetCMP() {
        dataCacheEntry = null;
    }

    public void resetCMR() {
        // After this, getCustomerKey falls back to the stored key, and the next getCustomerLink
        // rebuilds the link from it.
        customerLink = null;
    }

    public com.ibm.bankdemo.ejb.CustprofileKey ejbFindByPrimaryKey(com.ibm.bankdemo.ejb.CustprofileKey primaryKey) throws FinderException {
        return (com.ibm.bankdemo.ejb.CustprofileKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {
        // Casts to CustprofileKey and calls the typed overload; a key of another class throws
        // ClassCastException.
        return ejbFindByPrimaryKey((com.ibm.bankdemo.ejb.CustprofileKey)primaryKey);
    }

    public com.ibm.bankdemo.ejb.CustprofileKey ejbFindByPrimaryKeyForCMR_Local(com.ibm.bankdemo.ejb.CustprofileKey primaryKey) throws FinderException {
        return (com.ibm.bankdemo.ejb.CustprofileKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    public com.ibm.bankdemo.ejb.CustprofileKey ejbCreate(java.lang.String customer_personid) throws CreateException {
        // A fresh cache entry must be in place before the bean initialises, because its setters
        // write into dataCacheEntry; the extension then supplies the new key.
        dataCacheEntry = (CustprofileBeanCacheEntry_66b29c1b)instanceExtension.createDataCacheEntry();
        super.ejbCreate(customer_personid);
        return (com.ibm.bankdemo.ejb.CustprofileKey)instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(java.lang.String customer_personid) throws CreateException {
        super.ejbPostCreate(customer_personid);
        instanceExtension.ejbPostCreate();
    }

    public com.ibm.bankdemo.ejb.CustprofileKey ejbCreate(com.ibm.bankdemo.ejb.CustomerLocal customer) throws CreateException {
        dataCacheEntry = (CustprofileBeanCacheEntry_66b29c1b)instanceExtension.createDataCacheEntry();
        // If the bean calls setCustomer while initialising, that goes through getCustomerLink,
        // which reads dataCacheEntry, so the entry created just above is needed here too.
        super.ejbCreate(customer);
        return (com.ibm.bankdemo.ejb.CustprofileKey)instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(com.ibm.bankdemo.ejb.CustomerLocal customer) throws CreateException {
        super.ejbPostCreate(customer);
        instanceExtension.ejbPostCreate();
    }

    public Object createPrimaryKey() {
        CustprofileKey key = new CustprofileKey();
        // The profile key is the stored customer_personid, so a profile whose customer_personid is
        // "P1" gets a key whose customer_personid is "P1".
        key.customer_personid = getCustomer_personid();
        return key;
    }

    public int getNumberOfFields() {
        // Thirteen fields at indexes 0 to 12 plus the customer link at index 13 give 14.
        return 14;
    }

    public AssociationLink getLink(String name) {
        // Only "customer" is known; other names yield null, and a null name throws
        // NullPointerException.
        if (name.equals("customer"))
            return getCustomerLink();
        else
            return null;
    }

    public Object executeFinderForLink(String name, Object key) throws FinderException {
        // Resolves the related customer through the internal local home's findByPrimaryKeyForCMR,
        // with the key cast to CustomerKey.
        if (name.equals("customer"))
            return ((com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalLocalHome_18db4386)instanceExtension.getHomeForLink("customer")).findByPrimaryKeyForCMR((com.ibm.bankdemo.ejb.CustomerKey)key);
        else
            return null;
    }

    public com.ibm.bankdemo.ejb.CustomerLocal getCustomer() {
        // Reading the relationship builds the link first if needed, then casts its value to
        // CustomerLocal.
        return (com.ibm.bankdemo.ejb.CustomerLocal)getCustomerLink().getValue();
    }

    public void setCustomer(com.ibm.bankdemo.ejb.CustomerLocal anAssociation) {
        getCustomerLink().setValue(anAssociation);
    }

    public CustomerKey getCustomerKey() {
        // Reads the key without building the link. Before first use the key comes straight from
        // the cache entry; afterwards it comes from the link, which setCustomer may have changed.
        if (customerLink == null)
            return dataCacheEntry.getCustomerKey();
        else
            return (CustomerKey)customerLink.getKey();
    }

    private AssociationLink getCustomerLink() {
        if (customerLink == null)
            customerLink = instanceExtension.createLink("customer", dataCacheEntry.getCustomerKey(), 13);
        return customerLink;
    }

    public com.ibm.bankdemo.ejb.CustprofileKey ejbFindCustprofileByCustomerKey_Local(com.ibm.bankdemo.ejb.CustomerKey key) throws FinderException {
        // If the extension already associates keys with this customer key, the first element is
        // returned and no query runs; otherwise the named finder runs with the injector filling
        // the record.
        Object array[] = instanceExtension.getAssociatedKeys("customer", key);
        if (array != null)
            return (com.ibm.bankdemo.ejb.CustprofileKey)array[0];
        IndexedRecord inputRecord = instanceExtension.getInputRecord("findCustprofileByCustomerKey_Local");
        getInjector().findCustprofileByCustomerKey_Local(key, inputRecord);
        return (com.ibm.bankdemo.ejb.CustprofileKey)instanceExtension.executeFind("findCustprofileByCustomerKey_Local", inputRecord);
    }

    public void refreshForeignKey() {
        // Only a built link can hold a newer key, so without one the stored key is left unchanged.
        if (customerLink != null)
            dataCacheEntry.setCustomerKey((CustomerKey)customerLink.getKey());
    }

    public long getOCCColumn() {
        // Read from the cache entry; it is outside the thirteen indexed fields and has no setter
        // here.
        return dataCacheEntry.getOCCColumn();
    }

    public java.lang.String getCustomer_personid() {
        return dataCacheEntry.getCustomer_personid();
    }

    public void setCustomer_personid(java.lang.String value) {
        // Every setter reports its index before writing, plus the old and new values when the
        // extension asks for them, so the getter still returns the old value at that point.
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(0, getCustomer_personid(), value);
        else
            instanceExtension.markDirty(0);
        // createPrimaryKey reads this field, so changing it also changes the key the bean reports.
        dataCacheEntry.setCustomer_personid(value);
    }

    public java.lang.String getAddrline1() {
        return dataCacheEntry.getAddrline1();
    }

    public void setAddrline1(java.lang.String value) {
        // Indexes 1 to 12 run in field order from addrline1 through imagedata.
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(1, getAddrline1(), value);
        else
            instanceExtension.markDirty(1);
        dataCacheEntry.setAddrline1(value);
    }

    public java.lang.String getAddrline2() {
        return dataCacheEntry.getAddrline2();
    }

    public void setAddrline2(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(2, getAddrline2(), value);
        else
            instanceExtension.markDirty(2);
        dataCacheEntry.setAddrline2(value);
    }

    public java.lang.String getCity() {
        return dataCacheEntry.getCity();
    }

    public void setCity(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(3, getCity(), value);
        else
            instanceExtension.markDirty(3);
        dataCacheEntry.setCity(value);
    }

    public java.lang.String getState() {
        return dataCacheEntry.getState();
    }

    public void setState(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(4, getState(), value);
        else
            instanceExtension.markDirty(4);
        dataCacheEntry.setState(value);
    }

    public java.lang.String getCountry() {
        return dataCacheEntry.getCountry();
    }

    public void setCountry(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(5, getCountry(), value);
        else
            instanceExtension.markDirty(5);
        dataCacheEntry.setCountry(value);
    }

    public java.lang.String getZipcode() {
        return dataCacheEntry.getZipcode();
    }

    public void setZipcode(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(6, getZipcode(), value);
        else
            instanceExtension.markDirty(6);
        dataCacheEntry.setZipcode(value);
    }

    public java.lang.String getPhonehome() {
        return dataCacheEntry.getPhonehome();
    }

    public void setPhonehome(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(7, getPhonehome(), value);
        else
            instanceExtension.markDirty(7);
        dataCacheEntry.setPhonehome(value);
    }

    public java.lang.String getPhonework() {
        return dataCacheEntry.getPhonework();
    }

    public void setPhonework(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(8, getPhonework(), value);
        else
            instanceExtension.markDirty(8);
        dataCacheEntry.setPhonework(value);
    }

    public java.lang.String getEmail() {
        return dataCacheEntry.getEmail();
    }

    public void setEmail(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(9, getEmail(), value);
        else
            instanceExtension.markDirty(9);
        dataCacheEntry.setEmail(value);
    }

    public java.lang.String getRating() {
        return dataCacheEntry.getRating();
    }

    public void setRating(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(10, getRating(), value);
        else
            instanceExtension.markDirty(10);
        dataCacheEntry.setRating(value);
    }

    public java.lang.String getImagetype() {
        return dataCacheEntry.getImagetype();
    }

    public void setImagetype(java.lang.String value) {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(11, getImagetype(), value);
        else
            instanceExtension.markDirty(11);
        dataCacheEntry.setImagetype(value);
    }

    public byte[] getImagedata() {
        return dataCacheEntry.getImagedata();
    }

    public void setImagedata(byte[] value) {
        // Index 12 is the last field, one below the link index 13.
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(12, getImagedata(), value);
        else
            instanceExtension.markDirty(12);
        dataCacheEntry.setImagedata(value);
    }
}
