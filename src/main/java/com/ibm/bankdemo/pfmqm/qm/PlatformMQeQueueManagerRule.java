package com.ibm.bankdemo.pfmqm.qm;

import com.ibm.mqe.MQeQueueManagerRule;

/**
 * Queue manager definition rule for the platform queue manager. It adds
 * nothing to the behaviour inherited from MQeQueueManagerRule.
 */

public class PlatformMQeQueueManagerRule extends MQeQueueManagerRule {
}
