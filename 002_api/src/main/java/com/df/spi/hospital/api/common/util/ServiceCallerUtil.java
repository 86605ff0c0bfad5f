package com.df.spi.hospital.api.common.util;

import cn.hutool.core.util.XmlUtil;
import cn.hutool.http.HttpRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebService调用
 */
public class ServiceCallerUtil {

    private static final Logger log = LoggerFactory.getLogger(ServiceCallerUtil.class);

    /**
     * Posts a SOAP 1.1 request for the operation {@code methodName} (its one argument is {@code params}) and returns
     * the text between the two markers of the reply, with XML entities decoded. An empty or failed reply, or one
     * without the markers, gives "isBlank".
     */
    public static String dynamicCallWsSoap(String url, String namespace, String contentType, String methodName,
            String params, String dataStartString, String dataEndString) {
        String ns = StringUtils.isBlank(namespace) ? "" : " xmlns=\"" + namespace + "\"";
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<" + methodName + ns + "><arg0>" + XmlUtil.escape(params) + "</arg0></" + methodName + ">"
                + "</soapenv:Body></soapenv:Envelope>";
        String reply;
        try {
            reply = HttpRequest.post(url).header("Content-Type", contentType).header("SOAPAction", methodName)
                    .body(envelope).timeout(30000).execute().body();
        } catch (Exception e) {
            log.error("调用WebService失败,url:{},method:{},msg:{}", url, methodName, e.getMessage());
            return "isBlank";
        }
        String data = StringUtils.substringBetween(reply, dataStartString, dataEndString);
        if (StringUtils.isBlank(data)) {
            return "isBlank";
        }
        return XmlUtil.unescape(data);
    }
}
