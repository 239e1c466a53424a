/*
 * Stand-in for MQe's com.ibm.mqe.administration.MQeStoreAndForwardQueueAdminMsg: a request to
 * administer a store-and-forward queue (queue manager name, queue name) as fields.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;

public class MQeStoreAndForwardQueueAdminMsg extends MQeAdminMsg {

	public MQeStoreAndForwardQueueAdminMsg(String qmgr, String queue) {
		super(qmgr, queue);
	}

	/**
	 * Asks for the queue to be created with the given settings (null: defaults).
	 */
	public void create(MQeFields params) {
		putAction("create", params);
	}

	/**
	 * Asks for messages for the named queue manager to be held on this queue.
	 */
	public void addQueueManager(String qmgr) {
		putAscii("addQueueManager", qmgr);
	}
}
