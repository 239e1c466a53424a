/*
 * Stand-in for MQe's com.ibm.mqe.communications.MQeChannel. The project only names this class
 * (Class.forName(...).getName()) in a connection request.
 */
package com.ibm.mqe.communications;

public class MQeChannel {
}
