/*
 * Supplies the persistence layer with what it needs to map the Account bean onto the
 * DB2ADMIN.ACCOUNT table. That is an extractor that turns a result row into a cache entry and a
 * key, an injector, a relational adapter, query catalog metadata, a data access spec for each
 * operation, and a property map. One column order is shared by the view's select list, both column
 * definition lists and the extractor's data columns 1 to 8. It runs ACCTNUM, TRANSIT, ACCTTYPE,
 * BALANCE, AVAILABLE, DATEOPENED, REFERENCE, LASTUPDATE, so changing the order or adding a column
 * means changing all of them together.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class AccountBeanAdaptorBinding_7ac39f2f
implements EJBAdapterBinding
{
    /**
     * Map returned by getProperties. The constructor seeds it with VERSION, and each getProperties
     * call adds the two persistence flags, so it holds three entries once that has run.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a fresh extractor on each call and sets on it the same key column 1 and data columns
     * 1 to 8 that its constructor already sets. Each find spec below calls this, so no two specs
     * share an extractor instance.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new AccountBeanExtractor_7ac39f2f();
        extractor.setPrimaryKeyColumns(new int[]{1});
        extractor.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8});
        return extractor;
    }

    /**
     * Returns a new injector on each call; this class keeps no injector state.
     */
    public EJBInjector getInjector()
    {
        return new AccountBeanInjectorImpl_7ac39f2f();
    }

    /**
     * Taken from the relational adapter's factory method on each call.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five catalog entries in a fixed order. Slot 0 is an alias that ties the home name
     * Account to the physical table, slot 1 the table's column type and slot 2 the bean's column
     * type. Slot 3 is a view that reads the table through the alias, and slot 4 holds application
     * options. The array is typed as OSQLExternalCatalogEntry[] so that one array can hold every
     * kind of entry.
     */
    public Object[] getMetadata()
    {
        Object[] externalCatalogEntries = new OSQLExternalCatalogEntry[5];
        // The alias refers to its table type as Account_Account1_Table, which is the home name
        // Account joined to Account1_Table, the type name defined in slot 1.
        externalCatalogEntries[0] = new OSQLExternalCatalogRDBAlias("Account", "Account1_Alias", "DB2NT", "DB2ADMIN.ACCOUNT", "Account_Account1_Table", 8, 0, 1);
        
        OSQLExternalColumnDef[] colDefs;
        // Physical column definitions, in upper case and in select-list order. The bean type in
        // slot 2 repeats each definition with a lower-case name, so the two lists must stay
        // aligned position by position.
        colDefs = new OSQLExternalColumnDef[8];
        colDefs[0] = new OSQLExternalColumnDef("ACCTNUM", new String(), 0, new String(), 0, true, 25, 20, 500, true, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("TRANSIT", new String(), 0, new String(), 0, true, 25, 10, 500, true, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("ACCTTYPE", new String(), 0, new String(), 0, true, 17, 5, 500, true, 0, -1, 0, false);
        // BALANCE and AVAILABLE are the only columns with 3 in the type slot and 2 in the slot
        // after the boolean. They are also the two columns the extractor reads as BigDecimal.
        colDefs[3] = new OSQLExternalColumnDef("BALANCE", new String(), 0, new String(), 0, true, 3, 15, 500, false, 2, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("AVAILABLE", new String(), 0, new String(), 0, true, 3, 15, 500, false, 2, -1, 0, false);
        colDefs[5] = new OSQLExternalColumnDef("DATEOPENED", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[6] = new OSQLExternalColumnDef("REFERENCE", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[7] = new OSQLExternalColumnDef("LASTUPDATE", new String(), 0, new String(), 0, true, 9, 10, 500, false, 0, -1, 0, false);
        String[] primKeyColNames;
        primKeyColNames = new String[1];
        // ACCTNUM is the single key column; it matches the extractor's primary key column 1 and
        // the first column of the select list.
        primKeyColNames[0] = "ACCTNUM";
        // The table type passes null where the bean type below passes its bean class, so this
        // entry describes only the stored row.
        externalCatalogEntries[1] = new OSQLExternalCatalogType("Account", "Account1_Table", null, colDefs, primKeyColNames);
        
        colDefs = new OSQLExternalColumnDef[8];
        // The same eight columns as the table type, lower-cased to the bean's field names and kept
        // in the same order with the same settings.
        colDefs[0] = new OSQLExternalColumnDef("acctnum", new String(), 0, new String(), 0, true, 25, 20, 500, true, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("transit", new String(), 0, new String(), 0, true, 25, 10, 500, true, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("accttype", new String(), 0, new String(), 0, true, 17, 5, 500, true, 0, -1, 0, false);
        colDefs[3] = new OSQLExternalColumnDef("balance", new String(), 0, new String(), 0, true, 3, 15, 500, false, 2, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("available", new String(), 0, new String(), 0, true, 3, 15, 500, false, 2, -1, 0, false);
        colDefs[5] = new OSQLExternalColumnDef("dateopened", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[6] = new OSQLExternalColumnDef("reference", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[7] = new OSQLExternalColumnDef("lastupdate", new String(), 0, new String(), 0, true, 9, 10, 500, false, 0, -1, 0, false);
        primKeyColNames = new String[1];
        primKeyColNames[0] = "acctnum";
        // Ties the lower-case column type to the AccountBean class under the name Account_BO, with
        // acctnum as its key.
        externalCatalogEntries[2] = new OSQLExternalCatalogType("Account", "Account_BO", "com.ibm.bankdemo.ejb.AccountBean", colDefs, primKeyColNames);
        
        // No relationships are declared for Account here, so all three relationship arrays are
        // null.
        String[] asiRelationshipsStoredLocallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyBusObjTypNames = (String[]) null;
        // The view reads through the slot 0 alias, whose name is the home joined to
        // Account1_Alias. Its select list fixes the column order the extractor depends on. For
        // example, BALANCE is fourth here, which is data column 4 and extractor position 3.
        externalCatalogEntries[3] = new OSQLExternalCatalogView("Account", "Account_Account_BO", "Account_Account1_Alias", asiRelationshipsStoredLocallyPathSpecs, asiRelationshipsStoredExternallyPathSpecs, "select t1.ACCTNUM,t1.TRANSIT,t1.ACCTTYPE,t1.BALANCE,t1.AVAILABLE,t1.DATEOPENED,t1.REFERENCE,t1.LASTUPDATE from _this t1", null, asiRelationshipsStoredExternallyBusObjTypNames, 0, null);
        
        // Fills the fifth and last slot, so every element of the array is set before it is
        // returned.
        OSQLExternalSysApplOptions sao = new OSQLExternalSysApplOptions(13, true);
        externalCatalogEntries[4] = sao;
        
        return externalCatalogEntries;
    }

    /**
     * Builds ten specs and returns them in creation order; the list is sized for exactly ten. Each
     * spec uses the same string as its spec name and its input record name. Three operations have
     * two variants that share a spec name. Store and StoreUsingOCC differ only in the optimistic
     * flag. FindByPrimaryKey and FindByPrimaryKey444Update differ only in read access.
     * ReadReadChecking and ReadReadCheckingForUpdate differ only in the optimistic flag.
     */
    public Collection createDataAccessSpecs()
    throws ResourceException
    {
        Collection dataAccessSpecs = new ArrayList(10);
        
        EJBDataAccessSpec dataAccess0 = DataAccessSpecFactory.getDataAccessSpec();
        
        // Every interaction spec names the same function set; only the function name tells the ten
        // specs apart.
        WSInteractionSpecImpl interactionSpec0 = new WSInteractionSpecImpl();
        interactionSpec0.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec0.setFunctionName("Create");
        
        dataAccess0.setInteractionSpec(interactionSpec0);
        
        dataAccess0.setSpecName("Create");
        dataAccess0.setInputRecordName("Create");
        dataAccess0.setOptimistic(false);
        dataAccess0.setType(1);
        // The query scope names the Account home, the same name the extractor's getHomeName
        // returns.
        dataAccess0.setQueryScope(new String[]{"Account"});
        
        dataAccessSpecs.add(dataAccess0);
        
        EJBDataAccessSpec dataAccess1 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec1.setFunctionName("Remove");
        
        dataAccess1.setInteractionSpec(interactionSpec1);
        
        dataAccess1.setSpecName("Remove");
        dataAccess1.setInputRecordName("Remove");
        dataAccess1.setOptimistic(false);
        dataAccess1.setType(3);
        dataAccess1.setQueryScope(new String[]{"Account"});
        
        dataAccessSpecs.add(dataAccess1);
        
        EJBDataAccessSpec dataAccess2 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec2.setFunctionName("Store");
        
        dataAccess2.setInteractionSpec(interactionSpec2);
        
        // This is the non-optimistic Store spec. The next spec reuses the Store name and input
        // record but calls StoreUsingOCC with the optimistic flag set.
        dataAccess2.setSpecName("Store");
        dataAccess2.setInputRecordName("Store");
        dataAccess2.setOptimistic(false);
        // Neither Store spec sets a query scope, unlike the create, remove, find and read-checking
        // specs.
        dataAccess2.setType(2);
        
        dataAccessSpecs.add(dataAccess2);
        
        EJBDataAccessSpec dataAccess3 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec3 = new WSInteractionSpecImpl();
        interactionSpec3.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec3.setFunctionName("StoreUsingOCC");
        
        dataAccess3.setInteractionSpec(interactionSpec3);
        
        dataAccess3.setSpecName("Store");
        dataAccess3.setInputRecordName("Store");
        dataAccess3.setOptimistic(true);
        dataAccess3.setType(2);
        
        dataAccessSpecs.add(dataAccess3);
        
        EJBDataAccessSpec dataAccess4 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();
        interactionSpec4.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec4.setFunctionName("FindByPrimaryKey");
        
        dataAccess4.setInteractionSpec(interactionSpec4);
        
        // Single-row lookup by key: read access on, duplicates off, one result expected, and rows
        // unpacked by a whole-row wrapper around a fresh extractor.
        dataAccess4.setSpecName("FindByPrimaryKey");
        dataAccess4.setInputRecordName("FindByPrimaryKey");
        dataAccess4.setOptimistic(false);
        dataAccess4.setType(8);
        dataAccess4.setQueryScope(new String[]{"Account"});
        
        dataAccess4.setReadAccess(true);
        dataAccess4.setAllowDuplicates(false);
        dataAccess4.setContainsDuplicates(false);
        dataAccess4.setSingleResult(true);
        dataAccess4.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess4);
        
        EJBDataAccessSpec dataAccess5 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();
        interactionSpec5.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec5.setFunctionName("FindByPrimaryKey444Update");
        
        dataAccess5.setInteractionSpec(interactionSpec5);
        
        // Same spec name, input record and find settings as the previous spec. The two differences
        // are that this spec calls FindByPrimaryKey444Update and turns read access off.
        dataAccess5.setSpecName("FindByPrimaryKey");
        dataAccess5.setInputRecordName("FindByPrimaryKey");
        dataAccess5.setOptimistic(false);
        dataAccess5.setType(8);
        dataAccess5.setQueryScope(new String[]{"Account"});
        
        dataAccess5.setReadAccess(false);
        dataAccess5.setAllowDuplicates(false);
        dataAccess5.setContainsDuplicates(false);
        dataAccess5.setSingleResult(true);
        dataAccess5.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess5);
        
        EJBDataAccessSpec dataAccess6 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();
        interactionSpec6.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec6.setFunctionName("FindByAcctnum");
        
        dataAccess6.setInteractionSpec(interactionSpec6);
        
        // FindByAcctnum is set up like FindAll below: several results, with duplicates allowed and
        // expected. It is therefore not limited to one row here, even though ACCTNUM is the key
        // column.
        dataAccess6.setSpecName("FindByAcctnum");
        dataAccess6.setInputRecordName("FindByAcctnum");
        dataAccess6.setOptimistic(false);
        dataAccess6.setType(4);
        dataAccess6.setQueryScope(new String[]{"Account"});
        
        dataAccess6.setReadAccess(true);
        dataAccess6.setAllowDuplicates(true);
        dataAccess6.setContainsDuplicates(true);
        dataAccess6.setSingleResult(false);
        dataAccess6.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess6);
        
        EJBDataAccessSpec dataAccess7 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();
        interactionSpec7.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec7.setFunctionName("FindAll");
        
        dataAccess7.setInteractionSpec(interactionSpec7);
        
        dataAccess7.setSpecName("FindAll");
        dataAccess7.setInputRecordName("FindAll");
        dataAccess7.setOptimistic(false);
        dataAccess7.setType(4);
        dataAccess7.setQueryScope(new String[]{"Account"});
        
        dataAccess7.setReadAccess(true);
        dataAccess7.setAllowDuplicates(true);
        dataAccess7.setContainsDuplicates(true);
        dataAccess7.setSingleResult(false);
        dataAccess7.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess7);
        
        EJBDataAccessSpec dataAccess8 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();
        interactionSpec8.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec8.setFunctionName("ReadReadChecking");
        
        dataAccess8.setInteractionSpec(interactionSpec8);
        
        // The read-checking specs set no read-access, duplicate, result-count or extractor
        // settings. This optimistic spec calls ReadReadChecking, and the next, non-optimistic spec
        // calls ReadReadCheckingForUpdate under the same spec name.
        dataAccess8.setSpecName("ReadReadChecking");
        dataAccess8.setInputRecordName("ReadReadChecking");
        dataAccess8.setOptimistic(true);
        dataAccess8.setType(10);
        dataAccess8.setQueryScope(new String[]{"Account"});
        
        dataAccessSpecs.add(dataAccess8);
        
        EJBDataAccessSpec dataAccess9 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();
        interactionSpec9.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.AccountBeanFunctionSet_7ac39f2f");
        interactionSpec9.setFunctionName("ReadReadCheckingForUpdate");
        
        dataAccess9.setInteractionSpec(interactionSpec9);
        
        dataAccess9.setSpecName("ReadReadChecking");
        dataAccess9.setInputRecordName("ReadReadChecking");
        dataAccess9.setOptimistic(false);
        dataAccess9.setType(10);
        dataAccess9.setQueryScope(new String[]{"Account"});
        
        dataAccessSpecs.add(dataAccess9);
        // Ten specs have been added, matching the list's initial capacity.
        return dataAccessSpecs;
    }

    /**
     * Writes both flags as FALSE on every call, then returns the field itself rather than a copy.
     * A caller that changes the map therefore changes what later callers see. The VERSION entry
     * from the constructor stays in place.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    public AccountBeanAdaptorBinding_7ac39f2f()
    {
        // Seeds the map before any getProperties call adds the flags.
        properties.put("VERSION", "6.0.1.1");
    }


}
