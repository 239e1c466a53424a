/*
 * Shows a transfer form and keeps its source and target account details in step with
 * account-response events. The constructor subscribes the view to both topics, and dispose
 * unsubscribes the same array, so the two stay matched. createPartControl builds the layout,
 * titles the form and prefills the source account from the current customer string. Later events
 * replace the source or target details through handleSubscriptionEvent.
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

public class ViewTransfer extends AccountTransaction {
	// Account responses for the source (5) and the target (6) account
	private int topics[] = new int[]{OFNTopics.ACCOUNT_CHANGED,
	                                 OFNTopics.TRANSFER_ACCOUNT};
	
	public static final String ID_VIEW	= "com.ibm.bankdemo.application.view.ViewTransfer";
	
	public ViewTransfer() {
		// Transfer mode
		super(3);
		
		EventBrokerService eventBrokerService = plugin.getEventService();
		
		if(eventBrokerService != null)
		    eventBrokerService.subscribeToTopicList(this, topics);
	}

	public void createPartControl(Composite parent) {
		Canvas base = new Canvas(parent, SWT.NONE);
		
	    GridData gd  = new GridData(GridData.FILL_BOTH);
	    gd.horizontalAlignment = GridData.FILL;
	    
		// A one-column grid with no margins or spacing stacks the banner directly above the form.
		GridLayout gl = new GridLayout(1, false);
		gl.marginHeight = 0;
		gl.marginWidth = 0;
		gl.verticalSpacing = 0;
		base.setLayout(gl);
		
		base.setLayoutData(gd);
		base.setVisible(true);
		
		// The banner is created before the form, so it takes the first grid row.
		plugin.createBanner(base);
		
		initiateForm(base);
		
		form.setText("Transfer");
		
		generateWidget();
				
        // Auto suggestion
        plugin = RcpApplicationPlugin.getDefault();
        // The customer string is split on ';' and its second field is used as an account id: for
        // "x;12" the view looks up account "12", while a value with no ';' prefills nothing.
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
                // Lookup failures are only printed, and the form stays as generated.
                System.out.println("RemoteException:  " + e.getMessage());
            } catch (Exception e) {
                System.out.println("Exception:  " + e.getMessage());
            }
        }
        
        IStatusLineManager manager = getViewSite().getActionBars().getStatusLineManager();
        manager.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());
        manager.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
    }

	/**
	 * Topics other than the two subscribed ones are ignored. A null message, a missing service or
	 * a RemoteException still passes null to the setter.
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
		
		case OFNTopics.TRANSFER_ACCOUNT: {
			AccountInfo account = null;

			if(message != null) {
				plugin.getCorebank_SEI();
				Corebank_SEI dataService = plugin.getCorebank_SEI();

				if (dataService != null) {
					try {

						account = dataService.getAccount((String)message);						
					} catch (RemoteException e) {
						System.out.println("Remote Exception.");
					}
				}
			}

			// Target details go to setAccountInfo2, keeping them apart from the source details set
			// under topic 5.
			setAccountInfo2(account);
			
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
