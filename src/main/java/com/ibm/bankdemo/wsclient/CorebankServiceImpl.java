/*
 * Supplies callers with a Corebank_SEI web-service client that points either at a remote server or
 * at a local endpoint, and forwards journal operations to a Journal. Both clients are built by
 * registering a WSDL with the OSGi WSProxyService and then looking up the Corebank_SEI service
 * found in the registry; each is built lazily and cached in its own field. getService makes the
 * first choice from the server monitor's availability and subscribes to event topics. After that,
 * handleSubscriptionEvent swaps the corebankService field between the cached clients, and dispose
 * undoes the subscription.
 */
package com.ibm.bankdemo.wsclient;

import com.ibm.bankdemo.ejb.AccountInfo;
import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustacctInfo;
import com.ibm.bankdemo.ejb.CustomerInfo;
import com.ibm.bankdemo.ejb.CustomerProfile;
import com.ibm.bankdemo.event.EventBrokerService;
import com.ibm.bankdemo.event.EventSubscriber;
import com.ibm.bankdemo.event.OFNTopics;
import com.ibm.bankdemo.journal.JournalEntry;
import com.ibm.bankdemo.journal.impl.Journal;
import com.ibm.bankdemo.serverstatus.ServerStatusMonitor;
import com.ibm.bankdemo.wsclient.service.CorebankService;
import com.ibm.pvcws.osgi.proxy.WSProxyService;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.Dictionary;
import java.util.GregorianCalendar;
import java.util.Properties;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

public class CorebankServiceImpl implements CorebankService, EventSubscriber {

	private static final String LOCAL_COREBANK_WSDL_URL = "http://localhost:8777/ws/pid/corebank?wsdl";

	/**
	 * The client handed out by getService; it is only ever set from one of the two cached clients
	 * below, so it is null when the chosen lookup failed.
	 */
	private Corebank_SEI corebankService = null;
	/**
	 * Each cached client stays null until a lookup succeeds, and whoever later finds it null tries
	 * the lookup again.
	 */
	private Corebank_SEI serverCorebankService = null;
	private Corebank_SEI localCorebankService = null;
	/**
	 * Optional; when non-null it is passed as the endpoint address at registration, replacing the
	 * address in the server WSDL.
	 */
	private String server_corebank_port_address;
	private String server_corebank_WSDL_URL;
	private String local_corebank_WSDL_URL;
	private BundleContext context;
	private Journal journal;
	/**
	 * Set by the first getService call; dispose uses it to know whether the topics were
	 * subscribed.
	 */
	private volatile boolean initialized = false;
	/**
	 * When true the local client is chosen even if the server is reachable.
	 */
	private boolean forceDisconnectedMode=false;
	private ServiceRegistration registration = null;	
	private EventBrokerService eventService;
	// topic 9 switches to the local service, topic 10 to the server service
	private int[] topics = {
		OFNTopics.WENT_OFFLINE, 
		OFNTopics.WENT_ONLINE, 
	};	

	
	public CorebankServiceImpl(BundleContext context, 
			String server_corebank_port_address, 
			String server_corebank_wsdl_url,
			Journal journal,
			boolean forceDisconnectedMode){
		
		this.context = context;
		this.server_corebank_port_address = server_corebank_port_address;
		this.server_corebank_WSDL_URL = server_corebank_wsdl_url;
		// The local WSDL URL is fixed; only the server URL and address come from the caller.
		this.local_corebank_WSDL_URL = LOCAL_COREBANK_WSDL_URL;
		this.journal = journal;
		this.forceDisconnectedMode = forceDisconnectedMode;
		// The broker is resolved once here; getService subscribes through it and dispose
		// unsubscribes through it.
		this.eventService = (EventBrokerService)context.getService(context.getServiceReference(EventBrokerService.class.getName()));
	}
	
