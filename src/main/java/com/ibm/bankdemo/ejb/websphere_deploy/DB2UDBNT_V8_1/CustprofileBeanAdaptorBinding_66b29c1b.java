/*
 * Describes to the persistence runtime how the Custprofile entity bean maps onto the
 * DB2ADMIN.CUSTPROFILE table, and which operations it can run. The bean-side key is not a plain
 * column: the key attribute customer names the Customer type, and the view fills it with a
 * subselect over the Customer alias matched on PERSONID. getMetadata builds that catalog, and
 * createDataAccessSpecs builds ten specs that name functions of the
 * CustprofileBeanFunctionSet_66b29c1b function set. Finder specs wrap the row reader from
 * getExtractor. getProperties and the constructor share one map.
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
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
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
public class CustprofileBeanAdaptorBinding_66b29c1b
implements EJBAdapterBinding
{
    /**
     * The constructor adds VERSION here, and getProperties adds two flags on each call and returns
     * this same instance.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a fresh extractor for one Custprofile row from the column numbers set below.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new CustprofileBeanExtractor_66b29c1b();
        // Key column 13 is also the last data column. In the view's select list, the thirteenth
        // item is the Customer subselect, so the key is read from the linked customer rather than
        // from a leading column as in the Customer binding.
        extractor.setPrimaryKeyColumns(new int[]{13});
        // Columns 1 to 12 follow ADDRLINE1 through IMAGEDATA in select order. Changing either list
        // without the other makes the extractor read the wrong values.
        extractor.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13});
        return extractor;
    }

    public EJBInjector getInjector()
    {
        // Returns a new injector on every call, and the binding keeps no reference to it.
        return new CustprofileBeanInjectorImpl_66b29c1b();
    }

    public EJBToRAAdapter getAdapter()
    {
        // Delegates to the relational resource adapter's factory method and adds no settings of
        // its own.
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Builds, on each call, a new array of five catalog entries for the Custprofile table, the
     * bean and the view between them. The entries refer to each other by name, and the view also
     * names an alias from the Customer catalog.
     */
    public Object[] getMetadata()
    {
        Object[] externalCatalogEntries = new OSQLExternalCatalogEntry[5];
        // Grouped under Custprofile. The fifth string names the table type built next in qualified
        // form, and the view refers to this alias as Custprofile_Custprofile1_Alias.
        externalCatalogEntries[0] = new OSQLExternalCatalogRDBAlias("Custprofile", "Custprofile1_Alias", "DB2NT", "DB2ADMIN.CUSTPROFILE", "Custprofile_Custprofile1_Table", 8, 0, 1);
        
        OSQLExternalColumnDef[] colDefs;
        colDefs = new OSQLExternalColumnDef[13];
        // Twelve data columns come first and PERSONID comes last. This is the same order the view
        // selects them in, where the last item is the customer subselect.
        colDefs[0] = new OSQLExternalColumnDef("ADDRLINE1", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("ADDRLINE2", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("CITY", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[3] = new OSQLExternalColumnDef("STATE", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("COUNTRY", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[5] = new OSQLExternalColumnDef("ZIPCODE", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[6] = new OSQLExternalColumnDef("PHONEHOME", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[7] = new OSQLExternalColumnDef("PHONEWORK", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[8] = new OSQLExternalColumnDef("EMAIL", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[9] = new OSQLExternalColumnDef("RATING", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[10] = new OSQLExternalColumnDef("IMAGETYPE", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[11] = new OSQLExternalColumnDef("IMAGEDATA", new String(), 0, new String(), 0, true, 30, 1048576, 500, false, 0, -1, 0, false);
        // PERSONID is the only column whose tenth argument is true. It is the table's primary key
        // and the column the view matches against Customer.
        colDefs[12] = new OSQLExternalColumnDef("PERSONID", new String(), 0, new String(), 0, true, 25, 20, 500, true, 0, -1, 0, false);
        String[] primKeyColNames;
        primKeyColNames = new String[1];
        primKeyColNames[0] = "PERSONID";
        // The table type passes null for the class, so it is tied to no bean class.
        externalCatalogEntries[1] = new OSQLExternalCatalogType("Custprofile", "Custprofile1_Table", null, colDefs, primKeyColNames);
        
        // The bean-side type reuses the same variables. Its first twelve attributes mirror the
        // table columns in lower case, in the same order and with the same settings.
        colDefs = new OSQLExternalColumnDef[13];
        colDefs[0] = new OSQLExternalColumnDef("addrline1", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[1] = new OSQLExternalColumnDef("addrline2", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[2] = new OSQLExternalColumnDef("city", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[3] = new OSQLExternalColumnDef("state", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[4] = new OSQLExternalColumnDef("country", new String(), 0, new String(), 0, true, 25, 30, 500, false, 0, -1, 0, false);
        colDefs[5] = new OSQLExternalColumnDef("zipcode", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[6] = new OSQLExternalColumnDef("phonehome", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[7] = new OSQLExternalColumnDef("phonework", new String(), 0, new String(), 0, true, 25, 20, 500, false, 0, -1, 0, false);
        colDefs[8] = new OSQLExternalColumnDef("email", new String(), 0, new String(), 0, true, 25, 50, 500, false, 0, -1, 0, false);
        colDefs[9] = new OSQLExternalColumnDef("rating", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[10] = new OSQLExternalColumnDef("imagetype", new String(), 0, new String(), 0, true, 25, 10, 500, false, 0, -1, 0, false);
        colDefs[11] = new OSQLExternalColumnDef("imagedata", new String(), 0, new String(), 0, true, 30, 1048576, 500, false, 0, -1, 0, false);
        // The key attribute differs from the rest: it names the Customer type and custprofile
        // among its arguments, has different numeric settings, and the view fills it with a
        // Customer row instead of a column.
        colDefs[12] = new OSQLExternalColumnDef("customer", "Customer", 1, "custprofile", 1, true, 144, 0, 500, false, 0, -1, 131, false);
        primKeyColNames = new String[1];
        // The bean-side key is customer, not personid, so a Custprofile is identified through its
        // Customer.
        primKeyColNames[0] = "customer";
        externalCatalogEntries[2] = new OSQLExternalCatalogType("Custprofile", "Custprofile_BO", "com.ibm.bankdemo.ejb.CustprofileBean", colDefs, primKeyColNames);
        
        // No relationship arrays are passed even though the key refers to Customer. The link is
        // expressed only by the key attribute and the subselect.
        String[] asiRelationshipsStoredLocallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyPathSpecs = (String[]) null;
        String[] asiRelationshipsStoredExternallyBusObjTypNames = (String[]) null;
        // The subselect depends on Customer_Customer1_Alias, the qualified alias name built by the
        // Customer binding's catalog, so renaming that alias breaks this query. The select order
        // fixes the positions the extractor reads, with the customer at position 13.
        externalCatalogEntries[3] = new OSQLExternalCatalogView("Custprofile", "Custprofile_Custprofile_BO", "Custprofile_Custprofile1_Alias", asiRelationshipsStoredLocallyPathSpecs, asiRelationshipsStoredExternallyPathSpecs, "select t1.ADDRLINE1,t1.ADDRLINE2,t1.CITY,t1.STATE,t1.COUNTRY,t1.ZIPCODE,t1.PHONEHOME,t1.PHONEWORK,t1.EMAIL,t1.RATING,t1.IMAGETYPE,t1.IMAGEDATA,(select t2 from Customer_Customer1_Alias t2 where t2.PERSONID = t1.PERSONID) from _this t1", null, asiRelationshipsStoredExternallyBusObjTypNames, 0, null);
        
        OSQLExternalSysApplOptions sao = new OSQLExternalSysApplOptions(13, true);
        // Stored at index 4; the array is sized for exactly these five entries.
        externalCatalogEntries[4] = sao;
        
        return externalCatalogEntries;
    }

    /**
     * Returns the operations the runtime may run for Custprofile. Each spec pairs an interaction
     * spec, naming a function in the function set class given by the string, with a spec name, an
     * input record name, an optimistic flag, a numeric type code and usually a query scope. Paired
     * specs share a spec name and differ only in function name and in the optimistic or
     * read-access flag.
     */
    public Collection createDataAccessSpecs()
    throws ResourceException
    {
        // Initial capacity 10 matches the ten specs added below. It is only a sizing hint.
        Collection dataAccessSpecs = new ArrayList(10);
        
        EJBDataAccessSpec dataAccess0 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec0 = new WSInteractionSpecImpl();
        // This fully qualified name is repeated in all ten specs, so renaming or moving the
        // function set class means changing every copy.
        interactionSpec0.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        interactionSpec0.setFunctionName("Create");
        
        dataAccess0.setInteractionSpec(interactionSpec0);
        
        dataAccess0.setSpecName("Create");
        dataAccess0.setInputRecordName("Create");
        dataAccess0.setOptimistic(false);
        // Type codes used in this method: 1 for Create, 3 for Remove, 2 for both Store variants, 8
        // for the primary-key finders, 4 for the customer-key finders, and 10 for the
        // read-checking pair.
        dataAccess0.setType(1);
        dataAccess0.setQueryScope(new String[]{"Custprofile"});
        
        dataAccessSpecs.add(dataAccess0);
        
        EJBDataAccessSpec dataAccess1 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        interactionSpec1.setFunctionName("Remove");
        
        dataAccess1.setInteractionSpec(interactionSpec1);
        
        dataAccess1.setSpecName("Remove");
        dataAccess1.setInputRecordName("Remove");
        dataAccess1.setOptimistic(false);
        dataAccess1.setType(3);
        dataAccess1.setQueryScope(new String[]{"Custprofile"});
        
        dataAccessSpecs.add(dataAccess1);
        
        EJBDataAccessSpec dataAccess2 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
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
        interactionSpec3.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        interactionSpec3.setFunctionName("StoreUsingOCC");
        
        dataAccess3.setInteractionSpec(interactionSpec3);
        
        // Shares the spec name and record Store with the previous spec. Only the function name
        // StoreUsingOCC and the optimistic flag set to true tell them apart.
        dataAccess3.setSpecName("Store");
        dataAccess3.setInputRecordName("Store");
        dataAccess3.setOptimistic(true);
        dataAccess3.setType(2);
        
        dataAccessSpecs.add(dataAccess3);
        
        EJBDataAccessSpec dataAccess4 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();
        interactionSpec4.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        interactionSpec4.setFunctionName("FindByPrimaryKey");
        
        dataAccess4.setInteractionSpec(interactionSpec4);
        
        dataAccess4.setSpecName("FindByPrimaryKey");
        dataAccess4.setInputRecordName("FindByPrimaryKey");
        dataAccess4.setOptimistic(false);
        dataAccess4.setType(8);
        dataAccess4.setQueryScope(new String[]{"Custprofile"});
        
        // The primary-key finder is a read-access, single-result finder with no duplicates, and it
        // wraps its own new extractor.
        dataAccess4.setReadAccess(true);
        dataAccess4.setAllowDuplicates(false);
        dataAccess4.setContainsDuplicates(false);
        dataAccess4.setSingleResult(true);
        dataAccess4.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess4);
        
        EJBDataAccessSpec dataAccess5 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();
        interactionSpec5.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        // The for-update variant has the same spec name and record as the previous spec, and read
        // access is set to false below.
        interactionSpec5.setFunctionName("FindByPrimaryKey444Update");
        
        dataAccess5.setInteractionSpec(interactionSpec5);
        
        dataAccess5.setSpecName("FindByPrimaryKey");
        dataAccess5.setInputRecordName("FindByPrimaryKey");
        dataAccess5.setOptimistic(false);
        dataAccess5.setType(8);
        dataAccess5.setQueryScope(new String[]{"Custprofile"});
        
        dataAccess5.setReadAccess(false);
        dataAccess5.setAllowDuplicates(false);
        dataAccess5.setContainsDuplicates(false);
        dataAccess5.setSingleResult(true);
        dataAccess5.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess5);
        
        EJBDataAccessSpec dataAccess6 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();
        interactionSpec6.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        // This finder on the customer key uses type code 4, like the multi-row finders in the
        // Customer binding. It is set below to no duplicates and a single result, because the
        // profile's key is its customer.
        interactionSpec6.setFunctionName("findCustprofileByCustomerKey_Local");
        
        dataAccess6.setInteractionSpec(interactionSpec6);
        
        dataAccess6.setSpecName("findCustprofileByCustomerKey_Local");
        dataAccess6.setInputRecordName("findCustprofileByCustomerKey_Local");
        dataAccess6.setOptimistic(false);
        dataAccess6.setType(4);
        {
            // A one-element association list naming customer. Each finder variant builds its own
            // list inside its own block, so no list is shared between them.
            CompleteAssociationList cal = new CompleteAssociationList(1);
            cal.add(new String[]{"customer"});
            dataAccess6.setCompleteAssociationList(cal);
        }
        dataAccess6.setQueryScope(new String[]{"Custprofile"});
        
        dataAccess6.setReadAccess(true);
        dataAccess6.setAllowDuplicates(false);
        dataAccess6.setContainsDuplicates(false);
        dataAccess6.setSingleResult(true);
        // Each finder wraps its own new extractor from getExtractor, so no extractor instance is
        // shared between specs.
        dataAccess6.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess6);
        
        EJBDataAccessSpec dataAccess7 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();
        interactionSpec7.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        // Update variant of the customer-key finder. It has the same spec name, record and
        // association list as the previous spec, with read access set to false below.
        interactionSpec7.setFunctionName("findCustprofileByCustomerKey_Local444Update");
        
        dataAccess7.setInteractionSpec(interactionSpec7);
        
        dataAccess7.setSpecName("findCustprofileByCustomerKey_Local");
        dataAccess7.setInputRecordName("findCustprofileByCustomerKey_Local");
        dataAccess7.setOptimistic(false);
        dataAccess7.setType(4);
        {
            CompleteAssociationList cal = new CompleteAssociationList(1);
            cal.add(new String[]{"customer"});
            dataAccess7.setCompleteAssociationList(cal);
        }
        dataAccess7.setQueryScope(new String[]{"Custprofile"});
        
        dataAccess7.setReadAccess(false);
        dataAccess7.setAllowDuplicates(false);
        dataAccess7.setContainsDuplicates(false);
        dataAccess7.setSingleResult(true);
        dataAccess7.setExtractor(new WholeRowExtractor(getExtractor()));
        
        dataAccessSpecs.add(dataAccess7);
        
        EJBDataAccessSpec dataAccess8 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();
        interactionSpec8.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        // The read-checking pair has no extractor or result settings. This spec is the optimistic
        // variant, and ReadReadCheckingForUpdate below is the non-optimistic one; both use the
        // spec name ReadReadChecking.
        interactionSpec8.setFunctionName("ReadReadChecking");
        
        dataAccess8.setInteractionSpec(interactionSpec8);
        
        dataAccess8.setSpecName("ReadReadChecking");
        dataAccess8.setInputRecordName("ReadReadChecking");
        dataAccess8.setOptimistic(true);
        dataAccess8.setType(10);
        dataAccess8.setQueryScope(new String[]{"Custprofile"});
        
        dataAccessSpecs.add(dataAccess8);
        
        EJBDataAccessSpec dataAccess9 = DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();
        interactionSpec9.setFunctionSetName("com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1.CustprofileBeanFunctionSet_66b29c1b");
        interactionSpec9.setFunctionName("ReadReadCheckingForUpdate");
        
        dataAccess9.setInteractionSpec(interactionSpec9);
        
        dataAccess9.setSpecName("ReadReadChecking");
        dataAccess9.setInputRecordName("ReadReadChecking");
        dataAccess9.setOptimistic(false);
        dataAccess9.setType(10);
        dataAccess9.setQueryScope(new String[]{"Custprofile"});
        
        dataAccessSpecs.add(dataAccess9);
        // The collection keeps insertion order, with Create first. Each call builds a new
        // collection and new specs.
        return dataAccessSpecs;
    }

    /**
     * Puts both flags, set to false, into the shared map on every call and returns that map, which
     * still holds VERSION from the constructor. After the first call the map holds these three
     * keys.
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
    public CustprofileBeanAdaptorBinding_66b29c1b()
    {
        properties.put("VERSION", "6.0.1.1");
    }


}
