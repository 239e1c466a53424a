package com.ibm.bankdemo.ejb.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * CMP function set for the DB2UDBNT_V8_1 : Customer.
 * This CMP function set includes the following operations : INSERT, DELETE, UPDATE, SELECT.
 * The function hash maps each function name to the index used by execute to dispatch it.
 * @generated
 * @see com.ibm.websphere.rsadapter.DataAccessFunctionSet
 */
public class CustomerBeanFunctionSet_18db4386 extends WSResourceAdapterBase implements DataAccessFunctionSet
{

	private HashMap functionHash = new HashMap(13); // function hash supporting fast function dispatch


	/**
	 * Invocation of Create in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql INSERT INTO DB2ADMIN.CUSTOMER (PERSONID, FIRSTNAME, LASTNAME, PREFIX, SSN) VALUES (?, ?, ?, ?, ?);
	 */
	public void Create(IndexedRecord input, Object resourceRef, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"INSERT INTO DB2ADMIN.CUSTOMER (PERSONID, FIRSTNAME, LASTNAME, PREFIX, SSN) VALUES (?, ?, ?, ?, ?)");

			java.lang.String arg0 = (java.lang.String)input.get(0); // PERSONID
			if(arg0!=null)
				preparedStatement.setString(1,arg0); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID
			java.lang.String arg1 = (java.lang.String)input.get(1); // FIRSTNAME
			if(arg1!=null)
				preparedStatement.setString(2,arg1); // FIRSTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.CHAR); // FIRSTNAME
			java.lang.String arg2 = (java.lang.String)input.get(2); // LASTNAME
			if(arg2!=null)
				preparedStatement.setString(3,arg2); // LASTNAME
			else
				preparedStatement.setNull(3,java.sql.Types.CHAR); // LASTNAME
			java.lang.String arg3 = (java.lang.String)input.get(3); // PREFIX
			if(arg3!=null)
				preparedStatement.setString(4,arg3); // PREFIX
			else
				preparedStatement.setNull(4,java.sql.Types.CHAR); // PREFIX
			java.lang.String arg4 = (java.lang.String)input.get(4); // SSN
			if(arg4!=null)
				preparedStatement.setString(5,arg4); // SSN
			else
				preparedStatement.setNull(5,java.sql.Types.CHAR); // SSN
			if (executeUpdate(resourceRef, preparedStatement) == 0){
				// Should return number of updates = expected number of updates.
				// A zero update count is reported as a NoSuchEntityException.
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
			}         
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally 
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

	/**
	 * Invocation of ejbRemove in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql DELETE FROM DB2ADMIN.CUSTOMER  WHERE PERSONID = ?;
	 */
	public void Remove(IndexedRecord input, Object resourceRef, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"DELETE FROM DB2ADMIN.CUSTOMER  WHERE PERSONID = ?");

			java.lang.String arg0 = (java.lang.String)input.get(0); // PERSONID
			if(arg0!=null)
				preparedStatement.setString(1,arg0); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID
			if (executeUpdate(resourceRef, preparedStatement) == 0){
				// Should return number of updates = expected number of updates.
				// A zero update count is reported as a NoSuchEntityException.
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
			}         
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally 
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

	/**
	 * Invocation of ejbStore in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql UPDATE DB2ADMIN.CUSTOMER  SET FIRSTNAME = ?, LASTNAME = ?, PREFIX = ?, SSN = ? WHERE PERSONID = ?;
	 */
	public void Store(IndexedRecord input, Object resourceRef, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"UPDATE DB2ADMIN.CUSTOMER  SET FIRSTNAME = ?, LASTNAME = ?, PREFIX = ?, SSN = ? WHERE PERSONID = ?");

			java.lang.String arg4 = (java.lang.String)input.get(0); // PERSONID
			if(arg4!=null)
				preparedStatement.setString(5,arg4); // PERSONID
			else
				preparedStatement.setNull(5,java.sql.Types.CHAR); // PERSONID
			java.lang.String arg0 = (java.lang.String)input.get(1); // FIRSTNAME
			if(arg0!=null)
				preparedStatement.setString(1,arg0); // FIRSTNAME
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // FIRSTNAME
			java.lang.String arg1 = (java.lang.String)input.get(2); // LASTNAME
			if(arg1!=null)
				preparedStatement.setString(2,arg1); // LASTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.CHAR); // LASTNAME
			java.lang.String arg2 = (java.lang.String)input.get(3); // PREFIX
			if(arg2!=null)
				preparedStatement.setString(3,arg2); // PREFIX
			else
				preparedStatement.setNull(3,java.sql.Types.CHAR); // PREFIX
			java.lang.String arg3 = (java.lang.String)input.get(4); // SSN
			if(arg3!=null)
				preparedStatement.setString(4,arg3); // SSN
			else
				preparedStatement.setNull(4,java.sql.Types.CHAR); // SSN
			if (executeUpdate(resourceRef, preparedStatement) == 0){
				// Should return number of updates = expected number of updates.
				// A zero update count is reported as a NoSuchEntityException.
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
			}         
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally 
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

