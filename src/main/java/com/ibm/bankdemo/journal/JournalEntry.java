/*
 * Holds one row of the journal table as a plain mutable bean: each private field maps to one JNL_
 * column. The string setters pass their input through truncate, so stored values already fit the
 * column size constants declared above. The numeric fields and the data object are stored as
 * given, with no check against the datatype or status constants. Getters return the stored field
 * directly, so an unset string or object reads as null and an unset number reads as 0. Callers
 * fill an entry through the setters, and no order among the setters is required.
 */
package com.ibm.bankdemo.journal;

import java.io.Serializable;

/**
 * Represents an entry in a journal that is persisted in the Journal table. An
 * entry is for one event or a group of logically related events. A JournalEntry
 * object contains methods for getting and setting the various JNL_TBL columns
 * (variables). The column names are to the right in [brackets].
 */
public class JournalEntry {

	/**
	 * Maximum size of the JNL_USERID column.
	 */
	public static final int JNL_TBL_USERID_SIZE = 16;

	/**
	 * Maximum size of the JNL_DATATEXT column.
	 */
	public static final int JNL_TBL_DATATEXT_SIZE = 40;

	/**
	 * Maximum size of the JNL_DATAOBJECT column.
	 */
	public static final int JNL_TBL_DATAOBJECT_SIZE = 1024;

	/**
	 * Maximum size of the JNL_DESCRIPTION column.
	 */
	public static final int JNL_TBL_DESCRIPTION_SIZE = 80;

	/**
	 * Maximum size of the JNL_MSGID column.
	 */
	public static final int JNL_TBL_MSGID_SIZE = 48;

	/**
	 * Maximum size of the JNL_JNLRESULT column.
	 */
	public static final int JNL_TBL_JNLRESULT_SIZE = 30;

	/**
	 * Value for the JNL_DATATYPE column. Indicates the user "signed on" or
	 * logged in.
	 */
	public static final int JNL_DATATYPE_LOGGED_IN = 1;

	/**
	 * Value for the JNL_DATATYPE column. Indicates the user but not necessarily
	 * the customer "signed off" or logged out.
	 */
	public static final int JNL_DATATYPE_LOGGED_OUT = 2;

	/**
	 * Value for the JNL_DATATYPE column. Marks the beginning of a session in
	 * the context of a particular customer.
	 */
	public static final int JNL_DATATYPE_CUSTOMER_SESSION_BEGIN = 3;

	/**
	 * Value for the JNL_DATATYPE column. Marks the end of a session in the
	 * context of a particular customer.
	 */
	public static final int JNL_DATATYPE_CUSTOMER_SESSION_END = 4;

	/**
	 * Value for the JNL_DATATYPE column. Indicates a transaction.
	 */
	public static final int JNL_DATATYPE_TRANSACTION = 5;

	/**
	 * Value for JNL_STATUS column. Indicates the event or entry was successful.
	 */
	public static final int JNL_STATUS_COMPLETED = 1;

	/**
	 * Value for JNL_STATUS column. Indicates an attempt to publish the event
	 * was unsuccessful (at the time of journaling at least) and needs to be
	 * sent again.
	 */
	public static final int JNL_STATUS_PENDING = 2;

	/**
	 * Value for JNL_STATUS column. Indicates an attempt to publish the event
	 * was unsuccessful and has been resubmitted.
	 */
	public static final int JNL_STATUS_RESUBMITTED = 3;

	/**
	 * Value for JNL_STATUS column. Indicates the event was explicitly cancelled
	 * by either the user or by the system (e.g. failed multi-step transaction).
	 * The constant value is 4.
	 */
	public static final int JNL_STATUS_CANCELLED = 4;

	/**
	 * Value for the JNL_STATUS column. Indicates the event was not handled
	 * properly due to an unexpected internal error.
	 * The constant value is 9.
	 */
	public static final int JNL_STATUS_ERROR = 9;

	/**
	 * The internal system ID of this journal entry.
	 * <p>
	 * [JNL_JNLID]
	 */
	private int jnlid;

	/**
	 * The user (customer) represented by this journal entry.
	 * Value is truncated to fit the column size.
	 * <p>
	 * [JNL_USERID]
	 */
	private String userid;

