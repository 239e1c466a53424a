/*
 * Keeps the teller's journal in the table JNL_TBL of the local database (the database the other
 * client code opens through DB2eDataSource for the same URL). Each JournalEntry field is one JNL_
 * column; JNL_JNLID is generated on insert, JNL_TIMESTAMP holds the entry's time and
 * JNL_DATAOBJECT the serialized data object. createJournal makes the table when it is missing. Every
 * method opens its own connection and closes it before returning; SQL failures are printed and
 * reported as 0, false or null. A change of status by message id (a reply to a queued transaction)
 * is announced on topic 11 (JOURNAL_UPDATED) through the event broker service.
 */
package com.ibm.bankdemo.journal.impl;

import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.jms.CorebankMessaging;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.db2e.jdbc.DB2eDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import javax.sql.DataSource;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class Journal {

	private static final String CREATE_JOURNAL_SQL =
		"CREATE TABLE JNL_TBL (" +
		"JNL_JNLID INTEGER NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY, " +
		"JNL_USERID VARCHAR(" + JournalEntry.JNL_TBL_USERID_SIZE + "), " +
		"JNL_TIMESTAMP TIMESTAMP, " +
		"JNL_DATATYPE INTEGER, " +
		"JNL_DATATEXT VARCHAR(" + JournalEntry.JNL_TBL_DATATEXT_SIZE + "), " +
		"JNL_DATAOBJECT BLOB(" + JournalEntry.JNL_TBL_DATAOBJECT_SIZE + "), " +
		"JNL_DESCRIPTION VARCHAR(" + JournalEntry.JNL_TBL_DESCRIPTION_SIZE + "), " +
		"JNL_MSGID VARCHAR(" + JournalEntry.JNL_TBL_MSGID_SIZE + "), " +
		"JNL_STATUS INTEGER, " +
		"JNL_JNLRESULT VARCHAR(" + JournalEntry.JNL_TBL_JNLRESULT_SIZE + "))";

	private static final String INSERT_SQL =
		"INSERT INTO JNL_TBL (JNL_USERID, JNL_TIMESTAMP, JNL_DATATYPE, JNL_DATATEXT, " +
		"JNL_DATAOBJECT, JNL_DESCRIPTION, JNL_MSGID, JNL_STATUS, JNL_JNLRESULT) " +
		"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String SELECT_SQL =
		"SELECT JNL_JNLID, JNL_USERID, JNL_TIMESTAMP, JNL_DATATYPE, JNL_DATATEXT, " +
		"JNL_DATAOBJECT, JNL_DESCRIPTION, JNL_MSGID, JNL_STATUS, JNL_JNLRESULT FROM JNL_TBL ";

	private BundleContext context;
	private String dbURL;
	private CorebankMessaging messaging;
	private DataSource ds;

	public Journal(BundleContext context, String dbURL, CorebankMessaging messaging) {
		this.context = context;
		this.dbURL = dbURL;
		this.messaging = messaging;
		ds = new DB2eDataSource();
		((DB2eDataSource)ds).setUrl(dbURL);
	}

	/**
	 * Creates JNL_TBL unless the database already has it.
	 */
	public void createJournal() {
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			con = ds.getConnection();
			rs = con.getMetaData().getTables(null, null, "JNL_TBL", null);
			if (!rs.next()) {
				stmt = con.createStatement();
				stmt.executeUpdate(CREATE_JOURNAL_SQL);
				System.out.println("Journal table JNL_TBL created in " + dbURL);
			}
		} catch (SQLException sqle) {
			System.out.println("Journal.createJournal.SQLException: " + sqle.getMessage());
			sqle.printStackTrace();
		} finally {
			close(rs, stmt, con);
		}
	}

	/**
	 * Returns the new entry's JNL_JNLID, or 0 when the entry could not be stored.
	 */
	public int addJournalEntry(JournalEntry entry) {
		int jnlid = 0;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			con = ds.getConnection();
			stmt = con.prepareStatement(INSERT_SQL, Statement.RETURN_GENERATED_KEYS);
			stmt.setString(1, entry.getUserid());
			stmt.setTimestamp(2, new Timestamp(entry.getTstamp()));
			stmt.setInt(3, entry.getDatatype());
			stmt.setString(4, entry.getDatatext());
			if (entry.getDataobject() != null) {
				stmt.setBytes(5, serialize(entry.getDataobject()));
			} else {
				stmt.setNull(5, Types.BLOB);
			}
			stmt.setString(6, entry.getDescription());
			stmt.setString(7, entry.getMsgid());
			stmt.setInt(8, entry.getJnlstatus());
			stmt.setString(9, entry.getJnlresult());
			stmt.executeUpdate();
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				jnlid = rs.getInt(1);
			}
		} catch (SQLException sqle) {
			System.out.println("Journal.addJournalEntry.SQLException: " + sqle.getMessage());
			sqle.printStackTrace();
		} catch (IOException ioe) {
			System.out.println("Journal.addJournalEntry.IOException: " + ioe.getMessage());
			ioe.printStackTrace();
		} finally {
			close(rs, stmt, con);
		}
		return jnlid;
	}

	public boolean deleteJournalEntry(int jnlid) {
		return update("DELETE FROM JNL_TBL WHERE JNL_JNLID = ?", new Object[] {Integer.valueOf(jnlid)});
	}

	public JournalEntry[] getJournalEntriesAll() {
		return query(SELECT_SQL + "ORDER BY JNL_JNLID", new Object[0]);
	}

	/**
	 * Returns null when there is no entry with that id.
	 */
	public JournalEntry getJournalEntry(int jnlid) {
		JournalEntry[] entries = query(SELECT_SQL + "WHERE JNL_JNLID = ?", new Object[] {Integer.valueOf(jnlid)});
		if (entries != null && entries.length > 0)
			return entries[0];
		return null;
	}

	/**
	 * The entries from the cutoff time (milliseconds since 1970) on.
	 */
	public JournalEntry[] getJournalEntriesByDate(long tstamp) {
		return query(SELECT_SQL + "WHERE JNL_TIMESTAMP >= ? ORDER BY JNL_JNLID", new Object[] {new Timestamp(tstamp)});
	}

	public JournalEntry[] getJournalEntriesByMsgid(String msgid) {
		return query(SELECT_SQL + "WHERE JNL_MSGID = ? ORDER BY JNL_JNLID",
				new Object[] {JournalEntry.truncate(msgid, JournalEntry.JNL_TBL_MSGID_SIZE)});
	}

	/**
	 * Returns the entry's data object, or null when the entry or its object is missing.
	 */
	public Object getJournalEntryDataobject(int jnlid) {
		JournalEntry entry = getJournalEntry(jnlid);
		if (entry != null)
			return entry.getDataobject();
		return null;
	}

	public boolean deleteJournalEntryDataobject(int jnlid) {
		return update("UPDATE JNL_TBL SET JNL_DATAOBJECT = NULL WHERE JNL_JNLID = ?", new Object[] {Integer.valueOf(jnlid)});
	}

	public boolean updateJournalEntryStatusandResult(int jnlid, int jnlstatus, String jnlresult) {
		return update("UPDATE JNL_TBL SET JNL_STATUS = ?, JNL_JNLRESULT = ? WHERE JNL_JNLID = ?",
				new Object[] {Integer.valueOf(jnlstatus), JournalEntry.truncate(jnlresult, JournalEntry.JNL_TBL_JNLRESULT_SIZE), Integer.valueOf(jnlid)});
	}

	/**
	 * Updates every entry carrying that message id (as stored, i.e. trimmed and cut to the column
	 * size).
	 */
	public boolean updateJournalEntryStatusandResultByMsgid(String msgid, int jnlstatus, String jnlresult) {
		boolean updated = update("UPDATE JNL_TBL SET JNL_STATUS = ?, JNL_JNLRESULT = ? WHERE JNL_MSGID = ?",
				new Object[] {Integer.valueOf(jnlstatus), JournalEntry.truncate(jnlresult, JournalEntry.JNL_TBL_JNLRESULT_SIZE),
					JournalEntry.truncate(msgid, JournalEntry.JNL_TBL_MSGID_SIZE)});
		// a reply to a queued transaction has changed the entry: topic 11 (JOURNAL_UPDATED) tells
		// the views that show the journal
		ServiceReference ref = updated ? context.getServiceReference(EventBrokerService.class.getName()) : null;
		if (ref != null) {
			try {
				((EventBrokerService)context.getService(ref)).broadcastEventToSubscribers(msgid, OFNTopics.JOURNAL_UPDATED);
			} finally {
				context.ungetService(ref);
			}
		}
		return updated;
	}

	/**
	 * Runs an UPDATE or DELETE; true when it changed at least one row.
	 */
	private boolean update(String sql, Object[] params) {
		boolean result = false;
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = ds.getConnection();
			stmt = con.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// only the string parameters can be null
				if (params[i] == null)
					stmt.setNull(i + 1, Types.VARCHAR);
				else
					stmt.setObject(i + 1, params[i]);
			}
			result = stmt.executeUpdate() > 0;
		} catch (SQLException sqle) {
			System.out.println("Journal.update(" + sql + ").SQLException: " + sqle.getMessage());
			sqle.printStackTrace();
		} finally {
			close(null, stmt, con);
		}
		return result;
	}

	/**
	 * Runs a SELECT of the JNL_TBL columns; null on failure.
	 */
	private JournalEntry[] query(String sql, Object[] params) {
		JournalEntry[] entries = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			con = ds.getConnection();
			stmt = con.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// only the string parameters can be null
				if (params[i] == null)
					stmt.setNull(i + 1, Types.VARCHAR);
				else
					stmt.setObject(i + 1, params[i]);
			}
			rs = stmt.executeQuery();
			ArrayList tmpList = new ArrayList();
			while (rs.next()) {
				JournalEntry entry = new JournalEntry();
				entry.setJnlid(rs.getInt(1));
				entry.setUserid(rs.getString(2));
				Timestamp tstamp = rs.getTimestamp(3);
				if (tstamp != null)
					entry.setTstamp(tstamp.getTime());
				entry.setDatatype(rs.getInt(4));
				entry.setDatatext(rs.getString(5));
				byte[] data = rs.getBytes(6);
				if (data != null) {
					try {
						entry.setDataobject(deserialize(data));
					} catch (Exception e) {
						System.out.println("Journal: data object of entry " + entry.getJnlid() + " not readable: " + e);
					}
				}
				entry.setDescription(rs.getString(7));
				entry.setMsgid(rs.getString(8));
				entry.setJnlstatus(rs.getInt(9));
				entry.setJnlresult(rs.getString(10));
				tmpList.add(entry);
			}
			entries = (JournalEntry[]) tmpList.toArray(new JournalEntry[tmpList.size()]);
		} catch (SQLException sqle) {
			System.out.println("Journal.query(" + sql + ").SQLException: " + sqle.getMessage());
			sqle.printStackTrace();
		} finally {
			close(rs, stmt, con);
		}
		return entries;
	}

	private static byte[] serialize(Serializable object) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(object);
		out.close();
		return bytes.toByteArray();
	}

	private static Serializable deserialize(byte[] data) throws IOException, ClassNotFoundException {
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
		try {
			return (Serializable) in.readObject();
		} finally {
			in.close();
		}
	}

	private static void close(ResultSet rs, Statement stmt, Connection con) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
		try {
			if (con != null)
				con.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
	}
}
