/*
 * Shows the teller application's main menu as a tree and swaps its entries among three fixed sets:
 * a Login entry, the logged-in entries and the customer-session entries. The switches come from
 * broker events (USER_LOGGED_IN, CUSTOMER_SESSION_STARTED) and from double-clicks on entries.
 * Double-clicks open or close workbench views, broadcast logout and session-closed events, and
 * write journal records through the plugin's core bank service. The inner TreeObject and
 * TreeParent classes form the menu model that the content and label providers expose to the JFace
 * TreeViewer. The broker subscription is made at construction, or later in serviceChanged, and
 * removed in dispose.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.LoginDialog;
import com.ibm.bankdemo.application.RcpApplicationPlugin;
import com.ibm.bankdemo.application.SearchDialog;
import com.ibm.bankdemo.application.ServerStatus;
import com.ibm.bankdemo.application.UserObject;
import com.ibm.bankdemo.application.UserStatus;
import com.ibm.bankdemo.application.Utils;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;

/**
 * This view part consists of a small form presenting a tree with menu items.
 */
public class ViewNavigator extends ViewPart implements IDoubleClickListener, ServiceListener, EventSubscriber {

    /**
     * Public id string for this navigator, in the same fully qualified form as the view ids passed
     * to closeView and renderView.
     */
    public static final String ID_VIEW = "com.ibm.bankdemo.application.view.ViewNavigator";

    private RcpApplicationPlugin plugin;
    /**
     * Broker that delivers topic events; it may be null after construction, and serviceChanged
     * fills it in when a broker with service PID bankdemo_eventbroker is reported registered.
     */
    private EventBrokerService eventService;
    /**
     * Taken again from the plugin on every CUSTOMER_SESSION_STARTED event and used only to look up
     * the customer's name for the part title.
     */
    private Corebank_SEI cbService;
    private TreeViewer viewer;
    private BundleContext bctx;

    /**
     * Set from the USER_LOGGED_IN payload and read when Logoff and Close Customer Session write
     * journal records; reset to null on logoff.
     */
    private UserObject currentUser;
    /**
     * Assigned by getLoggedInState and getCustomerSessionState; getNotLoggedInState builds a local
     * root and leaves this field unchanged.
     */
    protected TreeParent root;

    /**
     * Last constructed navigator, returned by getDefault; null until the first instance is
     * created.
     */
    private static ViewNavigator instance;

    /**
     * The same array is used to subscribe, in the constructor or in serviceChanged, and to
     * unsubscribe in dispose, so both calls cover the identical topic set.
     */
    private int[] topics = { OFNTopics.USER_LOGGED_IN, OFNTopics.CUSTOMER_SESSION_STARTED };

    /**
     * The constructor.
     */
    public ViewNavigator() {
        // get reference to plugin
        plugin = RcpApplicationPlugin.getDefault();
        // Kept for serviceChanged, which uses it to turn a service reference into the broker
        // object.
        bctx = plugin.getBundleContext();
        // get reference to event service
        eventService = this.plugin.getEventService();
        // subscribe to some event service topics here
        if (eventService != null)
            eventService.subscribeToTopicList(this, topics);
        // save instance pointer
        instance = this;
    }

