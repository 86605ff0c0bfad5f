/*
 * Converts objects to and from JSON through one shared Jackson mapper. Any failure is turned into
 * a BusinessException whose message carries Jackson's error text, so callers need no
 * checked-exception handling.
 */
package com.df.sic.common.util;

import com.df.sic.common.exception.BusinessException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.util.Collections;
import java.util.List;

/**
 * JSON工具类(Jackson)
 */
public class JsonUtils {

    /**
     * Built once and shared by all calls, since a configured ObjectMapper is thread-safe. Java
     * time types are supported, and unknown JSON properties are ignored instead of failing the
     * parse.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJsonString(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            throw new BusinessException("JSON序列化失败:" + e.getMessage());
        }
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            throw new BusinessException("JSON解析失败:" + e.getMessage());
        }
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        // Only null and the empty string are short-circuited, returning an immutable empty list
        // instead of reaching Jackson.
        if (json == null || json.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            // Builds a List-of-clazz type so that the elements come back as clazz instances rather
            // than as generic maps.
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (Exception e) {
            throw new BusinessException("JSON解析失败:" + e.getMessage());
        }
    }
}
