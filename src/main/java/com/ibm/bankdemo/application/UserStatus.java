/*
 * Shows the logged-in teller's user id with an icon in the window's status area. The single
 * instance subscribes to the login and logout topics. A login event stores the UserObject and sets
 * the label to the user id followed by " (teller)", for example "abc (teller)". A logout event
 * clears the user, the text and the image. fill creates the label and redraws any user already
 * stored.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class UserStatus extends ContributionItem implements EventSubscriber {
	public static final String CONTRIBUTION_ID= "USER_STATUS";
	/** User topics: 1 is login, 2 is logout */
	private static int[] topics = {OFNTopics.USER_LOGGED_IN, OFNTopics.USER_LOGGED_OUT};
	private static UserStatus instance = null;
	private RcpApplicationPlugin plugin = RcpApplicationPlugin.getDefault();
	private EventBrokerService eventService;
	private Composite parent;
	private CLabel userNameWidget;
	private Image userImage;
	private UserObject user;

	private UserStatus(String id) {
		super(id);
		
		if ( (eventService = plugin.getEventService()) != null ) {
			eventService.subscribeToTopicList(this, topics);
		}				 
	}
	
	/**
	 * Creates the one instance with CONTRIBUTION_ID on the first call; both branches return the
	 * same object.
	 */
	public static UserStatus getUserStatus(){		
		if (instance == null)
		{
			instance = new UserStatus(CONTRIBUTION_ID);
		} else
		{
			return instance;
		}
		return instance;
	}
	
	public void fill(Composite parent) {
		this.parent = parent;
		userNameWidget = new CLabel(parent, SWT.NONE);
		userImage = Utils.getImageRegistry().get("USER");

		// A user stored by an earlier login event is shown immediately, so the label is correct
		// even when login came before the window was filled.
		if(user != null){
			userNameWidget.setText(new StringBuffer().append(user.getUserid()).append(" (teller)").toString());
			userNameWidget.setImage(userImage);
			parent.layout(true);

		}
		setVisible(true);
		parent.layout(true);
	}
	
	/**
	 * Called at the window disposal time to allow the contribution item
	 * to do any the cleanup.
	 */
	public void dispose() {
		
	}

	/**
	 * Widgets are changed here directly, without routing through Display, and the label is created
	 * in fill. So events must arrive on the UI thread and after fill has run. Topic numbers other
	 * than 1 and 2 are ignored.
	 */
	public void handleSubscriptionEvent(Object data, int type) {
		if(type == OFNTopics.USER_LOGGED_IN){
			user = (UserObject)data;
			userNameWidget.setText(new StringBuffer().append(user.getUserid()).append(" (teller)").toString());
			userNameWidget.setImage(userImage);
			parent.layout(true);

		}else if(type == OFNTopics.USER_LOGGED_OUT){
			user = null;
			userNameWidget.setText("");
			userNameWidget.setImage(null);
			parent.layout(true);
		}
	}

}
