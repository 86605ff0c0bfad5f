/*
 * REST endpoints under the face path. They accept patient verification and schedule records pushed
 * in, and serve those records and embryo images to pages and screens. Each handler hands its input
 * to the injected FaceService and wraps what it returns. POST handlers reject a null or empty list
 * with code 400 and data 0 before the service is reached. Otherwise they report the insert count
 * the service gives back. GET handlers answer 200 whether or not data is found; only the message
 * changes.
 */
package com.df.sic.api.third.interaction.controller.face;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.face.FaceScheduleDTO;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.entity.req.face.FaceReceiveVerificatReq;
import com.df.sic.api.third.interaction.entity.req.face.FaceScheduleReq;
import com.df.sic.api.third.interaction.model.response.EmbryoImageResponse;
import com.df.sic.api.third.interaction.service.face.FaceService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 人脸识别
 */
@RestController
@RequestMapping("face")
public class FaceController  {

    private static final Logger logger = LoggerFactory.getLogger(FaceController.class);
    @Resource
    private FaceService faceService;


    /**
     * 接收人脸识别推送的信息
     */
    @PostMapping("receive/verification")
    public ApiResponse<Integer> savaVerificat(@RequestBody FaceReceiveVerificatReq receive){
        logger.info("开始进入人脸推送的患者验证信息接口，入参:{}",JSON.toJSONString(receive));
        // A missing or empty verification list stops here, so the service never sees an empty
        // batch.
        if(CollectionUtils.isEmpty(receive.getVerificationList())){
            return new ApiResponse<>(400L,"患者验证信息为空,请检查入参！",0);
        }
       // msg is the number of rows the service reports as inserted, not a message text; it is put
       // into both the reply text and the data.
       Integer msg = faceService.addParientVerificat(receive.getVerificationList());
        return new ApiResponse<>(200L,"患者验证信息添加成功,成功插入"+msg+"条数据",msg);
    }


    /**
     * 前端页面获取患者验证信息
     */
    @GetMapping("get/verification")
    public ApiResponse<List<VerificationDTO>>getVerificat(String verificateTime,String idCard){

        // Both filters are optional query parameters and may arrive null; they are passed on
        // unchanged, so the service decides how missing values filter.
        List<VerificationDTO> verificats = faceService.getVerificat(verificateTime,idCard);
        // An empty result still returns code 200, with the empty or null list as data, so callers
        // must look at the data rather than the code.
        if(CollectionUtils.isEmpty(verificats)){
            return new ApiResponse<>(200L,"未获取到患者验证信息！",verificats);
        }
        return new ApiResponse<>(200L,"患者验证信息,成功获取"+verificats.size()+"条数据",verificats);

    }

    /**
     * 接收人脸识别推送的日程表信息
     */
    @PostMapping("receive/faceSchedule")
    public ApiResponse<Integer>getFaceSchedule(@RequestBody FaceScheduleReq receive){
        logger.info("开始进入人脸推送的日程表信息接口，入参:{}",JSON.toJSONString(receive));
        if(CollectionUtils.isEmpty(receive.getFaceScheduleList())){
            return new ApiResponse<Integer>(400L,"人脸日程表信息为空,请检查入参！",0);
        }
        Integer msg = faceService.addFaceSchedule(receive.getFaceScheduleList());
        return new ApiResponse<Integer>(200L,"人脸日程表信息添加成功,成功插入"+msg+"条数据",msg);
    }
    /**
     * Shares its name with the POST handler above; Java tells them apart by parameter type and
     * Spring by path and HTTP method.
     */
    @GetMapping("get/faceSchedule")
    public ApiResponse<List<FaceScheduleDTO>> getFaceSchedule(String faceScheduleTime){
        logger.info("开始进入大屏获取人脸日程表信息接口入参:faceScheduleTime{}",faceScheduleTime);
        List<FaceScheduleDTO> faceScheduleDTOS = faceService.getFaceSchedule(faceScheduleTime);
        if(CollectionUtils.isEmpty(faceScheduleDTOS)){
            return new ApiResponse<>(200L,"未获取到人脸日程表信息！",faceScheduleDTOS);
        }
        // Non-empty results go through ApiResponse.success, so their message differs from the
        // empty case above.
        return ApiResponse.success(faceScheduleDTOS);
    }

    /**
     * Returns the service's EmbryoImageResponse as is, without the ApiResponse wrapper or an empty
     * check used elsewhere.
     */
    @GetMapping("get/embryoImage")
    public EmbryoImageResponse geteEmbryoImage(String femaleCard,String maleCard){
        logger.info("开始进入获取胚胎图像接口:femaleCard：{}， maleCard{}",femaleCard,maleCard);
        EmbryoImageResponse embryoImage = faceService.getEmbryoImage(femaleCard, maleCard);
        return embryoImage;
    }

    /**
     * filesId is a required query parameter, so a request without it is rejected by Spring binding
     * before this method runs.
     */
    @GetMapping("/get/embryoImageByFiledId")
    public EmbryoImageResponse getEmbryoImageByFilesId(@RequestParam("filesId") String filesId){
        logger.info("开始进入获取胚胎图像接口:filesId:{}",filesId);
        return faceService.getEmbryoImage(filesId);
    }
}
