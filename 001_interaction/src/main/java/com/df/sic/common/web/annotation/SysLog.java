/*
 * Runtime method annotation whose value, empty by default, names the operation. SysLogAspect
 * writes a sys_log row for each annotated call.
 */
package com.df.sic.common.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志注解,由SysLogAspect写入sys_log
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SysLog {

    String value() default "";
}