    /**
     * This is a callback that will allow us to create the viewer and initialize it.
     */
    public void createPartControl(Composite parent) {
        // white background
        parent.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
        // A single column with no spacing or margins stacks the tree directly above the panel
        // image, edge to edge.
        GridLayout gridLayout = new GridLayout();
        // parent tab composite need to have no margins
        gridLayout.horizontalSpacing = 0;
        gridLayout.verticalSpacing = 0;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        gridLayout.numColumns = 1;
        parent.setLayout(gridLayout);
        // set part title
        this.setPartName("OFN Teller Application (not logged in)");
        // create the viewer
        viewer = new TreeViewer(parent, SWT.MULTI);
        GridData data = new GridData(GridData.FILL_BOTH);
        viewer.getControl().setLayoutData(data);
        viewer.setContentProvider(new ViewContentProvider());
        viewer.setLabelProvider(new ViewLabelProvider(this));
        // create graphics assets
        GridData spriteData = new GridData();
        // The PANEL image from the shared registry; vertical END alignment plus grabbing excess
        // vertical space keeps it at the bottom, below the tree.
        Label sprite = new Label(parent, SWT.NULL);
        sprite.setImage(Utils.getImageRegistry().get("PANEL"));
        spriteData.horizontalAlignment = GridData.FILL;
        spriteData.verticalAlignment = GridData.END;
        spriteData.grabExcessHorizontalSpace = true;
        spriteData.grabExcessVerticalSpace = true;
        sprite.setLayoutData(spriteData);
        // set contents
        viewer.setInput(getNotLoggedInState());
        // add a listener for double clicks
        viewer.addDoubleClickListener(this);
        // add status bar entries
        IStatusLineManager manager = getViewSite().getActionBars().getStatusLineManager();
        // UserStatus items go into the status line's BEGIN_GROUP and ServerStatus items into its
        // END_GROUP.
        manager.appendToGroup("BEGIN_GROUP", UserStatus.getUserStatus());
        manager.appendToGroup("END_GROUP", ServerStatus.getServerStatus());
    }

    /**
     * Accessor to view instance.
     * 
     * @return singleton instance of this view.
     */
    public static ViewNavigator getDefault() {
        return instance;
    }

    /**
     * The input root itself is not displayed: getElements returns its children as the top-level
     * rows, and only TreeParent nodes report children.
     */
    class ViewContentProvider implements IStructuredContentProvider, ITreeContentProvider {
        public void inputChanged(Viewer v, Object oldInput, Object newInput) {
        }

        public void dispose() {
        }

        public Object[] getElements(Object parent) {
            return getChildren(parent);
        }

        public Object getParent(Object child) {
            if (child instanceof TreeObject) {
                return ((TreeObject) child).getParent();
            }
            return null;
        }

        public Object[] getChildren(Object parent) {
            if (parent instanceof TreeParent) {
                return ((TreeParent) parent).getChildren();
            }
            return new Object[0];
        }

        public boolean hasChildren(Object parent) {
            if (parent instanceof TreeParent)
                return ((TreeParent) parent).hasChildren();
            return false;
        }
    }

    /**
     * Row text is the node's toString, which is its name. TreeParent nodes get the workbench
     * shared folder icon and all other nodes get the MENU image. Every menu entry is a plain
     * TreeObject under the hidden root, so each visible row shows the MENU image.
     */
    static class ViewLabelProvider extends LabelProvider {

        private final ViewNavigator navigator;

        ViewLabelProvider(ViewNavigator viewNavigator) {
            navigator = viewNavigator;
        }

        public String getText(Object obj) {
            return obj.toString();
        }

        public Image getImage(Object obj) {
            String imageKey = ISharedImages.IMG_OBJ_FOLDER;
            if (obj instanceof TreeParent)
                imageKey = ISharedImages.IMG_OBJ_FOLDER;
            else
                return Utils.getImageRegistry().get("MENU");
            return PlatformUI.getWorkbench().getSharedImages().getImage(imageKey);
        }
    }

    /**
     * Menu node with a display name and a back pointer to its parent; doubleClick matches on this
     * name, so a label change here needs the same change in doubleClick.
     */
    class TreeObject implements IAdaptable {
        private String name;
        private TreeParent parent;

        public TreeObject(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setParent(TreeParent parent) {
            this.parent = parent;
        }

        public TreeParent getParent() {
            return parent;
        }

        public String toString() {
            return getName();
        }

        /**
         * No adapters are offered; every adapter request returns null.
         */
        public Object getAdapter(Class key) {
            return null;
        }
    }

    class TreeParent extends TreeObject {
        private ArrayList children = new ArrayList();