	/**
	 * The time the journaled event took place.
	 * <p>
	 * [JNL_TIMESTAMP]
	 */
	private long tstamp;

	/**
	 * Indicates the type of data and describes how to interpret that data.
	 * <p>
	 * [JNL_DATATYPE]
	 */
	private int datatype;

	/**
	 * User (customer) data associated with this entry that's limited to some
	 * maximum number of characters. Value is truncated to fit the column size.
	 * <p>
	 * [JNL_DATATEXT]
	 */
	private String datatext;

	/**
	 * Serialized data associated with this entry.
	 * <p>
	 * [JNL_DATAOBJECT]
	 */
	private Serializable dataobject;

	/**
	 * User or system description of the entry. Value is truncated to fit the
	 * column size.
	 * <p>
	 * [JNL_DESCRIPTION]
	 */
	private String description;

	/**
	 * Message identification associated with this entry. Value is truncated
	 * to fit the column size.
	 * <p>
	 * [JNL_MSGID]
	 */
	private String msgid;

	/**
	 * A status value for this journal entry.
	 * <p>
	 * [JNL_STATUS]
	 */
	private int jnlstatus;

	/**
	 * Any return code, failure indicator, or error associated with the
	 * processing of this entry's data. Value is truncated to fit the column
	 * size.
	 * <p>
	 * [JNL_JNLRESULT]
	 */
	private String jnlresult;

	/**
	 * Get the entry ID.
	 * <p>
	 * [JNL_JNLID]
	 * @return int
	 */
	public int getJnlid() {
		// Stays 0 until setJnlid is called, because nothing in this class assigns an ID on its
		// own.
		return jnlid;
	}

	/**
	 * Set the entry ID.
	 * @param id The entry ID
	 */
	public void setJnlid(int id) {
		this.jnlid = id;
	}

	/**
	 * Get the ID of the user or customer associated with the journal entry.
	 * <p>
	 * [JNL_USERID]
	 * @return java.lang.String
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * Set the user or customer ID associated with the journal entry. The
	 * value is trimmed and truncated to the column size limit if necessary.
	 * @param value java.lang.String
	 */
	public void setUserid(String value) {
		// Trimming happens before the length check, so "  alice  " is stored as "alice", a
		// 20-character ID keeps only its first 16 characters, and null stays null.
		userid = truncate(value, JNL_TBL_USERID_SIZE);
	}

	/**
	 * Get the date and time the event took place, in milliseconds since 1970.
	 * <p>
	 * [JNL_TIMESTAMP]
	 * @return the date and time represented as a long primitive
	 */
	public long getTstamp() {
		// Returns 0 if setTstamp was never called, which is the epoch instant itself rather than a
		// separate marker for unset.
		return tstamp;
	}

	/**
	 * Set the date and time the event took place, in milliseconds since 1970.
	 * @param time The date and time represented as a long primitive.
	 */
	public void setTstamp(long time) {
		// No conversion is applied, so the caller must already pass epoch milliseconds, for
		// example a value from System.currentTimeMillis().
		this.tstamp = time;
	}

	/**
	 * Get the type of data, which describes how to interpret that data.
	 * <p>
	 * [JNL_DATATYPE]
	 * @return int
	 */
	public int getDatatype() {
		return datatype;
	}

	/**
	 * Set the type of data, which describes how to interpret that data.
	 * @param value int
	 */
	public void setDatatype(int value) {
		// Any int is accepted, because the JNL_DATATYPE_ constants 1 to 5 are not enforced, and
		// the default 0 matches none of them.
		this.datatype = value;
	}

	/**
	 * Get user (customer) data associated with this entry that's limited to
	 * the maximum number of characters allowed.
	 * <p>
	 * [JNL_DATATEXT]
	 * @return java.lang.String. If null then the data has not been set.
	 */
	public String getDatatext() {
		return datatext;
	}

