/*
 * Stand-in for MQe's com.ibm.mqe.MQeProperties: string settings for a communications listener.
 */
package com.ibm.mqe;

import java.util.Properties;

public class MQeProperties extends Properties {
}
