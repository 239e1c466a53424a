// Stands in for the DB2 Everyplace sync server's side of the teller client's sync (ISync stand-in
// com.ibm.mobileservices.isync.ISyncDB2e): GET hands out, as UTF-8 text, the rows of the tables of
// one subscription set (init-params subscription, schema, tables) from the data source bound in
// JNDI (init-param dataSource). Lines, fields tab-separated: "subscription <name>", per table
// "table <name> <column> <type>..." then "row <value>..." (URL-encoded; \N for NULL; BLOBs in hex),
// and "end" last.
package standin.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.StringTokenizer;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

public class SyncServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType("text/plain; charset=UTF-8");
		PrintWriter out = response.getWriter();
		try {
			Connection con = ((DataSource) new InitialContext().lookup(getInitParameter("dataSource"))).getConnection();
			try {
				out.println("subscription\t" + getInitParameter("subscription"));
				for (StringTokenizer t = new StringTokenizer(getInitParameter("tables"), ", "); t.hasMoreTokens();) {
					String table = t.nextToken();
					ResultSet rs = con.createStatement().executeQuery("SELECT * FROM " + getInitParameter("schema") + "." + table);
					ResultSetMetaData md = rs.getMetaData();
					out.print("table\t" + table);
					for (int i = 1; i <= md.getColumnCount(); i++) {
						String type = md.getColumnTypeName(i);
						if (type.equals("DECIMAL"))
							type += "(" + md.getPrecision(i) + "," + md.getScale(i) + ")";
						else if (type.endsWith("CHAR") || type.equals("BLOB"))
							type += "(" + md.getPrecision(i) + ")";
						out.print("\t" + md.getColumnName(i) + " " + type);
					}
					out.println();
					while (rs.next()) {
						out.print("row");
						for (int i = 1; i <= md.getColumnCount(); i++) {
							if (md.getColumnType(i) == Types.BLOB) {
								byte[] b = rs.getBytes(i);
								StringBuffer hex = new StringBuffer();
								for (int j = 0; b != null && j < b.length; j++)
									hex.append(Integer.toHexString(0x100 | b[j] & 0xff).substring(1));
								out.print("\t" + (b == null ? "\\N" : hex.toString()));
							} else {
								String s = rs.getString(i);
								out.print("\t" + (s == null ? "\\N" : URLEncoder.encode(s, "UTF-8")));
							}
						}
						out.println();
					}
					rs.close();
				}
				out.println("end");
			} finally {
				con.close();
			}
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}
}
