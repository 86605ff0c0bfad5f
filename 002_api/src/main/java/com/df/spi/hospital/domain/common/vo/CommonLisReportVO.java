/*
 * One lab or imaging report: the patient, the sample, who handled it and when, plus its result
 * rows. PACS reports reuse this class and put the finding text in a row value. Times are strings
 * such as 2024-05-06 09:00:00.
 */
package com.df.spi.hospital.domain.common.vo;

import java.util.List;

import lombok.Data;

/**
 * 检验/检查报告
 */
@Data
public class CommonLisReportVO {
    private String inspectionReportId;
    private String patientId;
    private String patientName;
    private String bedNumber;
    private String idCardNumber;
    private String inspectionReportTitle;
    private String inspectionReportCode;
    private String applyDepartment;
    private String applyOperator;
    private String applyTime;
    private String sampleName;
    private String inspectionBarCode;
    private String sampleNumber;
    private String samplingTime;
    private String sampleOperatorName;
    private String sampleReceiveTime;
    private String sampleRecipientName;
    private String inspectionReportTime;
    private String testingTime;
    private String medicalCardNumber;
    /**
     * Rows keep the reply's order. In the test, a PACS report's first row holds the finding.
     */
    private List<LisReportResultVO> reportResultList;

    /**
     * 报告结果项
     */
    @Data
    public static class LisReportResultVO {
        /**
         * Repeats the parent report's id so that a row can be matched back to its report.
         */
        private String inspectionReportId;
        private String testingItemCode;
        private String testingItemName;
        private String testingItemValue;
        private String referenceValueRange;
        private String testingItemValueUnit;
        private String referenceValueHigherLimit;
        private String referenceValueLowerLimit;
    }
}
