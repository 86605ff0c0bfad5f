/*
 * Stores patient verification records and face-comparison schedules through the face mapper, and
 * fetches patient images from external HTTP endpoints. Saving verifications first stamps every
 * entry with one shared creation time. It then pushes the face entries to one of two external
 * endpoints, chosen by the configured hospital code, and finally writes the batch. A failed push
 * is only logged and does not stop the save. Reads and the push-status update go straight to the
 * mapper, while image lookups either return the remote body as is or sort the returned photos into
 * four slots by photo type.
 */
package com.df.sic.api.third.interaction.service.face.impl;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.df.sic.api.third.interaction.common.constants.BooleanStatus;
import com.df.sic.api.third.interaction.entity.ResponeEntity;
import com.df.sic.api.third.interaction.entity.dto.face.EmbryoImageDTO;
import com.df.sic.api.third.interaction.entity.dto.face.FaceScheduleDTO;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.entity.req.face.FaceImageParam;
import com.df.sic.api.third.interaction.entity.req.face.FaceReceiveVerificatReq;
import com.df.sic.api.third.interaction.mapper.face.FaceMapper;
import com.df.sic.api.third.interaction.model.response.EmbryoImageResponse;
import com.df.sic.api.third.interaction.model.response.Respone;
import com.df.sic.api.third.interaction.model.response.ZzfyEmbryolmageResponse;
import com.df.sic.api.third.interaction.service.face.FaceService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.RestTemplate;

@Service
public class FaceServiceImpl implements FaceService {

    private static final Logger logger = LoggerFactory.getLogger(FaceServiceImpl.class);
    @Autowired
    private FaceMapper faceMapper;

    /**
     * Empty by default, in which case addParientVerificat takes the else branch and pushes to the
     * general endpoint.
     */
    @Value("${hospital.code:}")
    private String hospitalCode;

    /**
     * 注入RestTemplate
     */
    @Resource
    private RestTemplate restTemplate;

    /**
     * 获取病人使用的图片的相关信息
     */
    @Value("${dfsic.api.interaction.get-embryo-image-url:}")
    private String embryoImageUrl;

    /**
     * 按文件编号获取病人使用的图片
     */
    @Value("${dfsic.api.interaction.get-embryo-image-by-files-id-url:}")
    private String embryoImageByFilesIdUrl;

    /**
     * Target of pushParientVerificatToSivf, which posts the whole batch in a single request.
     */
    @Value("${dfsic.api.interaction.push_parient_verificat_tosivfurl:http://localhost:8088/sivf/center/face/verify}")
    private String PUSH_PARIENT_VERIFICAT_TOSIVFURL;

    /**
     * Target of pushParientVerificatToHuChuang, which posts one request per face entry.
     */
    @Value("${dfsic.api.interaction.push_parient_verificat_toHuChuang:http://172.17.20.51:9090/api/OperationNotify/SetCurrPatientByIdentity}")
    private String PUSH_PARIENT_VERIFICAT_TOHUCHUANGURL;

    /**
     * Target of pushParientVerificatToAhslHuChuang, used only when the hospital code check in
     * addParientVerificat matches.
     */
    @Value("${dfsic.api.interaction.push_parient_verificat_toHuChuang:http://203.0.113.31:19000/ie/v3/push/verification}")
    private String PUSH_PARIENT_VERIFICAT_TO_AHSL_HUCHUANGURL;


