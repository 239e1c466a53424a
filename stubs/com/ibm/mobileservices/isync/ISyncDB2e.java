/*
 * Stand-in for ISync's DB2e synchronizer (what ISyncManager.getISyncProvider("isync:db2e:") hands
 * out), one object through the chain provider -> sync service (the sync server's URL) -> config
 * store (the local folder) -> driver. sync() pulls the subscribed tables from the sync server
 * (standin.server.SyncServlet: tab-separated lines "subscription <name>", "table <name> <column
 * definition>...", "row <value>...", "end"; values URL-encoded, \N for NULL, BLOBs in hex) and
 * copies them, in one transaction, into the Derby database jdbc:db2e:<folder>/corebank under the
 * same unqualified table names (created when missing, rows replaced). The listener hears event
 * type 1 when a sync begins, 2 when a subscription set begins and 5 when the sync ends (code 0 done,
 * -1 failed); its answers are not used. A server that cannot be reached gives ISyncException 614
 * (server not available), a reply without its end 613 (server error), a database error 15.
 */
package com.ibm.mobileservices.isync;

import com.ibm.db2e.jdbc.DB2eDataSource;
import com.ibm.mobileservices.isync.event.ISyncEvent;
import com.ibm.mobileservices.isync.event.ISyncListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class ISyncDB2e implements ISyncProvider, ISyncService, ISyncConfigStore, ISyncDriver {

	private String server;
	private DB2eDataSource database;
	private ISyncListener listener;
	private ArrayList sets = new ArrayList();

	public ISyncService createSyncService(String server, Properties props) {
		this.server = server;
		return this;
	}

	public ISyncConfigStore getConfigStore(String path) {
		database = new DB2eDataSource();
		database.setUrl("jdbc:db2e:" + new File(path, "corebank").getPath());
		return this;
	}

	public ISyncDriver getSyncDriver() {
		return this;
	}

	public void setSyncListener(ISyncListener listener) {
		this.listener = listener;
	}

	public ISyncSubscriptionSet[] getSubscriptionSets() {
		return (ISyncSubscriptionSet[]) sets.toArray(new ISyncSubscriptionSet[sets.size()]);
	}

	public int sync() throws ISyncException {
		issue(1, 0);
		for (int i = 0; i < sets.size(); i++)
			((Set) sets.get(i)).status = -1;
		BufferedReader in;
		try {
			in = new BufferedReader(new InputStreamReader(new URL(server).openStream(), "UTF-8"));
		} catch (IOException e) {
			issue(5, -1);
			throw new ISyncException(614, "sync server " + server + " not available: " + e);
		}
		Connection con = null;
		try {
			con = database.getConnection();
			con.setAutoCommit(false);
			copy(in, con);
			con.commit();
			for (int i = 0; i < sets.size(); i++)
				((Set) sets.get(i)).status = 0;
			issue(5, 0);
			return 0;
		} catch (IOException e) {
			issue(5, -1);
			throw new ISyncException(613, "sync server " + server + ": " + e);
		} catch (SQLException e) {
			issue(5, -1);
			throw new ISyncException(15, "local database " + database.getDatabaseName() + ": " + e);
		} finally {
			try {
				in.close();
				if (con != null) {
					con.rollback();
					con.close();
				}
			} catch (Exception e) {
			}
		}
	}

	private void copy(BufferedReader in, Connection con) throws IOException, SQLException {
		PreparedStatement insert = null;
		boolean[] blob = null;
		String line;
		while ((line = in.readLine()) != null && !line.equals("end")) {
			String[] f = line.split("\t", -1);
			if (f[0].equals("subscription")) {
				Set set = null;
				for (int i = 0; i < sets.size(); i++)
					if (((Set) sets.get(i)).name.equals(f[1]))
						set = (Set) sets.get(i);
				if (set == null)
					sets.add(set = new Set(f[1]));
				set.status = -1;
				issue(2, 0);
			} else if (f[0].equals("table")) {
				StringBuffer columns = new StringBuffer(), marks = new StringBuffer();
				blob = new boolean[f.length - 2];
				for (int i = 2; i < f.length; i++) {
					columns.append(i > 2 ? ", " : "").append(f[i]);
					marks.append(i > 2 ? ", ?" : "?");
					blob[i - 2] = f[i].indexOf(" BLOB") > 0;
				}
				try {
					con.createStatement().execute("CREATE TABLE " + f[1] + " (" + columns + ")");
				} catch (SQLException e) {
					if (!"X0Y32".equals(e.getSQLState()))
						throw e;
				}
				con.createStatement().execute("DELETE FROM " + f[1]);
				insert = con.prepareStatement("INSERT INTO " + f[1] + " VALUES (" + marks + ")");
			} else if (f[0].equals("row")) {
				for (int i = 1; i < f.length; i++) {
					String value = f[i].equals("\\N") ? null : f[i];
					if (blob[i - 1])
						insert.setBytes(i, value == null ? null : hex(value));
					else
						insert.setString(i, value == null ? null : URLDecoder.decode(value, "UTF-8"));
				}
				insert.executeUpdate();
			}
		}
		if (line == null)
			throw new IOException("reply ends early");
	}

	private static byte[] hex(String s) {
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	private void issue(final int type, final int code) {
		if (listener != null)
			listener.eventIssued(new ISyncEvent() {
				public int getEventType() {
					return type;
				}

				public int getEventCode() {
					return code;
				}
			});
	}

	private static class Set implements ISyncSubscriptionSet {

		private String name;
		// 1 ready (not synchronized yet), 0 completed, -1 failed
		private int status = 1;

		Set(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public int getStatus() {
			return status;
		}
	}
}
