/*
 * Document to upload: a file name and its content as a string.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 上传的病历文档
 */
@Data
public class UploaderReportVo {
    private String fileName;
    private String fileData;
}
