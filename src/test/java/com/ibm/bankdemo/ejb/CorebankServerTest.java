/*
 * Starts one core-bank server for the whole class, then drives it the way the teller client does:
 * SOAP posts to the Corebank service, plain GETs for the WSDL and adverts, and JMS messages on the
 * request queue. `call` and `transaction` build the operation body, and `post` wraps it in an
 * envelope, checks the HTTP status and the absence of a fault, and returns the raw response.
 * `values` and `one` then pull element text out of that response by regex. All tests share one
 * server and one database, and run in no fixed order. So the transaction tests measure changes
 * against amounts read just before, rather than against seeded figures.
 */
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

import javax.jms.Connection;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.server.CorebankServer;

/**
 * The core-bank server as the teller client reaches it: SOAP envelopes over HTTP to the Corebank
 * web service (Axis -> generated EJB wrappers -> CorebankBean -> Derby seeded from sql/; transactions
 * through the Account and Accthistory entity beans), messages to CorebankMDB on the request queue of
 * the broker that stands in for MQ, and the advert servlet. The server runs in-process on free ports
 * with a fresh database; the transaction tests compare with the state they find.
 */
public class CorebankServerTest {

	/**
	 * Set once in `start` and stopped in `stop`; `connectBroker` also reads its broker URI.
	 */
	private static CorebankServer server;
	/**
	 * Ends in "/bankdemo/", so `post` and `get` append paths without a leading slash.
	 */
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the server pick a free port; `base` is then built from `getPort()`, not from
		// this property.
		System.setProperty("corebank.port", "0");
		System.setProperty("corebank.jms.url", "tcp://localhost:0");
		// A new temporary directory on every run, so the database starts from the same initial
		// rows each time.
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
		// `one` also asserts that each field occurs exactly once in the response.
		String r = call("getCustomer", "jsmith");
		assertEquals(Arrays.asList("John", "Smith", "Mr.", "123-45-6789"),
				Arrays.asList(one(r, "firstname"), one(r, "lastname"), one(r, "prefix"), one(r, "ssn")));
	}

	@Test
	public void getCustomersByAccount() throws Exception {
		// The list comparison checks the server's ordering as well as the ids.
		assertEquals(Arrays.asList("mbrown", "jsmith"), values(call("getCustomersByAccount", "294311310843"), "personid"));
	}

	@Test
	public void getCustomersBySearchType() throws Exception {
		List all = Arrays.asList("mbrown", "ajones", "dmiller", "jsmith");
		// Row index equals the search type: each row pairs a prefix for that type with the single
		// customer it should match, e.g. type 1 with "29431131083" gives only jsmith.
		String[][] prefixes = { { "j", "jsmith" }, { "29431131083", "jsmith" }, { "smi", "jsmith" }, { "mar", "mbrown" }, { "345", "ajones" } };
		for (int type = 0; type <= 4; type++) {
			// "*" must return all four customers, in the same order, for every type from 0 to 4.
			assertEquals("type " + type, all, values(call("getCustomers", type, "*"), "personid"));
			assertEquals("type " + type, Arrays.asList(prefixes[type][1]), values(call("getCustomers", type, prefixes[type][0]), "personid"));
		}
	}

	@Test
	public void getCustomerProfile() throws Exception {
		String r = call("getCustomerProfile", "jsmith");
		assertEquals(Arrays.asList("12 Oak Street", "Raleigh", "919-555-0101", "jsmith@example.com", "4"),
				Arrays.asList(one(r, "addrline1"), one(r, "city"), one(r, "phonehome"), one(r, "email"), one(r, "rating")));
	}

	@Test
	public void getCustomerImage() throws Exception {
		String r = call("getCustomerImage", "jsmith");
		assertEquals("gif", one(r, "imagetype"));
		// The image comes back as one imagedata element per byte, written as a decimal number.
		List bytes = values(r, "imagedata");
		assertEquals(42, bytes.size());
		assertEquals(Arrays.asList("71", "73", "70"), bytes.subList(0, 3)); // GIF
	}

	@Test
	public void getAccount() throws Exception {
		String r = call("getAccount", "294311310835");
		// The dateopened value is compared as yyyy-MM-dd text, but lastupdate as epoch
		// milliseconds, computed in the local time zone through `java.sql.Date`.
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
		// Five accounts in all; type 2 with "brown" matches two of them.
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
		// Six customer-account rows against five accounts, because 294311310843 belongs to both
		// mbrown and jsmith.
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
		// Every by-id operation must answer an unknown id with a nil return element, not a fault,
		// which `post` would reject.
		for (int i = 0; i < byPerson.length; i++)
			assertNil(byPerson[i], call(byPerson[i], "nobody"));
		for (int i = 0; i < byAccount.length; i++)
			assertNil(byAccount[i], call(byAccount[i], "000000000000"));
	}

	@Test
	public void searchesWithoutMatchOrWithUnknownTypeReturnNothing() throws Exception {
		String[] searches = { "getCustomers", "getAccounts", "getCustaccts" };
		for (int i = 0; i < searches.length; i++) {
			// "zz" matches nothing, and type 5 lies outside the 0–4 range exercised above.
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
		// Group 1 is the image path starting with "adverts/".
		Matcher m = Pattern.compile("<IMG BORDER=0 SRC=\"(adverts/[^\"]+)\"/>").matcher(get("products/ViewAdvert"));
		assertTrue(m.find());
		// `substring(8)` drops the eight characters of "adverts/", leaving the file name to find
		// in the servlet's list.
		assertTrue(Arrays.asList(com.ibm.bankdemo.web.products.servlet.ViewAdvert.adverts).contains(m.group(1).substring(8)));
		// The path is relative to products/, as the page would resolve it.
		assertTrue(get("products/" + m.group(1)).length() > 0);
	}

	@Test
	public void depositAndWithdrawal() throws Exception {
		String acct = "294311310851";
		// Index 0 is the balance and index 1 the available amount.
		double[] before = amounts(acct);
		String r = transaction(1, acct, "", 100.25);
		assertEquals("0", one(r, "retValue"));
		// Only transfers fill txnidTo; a deposit leaves it 0.
		assertEquals("0", one(r, "txnidTo"));
		assertAmounts(acct, before, 100.25);
		assertHistory(acct, one(r, "txnid"), "100.25", "Deposit");

		r = transaction(2, acct, "", 50.5);
		assertEquals("0", one(r, "retValue"));
		assertAmounts(acct, before, 100.25 - 50.5);
		assertHistory(acct, one(r, "txnid"), "-50.5", "Withdrawal");

		// more than the balance: refused, nothing written
		int rows = values(call("getAccountHistory", acct), "txnid").size();
		// The net change so far is +49.75, so the old balance plus 1000 is always more than the
		// account holds.
		r = transaction(2, acct, "", before[0] + 1000);
		assertEquals(Arrays.asList("-1", "Insufficient funds", "0"), Arrays.asList(one(r, "retValue"), one(r, "errorString"), one(r, "txnid")));
		assertAmounts(acct, before, 100.25 - 50.5);
		assertEquals(rows, values(call("getAccountHistory", acct), "txnid").size());

		// exactly what the account holds: allowed, and it leaves nothing
		double[] now = amounts(acct);
		// Withdraws the smaller of balance and available so the request is not refused; available
		// must then reach 0.
		r = transaction(2, acct, "", Math.min(now[0], now[1]));
		assertEquals("0", one(r, "retValue"));
		assertEquals(0, amounts(acct)[1], 0.001);
	}

	@Test
	public void transfer() throws Exception {
		String from = "294311310843", to = "294311310877";
		double[] fromBefore = amounts(from), toBefore = amounts(to);
		// Relies on 294311310843 holding at least 1000 when the test runs.
		String r = transaction(3, from, to, 1000);
		assertEquals("0", one(r, "retValue"));
		assertAmounts(from, fromBefore, -1000);
		assertAmounts(to, toBefore, 1000);
		// Amounts come back in Java double formatting, hence "-1000.0" here and "100.25" for the
		// deposit. For transfers, the server writes its own detail text in place of the "Transfer"
		// that was sent.
		assertHistory(from, one(r, "txnid"), "-1000.0", "Transfer to account " + to);
		assertHistory(to, one(r, "txnidTo"), "1000.0", "Transfer from account " + from);
	}

	@Test
	public void transactionOnUnknownAccountFails() throws Exception {
		// An unknown account is reported in the result bean as retValue -1, with the finder
		// exception's name in errorString.
		String r = transaction(1, "000000000000", "", 10);
		assertEquals("-1", one(r, "retValue"));
		assertTrue(r, one(r, "errorString").startsWith("javax.ejb.FinderException"));
		double[] before = amounts("294311310843");
		r = transaction(3, "294311310843", "000000000000", 10);
		assertEquals("-1", one(r, "retValue"));
		// A transfer to an unknown account must leave the source account unchanged.
		assertAmounts("294311310843", before, 0);
	}

	@Test
	public void transactionMessageIsAppliedAndAnswered() throws Exception {
		String acct = "294311310869";
		double[] before = amounts(acct);
		TransactionMessage t = new TransactionMessage();
		t.setType(1);
		t.setAcctnum(acct);
		t.setAmount(75.5);
		t.setDetail("Deposit by MQ");
		t.setUserid("teller3");
		Connection c = connectBroker();
		try {
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Queue replyQ = s.createQueue("TellerReplyQ");
			ObjectMessage m = s.createObjectMessage(t);
			// The reply is expected to carry this prefix followed by the request's message id,
			// which the broker assigns on send.
			m.setJMSCorrelationID("My");
			m.setJMSReplyTo(replyQ);
			s.createProducer(s.createQueue("CorebankRequestQ")).send(m);
			// Waits at most ten seconds; on timeout `reply` is null and the next line fails.
			ObjectMessage reply = (ObjectMessage) s.createConsumer(replyQ).receive(10000);
			assertEquals("My" + m.getJMSMessageID(), reply.getJMSCorrelationID());
			TransactionMessage done = (TransactionMessage) reply.getObject();
			// On success errorString stays null; retValue is turned into text so the list can be
			// compared.
			assertEquals(Arrays.asList(acct, "Deposit by MQ", "0", null), Arrays.asList(done.getAcctnum(), done.getDetail(), "" + done.getRetValue(), done.getErrorString()));
			assertTrue(done.getUpdated() > 0);
			assertAmounts(acct, before, 75.5);
			assertHistory(acct, "" + done.getTxnid(), "75.5", "Deposit by MQ");
		} finally {
			c.close();
		}
	}

	@Test
	public void textMessageIsAnswered() throws Exception {
		Connection c = connectBroker();
		try {
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Queue replyQ = s.createQueue("TellerTextReplyQ");
			TextMessage m = s.createTextMessage("hello core bank");
			m.setJMSReplyTo(replyQ);
			s.createProducer(s.createQueue("CorebankRequestQ")).send(m);
			TextMessage reply = (TextMessage) s.createConsumer(replyQ).receive(10000);
			assertEquals("Text Message received hello core bank", reply.getText());
			// Unlike the object message, the text reply's correlation id is the bare message id.
			assertEquals(m.getJMSMessageID(), reply.getJMSCorrelationID());
		} finally {
			c.close();
		}
	}

	private static Connection connectBroker() throws Exception {
		ActiveMQConnectionFactory f = new ActiveMQConnectionFactory(server.getBrokerURI());
		// ActiveMQ deserializes object-message bodies only from listed packages;
		// `TransactionMessage` lives in com.ibm.bankdemo.ejb.
		f.setTrustedPackages(Arrays.asList("java.lang", "com.ibm.bankdemo.ejb"));
		Connection c = f.createConnection();
		// Without `start()`, consumers on this connection receive nothing.
		c.start();
		return c;
	}

	private static String transaction(int type, String acctnum, String acctnumTo, double amount) throws Exception {
		// Type 1 is a deposit, 2 a withdrawal, and anything else is sent as a transfer.
		String detail = type == 1 ? "Deposit" : type == 2 ? "Withdrawal" : "Transfer";
		// Sends every field of the in0 bean, with output fields set to 0 or empty; acctnumTo is
		// empty for deposits and withdrawals.
		return post("transaction", "<c:in0><c:type>" + type + "</c:type><c:acctnum>" + acctnum + "</c:acctnum><c:acctnumTo>" + acctnumTo
				+ "</c:acctnumTo><c:amount>" + amount + "</c:amount><c:detail>" + detail + "</c:detail><c:userid>teller1</c:userid>"
				+ "<c:retValue>0</c:retValue><c:errorString></c:errorString><c:updated>0</c:updated><c:updatedTo>0</c:updatedTo>"
				+ "<c:txnid>0</c:txnid><c:txnidTo>0</c:txnidTo><c:msgid></c:msgid></c:in0>");
	}

	// balance and available of an account, as getAccount gives them
	private static double[] amounts(String acctnum) throws Exception {
		String r = call("getAccount", acctnum);
		// Both are parsed from the single balance and available elements of the getAccount
		// response.
		return new double[] { Double.parseDouble(one(r, "balance")), Double.parseDouble(one(r, "available")) };
	}

	private static void assertAmounts(String acctnum, double[] before, double change) throws Exception {
		double[] now = amounts(acctnum);
		// A deposit, withdrawal or transfer must move balance and available by the same amount,
		// within 0.001.
		assertEquals(acctnum + " balance", before[0] + change, now[0], 0.001);
		assertEquals(acctnum + " available", before[1] + change, now[1], 0.001);
	}

	// the history row with this txnid: its amount, detail, and the account's balance after it
	private static void assertHistory(String acctnum, String txnid, String amount, String detail) throws Exception {
		// Successful transactions get a positive id; a refused one returns 0.
		assertTrue(txnid, Long.parseLong(txnid) > 0);
		// Splitting on each row's opening tag leaves the envelope head in element 0, so the loop
		// starts at 1.
		String[] rows = call("getAccountHistory", acctnum).split("<getAccountHistoryReturn>");
		for (int i = 1; i < rows.length; i++)
			if (one(rows[i], "txnid").equals(txnid)) {
				assertEquals(Arrays.asList(amount, detail), Arrays.asList(one(rows[i], "amount"), one(rows[i], "txndetail")));
				// The row's running balance must equal the current balance, which holds only while
				// this transaction is the account's latest.
				assertEquals(amounts(acctnum)[0], Double.parseDouble(one(rows[i], "balance")), 0.001);
				return;
			}
		// Reached when no row carries this txnid.
		throw new AssertionError("no history row " + txnid + " for " + acctnum);
	}

	// one SOAP request (document/literal wrapped: the arguments are in0, in1); a fault fails the test
	private static String call(String op, Object arg) throws Exception {
		// The argument is inserted through its `toString()` without XML escaping.
		return post(op, "<c:in0>" + arg + "</c:in0>");
	}

	private static String call(String op, int type, String arg) throws Exception {
		return post(op, "<c:in0>" + type + "</c:in0><c:in1>" + arg + "</c:in1>");
	}

	private static String post(String op, String args) throws Exception {
		// Opens a new connection for each request.
		HttpURLConnection c = (HttpURLConnection) new URL(base + "services/Corebank").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// The service is called with an empty quoted SOAPAction.
		c.setRequestProperty("SOAPAction", "\"\"");
		OutputStream out = c.getOutputStream();
		out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:c=\"http://ejb.bankdemo.ibm.com\">"
				+ "<soapenv:Body><c:" + op + ">" + args + "</c:" + op + "></soapenv:Body></soapenv:Envelope>").getBytes("UTF-8"));
		out.close();
		assertEquals(200, c.getResponseCode());
		String r = read(c.getInputStream());
		// "Fault>" matches both the opening and closing tags of a SOAP fault element.
		assertFalse(r, r.contains("Fault>"));
		// Requires the operation's wrapper response element, e.g. "<getAccountResponse".
		assertTrue(r, r.contains("<" + op + "Response"));
		return r;
	}

	private static String get(String path) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		// A non-200 status fails here, before any body is read.
		assertEquals(200, c.getResponseCode());
		return read(c.getInputStream());
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// Stops when `read` returns -1 at end of stream.
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		in.close();
		return b.toString("UTF-8");
	}

	private static List values(String xml, String element) {
		List l = new ArrayList();
		// Matches only elements with no attributes and no child elements, returns their text
		// unescaped, and never counts self-closing nil elements.
		for (Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(xml); m.find();)
			l.add(m.group(1));
		return l;
	}

	private static String one(String xml, String element) {
		List l = values(xml, element);
		// The element name is the failure message, so a missing or repeated field is named.
		assertEquals(element, 1, l.size());
		return (String) l.get(0);
	}

	private static void assertNil(String op, String response) {
		// Expects the exact self-closing form with `xsi:nil="true"` on the operation's Return
		// element.
		assertTrue(op + ": " + response, response.contains("<" + op + "Return xsi:nil=\"true\"/>"));
	}
}
