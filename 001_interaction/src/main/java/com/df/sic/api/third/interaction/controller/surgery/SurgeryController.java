/*
 * Serves GET /surgery/{surgeryDate}, taking the date straight from the URL path and returning the
 * SurgeryService result wrapped in a success ApiResponse.
 */
package com.df.sic.api.third.interaction.controller.surgery;

import com.df.sic.api.third.interaction.entity.dto.surgery.SurgeryDTO;
import com.df.sic.api.third.interaction.service.surgery.SurgeryService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 手术表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/surgery")
public class SurgeryController {

    @Autowired private SurgeryService surgeryService;

    /**
     * 根据手术时间取手术信息
     *
     * @param surgeryDate 手术时间
     * @return 手术信息
     */
    @GetMapping("/{surgeryDate}")
    public com.df.spi.hospital.api.common.domain.common.ApiResponse<List<SurgeryDTO>>
            getSurgeryInfos(@PathVariable("surgeryDate") String surgeryDate) {

        // The path string is passed on unparsed, and the service's list is returned as-is,
        // including when it is empty.
        return ApiResponse.success(surgeryService.getSurgeryInfos(surgeryDate));
    }
}