	/**
	 * Returns null if the WSDL URL, proxy service, registration or lookup fails; every failure is
	 * printed, never thrown.
	 */
	private Corebank_SEI getServerCorebankService(){
		
		Corebank_SEI service=null;
		System.out.println("*************** getting Server CorebankService ***************");
		if(server_corebank_WSDL_URL!=null){
			
			ServiceReference proxyServiceRef = null;
			WSProxyService proxyService = null;
			
			System.out.println("Server Corbank.wsdl URL: " + server_corebank_WSDL_URL);
			System.out.println("getting WSProxyService reference ...");
			proxyServiceRef = context.getServiceReference(WSProxyService.class.getName());
			
			if(proxyServiceRef!=null){
				System.out.println("WSProxyService reference: " + proxyServiceRef);
				System.out.println("getting WSProxyService ...");
				
				proxyService = (WSProxyService)context.getService(proxyServiceRef);
				if(proxyService!=null){
					System.out.println("WSProxyService: " + proxyService);
					
				    boolean isRegistered = false;
				    try{
				    	if(server_corebank_port_address!=null){
				    		System.out.println("Registering "+ server_corebank_WSDL_URL 
				    				+ " with address "+server_corebank_port_address +"...");
				    		
				    		// The endpoint property makes the proxy send calls to
				    		// server_corebank_port_address rather than to the address written in
				    		// the WSDL.
				    		Dictionary props = new Properties();
				    		props.put(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY,
				    				server_corebank_port_address);
				    		isRegistered = proxyService.register(server_corebank_WSDL_URL, props);	

					    	if(isRegistered){
								System.out.println("Registering " + server_corebank_WSDL_URL + " is successful");
						    }else{
						    	System.out.println("Error in registering " + server_corebank_WSDL_URL);
						    }
				    	}else{
				    		System.out.println("Registering "+ server_corebank_WSDL_URL
				    				+" ...");
				    		
					    	isRegistered = proxyService.register(server_corebank_WSDL_URL); 

					    	if(isRegistered){
								System.out.println("Registering " + server_corebank_WSDL_URL + " is successful");
						    }else{
						    	System.out.println("Error in registering " + server_corebank_WSDL_URL);
						    }		
				    	}
				    }catch(Exception ex){
				    	// An exception from register leaves isRegistered false, so no lookup
				    	// follows and null is returned.
				    	System.out.println("Exception: " +ex.getMessage());
				    }
			    
				    // The lookup is attempted only after register reports success.
				    if(isRegistered){
				    
					    try {
							// The published Corebank_SEI is found by its ws.location property;
							// OSGi getServiceReferences returns null, not an empty array, when
							// nothing matches, hence the null check.
							ServiceReference [] sr = context.getServiceReferences(Corebank_SEI.class.getName(), "(ws.location=http://*bankdemo/services/Corebank)");
							System.out.println("service ref: " + sr);
							if (sr != null) {
								// Only the first match is used; if several match, their order is
								// up to the framework.
								service = (Corebank_SEI)context.getService(sr[0]);
							}				    	
					    }catch (InvalidSyntaxException e) {
							System.out.println("InvalidSyntaxException: " + e.getMessage());
						}
				    }
				}else{
					System.out.println("WSProxyService is null");
				}
			}else{
				System.out.println("WSProxyService reference is null");
			}
		}else{
			System.out.println("Corebank_Webservice_Server_WSDL_URL is null");
		}
		System.out.println("**************************************************************\n");
		
		return service;
	}
	
