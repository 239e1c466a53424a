/*
 * Stand-in for the MQe (WebSphere MQ Everyplace) utility class com.ibm.mqe.MQe: only uniqueValue,
 * which the project uses to tag an admin request so its reply can be matched.
 */
package com.ibm.mqe;

public class MQe {

	private static long lastValue;

	/**
	 * A value never returned before in this JVM: the current time in milliseconds, or one more
	 * than the last value when the clock has not moved on.
	 */
	public static synchronized long uniqueValue() {
		long value = System.currentTimeMillis();
		if (value <= lastValue)
			value = lastValue + 1;
		lastValue = value;
		return value;
	}
}
