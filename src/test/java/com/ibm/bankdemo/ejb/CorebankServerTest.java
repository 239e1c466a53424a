package com.ibm.bankdemo.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.server.CorebankServer;

/**
 * The core-bank server as the teller client reaches it: SOAP envelopes over HTTP to the Corebank
 * web service (Axis -> generated EJB wrappers -> CorebankBean -> Derby seeded from sql/), and the
 * advert servlet. The server runs in-process on a free port with a fresh database.
 */
public class CorebankServerTest {

	private static CorebankServer server;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("corebank.port", "0");
		System.setProperty("corebank.database.folder", Files.createTempDirectory("corebank") + "/db");
		server = new CorebankServer();
		server.start();
		base = "http://localhost:" + server.getPort() + "/bankdemo/";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void getCustomer() throws Exception {
		String r = call("getCustomer", "jsmith");
		assertEquals(Arrays.asList("John", "Smith", "Mr.", "123-45-6789"),
				Arrays.asList(one(r, "firstname"), one(r, "lastname"), one(r, "prefix"), one(r, "ssn")));
	}

	@Test
	public void getCustomersByAccount() throws Exception {
		assertEquals(Arrays.asList("mbrown", "jsmith"), values(call("getCustomersByAccount", "294311310843"), "personid"));
	}

	@Test
	public void getCustomersBySearchType() throws Exception {
		List all = Arrays.asList("mbrown", "ajones", "dmiller", "jsmith");
		String[][] prefixes = { { "j", "jsmith" }, { "29431131083", "jsmith" }, { "smi", "jsmith" }, { "mar", "mbrown" }, { "345", "ajones" } };
		for (int type = 0; type <= 4; type++) {
			assertEquals("type " + type, all, values(call("getCustomers", type, "*"), "personid"));
			assertEquals("type " + type, Arrays.asList(prefixes[type][1]), values(call("getCustomers", type, prefixes[type][0]), "personid"));
		}
	}

	@Test
	public void getCustomerProfile() throws Exception {
		String r = call("getCustomerProfile", "jsmith");
		assertEquals(Arrays.asList("12 Oak Street", "Raleigh", "919-555-0101", "jsmith@example.com", "Gold"),
				Arrays.asList(one(r, "addrline1"), one(r, "city"), one(r, "phonehome"), one(r, "email"), one(r, "rating")));
	}

	@Test
	public void getCustomerImage() throws Exception {
		String r = call("getCustomerImage", "jsmith");
		assertEquals("gif", one(r, "imagetype"));
		List bytes = values(r, "imagedata");
		assertEquals(42, bytes.size());
		assertEquals(Arrays.asList("71", "73", "70"), bytes.subList(0, 3)); // GIF
	}

	@Test
	public void getAccount() throws Exception {
		String r = call("getAccount", "294311310835");
		assertEquals(Arrays.asList("Checking", "2500.0", "2400.0", "1999-04-12", "" + java.sql.Date.valueOf("2006-03-01").getTime()),
				Arrays.asList(one(r, "typename"), one(r, "balance"), one(r, "available"), one(r, "dateopened"), one(r, "lastupdate")));
	}

	@Test
	public void getAccountsByCustomer() throws Exception {
		String r = call("getAccountsByCustomer", "jsmith");
		assertEquals(Arrays.asList("294311310835", "294311310843"), values(r, "acctnum"));
		assertEquals(Arrays.asList("Checking", "Savings"), values(r, "typename"));
	}

	@Test
	public void getAccounts() throws Exception {
		assertEquals(5, values(call("getAccounts", 1, "*"), "acctnum").size());
		assertEquals(Arrays.asList("294311310843", "294311310851"), values(call("getAccounts", 2, "brown"), "acctnum"));
	}

	@Test
	public void getCustacctsByCustomer() throws Exception {
		String r = call("getCustacctsByCustomer", "jsmith");
		assertEquals(Arrays.asList("294311310835", "294311310843"), values(r, "acctnum"));
		assertEquals(Arrays.asList("919-555-0101", "919-555-0101"), values(r, "phonehome"));
	}

	@Test
	public void getCustacctsByAccount() throws Exception {
		assertEquals(Arrays.asList("jsmith", "mbrown"), values(call("getCustacctsByAccount", "294311310843"), "personid"));
	}

	@Test
	public void getCustaccts() throws Exception {
		assertEquals(6, values(call("getCustaccts", 0, "*"), "acctnum").size());
		assertEquals(Arrays.asList("294311310869"), values(call("getCustaccts", 3, "anna"), "acctnum"));
	}

