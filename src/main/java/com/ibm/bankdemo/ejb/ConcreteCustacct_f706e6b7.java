/*
 * Connects the Custacct bean, which links one account and one customer, to a persistence extension
 * in the same way: delegated lifecycle callbacks, a cache entry holding field values, and setters
 * that call markDirty before writing. Two relationship links, account and customer, are each built
 * on first use and seeded with the foreign key stored in the cache entry. getAccountKey and
 * getCustomerKey read from the link once it exists and from the cache entry before that.
 * refreshForeignKey copies link keys back into the entry. The primary key combines account_acctnum
 * and customer_personid.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInternalLocalHome_7ac39f2f;
import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanCacheEntry_f706e6b7;
import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInjector_f706e6b7;
import com.ibm.bankdemo.ejb.websphere_deploy.CustomerBeanInternalLocalHome_18db4386;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteCustacct_f706e6b7 extends CustacctBean implements EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink {

    /**
     * Per-instance extension; every lifecycle, finder, create, link and dirty-tracking call goes
     * through it.
     */
    private ConcreteBeanInstanceExtension instanceExtension =
        ConcreteBeanInstanceExtensionFactory.getInstance(this);

    /**
     * Null until first access. resetCMR clears both links, after which they are rebuilt from the
     * cache entry's keys.
     */
    private AssociationLink accountLink;
    private AssociationLink customerLink;

    /**
     * Holds field values and the two foreign keys. It is null before hydrate or ejbCreate and
     * after resetCMP.
     */
    private CustacctBeanCacheEntry_f706e6b7 dataCacheEntry;

    /***** entity bean lifecycle *****/

    public void setEntityContext(EntityContext ctx) {
        // The bean's callback runs before the extension's, the same as in the other lifecycle
        // methods.
        super.setEntityContext(ctx);
        instanceExtension.setEntityContext(ctx);
    }

    public void unsetEntityContext() {
        super.unsetEntityContext();
        instanceExtension.unsetEntityContext();
    }

    public void ejbActivate() {
        super.ejbActivate();
        instanceExtension.ejbActivate();
    }

    /**
     * The superclass ejbLoad runs in hydrate instead, once the cache entry is set.
     */
    public void ejbLoad() {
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
        return instanceExtension;
    }

    private CustacctBeanInjector_f706e6b7 getInjector() {
        return (CustacctBeanInjector_f706e6b7) instanceExtension.getInjector();
    }

    public void hydrate(Object persistenceHelper) {
        // The cast requires a CustacctBeanCacheEntry_f706e6b7.
        this.dataCacheEntry = (CustacctBeanCacheEntry_f706e6b7) persistenceHelper;
        super.ejbLoad();
    }

    public void resetCMP() {
        this.dataCacheEntry = null;
    }

    public void resetCMR() {
        this.accountLink = null;
        this.customerLink = null;
    }

    /***** finders *****/

    //Return type: CustacctKey
    public CustacctKey ejbFindByPrimaryKey( CustacctKey akey )
        throws FinderException
    {
        CustacctKey key = (CustacctKey)instanceExtension.ejbFindByPrimaryKey( akey );
        return key;

    }

    public Object ejbFindByPrimaryKey(Object primaryKey)
        throws FinderException
    {
        // An argument that is not a CustacctKey throws ClassCastException.
        return ejbFindByPrimaryKey((CustacctKey) primaryKey );
    }

    public CustacctKey ejbFindByPrimaryKeyForCMR_Local(CustacctKey pkey)
        throws FinderException
    {
        CustacctKey key = (CustacctKey)instanceExtension.ejbFindByPrimaryKey( pkey );
        return key;

    }

    /***** methods for create / postCreate *****/

    public CustacctKey ejbCreate(String  p0,
            String  p1
            ) throws javax.ejb.CreateException
    {
        // The cache entry must exist before super.ejbCreate, so its setters have a target.
        dataCacheEntry = (CustacctBeanCacheEntry_f706e6b7)instanceExtension.createDataCacheEntry();
        super.ejbCreate( p0,
                p1);
        Object retVal = instanceExtension.ejbCreate();
        return (CustacctKey)retVal;
    }

    public void ejbPostCreate(String  p0,
            String  p1)
        throws CreateException
    {
        super.ejbPostCreate( p0,
                p1);
        instanceExtension.ejbPostCreate();
    }

    public CustacctKey ejbCreate(AccountLocal  a0,
            CustomerLocal  a1
            ) throws javax.ejb.CreateException
    {
        // The relationship-based create uses the same order; the extension's ejbCreate supplies
        // the returned key.
        dataCacheEntry = (CustacctBeanCacheEntry_f706e6b7)instanceExtension.createDataCacheEntry();
        super.ejbCreate( a0,
                a1);
        Object retVal = instanceExtension.ejbCreate();
        return (CustacctKey)retVal;
    }

    public void ejbPostCreate(AccountLocal  a0,
            CustomerLocal  a1)
        throws CreateException
    {
        // ejbPostCreate runs the bean's logic first, then lets the extension finish creation.
        super.ejbPostCreate( a0,
                a1);
        instanceExtension.ejbPostCreate();
    }

    public Object createPrimaryKey() {
        CustacctKey key = new CustacctKey();
// Both parts are read from the cache entry. For account_acctnum "A1" and customer_personid "P9",
// the key holds those two strings.
key.account_acctnum= this.getAccount_acctnum();
key.customer_personid= this.getCustomer_personid();

        return key;
    }

    public int getNumberOfFields() {
        // Four counts the read accessors below: occColumn, customer_personid, account_acctnum and
        // one more field.
        return 4;
    }

    /***** methods for cmr *****/

    // returns AssociationLink for a cmr field
    public AssociationLink getLink( String linkName ) {
        // Recognises "account" and "customer"; any other name returns null.
        if ( linkName.equals( "account" ) ) {
            return getAccountLink();
        }
        if ( linkName.equals( "customer" ) ) {
            return getCustomerLink();
        }
        return null;
    }

    // executes a finder method for a cmr field
    public Object executeFinderForLink( String linkName, Object key )
        throws FinderException
    {
        if ( linkName.equals( "account" )) {
            // The key must be an AccountKey for "account" and a CustomerKey for "customer", or the
            // cast fails.
            return (((AccountBeanInternalLocalHome_7ac39f2f)instanceExtension.getHomeForLink( "account" )).findByPrimaryKeyForCMR( (AccountKey)key ));
        }
        if ( linkName.equals( "customer" )) {
            return (((CustomerBeanInternalLocalHome_18db4386)instanceExtension.getHomeForLink( "customer" )).findByPrimaryKeyForCMR( (CustomerKey)key ));
        }
        return null;
    }

    //Accessor Methods for Field account
    public AccountLocal getAccount()
    {
        return (AccountLocal) getAccountLink().getValue();
    }

    public void setAccount(AccountLocal value)
    {
        getAccountLink().setValue( value );
    }

    public AccountKey getAccountKey() {
        // Before the link exists, the stored key is returned without building a link. Afterwards,
        // the link's key reflects any setAccount change.
        if (accountLink == null)
            return dataCacheEntry.getAccountKey();
        return (AccountKey)accountLink.getKey();
    }

    // returns link for field account, constructs the link if necessary
    private AssociationLink getAccountLink() {
        if ( accountLink == null ) {
            // The link is seeded with the stored foreign key, so getValue can resolve the account
            // without a separate query.
            accountLink = instanceExtension.createLink( "account", dataCacheEntry.getAccountKey(), 2);
        }
        return accountLink;
    }

    // answers from the cached account association if possible, otherwise executes the finder
    public Collection ejbFindCustacctByAccountKey_Local(AccountKey p
        )
        throws FinderException
    {
        // If the extension already holds associated keys for p, the first one is returned as a
        // Collection and no query runs.
        Object []associatedKeys = instanceExtension.getAssociatedKeys( "account", p );
        if ( associatedKeys != null ) {
            return (Collection)associatedKeys[0];
        }
        IndexedRecord inputRecord = instanceExtension.getInputRecord( "findCustacctByAccountKey_Local" );
        getInjector().findCustacctByAccountKey_Local( p, inputRecord );

        // Otherwise the named finder is filled by the injector and executed, and its result is
        // cast to a Collection.
        Collection key = (Collection)instanceExtension.executeFind( "findCustacctByAccountKey_Local", inputRecord );
        return key;
    }

    //Accessor Methods for Field customer
    public CustomerLocal getCustomer()
    {
        return (CustomerLocal) getCustomerLink().getValue();
    }

    public void setCustomer(CustomerLocal value)
    {
        getCustomerLink().setValue( value );
    }

    public CustomerKey getCustomerKey() {
        if (customerLink == null)
            return dataCacheEntry.getCustomerKey();
        return (CustomerKey)customerLink.getKey();
    }

    // returns link for field customer, constructs the link if necessary
    private AssociationLink getCustomerLink() {
        if ( customerLink == null ) {
            // Seeded from the stored customer key, in the same way as the account link.
            customerLink = instanceExtension.createLink( "customer", dataCacheEntry.getCustomerKey(), 3);
        }
        return customerLink;
    }

    // answers from the cached customer association if possible, otherwise executes the finder
    public Collection ejbFindCustacctByCustomerKey_Local(CustomerKey p
        )
        throws FinderException
    {
        // Same cached-first strategy as the account finder, keyed on "customer".
        Object []associatedKeys = instanceExtension.getAssociatedKeys( "customer", p );
        if ( associatedKeys != null ) {
            return (Collection)associatedKeys[0];
        }
        IndexedRecord inputRecord = instanceExtension.getInputRecord( "findCustacctByCustomerKey_Local" );
        getInjector().findCustacctByCustomerKey_Local( p, inputRecord );

        Collection key = (Collection)instanceExtension.executeFind( "findCustacctByCustomerKey_Local", inputRecord );
        return key;
    }

   public void refreshForeignKey() {
        // Only links that have been built are copied back. An untouched relationship keeps the key
        // already in the cache entry.
        if (accountLink != null)
dataCacheEntry.setAccountKey((AccountKey)accountLink.getKey());
        if (customerLink != null)
dataCacheEntry.setCustomerKey((CustomerKey)customerLink.getKey());
    }

    /***** methods associated with fields - read access *****/


    //Accessor Methods for Field occColumn
    public long getOCCColumn()
    {
        // Read accessors have no load check; they need a non-null cache entry.
        return dataCacheEntry.getOCCColumn();
    }

    //Accessor Methods for Field customer_personid
    public 
     String
    getCustomer_personid()
    {
        return dataCacheEntry.getCustomer_personid();
    }

    //Accessor Methods for Field account_acctnum
    public 
     String
    getAccount_acctnum()
    {
        return dataCacheEntry.getAccount_acctnum();
    }

    /***** methods associated with fields - write access *****/


    //Accessor Methods for Field customer_personid
    public void setCustomer_personid(
     String
     value)
    {
        // The old value is fetched before the cache write, and only when the extension wants
        // values. Index 0 identifies customer_personid.
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 0, getCustomer_personid(), value );
        } else {
            instanceExtension.markDirty( 0 );
        }
        dataCacheEntry.setCustomer_personid( value );
    }

    //Accessor Methods for Field account_acctnum
    public void setAccount_acctnum(
     String
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            // Index 1 identifies account_acctnum. The cache write happens after markDirty, so the
            // old value passed is still the stored one.
            instanceExtension.markDirty( 1, getAccount_acctnum(), value );
        } else {
            instanceExtension.markDirty( 1 );
        }
        dataCacheEntry.setAccount_acctnum( value );
    }


}
