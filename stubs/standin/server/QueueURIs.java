// Stands in for MQ's queue names in URI form: MQ's JMS gives a queue's URI (queue://...) as
// Queue.toString() and takes it back in createQueue, as CorebankMDB does when it replies to
// JMSReplyTo. ActiveMQ takes such a name literally; this broker plug-in (installed by
// CorebankServer) sends a message addressed to "queue://Q" (or "temp-queue://ID") to that queue.
package standin.server;

import org.apache.activemq.broker.BrokerPluginSupport;
import org.apache.activemq.broker.ProducerBrokerExchange;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.Message;

public class QueueURIs extends BrokerPluginSupport {

	public void send(ProducerBrokerExchange exchange, Message message) throws Exception {
		ActiveMQDestination destination = message.getDestination();
		if (destination.getPhysicalName().indexOf("://") > 0)
			message.setDestination(ActiveMQDestination.createDestination(destination.getPhysicalName(), destination.getDestinationType()));
		super.send(exchange, message);
	}
}