	@Test
	public void getAccountHistory() throws Exception {
		String r = call("getAccountHistory", "294311310835");
		assertEquals(Arrays.asList("Deposit", "Withdrawal"), values(r, "txndetail"));
		assertEquals(Arrays.asList("1000.0", "-200.0"), values(r, "amount"));
		// UPDATED keeps its time of day
		assertEquals("" + Timestamp.valueOf("2006-03-01 14:05:12").getTime(), values(r, "updated").get(1));
	}

	@Test
	public void unknownIdsReturnNothing() throws Exception {
		String[] byPerson = { "getCustomer", "getCustomerProfile", "getCustomerImage", "getAccountsByCustomer", "getCustacctsByCustomer" };
		String[] byAccount = { "getCustomersByAccount", "getAccount", "getCustacctsByAccount", "getAccountHistory" };
		for (int i = 0; i < byPerson.length; i++)
			assertNil(byPerson[i], call(byPerson[i], "nobody"));
		for (int i = 0; i < byAccount.length; i++)
			assertNil(byAccount[i], call(byAccount[i], "000000000000"));
	}

	@Test
	public void searchesWithoutMatchOrWithUnknownTypeReturnNothing() throws Exception {
		String[] searches = { "getCustomers", "getAccounts", "getCustaccts" };
		for (int i = 0; i < searches.length; i++) {
			assertNil(searches[i], call(searches[i], 2, "zz"));
			assertNil(searches[i], call(searches[i], 5, "*"));
		}
	}

	@Test
	public void wsdlNamesEveryOperation() throws Exception {
		String wsdl = get("services/Corebank?wsdl");
		String[] ops = { "getCustomer", "getCustomersByAccount", "getCustomers", "getCustomerProfile", "getCustomerImage", "getAccount",
				"getAccountsByCustomer", "getAccounts", "getCustacctsByCustomer", "getCustacctsByAccount", "getCustaccts",
				"getAccountHistory", "transaction" };
		for (int i = 0; i < ops.length; i++)
			assertTrue(ops[i], wsdl.contains("<wsdl:operation name=\"" + ops[i] + "\">"));
	}

	@Test
	public void viewAdvertShowsAnAdvertImage() throws Exception {
		Matcher m = Pattern.compile("<IMG BORDER=0 SRC=\"(adverts/[^\"]+)\"/>").matcher(get("products/ViewAdvert"));
		assertTrue(m.find());
		assertTrue(Arrays.asList(com.ibm.bankdemo.web.products.servlet.ViewAdvert.adverts).contains(m.group(1).substring(8)));
		assertTrue(get("products/" + m.group(1)).length() > 0);
	}

	// one SOAP request (document/literal wrapped: the arguments are in0, in1); a fault fails the test
	private static String call(String op, Object arg) throws Exception {
		return post(op, "<c:in0>" + arg + "</c:in0>");
	}

	private static String call(String op, int type, String arg) throws Exception {
		return post(op, "<c:in0>" + type + "</c:in0><c:in1>" + arg + "</c:in1>");
	}

	private static String post(String op, String args) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + "services/Corebank").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		c.setRequestProperty("SOAPAction", "\"\"");
		OutputStream out = c.getOutputStream();
		out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:c=\"http://ejb.bankdemo.ibm.com\">"
				+ "<soapenv:Body><c:" + op + ">" + args + "</c:" + op + "></soapenv:Body></soapenv:Envelope>").getBytes("UTF-8"));
		out.close();
		assertEquals(200, c.getResponseCode());
		String r = read(c.getInputStream());
		assertFalse(r, r.contains("Fault>"));
		assertTrue(r, r.contains("<" + op + "Response"));
		return r;
	}

	private static String get(String path) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		assertEquals(200, c.getResponseCode());
		return read(c.getInputStream());
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		in.close();
		return b.toString("UTF-8");
	}

	private static List values(String xml, String element) {
		List l = new ArrayList();
		for (Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(xml); m.find();)
			l.add(m.group(1));
		return l;
	}

	private static String one(String xml, String element) {
		List l = values(xml, element);
		assertEquals(element, 1, l.size());
		return (String) l.get(0);
	}

	private static void assertNil(String op, String response) {
		assertTrue(op + ": " + response, response.contains("<" + op + "Return xsi:nil=\"true\"/>"));
	}
}
