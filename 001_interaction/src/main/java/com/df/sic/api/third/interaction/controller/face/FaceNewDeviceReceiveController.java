/*
 * Takes sign records pushed by a face device and turns each patient record into one stored
 * verification through FaceService. The personSerial is split on underscores into an id card and
 * an image type. Doctor head and spot images are dropped. Any other type becomes a record stamped
 * with the server's current time. Nothing is returned to the device.
 */
package com.df.sic.api.third.interaction.controller.face;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.entity.req.face.DfReqSignRecord;
import com.df.sic.api.third.interaction.service.face.FaceService;
import com.df.sic.common.web.annotation.PassSecure;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新设备接收信息
 */
@RestController
@RequestMapping("/v1/upregrecord")
public class FaceNewDeviceReceiveController  {

    private static final Logger logger = LoggerFactory.getLogger(FaceNewDeviceReceiveController.class);

    @Resource
    private FaceService faceService;

    @PassSecure
    @PostMapping("/upregrecord")
    public void upregrecord2(@RequestBody DfReqSignRecord reqSignRecord) {

        logger.info("上传验证信息 = [{}]", JSON.toJSONString(reqSignRecord));
        String personSerial = reqSignRecord.getPersonSerial();
        // personSerial needs at least one underscore, as in "ABC_spotImage" giving ["ABC",
        // "spotImage"]; with none, split[1] throws and the request fails.
        String[] split = personSerial.split("_");
        String ip = reqSignRecord.getDeviceIp();
        String imageType = split[1];
        String idCard = split[0];
        VerificationDTO verificationDTO = new VerificationDTO();
        LocalDateTime crtTime = LocalDateTime.now();
        // This one server-time string is used as both verification time and creation time.
        String crtTimeStr = LocalDateTimeUtil.formatNormal(crtTime);
        // The type check ignores case, so "DOCTORHEADIMAGE" is also skipped, and such records are
        // dropped without any log entry.
        if (!"doctorHeadImage".equalsIgnoreCase(imageType)&&!"doctorSpotImage".equalsIgnoreCase(imageType)){
            // simpleUUID gives a random UUID without dashes, so each pushed record gets its own
            // code.
            verificationDTO.setVerificateCode(IdUtil.simpleUUID());
            verificationDTO.setDeviceId(ip);
            verificationDTO.setVerificateTime(crtTimeStr);
            verificationDTO.setIdCard(idCard);
            verificationDTO.setCrtTime(crtTimeStr);
            List<VerificationDTO> verificationDTOS = new ArrayList<>();
            verificationDTOS.add(verificationDTO);
            // The insert count returned by the service is discarded.
            faceService.addParientVerificat(verificationDTOS);
        }
    }
}
