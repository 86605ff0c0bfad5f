package com.df.spi.hospital.api.impl.ca;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.util.HttpUtils;

/**
 * The plainest client of a CA signing service (the signing service itself is not rebuilt; stubs/CaServer.java
 * stands in for it): each call posts the request id and the query as JSON to {@code CaConfig.url}/<operation>
 * and binds the JSON reply to its VO.
 */
public class XtqmService {

    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return call(caConfig, "enableAutoSignature", requestId, caQuery, EnableAutoSignatureEmpowerVo.class);
    }

    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return call(caConfig, "getAutoSignatureEmpower", requestId, caQuery, AutoSignatureEmpowerResp.class);
    }

    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return call(caConfig, "getStampImage", requestId, caQuery, StampImageVo.class);
    }

    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return call(caConfig, "autoSignature", requestId, caQuery, AutoSignatureVo.class);
    }

    static <T> T call(CaConfig caConfig, String operation, String requestId, Object request, Class<T> replyType) {
        JSONObject body = (JSONObject) JSON.toJSON(request);
        body.put("requestId", requestId);
        String reply = HttpUtils.doPost(caConfig.getUrl() + "/" + operation, body.toJSONString());
        try {
            return JSON.parseObject(reply, replyType);
        } catch (Exception e) {
            throw new SdkException(500, "CA服务调用失败:" + reply);
        }
    }
}
