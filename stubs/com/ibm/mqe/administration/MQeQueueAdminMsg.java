/*
 * Stand-in for MQe's com.ibm.mqe.administration.MQeQueueAdminMsg: a request to administer
 * a local queue (queue manager name, queue name) as fields.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;

public class MQeQueueAdminMsg extends MQeAdminMsg {

	public MQeQueueAdminMsg(String qmgr, String queue) {
		super(qmgr, queue);
	}

	/**
	 * Asks for the queue to be created with the given settings (null: defaults).
	 */
	public void create(MQeFields params) {
		putAction("create", params);
	}
}
