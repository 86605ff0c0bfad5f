/*
 * Exposes one GET endpoint that takes card numbers and names for a female and a male patient, logs
 * them, and returns the list that PatClinicService produces for them, wrapped in an ApiResponse
 * with code 200.
 */
package com.df.sic.api.third.interaction.controller.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.PatClinicDto;
import com.df.sic.api.third.interaction.service.ccrm.PatClinicService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v3/ccrm")
public class PatClinicController {
    private static final Logger logger = LoggerFactory.getLogger(PatClinicController.class);
    @Autowired
    private PatClinicService patClinicService;

    @GetMapping("/getPatClinicInf")
    public ApiResponse<List<PatClinicDto>> getPatinfAndClinic(@RequestParam("femaleCardNum") String femaleCardNum,
                                                              @RequestParam("maleCardNum") String maleCardNum,
                                                              @RequestParam("femaleName") String femaleName,
                                                              @RequestParam("maleName") String maleName) {
        // All four parameters are required, so this line runs only when every one of them is
        // present. They are passed on in the order femaleCardNum, maleCardNum, femaleName,
        // maleName, and the service signature must keep that order: all four are Strings, so a
        // swap would still compile.
        logger.info("查询夫妻主诉现病史入参，femaleCardNum： {}，maleCardNum： {}，femaleName： {}，maleName： {}",
                femaleCardNum, maleCardNum, femaleName, maleName);
        return new ApiResponse<>(200L, "请求成功",
                patClinicService.selectPatinfAndClinic(femaleCardNum, maleCardNum, femaleName, maleName));
    }
}
