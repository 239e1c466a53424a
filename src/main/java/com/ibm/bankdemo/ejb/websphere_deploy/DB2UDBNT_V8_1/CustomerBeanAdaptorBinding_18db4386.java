/*
 * Describes to the persistence runtime how the Customer entity bean maps onto the
 * DB2ADMIN.CUSTOMER table, and which operations it can run there. getMetadata builds the
 * object-query catalog: a table alias, a table type with upper-case column names, a bean type with
 * lower-case attribute names, a view that selects the five columns in a fixed order, and a
 * system-options entry. createDataAccessSpecs builds one spec per operation, and each spec names a
 * function of the CustomerBeanFunctionSet_18db4386 function set. Finder specs wrap the row reader
 * from getExtractor, whose column numbers must follow the view's select order. getProperties and
 * the constructor share one map.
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

/**
 * getExtractor and getInjector build a new object on every call, and the only field is the
 * properties map.
 */
public class CustomerBeanAdaptorBinding_18db4386
implements EJBAdapterBinding
{
    /**
     * The constructor adds the VERSION entry here and getProperties adds two flags on each call.
     * getProperties returns this same instance rather than a copy.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a fresh extractor for one Customer row. The key column and data columns set here
     * repeat the values the extractor's constructor already sets.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new CustomerBeanExtractor_18db4386();
        // The numbers line up with the view's select list: 1 is PERSONID and 5 is SSN. If the
        // select order or count changes and these do not, extractData and extractPrimaryKey read
        // the wrong values.
        extractor.setPrimaryKeyColumns(new int[]{1});
        extractor.setDataColumns(new int[]{1, 2, 3, 4, 5});
        return extractor;
    }

    public EJBInjector getInjector()
    {
        // Returns a new injector on every call, and the binding keeps no reference to it.
        return new CustomerBeanInjectorImpl_18db4386();
    }

    public EJBToRAAdapter getAdapter()
    {
        // Delegates to the relational resource adapter's factory method and adds no settings of
        // its own.
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Builds, on each call, a new array of five catalog entries that describe the Customer table,
     * the bean, and the view between them. The entries refer to each other by name, so the alias,
     * the type names and the alias named in the view must stay consistent.
     */
    public Object[] getMetadata()
    {
        Object[] externalCatalogEntries = new OSQLExternalCatalogEntry[5];
        // The first argument, Customer, groups every entry in this array. The fifth string names
        // the table type built next, qualified by that group, and the view refers to this alias in
        // the same qualified form, Customer_Customer1_Alias.
        externalCatalogEntries[0] = new OSQLExternalCatalogRDBAlias("Customer", "Customer1_Alias", "DB2NT", "DB2ADMIN.CUSTOMER", "Customer_Customer1_Table", 8, 0, 1);
        
        OSQLExternalColumnDef[] colDefs;
        colDefs = new OSQLExternalColumnDef[5];
        // Table columns are upper case, as they appear in the select list. PERSONID is the only
        // definition whose tenth argument is true, which matches its listing as the sole
        // primary-key column below.
        colDefs[0] = new OSQLExternalColumnDef("PERSONID", new String(), 0, new String(), 0, true, 25, 20, 500, true, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("FIRSTNAME", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("LASTNAME", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[3] = new OSQLExternalColumnDef("PREFIX", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("SSN", new String(), 0, new String(), 0, true, 25, 11, 500, false, 0, -1, 0, false);
        String[] primKeyColNames;
        primKeyColNames = new String[1];
        primKeyColNames[0] = "PERSONID";
        // The table type passes null where the bean type passes a class name, so it is tied to no
        // bean class.
        externalCatalogEntries[1] = new OSQLExternalCatalogType("Customer", "Customer1_Table", null, colDefs, primKeyColNames);
        
        // The bean-side type reuses the same variables, with lower-case attribute names in the
        // same order and the same numeric settings as the table columns.
        colDefs = new OSQLExternalColumnDef[5];
        colDefs[0] = new OSQLExternalColumnDef("personid", new String(), 0, new String(), 0, true, 25, 20, 500, true, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("firstname", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("lastname", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[3] = new OSQLExternalColumnDef("prefix", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("ssn", new String(), 0, new String(), 0, true, 25, 11, 500, false, 0, -1, 0, false);
        primKeyColNames = new String[1];
        primKeyColNames[0] = "personid";
        // Ties the Customer_BO type to the CustomerBean class. Its key attribute personid
        // corresponds to the PERSONID key column.
        externalCatalogEntries[2] = new OSQLExternalCatalogType("Customer", "Customer_BO", "com.ibm.bankdemo.ejb.CustomerBean", colDefs, primKeyColNames);
        
        // Customer declares no relationships, so all three relationship arrays passed to the view
        // are null.
        String[] asiRelationshipsStoredLocallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyBusObjTypNames = (String[]) null;
        // Maps Customer_BO onto the alias through a select that lists PERSONID, FIRSTNAME,
        // LASTNAME, PREFIX and SSN in that order. That order fixes the positions the extractor
        // reads.
        externalCatalogEntries[3] = new OSQLExternalCatalogView("Customer", "Customer_Customer_BO", "Customer_Customer1_Alias", asiRelationshipsStoredLocallyPathSpecs, asiRelationshipsStoredExternallyPathSpecs, "select t1.PERSONID,t1.FIRSTNAME,t1.LASTNAME,t1.PREFIX,t1.SSN from _this t1", null, asiRelationshipsStoredExternallyBusObjTypNames, 0, null);
        
        OSQLExternalSysApplOptions sao = new OSQLExternalSysApplOptions(13, true);
        // Stored at index 4; the array is sized for exactly these five entries.
        externalCatalogEntries[4] = sao;
        
        return externalCatalogEntries;
    }

    /**
     * Returns the operations the runtime may run for Customer. Each spec pairs an interaction
     * spec, which names a function in the function set class given by the string, with a spec
     * name, an input record name, an optimistic flag, a numeric type code and, for most specs, a
     * query scope of Customer. Some specs share a spec name and differ only in function name and
     * in the optimistic or read-access flag, so a spec name alone does not identify one function.
     */
    public Collection createDataAccessSpecs()
    throws ResourceException
    {
        // Initial capacity 13 matches the thirteen specs added below. It is only a sizing hint, so
        // adding more specs still works.
        Collection dataAccessSpecs = new ArrayList(13);
        
        EJBDataAccessSpec dataAccess0 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec0 = new WSInteractionSpecImpl();
        // This fully qualified name is repeated as a string in every spec, so renaming or moving
        // the function set class means changing all thirteen copies.
        interactionSpec0.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec0.setFunctionName("Create");
        
        dataAccess0.setInteractionSpec(interactionSpec0);
        
        dataAccess0.setSpecName("Create");
        dataAccess0.setInputRecordName("Create");
        dataAccess0.setOptimistic(false);
        // Type codes used in this method: 1 for Create, 3 for Remove, 2 for both Store variants, 8
        // for the two primary-key finders, 4 for the other finders, and 10 for the read-checking
        // pair.
        dataAccess0.setType(1);
        dataAccess0.setQueryScope(new String[]{"Customer"});
        
        dataAccessSpecs.add(dataAccess0);
        
        EJBDataAccessSpec dataAccess1 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec1.setFunctionName("Remove");
        
        dataAccess1.setInteractionSpec(interactionSpec1);
        
        dataAccess1.setSpecName("Remove");
        dataAccess1.setInputRecordName("Remove");
        dataAccess1.setOptimistic(false);
        dataAccess1.setType(3);
        dataAccess1.setQueryScope(new String[]{"Customer"});
        
        dataAccessSpecs.add(dataAccess1);
        
        EJBDataAccessSpec dataAccess2 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec2.setFunctionName("Store");
        
        dataAccess2.setInteractionSpec(interactionSpec2);
        
        dataAccess2.setSpecName("Store");
        dataAccess2.setInputRecordName("Store");
        dataAccess2.setOptimistic(false);
        // Both Store specs leave the query scope unset, unlike every other spec in this method.
        dataAccess2.setType(2);
        
        dataAccessSpecs.add(dataAccess2);
        
        EJBDataAccessSpec dataAccess3 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec3 = new WSInteractionSpecImpl();
        interactionSpec3.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec3.setFunctionName("StoreUsingOCC");
        
        dataAccess3.setInteractionSpec(interactionSpec3);
        
        // Shares the spec name and input record Store with the previous spec. Only the function
        // name StoreUsingOCC and the optimistic flag set to true tell them apart.
        dataAccess3.setSpecName("Store");
        dataAccess3.setInputRecordName("Store");
        dataAccess3.setOptimistic(true);
        dataAccess3.setType(2);
        
        dataAccessSpecs.add(dataAccess3);
        
        EJBDataAccessSpec dataAccess4 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();
        interactionSpec4.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec4.setFunctionName("FindByPrimaryKey");
        
        dataAccess4.setInteractionSpec(interactionSpec4);
        
        dataAccess4.setSpecName("FindByPrimaryKey");
        dataAccess4.setInputRecordName("FindByPrimaryKey");
        dataAccess4.setOptimistic(false);
        dataAccess4.setType(8);
        dataAccess4.setQueryScope(new String[]{"Customer"});
        
        // Finder specs add result settings. Here they are read access, no duplicates and a single
        // result, because a primary key matches at most one row.
        dataAccess4.setReadAccess(true);
        dataAccess4.setAllowDuplicates(false);
        dataAccess4.setContainsDuplicates(false);
        dataAccess4.setSingleResult(true);
        // Each finder wraps its own new extractor from getExtractor, so no extractor instance is
        // shared between specs.
        dataAccess4.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess4);
        
        EJBDataAccessSpec dataAccess5 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();
        interactionSpec5.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        // The for-update variant of the primary-key finder. It keeps the same spec name and record
        // as the previous spec, and read access is set to false below.
        interactionSpec5.setFunctionName("FindByPrimaryKey444Update");
        
        dataAccess5.setInteractionSpec(interactionSpec5);
        
        dataAccess5.setSpecName("FindByPrimaryKey");
        dataAccess5.setInputRecordName("FindByPrimaryKey");
        dataAccess5.setOptimistic(false);
        dataAccess5.setType(8);
        dataAccess5.setQueryScope(new String[]{"Customer"});
        
        // Read access false is the only setting that separates this spec from FindByPrimaryKey
        // besides its function name.
        dataAccess5.setReadAccess(false);
        dataAccess5.setAllowDuplicates(false);
        dataAccess5.setContainsDuplicates(false);
        dataAccess5.setSingleResult(true);
        dataAccess5.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess5);
        
        EJBDataAccessSpec dataAccess6 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();
        interactionSpec6.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec6.setFunctionName("FindByPersonid");
        
        dataAccess6.setInteractionSpec(interactionSpec6);
        
        dataAccess6.setSpecName("FindByPersonid");
        dataAccess6.setInputRecordName("FindByPersonid");
        dataAccess6.setOptimistic(false);
        // Type-4 finders may return many rows: duplicates are allowed and expected, and single
        // result is off. FindByPersonid uses these settings even though PERSONID is the key
        // column.
        dataAccess6.setType(4);
        dataAccess6.setQueryScope(new String[]{"Customer"});
        
        dataAccess6.setReadAccess(true);
        dataAccess6.setAllowDuplicates(true);
        dataAccess6.setContainsDuplicates(true);
        dataAccess6.setSingleResult(false);
        dataAccess6.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess6);
        
        EJBDataAccessSpec dataAccess7 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();
        interactionSpec7.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec7.setFunctionName("FindByLastname");
        
        dataAccess7.setInteractionSpec(interactionSpec7);
        
        dataAccess7.setSpecName("FindByLastname");
        dataAccess7.setInputRecordName("FindByLastname");
        dataAccess7.setOptimistic(false);
        // FindByLastname, FindByFirstname, FindAll and FindBySSN repeat exactly the multi-row
        // settings of FindByPersonid and differ only in their names.
        dataAccess7.setType(4);
        dataAccess7.setQueryScope(new String[]{"Customer"});
        
        dataAccess7.setReadAccess(true);
        dataAccess7.setAllowDuplicates(true);
        dataAccess7.setContainsDuplicates(true);
        dataAccess7.setSingleResult(false);
        dataAccess7.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess7);
        
        EJBDataAccessSpec dataAccess8 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();
        interactionSpec8.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec8.setFunctionName("FindByFirstname");
        
        dataAccess8.setInteractionSpec(interactionSpec8);
        
        dataAccess8.setSpecName("FindByFirstname");
        dataAccess8.setInputRecordName("FindByFirstname");
        dataAccess8.setOptimistic(false);
        dataAccess8.setType(4);
        dataAccess8.setQueryScope(new String[]{"Customer"});
        
        dataAccess8.setReadAccess(true);
        dataAccess8.setAllowDuplicates(true);
        dataAccess8.setContainsDuplicates(true);
        dataAccess8.setSingleResult(false);
        dataAccess8.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess8);
        
        EJBDataAccessSpec dataAccess9 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();
        interactionSpec9.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec9.setFunctionName("FindAll");
        
        dataAccess9.setInteractionSpec(interactionSpec9);
        
        dataAccess9.setSpecName("FindAll");
        dataAccess9.setInputRecordName("FindAll");
        dataAccess9.setOptimistic(false);
        dataAccess9.setType(4);
        dataAccess9.setQueryScope(new String[]{"Customer"});
        
        dataAccess9.setReadAccess(true);
        dataAccess9.setAllowDuplicates(true);
        dataAccess9.setContainsDuplicates(true);
        dataAccess9.setSingleResult(false);
        dataAccess9.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess9);
        
        EJBDataAccessSpec dataAccess10 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec10 = new WSInteractionSpecImpl();
        interactionSpec10.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec10.setFunctionName("FindBySSN");
        
        dataAccess10.setInteractionSpec(interactionSpec10);
        
        dataAccess10.setSpecName("FindBySSN");
        dataAccess10.setInputRecordName("FindBySSN");
        dataAccess10.setOptimistic(false);
        dataAccess10.setType(4);
        dataAccess10.setQueryScope(new String[]{"Customer"});
        
        dataAccess10.setReadAccess(true);
        dataAccess10.setAllowDuplicates(true);
        dataAccess10.setContainsDuplicates(true);
        dataAccess10.setSingleResult(false);
        dataAccess10.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess10);
        
        EJBDataAccessSpec dataAccess11 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec11 = new WSInteractionSpecImpl();
        interactionSpec11.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        // The read-checking pair has no extractor or result settings. ReadReadChecking is the
        // optimistic variant, and ReadReadCheckingForUpdate below is the non-optimistic one; both
        // use the spec name ReadReadChecking.
        interactionSpec11.setFunctionName("ReadReadChecking");
        
        dataAccess11.setInteractionSpec(interactionSpec11);
        
        dataAccess11.setSpecName("ReadReadChecking");
        dataAccess11.setInputRecordName("ReadReadChecking");
        dataAccess11.setOptimistic(true);
        dataAccess11.setType(10);
        dataAccess11.setQueryScope(new String[]{"Customer"});
        
        dataAccessSpecs.add(dataAccess11);
        
        EJBDataAccessSpec dataAccess12 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec12 = new WSInteractionSpecImpl();
        interactionSpec12.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustomerBeanFunctionSet_18db4386");
        interactionSpec12.setFunctionName("ReadReadCheckingForUpdate");
        
        dataAccess12.setInteractionSpec(interactionSpec12);
        
        // Same spec and record name as the previous spec, with the optimistic flag reversed to
        // false.
        dataAccess12.setSpecName("ReadReadChecking");
        dataAccess12.setInputRecordName("ReadReadChecking");
        dataAccess12.setOptimistic(false);
        dataAccess12.setType(10);
        dataAccess12.setQueryScope(new String[]{"Customer"});
        
        dataAccessSpecs.add(dataAccess12);
        // The collection keeps insertion order, with Create first. Each call builds a new
        // collection and new specs.
        return dataAccessSpecs;
    }

    /**
     * Puts both flags, set to false, into the shared map on every call, then returns that map,
     * which still holds VERSION from the constructor. Repeated calls overwrite the same two keys,
     * so after the first call the map holds these three keys.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds the map with VERSION, a key that getProperties never sets itself.
     */
    public CustomerBeanAdaptorBinding_18db4386()
    {
        properties.put("VERSION", "6.0.1.1");
    }


}
