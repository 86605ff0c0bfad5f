/*
 * Fetches a medical record from another system's HTTP endpoint and returns the data inside its
 * response envelope. getMedicalRecord fills the configured URL template with the two identifiers,
 * sends a GET through the injected RestTemplate, and reads the body as a Respone wrapping a
 * MedicalRecordDto. Each failure becomes a BusinessException: the call throws, the HTTP status is
 * not 200, or the envelope code is not 200. The caller therefore gets either the data or an
 * exception, never an error envelope.
 */
package com.df.sic.api.third.interaction.service.medical.Impl;

import com.df.sic.api.third.interaction.entity.dto.MedicalRecordDto;
import com.df.sic.api.third.interaction.model.response.Respone;
import com.df.sic.api.third.interaction.service.medical.MedicalRecordService;
import com.df.sic.common.exception.BusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 病历记录业务处理Service
 *
 * @description: 病历记录业务处理Service
 */
@Service
public class MedicalRecordServiceImpl implements MedicalRecordService {

    private static final Logger logger = LoggerFactory.getLogger(MedicalRecordServiceImpl.class);

    @Autowired
    private RestTemplate restTemplate;

    /**
     * The template's two %s placeholders are filled by position, first outPatientNo and then
     * cycleNo, so an overriding property must keep that order.
     */
    @Value("${dfsic.api.interaction.get-medical-record:http://localhost:8088/sivf/center/diagnoseBack?idNumber=%s&cycleNumber=%s}")
    private String medicalRecordUrl;

    /**
     * 接口具体实现逻辑
     *
     *@param  outPatientNo cycleNo
     */
    @Override
    public MedicalRecordDto getMedicalRecord(String outPatientNo, String cycleNo) {
        //补全接口访问地址
        String requestUrl = String.format(medicalRecordUrl, outPatientNo, cycleNo);
        // The full URL is logged, including both identifiers.
        logger.info("开始请求业务系统的主诉现病史接口,访问地址:{}",requestUrl);
        //声明接口响应实体
        ResponseEntity<Respone<MedicalRecordDto>> responseEntity;
        // Any exception from exchange is caught here. That covers connection failures and failures
        // to read the body into the generic Respone type.
        try {
            //尝试访问医院接口
            responseEntity = restTemplate.exchange(
                    requestUrl,
                    HttpMethod.GET,
                    null,
                    new ParameterizedTypeReference<Respone<MedicalRecordDto>>() {
                    }
            );

        } catch (Exception e) {
            // Only the exception message is logged, and the BusinessException is thrown without
            // the cause, so callers see just the fixed text.
            logger.error("业务系统的主诉现病史查询接口访问异常,异常信息:{}", e.getMessage());
            throw new BusinessException("业务系统的主诉现病史查询接口访问异常");
        }
        // Only exactly 200 passes; a 201 or 204 is also rejected, even though both are successes
        // in HTTP.
        if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
            logger.error("业务系统的主诉现病史查询接口响应异常,接口返回信息:{}", responseEntity);
            throw new BusinessException("业务系统的主诉现病史查询接口响应异常");
        }

        Respone<MedicalRecordDto> respone = responseEntity.getBody();
        // Success needs a body and an envelope code of 200. A body with code 200 returns its data
        // as is, and that data may be null. A null body or any other code, such as 500, goes to
        // the else branch.
        if(respone != null && HttpStatus.OK.value() == respone.getCode()){
            return respone.getData();
        }else {
            logger.error("业务系统的主诉现病史查询接口响应成功,但未响应正确消息,接口返回信息:{}", respone);
            throw new BusinessException("业务系统的主诉现病史查询接口响应成功,但未响应正确消息");
        }
    }
}
