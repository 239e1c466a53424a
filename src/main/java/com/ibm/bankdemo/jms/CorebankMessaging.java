/*
 * Sets up MQe JMS messaging through the platform queue manager service found in the OSGi registry.
 * The constructor connects to the corebank MQe queue manager when no connection exists yet,
 * creates a local input queue and a remote output queue, and then opens one connection with a
 * sending session and a receiving session. The send methods put text or serialized objects on the
 * output queue, naming the input queue as reply-to. Replies arrive asynchronously in onMessage,
 * which logs them and, for a TransactionMessage that has a correlation ID, updates the matching
 * journal entry through CorebankService. The send methods and stop rely on the sessions the
 * constructor creates, and these stay null if the platform service was not found.
 */
package com.ibm.bankdemo.jms;

import com.ibm.bankdemo.ejb.TransactionMessage;
import com.ibm.bankdemo.pfmqm.qm.PlatformMQeQueueManagerService;
import com.ibm.bankdemo.wsclient.Utils;
import com.ibm.bankdemo.wsclient.service.CorebankService;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.communications.MQeCommunicationsManager;
import com.ibm.mqe.jms.MQeJMSJNDIQueue;
import com.ibm.mqe.jms.MQeQueueConnectionFactory;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Uses native MQe JMS to send messages to the corebank queue manager and
 * to receive the replies on a local input queue.
 *
 * Queue name: corebank.in
 */
public class CorebankMessaging implements MessageListener {

  /**
   * The corebank "in" queue.
   */
  public static final String COREBANK_LOCAL_INPUT_QUEUE = "corebank.in";

  /**
   * Bundle context used to look up the platform services.
   */
	private BundleContext context = null;

	private QueueConnectionFactory connfact;  // Local connection factory
	private QueueConnection connection;       // These have both send/receive
	private QueueSession ssession;            // Sending session
	private QueueSession rsession;            // Receiving session
	private Queue input;                      // JMS object for P2P input queue
	private Queue output;                     // JMS object for P2P output queue
	private MessageProducer sender;           // Sends msgs out on output queue
	private MessageConsumer receiver;         // Receives msgs on input queue
  /**
   * Looked up once in the constructor, and used by every queue, connection and factory setup step
   * in this class.
   */
  private PlatformMQeQueueManagerService pfmqmService;
  /**
   * Date-only format, used only for the console lines that print the update dates.
   */
  private DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
  /**
   * Date-and-time format, used to build the detail text that onMessage passes to the journal
   * update.
   */
  private DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	/**
	 * Each String argument is a queue manager name, a queue name or an address, and is passed
	 * straight to the platform service or to the queue objects. The input queue name is always the
	 * fixed COREBANK_LOCAL_INPUT_QUEUE.
	 */
	public CorebankMessaging(
      BundleContext context,
      String corebankMeqQmAddress,
      String meQeOsgiQmName,
      String localQueueToCorebankHomeQm,
      String corebankQmName,
      String corebankLocalOutputQName)
  {
		this.context = context;
    String localCorebankInputQName = COREBANK_LOCAL_INPUT_QUEUE;

    System.out.println("*************** local corebank messaging ***************");

    ServiceReference myServiceReference = context.getServiceReference(PlatformMQeQueueManagerService.class.getName());
    pfmqmService = (PlatformMQeQueueManagerService)context.getService(myServiceReference);

    // If the platform service is null, no queues, sessions or listener are created.
    if (pfmqmService != null) {
      MQeCommunicationsManager peerConMgr = pfmqmService.getPlatformMQeCommuncationsManager();
      if (peerConMgr != null) {
        // The connection, the home-server queue and the destination-list entry are created only
        // when no connection to the MQe queue manager exists yet. If createConnectionToMQeQM
        // returns false, the last two steps are skipped.
        if (peerConMgr.getConnection(meQeOsgiQmName) == null) {
          if (pfmqmService.createConnectionToMQeQM(meQeOsgiQmName, corebankMeqQmAddress)) {
            pfmqmService.createHomeServerQueue(meQeOsgiQmName, localQueueToCorebankHomeQm);
            pfmqmService.addQmgrToDestinationList(meQeOsgiQmName, localQueueToCorebankHomeQm);
          }
        }
      }
      // Runs whether or not the MQe connection was set up just above, and routes the corebank MQ
      // queue manager through the MQe queue manager.
      pfmqmService.createConnectionToMQQMViaMQeQM(corebankQmName, meQeOsgiQmName);

      // The factory reads the platform queue manager's ini file. The two queues are defined on the
      // platform queue manager before the JMS connection is opened over them.
      connfact = setupLocalQueueConnFactory();
      input = createLocalJMSQueue(localCorebankInputQName);
      output = createRemoteJMSQueue(corebankQmName, corebankLocalOutputQName);

      // On a JMSException the connection is closed, but any fields set before the failure keep
      // their values.
      try {
        // *** Set up the MQe JMS objects ***
        // Get the connection for doing both send/receive
        connection = connfact.createQueueConnection();

        // Create the send/receive sessions
        ssession = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        // There are separate sessions because a JMS session is single-threaded. The listener runs
        // on the receiving session's delivery thread while sends use the other session.
        rsession = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

        // The listener is registered before connection.start(), so no message is delivered before
        // a handler is in place.
        receiver = rsession.createConsumer(input);

        // Create a message listener for the receiver
        receiver.setMessageListener(this);


        // Now create the producer to send messages
        sender = ssession.createProducer(output);

        // *** Set things going ***
        connection.start();
      } catch (JMSException e) {
        System.out.println("JMSException: " + e.getMessage());
        printMQeException(e);
        // The connection is null when createQueueConnection itself threw.
        if (connection != null) {
          try {
            connection.close();
          } catch (JMSException ce) {
            printMQeException(ce);
          }
        }
      }
    }

    System.out.println("********************************************************\n");
  }