	/**
	 * Invocation of ejbStore using OCC in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql UPDATE DB2ADMIN.CUSTOMER  SET FIRSTNAME = ?, LASTNAME = ?, PREFIX = ?, SSN = ? WHERE PERSONID = ? AND FIRSTNAME = ? AND LASTNAME = ? AND SSN = ?;
	 */
	public void StoreUsingOCC(IndexedRecord input, Object resourceRef, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"UPDATE DB2ADMIN.CUSTOMER  SET FIRSTNAME = ?, LASTNAME = ?, PREFIX = ?, SSN = ? WHERE PERSONID = ? AND FIRSTNAME = ? AND LASTNAME = ? AND SSN = ?");

			java.lang.String arg4 = (java.lang.String)input.get(0); // PERSONID
			if(arg4!=null)
				preparedStatement.setString(5,arg4); // PERSONID
			else
				preparedStatement.setNull(5,java.sql.Types.CHAR); // PERSONID
			java.lang.String arg0 = (java.lang.String)input.get(1); // FIRSTNAME
			if(arg0!=null)
				preparedStatement.setString(1,arg0); // FIRSTNAME
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // FIRSTNAME
			java.lang.String arg1 = (java.lang.String)input.get(2); // LASTNAME
			if(arg1!=null)
				preparedStatement.setString(2,arg1); // LASTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.CHAR); // LASTNAME
			java.lang.String arg2 = (java.lang.String)input.get(3); // PREFIX
			if(arg2!=null)
				preparedStatement.setString(3,arg2); // PREFIX
			else
				preparedStatement.setNull(3,java.sql.Types.CHAR); // PREFIX
			java.lang.String arg3 = (java.lang.String)input.get(4); // SSN
			if(arg3!=null)
				preparedStatement.setString(4,arg3); // SSN
			else
				preparedStatement.setNull(4,java.sql.Types.CHAR); // SSN
			final IndexedRecord occRecord = ((WSInteractionSpec)interactionSpec).getOldRecord();

			final java.lang.String arg5 = (java.lang.String)occRecord.get(1); // FIRSTNAME
			if(arg5!=null)
				preparedStatement.setString(6,arg5); // FIRSTNAME
			else
				preparedStatement.setNull(6,java.sql.Types.CHAR); // FIRSTNAME
			final java.lang.String arg6 = (java.lang.String)occRecord.get(2); // LASTNAME
			if(arg6!=null)
				preparedStatement.setString(7,arg6); // LASTNAME
			else
				preparedStatement.setNull(7,java.sql.Types.CHAR); // LASTNAME
			final java.lang.String arg7 = (java.lang.String)occRecord.get(4); // SSN
			if(arg7!=null)
				preparedStatement.setString(8,arg7); // SSN
			else
				preparedStatement.setNull(8,java.sql.Types.CHAR); // SSN
			if (executeUpdate(resourceRef, preparedStatement) == 0){
				// Should return number of updates = expected number of updates.
				// A zero update count is reported as a NoSuchEntityException.
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
			}         
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally 
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

	/**
	 * Invocation of ejbFindByPersonid in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql select  q1."PERSONID",  q1."FIRSTNAME",  q1."LASTNAME",  q1."PREFIX",  q1."SSN" from DB2ADMIN.CUSTOMER q1 where  ( q1."PERSONID" = ? or  q1."PERSONID" LIKE ?)  order by  q1."PERSONID" asc;
	 */
	public javax.resource.cci.Record FindByPersonid(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"select  q1.\"PERSONID\",  q1.\"FIRSTNAME\",  q1.\"LASTNAME\",  q1.\"PREFIX\",  q1.\"SSN\" from DB2ADMIN.CUSTOMER q1 where  ( q1.\"PERSONID\" = ? or  q1.\"PERSONID\" LIKE ?)  order by  q1.\"PERSONID\" asc");

