/*
 * Exposes one GET endpoint that logs the request, passes the cycle number and ID number straight
 * to the injected service, and returns the service's ChiefComplaintResponse as the response body,
 * not wrapped in an ApiResponse.
 */
package com.df.sic.api.third.interaction.controller.ChiefComplaint;

import com.df.sic.api.third.interaction.model.response.ChiefComplaintResponse;
import com.df.sic.api.third.interaction.service.chiefComplaint.ChiefComplaintService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 主诉现病史信息处理controller层
 *
 */
@RestController
@RequestMapping("chiefComplaint")
public class ChiefComplaintController {
    private static final Logger logger = LoggerFactory.getLogger(ChiefComplaintController.class);


    @Resource
    private ChiefComplaintService chiefComplaintService;

    /*
     * 获取sivf主诉现病史数据
     * @param cycleNumber
     * @param idNumber
     * @return com.df.sic.api.third.interaction.model.response.ChiefComplaintResponse
     */
    @GetMapping("get/chiefComplaint")
    public ChiefComplaintResponse geteEmbryoImage(String cycleNumber,String idNumber){
        logger.info("开始进入获取sivf主诉现病史接口:cycleNumber：{}， idNumber{}", cycleNumber,idNumber);
        // 获取主诉现病史数据
        ChiefComplaintResponse chiefComplaintinfo = chiefComplaintService.getChiefComplaintinfo(cycleNumber, idNumber);
        return chiefComplaintinfo;
    }
}
