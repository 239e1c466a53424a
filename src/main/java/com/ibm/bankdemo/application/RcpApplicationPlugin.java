/*
 * Acts as the single plugin instance for the teller application. start() saves the bundle context,
 * loads the resource bundle, and looks up the event broker and the core-bank service tracker;
 * other code reaches these through getDefault() and the getters. The class also holds the current
 * user and customer, and builds the logo banner. transaction() is the main business path. It
 * builds a journal entry from the current user and the transaction, sends the transaction to the
 * core-bank endpoint, and maps the returned status into the journal. It then hands the journal to
 * the core-bank service and returns the transaction.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.Transaction;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.wsclient.service.CorebankService;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

/**
 * The main plugin class to be used in the desktop.
 */
public class RcpApplicationPlugin extends AbstractUIPlugin {
	
	// a static singleton for this application
	private static RcpApplicationPlugin plugin;
	/**
	 * Set by start(); getEventService() also uses it for its deferred lookup, so it is null until
	 * start() has run.
	 */
	private BundleContext bundlecontext;
    //Resource bundle.
	private ResourceBundle resourceBundle;  
    //transaction event broker
	private EventBrokerService eventService;
    //track CorebankService
    private CorebankServiceTracker corebankServiceTracker;  
    private ServerStatus serverstatus;                             
    //Figure color theme
    private Theme theme; 
    //Current user and customer object                         
    private UserObject currentUser = null;                         
    private String currentCustomer = null;                         
    //Register currency output formatters
    private static NumberFormat currencyFormatter = DecimalFormat.getCurrencyInstance(); 
    private ServiceRegistration registration;

	public RcpApplicationPlugin() {
		super();
		// Records the instance the framework constructs, so getDefault() returns null until this
		// constructor has run.
		plugin = this;
	}

	
	public void start(BundleContext context) throws Exception {
		// The superclass start runs first so the plugin itself is initialised before the service
		// lookups below.
		super.start(context);
		//print out boot messages
        System.out.println("");
        System.out.println("OFN Teller Application");
        System.out.println("Powered by IBM Workplace Client Technology");
        System.out.println("Licensed Materials - Property of Example Ltd \n" + 
        		"Bank Branch Demo Application \n" +
        		"(C) Copyright Example Ltd  2004, 2005   All Rights Reserved. \n" + 
                "US Government Users Restricted Rights - Use, duplication or \n" + 
                "disclosure restricted by GSA ADP Schedule Contract with Example Ltd");
        System.out.println("");
        System.out.println("Financial Services Solution Development \n" + 
        		"Example Ltd Sampleton \n" +
        		"September 2004 \n");
        System.out.println("Bankdemo Application start: enter");
        
		// Kept for getBundleContext() and for the lookup in getEventService() when the broker was
		// not yet registered here.
		bundlecontext = context;
        
        // get resource bundle from properties file
        try {
            String resourceBundleName = "bankdemo_application";
            // A missing bundle does not stop startup: the catch leaves resourceBundle null, so
            // callers of getResourceBundle() must handle null.
            resourceBundle = ResourceBundle.getBundle(resourceBundleName);
            System.out.println("got resource bundle "+resourceBundleName+" : "+resourceBundle);
        } catch (MissingResourceException mre) {
            System.out.println("MissingResource Exception: " + mre.getMessage());
            resourceBundle = null;
        }
        
        //get transaction event broker 
        System.out.println("getting CorebankServiceTracker ...");
        // If no broker is registered yet, eventService stays null here and getEventService()
        // repeats the lookup on first use.
        ServiceReference eventServiceReference = context.getServiceReference(com.ibm.bankdemo.event.EventBrokerService.class.getName());
        if (eventServiceReference != null) {
            eventService = (EventBrokerService) context.getService (eventServiceReference);
        }
       
        //get Corebank service 
        corebankServiceTracker = CorebankServiceTracker.getServiceTracker(context);
        if (corebankServiceTracker != null){
        	System.out.println("getting CorebankService ...");
	        if (corebankServiceTracker.getService() != null) {
	        	System.out.println("got CorebankService");
	        }
	        else {
	        	System.out.println("CorebankService is NULL");
	        }
        }
        else {
            System.out.println("CorebankServiceTracker is NULL");
        }

		System.out.println("Bankdemo Application start: exit");
	}

