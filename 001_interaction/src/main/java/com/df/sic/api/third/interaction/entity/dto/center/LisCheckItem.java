/*
 * Holds one test item row of an inspection report: its report id and title, sequence number, code,
 * name, value, unit, qualitative result, reference limits and range, and a result flag. Every
 * field is a String with plain get and set access, so the class stores whatever text it is given
 * and checks nothing.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

public class LisCheckItem {

    private String inspectionReportId;
    /**
     * This is kept as text, so sorting by it compares characters: "10" sorts before "2" unless the
     * caller parses it first.
     */
    private String testingItemSequenceNumber;
    private String testingItemCode;
    private String testingItemName;
    /**
     * This is text rather than a number, so a non-numeric result can be stored as it is, and any
     * numeric use needs parsing by the caller.
     */
    private String testingItemValue;
    private String qualitativeResult;
    private String testingItemValueUnit;
    /**
     * Both limits are text and are not checked against each other or against referenceValueRange,
     * so an item may hold limits, a range, both or neither.
     */
    private String referenceValueLowerLimit;
    private String referenceValueHigherLimit;
    private String referenceValueRange;
    /**
     * Nothing here derives this flag from the value and the limits; it holds only what is set.
     */
    private String testItemResultFlag;
    /**
     * This is carried per item, so every item of one report holds its own copy of the title.
     */
    private String inspectionReportTitle;

    public String getInspectionReportId() {
        return inspectionReportId;
    }

    public void setInspectionReportId(String inspectionReportId) {
        this.inspectionReportId = inspectionReportId;
    }

    public String getTestingItemSequenceNumber() {
        return testingItemSequenceNumber;
    }

    public void setTestingItemSequenceNumber(String testingItemSequenceNumber) {
        this.testingItemSequenceNumber = testingItemSequenceNumber;
    }

    public String getTestingItemCode() {
        return testingItemCode;
    }

    public void setTestingItemCode(String testingItemCode) {
        this.testingItemCode = testingItemCode;
    }

    public String getTestingItemName() {
        return testingItemName;
    }

    public void setTestingItemName(String testingItemName) {
        this.testingItemName = testingItemName;
    }

    public String getTestingItemValue() {
        return testingItemValue;
    }

    public void setTestingItemValue(String testingItemValue) {
        this.testingItemValue = testingItemValue;
    }

    public String getQualitativeResult() {
        return qualitativeResult;
    }

    public void setQualitativeResult(String qualitativeResult) {
        this.qualitativeResult = qualitativeResult;
    }

    public String getTestingItemValueUnit() {
        return testingItemValueUnit;
    }

    public void setTestingItemValueUnit(String testingItemValueUnit) {
        this.testingItemValueUnit = testingItemValueUnit;
    }

    public String getReferenceValueLowerLimit() {
        return referenceValueLowerLimit;
    }

    public void setReferenceValueLowerLimit(String referenceValueLowerLimit) {
        this.referenceValueLowerLimit = referenceValueLowerLimit;
    }

    public String getReferenceValueHigherLimit() {
        return referenceValueHigherLimit;
    }

    public void setReferenceValueHigherLimit(String referenceValueHigherLimit) {
        this.referenceValueHigherLimit = referenceValueHigherLimit;
    }

    public String getReferenceValueRange() {
        return referenceValueRange;
    }

    public void setReferenceValueRange(String referenceValueRange) {
        this.referenceValueRange = referenceValueRange;
    }

    public String getTestItemResultFlag() {
        return testItemResultFlag;
    }

    public void setTestItemResultFlag(String testItemResultFlag) {
        this.testItemResultFlag = testItemResultFlag;
    }


    public String getInspectionReportTitle() {
        return inspectionReportTitle;
    }

    public void setInspectionReportTitle(String inspectionReportTitle) {
        this.inspectionReportTitle = inspectionReportTitle;
    }
}
