/*
 * Stand-in for MQe's com.ibm.mqe.adapters.MQeTcpipHttpAdapter. The project only names this class
 * (Class.forName(...).getName()) in listener settings and connection requests.
 */
package com.ibm.mqe.adapters;

public class MQeTcpipHttpAdapter {
}
