/*
 * Accepts a batch of IUI cycle records at /iuiCycle/saveIui, passes the list to
 * IuiCycleService.saveIuiData and returns the count that the service reports.
 */
package com.df.sic.api.third.interaction.controller.periodic;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.periodic.IuiCycleDto;
import com.df.sic.api.third.interaction.service.periodic.IuiCycleService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description:IUI周期controller
 */
@RestController
@RequestMapping("/iuiCycle")
public class IuiCycleController {
    private static final Logger logger = LoggerFactory.getLogger(IuiCycleController.class);
    @Autowired
    IuiCycleService iuiCycleService;

    /**
     * Because the path has no leading slash, Spring appends it to the class-level /iuiCycle, which
     * gives /iuiCycle/saveIui.
     */
    @PostMapping("saveIui")
    public ApiResponse saveIui(@RequestBody List<IuiCycleDto> list) {
        logger.info("IUI周期接收数据：  {}", JSON.toJSONString(list));
        // Any count gets code 200. With a count of 5 the message is 成功录入IUI周期数据5条 and the data is
        // 5.
        int count = iuiCycleService.saveIuiData(list);
        return new ApiResponse(200L, "成功录入IUI周期数据" + count + "条", count);
    }
}
