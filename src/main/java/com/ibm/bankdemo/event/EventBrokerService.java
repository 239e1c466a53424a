package com.ibm.bankdemo.event;

import java.util.Set;

public interface EventBrokerService {
	public static final String SERVICE_PID = "bankdemo_eventbroker";

	/**
	 * subscribe to multiple topics
	 * @param ces the subscribber
	 * @param ids the event type and id of events to be handled
	 */
	public void subscribeToTopicList(EventSubscriber ces, int[] ids);

	/**
	 * unsubscribe from multiple topics
	 * @param ces the subscribber
	 * @param ids the event type and id of events to be handled
	 */
	public void unsubscribeToTopicList(EventSubscriber ces, int[] ids);
	
	/**
	 * subscribe to an event of some topic
	 * @param ces the subscribber
	 * @param id the event type and id of events to be handled
	 */
	public void subscribeToTopic(EventSubscriber ces, int id);
	
	/**
	 * unsubscribe to an event of some topic
	 * @param ces the subscribber
	 * @param id the event type and id of events to be handled
	 */
	public void unsubscribeToTopic(EventSubscriber ces, int id);
	
	/**
	 * return the current topic list
	 * @return Set topic list
	 */
	public Set getTopicList();
	
	/**
	 * broadcast event to all subscribed parties currently
	 * @param event the event to broadcast
	 * @param topic the topic the event belongs to
	 */
	public void broadcastEventToSubscribers(Object event, int topic);
	
	
}
