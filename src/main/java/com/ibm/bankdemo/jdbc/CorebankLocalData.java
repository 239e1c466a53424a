/*
 * Prepares a local directory for the core bank database, builds the JDBC URL that callers read
 * through getDatabaseURL, and links an ISync driver to that directory so the local store can be
 * synchronized with a sync server. The constructor stores the server and credential settings, then
 * calls initialize. That method resolves the path, creates the directory, builds the URL and calls
 * initializeSync, which creates the provider, service, config store and driver in that order and
 * runs a first sync. The object is also the driver's listener, so eventIssued answers the driver's
 * events during every sync.
 */
package com.ibm.bankdemo.jdbc;

import com.ibm.bankdemo.wsclient.Utils;
import com.ibm.mobileservices.isync.ISyncConfigStore;
import com.ibm.mobileservices.isync.ISyncDriver;
import com.ibm.mobileservices.isync.ISyncException;
import com.ibm.mobileservices.isync.ISyncManager;
import com.ibm.mobileservices.isync.ISyncProvider;
import com.ibm.mobileservices.isync.ISyncService;
import com.ibm.mobileservices.isync.ISyncSubscriptionSet;
import com.ibm.mobileservices.isync.event.ISyncEvent;
import com.ibm.mobileservices.isync.event.ISyncListener;

import java.io.File;
import java.util.Properties;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;

/**
 * Corebank local data
 * 
 */
public class CorebankLocalData implements ISyncListener{

  /**
   * Used only when no explicit location is given, to find this bundle's state area.
   */
  private BundleContext context;
  
  /**
   * Set by initialize before any sync setup, so the URL is available even when the sync setup
   * fails.
   */
  private String COREBANK_DB_URL;
  private String syncserver;
  private String localDatabaseLocation;
  private String userid;
  private String password;
  
  /**
   * Built as a chain in initializeSync, each from the one before; if a step throws, that field and
   * the ones after it stay null.
   */
  private ISyncProvider provider;
  private ISyncService service;
  private ISyncConfigStore config;
  private ISyncDriver syncer;
  /**
   * Re-read after every sync so the status report reflects the latest run.
   */
  private ISyncSubscriptionSet[] ssArr;

  private IPath cbpath;
  
  public CorebankLocalData(BundleContext context,String syncserver,String localDatabaseLocation,
      String userid,String password) {
    super();
    this.context = context;
    this.syncserver = syncserver;
    this.localDatabaseLocation = localDatabaseLocation;
    this.userid = userid;
    this.password = password;
    
    // Because initialize runs here, constructing the object already touches the disk and contacts
    // the sync server.
    initialize();
  }
    
  public void initialize(){
    Utils.println("*************** local corebank database ***************");
    // An explicit location wins; for example "/tmp/cb" becomes the path, while null falls back to
    // the state area plus data/corebank.
    if (localDatabaseLocation != null){
      cbpath = new Path(localDatabaseLocation);	 
    }  
    if (cbpath == null){
      cbpath = Platform.getStateLocation(context.getBundle()).append("data/corebank");
    }
    String s = cbpath.toOSString();
    
    Utils.println("Local Database location: " + s);
    // mkdirs also creates any missing parent directories; its result is not checked.
    File file = new File(s);
    if(!file.exists())
      file.mkdirs();

    // The URL names a "corebank" entry inside the directory, so "/tmp/cb" gives
    // "jdbc:db2e:/tmp/cb/corebank" on a Unix-like system.
    COREBANK_DB_URL = "jdbc:db2e:" + cbpath.append("corebank").toOSString();
    System.out.println("COREBANK_DB_URL: " + COREBANK_DB_URL);

    // All failures are caught inside, so initialize always finishes and prints its closing banner.
    initializeSync();
    
    Utils.println("*******************************************************\n");
  }
  
  private void initializeSync() {
    try {
      provider = ISyncManager.getISyncProvider("isync:db2e:");
      service = provider.createSyncService(syncserver, createProps());
      // The config store is opened on the same directory that holds the database.
      config = service.getConfigStore(cbpath.toString());
      syncer = config.getSyncDriver();
      // The listener is registered before the first sync so events from that run already reach
      // eventIssued.
      syncer.setSyncListener(this);
      sync();
    } catch (ISyncException e) {
      System.out.println("*************** local corebank database sync exception ***************");
      printISyncException(e); 
      System.out.println("**********************************************************************\n");
    } catch (Exception e) {
      System.out.println("*************** local corebank database exception ***************");
      System.out.println(e); 
      System.out.println("*****************************************************************\n");
    }
  }
  
