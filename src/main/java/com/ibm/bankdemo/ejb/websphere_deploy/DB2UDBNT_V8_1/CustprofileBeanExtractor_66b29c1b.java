/*
 * Maps one CUSTPROFILE result-set row into a cache entry and a key object for the persistence
 * layer. The constructor fixes which column positions hold the key and which hold the data.
 * extractData and extractPrimaryKey then read those positions from a RawBeanData row, and
 * createDataCacheEntry supplies the empty entry that extractData fills. The positions must follow
 * the SELECT lists in CustprofileBeanFunctionSet_66b29c1b, where PERSONID comes last.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.bankdemo.ejb.CustprofileKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class CustprofileBeanExtractor_66b29c1b extends AbstractEJBExtractor {
    public CustprofileBeanExtractor_66b29c1b() {
        // Column 13 is PERSONID, the last of the thirteen selected columns, so the key and the
        // final data column read the same value.
        int[] primaryKeyColumns = new int[1];
        primaryKeyColumns[0] = 13;
        this.setPrimaryKeyColumns(primaryKeyColumns);
        // Positions 1 through 13 follow the finder SELECT order from ADDRLINE1 to PERSONID, and
        // extractData reads them in exactly this sequence.
        int[] dataColumns = new int[13];
        dataColumns[0] = 1;
        dataColumns[1] = 2;
        dataColumns[2] = 3;
        dataColumns[3] = 4;
        dataColumns[4] = 5;
        dataColumns[5] = 6;
        dataColumns[6] = 7;
        dataColumns[7] = 8;
        dataColumns[8] = 9;
        dataColumns[9] = 10;
        dataColumns[10] = 11;
        dataColumns[11] = 12;
        dataColumns[12] = 13;
        this.setDataColumns(dataColumns);
    }
    public DataCacheEntry extractData(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] dataColumns = this.getDataColumns();
        // The cast holds because createDataCacheEntry below always returns this type.
        CustprofileBeanCacheEntryImpl_66b29c1b dataCacheEntry = (CustprofileBeanCacheEntryImpl_66b29c1b) this.createDataCacheEntry();
        int columnIndex = 0;
        // columnIndex advances once per setter, so reordering these calls would put every later
        // field on the wrong column.
        dataCacheEntry.setDataForADDRLINE1(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForADDRLINE2(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForCITY(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForSTATE(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForCOUNTRY(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForZIPCODE(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForPHONEHOME(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForPHONEWORK(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForEMAIL(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForRATING(rawBeanData.getString(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForIMAGETYPE(rawBeanData.getString(dataColumns[columnIndex++]));
        // Position 11 is IMAGEDATA, the only binary column, so it is read as a byte array instead
        // of a string.
        dataCacheEntry.setDataForIMAGEDATA(rawBeanData.getBlobAsByteArray(dataColumns[columnIndex++]));
        dataCacheEntry.setDataForPERSONID(rawBeanData.getString(dataColumns[columnIndex++]));
        return dataCacheEntry;
    }
    public Object extractPrimaryKey(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] primaryKeyColumns = this.getPrimaryKeyColumns();
        CustprofileKey primaryKey = new CustprofileKey();
        // Only the single key column is read, and its PERSONID string fills the key's one field.
        primaryKey.customer_personid = rawBeanData.getString(primaryKeyColumns[0]);
        return primaryKey;
    }
    public String getHomeName() {
        return "Custprofile";
    }
    /**
     * Thirteen, the same as the number of data columns set in the constructor.
     */
    public int getChunkLength() {
        return 13;
    }
    public DataCacheEntry createDataCacheEntry() {
        return new CustprofileBeanCacheEntryImpl_66b29c1b();
    }
}