	/**
	 * Same steps as getServerCorebankService, but against the fixed local WSDL URL with no
	 * endpoint override and a filter that matches the local location.
	 */
	private Corebank_SEI getLocalCorebankService(){
		
		Corebank_SEI service=null;
		System.out.println("*************** getting Local CorebankService ***************");
		if(local_corebank_WSDL_URL!=null){
			
			ServiceReference proxyServiceRef = null;
			WSProxyService proxyService = null;
			
			System.out.println("Local Corbank.wsdl URL: " + local_corebank_WSDL_URL);
			System.out.println("getting WSProxyService reference ...");
			proxyServiceRef = context.getServiceReference(WSProxyService.class.getName());
			
			if(proxyServiceRef!=null){
				System.out.println("WSProxyService reference: " + proxyServiceRef);
				System.out.println("getting WSProxyService ...");
				
				proxyService = (WSProxyService)context.getService(proxyServiceRef);
				if(proxyService!=null){
					System.out.println("WSProxyService: " + proxyService);
						
					try{
					    System.out.println("Registering "+ local_corebank_WSDL_URL
					    			+" ...");
					    	        
				       	boolean isRegistered = proxyService.register(local_corebank_WSDL_URL); 
				       	if(isRegistered){
							System.out.println("Registering " + local_corebank_WSDL_URL + " is successful");
							
							// Kept inside the try so an InvalidSyntaxException from the filter
							// reaches the handler below.
							ServiceReference [] sr = context.getServiceReferences(Corebank_SEI.class.getName(), "(ws.location=http://localhost:8777*)");
							System.out.println("service ref: " + sr);
							if (sr != null) {
								service = (Corebank_SEI)context.getService(sr[0]);
							}					    	
					    }else{
					    	System.out.println("Error in registering " + local_corebank_WSDL_URL);
					    }	
					}catch (InvalidSyntaxException e) {
						System.out.println("InvalidSyntaxException: " + e.getMessage());
					}catch(Exception ex){
				    	System.out.println("Exception: " +ex.getMessage());
				    }	
				}else{
					System.out.println("WSProxyService is null");
				}
			}else{
				System.out.println("WSProxyService reference is null");
			}
		}else{
			System.out.println("Corebank_Webservice_local_WSDL_URL is null");
		}
		System.out.println("*************************************************************\n");
		
		return service;
	}

	// handle the subscription events in the subscribed topics
	public void handleSubscriptionEvent(Object object, int topic) {
		// The event object is ignored, and any topic other than 9 or 10 changes nothing. For topic
		// 10 the server client is still fetched and cached in forced disconnected mode, but the
		// local client is selected.
		if (topic == OFNTopics.WENT_ONLINE){
			if (serverCorebankService == null) {
			    serverCorebankService = getServerCorebankService();
			}
			if(forceDisconnectedMode) { 
				if (localCorebankService == null) {
					localCorebankService = getLocalCorebankService();
				}
				corebankService=localCorebankService;
			}else{
				corebankService=serverCorebankService;
			}
		}else if (topic == OFNTopics.WENT_OFFLINE){
			// A null lookup result leaves corebankService null until a later event tries the
			// lookup again.
			if (localCorebankService == null) {
				localCorebankService = getLocalCorebankService();
			}
			corebankService=localCorebankService;
		}
    }		
	
