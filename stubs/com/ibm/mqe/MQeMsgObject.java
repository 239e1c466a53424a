/*
 * Stand-in for MQe's com.ibm.mqe.MQeMsgObject: a message is a set of fields.
 */
package com.ibm.mqe;

public class MQeMsgObject extends MQeFields {
}