        public TreeParent(String name) {
            super(name);
        }

        /**
         * Setting the child's parent keeps the two-way link consistent, which
         * ViewContentProvider.getParent relies on; removeChild clears it again.
         */
        public void addChild(TreeObject child) {
            children.add(child);
            child.setParent(this);
        }

        public void removeChild(TreeObject child) {
            children.remove(child);
            child.setParent(null);
        }

        /**
         * Returns a new array, so callers cannot change the children list through the result.
         */
        public TreeObject[] getChildren() {
            return (TreeObject[]) children.toArray(new TreeObject[children.size()]);
        }

        public boolean hasChildren() {
            return children.size() > 0;
        }
    }

    /**
     * Passing the focus request to the viewer's control.
     */
    public void setFocus() {
        viewer.getControl().setFocus();
    }

    /**
     * Handles events from the topics this view subscribed to.
     */
    public void handleSubscriptionEvent(final Object data, final int code) {
        // Codes other than the two subscribed topics fall to default and are ignored.
        switch (code) {

        case OFNTopics.USER_LOGGED_IN:
            // The payload is cast to UserObject, so publishers of this topic must send one; it is
            // kept for the journal records written at logoff and at session close.
            currentUser = (UserObject) data;
            viewer.setInput(getLoggedInState());
            this.setPartName(" Teller Application Navigation ");
            break;

        case OFNTopics.CUSTOMER_SESSION_STARTED:
            // dropdown menu on main view
            viewer.setInput(getCustomerSessionState());
            // retrieve current customer
            String id = null;
            if (data != null) {
                // The payload is a semicolon-separated string whose first field is the customer
                // id; for example "1001;x" gives id "1001", and a string without a semicolon is
                // used whole.
                String parts[] = ((String) data).split(";");
                if (parts.length > 0)
                    id = parts[0];
            }
            // get customer data
            CustomerInfo info = null;
            // A null service or id leaves info null, and so does a remote or JAX-RPC failure,
            // which is printed and swallowed; in each case the title falls back to unknown
            // customer.
            this.cbService = plugin.getCorebank_SEI();
            if (cbService != null && id != null) {
                try {
                    info = cbService.getCustomer(id);
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (JAXRPCException e) {
                    e.printStackTrace();
                }
            }
            if (info != null)
                this.setPartName(new StringBuffer().append(" Customer Session: ").append(info.getFirstname())
                        .append(" ").append(info.getLastname()).toString());
            else
                this.setPartName(" Customer Session: unknown customer");
            break;

        default:
            break;
        }
    }

    /**
     * 1 menu item 'login'
     * 
     * @return
     */
    private TreeObject getNotLoggedInState() {
        // Built as a local variable, so the root field keeps whatever tree was assigned last.
        TreeParent root = new TreeParent("");
        TreeObject login = new TreeObject("Login");
        root.addChild(login);
        return root;
    }

    /**
     * 3 menu items: open customer session, show journal, logoff.
     * 
     * @return
     */
    private TreeObject getLoggedInState() {
        // Builds a new tree on each call; these labels must match the strings tested in
        // doubleClick.
        root = new TreeParent("");
        TreeObject openSession = new TreeObject("Open Customer Session");
        TreeObject search = new TreeObject("Show Journal");
        TreeObject logoff = new TreeObject("Logoff");
        root.addChild(openSession);
        root.addChild(search);
        root.addChild(logoff);
        return root;
    }

    /**
     * 8 items: show profile and details, transactions, browser, brochure, close session.
     * 
     * @return
     */
    private TreeObject getCustomerSessionState() {
        // Eight entries, each label matched in doubleClick against either a view id or the
        // close-session steps.
        root = new TreeParent("");
        TreeObject showProfile = new TreeObject("Show Customer Profile");
        TreeObject showDetails = new TreeObject("Show Account Details");
        TreeObject depositView = new TreeObject("Deposit");
        TreeObject withdrawView = new TreeObject("Withdrawal");
        TreeObject transferView = new TreeObject("Transfer");
        TreeObject browserView = new TreeObject("Browser");
        TreeObject brochureView = new TreeObject("Send Brochure");
        TreeObject closeSession = new TreeObject("Close Customer Session");
        root.addChild(showProfile);
        root.addChild(showDetails);
        root.addChild(depositView);
        root.addChild(withdrawView);
        root.addChild(transferView);
        root.addChild(browserView);
        root.addChild(brochureView);
        root.addChild(closeSession);
        return root;
    }

    /**
     * Small form listens to doubleclick on one of the menu items.
     */
    public void doubleClick(DoubleClickEvent e) {
        // Only the first selected element is used, although the tree allows multiple selection,
        // and the action is chosen by a case-insensitive comparison of its label.
        TreeObject obj = (TreeObject) ((StructuredSelection) e.getSelection()).getFirstElement();
        // handle menu selection
        if (obj.getName().equalsIgnoreCase("Login")) {
            // perform login
            new LoginDialog();
        } else if (obj.getName().equalsIgnoreCase("Logoff")) {
            // send a 'logged off' broadcast
            eventService.broadcastEventToSubscribers(null, OFNTopics.USER_LOGGED_OUT);
            // close journal view if still open
            closeView("com.ibm.bankdemo.application.view.ViewJournal");
            // create journal entry for tellers signoff
            CorebankService cbService = plugin.getCorebankService();
            // Logoff journal record: the timestamp is the current time in milliseconds since the
            // epoch, with datatype 2 and status 1. It reads currentUser, so the user can only be
            // cleared after this block.
            if (cbService != null) {
                JournalEntry entry = new JournalEntry();
                entry.setUserid(currentUser.getUserid());
                entry.setTstamp(new GregorianCalendar().getTime().getTime());
                entry.setDatatype(2);
                entry.setDatatext(new StringBuffer().append("Teller ").append(currentUser.getUserid())
                        .append(" logged out.").toString());
                entry.setDescription(new StringBuffer().append(currentUser.getUserid())
                        .append(" has successfully logged out.").toString());
                entry.setJnlstatus(1);
                if (cbService != null)
                    cbService.addJournalEntry(entry);
            }
            // Clearing the user here and in the plugin, then rebuilding the single Login entry,
            // returns the navigator to its startup menu; only the part title differs from the one
            // set in createPartControl.
            currentUser = null;
            plugin.setUser(null);
            viewer.setInput(getNotLoggedInState());
            this.setPartName(" Main Menu (not logged in) ");
        } else if (obj.getName().equalsIgnoreCase("Open Customer Session"))
            new SearchDialog(false);
        else if (obj.getName().equalsIgnoreCase("Close Customer Session")) {
            // close all customer views and send revoke customer mgmt event to subscribers
            closeView("com.ibm.bankdemo.application.view.ViewAccountDetails");
            // All customer views are hidden before CUSTOMER_SESSION_CLOSED is broadcast and the
            // plugin's customer is cleared; closeView does nothing for views that are not open.
            closeView("com.ibm.bankdemo.application.view.ViewCustomerProfile");
            closeView("com.ibm.bankdemo.application.view.ViewDeposit");
            closeView("com.ibm.bankdemo.application.view.ViewWithdraw");
            closeView("com.ibm.bankdemo.application.view.ViewTransfer");
            closeView("com.ibm.bankdemo.application.view.ViewBrowser");
            closeView("com.ibm.bankdemo.application.view.ViewSendBrochure");
            // next topic out
            eventService.broadcastEventToSubscribers(null, OFNTopics.CUSTOMER_SESSION_CLOSED);
            // make sure the selected customer is set to null in global context
            plugin.setCustomer(null);
            // create journal entry for closing session
            CorebankService cbService = plugin.getCorebankService();
            // Same journal pattern as logoff, but with datatype 4 and fixed texts; the teller
            // stays logged in, so the menu goes back to the three logged-in entries.
            if (cbService != null) {
                JournalEntry entry = new JournalEntry();
                entry.setUserid(currentUser.getUserid());
                entry.setTstamp(new GregorianCalendar().getTime().getTime());
                entry.setDatatype(4);
                entry.setDatatext("Customer Session has ended.");
                entry.setDescription("Closing customer session");
                entry.setJnlstatus(1);
                if (cbService != null)
                    cbService.addJournalEntry(entry);
            }
            viewer.setInput(getLoggedInState());
            this.setPartName(" Main Menu ");
        } else if (obj.getName().equalsIgnoreCase("Deposit"))
            renderView("com.ibm.bankdemo.application.view.ViewDeposit");
        else if (obj.getName().equalsIgnoreCase("Withdrawal"))
            renderView("com.ibm.bankdemo.application.view.ViewWithdraw");
        else if (obj.getName().equalsIgnoreCase("Transfer"))
            renderView("com.ibm.bankdemo.application.view.ViewTransfer");
        else if (obj.getName().equalsIgnoreCase("Browser"))
            renderView("com.ibm.bankdemo.application.view.ViewBrowser");
        else if (obj.getName().equalsIgnoreCase("Send Brochure"))
            renderView("com.ibm.bankdemo.application.view.ViewSendBrochure");
        else if (obj.getName().equalsIgnoreCase("Show Customer Profile"))
            renderView("com.ibm.bankdemo.application.view.ViewCustomerProfile");
        else if (obj.getName().equalsIgnoreCase("Show Account Details"))
            renderView("com.ibm.bankdemo.application.view.ViewAccountDetails");
        else if (obj.getName().equalsIgnoreCase("Show Journal"))
            renderView("com.ibm.bankdemo.application.view.ViewJournal");
    }

    /**
     * Hides the view with the given id on this view's page if it is found, otherwise does nothing.
     */
    private void closeView(String id) {
        final IWorkbenchPage page = this.getSite().getPage();
        final IViewPart vp = page.findView(id);
        if (vp != null)
            page.hideView(vp);
    }

    /**
     * Helper method to render a given view given by its id.
     * 
     * @param id
     *            view id to render.
     */
    private void renderView(String id) {
        // Opens the view if the page has no instance of it yet, or brings an existing but hidden
        // instance to the front; a PartInitException from opening is printed and not rethrown.
        final IWorkbenchPage page = this.getSite().getPage();
        IViewPart vp = page.findView(id);
        // check if already activated
        if (vp == null) {
            try {
                page.showView(id);
                page.activate(vp);
            } catch (PartInitException e) {
                e.printStackTrace();
            }
        } else if (!page.isPartVisible(vp))
            page.bringToTop(vp);
        page.activate(vp);
    }

    /**
     * Listens to service changes from the framework into which it is deployed.
     * 
     * @param event
     *            OSGI service event.
     */
    public void serviceChanged(ServiceEvent event) {
        // Acts only on a REGISTERED event whose service PID equals bankdemo_eventbroker, ignoring
        // case, and only while no broker is held, so a second registration does not subscribe
        // twice.
        int type = event.getType();
        String name = (String) event.getServiceReference().getProperty(Constants.SERVICE_PID);
        // service registered
        if (type == ServiceEvent.REGISTERED && name.equalsIgnoreCase("bankdemo_eventbroker")
                && this.eventService == null) {
            // get service reference
            eventService = (EventBrokerService) bctx.getService(event.getServiceReference());
            eventService.subscribeToTopicList(this, topics);
        }
    }

    /**
     * Be sure to unsubscribe from event service when disposing.
     */
    public void dispose() {
        // Unsubscribes with the same topics array, so the broker stops calling back into the
        // disposed view.
        super.dispose();
        if (this.eventService != null)
            this.eventService.unsubscribeToTopicList(this, topics);
    }
}
