/*
 * Lists the teller journal kept by the CorebankService: one row per entry with its time, user,
 * type, text, description, status, result and message id. The view reloads the whole journal when
 * it opens and on the topics that come with new or changed entries (customer session started and
 * closed, transaction posted, journal updated). With no CorebankService the table stays empty.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class ViewJournal extends ViewPart implements EventSubscriber {

	public static final String ID_VIEW = "com.ibm.bankdemo.application.view.ViewJournal";  //$NON-NLS-1$

	private static final String[] COLUMN_TITLES = { "Time", "User", "Type", "Text", "Description", "Status", "Result", "Message ID" };

	private static final int[] COLUMN_WIDTHS = { 130, 70, 90, 220, 260, 80, 160, 200 };

	private RcpApplicationPlugin plugin;
	private Theme theme;
	TableViewer tvJournal;
	private DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);

	// Topics: 3 = customer session started, 4 = customer session closed, 7 = transaction posted,
	// 11 = journal updated
	private int[] topics = { OFNTopics.CUSTOMER_SESSION_STARTED, OFNTopics.CUSTOMER_SESSION_CLOSED, OFNTopics.TRANSACTION_POSTED, OFNTopics.JOURNAL_UPDATED };

	public ViewJournal() {
		plugin = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();

		// Subscribe for the events we will process...
		EventBrokerService objEventBroker = plugin.getEventService();
		if (objEventBroker != null) {
			objEventBroker.subscribeToTopicList(this, topics);
		}
	}

	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(gridLayout);

		tvJournal = new TableViewer(parent, SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		Table table = tvJournal.getTable();
		table.setBackground(theme.clrAccountHistoryTblBG);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));

		for (int i = 0; i < COLUMN_TITLES.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(COLUMN_TITLES[i]);
			column.setWidth(COLUMN_WIDTHS[i]);
		}

		tvJournal.setContentProvider(new JournalTableContentProvider());
		tvJournal.setLabelProvider(new JournalTableLabelProvider(this));

		refresh();

		IStatusLineManager mgr = getViewSite().getActionBars().getStatusLineManager();
		mgr.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());
		mgr.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
	}

	/**
	 * Reloads the whole journal from the CorebankService.
	 */
	protected void refresh() {
		JournalEntry[] entries = null;
		CorebankService corebankService = plugin.getCorebankService();
		if (corebankService != null) {
			entries = corebankService.getJournalEntriesAll();
		}
		tvJournal.setInput(entries);
	}

	/**
	 * The senders write their journal entry after broadcasting, and some broadcast off the UI
	 * thread, so the reload is queued on the UI thread.
	 */
	public void handleSubscriptionEvent(Object objEventData, int notificationType) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (tvJournal != null && !tvJournal.getTable().isDisposed()) {
					refresh();
				}
			}
		});
	}

	public void setFocus() {
		tvJournal.getControl().setFocus();
	}

	public void dispose() {
		EventBrokerService objEventBroker = plugin.getEventService();
		if (objEventBroker != null) {
			objEventBroker.unsubscribeToTopicList(this, topics);
		}
		super.dispose();
	}

	/**
	 * Label provider for the journal table; entries in error are drawn in the debit colour.
	 */
	static class JournalTableLabelProvider extends LabelProvider implements ITableLabelProvider, IColorProvider {

		private final ViewJournal journal;

		JournalTableLabelProvider(ViewJournal journal) {
			this.journal = journal;
		}

		public String getColumnText(Object element, int columnIndex) {
			JournalEntry entry = (JournalEntry) element;
			switch (columnIndex) {
			case 0:
				return journal.df.format(new Date(entry.getTstamp()));
			case 1:
				return entry.getUserid();
			case 2:
				switch (entry.getDatatype()) {
				case JournalEntry.JNL_DATATYPE_LOGGED_IN:
					return "Logged in";
				case JournalEntry.JNL_DATATYPE_LOGGED_OUT:
					return "Logged out";
				case JournalEntry.JNL_DATATYPE_CUSTOMER_SESSION_BEGIN:
					return "Session begin";
				case JournalEntry.JNL_DATATYPE_CUSTOMER_SESSION_END:
					return "Session end";
				case JournalEntry.JNL_DATATYPE_TRANSACTION:
					return "Transaction";
				}
				return String.valueOf(entry.getDatatype());
			case 3:
				return entry.getDatatext();
			case 4:
				return entry.getDescription();
			case 5:
				switch (entry.getJnlstatus()) {
				case JournalEntry.JNL_STATUS_COMPLETED:
					return "Completed";
				case JournalEntry.JNL_STATUS_PENDING:
					return "Pending";
				case JournalEntry.JNL_STATUS_RESUBMITTED:
					return "Resubmitted";
				case JournalEntry.JNL_STATUS_CANCELLED:
					return "Cancelled";
				case JournalEntry.JNL_STATUS_ERROR:
					return "Error";
				}
				return String.valueOf(entry.getJnlstatus());
			case 6:
				return entry.getJnlresult();
			case 7:
				return entry.getMsgid();
			}
			return "";
		}

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public Color getForeground(Object element) {
			if (((JournalEntry) element).getJnlstatus() == JournalEntry.JNL_STATUS_ERROR)
				return journal.theme.clrDebit;
			else
				return null;
		}

		public Color getBackground(Object element) {
			return null;
		}
	}

	/**
	 * Content provider for the journal table: a JournalEntry[] or null.
	 */
	static class JournalTableContentProvider implements IStructuredContentProvider {

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public Object[] getElements(Object newInput) {
			if (newInput != null) {
				return (JournalEntry[]) newInput;
			} else {
				return new Object[0];
			}
		}
	}
}
