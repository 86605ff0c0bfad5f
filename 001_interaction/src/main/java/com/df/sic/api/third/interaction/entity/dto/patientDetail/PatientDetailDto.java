package com.df.sic.api.third.interaction.entity.dto.patientDetail;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description 病人基本信息
 */
@Data
public class PatientDetailDto {
    /**
     * 主键
     */
    private String id;

    /**
     * 就诊卡类型编码
     */
    private String medicalCardTypeCode;

    /**
     * 就诊卡类型
     */
    private String medicalCardType;

    /**
     * 就诊卡号
     */
    private String medicalCardNumber;

    /**
     * 门诊号
     */
    private String clinicNumber;

    /**
     * 病人ID
     */
    private String patientId;

    /**
     * 病人姓名
     */
    private String patientName;

    /**
     * 性别编码
     */
    private String genderCode;

    /**
     * 性别
     */
    private String gender;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 证件类型编码
     */
    private String credentialTypeCode;

    /**
     * 证件类型
     */
    private String credentialType;

    /**
     * 身份证号码
     */
    @NotBlank(message = "身份证号码不得为空! ")
    private String credentialNumber;

    /**
     * 职业类别编码
     */
    private String occupationCode;

    /**
     * 职业
     */
    private String occupation;

    /**
     * 工作单位
     */
    private String employerOrganization;

    /**
     * 工作地址
     */
    private String workAddress;

    /**
     * 现住址
     */
    private String dwellingAddress;

    /**
     * 移动电话
     */
    private String phone;

    /**
     * 婚姻状况描述
     */
    private String maritalStatusDesc;

    /**
     * 病人文档序列号
     */
    private String patientDocumentNumber;

    /**
     * 民族编码
     */
    private String ethnicGroupCode;

    /**
     * 民族（汉、满等民族名称)
     */
    private String ethnicGroup;

    /**
     * 政治面貌编码
     */
    private String politicalNationCode;

    /**
     * 政治面貌（党员，预备党员，群众等)
     */
    private String politicalNationName;

    /**
     * 教育程度（未知、博士、硕士、大学、中专、高中、初中、小学、文盲等）
     */
    private String educationDegree;

    /**
     * 家庭住址邮编
     */
    private String familyZipCode;

    /**
     * 电话
     */
    private String homeTelephone;

    /**
     * 社会保障号
     */
    private String socialSecurityCardNumber;

    /**
     * 户口（籍）地址
     */
    private String registeredAddress;

    /**
     * 出生地
     */
    private String birthplace;

    /**
     * 地址代码
     */
    private String zipCode;

    /**
     * 工作单位电话
     */
    private String employerOrganizationTelephone;

    /**
     * 其它证件号码
     */
    private String otherCredentialNumber;

    /**
     * 住院号
     */
    private String admissionNumber;

    /**
     * 数据来源
     */
    private String dataSource;


    /**
     * 创建时间
     */
    @JsonIgnore
    private LocalDateTime createTime;

    /**
     * 修改时间
     */
    @JsonIgnore
    private LocalDateTime updateTime;
}
