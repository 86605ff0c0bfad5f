/*
 * Fetches chief-complaint information from a remote HTTP endpoint whose URL comes from
 * configuration. The cycle number and ID number are passed as URI template variables, and the
 * deserialized response body is returned.
 */
package com.df.sic.api.third.interaction.service.chiefComplaint.impl;

import com.df.sic.api.third.interaction.model.response.ChiefComplaintResponse;
import com.df.sic.api.third.interaction.service.chiefComplaint.ChiefComplaintService;

import java.util.HashMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class ChiefComplaintServiceImpl implements ChiefComplaintService {

    private static final Logger logger = LoggerFactory.getLogger(ChiefComplaintServiceImpl.class);
    @Resource
    private RestTemplate restTemplate;

    @Value("${dfsic.api.interaction.get-chiefComplaintinfo-url:}")
    private String chiefComplaintinfoUrl;

    @Override
    public ChiefComplaintResponse getChiefComplaintinfo(String cycleNumber, String idNumber) {
        // The map entries fill placeholders named {cycleNumber} and {idNumber} in the configured
        // URL template. RestTemplate does not append unused map entries as query parameters, so
        // the URL must contain these placeholders for the values to be sent.
        HashMap<String, String> paramMap = new HashMap<>(16);
        paramMap.put("cycleNumber", cycleNumber);
        paramMap.put("idNumber", idNumber);
        ResponseEntity<ChiefComplaintResponse> responseEntity = restTemplate.getForEntity(chiefComplaintinfoUrl, ChiefComplaintResponse.class, paramMap);
        logger.info("responseEntity: {}", responseEntity);
        ChiefComplaintResponse chiefComplaintResponse = responseEntity.getBody();
        logger.info("chiefComplaintResponse: {}", chiefComplaintResponse);
        return chiefComplaintResponse;
    }
}