	/**
	 * Prints the linked MQeException of a JMSException, if there is one.
	 * @param jmsexc the JMS exception to inspect
	 */
	private void printMQeException(JMSException jmsexc) {
		if (jmsexc != null) {
			Exception linked = jmsexc.getLinkedException();
			if (linked != null) {
				// Only a linked MQeException is printed; any other linked exception, or none at
				// all, produces no output.
				if (linked instanceof com.ibm.mqe.MQeException) {
					System.out.println("MQeException: errorCode: " +
						((com.ibm.mqe.MQeException)linked).code() +
						", errorMsg: " +
						((com.ibm.mqe.MQeException)linked).getMessage());
				}
			}
		}
	}

	/**
	 * Sets up the QueueConnectionFactory to talk to local MQe.
	 * @return QueueConnectionFactory
	 */
	private QueueConnectionFactory setupLocalQueueConnFactory() {
		// *** Get an MQe JMS connection factory ***
    // Get the ini file of the platform MQe queue manager (for QCF)
    String propfile = pfmqmService.getIniFilePath();

		// The factory is configured from the ini file of the platform queue manager, so JMS
		// traffic goes through that same queue manager.
		QueueConnectionFactory qcf = new MQeQueueConnectionFactory(propfile);

		return qcf;
	}

	/**
	 * Creates MQe local queue.
	 * @return the JMS queue, or null if it could not be created
	 */
	private Queue createLocalJMSQueue(String localQueue) {
      MQeJMSJNDIQueue destQueue = null;
      // The queue is first defined on the platform queue manager, and then a JMS queue object that
      // names that manager and queue is built. On a JMSException the method returns null, which
      // leaves input null.
      pfmqmService.createBasicLocalQueue(localQueue);
      try {
        destQueue = new MQeJMSJNDIQueue(pfmqmService.getPlatformMQeQueueManagerName(), localQueue);
      } catch(JMSException e){
        System.out.println("JMSException: " + e.getMessage());
        printMQeException(e);
      }
      return destQueue;
	}

	private Queue createRemoteJMSQueue(String remoteQM, String remoteQueue) {
    MQeJMSJNDIQueue destQueue = null;
    // The MQeFields with the field "qm" set to byte 1 is passed to the service together with the
    // remote queue definition.
    MQeFields qNT = new MQeFields();
    qNT.putByte("qm", (byte)1);
    pfmqmService.createAdvancedRemoteQueue(remoteQM,remoteQueue, qNT);

    try {
        // The JMS queue object names the remote queue manager, so messages sent to it travel
        // through the remote queue definition created above.
        destQueue = new MQeJMSJNDIQueue(remoteQM, remoteQueue);
    } catch(JMSException e){
      System.out.println("JMSException: " + e.getMessage());
      printMQeException(e);
    }
    return destQueue;
  }


	/**
	 * Sends a text message to the output queue.
	 * @param messageText the text to send
	 */
	public void sendAsyncTextMessage(String messageText) {
		try {
			TextMessage jmsmsg = ssession.createTextMessage();
      // Replies to this message are addressed to the input queue, where onMessage receives them.
      jmsmsg.setJMSReplyTo(input);  // Tell the server who to return to
      jmsmsg.setText(messageText);

      sender.send(jmsmsg);
			Utils.println("Message sent: ");
			printMessageInfo(jmsmsg);
		} catch (JMSException e) {
      System.out.println("JMSException: " + e.getMessage());
      printMQeException(e);
		}
	}

