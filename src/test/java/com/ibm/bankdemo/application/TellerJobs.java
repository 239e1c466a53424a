package com.ibm.bankdemo.application;

import com.ibm.bankdemo.application.view.ViewNavigator;
import com.ibm.bankdemo.application.view.ViewStatus;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Test application (in a fragment of the application bundle): runs the teller client through
 * RcpApplication and, from a second thread, does the teller's jobs on its widgets the way a user
 * would. Each job's outcome goes to the file named by TELLER_JOBS_OUT as "PASS job" or
 * "FAIL job: reason"; then the workbench closes.
 */
public class TellerJobs implements IApplication {

	private final List results = new ArrayList();
	private Display display;

	public Object start(IApplicationContext context) throws Exception {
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

	interface Job {
		void run() throws Exception;
	}

	void drive() {
		try {
			long end = System.currentTimeMillis() + 120000;
			while (!PlatformUI.isWorkbenchRunning() || ViewNavigator.getDefault() == null) {
				if (System.currentTimeMillis() > end) throw new IllegalStateException("workbench did not start");
				Thread.sleep(200);
			}
			display = PlatformUI.getWorkbench().getDisplay();
			Thread.sleep(1000);
			job("window", new Job() { public void run() { windowJob(); } });
			job("login", new Job() { public void run() throws Exception { login(); } });
			job("logoff", new Job() { public void run() throws Exception { logoff(); } });
		} catch (Throwable t) {
			results.add("FAIL driver: " + t);
		} finally {
			try {
				PrintWriter out = new PrintWriter(new FileWriter(System.getenv("TELLER_JOBS_OUT")));
				for (int i = 0; i < results.size(); i++) out.println(results.get(i));
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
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

	void windowJob() {
		Shell shell = window().getShell();
		check("OFN Bank Teller Application".equals(shell.getText()), "title " + shell.getText());
		IWorkbenchPage page = page();
		check(page.findView(ViewNavigator.ID_VIEW) != null, "navigator not open");
		check(page.findView(ViewStatus.ID_VIEW) != null, "status view not open");
		check(items().equals("Login"), "navigator shows " + items());
	}

	void login() throws Exception {
		doubleClick("Login");
		Shell dialog = shell("Login");
		Text[] fields = (Text[]) find(dialog, Text.class).toArray(new Text[0]);
		check(fields[0].getText().length() > 0 && fields[1].getText().length() > 0, "login fields not prefilled");
		fields[0].setText("");
		press(dialog, "Login");
		check(!dialog.isDisposed(), "dialog closed on an empty userid");
		check(labelled(dialog, "Invalid userid and password.  Try again"), "no error message");
		check(fields[0].getText().equals("") && fields[1].getText().equals(""), "fields not cleared");
		fields[0].setText("teller1");
		fields[1].setText("secret");
		press(dialog, "Login");
		check(dialog.isDisposed(), "dialog still open after a good login");
		check(items().equals("Open Customer Session,Show Journal,Logoff"), "navigator shows " + items());
		check(labelled(window().getShell(), "teller1 (teller)"),
				"status line does not show the user");
		check(page().findView("com.ibm.bankdemo.application.view.ViewJournal") != null, "journal view not open");
	}

	void logoff() throws Exception {
		doubleClick("Logoff");
		check(items().equals("Login"), "navigator shows " + items());
		check(RcpApplicationPlugin.getDefault().getUser() == null, "user still set");
	}

	// ---- widget helpers ----

	static void check(boolean ok, String what) {
		if (!ok) throw new AssertionError(what);
	}

	IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	}

	IWorkbenchPage page() {
		return window().getActivePage();
	}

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
			if (!shells[i].isDisposed() && title.equals(shells[i].getText())) return shells[i];
		}
		throw new AssertionError("no shell " + title);
	}

	void press(Composite parent, String text) {
		List buttons = find(parent, Button.class);
		for (int i = 0; i < buttons.size(); i++) {
			Button b = (Button) buttons.get(i);
			if (text.equals(b.getText())) {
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
			String t = c instanceof Label ? ((Label) c).getText() : c instanceof CLabel ? ((CLabel) c).getText() : null;
			if (text.equals(t)) return true;
		}
		return false;
	}

	void flush() {
		while (display.readAndDispatch()) {
		}
	}

	static List find(Composite parent, Class type) {
		List found = new ArrayList();
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])) found.add(children[i]);
			if (children[i] instanceof Composite) found.addAll(find((Composite) children[i], type));
		}
		return found;
	}
}
