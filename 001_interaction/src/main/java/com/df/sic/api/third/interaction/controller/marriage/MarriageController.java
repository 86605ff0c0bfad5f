/*
 * Exposes endpoints under /marriage for updating and querying marriage check records. Each handler
 * passes its input straight to MarriageService and wraps the result with ApiResponse.success.
 */
package com.df.sic.api.third.interaction.controller.marriage;

import com.df.sic.api.third.interaction.entity.dto.marriage.MarriageInfo;
import com.df.sic.api.third.interaction.service.marriage.MarriageService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 婚检管理controller
 *
 */

@RestController
@RequestMapping("/marriage")
public class MarriageController {

    @Autowired
    private MarriageService marriageService;

    /**
     * 婚检管理修改信息
     * @param marriageInfo 婚检信息
     * @return 修改结果
     */
    @PostMapping(value = "/modify")
    public ApiResponse<String> modifyInfo(@Valid @RequestBody MarriageInfo marriageInfo) {
        // @Valid runs bean validation on the body, so a failing request never reaches the service.
        return ApiResponse.success(marriageService.modifyInfo(marriageInfo));
    }

    /**
     * 婚检管理获取信息
     * @param marriageInfo 查询条件
     * @return 婚检信息列表
     */
    @GetMapping(value = "/get")
    public ApiResponse<List<MarriageInfo>> getInfo(MarriageInfo marriageInfo) {
        // With no annotation, Spring binds MarriageInfo from the query parameters, and no
        // validation runs.
        return ApiResponse.success(marriageService.getInfo(marriageInfo));
    }

    @GetMapping(value = "/getMarriageInfo")
    public ApiResponse<MarriageInfo> getMarriageInfo(String maleIdNumber, String idCardNumber) {
        // Both ID numbers are optional query parameters and may reach the service as null.
        return ApiResponse.success(marriageService.getMarriageInfo(maleIdNumber, idCardNumber));
    }
}
