/*
 * Stand-in for MQe's com.ibm.mqe.administration.MQeConnectionAdminMsg: a request to the local
 * queue manager to define a connection to the named queue manager, as fields.
 */
package com.ibm.mqe.administration;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;

public class MQeConnectionAdminMsg extends MQeAdminMsg {

	public MQeConnectionAdminMsg(String target) {
		super(null, target);
	}

	/**
	 * Asks for the connection to be created. route is either "adapter class:address" or the name
	 * of a queue manager to go through; channel is the channel class name. The callers pass null
	 * for the other three, which are kept as given.
	 */
	public void create(String route, String arg2, String arg3, String channel, String arg5) {
		MQeFields params = new MQeFields();
		params.putAscii("route", route);
		params.putAscii("arg2", arg2);
		params.putAscii("arg3", arg3);
		params.putAscii("channel", channel);
		params.putAscii("arg5", arg5);
		putAction("create", params);
	}
}
