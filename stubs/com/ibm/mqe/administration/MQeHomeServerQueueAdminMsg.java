/*
 * Stand-in for MQe's com.ibm.mqe.administration.MQeHomeServerQueueAdminMsg: a request to administer
 * a home-server queue (queue manager name, queue name) as fields.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;

public class MQeHomeServerQueueAdminMsg extends MQeAdminMsg {

	public MQeHomeServerQueueAdminMsg(String qmgr, String queue) {
		super(qmgr, queue);
	}

	/**
	 * Asks for the queue to be created with the given settings (null: defaults).
	 */
	public void create(MQeFields params) {
		putAction("create", params);
	}
}
