/*
 * Stand-in for MQe's com.ibm.mqe.MQeQueueManagerRule: the base of a queue manager's rule class
 * (PlatformMQeQueueManagerRule adds nothing to it).
 */
package com.ibm.mqe;

public class MQeQueueManagerRule {
}
