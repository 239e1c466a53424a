/*
 * Message-driven bean that receives JMS messages, runs transaction requests through the local
 * Corebank bean and sends replies to each message's reply-to destination. ejbCreate looks up the
 * queue connection factory and the local home once and keeps them in fields for later messages.
 * onMessage reads the headers, builds a reply correlation ID and branches on the message type. An
 * object message carrying a TransactionMessage goes through transaction, which maps it to a
 * Transaction, calls CorebankLocal and copies the result back; sendReplyObject then returns it,
 * while text messages are echoed through sendReplyText. Each reply opens and closes its own
 * connection, session and sender.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class CorebankMDB implements MessageDrivenBean, MessageListener
{
	private MessageDrivenContext messageDrivenCtx;

	/**
	 * JNDI names in the component environment that ejbCreate resolves; when a lookup fails, the
	 * matching field stays null.
	 */
	private static final String COREBANK_QCF = "java:comp/env/jms/corebank/QCF";
	private static final String COREBANK_LOCAL_EJB = "java:comp/env/ejb/bankdemo/CorebankLocalHome";

	// fields
	private CorebankLocalHome corebankLocalHome = null;
	/**
	 * Shared by both reply methods, which skip sending and only log when it is null.
	 */
	QueueConnectionFactory corebankQCF = null;

	public CorebankMDB()
	{
	}

	public MessageDrivenContext getMessageDrivenContext()
	{
		return messageDrivenCtx;
	}

	public void setMessageDrivenContext(MessageDrivenContext msgdrivctx)
	{
		messageDrivenCtx = msgdrivctx;
	}

	/**
	 * Runs before the instance gets messages. Both lookups share one try block, so if the factory
	 * lookup fails the local home lookup is skipped and both fields stay null. Errors are only
	 * logged, so the bean still starts and later fails per message instead.
	 */
	public void ejbCreate()
	{
		Util.println("CorebankMDB.ejbCreate: enter");

		try
		{
			Util.println("  obtaining InitialContext ...");
			Context ctx = new InitialContext();
			Util.println("  InitialContext obtained");

			Util.println("lookingup " + COREBANK_QCF + " ...");
			corebankQCF = (QueueConnectionFactory) ctx.lookup(COREBANK_QCF);
			Util.println(COREBANK_QCF + " lookup is success");
			Util.println("corebankQCF: " + corebankQCF);

			Util.println("lookingup " + COREBANK_LOCAL_EJB + " ...");
			corebankLocalHome = (CorebankLocalHome) ctx.lookup(COREBANK_LOCAL_EJB);
			Util.println(COREBANK_LOCAL_EJB + " lookup is success");
		}
		catch (NamingException ne)
		{
			Util.println("  NamingException" + ne.getMessage());
		}
		catch (Exception e)
		{
			Util.println("  Exception" + e.getMessage());
		}

		Util.println("CorebankMDB.ejbCreate: exit");
	}

	/**
	 * A null message is skipped. An exception from reading headers or the payload, or from
	 * processing, is logged and rethrown wrapped in EJBException so the container sees the
	 * delivery fail; send errors never get here because the reply methods catch them.
	 */
	public void onMessage(Message msg)
	{
		Util.println("CorebankMDB.onMessage: enter");

		Destination replyTo = null;
		Serializable serialMsg = null;
		String text = null;
		String replyID = null;

		// verify message
		if (msg != null)
		{
			try
			{
				// get relevant headers
				replyTo = msg.getJMSReplyTo();
				String messageID = Util.trim(msg.getJMSMessageID());
				String correlationID = Util.trim(msg.getJMSCorrelationID());
				// The reply correlation ID is the message ID alone, or the correlation ID with the
				// message ID appended: correlation ABC and message ID:42 give ABCID:42.
				replyID = messageID;
				if (correlationID != null)
					replyID = correlationID + messageID;

				// trace message headers
				Util.println("JMSType: " + msg.getJMSType());
				Util.println("JMSMessageID: " + msg.getJMSMessageID());
				Util.println("JMScorrelationID: " + msg.getJMSCorrelationID());
				Util.println("JMSDestination: " + msg.getJMSDestination());
				Util.println("JMSExpiration: " + msg.getJMSExpiration());
				Util.println("JMSReplyTo: " + msg.getJMSReplyTo());
				Util.println("JMSTimeStamp: " + msg.getJMSTimestamp());

				// check message type
				if (msg instanceof ObjectMessage)
				{
					Util.println("Message is an ObjectMessage");

					serialMsg = null;
					serialMsg = ((ObjectMessage) msg).getObject();
					if (serialMsg != null)
					{
						if (serialMsg instanceof TransactionMessage)
						{
							Util.println("TransactionMessage:");

							// create response message object
							TransactionMessage respMsg = transaction((TransactionMessage) serialMsg);

							// send the reply message
							if (replyTo != null)
							{
								Util.println("sending an object reply message");
								sendReplyObject(replyTo, replyID, respMsg);
							}
						}
						else
						{
							Util.println("Unknown object type");
						}
					}
					else
					{
						Util.println("message object is null");
					}
				}
				else if (msg instanceof TextMessage)
				{
					Util.println("Message is a TextMessage");

					// trace message payload
					TextMessage textMsg = (TextMessage) msg;
					text = textMsg.getText();
					Util.println("Got Message: " + text);

					if (replyTo != null)
					{
						Util.println("sending a text reply message");
						sendReplyText(replyTo, replyID, "Text Message received " + text);
					}
				}
				else if (msg instanceof BytesMessage)
				{
					Util.println("Message is a BytesMessage");
				}
				else if (msg instanceof StreamMessage)
				{
					Util.println("Message is a StreamMessage");
				}
				else if (msg instanceof MapMessage)
				{
					Util.println("Message is a MapMessage");
				}
				else
				{
					Util.println("Unknown message type");
				}
			}
			catch (Exception e)
			{
				Util.println("  Exception" + e.getMessage());
				throw new EJBException(e);
			}
		}

		Util.println("CorebankMDB.onMessage: exit");
	}

	/**
	 * Sends one text reply whose JMSCorrelationID is correlationID, over a non-transacted
	 * AUTO_ACKNOWLEDGE session. Send failures are logged rather than thrown, so onMessage finishes
	 * normally even when no reply goes out.
	 */
	private void sendReplyText(Destination replyTo, String correlationID, String aTextMsg)
	{
		QueueConnection corebankConn = null;
		QueueSession corebankSess = null;
		QueueSender corebankSender = null;
		Queue corebankDest = null;

		Util.println("CorebankMDB.sendReplyText: enter");
		Util.println("CorrelationID: " + correlationID);

		// verify connection factory
		if (corebankQCF != null)
		{
			try
			{
				// connect to the queue and send a JMS message
				corebankConn = corebankQCF.createQueueConnection();
				corebankSess = corebankConn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
				TextMessage textMsg = corebankSess.createTextMessage();
				textMsg.setJMSCorrelationID(correlationID);
				textMsg.setText(aTextMsg);
				// The queue is created from the string form of the reply-to destination, and a
				// sender with no fixed destination (null) then names that queue on each send.
				corebankDest = corebankSess.createQueue(replyTo.toString());
				corebankSender = corebankSess.createSender(null);
				corebankSender.send(corebankDest, textMsg);
			}
			catch (Exception e)
			{
				Util.println("  Exception" + e.getMessage());
			}
			finally
			{
				// Sender, session and connection close in reverse order of creation, each in its
				// own try so one failed close does not stop the next; the null checks cover a
				// failure before all three exist.
				try
				{
					if (corebankSender != null)
						corebankSender.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

				try
				{
					if (corebankSess != null)
						corebankSess.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

				try
				{
					if (corebankConn != null)
						corebankConn.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

			}
		}

		Util.println("CorebankMDB.sendReplyText: exit");
	}

	/**
	 * Same steps, session mode, queue naming and close order as sendReplyText, but the payload
	 * travels as an ObjectMessage holding aSerialMsg.
	 */
	private void sendReplyObject(Destination replyTo, String correlationID, Serializable aSerialMsg)
	{
		QueueConnection corebankConn = null;
		QueueSession corebankSess = null;
		QueueSender corebankSender = null;
		Queue corebankDest = null;

		Util.println("CorebankMDB.sendReplyObject: enter");
		Util.println("CorrelationID: " + correlationID);

		// verify connection factory
		if (corebankQCF != null)
		{
			try
			{
				// connect to the queue and send a JMS message
				corebankConn = corebankQCF.createQueueConnection();
				corebankSess = corebankConn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
				ObjectMessage objMsg = corebankSess.createObjectMessage();
				objMsg.setJMSCorrelationID(correlationID);
				objMsg.setObject(aSerialMsg);
				corebankDest = corebankSess.createQueue(replyTo.toString());
				corebankSender = corebankSess.createSender(null);
				corebankSender.send(corebankDest, objMsg);
			}
			catch (Exception e)
			{
				Util.println("  Exception" + e.getMessage());
			}
			finally
			{
				try
				{
					if (corebankSender != null)
						corebankSender.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

				try
				{
					if (corebankSess != null)
						corebankSess.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

				try
				{
					if (corebankConn != null)
						corebankConn.close();
				}
				catch (JMSException jmse)
				{
					Util.println("JMSException: " + jmse.getMessage());
				}

			}
		}

		Util.println("CorebankMDB.sendReplyObject: exit");
	}

	/**
	 * Fills in the result fields of the given message in place and returns it; a null argument
	 * comes back as null. When the home is missing, create fails or the call throws, the message
	 * gets retValue -1, the error text, and 0 for updated, updatedTo, txnid and txnidTo.
	 */
	private TransactionMessage transaction(TransactionMessage aTransactionMessage)
	{
		String errorString = null;
		TransactionMessage retMsg = null;

		if (aTransactionMessage != null)
		{
			retMsg = aTransactionMessage;
		}
		else
		{
			return aTransactionMessage;
		}

		if (corebankLocalHome != null)
		{
			CorebankLocal corebankLocal = null;

			try
			{
				// A new local bean for each call, removed in the finally block whether the call
				// succeeds or not.
				corebankLocal = corebankLocalHome.create();

				// mapping
				Transaction reqTransaction = new Transaction();
				reqTransaction.setType(aTransactionMessage.getType());
				reqTransaction.setAcctnum(aTransactionMessage.getAcctnum());
				reqTransaction.setAcctnumTo(aTransactionMessage.getAcctnumTo());
				reqTransaction.setAmount(aTransactionMessage.getAmount());
				reqTransaction.setDetail(aTransactionMessage.getDetail());
				reqTransaction.setUserid(aTransactionMessage.getUserid());

				Transaction respTransaction = corebankLocal.transaction(reqTransaction);
				
				// mapping
				retMsg.setRetValue(respTransaction.getRetValue());
				retMsg.setErrorString(respTransaction.getErrorString());
				retMsg.setUpdated(respTransaction.getUpdated());
				retMsg.setUpdatedTo(respTransaction.getUpdatedTo());
				retMsg.setTxnid(respTransaction.getTxnid());
				retMsg.setTxnidTo(respTransaction.getTxnidTo());
			}
			catch (CreateException ce)
			{
				// Setting errorString makes the block below write the error values, which also
				// overwrites any result fields copied before an exception.
				errorString = "javax.ejb.CreateException: " + ce.getMessage();
				Util.println(errorString);
			}
			catch (Exception e)
			{
				errorString = "Exception: " + e.getMessage();
				Util.println(errorString);
			}
			finally
			{
				try
				{
					if (corebankLocal != null)
						corebankLocal.remove();
				}
				catch (Exception e)
				{
					Util.println("Exception: " + e.getMessage());
				}
			}
		}
		else
		{
			errorString = "CorebankLocalHome not found";
			Util.println(errorString);
		}

		if (errorString != null)
		{
			// error
			retMsg.setRetValue(-1);
			retMsg.setErrorString(errorString);

			retMsg.setUpdated(0L);
			retMsg.setUpdatedTo(0L);
			retMsg.setTxnid(0L);
			retMsg.setTxnidTo(0L);
		}

		return retMsg;
	}

	/**
	 * There is nothing to release here, since each reply method closes its own JMS resources and
	 * transaction removes its local bean.
	 */
	public void ejbRemove() {}
}
