/*
 * Quartz job that sends face verification records not yet pushed to a JMS topic as one JSON array
 * message, then marks those records as pushed. FaceService supplies the pending list and takes the
 * ids back, and DfsicMQMsgSender sends on the topic bean qualified as dfsic.faceverficatTopic.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.service.face.FaceService;

import java.util.List;
import java.util.stream.Collectors;

import javax.jms.Topic;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.util.CollectionUtils;

public class FacePushVerificatJob implements Job {
    private static final Logger logger = LoggerFactory.getLogger(FacePushVerificatJob.class);

    @Autowired
    private FaceService faceService;

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;

    @Autowired @Qualifier("dfsic.faceverficatTopic")
    private Topic faceVerificat;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        logger.info("push face verificat job start...");
        List<VerificationDTO> notPushVerificate = faceService.getNotPushVerificate();
        // A null or empty list ends the run before anything is sent or updated.
        if(CollectionUtils.isEmpty(notPushVerificate)) {
            logger.info("not push face verificat");
            return;
        }else {
            logger.info("push face verificat job size:{}",notPushVerificate.size());

            // Sending comes before marking: if sendMessage throws, updatedToPushed is never called
            // and the same records stay pending for the next run.
            commonToMQ(JSON.toJSONString(notPushVerificate));

            // Ids come from the same list that was serialized, so only records included in the
            // message are marked.
            List<Integer> idList = notPushVerificate.stream().map(VerificationDTO::getId).collect(Collectors.toList());
            faceService.updatedToPushed(idList);

            logger.info("push face verificat job successful!");
        }
    }

    private void commonToMQ(String data) {
        logger.info("Send to FACE-VERIFICAT-QUEUE data：{}", data);
        dfsicMQMsgSender.sendMessage(faceVerificat, data);
        logger.info("FACE-VERIFICAT-QUEUE send success");
    }
}
