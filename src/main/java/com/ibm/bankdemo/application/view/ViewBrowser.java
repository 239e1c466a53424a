/*
 * Shows a product advert web page inside a themed canvas within a workbench view. The constructor
 * derives the advert address from the core bank service's server address and records itself as the
 * shared instance. createPartControl then builds the canvas and browser, loads that address and
 * adds user and server status to the status line. refresh, reached through getDefault, retitles
 * the view and reloads the advert for a selected customer, or blanks the page when there is none.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.Theme;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.net.URL;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.part.ViewPart;

/**
 * this class contains methods of the class ViewPart
 * it is used to create the special view displaying the product advert in a browser 
 *
 */
public class ViewBrowser extends ViewPart
{

	private RcpApplicationPlugin plugin;
	/**
	 * Every constructor call overwrites this, so getDefault returns the most recently constructed
	 * view, or null before any exists.
	 */
	private static ViewBrowser instance ;

	//part of the Graphical setting given to the future GUI
	private Theme theme;
	private Rectangle rImgPanelBG;
	private Image imgPanelBG;
	/**
	 * Stays null unless the plugin has a service that reports a server address.
	 */
	private String advertURL = null;
  private Browser browser;
  public static final String ID_VIEW = "com.ibm.bankdemo.application.view.ViewBrowser";							// The view's ID

	/**
	 * basic constructor used when the view is created
	 */
	public ViewBrowser()
	{
		plugin = RcpApplicationPlugin.getDefault();
		instance = this;
		plugin = RcpApplicationPlugin.getDefault();
		theme = plugin.getTheme();
		URL advert = null;
		CorebankService service;
		if ( (service = plugin.getCorebankService()) != null)
			if ( (advert = service.getServerURL()) != null)
				if ( (advertURL = advert.toString()) != null)
				{
					// the advert page lives under the same "bankdemo" root as the server
					String[] sURLPrefix = advertURL.split("bankdemo");
					if (sURLPrefix.length > 0)
						advertURL = sURLPrefix[0] + "bankdemo/products/ViewAdvert" ;
				}
	}
	
	/**
	 * nothing is saved for this view
	 */
	public void saveState(IMemento memento)
	{		
	}

	/**
	 * builds the browser, loads the advert page and adds the user and 
	 * server status to the status line
	 */
	public void createPartControl(Composite parent)
  {
		//creation of the composite to receive the model of the current view
		browser = createBrowser(parent, getViewSite().getActionBars());
		if (advertURL != null)
			browser.setUrl(advertURL);
		browser.redraw();

    IStatusLineManager sMgr = getViewSite().getActionBars().getStatusLineManager();

    // The user status goes to the group at the start of the status line and the server status to
    // the group at its end.
    sMgr.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());

    sMgr.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
  }

	/**
	 * gives the focus to the browser
	 */
	public void setFocus()
	{
		// Focus can be requested before the browser is built or after it is disposed, so both
		// cases are skipped.
		if ( (browser != null) && (!browser.isDisposed()) )
			browser.setFocus();
	}

  /**
	 * builds the browser composite to display the webpage
	 * @param parent
	 * @param bars
	 * @return
	 */
  private Browser createBrowser(Composite parent, IActionBars bars)
  {
	  parent.setForeground(theme.clrAccountDetailFG);
	  parent.setBackground(theme.clrAccountDetailBG);

    GridLayout compositeViewAccountLayout = new GridLayout(1, false);
    GridData gDataCompositeViewAccount = new GridData(1808);

    gDataCompositeViewAccount.horizontalAlignment = 4;

    Canvas cAccountDetails = new Canvas(parent, 0);
    cAccountDetails.setVisible(true);

    GridLayout compositeGradientLayout = new GridLayout(1, false);
    GridData gDataCompositeGradient = new GridData(1808);

    gDataCompositeGradient.horizontalAlignment = 4;

    cAccountDetails.setForeground(theme.clrAccountDetailFG);
    cAccountDetails.setBackground(theme.clrAccountDetailBG);
    cAccountDetails.setLayout(compositeGradientLayout);
    cAccountDetails.setLayoutData(gDataCompositeGradient);
    // The paint listener is installed only when the theme supplies a background image, and the
    // image bounds are cached here for every repaint.
    if ( (this.imgPanelBG = theme.imgAccountDetailBG) != null)
        {
            this.rImgPanelBG = this.imgPanelBG.getBounds();

            // draws the background image at the bottom, repeated once if the canvas is wider
            cAccountDetails.addPaintListener(
			  new PaintListener()
			  {
  public void paintControl(PaintEvent event) { GC gc = event.gc;
  Rectangle r = ((Canvas) event.widget).getBounds();

  // Aligns the image to the bottom edge: a 300 pixel high canvas with a 100 pixel high image draws
  // it at y = 200.
  gc.drawImage(imgPanelBG, 0, r.height - rImgPanelBG.height);

  // At most one extra copy is drawn, placed directly to the right of the first.
  if (r.width > rImgPanelBG.width) {
    gc.drawImage(imgPanelBG, rImgPanelBG.width, r.height - rImgPanelBG.height);
   }
   }
   }
   );
   }
          //building of the browser according to all the composites above
    this.browser = new Browser(cAccountDetails, SWT.NONE);
    this.browser.setLayoutData(gDataCompositeGradient);

    // The returned browser is the same object already stored in the field.
    return  browser;
    }

  		//returns an empty HTML page
  		public String getHTML() {

  		String sHTML = "";
      return "<HTML><BODY></body></html>";
      }

      //return the current instance of this class
      public static ViewBrowser getDefault()
      {
      return instance;
  }

  		/**
  		 * created to update the browser when new content is on
  		 * @param customerInfo
  		 */
  		public void refresh(CustomerInfo customerInfo)
       {
      // A null customer clears the page and resets the title instead of loading the advert.
      if (customerInfo != null)
      {
        // A customer with first name A and last name B gives the title "Offer A B the following
        // product".
        String sCustomer = customerInfo.getFirstname() + " " + customerInfo.getLastname();
        instance.setPartName("Offer " + sCustomer + " the following product");
        browser.setUrl(advertURL);
        browser.redraw();
      }
      else 
      {
        instance.setPartName("Browser");
        browser.setText("");
      }
  }
}
