/*
 * Stand-in for MQe's com.ibm.mqe.administration.MQeAdminQueueAdminMsg: a request to administer a
 * queue manager's admin queue (queue manager name, queue name) as fields.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQeAdminMsg;

public class MQeAdminQueueAdminMsg extends MQeAdminMsg {

	public MQeAdminQueueAdminMsg(String qmgr, String queue) {
		super(qmgr, queue);
	}

	/**
	 * Asks for the queue to be reachable under another name as well.
	 */
	public void addAlias(String alias) {
		putAscii("addAlias", alias);
	}
}
