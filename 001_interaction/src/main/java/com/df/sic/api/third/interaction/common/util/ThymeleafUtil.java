/*
 * Renders an HTML template held in a string, filling it from a map of variables with Thymeleaf.
 */
package com.df.sic.api.third.interaction.common.util;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.thymeleaf.TemplateEngine;
import org.thymeleaf.context.Context;
import org.thymeleaf.templatemode.TemplateMode;
import org.thymeleaf.templateresolver.StringTemplateResolver;

/**
 * @Description: 模版引擎工具类
 */
public class ThymeleafUtil {
    private static final Logger log = LoggerFactory.getLogger(ThymeleafUtil.class);

    private ThymeleafUtil() {
    }

    /**
     * A new TemplateEngine with a string resolver is built on every call, so htmlStr is the
     * template body itself and not a template name. Any rendering error is logged and rethrown as
     * IllegalStateException, with the cause attached.
     */
    public static String loadingTemplateHtmlStr(String htmlStr, Map<String, Object> variables) {
        try {
            // 使用字符串模板解析器
            StringTemplateResolver resolver = new StringTemplateResolver();
            resolver.setTemplateMode(TemplateMode.HTML);
            TemplateEngine templateEngine = new TemplateEngine();
            // 设置模板解析器
            templateEngine.setTemplateResolver(resolver);
            Context context = new Context();
            context.setVariables(variables);
            htmlStr = templateEngine.process(htmlStr, context);
        } catch (Exception e) {
            log.error("ThymeleafUtil========Thymeleaf模版渲染失败:\n{}", e.getMessage());
            throw new IllegalStateException("Thymeleaf模版渲染失败", e);
        }
        return htmlStr;
    }

}
