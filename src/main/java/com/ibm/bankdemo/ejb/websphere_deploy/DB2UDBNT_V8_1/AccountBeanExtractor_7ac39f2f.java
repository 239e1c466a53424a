/*
 * Turns one result row of the Account query into a cache entry and an AccountKey. The constructor
 * records key column 1 and data columns 1 to 8. extractData and extractPrimaryKey read those
 * column numbers back and index them with the fixed positions 0 to 7. The positions follow the
 * select-list order, with ACCTNUM first and LASTUPDATE last.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.AccountKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class AccountBeanExtractor_7ac39f2f
extends AbstractEJBExtractor
{
/**
 * These positions index the column arrays, not the row: position p reads column dataColumns[p].
 * For example, BALANCE_POS is 3, which gives dataColumns[3] = 4, the fourth column in the select
 * list.
 */
private static final int ACCTNUM_POS = 0;
private static final int TRANSIT_POS = 1;
private static final int ACCTTYPE_POS = 2;
private static final int BALANCE_POS = 3;
private static final int AVAILABLE_POS = 4;
private static final int DATEOPENED_POS = 5;
private static final int REFERENCE_POS = 6;
private static final int LASTUPDATE_POS = 7;



    public AccountBeanExtractor_7ac39f2f()
    {
        super();
        // There is one key column, column 1, which holds ACCTNUM.
        int[] primaryKeyColumns = new int[1];
        
        
        primaryKeyColumns[0] = 1;
        
        setPrimaryKeyColumns(primaryKeyColumns);
        int[] dataColumns = new int[8];
        
        
        dataColumns[0] = 1;
        dataColumns[1] = 2;
        dataColumns[2] = 3;
        dataColumns[3] = 4;
        dataColumns[4] = 5;
        dataColumns[5] = 6;
        dataColumns[6] = 7;
        dataColumns[7] = 8;
        
        setDataColumns(dataColumns);
    }


    /**
     * Gets an entry from createDataCacheEntry and casts it to the Account implementation, so an
     * override must return that type. It then fills all eight fields, reading each column with the
     * type its field holds: String, Short, BigDecimal or Date.
     */
    public DataCacheEntry extractData(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] dataColumns = getDataColumns();
        AccountBeanCacheEntryImpl_7ac39f2f cacheEntry = (AccountBeanCacheEntryImpl_7ac39f2f) createDataCacheEntry();
        cacheEntry.setDataForACCTNUM(bean.getString(dataColumns[ACCTNUM_POS]));
        cacheEntry.setDataForTRANSIT(bean.getString(dataColumns[TRANSIT_POS]));
        cacheEntry.setDataForACCTTYPE(bean.getShort(dataColumns[ACCTTYPE_POS]));
        cacheEntry.setDataForBALANCE(bean.getBigDecimal(dataColumns[BALANCE_POS]));
        cacheEntry.setDataForAVAILABLE(bean.getBigDecimal(dataColumns[AVAILABLE_POS]));
        cacheEntry.setDataForDATEOPENED(bean.getString(dataColumns[DATEOPENED_POS]));
        cacheEntry.setDataForREFERENCE(bean.getString(dataColumns[REFERENCE_POS]));
        cacheEntry.setDataForLASTUPDATE(bean.getDate(dataColumns[LASTUPDATE_POS]));
        return cacheEntry;
    }


    public Object extractPrimaryKey(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] primaryKeyColumns = getPrimaryKeyColumns();
        AccountKey primaryKey = new AccountKey();
        
        // ACCTNUM_POS is 0, so this reads primaryKeyColumns[0], which is column 1.
        primaryKey.acctnum = bean.getString(primaryKeyColumns[ACCTNUM_POS]);
        
        return primaryKey;
    }


    /**
     * The same name as the home used in the binding's catalog entries and query scopes.
     */
    public String getHomeName()
    {
        return "Account";
    }


    /**
     * Returns 8, the number of data columns read for each row.
     */
    public int getChunkLength()
    {
        return 8;
    }

    /**
     * Returns a new, empty Account entry on each call, which extractData then fills.
     */
    public DataCacheEntry createDataCacheEntry() {
        return new AccountBeanCacheEntryImpl_7ac39f2f();
	}

}
