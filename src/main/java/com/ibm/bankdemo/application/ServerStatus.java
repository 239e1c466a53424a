/*
 * Shows server connectivity as an icon, text and tooltip in the window's status area, and keeps
 * the display current from events. The constructor reads the initial state and server URL from
 * ServerStatusMonitor and subscribes to the connectivity topics on the plugin's event broker. fill
 * creates the label and draws it. After that, each event sets isServerOnline on the broker's
 * calling thread and uses Display.syncExec to run showServerStatus on the UI thread. One shared
 * instance is handed out by getServerStatus, so there is a single label and a single subscription.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.serverstatus.ServerStatusMonitor;

import java.net.URL;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * This class draws an icon representing the connectivity status
 * to the server in the status bar of the window. If the server is not available,
 * this will be represented by an icon in the window.
 *
 **/
public class ServerStatus extends ContributionItem implements Runnable,EventSubscriber
{
	
	// ------------------------------------------------------------
    // Static Variables
    // ------------------------------------------------------------
	
	/** Reference to the singleton instance of this class */
	private static ServerStatus instance; 
	
	/** The unique id for this component */
	public static final String CONTRIBUTION_ID= "SERVER_STATUS";
	
	// ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------
	
	/** The parent composite passed into the fill method. */
	private Composite parent;
	
	/** This class is manager for this Eclipse plugin */
	private RcpApplicationPlugin plugin;
	
	/** The connectivity to the server is monitored by this class */
	private ServerStatusMonitor monitor;
	
	/** Instance of the event broker used for this plugin */
	private EventBrokerService eventService;
	
	/** true if the server can be reached; false otherwise */
	private boolean isServerOnline;
	
	/** Label used to draw the status icon, and related messages */
	private CLabel statusLabel;
	
	/** Image representing connectivity status to be up */
	private Image imgOnline = Utils.getImageRegistry().get("Online");
	
	/** Image representing connectivity status to be down */
	private Image imgOffline = Utils.getImageRegistry().get("Offline");
	
	/** Status text when the server cannot be reached */
	private final String DOWN_MESSAGE = "Offline";
	
	/** Status text when the server can be reached */
	private final String UP_MESSAGE = "Online";
	
	/** Tooltip text when the server can be reached */
	private String upTooltip;
	
	/** Tooltip text when the server cannot be reached */
	private String downTooltip;
	
	/** Connectivity topics: 9 is server offline, 10 is server online */
	private int[] topics = {OFNTopics.WENT_OFFLINE, OFNTopics.WENT_ONLINE};


	
	// ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------
	
	/**
	 * ContributionItem constructor
	 * @param id The id for this server status
	 */
	public ServerStatus(String id) {
		// The id passed to ContributionItem is what a contribution manager uses to identify this
		// item; getServerStatus supplies CONTRIBUTION_ID.
		super(id);

		// Save plugin instance
		plugin = RcpApplicationPlugin.getDefault();

		// Get connectivity status
		monitor = ServerStatusMonitor.getServerStatusMonitor();
		// The initial state comes from a direct query, so the label is correct on first fill,
		// before any event arrives. From then on isServerOnline is changed only by
		// handleSubscriptionEvent: topic 10 sets it true and topic 9 sets it false.
		isServerOnline = monitor.isServerAvailable();

		// Prepare up and down tooltips
		URL serverURL = monitor.getServerURL();
		// Both tooltips are built once from the monitor's URL, as the URL text followed by "
		// available" or " not available". They are not rebuilt afterwards, so a later change of
		// server URL does not reach the tooltip.
		upTooltip = new StringBuffer().append(serverURL.toString()).append(" available").toString();
		downTooltip = new StringBuffer().append(serverURL.toString()).append(" not available").toString();
		
		// Subscribe to topics - i.e., subscribe to connectivity events
		if ( (eventService = plugin.getEventService()) != null ) {
			// If the plugin has no event service, no subscription is made and the label keeps
			// showing the state read here.
			eventService.subscribeToTopicList(this, topics);
		}

	}

	
	// ------------------------------------------------------------
    // Static Methods
    // ------------------------------------------------------------
	