	/**
	 * May return null when the selected lookup failed, so callers must check the result.
	 */
	public Corebank_SEI getService() {
		
		if(!initialized) {
		    synchronized (CorebankServiceImpl.class) {
				if (initialized) {
					return corebankService;
				}
				// Set once the choice is made, and a lookup that fails on this first call is not
				// retried by getService; only later topic events retry it.
			    if (localCorebankService == null) {
					localCorebankService = getLocalCorebankService();
				}
			    
			    // Example: server reachable and forceDisconnectedMode false gives the server
			    // client. Server unreachable gives the local client, and the server client is not
			    // fetched at all.
			    boolean isConnected = ServerStatusMonitor.getServerStatusMonitor().isServerAvailable();
			    if(isConnected){
				    if (serverCorebankService == null) {
					    serverCorebankService = getServerCorebankService();
					}
					if(forceDisconnectedMode) { 
						corebankService=localCorebankService;
					}else{
						corebankService=serverCorebankService;
					}
			    }else{
			    	corebankService=localCorebankService;
			    }
			    
	    		// Subscribing after the initial choice means events can only switch the client
	    		// once a choice exists; dispose reverses this.
	    		eventService.subscribeToTopicList(this, topics);
	    		initialized=true;
			}
		
			// for testing
			if (Utils.getTrace()) {
				ServiceReference ref = context.getServiceReference(CorebankService.class.getName());
				CorebankService service = (CorebankService)context.getService(ref);
				// This local shadows the field, so assigning it does not change which client
				// getService returns.
				Corebank_SEI corebankService = null;
				if (service != null && (corebankService = service.getService()) != null) {
					Utils.println("*************** testing CorebankService ***************");
					try {
						String personid;
						String acctnum;
						
						// Fixed sample keys; a query that finds nothing just prints a not-found
						// line.
						personid = "jsmith";
						acctnum = "294311310835";
		
						Utils.println("getting customer for personid: " + personid + ", ");
			            printCustomerInfo(corebankService.getCustomer(personid));
			            Utils.println(" ");
			            Utils.println(" ");
			            
						Utils.print("getting customers for account exact match: " + acctnum + ", ");
			            printCustomerInfos(corebankService.getCustomersByAccount(acctnum), corebankService);

			            Utils.print("getting all customers, ");
			            printCustomerInfos(corebankService.getCustomers(0, "*"), corebankService);	            
			
			            Utils.println("getting account for acctnum: " + acctnum + ", ");
			            printAccountInfo(corebankService.getAccount(acctnum));
			            Utils.println(" ");
			            
			            Utils.print("getting accounts for personid exact match: " + personid + ", ");
			            printAccountInfos(corebankService.getAccountsByCustomer(personid));

			            Utils.print("getting all accounts, ");
			            printAccountInfos(corebankService.getAccounts(1, "*"));	            
			            
			            Utils.print("getting custaccts for personid exact match: " + personid + ", ");
			            printCustacctInfos(corebankService.getCustacctsByCustomer(personid));	            
			            
			            Utils.print("getting custaccts for account exact match: " + acctnum + ", ");
			            printCustacctInfos(corebankService.getCustacctsByAccount(acctnum));	            
			            	            
			            Utils.print("getting all custaccts, ");
			            printCustacctInfos(corebankService.getCustaccts(0, "*"));
			            
					} catch (RemoteException e) {
						Utils.println("RemoteException:  " + e.getMessage());
						e.printStackTrace();					
					} catch (Exception e) {
						Utils.println("Exception:  " + e.getMessage());
						e.printStackTrace();					
					}				
					Utils.println("*******************************************************\n");
				}
				// The journal test needs only the CorebankService, not a working client, so it
				// runs even when the queries above were skipped.
				if (service != null) {
					Utils.println("*************** testing Journal table ***************");
					JournalEntry jnlentry = new JournalEntry();
					jnlentry.setUserid("mbrown");
					Calendar nowCal = new GregorianCalendar();
					// The timestamp is epoch milliseconds; printJournalEntry turns it back into a
					// Date.
					jnlentry.setTstamp(nowCal.getTime().getTime());
					jnlentry.setDatatype(5);
					jnlentry.setDatatext("From acct:123456789, To acct: 9876543210EEEEEE");
					jnlentry.setDataobject(new Date());
					jnlentry.setDescription("transfer $600");
					jnlentry.setMsgid("7467865873265");
					jnlentry.setJnlstatus(1);
					jnlentry.setJnlresult("Transaction successful");
					
					Utils.println("adding journal entry..");
					printJournalEntry(jnlentry);
					// The returned id drives the read-back and the delete. If the registered
					// service is this instance with a null journal, the id is 0, the read-back
					// prints the not-found line and the delete reports an error.
					int jnlid = service.addJournalEntry(jnlentry);
					Utils.println("added journal entry, jnlid: " + jnlid);

					Utils.println("getting journal entry for jnlid: " + jnlid);
					jnlentry = service.getJournalEntry(jnlid);		
					if (jnlentry != null) {
						printJournalEntry(jnlentry);
					} else {
						Utils.println("no journal entry found");
					}
					
					// A successful delete leaves the journal as it was before the test.
					Utils.println("deleting journal entry for jnlid: " + jnlid);
					boolean result = service.deleteJournalEntry(jnlid);
					if (result == true) {
						Utils.println("deleted journal entry, jnlid: " + jnlid);
					} else {
						Utils.println("ERROR in deleting journal entry, jnlid: " + jnlid);
					}				
					
					Utils.println("*****************************************************\n");							
				}
				
			}
		}
		
		return corebankService;
	}


