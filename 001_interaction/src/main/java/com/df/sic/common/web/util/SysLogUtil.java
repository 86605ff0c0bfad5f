/*
 * Builds the starting sys_log entity for the current call from Spring's request context. Title,
 * params, exception and timing are left for the caller to fill in before the entity is saved.
 */
package com.df.sic.common.web.util;

import com.df.sic.common.web.domain.entity.SysLogEntity;

import java.time.LocalDateTime;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 操作日志工具类
 */
public class SysLogUtil {

    /**
     * 新建日志,带上当前请求的地址、方法、来源和操作时间,状态为正常("0")
     */
    public static SysLogEntity initEntity() {
        SysLogEntity entity = new SysLogEntity();
        entity.setStatus("0");
        entity.setOperateTime(LocalDateTime.now());
        // Outside a web request thread the holder returns null. In that case the URI, method and
        // address simply stay null instead of causing a failure.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes != null) {
            HttpServletRequest request = attributes.getRequest();
            entity.setRequestUri(request.getRequestURI());
            entity.setMethod(request.getMethod());
            entity.setRemoteAddr(request.getRemoteAddr());
        }
        return entity;
    }
}
