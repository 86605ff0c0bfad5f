/*
 * Marks a method with a request-frequency limit, given as an amount of time plus its unit. The
 * limit can be read at runtime through reflection, and a flag, true by default, controls reminder
 * information.
 */
package com.df.sic.common.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * 请求频率限制注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LimitReqFreq {

    long time();

    TimeUnit timeUnit();

    boolean remindInfo() default true;
}