  /**
   * Returns the message ID, or null if creating or sending the message failed. The correlation ID
   * is always the fixed value "My".
   */
  public String sendAsyncObjectMessage(Serializable bo) {
    String jmsid = null;
    try {
      ObjectMessage jmsmsg = ssession.createObjectMessage();
      jmsmsg.setJMSCorrelationID("My");
      jmsmsg.setJMSReplyTo(input);  // Tell the server who to return to
      jmsmsg.setObject(bo);

      sender.send(jmsmsg);
      // Read after send because the provider assigns the message ID during send.
      jmsid = jmsmsg.getJMSMessageID();
      Utils.println("Message sent: ");
      printMessageInfo(jmsmsg);
    } catch (JMSException e) {
      System.out.println("JMSException: " + e.getMessage());
      printMQeException(e);
    }
    return jmsid;
  }

	/**
	 * JMS MessageListener callback
	 * @param msg the received message
	 */
	public void onMessage(Message msg) {
    Utils.println("wsclient.jms.CorebankMessaging.onMessage");

    TransactionMessage txnmsg = null;
		if (msg != null) {
			try {
        // The correlation ID serves as the journal message ID. It is trimmed and then cut after
        // its first ':'. For example, " host:42 " becomes "42". A value with no ':' or with ':' as
        // its last character, such as "host:", is kept as it is after trimming.
        String transId = msg.getJMSCorrelationID();
        if (transId != null) {
          transId = transId.trim();
        }
        // Keep only the part after the first ':'
        if (transId != null) {
          int index = transId.indexOf(':');
          if ((index >= 0) && ((index+1) < transId.length())) {
            transId = transId.substring(index+1);
          }
        }

        // Stays null unless a success or failure branch below sets it, and is passed on to the
        // journal update as it stands.
        String detail = null;
        // Print out general JMS stuff
        Utils.println("JMSType: " + msg.getJMSType());
        Utils.println("JMSMessageID: " + msg.getJMSMessageID());
        Utils.println("JMSCorrelationID: " + msg.getJMSCorrelationID());
        Utils.println("JMSDestination: " + msg.getJMSDestination());
        Utils.println("JMSExpiration: " + msg.getJMSExpiration());
        Utils.println("JMSReplyTo: " + msg.getJMSReplyTo());
        Utils.println("JMSTimeStamp: " + msg.getJMSTimestamp());

        if (msg instanceof ObjectMessage) {
          Utils.println("Message is an ObjectMessage");
          Serializable stuff = null;
					if ((stuff = ((ObjectMessage)msg).getObject()) == null) {
						Utils.println("message object is null");
					} else if (stuff instanceof TransactionMessage) {
            Utils.println("TransactionMessage:");
            txnmsg = (TransactionMessage) stuff;
						// A return value of 0 takes the success path and -1 the failure path. Any
						// other value logs nothing further and leaves the journal untouched.
						int retval = txnmsg.getRetValue();
            if (retval == 0) {
              int type = txnmsg.getType();
              // Types 1, 2 and 3 are printed as deposit, withdraw and transfer. For type 1, the
              // detail might read "Txnid:<id>," followed by the short date and time of
              // getUpdated().
              if (type == 1) {
                detail = "Txnid:" + txnmsg.getTxnid() + "," +
                         dateFormatter.format(new Date(txnmsg.getUpdated()));

                Utils.println("Transaction: ");
                Utils.println("  Type: Deposit");
                Utils.println("  acctnum: " + txnmsg.getAcctnum());
                Utils.println("  amount:  " + txnmsg.getAmount());
                Utils.println("  detail:  " + txnmsg.getDetail());
                Utils.println("Transaction is successful");
                Utils.println("  Txnid:   " + txnmsg.getTxnid());
                Utils.println("  updated: " + df.format(new Date(txnmsg.getUpdated())));
              } else if (type == 2) {
                detail = "Txnid:" + txnmsg.getTxnid() + "," +
                         dateFormatter.format(new Date(txnmsg.getUpdated()));

                Utils.println("Transaction: ");
                Utils.println("  Type: Withdraw");
                Utils.println("  acctnum: " + txnmsg.getAcctnum());
                Utils.println("  amount:  " + txnmsg.getAmount());
                Utils.println("  detail:  " + txnmsg.getDetail());
                Utils.println("Transaction is successful");
                Utils.println("  Txnid:   " + txnmsg.getTxnid());
                Utils.println("  updated: " + df.format(new Date(txnmsg.getUpdated())));
              } else if (type == 3) {
                // A transfer's detail names both transaction IDs, but only the first update time.
                detail = "Txnid:" + txnmsg.getTxnid() + ", " +
                         "TxnidTo:" + txnmsg.getTxnidTo() + "," +
                         dateFormatter.format(new Date(txnmsg.getUpdated()));

                Utils.println("Transaction: ");
                Utils.println("  Type: Transfer");
                Utils.println("  acctnum:   " + txnmsg.getAcctnum());
                Utils.println("  acctnumTo: " + txnmsg.getAcctnumTo());
                Utils.println("Transaction is successful");
                Utils.println("  Txnid:     " + txnmsg.getTxnid());
                Utils.println("  TxnidTo:   " + txnmsg.getTxnidTo());
                Utils.println("  updated:   " + df.format(new Date(txnmsg.getUpdated())));
                Utils.println("  updatedTo: " + df.format(new Date(txnmsg.getUpdatedTo())));
              } else {
                // An unknown type still reaches the journal update below with status 1 and a null
                // detail.
                Utils.println("  Type: unknown");
              }

              if (transId != null) {
                // The service is looked up for each message and released in finally, even when the
                // update throws.
                ServiceReference myServiceReference = context.getServiceReference(
                  CorebankService.class.getName());
                CorebankService corebankService =
                  (CorebankService)context.getService(myServiceReference);

                try {
                  corebankService.updateJournalEntryStatusandResultByMsgid(
                    transId, 1, detail);
                } finally {
                  context.ungetService(myServiceReference);
                }
              }
            } else if (retval == -1) {
              // On failure the detail is the message's error string, which is printed and stored
              // unchanged.
              detail = txnmsg.getErrorString();
              Utils.println("Transaction failed");
              Utils.println("  Error: " + txnmsg.getErrorString());

              if (transId != null) {
                ServiceReference myServiceReference = context.getServiceReference(
                  CorebankService.class.getName());
                CorebankService corebankService =
                  (CorebankService)context.getService(myServiceReference);

                try {
                  corebankService.updateJournalEntryStatusandResultByMsgid(
                    transId, 9, detail);
                } finally {
                  context.ungetService(myServiceReference);
                }
              }
						}
					} else {
						Utils.println("Unknown object type");
					}
				} else if (msg instanceof TextMessage) {
					Utils.println("Message is a TextMessage");
					TextMessage tmsg = (TextMessage)msg;
					Utils.println("Got Message: " + tmsg.getText());
				} else if (msg instanceof BytesMessage) {
					Utils.println("Message is a BytesMessage");
				} else if (msg instanceof StreamMessage) {
					Utils.println("Message is a StreamMessage");
				} else if (msg instanceof MapMessage){
					Utils.println("Message is a MapMessage");
				} else {
					Utils.println("Unknown message type");
				}
      } catch(Exception e) {
        // Catching every exception lets onMessage return normally, so under AUTO_ACKNOWLEDGE the
        // message counts as consumed even when handling it failed.
        Utils.println("  Exception" + e.getMessage());
        e.printStackTrace();
      }
    }
  }

