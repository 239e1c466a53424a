package com.ibm.bankdemo.event;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Set;

public class EventBrokerServiceImpl implements EventBrokerService {
 	private Hashtable topics = new Hashtable();
 	
	private static Integer[] OFNTopicIDs = new Integer[OFNTopics.TOPICS_MAX + 1];
	
	/**
	 * only create the Integer ID's instances once to avoid JVM collection
	 */
	public EventBrokerServiceImpl() {
		for (int i=OFNTopics.USER_LOGGED_IN; i <= OFNTopics.TOPICS_MAX; i++) {
			OFNTopicIDs[i] = new Integer(i);	
		}
	}
	
	
	/**
	 * subscribe the subscriber to this topic
	 **/
	public void subscribeToTopic(EventSubscriber subscriber, int topic) {
		Integer topicId;

		// optimize get the topic ids to not cause lots of Java memory objects that constantly need to be collected, just a few
		if (topic > 0 && topic <= OFNTopics.TOPICS_MAX)
			topicId = OFNTopicIDs[topic];
		else
			topicId = new Integer(topic);
		
		ArrayList controllerSubscribers;
		
		if ((controllerSubscribers = (ArrayList) topics.get(topicId)) != null) {
			if (!controllerSubscribers.contains(subscriber)) {
				controllerSubscribers.add(subscriber);
			}
		} else {
			controllerSubscribers = new ArrayList();
			controllerSubscribers.add(subscriber);
			topics.put(topicId,controllerSubscribers);
		}
	}
	
	/**
	 * optimize the passthrough
	 **/
	public void subscribeToTopicList(EventSubscriber subscriber, int[] topicList) {
		Integer topicId;
		ArrayList controllerSubscribers;
		
		for (int i=0; i < topicList.length; i++) {
			
			// optimize get the topic ids to not cause lots of Java memory objects that constantly need to be collected, just a few
			if (topicList[i] > 0 && topicList[i] <= OFNTopics.TOPICS_MAX)
				topicId = OFNTopicIDs[topicList[i]];
			else
				topicId = new Integer(topicList[i]);
			
			if ((controllerSubscribers = (ArrayList) topics.get(topicId)) != null) {
				if (!controllerSubscribers.contains(subscriber)) {
					controllerSubscribers.add(subscriber);
				}
			} else {
				controllerSubscribers = new ArrayList();
				controllerSubscribers.add(subscriber);
				topics.put(topicId,controllerSubscribers);
			}
		}
	
	}
	
	public Set getTopicList() {
		return topics.keySet();
	}
	
	/**
	 * unsubscribe the subscriber to this topic
	 **/
	public void unsubscribeToTopic(EventSubscriber subscriber, int topic) {
		ArrayList controllerSubscribers;
		
		// optimize get the topic ids to not cause lots of Java memory objects that constantly need to be collected, just a few
		Integer topicId;
		
		if (topic > 0 && topic <= OFNTopics.TOPICS_MAX)
			topicId = OFNTopicIDs[topic];
		else
			topicId = new Integer(topic);

		
		if ((controllerSubscribers = (ArrayList) topics.get(topicId)) != null) {
			controllerSubscribers.remove((EventSubscriber) subscriber);
		}
	}
	
	/** optimize the passthrough */
	
	public void unsubscribeToTopicList(EventSubscriber subscriber, int[] topicList) {
		Integer topicId;
		ArrayList controllerSubscribers;
		
		for (int i=0; i < topicList.length; i++) {
			
			// optimize get the topic ids to not cause lots of Java memory objects that constantly need to be collected, just a few
			if (topicList[i] > 0 && topicList[i] <= OFNTopics.TOPICS_MAX)
				topicId = OFNTopicIDs[topicList[i]];
			else
				topicId = new Integer(topicList[i]);

			
			if ((controllerSubscribers = (ArrayList) topics.get(topicId)) != null) {
				controllerSubscribers.remove(subscriber);
			}
		}
	}
	
	/**
	 * notify every subscriber of the topic about the event
	 */
	public void broadcastEventToSubscribers(Object event, int topic) {
		ArrayList controllerSubscribers;
		ListIterator li;
		
		// optimize get the topic ids to not cause lots of Java memory objects that constantly need to be collected, just a few
		Integer topicId;
		
		if (topic > 0 && topic <= OFNTopics.TOPICS_MAX)
			topicId = OFNTopicIDs[topic];
		else
			topicId = new Integer(topic);

		
		if ((controllerSubscribers = (ArrayList) topics.get(topicId)) != null) {
			for (li = new ArrayList(controllerSubscribers).listIterator();li.hasNext();) {
				EventSubscriber listeningSubscriber; 
				if ((listeningSubscriber = (EventSubscriber) li.next()) != null) {
					listeningSubscriber.handleSubscriptionEvent(event, topic);
				}
			}
		}
	}
	
}
