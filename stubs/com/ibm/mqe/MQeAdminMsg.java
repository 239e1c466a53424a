/*
 * Stand-in for MQe's com.ibm.mqe.MQeAdminMsg: an administration request (or its reply) as fields.
 * The request names the queue manager that owns the resource and the resource; each requested
 * action is a field named after the action. The reply carries a return code (0 = done) and a
 * reason.
 */
package com.ibm.mqe;

public class MQeAdminMsg extends MQeMsgObject {

	public static final String QMGR = "admin.qmgr";
	public static final String NAME = "admin.name";
	public static final String RC = "admin.rc";
	public static final String REASON = "admin.reason";

	public MQeAdminMsg(String qmgr, String name) {
		putAscii(QMGR, qmgr);
		putAscii(NAME, name);
	}

	/**
	 * Records an action with its parameters; null parameters mean the defaults.
	 */
	protected void putAction(String action, MQeFields params) {
		putFields(action, params);
	}

	public int getRC() {
		return getInt(RC);
	}

	public String getReason() {
		return getAscii(REASON);
	}
}