	/**
	 * Ends connections to MQe service.
	 */
	public void stop() {
		try {
			// Sessions are closed before the connection. A JMSException from any close skips the
			// closes that follow it.
			ssession.close();
			rsession.close();
			connection.close();
		} catch (JMSException e) {
      System.out.println("JMSException: " + e.getMessage());
      printMQeException(e);
		}
	}

	/**
	 * Prints the message header fields when tracing is on.
	 * @param msg the message to print
	 */
	private void printMessageInfo(Message msg) {
		// Nothing is printed unless tracing is on in Utils.
		if (Utils.getTrace()) {
			try {
				Utils.println(" Type : " + msg.getJMSType());
				Utils.println(" ID   : " + msg.getJMSMessageID());
				Utils.println(" Time : " + new Date(msg.getJMSTimestamp()).toString());
				Utils.println(" Correlation ID : " + msg.getJMSCorrelationID());
				Utils.println(" Destination    : " + msg.getJMSDestination());
				Utils.println(" Reply To       : " + msg.getJMSReplyTo());
				if (msg instanceof TextMessage) {
					Utils.println(" TextMessage : " + ((TextMessage)msg).getText());
				}
				Utils.println(" ");
      } catch(Exception e) {
        Utils.println("Exception: " + e.getMessage());
        e.printStackTrace();
      }
    }
  }

}
