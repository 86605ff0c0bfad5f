/*
 * Configures the JMS side of the application. It creates one ActiveMQ connection factory from the
 * spring.activemq broker URL and credentials, a listener container factory that listens on topics,
 * and named Topic beans for the destinations. Each topic name comes from a property with a
 * built-in default, except dfsic.topic, whose name is fixed in code. Listeners that select the
 * factory named jmsTopicListenerContainerFactory receive messages published to these topics.
 */
package com.df.sic.api.third.interaction.common.config;

import javax.annotation.Resource;
import javax.jms.ConnectionFactory;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jms.annotation.EnableJms;
import org.springframework.jms.config.DefaultJmsListenerContainerFactory;
import org.springframework.jms.config.JmsListenerContainerFactory;

@Configuration
@EnableJms
public class ActivemqConfig {

    @Resource
    private Environment env;

    /**
     * The broker URL, user and password have no default, so startup fails if any of these three
     * properties is missing.
     */
    @Value("${spring.activemq.broker-url}")
    private String brokerUrl;
    @Value("${spring.activemq.user}")
    private String userName;
    @Value("${spring.activemq.password}")
    private String password;
    /**
     * The text after the colon is the fallback value. If spring.activemq.faceVerificatTopic.name
     * is not set, the topic is named FACE-VERIFICAT-TOPIC, and the other topic names below follow
     * the same pattern.
     */
    @Value("${spring.activemq.faceVerificatTopic.name:FACE-VERIFICAT-TOPIC}")
    private String faceVerificatName;

    @Value("${spring.activemq.calendarTopic.name:CALENDAR-DATA-TOPIC}")
    private String calendarTopicName;
    @Value("${spring.activemq.periodicTopic.name:PERIODIC-DATA-TOPIC}")
    private String periodicTopicName;
    @Value("${spring.activemq.marriageTopic.name:MARRIAGE-TOPIC}")
    private String marriageTopicName;
    @Value("${spring.activemq.bigWhiteTopic.name:BIGWHITE-TOPIC}")
    private String bigWhiteTopicName;
    @Value("${spring.activemq.frozenTopic.name:FROZEN-DATA-TOPIC}")
    private String frozenTopicName;


    /**
     * 初始化ConnectionFactory
     */
    @Bean
    public ConnectionFactory connectionFactory() {
        return new ActiveMQConnectionFactory(userName, password, brokerUrl);
    }

    @Bean("jmsTopicListenerContainerFactory")
    public JmsListenerContainerFactory<?> topicContainerFactory(ConnectionFactory connectionFactory) {
        DefaultJmsListenerContainerFactory factory = new DefaultJmsListenerContainerFactory();
        factory.setConnectionFactory(connectionFactory);

        // Pub-sub mode makes the containers subscribe to topics instead of consuming from queues,
        // so each subscriber gets its own copy of every message.
        factory.setPubSubDomain(true);
        return factory;
    }

    @Bean("dfsic.topic")
    public Topic topic() {
        return new ActiveMQTopic("dfsic.topic");
    }

    @Bean("dfsic.faceverficatTopic")
    public Topic faceVerificatTopic() {
        return new ActiveMQTopic(faceVerificatName);
    }

    @Bean("dfsic.marriageTopic")
    public Topic marriageTopic() {
        return new ActiveMQTopic(marriageTopicName);
    }

    @Bean("dfsic.calendarTopic")
    public Topic calendarTopic() {
        return new ActiveMQTopic(calendarTopicName);
    }

    @Bean("dfsic.periodicTopic")
    public Topic periodicTopic() {
        return new ActiveMQTopic(periodicTopicName);
    }
    @Bean("dfsic.bigWhiteTopic")
    public Topic bigWhiteTopic() {
        return new ActiveMQTopic(bigWhiteTopicName);
    }

    @Bean("dfsic.frozenTopic")
    public Topic frozenTopic() {
        return new ActiveMQTopic(frozenTopicName);
    }
}
