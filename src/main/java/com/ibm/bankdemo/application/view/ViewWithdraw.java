/*
 * Shows a withdraw form whose account details follow one account-response topic. The constructor
 * subscribes the view, and dispose unsubscribes the same topic array. createPartControl lays out
 * the banner and form, prefills the account from the current customer string, and adds user and
 * server status to the status line.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.OFNTopics;

import java.rmi.RemoteException;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class ViewWithdraw extends AccountTransaction {
	// Account response topic
	private int topics[] = new int[]{
			OFNTopics.ACCOUNT_CHANGED};
	
	public static final String ID_VIEW	= "com.ibm.bankdemo.application.view.ViewWithdraw";
	
	public ViewWithdraw() {
		// Withdraw mode
		super(2);
		
		EventBrokerService eventBrokerService = plugin.getEventService();
		
		if(eventBrokerService != null)
		    eventBrokerService.subscribeToTopicList(this, topics);
	}

	public void createPartControl(Composite parent) {
		Canvas base = new Canvas(parent, SWT.NONE);
		
	    GridData gd  = new GridData(GridData.FILL_BOTH);
	    gd.horizontalAlignment = GridData.FILL;
	    
		// Zero margins and spacing in a single column put the banner and form flush against each
		// other.
		GridLayout gl = new GridLayout(1, false);
		gl.marginHeight = 0;
		gl.marginWidth = 0;
		gl.verticalSpacing = 0;
		base.setLayout(gl);
		
		base.setLayoutData(gd);
		base.setVisible(true);
		
		plugin.createBanner(base);
		
		initiateForm(base);
		
		form.setText("Withdraw");
		
		generateWidget();
		
        // Auto suggestion
        plugin = RcpApplicationPlugin.getDefault();
        // Only the second ';'-separated field of the customer string is looked up: for "x;12" that
        // is account "12", and a string without ';' prefills nothing.
        String customer;
        AccountInfo account = null;
        if ((customer = plugin.getCustomer()) != null) {
            String str[] = customer.split(";");
            try {
                if (str.length > 1) {
                    account = plugin.getCorebank_SEI().getAccount(str[1]);
                    setAccountInfo(account);
                }
            } catch (RemoteException e) {
                System.out.println("RemoteException:  " + e.getMessage());
            } catch (Exception e) {
                // Any other failure during prefill is printed, and the form keeps its generated
                // fields.
                System.out.println("Exception:  " + e.getMessage());
            }
        }

        IStatusLineManager manager = getViewSite().getActionBars().getStatusLineManager();
        manager.appendToGroup("BEGIN_GROUP",    UserStatus.getUserStatus());
        manager.appendToGroup("END_GROUP",      ServerStatus.getServerStatus());
    }

	/**
	 * The message is cast to String and used as the account id. A null message, a missing service
	 * or a RemoteException leaves the account null, and that null is still handed to
	 * setAccountInfo.
	 */
	public void handleSubscriptionEvent(Object message, int topic) {
		switch(topic) {
		case OFNTopics.ACCOUNT_CHANGED: {
			AccountInfo account = null;

			if(message != null) {
				Corebank_SEI dataService = plugin.getCorebank_SEI();

				if (dataService != null) {
					try {
						account = dataService.getAccount((String)message);
					} catch (RemoteException e) {
						System.out.println("Remote Exception.");
					}
				}
			}

			setAccountInfo(account);

			break;
		}
		}
	}
	
	public void dispose() {
		EventBrokerService eventBrokerService = plugin.getEventService();
		
		if(eventBrokerService != null) {
		    eventBrokerService.unsubscribeToTopicList(this, topics);
		}
		super.dispose();
	}
}
