/*
 * Provides the deposit view: it builds a banner and a "Deposit" form, fills the form with the
 * account of the current customer, and keeps it in step with account events. The view subscribes
 * to the account topic when constructed and unsubscribes in dispose. Each event payload is looked
 * up as an account id on the core bank service and passed to setAccountInfo.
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class ViewDeposit extends AccountTransaction
{

  public static final String ID_VIEW = "com.ibm.bankdemo.application.view.ViewDeposit";
  /**
   * The same array is used to subscribe and to unsubscribe, so both calls name the same topics.
   */
  private int[] topics = { OFNTopics.ACCOUNT_CHANGED };

	/**
	 * implement the view performed when a deposit is to be initiaded
	 */
	public ViewDeposit()
	{
    super(1);

    EventBrokerService eventService = this.plugin.getEventService();

    if (eventService != null)
				//subscribes this view to the account topics
      eventService.subscribeToTopicList(this, this.topics);
  }

	/**
	 * creates the composite view based on the selected account
	 */
	public void createPartControl(Composite parent)
	{
    Canvas canvas = new Canvas(parent, 0);
		GridLayout layout = new GridLayout(1, false);
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    layout.verticalSpacing = 0;
    GridData gData = new GridData(1808);

    gData.horizontalAlignment = 4;
    canvas.setLayout(layout);
    canvas.setLayoutData(gData);

    canvas.setVisible(true);

    this.plugin.createBanner(canvas);

			//creates the cash deposit form
    initiateForm(canvas);
    // The form is titled only after initiateForm has run on the canvas, and its widgets are
    // generated after that.
    this.form.setText("Deposit");

    generateWidget();

    this.plugin = RcpApplicationPlugin.getDefault();
    String sAccount;
    if ((sAccount = this.plugin.getCustomer()) != null)
      {
      // the account id is the second ";"-separated field
      String[] sFields = sAccount.split(";");
      // A customer string of "X;1234" yields the account id "1234"; with no second field, no
      // account is loaded.
      if (sFields.length > 1) {
        try { setAccountInfo(this.plugin.getCorebank_SEI().getAccount(sFields[1]));
        }
        catch (RemoteException e)
        {
          // Lookup failures are only printed, which leaves the form without account details.
          System.out.println("RemoteException:  " + e.getMessage());
        } catch (Exception e) {
          System.out.println("Exception:  " + e.getMessage());
        }
      }
    }

    IStatusLineManager sMgr = getViewSite().getActionBars().getStatusLineManager();

    sMgr.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());

    sMgr.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
  }

  public void handleSubscriptionEvent(Object payload, int topic)
  {
    switch (topic)
    {
    case OFNTopics.ACCOUNT_CHANGED:
      AccountInfo accountInfo = null;

      // A null payload, a missing service or a remote failure all end in setAccountInfo(null).
      if (payload != null) {
        Corebank_SEI cbBean = this.plugin.getCorebank_SEI();

        if (cbBean != null)
          try
          {
            // The payload is expected to be the account id as a String.
            accountInfo = cbBean.getAccount((String)payload);
          }
          catch (RemoteException e)
          {
            System.out.println("Remote Exception.");
          }
      }

      setAccountInfo(accountInfo);

      break;
    }
  }

  public void dispose()
  {
    EventBrokerService eventService = this.plugin.getEventService();

    if (eventService != null)
				//unsubscribes this view from the account topics
      eventService.unsubscribeToTopicList(this, this.topics);
    super.dispose();
  }
}
