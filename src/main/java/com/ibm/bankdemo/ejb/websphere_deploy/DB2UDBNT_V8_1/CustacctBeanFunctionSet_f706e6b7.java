/*
 * Runs the SQL for the Custacct bean against the CUSTACCT table, whose rows hold only an account
 * number and a person id. Callers reach the statements through execute, which turns the
 * interaction spec's function name into an index via functionHash and switches to the matching
 * method. Each method reads its key values from fixed positions of the incoming indexed record,
 * binds them to a prepared statement, and runs it with helpers inherited from the base class.
 * Write and check methods return nothing and signal a missing row with a wrapped
 * NoSuchEntityException. Finder methods return a record built from the open result set.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Inherits the statement, query and exception helpers used below, and implements the function-set
 * interface whose execute method dispatches by name.
 */
public class CustacctBeanFunctionSet_f706e6b7 extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Constructor for CustacctBeanFunctionSet_f706e6b7
     */
    public CustacctBeanFunctionSet_f706e6b7() {
        // Each name here must match exactly the function name a caller sets on the interaction
        // spec, and each index must match a case in execute's switch. A name added here without a
        // case matches no case, so execute returns null.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("findCustacctByAccountKey_Local", new Integer(6));
        functionHash.put("findCustacctByAccountKey_Local444Update", new Integer(7));
        functionHash.put("findCustacctByCustomerKey_Local", new Integer(8));
        functionHash.put("findCustacctByCustomerKey_Local444Update", new Integer(9));
        functionHash.put("ReadReadChecking", new Integer(10));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(11));
    }


    /**
     * Maps function names of the Custacct bean to their index in execute.
     *
     */

    private HashMap functionHash = new HashMap(12);




    /**
     * @see com.ibm.websphere.rsadapter.DataAccessFunctionSet#execute
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord indexedRecord, Object conn)
      throws ResourceException {
        // For example, a spec named "FindByPrimaryKey" maps to 4, so case 4 runs FindByPrimaryKey
        // and its record becomes the return value.
        String functionName = interactionSpec.getFunctionName();
        Integer findex = (Integer) functionHash.get(functionName);
        // Stays null for Create, Remove, Store, StoreUsingOCC and both read checks, since those
        // methods return nothing; only the six finder cases assign it.
        Record output = null;
        switch (findex.intValue()) {

            case 0:
                Create(indexedRecord, conn, interactionSpec);
                break;
            case 1:
                Remove(indexedRecord, conn, interactionSpec);
                break;
            case 2:
                Store(indexedRecord, conn, interactionSpec);
                break;
            case 3:
                StoreUsingOCC(indexedRecord, conn, interactionSpec);
                break;
            case 4:
                output = (Record) FindByPrimaryKey(indexedRecord, conn, interactionSpec);
                break;
            case 5:
                output = (Record) FindByPrimaryKey444Update(indexedRecord, conn, interactionSpec);
                break;
            case 6:
                output = (Record) findCustacctByAccountKey_Local(indexedRecord, conn, interactionSpec);
                break;
            case 7:
                output = (Record) findCustacctByAccountKey_Local444Update(indexedRecord, conn, interactionSpec);
                break;
            case 8:
                output = (Record) findCustacctByCustomerKey_Local(indexedRecord, conn, interactionSpec);
                break;
            case 9:
                output = (Record) findCustacctByCustomerKey_Local444Update(indexedRecord, conn, interactionSpec);
                break;
            case 10:
                ReadReadChecking(indexedRecord, conn, interactionSpec);
                break;
            case 11:
                ReadReadCheckingForUpdate(indexedRecord, conn, interactionSpec);
                break;

        }
        return output;
    }


    //Inserts a row for the account number and person id in the record,
    //throws ResourceException if the SQL request fails or no row was inserted.
    public void Create(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        int rc = 0;
        try {


            // Position 0 of the record feeds ACCTNUM and position 1 feeds PERSONID; the injector's
            // ejbCreate fills them in that order.
            stmt = prepareStatement(conn, "INSERT INTO DB2ADMIN.CUSTACCT (ACCTNUM, PERSONID) VALUES (?, ?)");

            // A null record value is bound with setNull as CHAR, so the statement sends a SQL null
            // for that column instead of failing at bind time; whether the insert then succeeds
            // depends on the table's constraints.
            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }
            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }


            // The ResourceException thrown for a zero count is not caught by the SQLException
            // handler below, so it reaches the caller unchanged, and the finally block still hands
            // the statement back.
            rc = executeUpdate(conn, stmt);
            if(rc == 0){
            	throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                // Every path, success or failure, returns the statement here. An error while
                // returning it is dropped so it cannot replace the exception already in flight.
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException de) {
                // ignore
            }
        }
    }

    //Deletes the row for the account number and person id in the record,
    //throws ResourceException if the SQL request fails or no row was deleted.
    public void Remove(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        int rc = 0;
        try {

            // Under SQL comparison rules a null key bound here matches no row, because ACCTNUM =
            // NULL is never true. A null account number or person id therefore ends in the
            // zero-count NoSuchEntityException.
            stmt = prepareStatement(conn, "DELETE FROM DB2ADMIN.CUSTACCT  WHERE ACCTNUM = ? AND PERSONID = ?");

            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }
            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }

            rc = executeUpdate(conn, stmt);
            if(rc == 0){
            	throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException de) {
                // ignore
            }
        }
    }

    //The bean has no non-key fields, so there is nothing to store.
    public void Store(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
    }

    //The bean has no non-key fields, so there is nothing to store.
    public void StoreUsingOCC(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
    }

    //Selects the row by account number and person id,
    //throws ResourceException if the SQL request fails.
    public Record FindByPrimaryKey(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // Reads the same two columns the other finders read, so every finder yields records of
            // one shape.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ? AND T1.PERSONID = ?");

            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }

            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }


            // The catch below takes any Throwable, including a ClassCastException when a record
            // value is not a String. It returns the statement and then wraps the error in a
            // ResourceException.
            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        // On success the statement is not returned here: its result set stays open and is passed
        // to createCCIRecord, whose record is handed back to execute. An empty result set still
        // reaches this call, so this method does not itself detect a missing row.
        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }

    //Selects the row by account number and person id with a lock for update,
    //throws ResourceException if the SQL request fails.
    public Record FindByPrimaryKey444Update(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // Same query and bindings as FindByPrimaryKey. The only difference is the FOR UPDATE
            // WITH RS clause, which asks the database to lock the selected row for a later update.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ? AND T1.PERSONID = ? FOR UPDATE  WITH RS");

            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }

            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }


            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }

    //Selects the rows for an account number,
    //throws ResourceException if the SQL request fails.
    public Record findCustacctByAccountKey_Local(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // Filters on ACCTNUM alone, so it can return several rows, one per person linked to
            // the account. The single parameter is read from position 0 of the record.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ?");

            String accountKey_acctnum = (String) recordIn.get(0);
            if (accountKey_acctnum != null) {
                stmt.setString(1, accountKey_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }


            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }

    //Selects the rows for an account number with a lock for update,
    //throws ResourceException if the SQL request fails.
    public Record findCustacctByAccountKey_Local444Update(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // Locking variant of findCustacctByAccountKey_Local. It differs only in the FOR UPDATE
            // WITH RS clause, and it may lock every row linked to the account.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ? FOR UPDATE  WITH RS");

            String accountKey_acctnum = (String) recordIn.get(0);
            if (accountKey_acctnum != null) {
                stmt.setString(1, accountKey_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }


            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }

    //Selects the rows for a person id,
    //throws ResourceException if the SQL request fails.
    public Record findCustacctByCustomerKey_Local(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // The person id comes from position 0 here, not position 1 as in the key-pair methods,
            // because the record carries only the customer key.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.PERSONID = ?");

            String customerKey_personid = (String) recordIn.get(0);
            if (customerKey_personid != null) {
                stmt.setString(1, customerKey_personid);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }


            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }

    //Selects the rows for a person id with a lock for update,
    //throws ResourceException if the SQL request fails.
    public Record findCustacctByCustomerKey_Local444Update(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record mcfRecord = null;

        try {
            // Locking variant of findCustacctByCustomerKey_Local, differing only in the FOR UPDATE
            // WITH RS clause.
            stmt = prepareStatement(conn, " SELECT T1.ACCTNUM, T1.PERSONID FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.PERSONID = ? FOR UPDATE  WITH RS");

            String customerKey_personid = (String) recordIn.get(0);
            if (customerKey_personid != null) {
                stmt.setString(1, customerKey_personid);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }


            rs = executeQuery(conn, stmt);
        } catch (Throwable ex) {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException x) {
            }
            throw createResourceException(ex, this.getClass());
        }

        mcfRecord = createCCIRecord(conn, rs);
        return mcfRecord;
    }



    //Re-reads the row by account number and person id to check that an earlier read is still valid.
    public void ReadReadChecking(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {

            // Selects the constant 1 instead of the columns, since only the existence of a row
            // matters to this check.
            stmt = prepareStatement(conn, " SELECT 1 FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ? AND T1.PERSONID = ?");

            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }
            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }

            ResultSet rs = executeQuery(conn, stmt);
            // An empty result set means no matching row, which is reported as a wrapped
            // NoSuchEntityException; one or more rows pass silently. For example, a record of
            // account "A1" and person "P9" with no matching row throws here.
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException de) {
                // ignore
            }
        }
    }

    //Same check as ReadReadChecking, but with a lock for update.
    public void ReadReadCheckingForUpdate(IndexedRecord recordIn, Object conn, WSInteractionSpec interactionSpec)
        throws ResourceException {
        PreparedStatement stmt = null;
        try {
            // Same bindings and existence test as ReadReadChecking. The FOR UPDATE WITH RS clause
            // also asks the database to lock the row it finds.
            stmt = prepareStatement(conn, " SELECT 1 FROM DB2ADMIN.CUSTACCT  T1 WHERE T1.ACCTNUM = ? AND T1.PERSONID = ? FOR UPDATE  WITH RS");

            String key_account_acctnum = (String) recordIn.get(0);
            if (key_account_acctnum != null) {
                stmt.setString(1, key_account_acctnum);
            } else {
                stmt.setNull(1, java.sql.Types.CHAR);
            }
            String key_customer_personid = (String) recordIn.get(1);
            if (key_customer_personid != null) {
                stmt.setString(2, key_customer_personid);
            } else {
                stmt.setNull(2, java.sql.Types.CHAR);
            }

            // Thrown inside the try, this ResourceException bypasses the SQLException handler, and
            // the finally block returns the statement before it propagates.
            ResultSet rs = executeQuery(conn, stmt);
            if (!rs.next()) {
                throw createResourceException(new NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (stmt != null) returnPreparedStatement(conn, stmt);
            } catch (SQLException de) {
                // ignore
            }
        }
    }





}