			java.lang.String arg8 = (java.lang.String)input.get(0); // PERSONID
			if(arg8!=null)
				preparedStatement.setString(1,arg8); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.VARCHAR); // PERSONID

			java.lang.String arg9 = (java.lang.String)input.get(0); // PERSONID -- support in like predicate
			if(arg9!=null)
				preparedStatement.setString(2,arg9); // PERSONID
			else
				preparedStatement.setNull(2,java.sql.Types.VARCHAR); // PERSONID

			resultSet = preparedStatement.executeQuery();
		}
		catch (Throwable t)
		{
			// the statement is only returned on failure; on success it stays open with the result set
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindByLastname in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql select  q1."PERSONID",  q1."FIRSTNAME",  q1."LASTNAME",  q1."PREFIX",  q1."SSN" from DB2ADMIN.CUSTOMER q1 where  ( q1."LASTNAME" = ? or  q1."LASTNAME" LIKE ?)  order by  q1."LASTNAME" asc;
	 */
	public javax.resource.cci.Record FindByLastname(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"select  q1.\"PERSONID\",  q1.\"FIRSTNAME\",  q1.\"LASTNAME\",  q1.\"PREFIX\",  q1.\"SSN\" from DB2ADMIN.CUSTOMER q1 where  ( q1.\"LASTNAME\" = ? or  q1.\"LASTNAME\" LIKE ?)  order by  q1.\"LASTNAME\" asc");

			java.lang.String arg10 = (java.lang.String)input.get(0); // LASTNAME
			if(arg10!=null)
				preparedStatement.setString(1,arg10); // LASTNAME
			else
				preparedStatement.setNull(1,java.sql.Types.VARCHAR); // LASTNAME

			java.lang.String arg11 = (java.lang.String)input.get(0); // LASTNAME -- support in like predicate
			if(arg11!=null)
				preparedStatement.setString(2,arg11); // LASTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.VARCHAR); // LASTNAME

			resultSet = preparedStatement.executeQuery();
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindByFirstname in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql select  q1."PERSONID",  q1."FIRSTNAME",  q1."LASTNAME",  q1."PREFIX",  q1."SSN" from DB2ADMIN.CUSTOMER q1 where  ( q1."FIRSTNAME" = ? or  q1."FIRSTNAME" LIKE ?)  order by  q1."FIRSTNAME" asc;
	 */
	public javax.resource.cci.Record FindByFirstname(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"select  q1.\"PERSONID\",  q1.\"FIRSTNAME\",  q1.\"LASTNAME\",  q1.\"PREFIX\",  q1.\"SSN\" from DB2ADMIN.CUSTOMER q1 where  ( q1.\"FIRSTNAME\" = ? or  q1.\"FIRSTNAME\" LIKE ?)  order by  q1.\"FIRSTNAME\" asc");

			java.lang.String arg12 = (java.lang.String)input.get(0); // FIRSTNAME
			if(arg12!=null)
				preparedStatement.setString(1,arg12); // FIRSTNAME
			else
				preparedStatement.setNull(1,java.sql.Types.VARCHAR); // FIRSTNAME

			java.lang.String arg13 = (java.lang.String)input.get(0); // FIRSTNAME -- support in like predicate
			if(arg13!=null)
				preparedStatement.setString(2,arg13); // FIRSTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.VARCHAR); // FIRSTNAME

			resultSet = preparedStatement.executeQuery();
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindAll in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql select  q1."PERSONID",  q1."FIRSTNAME",  q1."LASTNAME",  q1."PREFIX",  q1."SSN" from DB2ADMIN.CUSTOMER q1 order by  q1."PERSONID" asc;
	 */
	public javax.resource.cci.Record FindAll(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"select  q1.\"PERSONID\",  q1.\"FIRSTNAME\",  q1.\"LASTNAME\",  q1.\"PREFIX\",  q1.\"SSN\" from DB2ADMIN.CUSTOMER q1 order by  q1.\"PERSONID\" asc");

			resultSet = preparedStatement.executeQuery();
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindByPrimaryKey in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql  SELECT T1.PERSONID, T1.FIRSTNAME, T1.LASTNAME, T1.PREFIX, T1.SSN FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ?;
	 */
	public javax.resource.cci.Record FindByPrimaryKey(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						" SELECT T1.PERSONID, T1.FIRSTNAME, T1.LASTNAME, T1.PREFIX, T1.SSN FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ?");

			java.lang.String arg14 = (java.lang.String)input.get(0); // PERSONID
			if(arg14!=null)
				preparedStatement.setString(1,arg14); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID

			resultSet = executeQuery(resourceRef, preparedStatement);
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindByPrimaryKey444Update in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql  SELECT T1.PERSONID, T1.FIRSTNAME, T1.LASTNAME, T1.PREFIX, T1.SSN FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? FOR UPDATE  OF FIRSTNAME WITH RS;
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						" SELECT T1.PERSONID, T1.FIRSTNAME, T1.LASTNAME, T1.PREFIX, T1.SSN FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? FOR UPDATE  OF FIRSTNAME WITH RS");

			java.lang.String arg15 = (java.lang.String)input.get(0); // PERSONID
			if(arg15!=null)
				preparedStatement.setString(1,arg15); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID

			resultSet = executeQuery(resourceRef, preparedStatement);
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * Invocation of ejbFindBySSN in the EJBs container managed DB2UDBNT_V8_1 operation SQLs.
	 *
	 * @generated
	 * @posted-sql select  q1."PERSONID",  q1."FIRSTNAME",  q1."LASTNAME",  q1."PREFIX",  q1."SSN" from DB2ADMIN.CUSTOMER q1 where  ( q1."SSN" = ? or  q1."SSN" LIKE ?)  order by  q1."SSN" asc;
	 */
	public javax.resource.cci.Record FindBySSN(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						"select  q1.\"PERSONID\",  q1.\"FIRSTNAME\",  q1.\"LASTNAME\",  q1.\"PREFIX\",  q1.\"SSN\" from DB2ADMIN.CUSTOMER q1 where  ( q1.\"SSN\" = ? or  q1.\"SSN\" LIKE ?)  order by  q1.\"SSN\" asc");

			java.lang.String arg16 = (java.lang.String)input.get(0); // SSN
			if(arg16!=null)
				preparedStatement.setString(1,arg16); // SSN
			else
				preparedStatement.setNull(1,java.sql.Types.VARCHAR); // SSN

			java.lang.String arg17 = (java.lang.String)input.get(0); // SSN -- support in like predicate
			if(arg17!=null)
				preparedStatement.setString(2,arg17); // SSN
			else
				preparedStatement.setNull(2,java.sql.Types.VARCHAR); // SSN

			resultSet = preparedStatement.executeQuery();
		}
		catch (Throwable t)
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
			throw createResourceException(t,getClass());
		}
		return createCCIRecord(resourceRef, resultSet);
	}

	/**
	 * builds the function hash used by execute to dispatch function names
	 *
	 * @generated
	 */
	public CustomerBeanFunctionSet_18db4386 ()
	{
		super();
		functionHash.put("Create",new Integer(0));
		functionHash.put("Remove",new Integer(1));
		functionHash.put("Store",new Integer(2));
		functionHash.put("StoreUsingOCC",new Integer(3));
		functionHash.put("FindByPersonid",new Integer(4));
		functionHash.put("FindByLastname",new Integer(5));
		functionHash.put("FindByFirstname",new Integer(6));
		functionHash.put("FindAll",new Integer(7));
		functionHash.put("FindByPrimaryKey",new Integer(8));
		functionHash.put("FindByPrimaryKey444Update",new Integer(9));
		functionHash.put("FindBySSN",new Integer(10));
		functionHash.put("ReadReadChecking",new Integer(11));
		functionHash.put("ReadReadCheckingForUpdate",new Integer(12));
 	}

	/**
	 * EIS execution method for
	 *  functions:
	 *		Create
	 *		Remove
	 *		Store
	 *		StoreUsingOCC
	 *		FindByPersonid
	 *		FindByLastname
	 *		FindByFirstname
	 *		FindAll
	 *		FindByPrimaryKey
	 *		FindByPrimaryKey444Update
	 *		FindBySSN
	 *		ReadReadChecking
	 *		ReadReadCheckingForUpdate
 	 *
 	 * @generated
	 */
	public Record execute (WSInteractionSpec interactionSpec, IndexedRecord input, Object resourceRef)
		throws ResourceException
	{
		Record returnValue = null;
		String functionName = interactionSpec.getFunctionName();
		switch(((Integer)functionHash.get(functionName)).intValue()) {
			case 0:
				Create(input, resourceRef, interactionSpec);
				break;
			case 1:
				Remove(input, resourceRef, interactionSpec);
				break;
			case 2:
				Store(input, resourceRef, interactionSpec);
				break;
			case 3:
				StoreUsingOCC(input, resourceRef, interactionSpec);
				break;
			case 4:
				returnValue = FindByPersonid(input, resourceRef, interactionSpec);
				break;
			case 5:
				returnValue = FindByLastname(input, resourceRef, interactionSpec);
				break;
			case 6:
				returnValue = FindByFirstname(input, resourceRef, interactionSpec);
				break;
			case 7:
				returnValue = FindAll(input, resourceRef, interactionSpec);
				break;
			case 8:
				returnValue = FindByPrimaryKey(input, resourceRef, interactionSpec);
				break;
			case 9:
				returnValue = FindByPrimaryKey444Update(input, resourceRef, interactionSpec);
				break;
			case 10:
				returnValue = FindBySSN(input, resourceRef, interactionSpec);
				break;
			case 11:
				ReadReadChecking(input, resourceRef, interactionSpec);
				break;
			case 12:
				ReadReadCheckingForUpdate(input, resourceRef, interactionSpec);
				break;
			default:
				break;
		}
		return returnValue;
	}

	// select statements for optimistic concurrency control support
	/**
	 * Implementation of the EJB's ejbReadChecking(). 
		 *
		 * @generated
		 * @posted-sql  SELECT 1 FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? AND T1.FIRSTNAME = ? AND T1.LASTNAME = ? AND T1.SSN = ?;
	 */
	public void ReadReadChecking(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						" SELECT 1 FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? AND T1.FIRSTNAME = ? AND T1.LASTNAME = ? AND T1.SSN = ?");

			java.lang.String arg18 = (java.lang.String)input.get(0); // PERSONID
			if(arg18!=null)
				preparedStatement.setString(1,arg18); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID
			java.lang.String arg19 = (java.lang.String)input.get(1); // FIRSTNAME
			if(arg19!=null)
				preparedStatement.setString(2,arg19); // FIRSTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.CHAR); // FIRSTNAME
			java.lang.String arg20 = (java.lang.String)input.get(2); // LASTNAME
			if(arg20!=null)
				preparedStatement.setString(3,arg20); // LASTNAME
			else
				preparedStatement.setNull(3,java.sql.Types.CHAR); // LASTNAME
			java.lang.String arg21 = (java.lang.String)input.get(3); // SSN
			if(arg21!=null)
				preparedStatement.setString(4,arg21); // SSN
			else
				preparedStatement.setNull(4,java.sql.Types.CHAR); // SSN
			if(!executeQuery(resourceRef, preparedStatement).next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

	// select statements for optimistic concurrency control support
	/**
	 * Implementation of the EJB's ejbReadCheckingForUpdate(). 
	 *
	 * @generated
	 * @posted-sql  SELECT 1 FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? AND T1.FIRSTNAME = ? AND T1.LASTNAME = ? AND T1.SSN = ? FOR UPDATE  OF FIRSTNAME WITH RS;
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord input, final Object resourceRef, final WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement preparedStatement = null;

		try
		{
			preparedStatement = prepareStatement(resourceRef,
						" SELECT 1 FROM DB2ADMIN.CUSTOMER  T1 WHERE T1.PERSONID = ? AND T1.FIRSTNAME = ? AND T1.LASTNAME = ? AND T1.SSN = ? FOR UPDATE  OF FIRSTNAME WITH RS");

			java.lang.String arg22 = (java.lang.String)input.get(0); // PERSONID
			if(arg22!=null)
				preparedStatement.setString(1,arg22); // PERSONID
			else
				preparedStatement.setNull(1,java.sql.Types.CHAR); // PERSONID
			java.lang.String arg23 = (java.lang.String)input.get(1); // FIRSTNAME
			if(arg23!=null)
				preparedStatement.setString(2,arg23); // FIRSTNAME
			else
				preparedStatement.setNull(2,java.sql.Types.CHAR); // FIRSTNAME
			java.lang.String arg24 = (java.lang.String)input.get(2); // LASTNAME
			if(arg24!=null)
				preparedStatement.setString(3,arg24); // LASTNAME
			else
				preparedStatement.setNull(3,java.sql.Types.CHAR); // LASTNAME
			java.lang.String arg25 = (java.lang.String)input.get(3); // SSN
			if(arg25!=null)
				preparedStatement.setString(4,arg25); // SSN
			else
				preparedStatement.setNull(4,java.sql.Types.CHAR); // SSN
			if(!executeQuery(resourceRef, preparedStatement).next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
		}
		catch (java.sql.SQLException sqe)
		{
			throw createResourceException(sqe,getClass());
		}
		finally
		{
			try
			{
				if(preparedStatement!=null) returnPreparedStatement(resourceRef,preparedStatement);
			}
			catch (java.sql.SQLException sqe){;}
		}
	}

}