    /**
     * Changes the caller's DTOs in place by setting crtTime before pushing, so the pushed entries
     * and the stored rows carry the same timestamp string.
     */
    @Override
    public Integer addParientVerificat(List<VerificationDTO> verificationDTOS) {
        //时间转成字符串
        LocalDateTime crtTime = LocalDateTime.now();
        // Hutool's normal pattern gives yyyy-MM-dd HH:mm:ss, and one value is shared by the whole
        // batch.
        String crtTimeStr = LocalDateTimeUtil.formatNormal(crtTime);
        verificationDTOS.forEach(verificationDTO -> verificationDTO.setCrtTime(crtTimeStr));

        // The literal is compared against hospitalCode, not the reverse, so an empty or null code
        // falls through to the else branch.
        if ("100019".equals(hospitalCode)) {
            //医院编码100019推送患者信息
            pushParientVerificatToAhslHuChuang(verificationDTOS);

        } else {
            //推送互创  平台
            pushParientVerificatToHuChuang(verificationDTOS);
        }
        // Reached whether or not the push succeeded, because both push methods catch their
        // exceptions and their boolean is discarded. The push also runs before this insert and
        // outside any transaction.
        return faceMapper.savaPatientVerificat(verificationDTOS);
    }

    /**
     * Only entries whose source type is "face" are sent. OPU maps to operationType "1", and FET or
     * ET map to "2". Any other type leaves operationType out of the body. The result is true only
     * when at least one face entry was sent and every reply's resultCode is "0".
     */
    private boolean pushParientVerificatToHuChuang(List<VerificationDTO> verificationDTOS) {
        // Two flags are needed because success means at least one sent entry and no failed one.
        // With three face entries replying 0, 0 and 1, both flags end true and the method returns
        // false.
        boolean pushed = false;
        boolean failed = false;
        FaceReceiveVerificatReq faceReceiveVerificatReq = new FaceReceiveVerificatReq();
        faceReceiveVerificatReq.setVerificationList(verificationDTOS);
        try {
            for (VerificationDTO verificationDTO : verificationDTOS) {
                // Entries of other source types are skipped. A list with no face entries therefore
                // sends no request and returns false.
                if ("face".equals(verificationDTO.getSourceType())) {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("identityId", verificationDTO.getIdCard());
                    if ("OPU".equals(verificationDTO.getOperationType())) {
                        paramMap.put("operationType", "1");
                    } else if ("FET".equals(verificationDTO.getOperationType()) || "ET".equals(verificationDTO.getOperationType())) {
                        paramMap.put("operationType", "2");
                    }
                    logger.info("推送患者验证信息给互创 入参：{}", JSON.toJSONString(paramMap));
                    // Posts the map as a JSON body and waits for the reply, making one HTTP call
                    // per face entry in list order.
                    String reqResult = HttpUtil.post(PUSH_PARIENT_VERIFICAT_TOHUCHUANGURL, JSON.toJSONString(paramMap));
                    // A reply without resultCode yields null, which counts as a failure. A reply
                    // that is not a JSON object throws and lands in the catch.
                    String resultCode = JSON.parseObject(reqResult).getString("resultCode");
                    if ("0".equals(resultCode)) {
                        pushed = true;
                    } else {
                        logger.error("推送患者验证信息给互创失败");
                        failed = true;
                    }
                }
            }
            return pushed && !failed;
        } catch (Exception e) {
            logger.error("推送患者验证信息给互创失败,错误信息:{}", e.getMessage());
            return false;
        }
    }

    //医院编码100019推送患者信息
    private boolean pushParientVerificatToAhslHuChuang(List<VerificationDTO> verificationDTOS) {
        // Same success rule as the general push: the result is true only if at least one face
        // entry got code 200 and none got anything else.
        boolean pushed = false;
        boolean failed = false;
        FaceReceiveVerificatReq faceReceiveVerificatReq = new FaceReceiveVerificatReq();
        faceReceiveVerificatReq.setVerificationList(verificationDTOS);
        try {
            for (VerificationDTO verificationDTO : verificationDTOS) {
                if ("face".equals(verificationDTO.getSourceType())) {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("idCard", verificationDTO.getIdCard());
                    paramMap.put("name", verificationDTO.getName());
                    paramMap.put("verificateTime", verificationDTO.getVerificateTime());
                    // Unlike the general push, the operation type, name, verification time and
                    // position are passed through as stored, with no mapping to numeric codes.
                    paramMap.put("operationType", verificationDTO.getOperationType());
                    paramMap.put("position", verificationDTO.getPosition());
                    logger.info("推送患者验证信息给示例医院互创 入参：{}", JSON.toJSONString(paramMap));
                    String reqResult = HttpUtil.post(PUSH_PARIENT_VERIFICAT_TO_AHSL_HUCHUANGURL, JSON.toJSONString(paramMap));
                    // This endpoint reports its status under code rather than resultCode, and
                    // success is the string 200.
                    String resultCode = JSON.parseObject(reqResult).getString("code");
                    if ("200".equals(resultCode)) {
                        pushed = true;
                    } else {
                        logger.error("推送患者验证信息给互创失败");
                        failed = true;
                    }
                }
            }
            return pushed && !failed;
        } catch (Exception e) {
            logger.error("推送患者验证信息给互创失败,错误信息:{}", e.getMessage());
            return false;
        }
    }