	/**
	 * Set user (customer) data associated with this entry that's limited to
	 * some maximum number of characters. Value will be truncated if necessary.
	 * @param value java.lang.String.
	 */
	public void setDatatext(String value) {
		// A 50-character text is cut to its first 40 characters after trimming, and an all-blank
		// value becomes an empty string rather than null.
		datatext = truncate(value, JNL_TBL_DATATEXT_SIZE);
	}

	/**
	 * Get the serialized data associated with this entry.
	 * <p>
	 * [JNL_DATAOBJECT]
	 * @return java.io.Serializable. If null then the data has not been set.
	 */
	public Serializable getDataobject() {
		return dataobject;
	}

	/**
	 * Set the serialized data associated with this entry.
	 * @param data Serializable object.
	 */
	public void setDataobject(Serializable data) {
		// The reference is stored without copying or a size check, so JNL_TBL_DATAOBJECT_SIZE is
		// not applied here, and later changes to the passed object show through getDataobject.
		this.dataobject = data;
	}

	/**
	 * Get user or system description of the entry. Value has a length limit.
	 * <p>
	 * [JNL_DESCRIPTION]
	 * @return java.lang.String The description. Null if not set.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set the user or system description of the entry. Maximum length is 80
	 * characters. Value will be truncated if necessary.
	 * @param value java.lang.String
	 */
	public void setDescription(String value) {
		// Leading and trailing spaces are removed first, so only the inner text counts toward the
		// 80-character limit.
		description = truncate(value, JNL_TBL_DESCRIPTION_SIZE);
	}

	/**
	 * Get the message identification associated with this entry.
	 * <p>
	 * [JNL_MSGID]
	 * @return java.lang.String. Null if not set.
	 */
	public String getMsgid() {
		return msgid;
	}

	/**
	 * Set the message identification associated with this entry. Maximum
	 * length is 48 characters. Value will be truncated if necessary.
	 * @param value java.lang.String
	 */
	public void setMsgid(String value) {
		// For a 60-character ID the stored value is its first 48 characters after trimming.
		msgid = truncate(value, JNL_TBL_MSGID_SIZE);
	}

	/**
	 * Get the status value for this journal entry. Default is 0.
	 * <p>
	 * [JNL_STATUS]
	 * @return int
	 */
	public int getJnlstatus() {
		return jnlstatus;
	}

	/**
	 * Set the status value for this journal entry.
	 * @param value int
	 */
	public void setJnlstatus(int value) {
		// Accepts any int, because the JNL_STATUS_ constants 1 to 4 and 9 are conventions only,
		// and the default 0 is none of them.
		this.jnlstatus = value;
	}

	/**
	 * Get any return code, failure indicator, or error associated with the
	 * processing of this entry's data. Value has a size limit.
	 * <p>
	 * [JNL_JNLRESULT]
	 * @return java.lang.String. If null, no result is set.
	 */
	public String getJnlresult() {
		return jnlresult;
	}

	/**
	 * Set any return code, failure indicator, or error associated with the
	 * processing of this entry's data. Maximum size is 30 characters. Value
	 * will be truncated if necessary.
	 * @param value java.lang.String
	 */
	public void setJnlresult(String value) {
		// For a 35-character error text the stored value is its first 30 characters after
		// trimming.
		jnlresult = truncate(value, JNL_TBL_JNLRESULT_SIZE);
	}

	/**
	 * Returns a trimmed and, if necessary, truncated value.
	 * @param value String the value to be truncated to fit column size.
	 * @param length the length of the column
	 * @return String trimmed and truncated to "length" if necessary; null if
	 * the given value is null.
	 */
	public static String truncate(String value, int length) {

		// If no value, do nothing.
		if ((value != null)) {
			// Trimming before measuring keeps surrounding whitespace from using up column space;
			// with value "  abc  " and length 2, the value trims to "abc" and is then cut to "ab".
			value = value.trim();
			if ((value != null) && (value.length() > length)) {
				// substring(0, length) keeps the first length characters, so a length of 0 yields
				// an empty string and a negative length would throw
				// StringIndexOutOfBoundsException, which is why callers pass the positive column
				// sizes.
				value = value.substring(0, length);
			}
		}
		// Null input comes back as null, so an unset field stays null rather than becoming an
		// empty string.
		return value;
	}
}
