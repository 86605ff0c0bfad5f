package com.df.sic.api.third.interaction;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Subscribes to a topic of the broker that stubs/start.sh runs, before the message under test is sent.
 */
public class TopicSubscriber implements AutoCloseable {

    private final Connection connection;
    private final MessageConsumer consumer;

    public TopicSubscriber(String topic) throws JMSException {
        connection = new ActiveMQConnectionFactory("admin", "admin", "tcp://127.0.0.1:61616").createConnection();
        connection.start();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        consumer = session.createConsumer(session.createTopic(topic));
    }

    /** The next message's text, or null after the timeout. */
    public String next(long millis) throws JMSException {
        TextMessage message = (TextMessage) consumer.receive(millis);
        return message == null ? null : message.getText();
    }

    @Override
    public void close() throws JMSException {
        connection.close();
    }
}
