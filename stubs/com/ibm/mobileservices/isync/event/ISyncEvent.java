/*
 * Stand-in for ISync's com.ibm.mobileservices.isync.event.ISyncEvent: what a sync driver reports to
 * its listener, a type and a code.
 */
package com.ibm.mobileservices.isync.event;

public interface ISyncEvent {

	public int getEventType();

	public int getEventCode();
}
