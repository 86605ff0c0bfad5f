/*
 * Wraps every method carrying the SysLog annotation and records its title, its arguments without
 * servlet request or response objects, its elapsed time and any exception as a log row saved
 * through sysLogMapper.
 */
package com.df.sic.api.third.interaction.aspect;

import com.df.sic.api.third.interaction.mapper.SysLogMapper;
import com.df.sic.common.util.JsonUtils;
import com.df.sic.common.web.annotation.SysLog;
import com.df.sic.common.web.domain.entity.SysLogEntity;
import com.df.sic.common.web.util.SysLogUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 日志切面处理类
 */
@Aspect
@Component
public class SysLogAspect {
	private static final Logger log = LoggerFactory.getLogger(SysLogAspect.class);

	@Autowired
	private SysLogMapper sysLogMapper;

	@SneakyThrows
	@Around(value = "@annotation(sysLog)")
	public Object around(ProceedingJoinPoint joinPoint, SysLog sysLog) {
		Object obj;
		SysLogEntity sysLogEntity = SysLogUtil.initEntity();
		sysLogEntity.setTitle(sysLog.value());
		// Arguments are serialized before proceed runs, so the record shows them as they were at
		// the time of the call.
		sysLogEntity.setParams(JsonUtils.toJsonString(excludeServletParam(joinPoint.getArgs())));
		sysLogEntity.setServiceId("data_center");
		long startTime = System.currentTimeMillis();
		try {
			obj = joinPoint.proceed();
		} catch (Exception e) {
			// Only Exception subclasses mark the row as failed with status "1"; an Error still
			// reaches the finally block and is saved without that status.
			sysLogEntity.setStatus("1");
			sysLogEntity.setException(e.getMessage());
			throw e;
		} finally {
			long endTime = System.currentTimeMillis();
			sysLogEntity.setTime(endTime - startTime);
			try {
				// A failed insert is only logged, so logging never replaces the method's own
				// result or exception.
				sysLogMapper.insert(sysLogEntity);
			} catch (Exception exception) {
				log.error("sys_log入库失败,错误信息：{}", exception.getMessage());
			}
		}
		return obj;
	}

	/**
	 * 去除入参中的request,response参数
	 */
	private List<Object> excludeServletParam(Object[] param) {
		// For example, arguments (request, "abc", 5) become ["abc", 5]; null or empty arguments
		// give an empty list.
		if (param != null && param.length > 0) {
			return Arrays.stream(param)
					.filter(item -> !(item instanceof HttpServletRequest) && !(item instanceof HttpServletResponse))
					.collect(Collectors.toList());
		}
		return Collections.emptyList();
	}
}
