package com.df.spi.hospital.api.impl.ca;

import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.ca.common.UploaderResp;

/**
 * Uploads a medical record to the CA signing service, through the same plain client as XtqmService.
 */
public class DrService {

    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig) {
        return XtqmService.call(caConfig, "uploadMedicalRecord", requestId, archiveDTO, UploaderResp.class);
    }
}