	/**
	 * Delegates to WSClient, so which client is currently selected has no effect on the URL
	 * returned.
	 */
	public URL getServerURL() {
		return WSClient.getServerURL();
	}
	
	/**
	 * Each journal method below forwards to journal and, when journal is null, returns 0, false or
	 * null instead of throwing.
	 */
	public int addJournalEntry(JournalEntry journalentry) {
		if (journal != null)
			return journal.addJournalEntry(journalentry);
		else
			return 0;
	}

	public boolean deleteJournalEntry(int jnlid) {
		if (journal != null)
			return journal.deleteJournalEntry(jnlid);
		else
			return false;
	}
	
	public JournalEntry[] getJournalEntriesAll() {
		if (journal != null)
			return journal.getJournalEntriesAll();
		else
			return null;
	}

	public JournalEntry getJournalEntry(int jnlid) {
		if (journal != null)
			return journal.getJournalEntry(jnlid);
		else
			return null;
	}

	public JournalEntry[] getJournalEntriesByDate(long tstamp) {
		if (journal != null)
			return journal.getJournalEntriesByDate(tstamp);
		else
			return null;
	}
   
	public JournalEntry[] getJournalEntriesByMsgid(String msgid) {
		if (journal != null)
			return journal.getJournalEntriesByMsgid(msgid);
		else
			return null;
	}

	public Object getJournalEntryDataobject(int jnlid) {
		if (journal != null)
			return journal.getJournalEntryDataobject(jnlid);
		else
			return null;
	}

	public boolean deleteJournalEntryDataobject(int jnlid) {
		if (journal != null)
			return journal.deleteJournalEntryDataobject(jnlid);
		else
			return false;
	}

	public boolean updateJournalEntryStatusandResult(int jnlid, int jnlstatus, String jnlresult) {
		if (journal != null)
			return journal.updateJournalEntryStatusandResult(jnlid, jnlstatus, jnlresult);
		else
			return false;
	}

	public boolean updateJournalEntryStatusandResultByMsgid(String msgid, int jnlstatus, String jnlresult) { 
		if (journal != null)
			return journal.updateJournalEntryStatusandResultByMsgid(msgid, jnlstatus, jnlresult);
		else
			return false;
	}

	/**
	 * Prints comma-separated fields with no line break, which the caller adds; null info prints
	 * nothing.
	 */
	public void printCustomerInfo(CustomerInfo info) {
		if (info != null) {
			Utils.print(info.getPersonid());
			Utils.print("," + info.getFirstname());
			Utils.print("," + info.getLastname());
			Utils.print("," + info.getPrefix());
			Utils.print("," + info.getSsn());
		}
	}	
	
  	/**
  	 * len is assigned inside the condition, so both a null and an empty array give the not-found
  	 * line.
  	 */
  	public void printCustomerInfos(CustomerInfo[] cinfos, Corebank_SEI corebankService) {
		
		int len=0;
		if (cinfos != null && (len=cinfos.length) > 0) {
			Utils.println(len + " customers are found");
			
			for (int i=0; i < len; i++){
			
				printCustomerInfo(cinfos[i]);
				try {
					// One remote call per customer; a RemoteException is printed and the loop goes
					// on, so one failure does not stop the rest.
					CustomerProfile cprofile = corebankService.getCustomerProfile(cinfos[i].getPersonid());
					printCustomerProfile(cprofile);
				} catch (RemoteException e) {
					Utils.println("RemoteException:  " + e.getMessage());
					e.printStackTrace();					
				}
				Utils.println(" ");
			}
			Utils.println(" ");			
		}else {
			Utils.println("no customers are found");
		}
	}
 	
