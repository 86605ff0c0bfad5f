/*
 * Exposes three HTTP endpoints under /sivf that pass appointment records to
 * XmfyBacjRegisterService and wrap its results in ApiResponse. The two POST endpoints check that
 * the incoming list is non-empty before calling the service, and return a failure response
 * otherwise. The GET endpoint passes its start and end date strings through unchanged and returns
 * whatever list the service gives back.
 */
package com.df.sic.api.third.interaction.controller.sivf;

import com.df.sic.api.third.interaction.entity.dto.sivf.BackRegister;
import com.df.sic.api.third.interaction.entity.dto.sivf.XmfyBackDataDTO;
import com.df.sic.api.third.interaction.service.sivf.XmfyBacjRegisterService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/sivf")
public class AppointmentController {

    @Autowired
    XmfyBacjRegisterService xmfyBacjRegisterService;

    @PostMapping("/accept")
    public ApiResponse<List<BackRegister>> receiveData(@RequestBody List<BackRegister> data) {

        // isNotEmpty is false for both a null list and [], so either one gets the failure response
        // and the service is never called.
        if (CollectionUtils.isNotEmpty(data)) {
            xmfyBacjRegisterService.saveAppointmentData(data);
            // The success response carries no list, even though the declared type is
            // List<BackRegister>.
            return ApiResponse.noContent();
        } else {
            return ApiResponse.failed();
        }

    }

    @GetMapping("/appointInfo")
    public ApiResponse<List<BackRegister>> selectAppointInfo(@NotNull String startDate, @NotNull String endDate) {
        // The date strings reach the service exactly as sent; their format is not checked here.
        List<BackRegister> backRegisterList = xmfyBacjRegisterService.selectCurrInfo(startDate, endDate);
        return ApiResponse.success(backRegisterList);
    }

    @PostMapping("/updateAppoint")
    public ApiResponse<List<BackRegister>> updateAppointment(@RequestBody XmfyBackDataDTO xmfyBackDataDTO) {
        // A body whose data field is null or empty is answered with failure.
        if (CollectionUtils.isNotEmpty(xmfyBackDataDTO.getData())) {
            // Only the first record is handed to cancelAppointment; with three records in data,
            // the second and third are ignored.
            xmfyBacjRegisterService.cancelAppointment(xmfyBackDataDTO.getData().get(0));
            return ApiResponse.noContent();
        } else {
            return ApiResponse.failed();
        }
    }


}