  /**
   * Prints the numeric code, then a label for each known code; unknown codes print the exception
   * text instead, and the stack trace is printed in every case. It is static so SyncMonitor can
   * reuse it.
   */
  public static void printISyncException(ISyncException e) {
    System.out.println("ISyncException: " + e.getCode() + " ");
    switch (e.getCode()) {
    case 11:
      System.out.println("ISync.EXC_STORE_IN_USE: DB2e ");
      break;
    case 12:
      System.out.println("ISync.EXC_ILLEGAL_ACCESS: DB2e ");
      break;
    case 5:
      System.out.println("ISync.EXC_PREF_ERROR: DB2e ");
      break;
    case 4:
      System.out.println("ISync.EXC_PREF_UNKNOWN_ID: DB2e ");
      break;
    case 1:
      System.out.println("ISync.EXC_NOT_SUPPORTED: DB2e ");
      break;
    case 8:
      System.out.println("ISync.EXC_ILLEGAL_ARG: DB2e ");
      break;
    case 9:
      System.out.println("ISync.EXC_ILLEGAL_STATE: DB2e ");
      break;
    case 2:
      System.out.println("ISync.EXC_NOT_EXIST: DB2e ");
      break;
    case 13:
      System.out.println("ISync.EXC_INVALID_FORMAT: DB2e ");
      break;
    case 6:
      System.out.println("ISync.EXC_TIMEOUT: DB2e ");
      break;
    case 303:
      System.out.println("ISync.EXC_CONFIG_SYNC: DB2e ");
      break;
    case 315:
      System.out.println("ISync.EXC_REGISTER_DEVICE: DB2e Sync Server failed to register the device for the user");
      break;
    case 613:
      System.out.println("ISync.EXC_SERVER_ERROR: DB2e ");
      break;
    case 611:
      System.out.println("ISync.EXC_SERVER_FORBIDDEN: DB2e User is not allowed to sync to the DB2e Sync Server");
      break;
    case 304:
      System.out.println("ISync.EXC_AUTH_FAILED: DB2e authentication failed");
      break;
    case 314:
      System.out.println("ISync.EXC_SYNC_GROUP: DB2e ");
      break;
    case 614:
      System.out.println("ISync.EXC_SERVER_NOT_AVAIL: DB2e Sync Server not available");
      break;
    case 612:
      System.out.println("ISync.EXC_SERVER_NOT_FOUND: DB2e ");
      break;
    case 15:
      System.out.println("ISync.EXC_CONFIG_ERROR: DB2e Configuration error");
      break;
    case 313:
      System.out.println("ISync.EXC_INVALID_SESSION: DB2e ");
      break;
    case 609:
      System.out.println("ISync.EXC_NET_RESOLVE_HOST: DB2e Sync Server hostname not available");
      break;
    case 699:
      System.out.println("ISync.EXC_NET_UNKNOWN: DB2e ");
      break;
    case 600:
      System.out.println("ISync.EXC_NET_OPEN_CONN: DB2e ");
      break;
    case 606:
      System.out.println("ISync.EXC_NET_OPEN_LIB: DB2e ");
      break;
    case 310:
      System.out.println("ISync.EXC_INCOMP_VERSION: DB2e ");
      break;
    default:
      System.out.println(e.toString());
      break;
    }
    e.printStackTrace();
  }

/*
 * ISyncListener implementation
 */
public int eventIssued(ISyncEvent event) {
  // The returned value goes back to the driver: event types 1, 2 and 5 get 1, type 4 gets 3, every
  // other type gets 0.
  int eventType = event.getEventType();
  event.getEventCode();
  switch (eventType) {
      case 1:
        return 1;
      case 5:
        return 1;
      case 2:
        return 1;
      case 4:
        return 3;
      default:
        return 0;
}
}

  
  /**
   * Builds the settings passed to createSyncService in initializeSync.
   */
  private Properties createProps() {
    Properties props = new Properties();
    props.put("isync.user", userid);
    // The password entry is added only when it is non-null, because Properties rejects null
    // values.
    if (password != null) {
      props.put("isync.password", password);
    }
    props.put("isync.trace", "detailed");
    props.put("isync.messagesize", "1000000");
    props.put("isync.timeout", "0");
    return props;
  }

  public String getDatabaseURL(){
    return COREBANK_DB_URL;
  }
  
  /**
   * The outcome is only printed, never returned: code 0 means succeeded, -2 canceled, anything
   * else failed. The subscription sets are listed whatever the code was.
   */
  public void sync() {
    try {
      int code = syncer.sync();
      switch (code) {
      case 0:
          Utils.println("Synchronization succeeded");
          break;
      case -2:
          Utils.println("Synchronization canceled");
          break;
      default:
          Utils.println("Synchronization failed");
          break;
          }
  
      ssArr = config.getSubscriptionSets();
      for (int i = 0; i < ssArr.length; i++) {
          Utils.print("Subscription Set: " + ssArr[i].getName()+ " Status: ");
          // Status 0 prints COMPLETED, -2 CANCELED, 1 READY, and any other value FAILED.
          switch (ssArr[i].getStatus()) {
              case 0:
                 Utils.println("COMPLETED");
                 break;
              case -2:
                 Utils.println("CANCELED");
                 break;
              case 1:
                 Utils.println("READY");
                 break;
              default:
                 Utils.println("FAILED");
                 break;
              }
          }
    } catch (ISyncException e) {
      // Exceptions from either the sync or the subscription listing end here and are only printed;
      // the caller gets no signal.
      printISyncException(e); 
    }
        
  }
  /**
   * Exposes the driver so other code, such as SyncMonitor, can run later syncs on the same
   * configured store.
   */
  public ISyncDriver getSyncer(){
    return  syncer;
  }
  
}
