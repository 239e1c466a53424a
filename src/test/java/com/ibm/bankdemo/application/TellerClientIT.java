package com.ibm.bankdemo.application;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.server.CorebankServer;

/**
 * Starts the core-bank server in-process (port 9080, where the client's settings point, with a
 * fresh database), then the teller client the way the README does (bin/teller.sh, under Xvfb when
 * there is no display) with the TellerJobs fragment, which does the teller's jobs inside the
 * workbench. The driver's offline jobs have this test stop and start the server (see serve).
 */
public class TellerClientIT {

	static List<String> results;
	static CorebankServer server;

	@BeforeClass
	public static void runClient() throws Exception {
		System.setProperty("corebank.database.folder", Files.createTempDirectory("corebank") + "/db");
		server = new CorebankServer();
		server.start();
		File area = new File("target/teller-it");
		File out = new File(area, "jobs.txt");
		out.delete();
		final File control = new File(area, "server-control");
		control.delete();
		Thread controller = new Thread(() -> serve(control));
		controller.setDaemon(true);
		controller.start();
		ProcessBuilder pb = System.getenv("DISPLAY") == null
				? new ProcessBuilder("xvfb-run", "-a", "-s", "-screen 0 1280x1024x24", "bin/teller.sh",
						"-application", "com.ibm.bankdemo.application.TellerJobs")
				: new ProcessBuilder("bin/teller.sh", "-application", "com.ibm.bankdemo.application.TellerJobs");
		pb.environment().put("TELLER_AREA", area.getAbsolutePath());
		pb.environment().put("TELLER_JOBS_OUT", out.getAbsolutePath());
		pb.environment().put("TELLER_SERVER_CONTROL", control.getAbsolutePath());
		pb.environment().put("TELLER_EXTRA_BUNDLES",
				new File("target/teller/test-plugins/bankdemo-1.0.0-application-tests.jar").getAbsolutePath());
		pb.redirectErrorStream(true).redirectOutput(new File("target/teller-it.log"));
		Process client = pb.start();
		if (!client.waitFor(5, TimeUnit.MINUTES)) client.destroyForcibly();
		results = out.exists() ? Files.readAllLines(out.toPath()) : List.of("FAIL client: no results, see target/teller-it.log");
	}

	// stops or starts the server when the driver asks (a file holding "stop" or "start"), then
	// removes the file to say it is done
	static void serve(File control) {
		try {
			while (true) {
				if (control.exists()) {
					if (Files.readAllLines(control.toPath()).get(0).equals("stop")) {
						server.stop();
					} else {
						server = new CorebankServer();
						server.start();
					}
					control.delete();
				}
				Thread.sleep(200);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	static void job(String name) {
		String line = results.stream().filter(l -> l.matches("(PASS|FAIL) (" + name + "|driver|client)\\b.*"))
				.findFirst().orElse("FAIL " + name + ": not run");
		assertEquals("PASS " + name, line);
	}

	@Test
	public void windowOpensWithNavigatorAndStatus() {
		job("window");
	}

	@Test
	public void loginRejectsEmptyUseridThenLogsIn() {
		job("login");
	}

	@Test
	public void sessionSearchesSortsAndOpensCustomer() {
		job("session");
	}

	@Test
	public void profileAndAccountDetails() {
		job("details");
	}

	@Test
	public void depositChangesBalance() {
		job("deposit");
	}

	@Test
	public void withdrawalAndOverdrawnError() {
		job("withdraw");
	}

	@Test
	public void transferToSearchedAccount() {
		job("transfer");
	}

	@Test
	public void browserShowsAdvert() {
		job("browser");
	}

	@Test
	public void brochureToCustomer() {
		job("brochure");
	}

	@Test
	public void closeSession() {
		job("close");
	}

	@Test
	public void offlineSessionFromLocalDatabase() {
		job("offline");
	}

	@Test
	public void transactionsQueuedOffline() {
		job("queued");
	}

	@Test
	public void reconnectPostsQueuedTransactions() {
		job("reconnect");
	}

	@Test
	public void logoffReturnsToLogin() {
		job("logoff");
	}
}
