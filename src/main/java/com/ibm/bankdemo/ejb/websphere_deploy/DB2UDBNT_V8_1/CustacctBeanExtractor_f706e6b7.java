/*
 * Reads one result row of the Custacct table into a cache entry and into a CustacctKey. Both
 * methods fetch the column numbers set in the constructor, or later by the binding, and pick from
 * them with the position constants: with the arrays {1, 2}, ACCTNUM_POS 0 selects column 1 and
 * PERSONID_POS 1 selects column 2.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.CustacctKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class CustacctBeanExtractor_f706e6b7
extends AbstractEJBExtractor
{
/**
 * These index into the column arrays; they are not column numbers themselves.
 */
private static final int ACCTNUM_POS = 0;
private static final int PERSONID_POS = 1;



    public CustacctBeanExtractor_f706e6b7()
    {
        super();
        int[] primaryKeyColumns = new int[2];
        
        
        primaryKeyColumns[0] = 1;
        primaryKeyColumns[1] = 2;
        
        setPrimaryKeyColumns(primaryKeyColumns);
        int[] dataColumns = new int[2];
        
        
        dataColumns[0] = 1;
        dataColumns[1] = 2;
        
        setDataColumns(dataColumns);
    }


    public DataCacheEntry extractData(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] dataColumns = getDataColumns();
        // The cast relies on createDataCacheEntry returning a CustacctBeanCacheEntryImpl_f706e6b7;
        // an override returning any other type would throw ClassCastException here.
        CustacctBeanCacheEntryImpl_f706e6b7 cacheEntry = (CustacctBeanCacheEntryImpl_f706e6b7) createDataCacheEntry();
        cacheEntry.setDataForACCTNUM(bean.getString(dataColumns[ACCTNUM_POS]));
        cacheEntry.setDataForPERSONID(bean.getString(dataColumns[PERSONID_POS]));
        return cacheEntry;
    }


    public Object extractPrimaryKey(RawBeanData bean)
    throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
    {
        int[] primaryKeyColumns = getPrimaryKeyColumns();
        // Built from the same two columns as the data, since each data column is also a key
        // column.
        CustacctKey primaryKey = new CustacctKey();
        
        primaryKey.account_acctnum = bean.getString(primaryKeyColumns[ACCTNUM_POS]);
        primaryKey.customer_personid = bean.getString(primaryKeyColumns[PERSONID_POS]);
        
        return primaryKey;
    }


    /**
     * Matches the home name Custacct used in the binding's catalog entries and query scopes.
     */
    public String getHomeName()
    {
        return "Custacct";
    }


    public int getChunkLength()
    {
        return 2;
    }

    public DataCacheEntry createDataCacheEntry() {
        return new CustacctBeanCacheEntryImpl_f706e6b7();
	}

}
