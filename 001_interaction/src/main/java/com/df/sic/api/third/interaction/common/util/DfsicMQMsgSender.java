/*
 * Spring component that sends text to a JMS destination chosen per call; the injected
 * JmsMessagingTemplate converts the string into a message before sending it.
 */
package com.df.sic.api.third.interaction.common.util;

import javax.jms.Destination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsMessagingTemplate;
import org.springframework.stereotype.Component;

/**
 * @ClassName DfsicMQMsgSender
 * @Description 消息发送类
 */
@Component
public class DfsicMQMsgSender {

    @Autowired
    private JmsMessagingTemplate jmsMessagingTemplate;

    /**
     * @title sendMessage
     * @description 统一消息发送方法
     */
    public void sendMessage(Destination destination, String message){
        jmsMessagingTemplate.convertAndSend(destination, message);
    }

}