    //推送患者验证数据给SIVF
    private boolean pushParientVerificatToSivf(List<VerificationDTO> verificationDTOS) {
        // Sends the whole list wrapped in one request object, so the batch succeeds or fails as a
        // unit.
        FaceReceiveVerificatReq faceReceiveVerificatReq = new FaceReceiveVerificatReq();
        faceReceiveVerificatReq.setVerificationList(verificationDTOS);
        logger.info("入参：{}", JSON.toJSONString(faceReceiveVerificatReq));
        try {
            //发送POST请求地址  PUSH_PARIENT_VERIFICAT_TOSIVFURL
            String reqResult = HttpUtil.post(PUSH_PARIENT_VERIFICAT_TOSIVFURL, JSON.toJSONString(faceReceiveVerificatReq));
            //转换结果数据
            Respone<String> result = JSON.parseObject(reqResult, new TypeReference<Respone<String>>() {
            });
            // Success is read from the code field of the parsed body, not from the HTTP transport
            // status.
            if (HttpStatus.OK.value() == result.getCode()) {
                return true;
            } else {
                logger.error("推送患者验证信息给SIVF失败,错误码:{},错误信息:{}", result.getCode(), result.getMessage());
                return false;
            }
        } catch (Exception e) {
            // Network errors and unparseable replies are logged and turned into false.
            logger.error("推送患者验证信息给SIVF失败,错误信息:{}", e.getMessage());
            return false;
        }
    }


    @Override
    public List<VerificationDTO> getNotPushVerificate() {
        return faceMapper.getNotPushVerificate();
    }

    /**
     * Sets the push status of every given id to the TRUE code in one mapper call, run inside a
     * transaction.
     */
    @Override
    @Transactional
    public void updatedToPushed(List<Integer> ids) {
        faceMapper.updatePushStatus(ids, BooleanStatus.TRUE.getCode());
    }

    @Override
    public List<VerificationDTO> getVerificat(String verificateTime, String idCard) {
        return faceMapper.getVerificate(verificateTime, idCard);
    }

    @Override
    public Integer addFaceSchedule(List<FaceScheduleDTO> faceScheduleDTOS) {
        //时间转成字符串
        LocalDateTime crtTime = LocalDateTime.now();
        String crtTimeStr = LocalDateTimeUtil.formatNormal(crtTime);
        // Every entry gets the same creation time, set on the caller's objects before the insert.
        faceScheduleDTOS.forEach(faceScheduleDTO -> faceScheduleDTO.setCrtTime(crtTimeStr));
        return faceMapper.saveFaceSchedule(faceScheduleDTOS);
    }

    @Override
    public List<FaceScheduleDTO> getFaceSchedule(String scheduleTime) {
        return faceMapper.getFaceSchedule(scheduleTime);
    }

