/*
 * Sends HTTP requests and returns the body as a String; request failures are logged and returned
 * as "" or null. The Object overloads of doGet and doPost read the object's declared fields into a
 * name-to-string map and pass it to the map overloads, which send GET query parameters through
 * Apache HttpClient 4 or POST form fields through commons-httpclient 3. A JSON POST uses
 * HttpClient 4, and getByteString renders bytes as hex.
 */
package com.df.spi.hospital.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtils {

    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);


    /**
     * The last line resolves to doGet(String, Map) because params is declared as a HashMap, more
     * specific than Object; typing it as Object would make this method call itself.
     */
    public static String doGet(String url, Object object) {
        log.info("fasget请求^url:{},object:{}", url, object);
        HashMap<String, String> params = new HashMap<>();
        // Only this class's own fields, including static ones, are read, not inherited ones.
        Field[] fileds = object.getClass().getDeclaredFields();
        for (Field filed : fileds) {
            // A field that still cannot be read stays null and is left out.
            filed.setAccessible(true);
            Object o = null;
            try {
                log.info("get请求获取字段值^fieldName:{}", filed.getName());
                o = filed.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                log.error("get请求获取属性字段错误,发送http请求失败^errorMsg:{}", e.getMessage());
            }
            // Null fields are omitted, and values go out in their toString form.
            if (o != null) {
                log.info("get请求设置参数^key:{},value:{}", filed.getName(), o.toString());
                params.put(filed.getName(), o.toString());
            }
        }
        log.info("get请求参数^params:{}", params);
        return doGet(url, params);
    }


    /**
     * 发送get请求
     *
     * @param url         请求地址
     * @param param url后面拼接的参数
     * @return String
     */
    public static String doGet(String url, Map<String, String> param) {
        log.info("发送get请求^url:{}, object:{}", url, param);
        // 创建Httpclient对象
        CloseableHttpClient httpclient = HttpClients.createDefault();
        // Stays "" unless the status is 200, so any other status or an exception yields "".
        String resultString = "";
        CloseableHttpResponse response = null;
        try {
            // 创建uri
            URIBuilder builder = new URIBuilder(url);
            // URIBuilder encodes each value; parameters follow the map's iteration order, and a
            // null map adds none.
            if (param != null) {
                for (String key : param.keySet()) {
                    builder.addParameter(key, param.get(key));
                }
            }
            URI uri = builder.build();

            // 创建http GET请求
            HttpGet httpGet = new HttpGet(uri);

            // 执行请求
            response = httpclient.execute(httpGet);
            // 判断返回状态是否为200
            if (response.getStatusLine().getStatusCode() == 200) {
                log.info("get请求成功!^response:{}", response);
                // UTF-8 applies only when the response declares no charset.
                resultString = EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (Exception e) {
            log.error("get请求失败^errorMsg:{}", e.getMessage());
            e.printStackTrace();
        } finally {
            // A new client is created and closed per call, so connections are not reused; the
            // response is closed first.
            try {
                if (response != null) {
                    response.close();
                }
                httpclient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultString;
    }



    /**
     * 直接使用post请求访问 传进来的Object参数（参数以表单参数发送）， 该方法将Object参数进行反射转为name value的map集合，
     * 直接发送post请求。 该方法调用了doPost(String url, HashMap<String, String> params, String charsetName)方法，并返回String类型结果。
     *
     * @param url API接口的名称参数
     * @param object 传进来的参数对象
     * @param charsetName 字符编码
     * @return response String类型
     */
    public static String doPost(String url, Object object, String charsetName) {
        // Same field conversion as doGet(String, Object), and the final call picks the HashMap
        // overload for the same reason.
        HashMap<String, String> params = new HashMap<>();
        Field[] fileds = object.getClass().getDeclaredFields();
        for (Field filed : fileds) {
            filed.setAccessible(true);
            Object o = null;
            try {
                o = filed.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                log.error("获取属性字段错误,发送http请求失败^errorMsg:{}", e.getMessage());
            }
            if (o != null) {
                params.put(filed.getName(), o.toString());
            }
        }
        return doPost(url, params, charsetName);
    }

    /**
     * 直接使用post请求访问 传进来的Map参数（参数以表单参数发送）， 直接发送post请求。 该方法被doPost(String url, Object object, String charsetName)方法调用。
     *
     * @param url API接口的名称
     * @param params 传进来的参数map集合
     * @param charsetName 字符集
     * @return String类型
     */
    public static String doPost(String url, HashMap<String, String> params, String charsetName) {
        log.info("发送post请求^url:{}, params:{}, charsetName:{}", url, params, charsetName);
        String info= null;
        try {
            HttpClient httpclient = new HttpClient();
            PostMethod post = new PostMethod(url);
            // When given, the charset encodes the outgoing form fields and, below, decodes the
            // response bytes.
            if (charsetName != null) {
                post.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, charsetName);
            }

            // A null map fails here inside the try, so the method returns null.
            for (String key : params.keySet()) {
                post.addParameter(key, params.get(key));
            }

            httpclient.executeMethod(post);

            if (charsetName != null) {
                info = new String(post.getResponseBody(), charsetName);
                // Encoded again as UTF-8 and decoded as UTF-8, so the text comes through unchanged.
                info = new String(info.getBytes("UTF-8"), "UTF-8");
            } else {
                // Without a charset the platform default decodes the body.
                info = new String(post.getResponseBody());
            }
            log.info("请求成功^response:{}", info);
        } catch (Exception e) {
            log.error("请求失败^errorMsg:{}", e.getMessage());
            e.printStackTrace();
        }
        return info;

    }



    /**
     * 发送post请求
     * @param url         请求地址
     * @param json   请求内容
     * @return String
     */
    public static String doPost(String url, String json)
    {
        log.info("发送post请求^url:{}, json:{}", url, json);
        String info=null;
        // 创建Httpclient对象; closing it at the end also releases its response's connection
        try (CloseableHttpClient httpclient = HttpClients.createDefault())
        {
            // 创建http POST请求
            HttpPost post = new HttpPost(url);
            // Header and entity both use UTF-8, so the JSON is sent as UTF-8 bytes.
            post.addHeader("Content-type","application/json;charset=UTF-8");
            post.setEntity(new StringEntity(json,Charset.forName("UTF-8")));
            // 执行请求
            CloseableHttpResponse response = httpclient.execute(post);

            int statusCode = response.getStatusLine().getStatusCode();
            if(HttpStatus.SC_OK == statusCode) {
                log.info("url:{}, successful!", url);
            } else {
                log.error("请求url:{}, 请求失败^statusCode:{}", url, statusCode);
                // A non-200 reply returns this fixed text while an exception returns null, so
                // callers can tell the two apart.
                return "请求失败";
            }

            HttpEntity httpEntity = response.getEntity();
            // toString reads the whole entity; consume then makes sure its stream is closed.
            info = EntityUtils.toString(httpEntity, "UTF-8") ;
            EntityUtils.consume(httpEntity);
            log.info("请求成功^response:{}", info);
        }
        catch (Exception e)
        {
            log.error("请求失败^errorMsg:{}", e.getMessage());
            e.printStackTrace();
        }
        return info;
    }


    /**
     * Example: {0x1F, (byte)0xA0} gives "LENGTH[2];CONTENT[1F A0 ]", since the final upper-casing
     * also changes the labels.
     */
    public static String getByteString(byte[] buff_out) {
        // Sized for two hex digits and a space per byte; the header just makes it grow.
        StringBuffer strBuf = new StringBuffer(buff_out.length * 3);
        strBuf.append("Length[");
        strBuf.append(buff_out.length);
        strBuf.append("];Content[");
        for (int i = 0; i < buff_out.length; i++) {
            // Masking with 0xf0 before shifting keeps a negative byte such as 0xA0 from
            // sign-extending, so h is 10, not negative.
            int l = buff_out[i] & 0x0f;
            int h = (buff_out[i] & 0xf0) >> 4;
            // Nibbles 0 to 9 map to '0' to '9' and 10 to 15 to 'a' to 'f'; the high digit is
            // appended first.
            char ll = (char) ((l > 9) ? ('a' + l - 10) : ('0' + l));
            char hh = (char) ((h > 9) ? ('a' + h - 10) : ('0' + h));
            strBuf.append(hh);
            strBuf.append(ll);
            strBuf.append(" ");
        }
        strBuf.append("]");
        return strBuf.toString().toUpperCase();
    }

}
