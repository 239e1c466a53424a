package com.ibm.bankdemo.event;

/**
 *
 * Used to notify other parties of changes (MVC)
 * 
 * Extended for use by OFN.
 *
 *
 **/
public interface EventSubscriber {
	
	/**
	 * event id
	 **/
	public void handleSubscriptionEvent(Object event, int eventId);

}
