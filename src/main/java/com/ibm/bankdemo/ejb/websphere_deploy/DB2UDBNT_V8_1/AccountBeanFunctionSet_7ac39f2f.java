/*
 * Runs the SQL for the ACCOUNT table on behalf of an entity persistence layer. The constructor
 * fills functionHash, and execute looks up the requested function name there and dispatches to one
 * of ten methods. Each method reads positional values from the IndexedRecord and binds them to a
 * PreparedStatement obtained through the inherited prepareStatement, then runs it. Write methods
 * treat zero affected rows as a missing entity, while finders pass the ResultSet to
 * createCCIRecord and return that record. SQLExceptions are wrapped through
 * createResourceException, and statements are given back with returnPreparedStatement.
 */
package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.util.HashMap;

/**
 * Record slot layout used by Create and Store: 0 ACCTNUM, 1 TRANSIT, 2 ACCTTYPE, 3 BALANCE, 4
 * AVAILABLE, 5 DATEOPENED, 6 REFERENCE, 7 LASTUPDATE. The key finders read only slot 0, and the
 * two read checks read slots 0 to 2.
 */
public class AccountBeanFunctionSet_7ac39f2f extends WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
{
  /**
   * Maps each function name accepted by execute to its switch case number; it is filled once in
   * the constructor and only read afterwards.
   */
  private HashMap functionHash = new HashMap(10);

