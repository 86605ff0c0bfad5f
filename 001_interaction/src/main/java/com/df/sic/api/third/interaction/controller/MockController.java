/*
 * Declares a REST controller under the "mock" path that accepts cross-origin calls from any
 * origin. It maps no endpoints and holds only a logger.
 */
package com.df.sic.api.third.interaction.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用于测试环境使用的接口
 */
@Validated
@CrossOrigin(origins = "*")
@RestController
@RequestMapping("mock")
public class MockController {
    private static final Logger log = LoggerFactory.getLogger(MockController.class);
}
