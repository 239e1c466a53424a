/*
 * Runs the SQL behind each persistence operation on the CUSTPROFILE table, keyed by PERSONID.
 * execute looks up the interaction's function name in functionHash and calls one method. Four
 * methods write (an insert, a delete and two updates), four run a thirteen-column SELECT whose
 * open result set becomes a CCI Record, and two run a SELECT 1 probe. Every method borrows a
 * prepared statement through the connection handle, gives it back when done, and wraps SQL
 * failures in a ResourceException. Write records hold ADDRLINE1 through IMAGEDATA at indexes 0 to
 * 11 and PERSONID at index 12, while finders and probes read the key from index 0.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class CustprofileBeanFunctionSet_66b29c1b extends WSResourceAdapterBase implements DataAccessFunctionSet {
    /**
     * Maps each supported function name to the case number used in execute. The constructor fills
     * it once and later code only reads it.
     */
    private HashMap functionHash = new HashMap(10);
    public CustprofileBeanFunctionSet_66b29c1b() {
        // Names ending in 444Update or ForUpdate select the variants whose SQL adds FOR UPDATE OF
        // ADDRLINE1 WITH RS.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("findCustprofileByCustomerKey_Local", new Integer(6));
        functionHash.put("findCustprofileByCustomerKey_Local444Update", new Integer(7));
        functionHash.put("ReadReadChecking", new Integer(8));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
    }
    /**
     * Passes the record, connection handle and spec unchanged to the chosen method and lets that
     * method's ResourceException propagate.
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord record, Object connectionHandle) throws ResourceException {
        String functionName = interactionSpec.getFunctionName();
        Record recordResult = null;
        // A name not registered in functionHash gives a null lookup, and unboxing that null throws
        // NullPointerException.
        switch(((Integer)functionHash.get(functionName)).intValue()) {
            // The write and probe cases leave recordResult null, so only the four finder cases
            // return a Record.
            case 0:
                Create(record, connectionHandle, interactionSpec);
                break;
            case 1:
                Remove(record, connectionHandle, interactionSpec);
                break;
            case 2:
                Store(record, connectionHandle, interactionSpec);
                break;
            case 3:
                StoreUsingOCC(record, connectionHandle, interactionSpec);
                break;
            case 4:
                recordResult = FindByPrimaryKey(record, connectionHandle, interactionSpec);
                break;
            case 5:
                recordResult = FindByPrimaryKey444Update(record, connectionHandle, interactionSpec);
                break;
            case 6:
                recordResult = findCustprofileByCustomerKey_Local(record, connectionHandle, interactionSpec);
                break;
            case 7:
                recordResult = findCustprofileByCustomerKey_Local444Update(record, connectionHandle, interactionSpec);
                break;
            case 8:
                ReadReadChecking(record, connectionHandle, interactionSpec);
                break;
            case 9:
                ReadReadCheckingForUpdate(record, connectionHandle, interactionSpec);
                break;
        }
        return recordResult;
    }
    /**
     * Inserts one row. The record's field order differs from the INSERT column list, which names
     * PERSONID first, so each value is bound to an explicit parameter index. Record index 0
     * (ADDRLINE1) goes to parameter 2, index 10 (IMAGETYPE) to 12, index 11 (IMAGEDATA) to 13, and
     * index 12 (PERSONID) to 1.
     */
    public void Create(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            // Placeholders follow the column list, so parameter 1 is PERSONID and parameters 2 to
            // 13 are ADDRLINE1 through IMAGEDATA.
            ps = this.prepareStatement(connHandle, "INSERT INTO DB2ADMIN.CUSTPROFILE (PERSONID, ADDRLINE1, ADDRLINE2, CITY, STATE, COUNTRY, ZIPCODE, PHONEHOME, PHONEWORK, EMAIL, RATING, IMAGETYPE, IMAGEDATA) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            int columnNo = 0;
            // A null field is bound as SQL NULL with an explicit VARCHAR type instead of passing
            // null to setString.
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(2, fieldData);
            else
                ps.setNull(2, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(3, fieldData);
            else
                ps.setNull(3, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(4, fieldData);
            else
                ps.setNull(4, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(5, fieldData);
            else
                ps.setNull(5, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(6, fieldData);
            else
                ps.setNull(6, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(7, fieldData);
            else
                ps.setNull(7, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(8, fieldData);
            else
                ps.setNull(8, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(9, fieldData);
            else
                ps.setNull(9, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(10, fieldData);
            else
                ps.setNull(10, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(11, fieldData);
            else
                ps.setNull(11, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(12, fieldData);
            else
                ps.setNull(12, Types.VARCHAR);
            // The blob is streamed with its exact length. An empty array binds a zero-length
            // value, and only a null array becomes NULL.
            byte[] blobByteArray = (byte[]) indexedRecord.get(columnNo++);
            if (blobByteArray != null) {
                ByteArrayInputStream bs = new ByteArrayInputStream(blobByteArray);
                ps.setBinaryStream(13, bs, blobByteArray.length);
            } else {
                ps.setNull(13, Types.BLOB);
            }
            // PERSONID is read last from the record but fills the first placeholder, and a null
            // value here is typed CHAR, unlike the VARCHAR data columns.
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            // A zero row count is reported as a NoSuchEntityException wrapped in a
            // ResourceException.
            int rowsAffected = executeUpdate(connHandle, ps);
            if (rowsAffected == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            // The statement is returned on every path. An SQLException raised while returning it
            // is dropped, so it cannot replace an exception already being thrown.
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
    /**
     * Deletes the row whose PERSONID is at record index 12, the same full-record layout that
     * Create and Store receive. If no row is deleted, the entity was not found.
     */
    public void Remove(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            // A null key binds NULL, and PERSONID = NULL is never true in SQL, so no row is
            // deleted and the not-found exception follows.
            ps = this.prepareStatement(connHandle, "DELETE FROM DB2ADMIN.CUSTPROFILE  WHERE PERSONID = ?");
            String fieldData = (String) indexedRecord.get(12);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            int rowsAffected = executeUpdate(connHandle, ps);
            if (rowsAffected == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
    /**
     * Updates every non-key column of the row matched by PERSONID. Here the record order matches
     * the placeholder order: indexes 0 to 10 bind parameters 1 to 11, the blob at index 11 binds
     * parameter 12, and PERSONID at index 12 binds the WHERE placeholder 13.
     */
    public void Store(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = this.prepareStatement(connHandle, "UPDATE DB2ADMIN.CUSTPROFILE  SET ADDRLINE1 = ?, ADDRLINE2 = ?, CITY = ?, STATE = ?, COUNTRY = ?, ZIPCODE = ?, PHONEHOME = ?, PHONEWORK = ?, EMAIL = ?, RATING = ?, IMAGETYPE = ?, IMAGEDATA = ? WHERE PERSONID = ?");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(2, fieldData);
            else
                ps.setNull(2, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(3, fieldData);
            else
                ps.setNull(3, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(4, fieldData);
            else
                ps.setNull(4, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(5, fieldData);
            else
                ps.setNull(5, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(6, fieldData);
            else
                ps.setNull(6, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(7, fieldData);
            else
                ps.setNull(7, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(8, fieldData);
            else
                ps.setNull(8, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(9, fieldData);
            else
                ps.setNull(9, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(10, fieldData);
            else
                ps.setNull(10, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(11, fieldData);
            else
                ps.setNull(11, Types.VARCHAR);
            // Index 11 must hold a byte array. Any other type fails the cast with a
            // ClassCastException, which the SQLException handler does not catch.
            byte[] blobByteArray = (byte[]) indexedRecord.get(columnNo++);
            if (blobByteArray != null) {
                ByteArrayInputStream bs = new ByteArrayInputStream(blobByteArray);
                ps.setBinaryStream(12, bs, blobByteArray.length);
            } else {
                ps.setNull(12, Types.BLOB);
            }
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(13, fieldData);
            else
                ps.setNull(13, Types.CHAR);
            // Zero rows means no row has this PERSONID, which is reported as a
            // NoSuchEntityException.
            int rowsAffected = executeUpdate(connHandle, ps);
            if (rowsAffected == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
    /**
     * Runs the same UPDATE with the same bindings as Store, and its WHERE clause compares only
     * PERSONID.
     */
    public void StoreUsingOCC(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = this.prepareStatement(connHandle, "UPDATE DB2ADMIN.CUSTPROFILE  SET ADDRLINE1 = ?, ADDRLINE2 = ?, CITY = ?, STATE = ?, COUNTRY = ?, ZIPCODE = ?, PHONEHOME = ?, PHONEWORK = ?, EMAIL = ?, RATING = ?, IMAGETYPE = ?, IMAGEDATA = ? WHERE PERSONID = ?");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(2, fieldData);
            else
                ps.setNull(2, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(3, fieldData);
            else
                ps.setNull(3, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(4, fieldData);
            else
                ps.setNull(4, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(5, fieldData);
            else
                ps.setNull(5, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(6, fieldData);
            else
                ps.setNull(6, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(7, fieldData);
            else
                ps.setNull(7, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(8, fieldData);
            else
                ps.setNull(8, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(9, fieldData);
            else
                ps.setNull(9, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(10, fieldData);
            else
                ps.setNull(10, Types.VARCHAR);
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(11, fieldData);
            else
                ps.setNull(11, Types.VARCHAR);
            byte[] blobByteArray = (byte[]) indexedRecord.get(columnNo++);
            if (blobByteArray != null) {
                ByteArrayInputStream bs = new ByteArrayInputStream(blobByteArray);
                ps.setBinaryStream(12, bs, blobByteArray.length);
            } else {
                ps.setNull(12, Types.BLOB);
            }
            fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(13, fieldData);
            else
                ps.setNull(13, Types.CHAR);
            interactionSpec.getOldRecord();
            int rowsAffected = executeUpdate(connHandle, ps);
            if (rowsAffected == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
    /**
     * Selects the thirteen columns, in the order the extractor's data columns expect, for the
     * PERSONID at record index 0, and wraps the open result set as a Record.
     */
    public Record FindByPrimaryKey(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        ResultSet rowSet = null;
        try {
            ps = this.prepareStatement(connHandle, " SELECT T1.ADDRLINE1, T1.ADDRLINE2, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.PHONEHOME, T1.PHONEWORK, T1.EMAIL, T1.RATING, T1.IMAGETYPE, T1.IMAGEDATA, T1.PERSONID FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ?");
            int columnNo = 0;
            // If the key is null, the WHERE test against NULL matches nothing, so the returned
            // record wraps an empty result.
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            // On success the statement is not returned here, because closing a JDBC statement
            // closes its result set, which createCCIRecord still reads.
            rowSet = executeQuery(connHandle, ps);
        } catch (Throwable ex) {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connHandle, rowSet);
    }
    /**
     * Runs the same query as FindByPrimaryKey but adds FOR UPDATE OF ADDRLINE1 WITH RS, so DB2
     * reads the matched row under read stability and locks it for update.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        ResultSet rowSet = null;
        try {
            ps = this.prepareStatement(connHandle, " SELECT T1.ADDRLINE1, T1.ADDRLINE2, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.PHONEHOME, T1.PHONEWORK, T1.EMAIL, T1.RATING, T1.IMAGETYPE, T1.IMAGEDATA, T1.PERSONID FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ? FOR UPDATE  OF ADDRLINE1 WITH RS");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            rowSet = executeQuery(connHandle, ps);
        } catch (Throwable ex) {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connHandle, rowSet);
    }
    /**
     * Runs the same SQL and binding as FindByPrimaryKey. The customer key it takes is the PERSONID
     * value at record index 0.
     */
    public Record findCustprofileByCustomerKey_Local(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        ResultSet rowSet = null;
        try {
            ps = this.prepareStatement(connHandle, " SELECT T1.ADDRLINE1, T1.ADDRLINE2, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.PHONEHOME, T1.PHONEWORK, T1.EMAIL, T1.RATING, T1.IMAGETYPE, T1.IMAGEDATA, T1.PERSONID FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ?");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            rowSet = executeQuery(connHandle, ps);
        } catch (Throwable ex) {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connHandle, rowSet);
    }
    /**
     * The locking form of findCustprofileByCustomerKey_Local, with the same SQL as
     * FindByPrimaryKey444Update.
     */
    public Record findCustprofileByCustomerKey_Local444Update(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        ResultSet rowSet = null;
        try {
            ps = this.prepareStatement(connHandle, " SELECT T1.ADDRLINE1, T1.ADDRLINE2, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.PHONEHOME, T1.PHONEWORK, T1.EMAIL, T1.RATING, T1.IMAGETYPE, T1.IMAGEDATA, T1.PERSONID FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ? FOR UPDATE  OF ADDRLINE1 WITH RS");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            rowSet = executeQuery(connHandle, ps);
        } catch (Throwable ex) {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
            throw createResourceException(ex, this.getClass());
        }
        return createCCIRecord(connHandle, rowSet);
    }
    /**
     * Probes for the row by PERSONID with SELECT 1. A missing row is reported as a
     * NoSuchEntityException.
     */
    public void ReadReadChecking(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            // SELECT 1 fetches no column data, only whether a row matches.
            ps = this.prepareStatement(connHandle, " SELECT 1 FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ?");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            if (!executeQuery(connHandle, ps).next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
    /**
     * Runs the same probe with FOR UPDATE OF ADDRLINE1 WITH RS, so executing it locks the matching
     * row for update under read stability.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord indexedRecord, Object connHandle, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = this.prepareStatement(connHandle, " SELECT 1 FROM DB2ADMIN.CUSTPROFILE  T1 WHERE T1.PERSONID = ? FOR UPDATE  OF ADDRLINE1 WITH RS");
            int columnNo = 0;
            String fieldData = (String) indexedRecord.get(columnNo++);
            if (fieldData != null)
                ps.setString(1, fieldData);
            else
                ps.setNull(1, Types.CHAR);
            if (!executeQuery(connHandle, ps).next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException ex) {
            throw createResourceException(ex, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connHandle, ps);
            } catch (SQLException ex1) {
            }
        }
    }
}
