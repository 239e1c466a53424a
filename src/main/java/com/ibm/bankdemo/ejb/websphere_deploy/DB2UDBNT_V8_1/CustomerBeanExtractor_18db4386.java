/*
 * Turns one row of Customer query results into a cache entry and a CustomerKey. The constructor
 * sets key column 1 and data columns 1 to 5. extractData and extractPrimaryKey read those column
 * numbers back by fixed array index.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.CustomerKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class CustomerBeanExtractor_18db4386
extends AbstractEJBExtractor
{
/**
 * These are indexes into the data-column array, not column numbers. For example, LASTNAME_POS 2
 * selects dataColumns[2], which holds column 3.
 */
private static final int PERSONID_POS = 0;
private static final int FIRSTNAME_POS = 1;
private static final int LASTNAME_POS = 2;
private static final int PREFIX_POS = 3;
private static final int SSN_POS = 4;



    public CustomerBeanExtractor_18db4386()
    {
        super();
        int[] primaryKeyColumns = new int[1];
        
        
        primaryKeyColumns[0] = 1;
        
        setPrimaryKeyColumns(primaryKeyColumns);
        int[] dataColumns = new int[5];
        
        
        dataColumns[0] = 1;
        dataColumns[1] = 2;
        dataColumns[2] = 3;
        dataColumns[3] = 4;
        dataColumns[4] = 5;
        
        setDataColumns(dataColumns);
    }


    public DataCacheEntry extractData(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] dataColumns = getDataColumns();
        // The cast relies on createDataCacheEntry returning exactly this class. An override that
        // returns another type would fail here with ClassCastException.
        CustomerBeanCacheEntryImpl_18db4386 cacheEntry = (CustomerBeanCacheEntryImpl_18db4386) createDataCacheEntry();
        cacheEntry.setDataForPERSONID(bean.getString(dataColumns[PERSONID_POS]));
        cacheEntry.setDataForFIRSTNAME(bean.getString(dataColumns[FIRSTNAME_POS]));
        cacheEntry.setDataForLASTNAME(bean.getString(dataColumns[LASTNAME_POS]));
        cacheEntry.setDataForPREFIX(bean.getString(dataColumns[PREFIX_POS]));
        cacheEntry.setDataForSSN(bean.getString(dataColumns[SSN_POS]));
        return cacheEntry;
    }


    public Object extractPrimaryKey(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] primaryKeyColumns = getPrimaryKeyColumns();
        CustomerKey primaryKey = new CustomerKey();
        
        // PERSONID_POS is 0, the only valid index into the one-element key array, so this reads
        // column 1.
        primaryKey.personid = bean.getString(primaryKeyColumns[PERSONID_POS]);
        
        return primaryKey;
    }


    public String getHomeName()
    {
        return "Customer";
    }


    public int getChunkLength()
    {
        // Equals the number of data columns that extractData reads.
        return 5;
    }

    public DataCacheEntry createDataCacheEntry() {
        return new CustomerBeanCacheEntryImpl_18db4386();
	}

}
