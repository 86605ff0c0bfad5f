/*
 * Enumerates nineteen parameter kinds, such as ID card number, visit number, report ID and time
 * range. Each one pairs a code string with a Chinese label.
 */
package com.df.spi.hospital.enums;

public enum  IntefaceParamsEnum {

    /**
     * 身份证号
     */
    IDCARD("IDCARD","身份证号"),

    /**
     * 登记号
     */
    REGNUM("REGNUM","登记号"),

    /**
     * 患者ID（住院/体检）
     */
    PATIENTID("PATIENTID","医院系统唯一编号"),

    /**
     *   就诊卡号（门诊）
     */
    MEDICALCARDNUMBER("MEDICALCARDNUMBER","就诊卡号"),

    /**
     *  医保卡号
     */
    INSURANCECARDNUMBER("INSURANCECARDNUMBER","医保卡号"),

    /**
     * 就诊流水号
     */
    CLINICSEQUENCENUMBER("CLINICSEQUENCENUMBER","就诊流水号"),

    /**
     *  住院次数
     */
    INHOSPITALNUM("INHOSPITALNUM","住院次数"),

    /**
     *  病历号
     */
    CASNUM("CASNUM","病历号"),

    /**
     *  申请单号
     */
    REQUISITIONNUMBER("REQUISITIONNUMBER","申请单号"),

    /**
     *   就诊序号
     */
    VISITNUM("VISITNUM","就诊序号"),

    /**
     *   文档类别
     */
    DOCUMENTTYPE("DOCUMENTTYPE","文档类别"),

    /**
     * 报告单号
     */
    REPORTID("REPORTID","报告单号"),

    /**
     *   开始时间
     */
    STARTTIME("STARTTIME","开始时间"),

    /**
     *  结束时间
     */
    ENDTIME("ENDTIME","结束时间"),


    /**
     * 文档ID
     */
    DOCUMENTID("DOCUMENTID","文档ID"),

    /**
     * 占用
     */
    DEFAULT("DEFAULT","占用"),

    /**
     * * 就诊科室号
     */
    DEPTCODE("DEPTCODE","就诊科室号"),

    /**
     * * 检验日期
     */
    TESTDATE("TESTDATE","检验日期"),

    /**
     * * 检验组代码
     */
    TESTGROUP("TESTGROUP","检验组代码");


    /**
     * For every constant, code equals the constant's own name, so valueOf(code) returns the same
     * constant.
     */
    private String code;

    /**
     * msg holds only a human-readable label and is not used as a lookup key.
     */
    private String msg;


    /**
     * Both fields are set only here and have no setters, so each pair stays fixed once the enum is
     * loaded.
     */
    IntefaceParamsEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
