package com.df.sic.api.third.interaction.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新平板数据采集专用controller
 */
@RestController
@RequestMapping("/data/newPad")
public class NewPadController {

}
