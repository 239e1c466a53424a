/*
 * Connects the Account entity bean to a persistence extension object, which handles its lifecycle
 * callbacks, finders, creation and dirty tracking. Field values live in a data cache entry:
 * hydrate installs it, resetCMP clears it, every getter reads from it, and every setter first
 * reports the change through markDirty with a fixed field index and then writes it. Parameterised
 * finders ask the extension for a named IndexedRecord, let the injector fill it, then run
 * executeFind under the same name. The custacct relationship goes through a link that is built on
 * first use and dropped by resetCMR.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanCacheEntry_7ac39f2f;
import com.ibm.bankdemo.ejb.websphere_deploy.AccountBeanInjector_7ac39f2f;
import com.ibm.bankdemo.ejb.websphere_deploy.CustacctBeanInternalLocalHome_f706e6b7;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteAccount_7ac39f2f extends AccountBean implements EntityBean, ConcreteBeanWithLink {

    /**
     * One extension per bean instance, built at construction time with this bean. Every lifecycle,
     * finder, create and dirty-tracking call below goes through it, and _WSCB_getInstanceInfo
     * returns it as the instance info.
     */
    private ConcreteBeanInstanceExtension instanceExtension =
        ConcreteBeanInstanceExtensionFactory.getInstance(this);

    /**
     * Null until getCustacctLink first builds it. resetCMR sets it back to null, so the next
     * access builds a fresh link.
     */
    private AssociationLink custacctLink;

    /**
     * Holds the current field values. It is null before hydrate or ejbCreate and after resetCMP,
     * and any getter or setter called then throws NullPointerException.
     */
    private AccountBeanCacheEntry_7ac39f2f dataCacheEntry;

    /***** entity bean lifecycle *****/

    public void setEntityContext(EntityContext ctx) {
        // The bean's own callback runs before the extension's. Activate, passivate, remove and
        // store use the same order.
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

    public void ejbLoad() {
        // Only the extension is called here. The superclass ejbLoad runs inside hydrate, after the
        // cache entry is installed, so its logic can read field values.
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
        // The superclass runs first, so any field changes it makes through the setters are already
        // marked dirty when the extension stores.
        super.ejbStore();
        instanceExtension.ejbStore();
    }

    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
        return instanceExtension;
    }

    private AccountBeanInjector_7ac39f2f getInjector() {
        // Fetched from the extension on every call and cast to the Account-specific injector,
        // which copies finder arguments into input records.
        return (AccountBeanInjector_7ac39f2f) instanceExtension.getInjector();
    }

    public void hydrate(Object persistenceHelper) {
        // persistenceHelper must be an AccountBeanCacheEntry_7ac39f2f, or this cast throws
        // ClassCastException.
        this.dataCacheEntry = (AccountBeanCacheEntry_7ac39f2f) persistenceHelper;
        super.ejbLoad();
    }

    public void resetCMP() {
        this.dataCacheEntry = null;
    }

    public void resetCMR() {
        this.custacctLink = null;
    }

    /***** finders *****/

    //Return type: AccountKey
    public AccountKey ejbFindByPrimaryKey( AccountKey akey )
        throws FinderException
    {
        AccountKey key = (AccountKey)instanceExtension.ejbFindByPrimaryKey( akey );
        return key;

    }

    //Return type: Collection
    public Collection ejbFindAll( )
        throws FinderException
    {

        // Passes no input record because FindAll takes no arguments. The query name string must
        // match the name the extension knows.
        Object key = instanceExtension.executeFind( "FindAll", null );
        return (Collection) key;

    }

    //Return type: Collection
    public Collection ejbFindByAcctnum( String p )
        throws FinderException
    {
        // Order matters: get the empty record for "FindByAcctnum", let the injector write p into
        // it, then execute under the same name. Calling ejbFindByAcctnum("A1") runs the query with
        // "A1" bound.
        IndexedRecord inputRecord = instanceExtension.getInputRecord( "FindByAcctnum" );
        getInjector().ejbFindByAcctnum( p , inputRecord);
        Object key = instanceExtension.executeFind( "FindByAcctnum", inputRecord );
        return (Collection) key;

    }

    /**
     * Runs the same named query as ejbFindAll, so the local and remote finders return the same
     * results.
     */
    public Collection ejbFindAll_Local( )
        throws FinderException
    {
        Object key = instanceExtension.executeFind( "FindAll", null );
        return (Collection)key;
    }

    /**
     * Same three steps as ejbFindByAcctnum, with the same query name and injector call.
     */
    public Collection ejbFindByAcctnum_Local( String p )
        throws FinderException
    {
        IndexedRecord inputRecord = instanceExtension.getInputRecord( "FindByAcctnum" );
        getInjector().ejbFindByAcctnum( p , inputRecord);
        Object key = instanceExtension.executeFind( "FindByAcctnum", inputRecord );
        return (Collection)key;

    }

    public Object ejbFindByPrimaryKey(Object primaryKey)
        throws FinderException
    {
        // Entry point for callers that hold an untyped key. Any argument that is not an AccountKey
        // throws ClassCastException here.
        return ejbFindByPrimaryKey((AccountKey) primaryKey );
    }

    public AccountKey ejbFindByPrimaryKeyForCMR_Local(AccountKey pkey)
        throws FinderException
    {
        // Same extension lookup as ejbFindByPrimaryKey, exposed for relationship resolution.
        AccountKey key = (AccountKey)instanceExtension.ejbFindByPrimaryKey( pkey );
        return key;

    }

    /***** methods for create / postCreate *****/

    public AccountKey ejbCreate(String p
            ) throws javax.ejb.CreateException
    {
        // The cache entry is created before super.ejbCreate, so any setter the superclass calls
        // has an entry to write into. The extension's ejbCreate then yields the key returned to
        // the container.
        dataCacheEntry = (AccountBeanCacheEntry_7ac39f2f)instanceExtension.createDataCacheEntry();
        super.ejbCreate(p);
        Object retVal = instanceExtension.ejbCreate();
        return (AccountKey)retVal;
    }

    public void ejbPostCreate(String p
            ) throws javax.ejb.CreateException
    {
        // postCreate follows the same order: bean first, then extension.
        super.ejbPostCreate(p);
        instanceExtension.ejbPostCreate();
    }

    public AccountKey ejbCreate(String  p0,
            String  p1,
            Short  p2
            ) throws javax.ejb.CreateException
    {
        // Same create order as the single-argument form: entry, superclass, extension.
        dataCacheEntry = (AccountBeanCacheEntry_7ac39f2f)instanceExtension.createDataCacheEntry();
        super.ejbCreate( p0,
                p1,
                p2);
        Object retVal = instanceExtension.ejbCreate();
        return (AccountKey)retVal;
    }

    public void ejbPostCreate(String  p0,
            String  p1,
            Short  p2)
        throws CreateException
    {
        super.ejbPostCreate( p0,
                p1,
                p2);
        instanceExtension.ejbPostCreate();
    }

    public Object createPrimaryKey() {
        // The key depends on acctnum alone, read from the cache entry. If acctnum has been set to
        // "A1", the key's acctnum is "A1"; if it has not been set, the key carries whatever the
        // entry holds.
        AccountKey key = new AccountKey();
key.acctnum= this.getAcctnum();

        return key;
    }

    public int getNumberOfFields() {
        // Nine matches the nine read accessors below: occColumn plus the eight settable fields,
        // whose dirty indices run from 0 to 7.
        return 9;
    }

    /***** methods for cmr *****/

    // returns AssociationLink for a cmr field
    public AssociationLink getLink( String linkName ) {
        // Only "custacct" is recognised; any other name gives null rather than an exception. A
        // null linkName throws NullPointerException.
        if ( linkName.equals( "custacct" ) ) {
            return getCustacctLink();
        }
        return null;
    }

    // executes a finder method for a cmr field
    public Object executeFinderForLink( String linkName, Object key )
        throws FinderException
    {
        if ( linkName.equals( "custacct" )) {
            // Casts the home the extension returns for "custacct" and runs its finder by account
            // key, so key must be an AccountKey.
            return (((CustacctBeanInternalLocalHome_f706e6b7)instanceExtension.getHomeForLink( "custacct" )).findCustacctByAccountKey_Local( (AccountKey)key ));
        }
        return null;
    }

    //Accessor Methods for Field custacct
    public java.util.Collection getCustacct()
    {
        // Both accessors go through getCustacctLink, so the first use of either one creates the
        // link.
        return (Collection) getCustacctLink().getValue();
    }

    public void setCustacct(java.util.Collection value)
    {
        getCustacctLink().setValue( value );
    }

    // returns link for field custacct, constructs the link if necessary
    private AssociationLink getCustacctLink() {
        if ( custacctLink == null ) {
            // Created with a null key, because this side passes no stored key from dataCacheEntry.
            custacctLink = instanceExtension.createLink( "custacct", null, 8 );
        }
        return custacctLink;
    }

    // answers from the cached custacct association if possible, otherwise executes the finder
    public AccountKey ejbFindAccountByCustacctKey_Local(CustacctKey p
        )
        throws FinderException
    {
        // If the extension already holds associated keys for p, the first one is returned without
        // running a query. Only otherwise is the named finder built and executed.
        Object []associatedKeys = instanceExtension.getAssociatedKeys( "custacct", p );
        if ( associatedKeys != null ) {
            return (AccountKey)associatedKeys[0];
        }
        IndexedRecord inputRecord = instanceExtension.getInputRecord( "findAccountByCustacctKey_Local" );
        getInjector().findAccountByCustacctKey_Local( p, inputRecord );

        // The query result is cast to a single AccountKey, not a Collection.
        AccountKey key = (AccountKey)instanceExtension.executeFind( "findAccountByCustacctKey_Local", inputRecord );
        return key;
    }

    /***** methods associated with fields - read access *****/


    //Accessor Methods for Field occColumn
    public long getOCCColumn()
    {
        // Read accessors go straight to the cache entry, with no dirty or load check.
        return dataCacheEntry.getOCCColumn();
    }

    //Accessor Methods for Field acctnum
    public 
     String
    getAcctnum()
    {
        return dataCacheEntry.getAcctnum();
    }

    //Accessor Methods for Field transit
    public 
     String
    getTransit()
    {
        return dataCacheEntry.getTransit();
    }

    //Accessor Methods for Field accttype
    public 
     Short
    getAccttype()
    {
        return dataCacheEntry.getAccttype();
    }

    //Accessor Methods for Field balance
    public 
     java.math.BigDecimal
    getBalance()
    {
        return dataCacheEntry.getBalance();
    }

    //Accessor Methods for Field available
    public 
     java.math.BigDecimal
    getAvailable()
    {
        return dataCacheEntry.getAvailable();
    }

    //Accessor Methods for Field dateopened
    public 
     String
    getDateopened()
    {
        return dataCacheEntry.getDateopened();
    }

    //Accessor Methods for Field reference
    public 
     String
    getReference()
    {
        return dataCacheEntry.getReference();
    }

    //Accessor Methods for Field lastupdate
    public 
     java.sql.Date 
    getLastupdate()
    {
        return dataCacheEntry.getLastupdate();
    }

    /***** methods associated with fields - write access *****/


    //Accessor Methods for Field acctnum
    public void setAcctnum(
     String
     value)
    {
        // Every setter follows this pattern. The extension is told first, and given old and new
        // values only when it asks for them. The old value is read through the getter before the
        // cache write overwrites it. For setBalance(50) while the balance is 20, the call is
        // markDirty(3, 20, 50), then 50 is stored.
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 0, getAcctnum(), value );
        } else {
            instanceExtension.markDirty( 0 );
        }
        // The write comes after markDirty, so the old value passed above is still the stored one.
        dataCacheEntry.setAcctnum( value );
    }

    //Accessor Methods for Field transit
    public void setTransit(
     String
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 1, getTransit(), value );
        } else {
            instanceExtension.markDirty( 1 );
        }
        dataCacheEntry.setTransit( value );
    }

    //Accessor Methods for Field accttype
    public void setAccttype(
     Short
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 2, getAccttype(), value );
        } else {
            instanceExtension.markDirty( 2 );
        }
        dataCacheEntry.setAccttype( value );
    }

    //Accessor Methods for Field balance
    public void setBalance(
     java.math.BigDecimal
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 3, getBalance(), value );
        } else {
            instanceExtension.markDirty( 3 );
        }
        dataCacheEntry.setBalance( value );
    }

    //Accessor Methods for Field available
    public void setAvailable(
     java.math.BigDecimal
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 4, getAvailable(), value );
        } else {
            instanceExtension.markDirty( 4 );
        }
        dataCacheEntry.setAvailable( value );
    }

    //Accessor Methods for Field dateopened
    public void setDateopened(
     String
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 5, getDateopened(), value );
        } else {
            instanceExtension.markDirty( 5 );
        }
        dataCacheEntry.setDateopened( value );
    }

    //Accessor Methods for Field reference
    public void setReference(
     String
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            instanceExtension.markDirty( 6, getReference(), value );
        } else {
            instanceExtension.markDirty( 6 );
        }
        dataCacheEntry.setReference( value );
    }

    //Accessor Methods for Field lastupdate
    public void setLastupdate(
     java.sql.Date 
     value)
    {
        if ( instanceExtension.needValuesOnMarkDirty() ) {
            // Index 7 is the last dirty index. Each index must stay unique per field, because it
            // is the only way the short markDirty(int) form identifies the field.
            instanceExtension.markDirty( 7, getLastupdate(), value );
        } else {
            instanceExtension.markDirty( 7 );
        }
        dataCacheEntry.setLastupdate( value );
    }


}