	public void stop(BundleContext context) throws Exception {
        System.out.println("  Bankdemo Application stop: enter");
		// The theme exists only if getTheme() was called, so disposal is skipped otherwise.
		super.stop(context);
   		if (theme != null) theme.dispose();
        System.out.println("  Bankdemo Application stop: exit");
	}

	/**
	 * Returns the shared instance.
	 */
	public static RcpApplicationPlugin getDefault() {
		return plugin;
	}

    public BundleContext getBundleContext() {
    	return bundlecontext;
    }
    
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }
    
    public Theme getTheme() {
        // Fetched on first use; if Theme.getInstance() returns null the field stays null and the
        // next call tries again.
        if (theme == null){
            theme = Theme.getInstance();
            if (theme == null) {
                System.out.println("  ERROR: Theme is NULL!!!");
            }
        }
        return theme;
    }
    
    public CorebankService getCorebankService () {
        CorebankService service = null;
        // Yields null when there is no tracker or the tracker has no service, so callers must
        // check the result.
        if (corebankServiceTracker != null) {
            service = corebankServiceTracker.getService();
        }
        else {
            System.out.println("    corebankServiceTracker is NULL");
        }
        return service;
    }
    
    public Corebank_SEI getCorebank_SEI() {
        Corebank_SEI sei = null;
        if (corebankServiceTracker != null) {
            CorebankService csi;
            // Unwraps in two steps, tracker to CorebankService to endpoint; null at either step
            // yields null, but only a missing tracker is logged.
            if ((csi = corebankServiceTracker.getService()) != null) {
                sei = csi.getService();
            }
        }
        else {
            System.out.println("    corebankServiceTracker is NULL");
        }
        return sei;
    }
    
    public EventBrokerService getEventService () {
        // Looks up the broker on first use when start() found none; once found it is cached for
        // later calls.
        if (eventService == null){
        	ServiceReference serviceReference = bundlecontext.getServiceReference(com.ibm.bankdemo.event.EventBrokerService.class.getName());
        	eventService = (EventBrokerService) bundlecontext.getService(serviceReference);
        }
        return eventService;
    }
    
    public UserObject getUser(){
        return currentUser;
    }
    
    public void setUser(UserObject userobject){
        currentUser = userobject;
    }
    
    public String getCustomer(){
        return currentCustomer;
    }
    
    public void setCustomer(String customer){
        currentCustomer = customer;
    }
    
    /**
     * Adds a two-column grid composite with no spacing or margins to the canvas, holding the LOGO
     * and BRANDING images from the shared image registry side by side.
     */
    public void createBanner(Canvas canvas){
             
        //register a composite container
        Composite banner = new Composite(canvas, SWT.NONE);
        GridLayout gridlayoutObj = new GridLayout();
        gridlayoutObj.horizontalSpacing = 0;
        gridlayoutObj.verticalSpacing = 0;
        gridlayoutObj.marginWidth = 0;
        gridlayoutObj.marginHeight = 0;
        gridlayoutObj.numColumns = 2;
        banner.setLayout(gridlayoutObj);
               
        //register the formating
        GridData data = new GridData();
        // Filling horizontally and grabbing excess width lets the banner span the full width when
        // the parent uses a grid layout.
        data.horizontalAlignment = GridData.FILL;
        data.verticalAlignment = GridData.BEGINNING;
        data.grabExcessHorizontalSpace = true;
        banner.setLayoutData(data);
 
	    //register a logo
        Label l1 = new Label(banner, SWT.NONE);
        l1.setText("");
        l1.setImage(Utils.getImageRegistry().get("LOGO"));
        //register a banner
	    Label l2 = new Label(banner, SWT.NONE);
	    l2.setText("");
	    l2.setImage(Utils.getImageRegistry().get("BRANDING"));
    }
    
    
    /**
     * Do transaction to core bank through CorebankService
     * add a transaction journal to core bank
     * @param transaction
     * @return Transaction object with response info
     */
    public Transaction transaction(Transaction transaction){
        
    	// The user may be null; the journal then records a single space as the user id.
    	UserObject user = getUser();
        // create a user activity journal entry
    	JournalEntry journal = new JournalEntry();
    	journal.setUserid(user != null? user.getUserid() : " "); 
        // The timestamp is epoch milliseconds taken when the journal is created, before the
        // core-bank call.
        Date now = new GregorianCalendar().getTime();
        journal.setTstamp(now.getTime());      
        journal.setDatatype(5);
        
        // Both are looked up on each call and either can be null independently: the endpoint
        // processes the transaction and the service writes the journal.
        Corebank_SEI corebank = getCorebank_SEI();
        CorebankService corebankService = getCorebankService();  
        String reportstr;
        
        if (transaction != null && corebank != null){
            try{
                //build display string for journal entry
                reportstr = transaction.getAcctnum();
                int txnType = transaction.getType();
                // types other than 1 and 2 are transfers
                if (txnType != 1 && txnType != 2){                
                    reportstr += ", "+ transaction.getAcctnumTo();
                    journal.setDatatext(reportstr);
                    reportstr = "transfer " + currencyFormatter.format(transaction.getAmount());
                    journal.setDescription(reportstr);
    
                }
                else {
		            journal.setDatatext(reportstr);
		            journal.setDescription(transaction.getDetail() + " " + currencyFormatter.format(transaction.getAmount()));
                }
                        
                // invoke core banking to process transaction
	            transaction = corebank.transaction(transaction);
                // Mapping: return value 0 gives journal status 1 with the transaction ids, 1 gives
                // status 2 as a sent message, and any other value gives status 9 with the error
                // string.
                int status = transaction.getRetValue();
                
                //if returned from transaction(), set status
                if (status == 0){
                    journal.setJnlstatus(1);
                    // A nonzero txnidTo means a second id came back, so both ids are recorded.
                    if (transaction.getTxnidTo() != 0){
                        journal.setJnlresult("Txnid:" + transaction.getTxnid() + ", txnidTo:" + transaction.getTxnidTo());
                    }
                    else {
                        journal.setJnlresult("Txnid:" + transaction.getTxnid());
                    }
                }
                else if (status == 1){
                    //transaction was passed on as a message
                    journal.setDataobject(transaction);
                    journal.setMsgid(transaction.getMsgid());
                    journal.setJnlstatus(2);
                    journal.setJnlresult("Message sent");
                }
                // else we got error - set journal entry attributes
                else { 
                    journal.setDataobject(transaction);
    			    journal.setJnlstatus(9);
                    journal.setJnlresult(transaction.getErrorString());
                }
                       
    		    //the core bank call may throw; set journal entry attributes
		    }catch (RemoteException e){
                // The call failed before a response arrived, so the local transaction is marked
                // retValue -1 with the message and the caller sees the failure in the returned
                // object.
                String errorMessage = "RemoteException:  " + e.getMessage();
                transaction.setRetValue(-1);
                transaction.setErrorString(errorMessage);
                System.out.println(errorMessage);
                journal.setDataobject(transaction);
			    journal.setJnlstatus(9);
                journal.setJnlresult(e.getMessage());
            }catch (Exception e){
                // Any other exception from building the journal text or from the call is recorded
                // the same way, with a different message prefix.
                String errorMessage = "Exception:  " + e.getMessage();
                transaction.setRetValue(-1);
                transaction.setErrorString(errorMessage);
                System.out.println(errorMessage);
                journal.setDataobject(transaction);
			    journal.setJnlstatus(9);
                journal.setJnlresult(e.getMessage());
            }
        }
	    else { //we got a null Transaction and/or Corebank_SEI
	    	String errorMessage;
            // The journal is still written with status 9, so an attempt that never reached the
            // core bank is recorded too.
            journal.setDataobject(transaction);
	    	journal.setJnlstatus(9);
            if (transaction == null){
                errorMessage = "Transactio object is nulL";
            }
            else if (corebank == null){
            	errorMessage = "Corebank_SEI service is null";
            }
            else {
            	errorMessage = "ERROR";
            }
            journal.setJnlresult(errorMessage);
        }
        
        // add this transaction to Journal
	    if (corebankService != null){
	        // The journal is submitted on every path, success or failure, but only when the
	        // service is available; otherwise it is not recorded.
	        corebankService.addJournalEntry(journal);
	    }
	    //return the Transaction object
	    return transaction;	    
    }
}