	/**
	 * Continues the line started by printCustomerInfo, which is why every field begins with a
	 * comma.
	 */
	public void printCustomerProfile(CustomerProfile profile) {
		if (profile != null) {
			Utils.print("," + profile.getAddrline1());			
			// The second address line is skipped when null or blank; for example, "  " trims to
			// length 0.
			if (profile.getAddrline2() != null && profile.getAddrline2().trim().length()>0)
				Utils.print("," + profile.getAddrline2());			
			Utils.print("," + profile.getCity() + ", " + profile.getState() + ", " + profile.getCountry());
			Utils.print("," + profile.getPhonehome());
			Utils.print("," + profile.getPhonework());
			Utils.print("," + profile.getEmail());
			Utils.print("," + profile.getRating());
		}
	}
	
	public void printAccountInfo(AccountInfo info) {
		if (info != null) {
			Utils.print(info.getAcctnum());
			Utils.print("," + info.getTransit());
			Utils.print("," + info.getAccttype());
			Utils.print("," + info.getTypename());
			Utils.print("," + info.getBalance());
			Utils.print("," + info.getAvailable());
			Utils.print("," + info.getDateopened());
			Utils.print("," + info.getReference());
			// lastupdate is treated as epoch milliseconds and printed as a Date.
			Utils.print("," + new Date(info.getLastupdate()));

		}
	}	
	
	public void printAccountInfos(AccountInfo[] ainfos) {
		int len=0;
		if (ainfos != null && (len=ainfos.length) > 0) {
			Utils.println(len + " accounts are found");
			for (int i=0; i < len; i++){
				printAccountInfo(ainfos[i]);
				Utils.println(" ");
			}
			Utils.println(" ");			
		} else {
			Utils.println("no accounts are found");
		}
	}
	 
	/**
	 * Same layout and empty handling as printAccountInfos.
	 */
	public void printCustacctInfos(CustacctInfo[] cinfos) {
		int len=0;
		if (cinfos != null && (len=cinfos.length) > 0) {
			Utils.println(len + " custaccts are found");
			for (int i=0; i < len; i++){
				printCustacctInfo(cinfos[i]);
				Utils.println(" ");
			}
			Utils.println(" ");			
		} else {
			Utils.println("no custaccts are found");
		}
	}
	
	public void printCustacctInfo(CustacctInfo cinfo) {
		if (cinfo != null) {		
			Utils.print(cinfo.getPersonid());
			Utils.print("," + cinfo.getFirstname());
			Utils.print("," + cinfo.getLastname());
			Utils.print("," + cinfo.getPrefix());
			Utils.print("," + cinfo.getSsn());
			Utils.print("," + cinfo.getPhonehome());
			Utils.print("," + cinfo.getAcctnum());
			Utils.print("," + cinfo.getTypename());
		}
	}

	/**
	 * There is no null check here, so jentry must be non-null; the test code checks the read-back
	 * result before calling.
	 */
	public void printJournalEntry(JournalEntry jentry) {
		Utils.println(jentry.getJnlid() + ", " + jentry.getUserid() + ", " + new Date(jentry.getTstamp()) + ", " + jentry.getDatatype() + ", " +
				jentry.getDatatext() + ", " + jentry.getDataobject() + ", " + jentry.getDescription() + ", " + 
				jentry.getMsgid() + ", " + jentry.getJnlstatus() + ", " + jentry.getJnlresult());
	}
	
	// unsubscribe from the topics subscribed in getService
	public void dispose() {
		// If getService was never called nothing was subscribed, so the broker is left alone.
		if(initialized) {
	    		eventService.unsubscribeToTopicList(this, topics);
		}
	}		
}
