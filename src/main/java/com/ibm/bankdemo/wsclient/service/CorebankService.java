/*
 * Declares the service contract that WSClient registers a CorebankServiceImpl under. Through it,
 * callers obtain the configured server URL and a Corebank_SEI service object. They can also
 * create, read, update and delete journal entries and their attached data objects by object ID, by
 * message ID, or by a date cutoff.
 */
package com.ibm.bankdemo.wsclient.service;

import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.journal.JournalEntry;

import java.net.URL;

public interface CorebankService {

	public URL getServerURL();

	public Corebank_SEI getService();

	public int addJournalEntry(JournalEntry journalEntry);

	public boolean deleteJournalEntry(int objectID);

	public JournalEntry[] getJournalEntriesAll();

	public JournalEntry getJournalEntry(int objectID);

	public JournalEntry[] getJournalEntriesByDate(long cutoffinterval);

	public JournalEntry[] getJournalEntriesByMsgid(String msgid);

	public Object getJournalEntryDataobject(int objectID);

	public boolean deleteJournalEntryDataobject(int objectID);

	public boolean updateJournalEntryStatusandResult(int objectID, int status,
			String result);

	public boolean updateJournalEntryStatusandResultByMsgid(String msgid,
			int status, String result);

}
