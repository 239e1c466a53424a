/*
 * Drives the running teller client through a fixed sequence of jobs and records a PASS or FAIL
 * line for each one. A driver thread first waits for the workbench and the navigator. It then runs
 * each job whole on the display thread through syncExec, except offline and reconnect. Those two
 * run on the driver thread, wait on the server between steps, and hand each step to the display
 * through ui or await. The jobs share the live workbench state, so each one starts where the
 * previous one left off: login precedes the session, close ends it, offline opens it again and
 * logoff comes last. The helpers find widgets by walking the control tree or reading view fields
 * by reflection, fire SWT events directly, and then flush the event queue.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.application.view.ViewAccountDetails;
import com.ibm.bankdemo.application.view.ViewBrowser;
import com.ibm.bankdemo.application.view.ViewCustomerProfile;
import com.ibm.bankdemo.application.view.ViewDeposit;
import com.ibm.bankdemo.application.view.ViewJournal;
import com.ibm.bankdemo.application.view.ViewNavigator;
import com.ibm.bankdemo.application.view.ViewSendBrochure;
import com.ibm.bankdemo.application.view.ViewStatus;
import com.ibm.bankdemo.application.view.ViewTransfer;
import com.ibm.bankdemo.application.view.ViewWithdraw;
import com.ibm.bankdemo.ejb.Corebank_SEI;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.BundleContext;

/**
 * Test application (in a fragment of the application bundle): runs the teller client through
 * RcpApplication and, from a second thread, does the teller's jobs on its widgets the way a user
 * would. Each job's outcome goes to the file named by TELLER_JOBS_OUT as "PASS job" or
 * "FAIL job: reason"; then the workbench closes.
 */
public class TellerJobs implements IApplication {

	/**
	 * Written only by the driver thread: job adds its line after syncExec has returned, and
	 * driverJob runs on that thread.
	 */
	private final List results = new ArrayList();
	/**
	 * Null until drive has seen the workbench running, so job, ui and flush may only be used after
	 * that point.
	 */
	private Display display;

	public Object start(IApplicationContext context) throws Exception {
		// The driver has to be started before run, because run keeps this thread in the
		// workbench's event loop until the workbench closes.
		context.applicationRunning();
		Thread driver = new Thread(new Runnable() {
			public void run() {
				drive();
			}
		});
		driver.start();
		return new RcpApplication().run(null);
	}

	public void stop() {
	}

	/**
	 * Unlike Runnable, it lets a step throw checked exceptions, which job, ui and driverJob then
	 * report.
	 */
	interface Job {
		void run() throws Exception;
	}