	/**
	 * Singleton 
	 * 
	 * @return The singleton instance of the server status.
	 */	 
	public static ServerStatus getServerStatus()
	{		 
		 // Through this method the instance is created on the first call and the same object is
		 // returned on every later call, so the topic subscription is made once.
		 if (instance == null)
		 {
			 instance = new ServerStatus(CONTRIBUTION_ID);
			 return instance;
		} else
		{
			return instance;
		}

	 }

	
	// ------------------------------------------------------------
    // Methods Invoked by Window
    // ------------------------------------------------------------
	
	/**
	 * Called at the window creation time to populate the contribution item.
	 */
	public void fill(Composite parent) {
				
		// Save the parent composite for later - layout calls.
		this.parent = parent;
		// Create a label for displaying the connectivity as text and image
		statusLabel = new CLabel(parent, SWT.SHADOW_NONE);
		// Show the connectivity status
		showServerStatus();
	}
	
	/**
	 * Called at the window disposal time to allow the contribution item
	 * to do any the cleanup.
	 */
	public void dispose() {
		
		// Do nothing

	}
	
	
	// ------------------------------------------------------------
	// Presentation Methods
	// ------------------------------------------------------------
	
	/**
	 * Draws the appropriate status icon and associated up/down messages.
	 * If server is online, displays message "Online" with the online
	 * icon next to it. If server is offline, displays message "Offline"
	 * with the offline icon next to it.
	 * 
	 * These messages and icons are displayed in the statusLabel, contained
	 * in the parent window.
	 */
    private void showServerStatus(){
    
    	// If server is up, draw online icon in status bar
    	if ( isServerOnline ) {
    		// Set symbol to online image
    		statusLabel.setImage(imgOnline);
    		// Set status bar message for up
    		statusLabel.setText(UP_MESSAGE);
    		// Set tooltip message for up
    		statusLabel.setToolTipText(upTooltip);
    		// Show message and icon in window
    		parent.layout(true);

    		// If server is down, draw offline icon in status bar
    	} else {
    		// Set symbol to offline image
    		statusLabel.setImage(imgOffline);
    		// Set status bar message for down
    		statusLabel.setText(DOWN_MESSAGE);
    		// Set tooltip message for down
    		statusLabel.setToolTipText(downTooltip);
    		// Show message in the UI
    		parent.layout(true);

    	}
           	
    }

    
	// ------------------------------------------------------------
	// EventSubscriber Methods
	// ------------------------------------------------------------

	/**
	 * Invoked each time a status event occurs - an event indicating
	 * whether the server is up or down. Routes processing to the
	 * Display thread since it needs to update the UI, and the UI can 
	 * only be manipulated on the Display thread.
	 */
	public void handleSubscriptionEvent(Object data, int topic) {
		
		// Show server on-line message
		if ( topic == OFNTopics.WENT_ONLINE ) {
			// Indicate the server can be reached
			isServerOnline = true;
			// Route processing to the Display thread
			Display.getDefault().syncExec(this);

		// Show server off-line message
		} else if ( topic == OFNTopics.WENT_OFFLINE ) {
			// Indicate the server cannot be reached
			isServerOnline = false;
			// Route processing to the Display thread
			Display.getDefault().syncExec(this);
		} 
	
	}

	/**
	 * Modify status message and icon to indicate if the server
	 * can be reached. This method must be called from the Display thread,
	 * since it modifies the SWT layout.
	 */
	public void run() {
		// Nothing is drawn when the label has not been created yet or has been disposed with
		// its window; the current flag is shown the next time fill runs.
		if (statusLabel == null || statusLabel.isDisposed()) {
			return;
		}
		// showServerStatus uses statusLabel and parent, which are set in fill, so fill must run
		// before any connectivity event is drawn. syncExec blocks the broker's thread until this
		// finishes, so the flag value drawn is the one just set. Topics other than 9 and 10 change
		// nothing and trigger no redraw.
		this.showServerStatus();
	}
	
}