  /**
   * Inserts one row, binding record slot i to SQL parameter i+1, so slot 3 (BALANCE) goes to
   * parameter 4. A null slot is bound as an SQL NULL of the column's type rather than passed to a
   * typed setter.
   */
  public void Create(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql ="INSERT INTO DB2ADMIN.ACCOUNT (ACCTNUM, TRANSIT, ACCTTYPE, BALANCE, AVAILABLE, DATEOPENED, REFERENCE, LASTUPDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      // Each slot is cast to its column's Java type: String for the CHAR columns, Short for
      // ACCTTYPE, BigDecimal for the two amounts and java.sql.Date for LASTUPDATE.
      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      tmpString = (String)record.get(1);
      if(tmpString != null)
        prepStmt.setString(2, tmpString);
      else
        prepStmt.setNull(2, java.sql.Types.CHAR);

      Short x;
      x = (Short)record.get(2);
      if(x != null)
        prepStmt.setShort(3, x.shortValue());
      else
        prepStmt.setNull(3, java.sql.Types.SMALLINT);

      java.math.BigDecimal tmpBigDec;
      tmpBigDec = (java.math.BigDecimal)record.get(3);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(4, tmpBigDec);
      else
        prepStmt.setNull(4, java.sql.Types.DECIMAL);

      tmpBigDec = (java.math.BigDecimal)record.get(4);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(5, tmpBigDec);
      else
        prepStmt.setNull(5, java.sql.Types.DECIMAL);

      tmpString = (String)record.get(5);
      if(tmpString != null)
        prepStmt.setString(6, tmpString);
      else
        prepStmt.setNull(6, java.sql.Types.CHAR);

      tmpString = (String)record.get(6);
      if(tmpString != null)
        prepStmt.setString(7, tmpString);
      else
        prepStmt.setNull(7, java.sql.Types.CHAR);

      java.sql.Date tmpDate = (java.sql.Date)record.get(7);
      if(tmpDate != null)
        prepStmt.setDate(8, tmpDate);
      else
        prepStmt.setNull(8, java.sql.Types.DATE);

      // An insert that reports zero affected rows is raised as NoSuchEntityException, wrapped in a
      // ResourceException the same way as an SQLException.
      if (executeUpdate(connection, prepStmt) == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    }
    catch (java.sql.SQLException e)
    {
      // Only SQLException is converted here. A slot of the wrong type fails its cast with
      // ClassCastException, which propagates unwrapped once the finally block has still returned
      // the statement.
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      // The statement is returned on every path. A failure while returning it is swallowed so that
      // it cannot replace the normal return or the exception from the try block.
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
  /**
   * Deletes the row whose ACCTNUM equals slot 0. A delete that removes no row, such as for an
   * account that is already gone, raises the wrapped NoSuchEntityException.
   */
  public void Remove(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql = "DELETE FROM DB2ADMIN.ACCOUNT  WHERE ACCTNUM = ?";
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      if (executeUpdate(connection, prepStmt) == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
  /**
   * Updates every non-key column of the row keyed by slot 0. The slot order matches Create but the
   * parameter order does not: slot 0 binds parameter 8 in the WHERE clause, and slots 1 to 7 bind
   * parameters 1 to 7 in the SET list, so slot 3 (BALANCE) goes to parameter 3.
   */
  public void Store(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql ="UPDATE DB2ADMIN.ACCOUNT  SET TRANSIT = ?, ACCTTYPE = ?, BALANCE = ?, AVAILABLE = ?, DATEOPENED = ?, REFERENCE = ?, LASTUPDATE = ? WHERE ACCTNUM = ?";
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(8, tmpString);
      else
        prepStmt.setNull(8, java.sql.Types.CHAR);

      tmpString = (String)record.get(1);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      Short x;
      x = (Short)record.get(2);
      if(x != null)
        prepStmt.setShort(2, x.shortValue());
      else
        prepStmt.setNull(2, java.sql.Types.SMALLINT);

      java.math.BigDecimal tmpBigDec;
      tmpBigDec = (java.math.BigDecimal)record.get(3);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(3, tmpBigDec);
      else
        prepStmt.setNull(3, java.sql.Types.DECIMAL);

      tmpBigDec = (java.math.BigDecimal)record.get(4);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(4, tmpBigDec);
      else
        prepStmt.setNull(4, java.sql.Types.DECIMAL);

      tmpString = (String)record.get(5);
      if(tmpString != null)
        prepStmt.setString(5, tmpString);
      else
        prepStmt.setNull(5, java.sql.Types.CHAR);

      tmpString = (String)record.get(6);
      if(tmpString != null)
        prepStmt.setString(6, tmpString);
      else
        prepStmt.setNull(6, java.sql.Types.CHAR);

      java.sql.Date tmpDate = (java.sql.Date)record.get(7);
      if(tmpDate != null)
        prepStmt.setDate(7, tmpDate);
      else
        prepStmt.setNull(7, java.sql.Types.DATE);

      // Zero updated rows means that no row has this ACCTNUM.
      if (executeUpdate(connection, prepStmt) == 0)
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
  /**
   * Performs the same update as Store, plus an optimistic check. The WHERE clause also requires
   * TRANSIT and ACCTTYPE to still hold the values from fnSpec.getOldRecord(), bound as parameters
   * 9 and 10 from old slots 1 and 2.
   */
  public void StoreUsingOCC(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql ="UPDATE DB2ADMIN.ACCOUNT  SET TRANSIT = ?, ACCTTYPE = ?, BALANCE = ?, AVAILABLE = ?, DATEOPENED = ?, REFERENCE = ?, LASTUPDATE = ? WHERE ACCTNUM = ? AND TRANSIT = ? AND ACCTTYPE = ?";
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(8, tmpString);
      else
        prepStmt.setNull(8, java.sql.Types.CHAR);

      tmpString = (String)record.get(1);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      Short x;
      x = (Short)record.get(2);
      if(x != null)
        prepStmt.setShort(2, x.shortValue());
      else
        prepStmt.setNull(2, java.sql.Types.SMALLINT);

      java.math.BigDecimal tmpBigDec;
      tmpBigDec = (java.math.BigDecimal)record.get(3);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(3, tmpBigDec);
      else
        prepStmt.setNull(3, java.sql.Types.DECIMAL);

      tmpBigDec = (java.math.BigDecimal)record.get(4);
      if(tmpBigDec != null)
        prepStmt.setBigDecimal(4, tmpBigDec);
      else
        prepStmt.setNull(4, java.sql.Types.DECIMAL);

      tmpString = (String)record.get(5);
      if(tmpString != null)
        prepStmt.setString(5, tmpString);
      else
        prepStmt.setNull(5, java.sql.Types.CHAR);

      tmpString = (String)record.get(6);
      if(tmpString != null)
        prepStmt.setString(6, tmpString);
      else
        prepStmt.setNull(6, java.sql.Types.CHAR);

      java.sql.Date tmpDate = (java.sql.Date)record.get(7);
      if(tmpDate != null)
        prepStmt.setDate(7, tmpDate);
      else
        prepStmt.setNull(7, java.sql.Types.DATE);

      //Get the old record
      javax.resource.cci.IndexedRecord oldrec = fnSpec.getOldRecord();

      //write out old values for occ

      String firstOCCFieldValue = (String)oldrec.get(1);

      // Old slot 1 is the TRANSIT value as it was read before this update; if it was changed
      // since, the WHERE clause matches no row.
      if(firstOCCFieldValue != null)
        prepStmt.setString(9, firstOCCFieldValue);
      else
        prepStmt.setNull(9, java.sql.Types.CHAR);

      Short firstOCCFieldShortValue = (Short)oldrec.get(2);

      if(firstOCCFieldShortValue != null)
        prepStmt.setShort(10, firstOCCFieldShortValue.shortValue());
      else
        prepStmt.setNull(10, java.sql.Types.SMALLINT);
      // Zero rows covers both a missing account and an account whose TRANSIT or ACCTTYPE no longer
      // matches the old record, and both surface as the same wrapped NoSuchEntityException. For
      // example, an old TRANSIT of "001" against a stored "002" updates nothing.
      if (executeUpdate(connection, prepStmt) == 0)
      {
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
      }
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
  /**
   * Selects the row whose ACCTNUM equals slot 0 and converts the result set with createCCIRecord.
   * No row-count check is made in this method.
   */
  public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql = " SELECT T1.ACCTNUM, T1.TRANSIT, T1.ACCTTYPE, T1.BALANCE, T1.AVAILABLE, T1.DATEOPENED, T1.REFERENCE, T1.LASTUPDATE FROM DB2ADMIN.ACCOUNT  T1 WHERE T1.ACCTNUM = ?";
    java.sql.ResultSet rs = null;
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      rs = executeQuery(connection, prepStmt);
    }
    catch (Throwable th)
    {
      // Any failure, including runtime exceptions, returns the statement before the failure is
      // wrapped. On success the statement is not returned here, and the result set read from it
      // goes to createCCIRecord.
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
      throw createResourceException(th, this.getClass());
    }
    // createCCIRecord runs outside the try block, so its exceptions are neither wrapped nor
    // preceded by returning the statement.
    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }
  /**
   * Performs the same lookup as FindByPrimaryKey with FOR UPDATE OF TRANSIT WITH RS appended, so
   * the row is selected with update intent.
   */
  public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql = " SELECT T1.ACCTNUM, T1.TRANSIT, T1.ACCTTYPE, T1.BALANCE, T1.AVAILABLE, T1.DATEOPENED, T1.REFERENCE, T1.LASTUPDATE FROM DB2ADMIN.ACCOUNT  T1 WHERE T1.ACCTNUM = ? FOR UPDATE  OF TRANSIT WITH RS";
    java.sql.ResultSet rs = null;
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      rs = executeQuery(connection, prepStmt);
    }
    catch (Throwable th)
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
      throw createResourceException(th, this.getClass());
    }
    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }
  /**
   * Slot 0 is bound twice, once to an exact match and once to a LIKE pattern, so the caller may
   * pass a wildcard. For example, "10%" returns every account number that starts with 10, such as
   * "1001" and "1099", sorted ascending by ACCTNUM.
   */
  public javax.resource.cci.Record FindByAcctnum(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql ="select  q1.\"ACCTNUM\",  q1.\"TRANSIT\",  q1.\"ACCTTYPE\",  q1.\"BALANCE\",  q1.\"AVAILABLE\",  q1.\"DATEOPENED\",  q1.\"REFERENCE\",  q1.\"LASTUPDATE\" from DB2ADMIN.ACCOUNT q1 where  ( q1.\"ACCTNUM\" = ? or  q1.\"ACCTNUM\" LIKE ?)  order by  q1.\"ACCTNUM\" asc";
    java.sql.ResultSet rs = null;
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      // A null here is bound with type VARCHAR, whereas the other methods use CHAR.
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.VARCHAR);

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(2, tmpString);
      else
        prepStmt.setNull(2, java.sql.Types.VARCHAR);

      // Runs the query directly on the statement rather than through the inherited
      // executeQuery(connection, ...) that the other finders use.
      rs = prepStmt.executeQuery();
    }
    catch (Throwable th)
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
      throw createResourceException(th, this.getClass());
    }
    return (javax.resource.cci.Record)createCCIRecord(connection, rs);

  }
  /**
   * Reads every Account row ordered by ACCTNUM. The input record is never read, so no parameters
   * are bound.
   */
  public javax.resource.cci.Record FindAll(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql ="select  q1.\"ACCTNUM\",  q1.\"TRANSIT\",  q1.\"ACCTTYPE\",  q1.\"BALANCE\",  q1.\"AVAILABLE\",  q1.\"DATEOPENED\",  q1.\"REFERENCE\",  q1.\"LASTUPDATE\" from DB2ADMIN.ACCOUNT q1 order by  q1.\"ACCTNUM\" asc";
    java.sql.ResultSet rs = null;
    try {
      prepStmt = prepareStatement(connection, sql);

      rs = prepStmt.executeQuery();
    }
    catch (Throwable th)
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
      throw createResourceException(th, this.getClass());
    }
    return (javax.resource.cci.Record)createCCIRecord(connection, rs);
  }
   /**
    * Registers ten function names with case numbers 0 to 9, and each number must match its case in
    * execute. A name registered here without a matching case falls through the switch, runs
    * nothing and returns null.
    */
   public AccountBeanFunctionSet_7ac39f2f()
   {
      functionHash.put("Create", new Integer(0));
      functionHash.put("Remove", new Integer(1));
      functionHash.put("Store", new Integer(2));
      functionHash.put("StoreUsingOCC", new Integer(3));
      functionHash.put("FindByPrimaryKey", new Integer(4));
      functionHash.put("FindByPrimaryKey444Update", new Integer(5));
      functionHash.put("FindByAcctnum", new Integer(6));
      functionHash.put("FindAll", new Integer(7));
      functionHash.put("ReadReadChecking", new Integer(8));
      functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
   }
  /**
   * Dispatches on fnSpec's function name. Only the four finders produce a result record; the
   * writes and the two read checks leave resultRecord null. A name absent from functionHash makes
   * get return null, and unboxing that null throws NullPointerException before any SQL runs.
   */
  public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec, javax.resource.cci.IndexedRecord record, Object connection)
    throws javax.resource.ResourceException
  {
    java.lang.String FunctionName =fnSpec.getFunctionName();
    javax.resource.cci.Record resultRecord = null;
    switch (((Integer)functionHash.get(FunctionName)).intValue())
    {
       case 0:
          this.Create(record, connection, fnSpec);
          break;
       case 1:
          this.Remove(record, connection, fnSpec);
          break;
       case 2:
          this.Store(record, connection, fnSpec);
          break;
       case 3:
          this.StoreUsingOCC(record, connection, fnSpec);
          break;
       case 4:
          resultRecord = this.FindByPrimaryKey(record, connection, fnSpec);
          break;
       case 5:
          resultRecord = this.FindByPrimaryKey444Update(record, connection, fnSpec);
          break;
       case 6:
          resultRecord = this.FindByAcctnum(record, connection, fnSpec);
          break;
       case 7:
          resultRecord = this.FindAll(record, connection, fnSpec);
          break;
       case 8:
          this.ReadReadChecking(record, connection, fnSpec);
          break;
       case 9:
          this.ReadReadCheckingForUpdate(record, connection, fnSpec);
          break;
    }
    return resultRecord;
  }
  /**
   * Verifies that a row still has the ACCTNUM, TRANSIT and ACCTTYPE held in slots 0 to 2, without
   * fetching any columns. SELECT 1 yields a row only when all three match.
   */
  public void ReadReadChecking(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql = " SELECT 1 FROM DB2ADMIN.ACCOUNT  T1 WHERE T1.ACCTNUM = ? AND T1.TRANSIT = ? AND T1.ACCTTYPE = ?";
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      tmpString = (String)record.get(1);
      if(tmpString != null)
        prepStmt.setString(2, tmpString);
      else
        prepStmt.setNull(2, java.sql.Types.CHAR);

      Short x;
      x = (Short)record.get(2);
      if(x != null)
        prepStmt.setShort(3, x.shortValue());
      else
        prepStmt.setNull(3, java.sql.Types.SMALLINT);

      // The result set is only tested with next(); a false result means no matching row and raises
      // the wrapped NoSuchEntityException.
      if (!executeQuery(connection, prepStmt).next())
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
  /**
   * Performs the same check as ReadReadChecking with FOR UPDATE OF TRANSIT WITH RS, so the matched
   * row is selected with update intent.
   */
  public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec fnSpec)
    throws javax.resource.ResourceException
  {
    java.sql.PreparedStatement prepStmt = null;
    java.lang.String sql = " SELECT 1 FROM DB2ADMIN.ACCOUNT  T1 WHERE T1.ACCTNUM = ? AND T1.TRANSIT = ? AND T1.ACCTTYPE = ? FOR UPDATE  OF TRANSIT WITH RS";
    try {
      prepStmt = prepareStatement(connection, sql);
      String tmpString;

      tmpString = (String)record.get(0);
      if(tmpString != null)
        prepStmt.setString(1, tmpString);
      else
        prepStmt.setNull(1, java.sql.Types.CHAR);

      tmpString = (String)record.get(1);
      if(tmpString != null)
        prepStmt.setString(2, tmpString);
      else
        prepStmt.setNull(2, java.sql.Types.CHAR);

      Short x;
      x = (Short)record.get(2);
      if(x != null)
        prepStmt.setShort(3, x.shortValue());
      else
        prepStmt.setNull(3, java.sql.Types.SMALLINT);

      if (!executeQuery(connection, prepStmt).next())
        throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
    }
    catch (java.sql.SQLException e)
    {
      throw createResourceException(e, this.getClass());
    }
    finally
    {
      try
      {
        if (prepStmt != null)
          returnPreparedStatement(connection, prepStmt);
      }
      catch (java.sql.SQLException x)
      {/* ignore */}
    }
  }
}