	void drive() {
		try {
			// The wait is 120000 ms, that is two minutes, for the workbench and the navigator to
			// come up.
			long end = System.currentTimeMillis() + 120000;
			// Both conditions are needed because every job reaches its items through the
			// navigator's tree.
			while (!PlatformUI.isWorkbenchRunning() || ViewNavigator.getDefault() == null) {
				if (System.currentTimeMillis() > end) throw new IllegalStateException("workbench did not start");
				Thread.sleep(200);
			}
			display = PlatformUI.getWorkbench().getDisplay();
			Thread.sleep(1000);
			// The order matters: each job relies on the screen, session and journal that the job
			// before it left behind.
			job("window", new Job() { public void run() { windowJob(); } });
			job("login", new Job() { public void run() throws Exception { login(); } });
			job("session", new Job() { public void run() throws Exception { session(); } });
			job("details", new Job() { public void run() throws Exception { details(); } });
			job("deposit", new Job() { public void run() throws Exception { deposit(); } });
			job("withdraw", new Job() { public void run() throws Exception { withdraw(); } });
			job("transfer", new Job() { public void run() throws Exception { transfer(); } });
			job("browser", new Job() { public void run() throws Exception { browser(); } });
			job("brochure", new Job() { public void run() throws Exception { brochure(); } });
			job("close", new Job() { public void run() throws Exception { close(); } });
			// These two jobs wait tens of seconds for the server and the sync. Running them on the
			// driver thread keeps the event loop free so that the client can react meanwhile.
			driverJob("offline", new Job() { public void run() throws Exception { offline(); } });
			job("queued", new Job() { public void run() throws Exception { queued(); } });
			driverJob("reconnect", new Job() { public void run() throws Exception { reconnect(); } });
			job("logoff", new Job() { public void run() throws Exception { logoff(); } });
		} catch (Throwable t) {
			// A failure outside any job, such as the workbench not starting, is written as a
			// driver line. TellerClientIT.job accepts that line as the outcome of every job that
			// has no earlier line of its own.
			results.add("FAIL driver: " + t);
		} finally {
			try {
				// Written in finally so that partial results still reach the file when the driver
				// fails. FileWriter replaces any earlier content.
				PrintWriter out = new PrintWriter(new FileWriter(System.getenv("TELLER_JOBS_OUT")));
				for (int i = 0; i < results.size(); i++) out.println(results.get(i));
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Closing the workbench has to happen on the display thread. asyncExec queues it
			// there, which ends the run that start is blocked in.
			if (PlatformUI.isWorkbenchRunning()) {
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						PlatformUI.getWorkbench().close();
					}
				});
			}
		}
	}

	void job(String name, final Job job) {
		final Throwable[] failure = new Throwable[1];
		// The driver thread waits until the job ends. The one-element array carries the Throwable
		// out of the Runnable, because the Runnable cannot throw it.
		display.syncExec(new Runnable() {
			public void run() {
				try {
					job.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		});
		results.add(failure[0] == null ? "PASS " + name : "FAIL " + name + ": " + failure[0]);
	}

	// a job that waits for the client between its steps: it runs on the driver thread and hands each
	// step to the display through ui()
	void driverJob(String name, Job job) {
		// Exceptions from its ui or await steps arrive here on the driver thread and become the
		// job's FAIL line.
		try {
			job.run();
			results.add("PASS " + name);
		} catch (Throwable t) {
			results.add("FAIL " + name + ": " + t);
		}
	}

	void ui(final Job step) throws Exception {
		final Exception[] failure = new Exception[1];
		final Error[] error = new Error[1];
		// Exception and Error are kept apart so that each can be rethrown on the driver thread
		// unwrapped and with its own type.
		display.syncExec(new Runnable() {
			public void run() {
				try {
					step.run();
				} catch (Exception e) {
					failure[0] = e;
				} catch (Error e) {
					error[0] = e;
				}
			}
		});
		if (failure[0] != null) throw failure[0];
		if (error[0] != null) throw error[0];
	}

	// retries the step on the display until it passes, for up to the given seconds
	void await(int seconds, Job step) throws Exception {
		// The multiplication uses long milliseconds; await(75, …) gives a deadline 75000 ms away.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (true) {
			try {
				ui(step);
				return;
			} catch (AssertionError e) {
				if (System.currentTimeMillis() > end) throw e;
				Thread.sleep(500);
			}
		}
	}

	// asks TellerClientIT to stop or start the core-bank server, and waits until it has
	void server(String command) throws Exception {
		File control = new File(System.getenv("TELLER_SERVER_CONTROL"));
		// The command goes to a .tmp file that is then renamed, so the watcher in TellerClientIT
		// never reads a half-written file.
		PrintWriter out = new PrintWriter(new FileWriter(control + ".tmp"));
		out.println(command);
		out.close();
		new File(control + ".tmp").renameTo(control);
		// The watcher deletes the file when it is done. The loop polls up to 600 times 100 ms,
		// that is 60 s.
		for (int i = 0; i < 600 && control.exists(); i++) Thread.sleep(100);
		check(!control.exists(), "server did not " + command);
	}

	/**
	 * serverBalance is set by offline and the two message ids by queued. reconnect compares
	 * against both, which is why these three run in this order.
	 */
	double serverBalance;
	String depositMsgid, refusedMsgid;

	// the server stops: the status line turns Offline and search, profile and details come from
	// the local database that the sync filled
	void offline() throws Exception {
		ui(new Job() { public void run() throws Exception {
			// Read while still online, so that reconnect can tell that only the deposit reached
			// the server.
			serverBalance = RcpApplicationPlugin.getDefault().getCorebank_SEI().getAccount("294311310843").getBalance();
		} });
		server("stop");
		await(20, new Job() { public void run() {
			check(labelled(window().getShell(), "Offline"), "status line does not show Offline");
		} });
		ui(new Job() { public void run() throws Exception {
			doubleClick("Open Customer Session");
			// Index 1 means the second Combo and the second Text in find's depth-first order, as
			// in session. Kind 0 with "Sm" finds 2 rows there too, now from the local database.
			Shell dialog = shell("Find Customers and Accounts");
			((Combo) find(dialog, Combo.class).get(1)).select(0);
			((Text) find(dialog, Text.class).get(1)).setText("Sm");
			// nth 1 presses the second button labelled Search in the dialog.
			press(dialog, "Search", 1);
			Table table = (Table) find(dialog, Table.class).get(0);
			check(table.getItemCount() == 2, "found " + table.getItemCount());
			for (int i = 0; i < table.getItemCount(); i++)
				if (table.getItem(i).getText(0).equals("Smith, John")) table.setSelection(i);
			press(dialog, "Open Customer Account");
			doubleClick("Show Customer Profile");
			Object profile = page().findView(ViewCustomerProfile.ID_VIEW);
			String name = ((Text) field(profile, "txtName")).getText() + ", " + ((Text) field(profile, "txtEmail")).getText();
			check(name.equals("John Smith, jsmith@example.com"), "profile of " + name);
			doubleClick("Show Account Details");
			Object details = page().findView(ViewAccountDetails.ID_VIEW);
			CCombo accounts = (CCombo) field(details, "ccAccounts");
			for (int i = 0; i < accounts.getItemCount(); i++)
				if (accounts.getItem(i).startsWith("294311310843")) accounts.select(i);
			// select does not notify listeners, so the test sends the Selection event itself and
			// then flushes.
			accounts.notifyListeners(SWT.Selection, new Event());
			flush();
			// Only a positive balance is required here, unlike the exact 10200.50 in details,
			// because the earlier jobs have changed the balance.
			check(((Text) field(details, "txtAccount")).getText().equals("294311310843") && amount(field(details, "txtAcctBal")) > 0,
					"account " + ((Text) field(details, "txtAccount")).getText() + " " + ((Text) field(details, "txtAcctBal")).getText());
		} });
	}

	// offline, a deposit and an overdrawing withdrawal are journaled as pending, with their message ids
	void queued() throws Exception {
		// Runs on the display thread as a normal job, inside the customer session that offline
		// opened.
		doubleClick("Deposit");
		post(page().findView(ViewDeposit.ID_VIEW), "txtTotalCash", "100");
		String row = journal("Cash deposit");
		// The row ends with the message id followed by '|'. An ending of "||" would mean the id
		// column is empty.
		check(row.indexOf("|Pending|Message sent|") > 0 && !row.endsWith("||"), "journal: " + row);
		// This takes the last column. For "…|Message sent|M1|", lastIndexOf('|', length - 2) finds
		// the '|' before M1, and dropping the final '|' leaves "M1".
		depositMsgid = row.substring(row.lastIndexOf('|', row.length() - 2) + 1, row.length() - 1);
		doubleClick("Withdrawal");
		Object form = page().findView(ViewWithdraw.ID_VIEW);
		((CCombo) field(form, "ccWithdrawType")).select(0);
		// The amount is far above the balance. Offline it is only queued, and the server refuses
		// it after reconnect.
		post(form, "txtWithdrawAmount", "999999");
		row = journal("withdrawal");
		check(row.indexOf("|Pending|Message sent|") > 0 && !row.endsWith("||"), "journal: " + row);
		refusedMsgid = row.substring(row.lastIndexOf('|', row.length() - 2) + 1, row.length() - 1);
	}

	// the server starts again: the status line turns Online, the queued deposit reaches the server
	// and its reply completes the journal entry; the refused withdrawal's entry shows the error
	void reconnect() throws Exception {
		server("start");
		await(20, new Job() { public void run() {
			check(labelled(window().getShell(), "Online"), "status line does not show Online");
		} });
		// The replies to both queued messages must update their journal rows within 60 s: one
		// completed, one refused.
		await(60, new Job() { public void run() throws Exception {
			String row = journal(depositMsgid);
			check(row.indexOf("|Completed|Txnid:") > 0, "journal: " + row);
			row = journal(refusedMsgid);
			check(row.indexOf("|Error|Insufficient funds") > 0, "journal: " + row);
		} });
		ui(new Job() { public void run() throws Exception {
			double balance = RcpApplicationPlugin.getDefault().getCorebank_SEI().getAccount("294311310843").getBalance();
			// Exact equality means the refused withdrawal must have left the server balance
			// untouched.
			check(balance == serverBalance + 100, "server balance " + serverBalance + " -> " + balance);
			doubleClick("Close Customer Session");
		} });
		// the sync monitor's job brings the new balance into the local database (the local service)
		BundleContext context = RcpApplicationPlugin.getDefault().getBundle().getBundleContext();
		// The local service is picked by its service.pid filter. Only the first match is used.
		final Corebank_SEI local = (Corebank_SEI) context.getService(
				context.getServiceReferences(Corebank_SEI.class.getName(), "(service.pid=corebank)")[0]);
		// The local copy changes only when the sync brings it over, hence the longer 75 s wait.
		await(75, new Job() { public void run() throws Exception {
			double balance = local.getAccount("294311310843").getBalance();
			check(balance == serverBalance + 100, "local balance " + balance + ", server " + (serverBalance + 100));
		} });
	}

	void windowJob() {
		Shell shell = window().getShell();
		check("OFN Bank Teller Application".equals(shell.getText()), "title " + shell.getText());
		IWorkbenchPage page = page();
		check(page.findView(ViewNavigator.ID_VIEW) != null, "navigator not open");
		check(page.findView(ViewStatus.ID_VIEW) != null, "status view not open");
		// Before login the navigator offers nothing but Login.
		check(items().equals("Login"), "navigator shows " + items());
	}

	void login() throws Exception {
		doubleClick("Login");
		Shell dialog = shell("Login");
		// The first two Text fields in tree order are taken as userid and password.
		Text[] fields = (Text[]) find(dialog, Text.class).toArray(new Text[0]);
		check(fields[0].getText().length() > 0 && fields[1].getText().length() > 0, "login fields not prefilled");
		// An empty userid must keep the dialog open, show the error and clear both fields.
		fields[0].setText("");
		press(dialog, "Login");
		check(!dialog.isDisposed(), "dialog closed on an empty userid");
		check(labelled(dialog, "Invalid userid and password.  Try again"), "no error message");
		check(fields[0].getText().equals("") && fields[1].getText().equals(""), "fields not cleared");
		fields[0].setText("teller1");
		fields[1].setText("secret");
		press(dialog, "Login");
		check(dialog.isDisposed(), "dialog still open after a good login");
		// A successful login replaces Login with these three items.
		check(items().equals("Open Customer Session,Show Journal,Logoff"), "navigator shows " + items());
		check(labelled(window().getShell(), "teller1 (teller)"),
				"status line does not show the user");
		check(page().findView("com.ibm.bankdemo.application.view.ViewJournal") != null, "journal view not open");
		check(lastJournal().indexOf("Teller teller1 logged in.") >= 0, "journal: " + lastJournal());
		check(labelled(window().getShell(), "Online"), "status line does not show Online");
	}

	// each search kind (using index, value, rows found), the sort on each column, then John Smith's session
	void session() throws Exception {
		doubleClick("Open Customer Session");
		Shell dialog = shell("Find Customers and Accounts");
		Combo using = (Combo) find(dialog, Combo.class).get(1);
		Text value = (Text) find(dialog, Text.class).get(1);
		Table table = (Table) find(dialog, Table.class).get(0);
		// Each row holds the using index, the value and the expected row count. The last row
		// repeats "*" so that all 6 rows are present for the sort check and for picking Smith.
		Object[][] searches = { { 0, "*", 6 }, { 0, "Sm", 2 }, { 1, "M", 2 }, { 2, "29431131086", 1 }, { 3, "456*", 1 },
				{ 0, "Zzz", 0 }, { 0, "*", 6 } };
		for (int i = 0; i < searches.length; i++) {
			using.select(((Integer) searches[i][0]).intValue());
			value.setText((String) searches[i][1]);
			press(dialog, "Search", 1);
			check(table.getItemCount() == ((Integer) searches[i][2]).intValue() && labelled(dialog, "(" + searches[i][2] + " records found)"),
					using.getText() + " " + searches[i][1] + " found " + table.getItemCount());
		}
		// A click on each column header must sort it either way. For texts [b, a], sorted gives
		// [a, b], which is reversed to [b, a] and then matches. Empty cells are left out.
		for (int c = 0; c < table.getColumnCount(); c++) {
			table.getColumn(c).notifyListeners(SWT.Selection, new Event());
			flush();
			List texts = new ArrayList();
			for (int i = 0; i < table.getItemCount(); i++)
				if (table.getItem(i).getText(c).length() > 0) texts.add(table.getItem(i).getText(c));
			List sorted = new ArrayList(texts);
			Collections.sort(sorted);
			if (!sorted.equals(texts)) Collections.reverse(sorted);
			check(sorted.equals(texts), "not sorted by " + table.getColumn(c).getText() + ": " + texts);
		}
		for (int i = 0; i < table.getItemCount(); i++)
			if (table.getItem(i).getText(0).equals("Smith, John")) table.setSelection(i);
		press(dialog, "Open Customer Account");
		check(dialog.isDisposed(), "search dialog still open");
		check(ViewNavigator.getDefault().getPartName().trim().equals("Customer Session: John Smith"),
				"navigator titled " + ViewNavigator.getDefault().getPartName());
		check(lastJournal().indexOf("John Smith") >= 0, "journal: " + lastJournal());
	}

	void details() throws Exception {
		doubleClick("Show Customer Profile");
		Object profile = page().findView(ViewCustomerProfile.ID_VIEW);
		String name = ((Text) field(profile, "txtName")).getText() + ", " + ((Text) field(profile, "txtEmail")).getText();
		check(name.equals("John Smith, jsmith@example.com"), "profile of " + name);
		check(((Label) field(profile, "lblRanking")).getImage() != null, "no rating");
		check(((TableViewer) field(profile, "tvAccounts")).getTable().getItemCount() == 2, "accounts not listed");
		doubleClick("Show Account Details");
		Object details = page().findView(ViewAccountDetails.ID_VIEW);
		CCombo accounts = (CCombo) field(details, "ccAccounts");
		for (int i = 0; i < accounts.getItemCount(); i++)
			if (accounts.getItem(i).startsWith("294311310843")) accounts.select(i);
		accounts.notifyListeners(SWT.Selection, new Event());
		flush();
		// 10200.50 is the balance of this account in the fresh database, before any job changes
		// it.
		check(((Text) field(details, "txtAccount")).getText().equals("294311310843") && amount(field(details, "txtAcctBal")) == 10200.50,
				"account " + ((Text) field(details, "txtAccount")).getText() + " " + ((Text) field(details, "txtAcctBal")).getText());
		check(((TableViewer) field(details, "tvAcctHistory")).getTable().getItemCount() > 0, "no history");
	}

	void deposit() throws Exception {
		doubleClick("Deposit");
		Object form = page().findView(ViewDeposit.ID_VIEW);
		double before = amount(field(form, "txtAcctBal"));
		post(form, "txtTotalCash", "100");
		check(amount(field(form, "txtAcctBal")) == before + 100, "balance " + before + " -> " + amount(field(form, "txtAcctBal")));
		check(lastJournal().indexOf("Txnid:") >= 0, "journal: " + lastJournal());
		// a teller whose locale writes a decimal comma deposits "0,50"
		page().hideView((IViewPart) form);
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			doubleClick("Deposit");
			form = page().findView(ViewDeposit.ID_VIEW);
			before = amount(field(form, "txtAcctBal"));
			post(form, "txtTotalCash", "0,50");
		} finally {
			Locale.setDefault(locale);
		}
		// "0,50" must have been taken as 0.5.
		check(amount(field(form, "txtAcctBal")) == before + 0.5, "balance " + before + " -> " + amount(field(form, "txtAcctBal")));
	}

	void withdraw() throws Exception {
		doubleClick("Withdrawal");
		Object form = page().findView(ViewWithdraw.ID_VIEW);
		double before = amount(field(form, "txtAcctBal"));
		((CCombo) field(form, "ccWithdrawType")).select(0);
		post(form, "txtWithdrawAmount", "50");
		check(amount(field(form, "txtAcctBal")) == before - 50, "balance " + before + " -> " + amount(field(form, "txtAcctBal")));
		((CCombo) field(form, "ccWithdrawType")).select(0);
		// Armed before the submit so that the OK press does not depend on post returning first.
		// shown[0] records whether the Transaction dialog appeared.
		boolean[] shown = dismiss("Transaction");
		post(form, "txtWithdrawAmount", "999999");
		check(lastJournal().indexOf("Insufficient funds") >= 0, "journal: " + lastJournal());
		// a refused withdrawal is reported and leaves the entry in place
		check(shown[0] && ((Text) field(form, "txtWithdrawAmount")).getText().equals("999999"),
				"error shown " + shown[0] + ", amount " + ((Text) field(form, "txtWithdrawAmount")).getText());
	}

	// Transfer's Search picks the target account
	void transfer() throws Exception {
		doubleClick("Transfer");
		Object form = page().findView(ViewTransfer.ID_VIEW);
		((Button) field(form, "btnSearch")).notifyListeners(SWT.Selection, new Event());
		flush();
		Shell dialog = shell("Find Customers and Accounts");
		((Text) find(dialog, Text.class).get(0)).setText("294311310835");
		press(dialog, "Search");
		((Table) find(dialog, Table.class).get(0)).setSelection(0);
		press(dialog, "Use Account Number");
		post(form, "txtTransferAmount", "25");
		// A successful transfer closes its view.
		check(page().findView(ViewTransfer.ID_VIEW) == null, "transfer view still open");
		check(lastJournal().indexOf("294311310843, 294311310835") >= 0 && lastJournal().indexOf("txnidTo:") >= 0, "journal: " + lastJournal());
	}

	void browser() throws Exception {
		doubleClick("Browser");
		Browser browser = (Browser) field(page().findView(ViewBrowser.ID_VIEW), "browser");
		// Waits up to 100 rounds of 100 ms, that is 10 s, and flushes events so that the page can
		// load.
		for (int i = 0; i < 100 && browser.getText().indexOf("adverts/") < 0; i++) {
			flush();
			Thread.sleep(100);
		}
		check(browser.getUrl().endsWith("/bankdemo/products/ViewAdvert") && browser.getText().indexOf("adverts/") >= 0,
				"browser at " + browser.getUrl());
	}

	void brochure() throws Exception {
		doubleClick("Send Brochure");
		Object view = page().findView(ViewSendBrochure.ID_VIEW);
		String to = ((Text) field(view, "txtName")).getText() + ", " + ((Text) field(view, "txteMail")).getText();
		check(to.equals("John Smith, jsmith@example.com"), "letter to " + to);
	}

	void close() throws Exception {
		doubleClick("Close Customer Session");
		check(items().equals("Open Customer Session,Show Journal,Logoff"), "navigator shows " + items());
		check(page().findView(ViewAccountDetails.ID_VIEW) == null && page().findView(ViewCustomerProfile.ID_VIEW) == null,
				"customer views still open");
		check(lastJournal().indexOf("Customer Session has ended.") >= 0, "journal: " + lastJournal());
	}

	void logoff() throws Exception {
		doubleClick("Logoff");
		check(items().equals("Login"), "navigator shows " + items());
		check(RcpApplicationPlugin.getDefault().getUser() == null, "user still set");
	}

	// ---- widget helpers ----

	static void check(boolean ok, String what) {
		// AssertionError is what await retries and what job and driverJob report as FAIL.
		if (!ok) throw new AssertionError(what);
	}

	IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	}

	IWorkbenchPage page() {
		return window().getActivePage();
	}

	/**
	 * Takes the first Tree in the window that has items. That is the navigator only while no other
	 * tree with items comes before it.
	 */
	Tree navigatorTree() {
		Shell shell = window().getShell();
		List trees = find(shell, Tree.class);
		for (int i = 0; i < trees.size(); i++) {
			Tree tree = (Tree) trees.get(i);
			if (tree.getItemCount() > 0) return tree;
		}
		throw new AssertionError("no navigator tree");
	}

	String items() {
		TreeItem[] items = navigatorTree().getItems();
		StringBuffer names = new StringBuffer();
		// For example "Open Customer Session,Show Journal,Logoff", in tree order.
		for (int i = 0; i < items.length; i++) names.append(i > 0 ? "," : "").append(items[i].getText());
		return names.toString();
	}

	void doubleClick(String name) {
		Tree tree = navigatorTree();
		TreeItem[] items = tree.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getText().equals(name)) {
				tree.setSelection(items[i]);
				Event e = new Event();
				e.item = items[i];
				// Sends DefaultSelection with the item set, the event a double click sends.
				tree.notifyListeners(SWT.DefaultSelection, e);
				flush();
				return;
			}
		}
		throw new AssertionError("no item " + name);
	}

	Shell shell(String title) {
		Shell[] shells = display.getShells();
		for (int i = 0; i < shells.length; i++) {
			// The first undisposed shell whose title matches exactly. Dialogs are found through
			// display.getShells, not through the window.
			if (!shells[i].isDisposed() && title.equals(shells[i].getText())) return shells[i];
		}
		throw new AssertionError("no shell " + title);
	}

	// presses OK in the dialog with that title once it opens; the flag tells that it did
	boolean[] dismiss(final String title) {
		final boolean[] done = new boolean[1];
		display.timerExec(100, new Runnable() {
			public void run() {
				Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length; i++)
					if (!shells[i].isDisposed() && title.equals(shells[i].getText())) {
						done[0] = true;
						press(shells[i], "OK");
						return;
					}
				// Re-arms itself every 100 ms until a shell with that title appears.
				display.timerExec(100, this);
			}
		});
		return done;
	}

	void press(Composite parent, String text) {
		press(parent, text, 0);
	}

	// the nth button (from 0) with that text
	void press(Composite parent, String text, int nth) {
		List buttons = find(parent, Button.class);
		for (int i = 0; i < buttons.size(); i++) {
			Button b = (Button) buttons.get(i);
			// nth counts down only on buttons whose text matches, so nth 1 skips the first match.
			if (text.equals(b.getText()) && nth-- == 0) {
				b.notifyListeners(SWT.Selection, new Event());
				flush();
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	boolean labelled(Composite parent, String text) {
		List labels = find(parent, Control.class);
		for (int i = 0; i < labels.size(); i++) {
			Object c = labels.get(i);
			// Only Label and CLabel texts count. Any other control gives null, which never
			// matches.
			String t = c instanceof Label ? ((Label) c).getText() : c instanceof CLabel ? ((CLabel) c).getText() : null;
			if (text.equals(t)) return true;
		}
		return false;
	}

	// a transaction form's amount field filled in and submitted
	void post(Object form, String amountField, String amount) throws Exception {
		((Text) field(form, amountField)).setText(amount);
		((Button) field(form, "btnSubmit")).notifyListeners(SWT.Selection, new Event());
		flush();
	}

	static double amount(Object text) {
		// Keeps only digits, '.' and '-': "$10,200.50" becomes 10200.5. A decimal comma is dropped
		// as well, so "0,50" would read as 50.
		return Double.parseDouble(((Text) text).getText().replaceAll("[^0-9.-]", ""));
	}

	// the newest journal row, its columns joined with '|'
	String lastJournal() throws Exception {
		// Flushed first so that the latest entry has reached the table. An empty table makes
		// getItem(-1) throw.
		flush();
		Table table = ((TableViewer) field(page().findView(ViewJournal.ID_VIEW), "tvJournal")).getTable();
		TableItem item = table.getItem(table.getItemCount() - 1);
		StringBuffer row = new StringBuffer();
		for (int c = 0; c < table.getColumnCount(); c++) row.append(item.getText(c)).append('|');
		return row.toString();
	}

	// the newest journal row that contains the text, its columns joined with '|'
	String journal(String text) throws Exception {
		flush();
		Table table = ((TableViewer) field(page().findView(ViewJournal.ID_VIEW), "tvJournal")).getTable();
		// Searches from the newest row down. When nothing matches it returns a text rather than
		// throwing, so the caller's check fails showing that text.
		for (int i = table.getItemCount() - 1; i >= 0; i--) {
			StringBuffer row = new StringBuffer();
			for (int c = 0; c < table.getColumnCount(); c++) row.append(table.getItem(i).getText(c)).append('|');
			if (row.indexOf(text) >= 0) return row.toString();
		}
		return "no row with " + text;
	}

	// a view's widget field, read by reflection
	static Object field(Object o, String name) throws Exception {
		// Walks up the superclasses so that private fields declared in a parent view are found. It
		// rethrows NoSuchFieldException once Object has no such field.
		for (Class c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) throw e;
			}
		}
	}

	void flush() {
		// Dispatches every pending event until the queue is empty. It works only on the display
		// thread.
		while (display.readAndDispatch()) {
		}
	}

	static List find(Composite parent, Class type) {
		List found = new ArrayList();
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			// Each child is added before its own descendants, and those before the next child. The
			// indexes used with get follow this depth-first order.
			if (type.isInstance(children[i])) found.add(children[i]);
			if (children[i] instanceof Composite) found.addAll(find((Composite) children[i], type));
		}
		return found;
	}
}
