// Stand-in for WebSphere's com.ibm.ws.rsadapter.cci.WSResourceAdapterBase, the base of the generated
// *BeanFunctionSet_* classes: JDBC helpers on the connection (a java.sql.Connection) the
// persistence passes in. A query's rows are read at once into the returned record and its
// statement closed.
package com.ibm.ws.rsadapter.cci;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.resource.ResourceException;
import javax.resource.cci.Record;

public class WSResourceAdapterBase {

	protected PreparedStatement prepareStatement(Object conn, String sql) throws SQLException {
		return ((Connection) conn).prepareStatement(sql);
	}

	protected int executeUpdate(Object conn, PreparedStatement stmt) throws SQLException {
		return stmt.executeUpdate();
	}

	protected ResultSet executeQuery(Object conn, PreparedStatement stmt) throws SQLException {
		return stmt.executeQuery();
	}

	protected void returnPreparedStatement(Object conn, PreparedStatement stmt) throws SQLException {
		stmt.close();
	}

	protected ResourceException createResourceException(Throwable cause, Class functionSet) {
		ResourceException e = new ResourceException(functionSet.getName() + ": " + cause);
		e.initCause(cause);
		return e;
	}

	protected Record createCCIRecord(Object conn, ResultSet rs) throws ResourceException {
		IndexedRecordImpl record = new IndexedRecordImpl("ResultSet");
		try {
			Statement stmt = rs.getStatement();
			try {
				int columns = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						Object value = rs.getObject(i + 1);
						if (value instanceof Blob)
							value = ((Blob) value).getBytes(1, (int) ((Blob) value).length());
						else if (value instanceof Clob)
							value = ((Clob) value).getSubString(1, (int) ((Clob) value).length());
						row[i] = value;
					}
					record.add(row);
				}
			} finally {
				rs.close();
				if (stmt != null)
					stmt.close();
			}
		} catch (SQLException e) {
			throw createResourceException(e, getClass());
		}
		return record;
	}
}