    @Override
    public EmbryoImageResponse getEmbryoImage(String femaleCard, String maleCard) {
        // The map supplies URI template variables for embryoImageUrl. The configured URL must
        // contain {femaleCard} and {maleCard} placeholders for the card numbers to be sent at all.
        HashMap<String, String> paramMap = new HashMap<>(16);
        paramMap.put("femaleCard", femaleCard);
        paramMap.put("maleCard", maleCard);
        ResponseEntity<EmbryoImageResponse> responseEntity = restTemplate.getForEntity(embryoImageUrl, EmbryoImageResponse.class, paramMap);;
        logger.info("responseEntity: {}", responseEntity);
        // The body is returned as deserialized and can be null when the endpoint sends none.
        EmbryoImageResponse embryoImageResponse = responseEntity.getBody();
        logger.info("embryoImageResponse: {}", embryoImageResponse);
        return embryoImageResponse;
    }

    @Override
    public EmbryoImageResponse getEmbryoImage(String filesId) {
        // The DTO is attached before any call. Every early return therefore yields a non-null
        // response with an empty DTO, and the setters below fill that same attached object.
        EmbryoImageResponse embryoImageResponse = new EmbryoImageResponse();
        EmbryoImageDTO embryoImageDTO = new EmbryoImageDTO();
        embryoImageResponse.setData(embryoImageDTO);
        FaceImageParam faceImageParam = new FaceImageParam();
        faceImageParam.setMsgid("ZZ004");
        faceImageParam.setFiles_id(filesId);
        // Posts the parameter object as the request body and reads the reply as raw text, which is
        // parsed with fastjson below rather than by RestTemplate.
        ResponseEntity<String> requestResult = this.restTemplate.exchange(this.embryoImageByFilesIdUrl, HttpMethod.POST, new HttpEntity<FaceImageParam>(faceImageParam), String.class, new Object[0]);
        // Only exactly 200 passes. Other 2xx codes, such as 204, also return the empty DTO.
        if (HttpStatus.OK.value() != requestResult.getStatusCodeValue()) {
            FaceServiceImpl.logger.error("访问患者图片信息接口失败,出参{}", requestResult);
            return embryoImageResponse;
        }
        String result = requestResult.getBody();
        if (StringUtils.isBlank(result)) {
            FaceServiceImpl.logger.error("访问患者图片信息接口失败,出参:{}", requestResult);
            return embryoImageResponse;
        }
        FaceServiceImpl.logger.info("访问患者图片信息接口成功,出参:{}", result);
        // The text must be a JSON envelope whose content holds the photo list. A null or empty
        // list returns the empty DTO.
        ResponeEntity<List<ZzfyEmbryolmageResponse>> beanResult = JSON.parseObject(result, new TypeReference<ResponeEntity<List<ZzfyEmbryolmageResponse>>>() {}, new Feature[0]);
        List<ZzfyEmbryolmageResponse> zzfyEmbryolmageResponses = beanResult.getContent();
        if (CollectionUtils.isEmpty(zzfyEmbryolmageResponses)) {
            return embryoImageResponse;
        }
        // Each photo is sorted by type into one of four slots, and a later photo of the same type
        // overwrites an earlier one. For example, a list holding a male on-site photo and a female
        // ID photo fills maleSpotImage and femaleHeadImage and leaves the other two null.
        for (ZzfyEmbryolmageResponse item : zzfyEmbryolmageResponses) {
            if ("男方现场照".equals(item.getPhotoType())) {
                embryoImageDTO.setMaleSpotImage(item.getPath());
            } else if ("女方现场照".equals(item.getPhotoType())) {
                embryoImageDTO.setFemaleSpotImage(item.getPath());
            } else if ("男方身份证照".equals(item.getPhotoType())) {
                embryoImageDTO.setMaleHeadImage(item.getPath());
            } else {
                // Any photo type not matched by the earlier branches is skipped here without
                // touching the DTO.
                if (!"女方身份证照".equals(item.getPhotoType())) {
                    continue;
                }
                embryoImageDTO.setFemaleHeadImage(item.getPath());
            }
        }
        return embryoImageResponse;
    }
}
