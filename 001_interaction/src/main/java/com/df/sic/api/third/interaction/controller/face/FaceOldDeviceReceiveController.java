/*
 * Takes verification results pushed by an older face device, saves them through FaceService, and
 * replies with a map in which result 0 means success and 1 means failure. The idNum is split on
 * underscores. With no suffix the record is acknowledged as a doctor record and not saved. With
 * any suffix a record is saved with the device address and the device's own time, and only
 * non-doctor suffixes set a position. Any exception is caught and reported as failure.
 */
package com.df.sic.api.third.interaction.controller.face;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.entity.req.face.VerifyResult;
import com.df.sic.api.third.interaction.service.face.FaceService;
import com.df.sic.common.util.StringUtils;
import com.df.sic.common.web.annotation.PassSecure;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 老的人脸设备接收验证信息
 */
@RestController
@RequestMapping("/api/v1/visitor/pushVerifyRecord")
public class FaceOldDeviceReceiveController {

    private static final Logger logger = LoggerFactory.getLogger(FaceOldDeviceReceiveController.class);
    @Resource
    private FaceService faceService;

    /*
     * 设备接收验证结果
     */
    @PassSecure
    @PostMapping("/pushVerifyRecord")
    public Map<String, Object> pushVerifyRecord2(@RequestBody VerifyResult verifyResult, HttpServletRequest request) {
        logger.info("接收老验证设备参数，{}", JSON.toJSONString(verifyResult));
        Map<String, Object> map = new HashMap<>();
        VerificationDTO verificationDTO = new VerificationDTO();
        LocalDateTime crtTime = LocalDateTime.now();
        String crtTimeStr = LocalDateTimeUtil.formatNormal(crtTime);
        try {
            String ip = verifyResult.getIp();
            // When the body carries no ip, the caller's address taken from the HTTP request is
            // used as the device address.
            if (StringUtils.isNullOrEmpty(ip)) {
                ip = ServletUtil.getClientIP(request);
            }

            // A null idNum throws here and ends in the catch block, so the device gets result 1.
            String[] s = verifyResult.getIdNum().split("_");
            String idNumber = s[0];
            verificationDTO.setIdCard(idNumber);
            verificationDTO.setName(verifyResult.getName());
            // An idNum with no underscore, e.g. "ABC" giving ["ABC"], is answered as success and
            // nothing is saved.
            if (s.length == 1) {
                map.put("result", 0);
                map.put("message", "接收医生验证记录成功!");
                return map;
            } else if (!"doctorHeadImage".equalsIgnoreCase(s[1]) && !"doctorSpotImage".equalsIgnoreCase(s[1])) {
                logger.info("患者验证设备中唯一标识：{}", verifyResult.getIdNum());
                // Open type 99 uses the reported position when present and otherwise falls back to
                // the ip; every other open type uses the ip.
                if (verifyResult.getOpenType() == 99) {
                    // 开门类型为99时优先使用上报的位置信息
                    if (StringUtils.isNotNullOrEmpty(verifyResult.getPosition())) {
                        verificationDTO.setPosition(verifyResult.getPosition());
                    } else {
                        verificationDTO.setPosition(ip);
                    }
                }else {
                    verificationDTO.setPosition(ip);
                }
            }
            // Verification time comes from the device, while creation time is the server's current
            // time.
            verificationDTO.setVerificateTime(verifyResult.getTime());
            verificationDTO.setVerificateCode(IdUtil.simpleUUID());
            verificationDTO.setDeviceId(ip);            // deviceIp
            verificationDTO.setCrtTime(crtTimeStr);
            List<VerificationDTO> verificationDTOS = new ArrayList<>();
            verificationDTOS.add(verificationDTO);
            // The insert count is ignored; success is reported whenever no exception is thrown.
            faceService.addParientVerificat(verificationDTOS);
            map.put("result", 0);
            map.put("message", "接收验证记录成功!");
            return map;
        } catch (Exception e) {
            // The stack trace goes to standard error, not the logger, and the device only sees
            // result 1.
            e.printStackTrace();
            map.put("result", 1);
            map.put("message", "接收验证记录失败!");
            return map;
        }
    }
}
