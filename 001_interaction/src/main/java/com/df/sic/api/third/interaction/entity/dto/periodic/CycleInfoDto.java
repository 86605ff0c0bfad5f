/*
 * Carries one row of the cycle_info table as a mutable bean: both partners' identity and contact
 * details, the cycle's plan and dates, and its lab and pregnancy counts. Apart from the two
 * Integer ages, the two LocalDateTime timestamps and the print list, every value is a String, so
 * counts and dates travel as text and no member parses, checks or derives anything. Setters store
 * what they are given and getters hand it back; equals, hashCode and toString reach each field
 * through its getter. Equality spans every field, timestamps and the non-column print list
 * included, so it is whole-content equality rather than identity by id.
 */
package com.df.sic.api.third.interaction.entity.dto.periodic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@TableName("cycle_info")
public class CycleInfoDto implements Serializable {
    /**
     * 周期ID 主键
     */
    private String id;

    /**
     * 周期ID
     */
    private String uid;

    /**
     * 病历号
     */
    private String medicalRecordNum;

    /**
     * 女方id
     */
    private String patientId;

    /**
     * 男方id
     */
    private String spouseId;

    /**
     * cycle_no
     */
    private String cycleNo;

    /**
     * 周期顺序编号
     */
    private String cycleOrder;

    /**
     * 就诊卡号
     */
    private String femaleMedicalCard;

    /**
     * 女方姓名
     */
    private String femaleName;

    /**
     * 女方出生日期
     */
    private String femaleBirthday;

    /**
     * 年龄
     */
    private Integer femaleAge;

    /**
     * 民族
     */
    private String femaleNation;

    /**
     * 联系方式
     */
    private String femalePhone;

    /**
     * 证件类型
     */
    private String femaleDocumentsType;

    /**
     * 证件号码
     */
    private String femaleDocumentsNumber;

    /**
     * 现居住地
     */
    private String femaleNowLiveAddress;

    /**
     * 身高
     */
    private String femaleHeight;

    /**
     * 体重
     */
    private String femaleWeight;

    /**
     * 体质量指数
     */
    private String femaleBmi;

    /**
     * AMH
     */
    private String femaleAmh;

    /**
     * 不孕因子
     */
    private String femaleFactors;

    /**
     * 现病史
     */
    private String historyOfPresentIllnesses;

    /**
     * 瘢痕子宫
     */
    private String scarredUterus;

    /**
     * 过敏史
     */
    private String femaleAllergyHistory;

    /**
     * 就诊卡号
     */
    private String maleMedicalCard;

    /**
     * 证件类型
     */
    private String maleDocumentsType;

    /**
     * 证件号码
     */
    private String maleDocumentsNumber;

    /**
     * 现居住地
     */
    private String maleNowLiveAddress;

    /**
     * 患者姓名
     */
    private String maleName;

    /**
     * 患者出生日期
     */
    private String maleBirthday;

    /**
     * 年龄
     */
    private Integer maleAge;

    /**
     * 民族
     */
    private String maleNation;

    /**
     *  联系方式
     */
    private String malePhone;

    /**
     * 不育因子
     */
    private String maleFactors;

    /**
     * 家庭电话
     */
    private String homePhone;

    /**
     * 末次月经
     */
    private String lmp;

    /**
     * 帮助生育方式
     */
    private String artMethod;

    /**
     * 取卵新鲜
     */
    private String eggFresh;

    /**
     * 卵子来源
     */
    private String eggSource;

    /**
     * 是否进行IVM
     */
    private String ivm;

    /**
     * 是否进行PGT-SR
     */
    private String pgtSr;

    /**
     * 是否进行PGT-M
     */
    private String pgtM;

    /**
     * 是否进行PGT-A
     */
    private String pgtA;

    /**
     * 不孕年限 年
     */
    private String infertilityYear;

    /**
     * 不孕年限 月
     */
    private String infertilityMonth;

    /**
     * Has no description, unlike its neighbours, but is handled exactly like them: a free String
     * that the setter stores unchecked and that equals compares case-sensitively, so "A" and "a"
     * make two objects unequal.
     */
    private String treatmentMethod;

    /**
     * 促排卵方案
     */
    private String treatmentPlan;

    /**
     * 用药方案
     */
    private String medicationPlan;

    /**
     * 取精新鲜度
     */
    private String spermFresh;

    /**
     * 取精方式
     */
    private String spermMethod;

    /**
     * 周期开始日期
     */
    private String cycleStartDate;

    /**
     * 周期结束日期
     */
    private String cycleEndDate;

    /**
     * 周期结果
     */
    private String cycleResult;

    /**
     * 取消日期
     */
    private String cancelDate;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 建议
     */
    private String advice;

    /**
     * 责任医生
     */
    private String doctor;

    /**
     * 责任医组
     */
    private String doctorGroup;

    /**
     * 随访结局
     */
    private String followUpEnding;

    /**
     * 病历摘要
     */
    private String medicalSummary;

    /**
     * 注意事项
     */
    private String specialAttention;

    /**
     * 备注
     */
    private String note;

    /**
     * 不孕类型
     */
    private String infertilityType;

    /**
     * Keeps underscores in its Java name, so its accessors are getSperm_storage_method and
     * setSperm_storage_method, and the JSON property Jackson derives from that getter is
     * sperm_storage_method rather than a camel-case name like the other fields.
     */
    private String sperm_storage_method;

    /**
     * Same underscore naming as sperm_storage_method; renaming only this field changes the name
     * MyBatis-Plus maps from it, while the accessor names, and so the JSON property built from
     * them, stay as they are.
     */
    private String egg_storage_method;

    /**
     * Third of the underscore-named fields; like the other two it is an unchecked String and
     * appears under this exact name in equals, hashCode and the toString label.
     */
    private String egg_culture_method;

    /**
     * 精子来源
     */
    private String spermSource;

    /**
     * Free text with no fixed set of values enforced here; setTag accepts any String, empty or
     * null included, and an empty value and null count as different in equals.
     */
    private String tag;

    /**
     * Also unconstrained text; equality on it is exact, so values that differ only in case or in
     * surrounding spaces make two objects unequal.
     */
    private String category;

    /**
     * Held as text, so any ordering done on this value compares characters rather than numbers:
     * "10" sorts before "9" under String comparison.
     */
    private String groupOrder;

    /**
     * 诊断信息
     */
    private String diagnosis;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * 女方图像文件url
     */
    private String womPictureUrl;

    /**
     * 男方图像文件url
     */
    private String manPictureUrl;

    /**
     * Kept apart from womPictureUrl; each has its own accessors and equals compares them one after
     * the other, so two objects that differ in either one are unequal.
     */
    private String womPhotoUrl;

    /**
     * Counterpart of womPhotoUrl for the other partner; nothing links it to manPictureUrl, and no
     * member checks that either holds a well-formed URL.
     */
    private String manPhotoUrl;

    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime updateTime;

    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime createTime;

    /**
     * 打印内容
     */
    @TableField(exist = false)
    private List<String> printFilesTypes;


    /**
     * Free text with no length limit applied here; toString prints it whole, so a long summary
     * makes the string form of the whole object long.
     */
    private String cycleSummary;


    /**
     * Stored and returned unchanged; no member splits, trims or interprets it, whatever structure
     * its text may have.
     */
    private String relatedTechnology;


    /**
     * A count held as text: null and "" are both possible and distinct, and "5" and "05" do not
     * compare equal, since equals uses String equality.
     */
    private String antralFollicleNum;


    /**
     * Nothing here ties it to the other embryo counts; a value larger than transferableEmbryoNum,
     * for example, is accepted, because no member cross-checks fields.
     */
    private String embryoTransferredNum;


    /**
     * Text count; code that needs arithmetic must parse it itself and cope with null, empty or
     * non-digit text, since no method here converts it.
     */
    private String transplantedBlastocystNum;


    /**
     * Its long name carries through unchanged to the getter, the setter, the JSON property and the
     * toString label.
     */
    private String highQualityCleavageEmbryoTransplantedNum;


    /**
     * Kept separately from highQualityCleavageEmbryoTransplantedNum; no total of the two is stored
     * or computed anywhere in this class.
     */
    private String highQualityBlastocystEmbryoTransplantedNum;


    /**
     * An independent value: it is not derived from the transplanted counts above, and setting
     * those leaves it untouched.
     */
    private String highQualityEmbryoNum;


    /**
     * Text; a blank string and null both pass through the setter and getter unchanged and are told
     * apart by equals.
     */
    private String culturedBlastocystNum;


    /**
     * Stored as given, with no range or sign check, so text such as "-1" or "n/a" is kept as is.
     */
    private String transferableEmbryoNum;


    /**
     * Independent of culturedBlastocystNum; neither constrains the other, so their relation is up
     * to whoever fills them.
     */
    private String blastocystFormedNum;


    /**
     * Text count compared character by character in equals and hashed through String.hashCode in
     * hashCode.
     */
    private String frozenEmbryoNum;


    /**
     * Held apart from frozenEmbryoNum; no member adds the two or checks one against the other.
     */
    private String frozenBlastocystNum;


    /**
     * Named with Number rather than the Num suffix most counts use; the accessors follow it as
     * getThawNumber and setThawNumber.
     */
    private String thawNumber;


    /**
     * Named without any count suffix, yet held as a String like the other counts and handled the
     * same way.
     */
    private String survivingEmbryos;


    /**
     * Text value with no check against survivingEmbryos; either may be set without the other.
     */
    private String fullySurvivingEmbryoNum;


    /**
     * Stored as given; the setter neither trims nor validates it.
     */
    private String thawedEmbryoNum;


    /**
     * Kept separately from thawedEmbryoNum; a change to one does not touch the other.
     */
    private String thawedBlastocystNum;

    /**
     * IVF取卵数
     */
    private String ivfEggNum;


    /**
     * Text value stored and compared as given; no link to ivfEggNum is kept or checked.
     */
    private String ivfOnePn;

    /**
     * IVF 大于等于 3PN
     */
    private String ivfLargeAndEqualThreePn;


    /**
     * Unchecked String; null is a valid state and equals treats two nulls as equal.
     */
    private String ivfLateCleavage;


    /**
     * Held apart from the two more specific cleavage counts below; no sum of them is checked
     * against it.
     */
    private String ivfCleavageNum;


    /**
     * Text, compared exactly; "0" and "" are different values here.
     */
    private String ivfSeveralPnCleavageNum;


    /**
     * Stored as given, independent of ivfCleavageNum.
     */
    private String ivfTwoPnCleavageNum;


    /**
     * Plain String with no IVF or ICSI prefix in its name; it is handled exactly like the prefixed
     * counts.
     */
    private String zeroPnTwoPb;


    /**
     * Counterpart of ivfEggNum for the ICSI group; the two are separate fields and nothing here
     * combines them.
     */
    private String icsiEggNum;


    /**
     * Unchecked text value; the setter stores whatever it is given.
     */
    private String icsiMii;

    /**
     * ICSI 单原核成功数
     */
    private String icsiOnePn;

    /**
     * ICSI 双原核成功数
     */
    private String icsiTwoPn;


    /**
     * Text value taking part in equals, hashCode and toString like every other field.
     */
    private String icsiGv;

    /**
     * ICSI 大于等于 3PN
     */
    private String icsiLargeAndEqualThreePn;

    /**
     * ICSI 2PN卵裂数
     */
    private String icsiTwoPnCleavageNum;

    /**
     * ICSI 卵裂数
     */
    private String icsiCleavageNum;


    /**
     * Count held as text; equals compares the exact characters.
     */
    private String gestationalSacsNum;


    /**
     * Stored as given; nothing ties it to gestationalSacsNum.
     */
    private String fetusesPregnancyNum;


    /**
     * Unlike its neighbours it has no Num suffix, but it is a String handled the same way.
     */
    private String surgicalReductionFetuses;


    /**
     * Held separately from surgicalReductionFetuses; no total of the two is kept.
     */
    private String naturalReductionFetalNum;


    /**
     * Text value; its accessors keep the same spelling, getDeformitieNum and setDeformitieNum, so
     * renaming the field alone would leave them unchanged.
     */
    private String deformitieNum;


    /**
     * A String, not a number, so its text, units included if any are typed, is kept exactly as
     * set.
     */
    private String fetalHeartRate;


    /**
     * Free text with no fixed set of values enforced here.
     */
    private String pregnancyType;


    /**
     * Unconstrained text, compared case-sensitively in equals.
     */
    private String miscarriageType;


    /**
     * Count held as text; its accessors use the same spelling as the field.
     */
    private String miscarriageAbnormalitieNum;


    /**
     * Not derived from the two sex-specific counts below; setting them does not change it, and no
     * member checks that they add up.
     */
    private String liveBirthNum;


    /**
     * Stored as given, independent of liveBirthNum.
     */
    private String liveBornMaleInfantNum;


    /**
     * Stored as given, independent of liveBirthNum and liveBornMaleInfantNum.
     */
    private String liveBornFemaleInfantNum;


    /**
     * Text count with no range check.
     */
    private String deathEmbryoNum;


    /**
     * Last field in declaration order, and so the last one compared in equals, hashed in hashCode
     * and printed in toString.
     */
    private String stillbirthsNum;

    /**
     * Returns the key value as set; equals and hashCode call this getter rather than reading the
     * field, so a subclass overriding it changes both.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Separate from getId; both take part in equality, so two objects with the same uid but a
     * different id are unequal.
     */
    public String getUid() {
        return this.uid;
    }

    /**
     * Returns the stored text unchanged; no formatting or padding is applied on the way out.
     */
    public String getMedicalRecordNum() {
        return this.medicalRecordNum;
    }

    /**
     * Returns the stored value; nothing here checks that it differs from getSpouseId.
     */
    public String getPatientId() {
        return this.patientId;
    }

    public String getSpouseId() {
        return this.spouseId;
    }

    /**
     * Returns the text as set; any numeric meaning is left to the caller.
     */
    public String getCycleNo() {
        return this.cycleNo;
    }

    /**
     * Returns text, so ordering cycles by this value compares characters: "10" comes before "2".
     */
    public String getCycleOrder() {
        return this.cycleOrder;
    }

    public String getFemaleMedicalCard() {
        return this.femaleMedicalCard;
    }

    public String getFemaleName() {
        return this.femaleName;
    }

    public String getFemaleBirthday() {
        return this.femaleBirthday;
    }

    /**
     * Returns an Integer that may be null; unboxing it into an int without a null check throws
     * NullPointerException. equals checks this value before any other field.
     */
    public Integer getFemaleAge() {
        return this.femaleAge;
    }

    public String getFemaleNation() {
        return this.femaleNation;
    }

    public String getFemalePhone() {
        return this.femalePhone;
    }

    public String getFemaleDocumentsType() {
        return this.femaleDocumentsType;
    }

    /**
     * Returns the stored text as is; no masking is applied here, and toString prints the same
     * value in full.
     */
    public String getFemaleDocumentsNumber() {
        return this.femaleDocumentsNumber;
    }

    public String getFemaleNowLiveAddress() {
        return this.femaleNowLiveAddress;
    }

    public String getFemaleHeight() {
        return this.femaleHeight;
    }

    public String getFemaleWeight() {
        return this.femaleWeight;
    }

    public String getFemaleBmi() {
        return this.femaleBmi;
    }

    public String getFemaleAmh() {
        return this.femaleAmh;
    }

    public String getFemaleFactors() {
        return this.femaleFactors;
    }

    public String getHistoryOfPresentIllnesses() {
        return this.historyOfPresentIllnesses;
    }

    public String getScarredUterus() {
        return this.scarredUterus;
    }

    public String getFemaleAllergyHistory() {
        return this.femaleAllergyHistory;
    }

    public String getMaleMedicalCard() {
        return this.maleMedicalCard;
    }

    public String getMaleDocumentsType() {
        return this.maleDocumentsType;
    }

    public String getMaleDocumentsNumber() {
        return this.maleDocumentsNumber;
    }

    public String getMaleNowLiveAddress() {
        return this.maleNowLiveAddress;
    }

    public String getMaleName() {
        return this.maleName;
    }

    public String getMaleBirthday() {
        return this.maleBirthday;
    }

    /**
     * Same nullable Integer as getFemaleAge; it is compared second in equals and hashed second in
     * hashCode.
     */
    public Integer getMaleAge() {
        return this.maleAge;
    }

    public String getMaleNation() {
        return this.maleNation;
    }

    public String getMalePhone() {
        return this.malePhone;
    }

    public String getMaleFactors() {
        return this.maleFactors;
    }

    public String getHomePhone() {
        return this.homePhone;
    }

    /**
     * Returns the date as stored text, so any parsing, and any handling of text that is not a
     * valid date, is left to the caller.
     */
    public String getLmp() {
        return this.lmp;
    }

    public String getArtMethod() {
        return this.artMethod;
    }

    public String getEggFresh() {
        return this.eggFresh;
    }

    public String getEggSource() {
        return this.eggSource;
    }

    public String getIvm() {
        return this.ivm;
    }

    public String getPgtSr() {
        return this.pgtSr;
    }

    public String getPgtM() {
        return this.pgtM;
    }

    public String getPgtA() {
        return this.pgtA;
    }

    /**
     * Years and months are kept as two separate Strings; combining them into one span is up to the
     * caller.
     */
    public String getInfertilityYear() {
        return this.infertilityYear;
    }

    public String getInfertilityMonth() {
        return this.infertilityMonth;
    }

    public String getTreatmentMethod() {
        return this.treatmentMethod;
    }

    public String getTreatmentPlan() {
        return this.treatmentPlan;
    }

    public String getMedicationPlan() {
        return this.medicationPlan;
    }

    public String getSpermFresh() {
        return this.spermFresh;
    }

    public String getSpermMethod() {
        return this.spermMethod;
    }

    /**
     * Returns text, not a date; comparing two of these values orders them character by character,
     * which only matches date order when both use the same zero-padded layout.
     */
    public String getCycleStartDate() {
        return this.cycleStartDate;
    }

    public String getCycleEndDate() {
        return this.cycleEndDate;
    }

    public String getCycleResult() {
        return this.cycleResult;
    }

    public String getCancelDate() {
        return this.cancelDate;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    public String getAdvice() {
        return this.advice;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getDoctorGroup() {
        return this.doctorGroup;
    }

    public String getFollowUpEnding() {
        return this.followUpEnding;
    }

    public String getMedicalSummary() {
        return this.medicalSummary;
    }

    public String getSpecialAttention() {
        return this.specialAttention;
    }

    public String getNote() {
        return this.note;
    }

    public String getInfertilityType() {
        return this.infertilityType;
    }

    /**
     * Jackson builds the JSON property name sperm_storage_method from this getter's name, keeping
     * the underscores.
     */
    public String getSperm_storage_method() {
        return this.sperm_storage_method;
    }

    public String getEgg_storage_method() {
        return this.egg_storage_method;
    }

    public String getEgg_culture_method() {
        return this.egg_culture_method;
    }

    public String getSpermSource() {
        return this.spermSource;
    }

    public String getTag() {
        return this.tag;
    }

    public String getCategory() {
        return this.category;
    }

    public String getGroupOrder() {
        return this.groupOrder;
    }

    public String getDiagnosis() {
        return this.diagnosis;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    /**
     * Returns the stored URL text; no member checks that it is well formed or reachable.
     */
    public String getWomPictureUrl() {
        return this.womPictureUrl;
    }

    public String getManPictureUrl() {
        return this.manPictureUrl;
    }

    public String getWomPhotoUrl() {
        return this.womPhotoUrl;
    }

    public String getManPhotoUrl() {
        return this.manPhotoUrl;
    }

    public LocalDateTime getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Formatted like getUpdateTime; LocalDateTime holds no offset, so the value is written with
     * the pattern and not shifted between zones.
     */
    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's state, its equals result and its hashCode.
     */
    public List<String> getPrintFilesTypes() {
        return this.printFilesTypes;
    }

    /**
     * Returns the text unchanged; its length is whatever was set.
     */
    public String getCycleSummary() {
        return this.cycleSummary;
    }

    public String getRelatedTechnology() {
        return this.relatedTechnology;
    }

    public String getAntralFollicleNum() {
        return this.antralFollicleNum;
    }

    public String getEmbryoTransferredNum() {
        return this.embryoTransferredNum;
    }

    public String getTransplantedBlastocystNum() {
        return this.transplantedBlastocystNum;
    }

    public String getHighQualityCleavageEmbryoTransplantedNum() {
        return this.highQualityCleavageEmbryoTransplantedNum;
    }

    public String getHighQualityBlastocystEmbryoTransplantedNum() {
        return this.highQualityBlastocystEmbryoTransplantedNum;
    }

    public String getHighQualityEmbryoNum() {
        return this.highQualityEmbryoNum;
    }

    public String getCulturedBlastocystNum() {
        return this.culturedBlastocystNum;
    }

    public String getTransferableEmbryoNum() {
        return this.transferableEmbryoNum;
    }

    public String getBlastocystFormedNum() {
        return this.blastocystFormedNum;
    }

    public String getFrozenEmbryoNum() {
        return this.frozenEmbryoNum;
    }

    public String getFrozenBlastocystNum() {
        return this.frozenBlastocystNum;
    }

    public String getThawNumber() {
        return this.thawNumber;
    }

    public String getSurvivingEmbryos() {
        return this.survivingEmbryos;
    }

    public String getFullySurvivingEmbryoNum() {
        return this.fullySurvivingEmbryoNum;
    }

    public String getThawedEmbryoNum() {
        return this.thawedEmbryoNum;
    }

    public String getThawedBlastocystNum() {
        return this.thawedBlastocystNum;
    }

    /**
     * Returns text; a caller doing arithmetic must parse it and handle null or empty values first.
     */
    public String getIvfEggNum() {
        return this.ivfEggNum;
    }

    public String getIvfOnePn() {
        return this.ivfOnePn;
    }

    public String getIvfLargeAndEqualThreePn() {
        return this.ivfLargeAndEqualThreePn;
    }

    public String getIvfLateCleavage() {
        return this.ivfLateCleavage;
    }

    public String getIvfCleavageNum() {
        return this.ivfCleavageNum;
    }

    public String getIvfSeveralPnCleavageNum() {
        return this.ivfSeveralPnCleavageNum;
    }

    public String getIvfTwoPnCleavageNum() {
        return this.ivfTwoPnCleavageNum;
    }

    public String getZeroPnTwoPb() {
        return this.zeroPnTwoPb;
    }

    public String getIcsiEggNum() {
        return this.icsiEggNum;
    }

    public String getIcsiMii() {
        return this.icsiMii;
    }

    public String getIcsiOnePn() {
        return this.icsiOnePn;
    }

    public String getIcsiTwoPn() {
        return this.icsiTwoPn;
    }

    public String getIcsiGv() {
        return this.icsiGv;
    }

    public String getIcsiLargeAndEqualThreePn() {
        return this.icsiLargeAndEqualThreePn;
    }

    public String getIcsiTwoPnCleavageNum() {
        return this.icsiTwoPnCleavageNum;
    }

    public String getIcsiCleavageNum() {
        return this.icsiCleavageNum;
    }

    public String getGestationalSacsNum() {
        return this.gestationalSacsNum;
    }

    public String getFetusesPregnancyNum() {
        return this.fetusesPregnancyNum;
    }

    public String getSurgicalReductionFetuses() {
        return this.surgicalReductionFetuses;
    }

    public String getNaturalReductionFetalNum() {
        return this.naturalReductionFetalNum;
    }

    public String getDeformitieNum() {
        return this.deformitieNum;
    }

    public String getFetalHeartRate() {
        return this.fetalHeartRate;
    }

    public String getPregnancyType() {
        return this.pregnancyType;
    }

    public String getMiscarriageType() {
        return this.miscarriageType;
    }

    public String getMiscarriageAbnormalitieNum() {
        return this.miscarriageAbnormalitieNum;
    }

    /**
     * Returns the stored text; it is not computed from the two sex-specific counts.
     */
    public String getLiveBirthNum() {
        return this.liveBirthNum;
    }

    public String getLiveBornMaleInfantNum() {
        return this.liveBornMaleInfantNum;
    }

    public String getLiveBornFemaleInfantNum() {
        return this.liveBornFemaleInfantNum;
    }

    public String getDeathEmbryoNum() {
        return this.deathEmbryoNum;
    }

    /**
     * Last getter; toString calls it for the final label before the closing parenthesis.
     */
    public String getStillbirthsNum() {
        return this.stillbirthsNum;
    }

    /**
     * Stores the value as given, null included; changing it on an object already held in a HashSet
     * or used as a HashMap key changes its hashCode and strands the entry.
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Stores the value without checking it against id or any other field.
     */
    public void setUid(final String uid) {
        this.uid = uid;
    }

    public void setMedicalRecordNum(final String medicalRecordNum) {
        this.medicalRecordNum = medicalRecordNum;
    }

    public void setPatientId(final String patientId) {
        this.patientId = patientId;
    }

    public void setSpouseId(final String spouseId) {
        this.spouseId = spouseId;
    }

    public void setCycleNo(final String cycleNo) {
        this.cycleNo = cycleNo;
    }

    /**
     * Accepts any text; nothing checks that it is numeric or unique among cycles.
     */
    public void setCycleOrder(final String cycleOrder) {
        this.cycleOrder = cycleOrder;
    }

    public void setFemaleMedicalCard(final String femaleMedicalCard) {
        this.femaleMedicalCard = femaleMedicalCard;
    }

    public void setFemaleName(final String femaleName) {
        this.femaleName = femaleName;
    }

    public void setFemaleBirthday(final String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    /**
     * Accepts null and any Integer, negative values included; no member derives the age from
     * femaleBirthday or checks it against it.
     */
    public void setFemaleAge(final Integer femaleAge) {
        this.femaleAge = femaleAge;
    }

    public void setFemaleNation(final String femaleNation) {
        this.femaleNation = femaleNation;
    }

    public void setFemalePhone(final String femalePhone) {
        this.femalePhone = femalePhone;
    }

    public void setFemaleDocumentsType(final String femaleDocumentsType) {
        this.femaleDocumentsType = femaleDocumentsType;
    }

    /**
     * Stores the text exactly as given; no trimming, so a trailing space makes the value unequal
     * to the same number without it.
     */
    public void setFemaleDocumentsNumber(final String femaleDocumentsNumber) {
        this.femaleDocumentsNumber = femaleDocumentsNumber;
    }

    public void setFemaleNowLiveAddress(final String femaleNowLiveAddress) {
        this.femaleNowLiveAddress = femaleNowLiveAddress;
    }

    public void setFemaleHeight(final String femaleHeight) {
        this.femaleHeight = femaleHeight;
    }

    public void setFemaleWeight(final String femaleWeight) {
        this.femaleWeight = femaleWeight;
    }

    public void setFemaleBmi(final String femaleBmi) {
        this.femaleBmi = femaleBmi;
    }

    public void setFemaleAmh(final String femaleAmh) {
        this.femaleAmh = femaleAmh;
    }

    public void setFemaleFactors(final String femaleFactors) {
        this.femaleFactors = femaleFactors;
    }

    public void setHistoryOfPresentIllnesses(final String historyOfPresentIllnesses) {
        this.historyOfPresentIllnesses = historyOfPresentIllnesses;
    }

    public void setScarredUterus(final String scarredUterus) {
        this.scarredUterus = scarredUterus;
    }

    public void setFemaleAllergyHistory(final String femaleAllergyHistory) {
        this.femaleAllergyHistory = femaleAllergyHistory;
    }

    public void setMaleMedicalCard(final String maleMedicalCard) {
        this.maleMedicalCard = maleMedicalCard;
    }

    public void setMaleDocumentsType(final String maleDocumentsType) {
        this.maleDocumentsType = maleDocumentsType;
    }

    public void setMaleDocumentsNumber(final String maleDocumentsNumber) {
        this.maleDocumentsNumber = maleDocumentsNumber;
    }

    public void setMaleNowLiveAddress(final String maleNowLiveAddress) {
        this.maleNowLiveAddress = maleNowLiveAddress;
    }

    public void setMaleName(final String maleName) {
        this.maleName = maleName;
    }

    public void setMaleBirthday(final String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    /**
     * Like setFemaleAge, stores any Integer or null without deriving or checking it.
     */
    public void setMaleAge(final Integer maleAge) {
        this.maleAge = maleAge;
    }

    public void setMaleNation(final String maleNation) {
        this.maleNation = maleNation;
    }

    public void setMalePhone(final String malePhone) {
        this.malePhone = malePhone;
    }

    public void setMaleFactors(final String maleFactors) {
        this.maleFactors = maleFactors;
    }

    public void setHomePhone(final String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     * Stores the date as text; no format is enforced, so different layouts for the same day
     * compare as different.
     */
    public void setLmp(final String lmp) {
        this.lmp = lmp;
    }

    public void setArtMethod(final String artMethod) {
        this.artMethod = artMethod;
    }

    public void setEggFresh(final String eggFresh) {
        this.eggFresh = eggFresh;
    }

    public void setEggSource(final String eggSource) {
        this.eggSource = eggSource;
    }

    public void setIvm(final String ivm) {
        this.ivm = ivm;
    }

    public void setPgtSr(final String pgtSr) {
        this.pgtSr = pgtSr;
    }

    public void setPgtM(final String pgtM) {
        this.pgtM = pgtM;
    }

    public void setPgtA(final String pgtA) {
        this.pgtA = pgtA;
    }

    /**
     * Stores text; no check ties it to infertilityMonth, so a month value of "14" would be kept as
     * is.
     */
    public void setInfertilityYear(final String infertilityYear) {
        this.infertilityYear = infertilityYear;
    }

    public void setInfertilityMonth(final String infertilityMonth) {
        this.infertilityMonth = infertilityMonth;
    }

    public void setTreatmentMethod(final String treatmentMethod) {
        this.treatmentMethod = treatmentMethod;
    }

    public void setTreatmentPlan(final String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    public void setMedicationPlan(final String medicationPlan) {
        this.medicationPlan = medicationPlan;
    }

    public void setSpermFresh(final String spermFresh) {
        this.spermFresh = spermFresh;
    }

    public void setSpermMethod(final String spermMethod) {
        this.spermMethod = spermMethod;
    }

    /**
     * Stores the text as given; nothing checks that it parses as a date or comes before
     * cycleEndDate.
     */
    public void setCycleStartDate(final String cycleStartDate) {
        this.cycleStartDate = cycleStartDate;
    }

    public void setCycleEndDate(final String cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public void setCycleResult(final String cycleResult) {
        this.cycleResult = cycleResult;
    }

    /**
     * Independent of cycleResult and cancelReason; setting one leaves the others untouched.
     */
    public void setCancelDate(final String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setAdvice(final String advice) {
        this.advice = advice;
    }

    public void setDoctor(final String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorGroup(final String doctorGroup) {
        this.doctorGroup = doctorGroup;
    }

    public void setFollowUpEnding(final String followUpEnding) {
        this.followUpEnding = followUpEnding;
    }

    public void setMedicalSummary(final String medicalSummary) {
        this.medicalSummary = medicalSummary;
    }

    public void setSpecialAttention(final String specialAttention) {
        this.specialAttention = specialAttention;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setInfertilityType(final String infertilityType) {
        this.infertilityType = infertilityType;
    }

    /**
     * Jackson matches an incoming sperm_storage_method property to this setter by name.
     */
    public void setSperm_storage_method(final String sperm_storage_method) {
        this.sperm_storage_method = sperm_storage_method;
    }

    public void setEgg_storage_method(final String egg_storage_method) {
        this.egg_storage_method = egg_storage_method;
    }

    public void setEgg_culture_method(final String egg_culture_method) {
        this.egg_culture_method = egg_culture_method;
    }

    public void setSpermSource(final String spermSource) {
        this.spermSource = spermSource;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setGroupOrder(final String groupOrder) {
        this.groupOrder = groupOrder;
    }

    public void setDiagnosis(final String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Stores the text without checking it as a URL; womPhotoUrl is a separate field and is not
     * touched.
     */
    public void setWomPictureUrl(final String womPictureUrl) {
        this.womPictureUrl = womPictureUrl;
    }

    public void setManPictureUrl(final String manPictureUrl) {
        this.manPictureUrl = manPictureUrl;
    }

    public void setWomPhotoUrl(final String womPhotoUrl) {
        this.womPhotoUrl = womPhotoUrl;
    }

    public void setManPhotoUrl(final String manPhotoUrl) {
        this.manPhotoUrl = manPhotoUrl;
    }

    /**
     * Jackson uses this annotation when reading JSON into the field, so incoming text must match
     * the pattern; text missing the seconds, for example, fails to parse.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    public void setUpdateTime(final LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Same pattern as on the field and setUpdateTime; the two timestamps are read and written
     * independently.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up in this object; passing null is allowed.
     */
    public void setPrintFilesTypes(final List<String> printFilesTypes) {
        this.printFilesTypes = printFilesTypes;
    }

    public void setCycleSummary(final String cycleSummary) {
        this.cycleSummary = cycleSummary;
    }

    public void setRelatedTechnology(final String relatedTechnology) {
        this.relatedTechnology = relatedTechnology;
    }

    /**
     * Stores the text as given; nothing checks that it is a whole number.
     */
    public void setAntralFollicleNum(final String antralFollicleNum) {
        this.antralFollicleNum = antralFollicleNum;
    }

    public void setEmbryoTransferredNum(final String embryoTransferredNum) {
        this.embryoTransferredNum = embryoTransferredNum;
    }

    public void setTransplantedBlastocystNum(final String transplantedBlastocystNum) {
        this.transplantedBlastocystNum = transplantedBlastocystNum;
    }

    public void setHighQualityCleavageEmbryoTransplantedNum(final String highQualityCleavageEmbryoTransplantedNum) {
        this.highQualityCleavageEmbryoTransplantedNum = highQualityCleavageEmbryoTransplantedNum;
    }

    public void setHighQualityBlastocystEmbryoTransplantedNum(final String highQualityBlastocystEmbryoTransplantedNum) {
        this.highQualityBlastocystEmbryoTransplantedNum = highQualityBlastocystEmbryoTransplantedNum;
    }

    public void setHighQualityEmbryoNum(final String highQualityEmbryoNum) {
        this.highQualityEmbryoNum = highQualityEmbryoNum;
    }

    public void setCulturedBlastocystNum(final String culturedBlastocystNum) {
        this.culturedBlastocystNum = culturedBlastocystNum;
    }

    public void setTransferableEmbryoNum(final String transferableEmbryoNum) {
        this.transferableEmbryoNum = transferableEmbryoNum;
    }

    public void setBlastocystFormedNum(final String blastocystFormedNum) {
        this.blastocystFormedNum = blastocystFormedNum;
    }

    public void setFrozenEmbryoNum(final String frozenEmbryoNum) {
        this.frozenEmbryoNum = frozenEmbryoNum;
    }

    public void setFrozenBlastocystNum(final String frozenBlastocystNum) {
        this.frozenBlastocystNum = frozenBlastocystNum;
    }

    public void setThawNumber(final String thawNumber) {
        this.thawNumber = thawNumber;
    }

    public void setSurvivingEmbryos(final String survivingEmbryos) {
        this.survivingEmbryos = survivingEmbryos;
    }

    public void setFullySurvivingEmbryoNum(final String fullySurvivingEmbryoNum) {
        this.fullySurvivingEmbryoNum = fullySurvivingEmbryoNum;
    }

    public void setThawedEmbryoNum(final String thawedEmbryoNum) {
        this.thawedEmbryoNum = thawedEmbryoNum;
    }

    public void setThawedBlastocystNum(final String thawedBlastocystNum) {
        this.thawedBlastocystNum = thawedBlastocystNum;
    }

    /**
     * Stores the text; the ICSI egg count is a separate field and is not affected.
     */
    public void setIvfEggNum(final String ivfEggNum) {
        this.ivfEggNum = ivfEggNum;
    }

    public void setIvfOnePn(final String ivfOnePn) {
        this.ivfOnePn = ivfOnePn;
    }

    public void setIvfLargeAndEqualThreePn(final String ivfLargeAndEqualThreePn) {
        this.ivfLargeAndEqualThreePn = ivfLargeAndEqualThreePn;
    }

    public void setIvfLateCleavage(final String ivfLateCleavage) {
        this.ivfLateCleavage = ivfLateCleavage;
    }

    public void setIvfCleavageNum(final String ivfCleavageNum) {
        this.ivfCleavageNum = ivfCleavageNum;
    }

    public void setIvfSeveralPnCleavageNum(final String ivfSeveralPnCleavageNum) {
        this.ivfSeveralPnCleavageNum = ivfSeveralPnCleavageNum;
    }

    public void setIvfTwoPnCleavageNum(final String ivfTwoPnCleavageNum) {
        this.ivfTwoPnCleavageNum = ivfTwoPnCleavageNum;
    }

    public void setZeroPnTwoPb(final String zeroPnTwoPb) {
        this.zeroPnTwoPb = zeroPnTwoPb;
    }

    public void setIcsiEggNum(final String icsiEggNum) {
        this.icsiEggNum = icsiEggNum;
    }

    public void setIcsiMii(final String icsiMii) {
        this.icsiMii = icsiMii;
    }

    public void setIcsiOnePn(final String icsiOnePn) {
        this.icsiOnePn = icsiOnePn;
    }

    public void setIcsiTwoPn(final String icsiTwoPn) {
        this.icsiTwoPn = icsiTwoPn;
    }

    public void setIcsiGv(final String icsiGv) {
        this.icsiGv = icsiGv;
    }

    public void setIcsiLargeAndEqualThreePn(final String icsiLargeAndEqualThreePn) {
        this.icsiLargeAndEqualThreePn = icsiLargeAndEqualThreePn;
    }

    public void setIcsiTwoPnCleavageNum(final String icsiTwoPnCleavageNum) {
        this.icsiTwoPnCleavageNum = icsiTwoPnCleavageNum;
    }

    public void setIcsiCleavageNum(final String icsiCleavageNum) {
        this.icsiCleavageNum = icsiCleavageNum;
    }

    public void setGestationalSacsNum(final String gestationalSacsNum) {
        this.gestationalSacsNum = gestationalSacsNum;
    }

    public void setFetusesPregnancyNum(final String fetusesPregnancyNum) {
        this.fetusesPregnancyNum = fetusesPregnancyNum;
    }

    public void setSurgicalReductionFetuses(final String surgicalReductionFetuses) {
        this.surgicalReductionFetuses = surgicalReductionFetuses;
    }

    public void setNaturalReductionFetalNum(final String naturalReductionFetalNum) {
        this.naturalReductionFetalNum = naturalReductionFetalNum;
    }

    public void setDeformitieNum(final String deformitieNum) {
        this.deformitieNum = deformitieNum;
    }

    public void setFetalHeartRate(final String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
    }

    public void setPregnancyType(final String pregnancyType) {
        this.pregnancyType = pregnancyType;
    }

    public void setMiscarriageType(final String miscarriageType) {
        this.miscarriageType = miscarriageType;
    }

    public void setMiscarriageAbnormalitieNum(final String miscarriageAbnormalitieNum) {
        this.miscarriageAbnormalitieNum = miscarriageAbnormalitieNum;
    }

    /**
     * Not tied to setLiveBornMaleInfantNum or setLiveBornFemaleInfantNum; the three counts are set
     * independently.
     */
    public void setLiveBirthNum(final String liveBirthNum) {
        this.liveBirthNum = liveBirthNum;
    }

    public void setLiveBornMaleInfantNum(final String liveBornMaleInfantNum) {
        this.liveBornMaleInfantNum = liveBornMaleInfantNum;
    }

    public void setLiveBornFemaleInfantNum(final String liveBornFemaleInfantNum) {
        this.liveBornFemaleInfantNum = liveBornFemaleInfantNum;
    }

    public void setDeathEmbryoNum(final String deathEmbryoNum) {
        this.deathEmbryoNum = deathEmbryoNum;
    }

    /**
     * Last setter; like all others it stores the argument directly with no check.
     */
    public void setStillbirthsNum(final String stillbirthsNum) {
        this.stillbirthsNum = stillbirthsNum;
    }

    /**
     * Value equality over every field, read through the getters and compared in a fixed order that
     * returns false at the first mismatch. Two copies of the same row differ if any field does,
     * timestamps included, so this is not a lookup by id.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is always equal to itself, which skips every field comparison.
        if (o == this) return true;
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof CycleInfoDto)) return false;
        final CycleInfoDto other = (CycleInfoDto) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain CycleInfoDto in both directions and keep the result
        // symmetric.
        if (!other.canEqual(this)) return false;
        // The two Integer ages are checked first, ahead of the Strings; Integer.equals compares
        // values, so two separate boxes holding 30 are equal.
        final Object this$femaleAge = this.getFemaleAge();
        final Object other$femaleAge = other.getFemaleAge();
        // Null-safe check used for every field: two nulls count as equal, one null against a value
        // is unequal, and otherwise the value's own equals decides.
        if (this$femaleAge == null ? other$femaleAge != null : !this$femaleAge.equals(other$femaleAge)) return false;
        final Object this$maleAge = this.getMaleAge();
        final Object other$maleAge = other.getMaleAge();
        if (this$maleAge == null ? other$maleAge != null : !this$maleAge.equals(other$maleAge)) return false;
        // The key is compared here like any other field; matching ids alone do not make two
        // objects equal.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$medicalRecordNum = this.getMedicalRecordNum();
        final Object other$medicalRecordNum = other.getMedicalRecordNum();
        // String comparison is exact, so "A001" and "a001" are different medical record numbers
        // here.
        if (this$medicalRecordNum == null ? other$medicalRecordNum != null : !this$medicalRecordNum.equals(other$medicalRecordNum))
            return false;
        final Object this$patientId = this.getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        final Object this$spouseId = this.getSpouseId();
        final Object other$spouseId = other.getSpouseId();
        if (this$spouseId == null ? other$spouseId != null : !this$spouseId.equals(other$spouseId)) return false;
        final Object this$cycleNo = this.getCycleNo();
        final Object other$cycleNo = other.getCycleNo();
        if (this$cycleNo == null ? other$cycleNo != null : !this$cycleNo.equals(other$cycleNo)) return false;
        final Object this$cycleOrder = this.getCycleOrder();
        final Object other$cycleOrder = other.getCycleOrder();
        if (this$cycleOrder == null ? other$cycleOrder != null : !this$cycleOrder.equals(other$cycleOrder))
            return false;
        final Object this$femaleMedicalCard = this.getFemaleMedicalCard();
        final Object other$femaleMedicalCard = other.getFemaleMedicalCard();
        if (this$femaleMedicalCard == null ? other$femaleMedicalCard != null : !this$femaleMedicalCard.equals(other$femaleMedicalCard))
            return false;
        final Object this$femaleName = this.getFemaleName();
        final Object other$femaleName = other.getFemaleName();
        if (this$femaleName == null ? other$femaleName != null : !this$femaleName.equals(other$femaleName))
            return false;
        final Object this$femaleBirthday = this.getFemaleBirthday();
        final Object other$femaleBirthday = other.getFemaleBirthday();
        // Birth dates are Strings, so the same day written in two layouts compares as unequal.
        if (this$femaleBirthday == null ? other$femaleBirthday != null : !this$femaleBirthday.equals(other$femaleBirthday))
            return false;
        final Object this$femaleNation = this.getFemaleNation();
        final Object other$femaleNation = other.getFemaleNation();
        if (this$femaleNation == null ? other$femaleNation != null : !this$femaleNation.equals(other$femaleNation))
            return false;
        final Object this$femalePhone = this.getFemalePhone();
        final Object other$femalePhone = other.getFemalePhone();
        if (this$femalePhone == null ? other$femalePhone != null : !this$femalePhone.equals(other$femalePhone))
            return false;
        final Object this$femaleDocumentsType = this.getFemaleDocumentsType();
        final Object other$femaleDocumentsType = other.getFemaleDocumentsType();
        if (this$femaleDocumentsType == null ? other$femaleDocumentsType != null : !this$femaleDocumentsType.equals(other$femaleDocumentsType))
            return false;
        final Object this$femaleDocumentsNumber = this.getFemaleDocumentsNumber();
        final Object other$femaleDocumentsNumber = other.getFemaleDocumentsNumber();
        if (this$femaleDocumentsNumber == null ? other$femaleDocumentsNumber != null : !this$femaleDocumentsNumber.equals(other$femaleDocumentsNumber))
            return false;
        final Object this$femaleNowLiveAddress = this.getFemaleNowLiveAddress();
        final Object other$femaleNowLiveAddress = other.getFemaleNowLiveAddress();
        if (this$femaleNowLiveAddress == null ? other$femaleNowLiveAddress != null : !this$femaleNowLiveAddress.equals(other$femaleNowLiveAddress))
            return false;
        final Object this$femaleHeight = this.getFemaleHeight();
        final Object other$femaleHeight = other.getFemaleHeight();
        if (this$femaleHeight == null ? other$femaleHeight != null : !this$femaleHeight.equals(other$femaleHeight))
            return false;
        final Object this$femaleWeight = this.getFemaleWeight();
        final Object other$femaleWeight = other.getFemaleWeight();
        if (this$femaleWeight == null ? other$femaleWeight != null : !this$femaleWeight.equals(other$femaleWeight))
            return false;
        final Object this$femaleBmi = this.getFemaleBmi();
        final Object other$femaleBmi = other.getFemaleBmi();
        if (this$femaleBmi == null ? other$femaleBmi != null : !this$femaleBmi.equals(other$femaleBmi)) return false;
        final Object this$femaleAmh = this.getFemaleAmh();
        final Object other$femaleAmh = other.getFemaleAmh();
        if (this$femaleAmh == null ? other$femaleAmh != null : !this$femaleAmh.equals(other$femaleAmh)) return false;
        final Object this$femaleFactors = this.getFemaleFactors();
        final Object other$femaleFactors = other.getFemaleFactors();
        if (this$femaleFactors == null ? other$femaleFactors != null : !this$femaleFactors.equals(other$femaleFactors))
            return false;
        final Object this$historyOfPresentIllnesses = this.getHistoryOfPresentIllnesses();
        final Object other$historyOfPresentIllnesses = other.getHistoryOfPresentIllnesses();
        if (this$historyOfPresentIllnesses == null ? other$historyOfPresentIllnesses != null : !this$historyOfPresentIllnesses.equals(other$historyOfPresentIllnesses))
            return false;
        final Object this$scarredUterus = this.getScarredUterus();
        final Object other$scarredUterus = other.getScarredUterus();
        if (this$scarredUterus == null ? other$scarredUterus != null : !this$scarredUterus.equals(other$scarredUterus))
            return false;
        final Object this$femaleAllergyHistory = this.getFemaleAllergyHistory();
        final Object other$femaleAllergyHistory = other.getFemaleAllergyHistory();
        if (this$femaleAllergyHistory == null ? other$femaleAllergyHistory != null : !this$femaleAllergyHistory.equals(other$femaleAllergyHistory))
            return false;
        final Object this$maleMedicalCard = this.getMaleMedicalCard();
        final Object other$maleMedicalCard = other.getMaleMedicalCard();
        if (this$maleMedicalCard == null ? other$maleMedicalCard != null : !this$maleMedicalCard.equals(other$maleMedicalCard))
            return false;
        final Object this$maleDocumentsType = this.getMaleDocumentsType();
        final Object other$maleDocumentsType = other.getMaleDocumentsType();
        if (this$maleDocumentsType == null ? other$maleDocumentsType != null : !this$maleDocumentsType.equals(other$maleDocumentsType))
            return false;
        final Object this$maleDocumentsNumber = this.getMaleDocumentsNumber();
        final Object other$maleDocumentsNumber = other.getMaleDocumentsNumber();
        if (this$maleDocumentsNumber == null ? other$maleDocumentsNumber != null : !this$maleDocumentsNumber.equals(other$maleDocumentsNumber))
            return false;
        final Object this$maleNowLiveAddress = this.getMaleNowLiveAddress();
        final Object other$maleNowLiveAddress = other.getMaleNowLiveAddress();
        if (this$maleNowLiveAddress == null ? other$maleNowLiveAddress != null : !this$maleNowLiveAddress.equals(other$maleNowLiveAddress))
            return false;
        final Object this$maleName = this.getMaleName();
        final Object other$maleName = other.getMaleName();
        if (this$maleName == null ? other$maleName != null : !this$maleName.equals(other$maleName)) return false;
        final Object this$maleBirthday = this.getMaleBirthday();
        final Object other$maleBirthday = other.getMaleBirthday();
        if (this$maleBirthday == null ? other$maleBirthday != null : !this$maleBirthday.equals(other$maleBirthday))
            return false;
        final Object this$maleNation = this.getMaleNation();
        final Object other$maleNation = other.getMaleNation();
        if (this$maleNation == null ? other$maleNation != null : !this$maleNation.equals(other$maleNation))
            return false;
        final Object this$malePhone = this.getMalePhone();
        final Object other$malePhone = other.getMalePhone();
        if (this$malePhone == null ? other$malePhone != null : !this$malePhone.equals(other$malePhone)) return false;
        final Object this$maleFactors = this.getMaleFactors();
        final Object other$maleFactors = other.getMaleFactors();
        if (this$maleFactors == null ? other$maleFactors != null : !this$maleFactors.equals(other$maleFactors))
            return false;
        final Object this$homePhone = this.getHomePhone();
        final Object other$homePhone = other.getHomePhone();
        // Compared as text like the other contact fields; digits with and without separators
        // differ.
        if (this$homePhone == null ? other$homePhone != null : !this$homePhone.equals(other$homePhone)) return false;
        final Object this$lmp = this.getLmp();
        final Object other$lmp = other.getLmp();
        // The date is compared as text, with no date parsing.
        if (this$lmp == null ? other$lmp != null : !this$lmp.equals(other$lmp)) return false;
        final Object this$artMethod = this.getArtMethod();
        final Object other$artMethod = other.getArtMethod();
        if (this$artMethod == null ? other$artMethod != null : !this$artMethod.equals(other$artMethod)) return false;
        final Object this$eggFresh = this.getEggFresh();
        final Object other$eggFresh = other.getEggFresh();
        if (this$eggFresh == null ? other$eggFresh != null : !this$eggFresh.equals(other$eggFresh)) return false;
        final Object this$eggSource = this.getEggSource();
        final Object other$eggSource = other.getEggSource();
        if (this$eggSource == null ? other$eggSource != null : !this$eggSource.equals(other$eggSource)) return false;
        final Object this$ivm = this.getIvm();
        final Object other$ivm = other.getIvm();
        if (this$ivm == null ? other$ivm != null : !this$ivm.equals(other$ivm)) return false;
        final Object this$pgtSr = this.getPgtSr();
        final Object other$pgtSr = other.getPgtSr();
        if (this$pgtSr == null ? other$pgtSr != null : !this$pgtSr.equals(other$pgtSr)) return false;
        final Object this$pgtM = this.getPgtM();
        final Object other$pgtM = other.getPgtM();
        if (this$pgtM == null ? other$pgtM != null : !this$pgtM.equals(other$pgtM)) return false;
        final Object this$pgtA = this.getPgtA();
        final Object other$pgtA = other.getPgtA();
        if (this$pgtA == null ? other$pgtA != null : !this$pgtA.equals(other$pgtA)) return false;
        final Object this$infertilityYear = this.getInfertilityYear();
        final Object other$infertilityYear = other.getInfertilityYear();
        // Years and months are compared as separate Strings, so "1" year against "12" months
        // counts as a difference.
        if (this$infertilityYear == null ? other$infertilityYear != null : !this$infertilityYear.equals(other$infertilityYear))
            return false;
        final Object this$infertilityMonth = this.getInfertilityMonth();
        final Object other$infertilityMonth = other.getInfertilityMonth();
        if (this$infertilityMonth == null ? other$infertilityMonth != null : !this$infertilityMonth.equals(other$infertilityMonth))
            return false;
        final Object this$treatmentMethod = this.getTreatmentMethod();
        final Object other$treatmentMethod = other.getTreatmentMethod();
        if (this$treatmentMethod == null ? other$treatmentMethod != null : !this$treatmentMethod.equals(other$treatmentMethod))
            return false;
        final Object this$treatmentPlan = this.getTreatmentPlan();
        final Object other$treatmentPlan = other.getTreatmentPlan();
        if (this$treatmentPlan == null ? other$treatmentPlan != null : !this$treatmentPlan.equals(other$treatmentPlan))
            return false;
        final Object this$medicationPlan = this.getMedicationPlan();
        final Object other$medicationPlan = other.getMedicationPlan();
        if (this$medicationPlan == null ? other$medicationPlan != null : !this$medicationPlan.equals(other$medicationPlan))
            return false;
        final Object this$spermFresh = this.getSpermFresh();
        final Object other$spermFresh = other.getSpermFresh();
        if (this$spermFresh == null ? other$spermFresh != null : !this$spermFresh.equals(other$spermFresh))
            return false;
        final Object this$spermMethod = this.getSpermMethod();
        final Object other$spermMethod = other.getSpermMethod();
        if (this$spermMethod == null ? other$spermMethod != null : !this$spermMethod.equals(other$spermMethod))
            return false;
        final Object this$cycleStartDate = this.getCycleStartDate();
        final Object other$cycleStartDate = other.getCycleStartDate();
        // Dates compare as text, so "2-1" and "02-01"-style variants of one day make two objects
        // unequal.
        if (this$cycleStartDate == null ? other$cycleStartDate != null : !this$cycleStartDate.equals(other$cycleStartDate))
            return false;
        final Object this$cycleEndDate = this.getCycleEndDate();
        final Object other$cycleEndDate = other.getCycleEndDate();
        if (this$cycleEndDate == null ? other$cycleEndDate != null : !this$cycleEndDate.equals(other$cycleEndDate))
            return false;
        final Object this$cycleResult = this.getCycleResult();
        final Object other$cycleResult = other.getCycleResult();
        if (this$cycleResult == null ? other$cycleResult != null : !this$cycleResult.equals(other$cycleResult))
            return false;
        final Object this$cancelDate = this.getCancelDate();
        final Object other$cancelDate = other.getCancelDate();
        if (this$cancelDate == null ? other$cancelDate != null : !this$cancelDate.equals(other$cancelDate))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$advice = this.getAdvice();
        final Object other$advice = other.getAdvice();
        if (this$advice == null ? other$advice != null : !this$advice.equals(other$advice)) return false;
        final Object this$doctor = this.getDoctor();
        final Object other$doctor = other.getDoctor();
        if (this$doctor == null ? other$doctor != null : !this$doctor.equals(other$doctor)) return false;
        final Object this$doctorGroup = this.getDoctorGroup();
        final Object other$doctorGroup = other.getDoctorGroup();
        if (this$doctorGroup == null ? other$doctorGroup != null : !this$doctorGroup.equals(other$doctorGroup))
            return false;
        final Object this$followUpEnding = this.getFollowUpEnding();
        final Object other$followUpEnding = other.getFollowUpEnding();
        if (this$followUpEnding == null ? other$followUpEnding != null : !this$followUpEnding.equals(other$followUpEnding))
            return false;
        final Object this$medicalSummary = this.getMedicalSummary();
        final Object other$medicalSummary = other.getMedicalSummary();
        if (this$medicalSummary == null ? other$medicalSummary != null : !this$medicalSummary.equals(other$medicalSummary))
            return false;
        final Object this$specialAttention = this.getSpecialAttention();
        final Object other$specialAttention = other.getSpecialAttention();
        if (this$specialAttention == null ? other$specialAttention != null : !this$specialAttention.equals(other$specialAttention))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$infertilityType = this.getInfertilityType();
        final Object other$infertilityType = other.getInfertilityType();
        if (this$infertilityType == null ? other$infertilityType != null : !this$infertilityType.equals(other$infertilityType))
            return false;
        final Object this$sperm_storage_method = this.getSperm_storage_method();
        final Object other$sperm_storage_method = other.getSperm_storage_method();
        // Uses the underscore-named getter; the comparison itself is the same null-safe String
        // check.
        if (this$sperm_storage_method == null ? other$sperm_storage_method != null : !this$sperm_storage_method.equals(other$sperm_storage_method))
            return false;
        final Object this$egg_storage_method = this.getEgg_storage_method();
        final Object other$egg_storage_method = other.getEgg_storage_method();
        if (this$egg_storage_method == null ? other$egg_storage_method != null : !this$egg_storage_method.equals(other$egg_storage_method))
            return false;
        final Object this$egg_culture_method = this.getEgg_culture_method();
        final Object other$egg_culture_method = other.getEgg_culture_method();
        if (this$egg_culture_method == null ? other$egg_culture_method != null : !this$egg_culture_method.equals(other$egg_culture_method))
            return false;
        final Object this$spermSource = this.getSpermSource();
        final Object other$spermSource = other.getSpermSource();
        if (this$spermSource == null ? other$spermSource != null : !this$spermSource.equals(other$spermSource))
            return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$groupOrder = this.getGroupOrder();
        final Object other$groupOrder = other.getGroupOrder();
        if (this$groupOrder == null ? other$groupOrder != null : !this$groupOrder.equals(other$groupOrder))
            return false;
        final Object this$diagnosis = this.getDiagnosis();
        final Object other$diagnosis = other.getDiagnosis();
        if (this$diagnosis == null ? other$diagnosis != null : !this$diagnosis.equals(other$diagnosis)) return false;
        final Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        if (this$dataSource == null ? other$dataSource != null : !this$dataSource.equals(other$dataSource))
            return false;
        final Object this$womPictureUrl = this.getWomPictureUrl();
        final Object other$womPictureUrl = other.getWomPictureUrl();
        if (this$womPictureUrl == null ? other$womPictureUrl != null : !this$womPictureUrl.equals(other$womPictureUrl))
            return false;
        final Object this$manPictureUrl = this.getManPictureUrl();
        final Object other$manPictureUrl = other.getManPictureUrl();
        if (this$manPictureUrl == null ? other$manPictureUrl != null : !this$manPictureUrl.equals(other$manPictureUrl))
            return false;
        final Object this$womPhotoUrl = this.getWomPhotoUrl();
        final Object other$womPhotoUrl = other.getWomPhotoUrl();
        if (this$womPhotoUrl == null ? other$womPhotoUrl != null : !this$womPhotoUrl.equals(other$womPhotoUrl))
            return false;
        final Object this$manPhotoUrl = this.getManPhotoUrl();
        final Object other$manPhotoUrl = other.getManPhotoUrl();
        if (this$manPhotoUrl == null ? other$manPhotoUrl != null : !this$manPhotoUrl.equals(other$manPhotoUrl))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // LocalDateTime equality covers date and time down to the nanosecond, so a copy loaded
        // after any update is unequal to one loaded before.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$printFilesTypes = this.getPrintFilesTypes();
        final Object other$printFilesTypes = other.getPrintFilesTypes();
        // List equality is order-sensitive: ["a", "b"] and ["b", "a"] differ. This field is not a
        // column, yet it still counts, so an object from the table, where it stays unset unless
        // code sets it, differs from one with a list set.
        if (this$printFilesTypes == null ? other$printFilesTypes != null : !this$printFilesTypes.equals(other$printFilesTypes))
            return false;
        final Object this$cycleSummary = this.getCycleSummary();
        final Object other$cycleSummary = other.getCycleSummary();
        if (this$cycleSummary == null ? other$cycleSummary != null : !this$cycleSummary.equals(other$cycleSummary))
            return false;
        final Object this$relatedTechnology = this.getRelatedTechnology();
        final Object other$relatedTechnology = other.getRelatedTechnology();
        if (this$relatedTechnology == null ? other$relatedTechnology != null : !this$relatedTechnology.equals(other$relatedTechnology))
            return false;
        final Object this$antralFollicleNum = this.getAntralFollicleNum();
        final Object other$antralFollicleNum = other.getAntralFollicleNum();
        // Counts compare as text: "5" and "05" are unequal here.
        if (this$antralFollicleNum == null ? other$antralFollicleNum != null : !this$antralFollicleNum.equals(other$antralFollicleNum))
            return false;
        final Object this$embryoTransferredNum = this.getEmbryoTransferredNum();
        final Object other$embryoTransferredNum = other.getEmbryoTransferredNum();
        if (this$embryoTransferredNum == null ? other$embryoTransferredNum != null : !this$embryoTransferredNum.equals(other$embryoTransferredNum))
            return false;
        final Object this$transplantedBlastocystNum = this.getTransplantedBlastocystNum();
        final Object other$transplantedBlastocystNum = other.getTransplantedBlastocystNum();
        if (this$transplantedBlastocystNum == null ? other$transplantedBlastocystNum != null : !this$transplantedBlastocystNum.equals(other$transplantedBlastocystNum))
            return false;
        final Object this$highQualityCleavageEmbryoTransplantedNum = this.getHighQualityCleavageEmbryoTransplantedNum();
        final Object other$highQualityCleavageEmbryoTransplantedNum = other.getHighQualityCleavageEmbryoTransplantedNum();
        if (this$highQualityCleavageEmbryoTransplantedNum == null ? other$highQualityCleavageEmbryoTransplantedNum != null : !this$highQualityCleavageEmbryoTransplantedNum.equals(other$highQualityCleavageEmbryoTransplantedNum))
            return false;
        final Object this$highQualityBlastocystEmbryoTransplantedNum = this.getHighQualityBlastocystEmbryoTransplantedNum();
        final Object other$highQualityBlastocystEmbryoTransplantedNum = other.getHighQualityBlastocystEmbryoTransplantedNum();
        if (this$highQualityBlastocystEmbryoTransplantedNum == null ? other$highQualityBlastocystEmbryoTransplantedNum != null : !this$highQualityBlastocystEmbryoTransplantedNum.equals(other$highQualityBlastocystEmbryoTransplantedNum))
            return false;
        final Object this$highQualityEmbryoNum = this.getHighQualityEmbryoNum();
        final Object other$highQualityEmbryoNum = other.getHighQualityEmbryoNum();
        if (this$highQualityEmbryoNum == null ? other$highQualityEmbryoNum != null : !this$highQualityEmbryoNum.equals(other$highQualityEmbryoNum))
            return false;
        final Object this$culturedBlastocystNum = this.getCulturedBlastocystNum();
        final Object other$culturedBlastocystNum = other.getCulturedBlastocystNum();
        if (this$culturedBlastocystNum == null ? other$culturedBlastocystNum != null : !this$culturedBlastocystNum.equals(other$culturedBlastocystNum))
            return false;
        final Object this$transferableEmbryoNum = this.getTransferableEmbryoNum();
        final Object other$transferableEmbryoNum = other.getTransferableEmbryoNum();
        if (this$transferableEmbryoNum == null ? other$transferableEmbryoNum != null : !this$transferableEmbryoNum.equals(other$transferableEmbryoNum))
            return false;
        final Object this$blastocystFormedNum = this.getBlastocystFormedNum();
        final Object other$blastocystFormedNum = other.getBlastocystFormedNum();
        if (this$blastocystFormedNum == null ? other$blastocystFormedNum != null : !this$blastocystFormedNum.equals(other$blastocystFormedNum))
            return false;
        final Object this$frozenEmbryoNum = this.getFrozenEmbryoNum();
        final Object other$frozenEmbryoNum = other.getFrozenEmbryoNum();
        if (this$frozenEmbryoNum == null ? other$frozenEmbryoNum != null : !this$frozenEmbryoNum.equals(other$frozenEmbryoNum))
            return false;
        final Object this$frozenBlastocystNum = this.getFrozenBlastocystNum();
        final Object other$frozenBlastocystNum = other.getFrozenBlastocystNum();
        if (this$frozenBlastocystNum == null ? other$frozenBlastocystNum != null : !this$frozenBlastocystNum.equals(other$frozenBlastocystNum))
            return false;
        final Object this$thawNumber = this.getThawNumber();
        final Object other$thawNumber = other.getThawNumber();
        if (this$thawNumber == null ? other$thawNumber != null : !this$thawNumber.equals(other$thawNumber))
            return false;
        final Object this$survivingEmbryos = this.getSurvivingEmbryos();
        final Object other$survivingEmbryos = other.getSurvivingEmbryos();
        if (this$survivingEmbryos == null ? other$survivingEmbryos != null : !this$survivingEmbryos.equals(other$survivingEmbryos))
            return false;
        final Object this$fullySurvivingEmbryoNum = this.getFullySurvivingEmbryoNum();
        final Object other$fullySurvivingEmbryoNum = other.getFullySurvivingEmbryoNum();
        if (this$fullySurvivingEmbryoNum == null ? other$fullySurvivingEmbryoNum != null : !this$fullySurvivingEmbryoNum.equals(other$fullySurvivingEmbryoNum))
            return false;
        final Object this$thawedEmbryoNum = this.getThawedEmbryoNum();
        final Object other$thawedEmbryoNum = other.getThawedEmbryoNum();
        if (this$thawedEmbryoNum == null ? other$thawedEmbryoNum != null : !this$thawedEmbryoNum.equals(other$thawedEmbryoNum))
            return false;
        final Object this$thawedBlastocystNum = this.getThawedBlastocystNum();
        final Object other$thawedBlastocystNum = other.getThawedBlastocystNum();
        if (this$thawedBlastocystNum == null ? other$thawedBlastocystNum != null : !this$thawedBlastocystNum.equals(other$thawedBlastocystNum))
            return false;
        final Object this$ivfEggNum = this.getIvfEggNum();
        final Object other$ivfEggNum = other.getIvfEggNum();
        // Each count below is compared the same way, as exact text through the null-safe check.
        if (this$ivfEggNum == null ? other$ivfEggNum != null : !this$ivfEggNum.equals(other$ivfEggNum)) return false;
        final Object this$ivfOnePn = this.getIvfOnePn();
        final Object other$ivfOnePn = other.getIvfOnePn();
        if (this$ivfOnePn == null ? other$ivfOnePn != null : !this$ivfOnePn.equals(other$ivfOnePn)) return false;
        final Object this$ivfLargeAndEqualThreePn = this.getIvfLargeAndEqualThreePn();
        final Object other$ivfLargeAndEqualThreePn = other.getIvfLargeAndEqualThreePn();
        if (this$ivfLargeAndEqualThreePn == null ? other$ivfLargeAndEqualThreePn != null : !this$ivfLargeAndEqualThreePn.equals(other$ivfLargeAndEqualThreePn))
            return false;
        final Object this$ivfLateCleavage = this.getIvfLateCleavage();
        final Object other$ivfLateCleavage = other.getIvfLateCleavage();
        if (this$ivfLateCleavage == null ? other$ivfLateCleavage != null : !this$ivfLateCleavage.equals(other$ivfLateCleavage))
            return false;
        final Object this$ivfCleavageNum = this.getIvfCleavageNum();
        final Object other$ivfCleavageNum = other.getIvfCleavageNum();
        if (this$ivfCleavageNum == null ? other$ivfCleavageNum != null : !this$ivfCleavageNum.equals(other$ivfCleavageNum))
            return false;
        final Object this$ivfSeveralPnCleavageNum = this.getIvfSeveralPnCleavageNum();
        final Object other$ivfSeveralPnCleavageNum = other.getIvfSeveralPnCleavageNum();
        if (this$ivfSeveralPnCleavageNum == null ? other$ivfSeveralPnCleavageNum != null : !this$ivfSeveralPnCleavageNum.equals(other$ivfSeveralPnCleavageNum))
            return false;
        final Object this$ivfTwoPnCleavageNum = this.getIvfTwoPnCleavageNum();
        final Object other$ivfTwoPnCleavageNum = other.getIvfTwoPnCleavageNum();
        if (this$ivfTwoPnCleavageNum == null ? other$ivfTwoPnCleavageNum != null : !this$ivfTwoPnCleavageNum.equals(other$ivfTwoPnCleavageNum))
            return false;
        final Object this$zeroPnTwoPb = this.getZeroPnTwoPb();
        final Object other$zeroPnTwoPb = other.getZeroPnTwoPb();
        if (this$zeroPnTwoPb == null ? other$zeroPnTwoPb != null : !this$zeroPnTwoPb.equals(other$zeroPnTwoPb))
            return false;
        final Object this$icsiEggNum = this.getIcsiEggNum();
        final Object other$icsiEggNum = other.getIcsiEggNum();
        if (this$icsiEggNum == null ? other$icsiEggNum != null : !this$icsiEggNum.equals(other$icsiEggNum))
            return false;
        final Object this$icsiMii = this.getIcsiMii();
        final Object other$icsiMii = other.getIcsiMii();
        if (this$icsiMii == null ? other$icsiMii != null : !this$icsiMii.equals(other$icsiMii)) return false;
        final Object this$icsiOnePn = this.getIcsiOnePn();
        final Object other$icsiOnePn = other.getIcsiOnePn();
        if (this$icsiOnePn == null ? other$icsiOnePn != null : !this$icsiOnePn.equals(other$icsiOnePn)) return false;
        final Object this$icsiTwoPn = this.getIcsiTwoPn();
        final Object other$icsiTwoPn = other.getIcsiTwoPn();
        if (this$icsiTwoPn == null ? other$icsiTwoPn != null : !this$icsiTwoPn.equals(other$icsiTwoPn)) return false;
        final Object this$icsiGv = this.getIcsiGv();
        final Object other$icsiGv = other.getIcsiGv();
        if (this$icsiGv == null ? other$icsiGv != null : !this$icsiGv.equals(other$icsiGv)) return false;
        final Object this$icsiLargeAndEqualThreePn = this.getIcsiLargeAndEqualThreePn();
        final Object other$icsiLargeAndEqualThreePn = other.getIcsiLargeAndEqualThreePn();
        if (this$icsiLargeAndEqualThreePn == null ? other$icsiLargeAndEqualThreePn != null : !this$icsiLargeAndEqualThreePn.equals(other$icsiLargeAndEqualThreePn))
            return false;
        final Object this$icsiTwoPnCleavageNum = this.getIcsiTwoPnCleavageNum();
        final Object other$icsiTwoPnCleavageNum = other.getIcsiTwoPnCleavageNum();
        if (this$icsiTwoPnCleavageNum == null ? other$icsiTwoPnCleavageNum != null : !this$icsiTwoPnCleavageNum.equals(other$icsiTwoPnCleavageNum))
            return false;
        final Object this$icsiCleavageNum = this.getIcsiCleavageNum();
        final Object other$icsiCleavageNum = other.getIcsiCleavageNum();
        if (this$icsiCleavageNum == null ? other$icsiCleavageNum != null : !this$icsiCleavageNum.equals(other$icsiCleavageNum))
            return false;
        final Object this$gestationalSacsNum = this.getGestationalSacsNum();
        final Object other$gestationalSacsNum = other.getGestationalSacsNum();
        if (this$gestationalSacsNum == null ? other$gestationalSacsNum != null : !this$gestationalSacsNum.equals(other$gestationalSacsNum))
            return false;
        final Object this$fetusesPregnancyNum = this.getFetusesPregnancyNum();
        final Object other$fetusesPregnancyNum = other.getFetusesPregnancyNum();
        if (this$fetusesPregnancyNum == null ? other$fetusesPregnancyNum != null : !this$fetusesPregnancyNum.equals(other$fetusesPregnancyNum))
            return false;
        final Object this$surgicalReductionFetuses = this.getSurgicalReductionFetuses();
        final Object other$surgicalReductionFetuses = other.getSurgicalReductionFetuses();
        if (this$surgicalReductionFetuses == null ? other$surgicalReductionFetuses != null : !this$surgicalReductionFetuses.equals(other$surgicalReductionFetuses))
            return false;
        final Object this$naturalReductionFetalNum = this.getNaturalReductionFetalNum();
        final Object other$naturalReductionFetalNum = other.getNaturalReductionFetalNum();
        if (this$naturalReductionFetalNum == null ? other$naturalReductionFetalNum != null : !this$naturalReductionFetalNum.equals(other$naturalReductionFetalNum))
            return false;
        final Object this$deformitieNum = this.getDeformitieNum();
        final Object other$deformitieNum = other.getDeformitieNum();
        if (this$deformitieNum == null ? other$deformitieNum != null : !this$deformitieNum.equals(other$deformitieNum))
            return false;
        final Object this$fetalHeartRate = this.getFetalHeartRate();
        final Object other$fetalHeartRate = other.getFetalHeartRate();
        if (this$fetalHeartRate == null ? other$fetalHeartRate != null : !this$fetalHeartRate.equals(other$fetalHeartRate))
            return false;
        final Object this$pregnancyType = this.getPregnancyType();
        final Object other$pregnancyType = other.getPregnancyType();
        if (this$pregnancyType == null ? other$pregnancyType != null : !this$pregnancyType.equals(other$pregnancyType))
            return false;
        final Object this$miscarriageType = this.getMiscarriageType();
        final Object other$miscarriageType = other.getMiscarriageType();
        if (this$miscarriageType == null ? other$miscarriageType != null : !this$miscarriageType.equals(other$miscarriageType))
            return false;
        final Object this$miscarriageAbnormalitieNum = this.getMiscarriageAbnormalitieNum();
        final Object other$miscarriageAbnormalitieNum = other.getMiscarriageAbnormalitieNum();
        if (this$miscarriageAbnormalitieNum == null ? other$miscarriageAbnormalitieNum != null : !this$miscarriageAbnormalitieNum.equals(other$miscarriageAbnormalitieNum))
            return false;
        final Object this$liveBirthNum = this.getLiveBirthNum();
        final Object other$liveBirthNum = other.getLiveBirthNum();
        // Compared on its own; nothing here checks it against the two sex-specific counts that
        // follow.
        if (this$liveBirthNum == null ? other$liveBirthNum != null : !this$liveBirthNum.equals(other$liveBirthNum))
            return false;
        final Object this$liveBornMaleInfantNum = this.getLiveBornMaleInfantNum();
        final Object other$liveBornMaleInfantNum = other.getLiveBornMaleInfantNum();
        if (this$liveBornMaleInfantNum == null ? other$liveBornMaleInfantNum != null : !this$liveBornMaleInfantNum.equals(other$liveBornMaleInfantNum))
            return false;
        final Object this$liveBornFemaleInfantNum = this.getLiveBornFemaleInfantNum();
        final Object other$liveBornFemaleInfantNum = other.getLiveBornFemaleInfantNum();
        if (this$liveBornFemaleInfantNum == null ? other$liveBornFemaleInfantNum != null : !this$liveBornFemaleInfantNum.equals(other$liveBornFemaleInfantNum))
            return false;
        final Object this$deathEmbryoNum = this.getDeathEmbryoNum();
        final Object other$deathEmbryoNum = other.getDeathEmbryoNum();
        if (this$deathEmbryoNum == null ? other$deathEmbryoNum != null : !this$deathEmbryoNum.equals(other$deathEmbryoNum))
            return false;
        final Object this$stillbirthsNum = this.getStillbirthsNum();
        final Object other$stillbirthsNum = other.getStillbirthsNum();
        // The final field check; a mismatch here is the last possible false.
        if (this$stillbirthsNum == null ? other$stillbirthsNum != null : !this$stillbirthsNum.equals(other$stillbirthsNum))
            return false;
        // Reached only when every field matched, so the two objects hold identical content.
        return true;
    }

    /**
     * Kept protected so a subclass can override it to stop instances of the parent from comparing
     * equal to its own instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CycleInfoDto;
    }

    /**
     * Combines every field that equals compares, in the same order, so objects that are equal
     * always get the same hash; since the fields are mutable, changing any of them changes the
     * result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null, so nulls still move the result.
        final int PRIME = 59;
        // Worked example: femaleAge null gives 1 * 59 + 43 = 102; maleAge 30 gives 102 * 59 + 30 =
        // 6048; id null gives 6048 * 59 + 43 = 356875.
        int result = 1;
        final Object $femaleAge = this.getFemaleAge();
        // int arithmetic wraps silently on overflow, which happens within a few steps; that is
        // harmless here because only consistency between equal objects matters.
        result = result * PRIME + ($femaleAge == null ? 43 : $femaleAge.hashCode());
        final Object $maleAge = this.getMaleAge();
        result = result * PRIME + ($maleAge == null ? 43 : $maleAge.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $medicalRecordNum = this.getMedicalRecordNum();
        // String hashes depend on the exact characters, so values that differ only in case or
        // spacing usually land on different hashes.
        result = result * PRIME + ($medicalRecordNum == null ? 43 : $medicalRecordNum.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $spouseId = this.getSpouseId();
        result = result * PRIME + ($spouseId == null ? 43 : $spouseId.hashCode());
        final Object $cycleNo = this.getCycleNo();
        result = result * PRIME + ($cycleNo == null ? 43 : $cycleNo.hashCode());
        final Object $cycleOrder = this.getCycleOrder();
        result = result * PRIME + ($cycleOrder == null ? 43 : $cycleOrder.hashCode());
        final Object $femaleMedicalCard = this.getFemaleMedicalCard();
        result = result * PRIME + ($femaleMedicalCard == null ? 43 : $femaleMedicalCard.hashCode());
        final Object $femaleName = this.getFemaleName();
        result = result * PRIME + ($femaleName == null ? 43 : $femaleName.hashCode());
        final Object $femaleBirthday = this.getFemaleBirthday();
        result = result * PRIME + ($femaleBirthday == null ? 43 : $femaleBirthday.hashCode());
        final Object $femaleNation = this.getFemaleNation();
        result = result * PRIME + ($femaleNation == null ? 43 : $femaleNation.hashCode());
        final Object $femalePhone = this.getFemalePhone();
        result = result * PRIME + ($femalePhone == null ? 43 : $femalePhone.hashCode());
        final Object $femaleDocumentsType = this.getFemaleDocumentsType();
        result = result * PRIME + ($femaleDocumentsType == null ? 43 : $femaleDocumentsType.hashCode());
        final Object $femaleDocumentsNumber = this.getFemaleDocumentsNumber();
        result = result * PRIME + ($femaleDocumentsNumber == null ? 43 : $femaleDocumentsNumber.hashCode());
        final Object $femaleNowLiveAddress = this.getFemaleNowLiveAddress();
        result = result * PRIME + ($femaleNowLiveAddress == null ? 43 : $femaleNowLiveAddress.hashCode());
        final Object $femaleHeight = this.getFemaleHeight();
        result = result * PRIME + ($femaleHeight == null ? 43 : $femaleHeight.hashCode());
        final Object $femaleWeight = this.getFemaleWeight();
        result = result * PRIME + ($femaleWeight == null ? 43 : $femaleWeight.hashCode());
        final Object $femaleBmi = this.getFemaleBmi();
        result = result * PRIME + ($femaleBmi == null ? 43 : $femaleBmi.hashCode());
        final Object $femaleAmh = this.getFemaleAmh();
        result = result * PRIME + ($femaleAmh == null ? 43 : $femaleAmh.hashCode());
        final Object $femaleFactors = this.getFemaleFactors();
        result = result * PRIME + ($femaleFactors == null ? 43 : $femaleFactors.hashCode());
        final Object $historyOfPresentIllnesses = this.getHistoryOfPresentIllnesses();
        result = result * PRIME + ($historyOfPresentIllnesses == null ? 43 : $historyOfPresentIllnesses.hashCode());
        final Object $scarredUterus = this.getScarredUterus();
        result = result * PRIME + ($scarredUterus == null ? 43 : $scarredUterus.hashCode());
        final Object $femaleAllergyHistory = this.getFemaleAllergyHistory();
        result = result * PRIME + ($femaleAllergyHistory == null ? 43 : $femaleAllergyHistory.hashCode());
        final Object $maleMedicalCard = this.getMaleMedicalCard();
        result = result * PRIME + ($maleMedicalCard == null ? 43 : $maleMedicalCard.hashCode());
        final Object $maleDocumentsType = this.getMaleDocumentsType();
        result = result * PRIME + ($maleDocumentsType == null ? 43 : $maleDocumentsType.hashCode());
        final Object $maleDocumentsNumber = this.getMaleDocumentsNumber();
        result = result * PRIME + ($maleDocumentsNumber == null ? 43 : $maleDocumentsNumber.hashCode());
        final Object $maleNowLiveAddress = this.getMaleNowLiveAddress();
        result = result * PRIME + ($maleNowLiveAddress == null ? 43 : $maleNowLiveAddress.hashCode());
        final Object $maleName = this.getMaleName();
        result = result * PRIME + ($maleName == null ? 43 : $maleName.hashCode());
        final Object $maleBirthday = this.getMaleBirthday();
        result = result * PRIME + ($maleBirthday == null ? 43 : $maleBirthday.hashCode());
        final Object $maleNation = this.getMaleNation();
        result = result * PRIME + ($maleNation == null ? 43 : $maleNation.hashCode());
        final Object $malePhone = this.getMalePhone();
        result = result * PRIME + ($malePhone == null ? 43 : $malePhone.hashCode());
        final Object $maleFactors = this.getMaleFactors();
        result = result * PRIME + ($maleFactors == null ? 43 : $maleFactors.hashCode());
        final Object $homePhone = this.getHomePhone();
        result = result * PRIME + ($homePhone == null ? 43 : $homePhone.hashCode());
        final Object $lmp = this.getLmp();
        result = result * PRIME + ($lmp == null ? 43 : $lmp.hashCode());
        final Object $artMethod = this.getArtMethod();
        result = result * PRIME + ($artMethod == null ? 43 : $artMethod.hashCode());
        final Object $eggFresh = this.getEggFresh();
        result = result * PRIME + ($eggFresh == null ? 43 : $eggFresh.hashCode());
        final Object $eggSource = this.getEggSource();
        result = result * PRIME + ($eggSource == null ? 43 : $eggSource.hashCode());
        final Object $ivm = this.getIvm();
        result = result * PRIME + ($ivm == null ? 43 : $ivm.hashCode());
        final Object $pgtSr = this.getPgtSr();
        result = result * PRIME + ($pgtSr == null ? 43 : $pgtSr.hashCode());
        final Object $pgtM = this.getPgtM();
        result = result * PRIME + ($pgtM == null ? 43 : $pgtM.hashCode());
        final Object $pgtA = this.getPgtA();
        result = result * PRIME + ($pgtA == null ? 43 : $pgtA.hashCode());
        final Object $infertilityYear = this.getInfertilityYear();
        result = result * PRIME + ($infertilityYear == null ? 43 : $infertilityYear.hashCode());
        final Object $infertilityMonth = this.getInfertilityMonth();
        result = result * PRIME + ($infertilityMonth == null ? 43 : $infertilityMonth.hashCode());
        final Object $treatmentMethod = this.getTreatmentMethod();
        result = result * PRIME + ($treatmentMethod == null ? 43 : $treatmentMethod.hashCode());
        final Object $treatmentPlan = this.getTreatmentPlan();
        result = result * PRIME + ($treatmentPlan == null ? 43 : $treatmentPlan.hashCode());
        final Object $medicationPlan = this.getMedicationPlan();
        result = result * PRIME + ($medicationPlan == null ? 43 : $medicationPlan.hashCode());
        final Object $spermFresh = this.getSpermFresh();
        result = result * PRIME + ($spermFresh == null ? 43 : $spermFresh.hashCode());
        final Object $spermMethod = this.getSpermMethod();
        result = result * PRIME + ($spermMethod == null ? 43 : $spermMethod.hashCode());
        final Object $cycleStartDate = this.getCycleStartDate();
        result = result * PRIME + ($cycleStartDate == null ? 43 : $cycleStartDate.hashCode());
        final Object $cycleEndDate = this.getCycleEndDate();
        result = result * PRIME + ($cycleEndDate == null ? 43 : $cycleEndDate.hashCode());
        final Object $cycleResult = this.getCycleResult();
        result = result * PRIME + ($cycleResult == null ? 43 : $cycleResult.hashCode());
        final Object $cancelDate = this.getCancelDate();
        result = result * PRIME + ($cancelDate == null ? 43 : $cancelDate.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $advice = this.getAdvice();
        result = result * PRIME + ($advice == null ? 43 : $advice.hashCode());
        final Object $doctor = this.getDoctor();
        result = result * PRIME + ($doctor == null ? 43 : $doctor.hashCode());
        final Object $doctorGroup = this.getDoctorGroup();
        result = result * PRIME + ($doctorGroup == null ? 43 : $doctorGroup.hashCode());
        final Object $followUpEnding = this.getFollowUpEnding();
        result = result * PRIME + ($followUpEnding == null ? 43 : $followUpEnding.hashCode());
        final Object $medicalSummary = this.getMedicalSummary();
        result = result * PRIME + ($medicalSummary == null ? 43 : $medicalSummary.hashCode());
        final Object $specialAttention = this.getSpecialAttention();
        result = result * PRIME + ($specialAttention == null ? 43 : $specialAttention.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $infertilityType = this.getInfertilityType();
        result = result * PRIME + ($infertilityType == null ? 43 : $infertilityType.hashCode());
        final Object $sperm_storage_method = this.getSperm_storage_method();
        result = result * PRIME + ($sperm_storage_method == null ? 43 : $sperm_storage_method.hashCode());
        final Object $egg_storage_method = this.getEgg_storage_method();
        result = result * PRIME + ($egg_storage_method == null ? 43 : $egg_storage_method.hashCode());
        final Object $egg_culture_method = this.getEgg_culture_method();
        result = result * PRIME + ($egg_culture_method == null ? 43 : $egg_culture_method.hashCode());
        final Object $spermSource = this.getSpermSource();
        result = result * PRIME + ($spermSource == null ? 43 : $spermSource.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $groupOrder = this.getGroupOrder();
        result = result * PRIME + ($groupOrder == null ? 43 : $groupOrder.hashCode());
        final Object $diagnosis = this.getDiagnosis();
        result = result * PRIME + ($diagnosis == null ? 43 : $diagnosis.hashCode());
        final Object $dataSource = this.getDataSource();
        result = result * PRIME + ($dataSource == null ? 43 : $dataSource.hashCode());
        final Object $womPictureUrl = this.getWomPictureUrl();
        result = result * PRIME + ($womPictureUrl == null ? 43 : $womPictureUrl.hashCode());
        final Object $manPictureUrl = this.getManPictureUrl();
        result = result * PRIME + ($manPictureUrl == null ? 43 : $manPictureUrl.hashCode());
        final Object $womPhotoUrl = this.getWomPhotoUrl();
        result = result * PRIME + ($womPhotoUrl == null ? 43 : $womPhotoUrl.hashCode());
        final Object $manPhotoUrl = this.getManPhotoUrl();
        result = result * PRIME + ($manPhotoUrl == null ? 43 : $manPhotoUrl.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // LocalDateTime's hash covers date and time, so touching either timestamp changes the
        // object's hash.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $printFilesTypes = this.getPrintFilesTypes();
        // A list's hash is built from its elements in order, so reordering or editing the list
        // held here changes this object's hash.
        result = result * PRIME + ($printFilesTypes == null ? 43 : $printFilesTypes.hashCode());
        final Object $cycleSummary = this.getCycleSummary();
        result = result * PRIME + ($cycleSummary == null ? 43 : $cycleSummary.hashCode());
        final Object $relatedTechnology = this.getRelatedTechnology();
        result = result * PRIME + ($relatedTechnology == null ? 43 : $relatedTechnology.hashCode());
        final Object $antralFollicleNum = this.getAntralFollicleNum();
        result = result * PRIME + ($antralFollicleNum == null ? 43 : $antralFollicleNum.hashCode());
        final Object $embryoTransferredNum = this.getEmbryoTransferredNum();
        result = result * PRIME + ($embryoTransferredNum == null ? 43 : $embryoTransferredNum.hashCode());
        final Object $transplantedBlastocystNum = this.getTransplantedBlastocystNum();
        result = result * PRIME + ($transplantedBlastocystNum == null ? 43 : $transplantedBlastocystNum.hashCode());
        final Object $highQualityCleavageEmbryoTransplantedNum = this.getHighQualityCleavageEmbryoTransplantedNum();
        result = result * PRIME + ($highQualityCleavageEmbryoTransplantedNum == null ? 43 : $highQualityCleavageEmbryoTransplantedNum.hashCode());
        final Object $highQualityBlastocystEmbryoTransplantedNum = this.getHighQualityBlastocystEmbryoTransplantedNum();
        result = result * PRIME + ($highQualityBlastocystEmbryoTransplantedNum == null ? 43 : $highQualityBlastocystEmbryoTransplantedNum.hashCode());
        final Object $highQualityEmbryoNum = this.getHighQualityEmbryoNum();
        result = result * PRIME + ($highQualityEmbryoNum == null ? 43 : $highQualityEmbryoNum.hashCode());
        final Object $culturedBlastocystNum = this.getCulturedBlastocystNum();
        result = result * PRIME + ($culturedBlastocystNum == null ? 43 : $culturedBlastocystNum.hashCode());
        final Object $transferableEmbryoNum = this.getTransferableEmbryoNum();
        result = result * PRIME + ($transferableEmbryoNum == null ? 43 : $transferableEmbryoNum.hashCode());
        final Object $blastocystFormedNum = this.getBlastocystFormedNum();
        result = result * PRIME + ($blastocystFormedNum == null ? 43 : $blastocystFormedNum.hashCode());
        final Object $frozenEmbryoNum = this.getFrozenEmbryoNum();
        result = result * PRIME + ($frozenEmbryoNum == null ? 43 : $frozenEmbryoNum.hashCode());
        final Object $frozenBlastocystNum = this.getFrozenBlastocystNum();
        result = result * PRIME + ($frozenBlastocystNum == null ? 43 : $frozenBlastocystNum.hashCode());
        final Object $thawNumber = this.getThawNumber();
        result = result * PRIME + ($thawNumber == null ? 43 : $thawNumber.hashCode());
        final Object $survivingEmbryos = this.getSurvivingEmbryos();
        result = result * PRIME + ($survivingEmbryos == null ? 43 : $survivingEmbryos.hashCode());
        final Object $fullySurvivingEmbryoNum = this.getFullySurvivingEmbryoNum();
        result = result * PRIME + ($fullySurvivingEmbryoNum == null ? 43 : $fullySurvivingEmbryoNum.hashCode());
        final Object $thawedEmbryoNum = this.getThawedEmbryoNum();
        result = result * PRIME + ($thawedEmbryoNum == null ? 43 : $thawedEmbryoNum.hashCode());
        final Object $thawedBlastocystNum = this.getThawedBlastocystNum();
        result = result * PRIME + ($thawedBlastocystNum == null ? 43 : $thawedBlastocystNum.hashCode());
        final Object $ivfEggNum = this.getIvfEggNum();
        result = result * PRIME + ($ivfEggNum == null ? 43 : $ivfEggNum.hashCode());
        final Object $ivfOnePn = this.getIvfOnePn();
        result = result * PRIME + ($ivfOnePn == null ? 43 : $ivfOnePn.hashCode());
        final Object $ivfLargeAndEqualThreePn = this.getIvfLargeAndEqualThreePn();
        result = result * PRIME + ($ivfLargeAndEqualThreePn == null ? 43 : $ivfLargeAndEqualThreePn.hashCode());
        final Object $ivfLateCleavage = this.getIvfLateCleavage();
        result = result * PRIME + ($ivfLateCleavage == null ? 43 : $ivfLateCleavage.hashCode());
        final Object $ivfCleavageNum = this.getIvfCleavageNum();
        result = result * PRIME + ($ivfCleavageNum == null ? 43 : $ivfCleavageNum.hashCode());
        final Object $ivfSeveralPnCleavageNum = this.getIvfSeveralPnCleavageNum();
        result = result * PRIME + ($ivfSeveralPnCleavageNum == null ? 43 : $ivfSeveralPnCleavageNum.hashCode());
        final Object $ivfTwoPnCleavageNum = this.getIvfTwoPnCleavageNum();
        result = result * PRIME + ($ivfTwoPnCleavageNum == null ? 43 : $ivfTwoPnCleavageNum.hashCode());
        final Object $zeroPnTwoPb = this.getZeroPnTwoPb();
        result = result * PRIME + ($zeroPnTwoPb == null ? 43 : $zeroPnTwoPb.hashCode());
        final Object $icsiEggNum = this.getIcsiEggNum();
        result = result * PRIME + ($icsiEggNum == null ? 43 : $icsiEggNum.hashCode());
        final Object $icsiMii = this.getIcsiMii();
        result = result * PRIME + ($icsiMii == null ? 43 : $icsiMii.hashCode());
        final Object $icsiOnePn = this.getIcsiOnePn();
        result = result * PRIME + ($icsiOnePn == null ? 43 : $icsiOnePn.hashCode());
        final Object $icsiTwoPn = this.getIcsiTwoPn();
        result = result * PRIME + ($icsiTwoPn == null ? 43 : $icsiTwoPn.hashCode());
        final Object $icsiGv = this.getIcsiGv();
        result = result * PRIME + ($icsiGv == null ? 43 : $icsiGv.hashCode());
        final Object $icsiLargeAndEqualThreePn = this.getIcsiLargeAndEqualThreePn();
        result = result * PRIME + ($icsiLargeAndEqualThreePn == null ? 43 : $icsiLargeAndEqualThreePn.hashCode());
        final Object $icsiTwoPnCleavageNum = this.getIcsiTwoPnCleavageNum();
        result = result * PRIME + ($icsiTwoPnCleavageNum == null ? 43 : $icsiTwoPnCleavageNum.hashCode());
        final Object $icsiCleavageNum = this.getIcsiCleavageNum();
        result = result * PRIME + ($icsiCleavageNum == null ? 43 : $icsiCleavageNum.hashCode());
        final Object $gestationalSacsNum = this.getGestationalSacsNum();
        result = result * PRIME + ($gestationalSacsNum == null ? 43 : $gestationalSacsNum.hashCode());
        final Object $fetusesPregnancyNum = this.getFetusesPregnancyNum();
        result = result * PRIME + ($fetusesPregnancyNum == null ? 43 : $fetusesPregnancyNum.hashCode());
        final Object $surgicalReductionFetuses = this.getSurgicalReductionFetuses();
        result = result * PRIME + ($surgicalReductionFetuses == null ? 43 : $surgicalReductionFetuses.hashCode());
        final Object $naturalReductionFetalNum = this.getNaturalReductionFetalNum();
        result = result * PRIME + ($naturalReductionFetalNum == null ? 43 : $naturalReductionFetalNum.hashCode());
        final Object $deformitieNum = this.getDeformitieNum();
        result = result * PRIME + ($deformitieNum == null ? 43 : $deformitieNum.hashCode());
        final Object $fetalHeartRate = this.getFetalHeartRate();
        result = result * PRIME + ($fetalHeartRate == null ? 43 : $fetalHeartRate.hashCode());
        final Object $pregnancyType = this.getPregnancyType();
        result = result * PRIME + ($pregnancyType == null ? 43 : $pregnancyType.hashCode());
        final Object $miscarriageType = this.getMiscarriageType();
        result = result * PRIME + ($miscarriageType == null ? 43 : $miscarriageType.hashCode());
        final Object $miscarriageAbnormalitieNum = this.getMiscarriageAbnormalitieNum();
        result = result * PRIME + ($miscarriageAbnormalitieNum == null ? 43 : $miscarriageAbnormalitieNum.hashCode());
        final Object $liveBirthNum = this.getLiveBirthNum();
        result = result * PRIME + ($liveBirthNum == null ? 43 : $liveBirthNum.hashCode());
        final Object $liveBornMaleInfantNum = this.getLiveBornMaleInfantNum();
        result = result * PRIME + ($liveBornMaleInfantNum == null ? 43 : $liveBornMaleInfantNum.hashCode());
        final Object $liveBornFemaleInfantNum = this.getLiveBornFemaleInfantNum();
        result = result * PRIME + ($liveBornFemaleInfantNum == null ? 43 : $liveBornFemaleInfantNum.hashCode());
        final Object $deathEmbryoNum = this.getDeathEmbryoNum();
        result = result * PRIME + ($deathEmbryoNum == null ? 43 : $deathEmbryoNum.hashCode());
        final Object $stillbirthsNum = this.getStillbirthsNum();
        // Last field folded in; the final value is returned unchanged, whether positive or
        // negative after wrapping.
        result = result * PRIME + ($stillbirthsNum == null ? 43 : $stillbirthsNum.hashCode());
        // May be negative because of overflow; callers that use it as an index must allow for
        // that.
        return result;
    }

    /**
     * Prints the class name and each field in declaration order through its getter, with null
     * shown as "null" and the list in its own toString form. Names, phone numbers, document
     * numbers and addresses are printed in full, so any log line holding this output holds them
     * too.
     */
    @Override
    public String toString() {
        // One concatenation over every getter; the labels match the field names, including the
        // three underscore names, so adding a field needs a matching label here to appear in the
        // output.
        return "CycleInfoDto(id=" + this.getId() + ", uid=" + this.getUid() + ", medicalRecordNum=" + this.getMedicalRecordNum() + ", patientId=" + this.getPatientId() + ", spouseId=" + this.getSpouseId() + ", cycleNo=" + this.getCycleNo() + ", cycleOrder=" + this.getCycleOrder() + ", femaleMedicalCard=" + this.getFemaleMedicalCard() + ", femaleName=" + this.getFemaleName() + ", femaleBirthday=" + this.getFemaleBirthday() + ", femaleAge=" + this.getFemaleAge() + ", femaleNation=" + this.getFemaleNation() + ", femalePhone=" + this.getFemalePhone() + ", femaleDocumentsType=" + this.getFemaleDocumentsType() + ", femaleDocumentsNumber=" + this.getFemaleDocumentsNumber() + ", femaleNowLiveAddress=" + this.getFemaleNowLiveAddress() + ", femaleHeight=" + this.getFemaleHeight() + ", femaleWeight=" + this.getFemaleWeight() + ", femaleBmi=" + this.getFemaleBmi() + ", femaleAmh=" + this.getFemaleAmh() + ", femaleFactors=" + this.getFemaleFactors() + ", historyOfPresentIllnesses=" + this.getHistoryOfPresentIllnesses() + ", scarredUterus=" + this.getScarredUterus() + ", femaleAllergyHistory=" + this.getFemaleAllergyHistory() + ", maleMedicalCard=" + this.getMaleMedicalCard() + ", maleDocumentsType=" + this.getMaleDocumentsType() + ", maleDocumentsNumber=" + this.getMaleDocumentsNumber() + ", maleNowLiveAddress=" + this.getMaleNowLiveAddress() + ", maleName=" + this.getMaleName() + ", maleBirthday=" + this.getMaleBirthday() + ", maleAge=" + this.getMaleAge() + ", maleNation=" + this.getMaleNation() + ", malePhone=" + this.getMalePhone() + ", maleFactors=" + this.getMaleFactors() + ", homePhone=" + this.getHomePhone() + ", lmp=" + this.getLmp() + ", artMethod=" + this.getArtMethod() + ", eggFresh=" + this.getEggFresh() + ", eggSource=" + this.getEggSource() + ", ivm=" + this.getIvm() + ", pgtSr=" + this.getPgtSr() + ", pgtM=" + this.getPgtM() + ", pgtA=" + this.getPgtA() + ", infertilityYear=" + this.getInfertilityYear() + ", infertilityMonth=" + this.getInfertilityMonth() + ", treatmentMethod=" + this.getTreatmentMethod() + ", treatmentPlan=" + this.getTreatmentPlan() + ", medicationPlan=" + this.getMedicationPlan() + ", spermFresh=" + this.getSpermFresh() + ", spermMethod=" + this.getSpermMethod() + ", cycleStartDate=" + this.getCycleStartDate() + ", cycleEndDate=" + this.getCycleEndDate() + ", cycleResult=" + this.getCycleResult() + ", cancelDate=" + this.getCancelDate() + ", cancelReason=" + this.getCancelReason() + ", advice=" + this.getAdvice() + ", doctor=" + this.getDoctor() + ", doctorGroup=" + this.getDoctorGroup() + ", followUpEnding=" + this.getFollowUpEnding() + ", medicalSummary=" + this.getMedicalSummary() + ", specialAttention=" + this.getSpecialAttention() + ", note=" + this.getNote() + ", infertilityType=" + this.getInfertilityType() + ", sperm_storage_method=" + this.getSperm_storage_method() + ", egg_storage_method=" + this.getEgg_storage_method() + ", egg_culture_method=" + this.getEgg_culture_method() + ", spermSource=" + this.getSpermSource() + ", tag=" + this.getTag() + ", category=" + this.getCategory() + ", groupOrder=" + this.getGroupOrder() + ", diagnosis=" + this.getDiagnosis() + ", dataSource=" + this.getDataSource() + ", womPictureUrl=" + this.getWomPictureUrl() + ", manPictureUrl=" + this.getManPictureUrl() + ", womPhotoUrl=" + this.getWomPhotoUrl() + ", manPhotoUrl=" + this.getManPhotoUrl() + ", updateTime=" + this.getUpdateTime() + ", createTime=" + this.getCreateTime() + ", printFilesTypes=" + this.getPrintFilesTypes() + ", cycleSummary=" + this.getCycleSummary() + ", relatedTechnology=" + this.getRelatedTechnology() + ", antralFollicleNum=" + this.getAntralFollicleNum() + ", embryoTransferredNum=" + this.getEmbryoTransferredNum() + ", transplantedBlastocystNum=" + this.getTransplantedBlastocystNum() + ", highQualityCleavageEmbryoTransplantedNum=" + this.getHighQualityCleavageEmbryoTransplantedNum() + ", highQualityBlastocystEmbryoTransplantedNum=" + this.getHighQualityBlastocystEmbryoTransplantedNum() + ", highQualityEmbryoNum=" + this.getHighQualityEmbryoNum() + ", culturedBlastocystNum=" + this.getCulturedBlastocystNum() + ", transferableEmbryoNum=" + this.getTransferableEmbryoNum() + ", blastocystFormedNum=" + this.getBlastocystFormedNum() + ", frozenEmbryoNum=" + this.getFrozenEmbryoNum() + ", frozenBlastocystNum=" + this.getFrozenBlastocystNum() + ", thawNumber=" + this.getThawNumber() + ", survivingEmbryos=" + this.getSurvivingEmbryos() + ", fullySurvivingEmbryoNum=" + this.getFullySurvivingEmbryoNum() + ", thawedEmbryoNum=" + this.getThawedEmbryoNum() + ", thawedBlastocystNum=" + this.getThawedBlastocystNum() + ", ivfEggNum=" + this.getIvfEggNum() + ", ivfOnePn=" + this.getIvfOnePn() + ", ivfLargeAndEqualThreePn=" + this.getIvfLargeAndEqualThreePn() + ", ivfLateCleavage=" + this.getIvfLateCleavage() + ", ivfCleavageNum=" + this.getIvfCleavageNum() + ", ivfSeveralPnCleavageNum=" + this.getIvfSeveralPnCleavageNum() + ", ivfTwoPnCleavageNum=" + this.getIvfTwoPnCleavageNum() + ", zeroPnTwoPb=" + this.getZeroPnTwoPb() + ", icsiEggNum=" + this.getIcsiEggNum() + ", icsiMii=" + this.getIcsiMii() + ", icsiOnePn=" + this.getIcsiOnePn() + ", icsiTwoPn=" + this.getIcsiTwoPn() + ", icsiGv=" + this.getIcsiGv() + ", icsiLargeAndEqualThreePn=" + this.getIcsiLargeAndEqualThreePn() + ", icsiTwoPnCleavageNum=" + this.getIcsiTwoPnCleavageNum() + ", icsiCleavageNum=" + this.getIcsiCleavageNum() + ", gestationalSacsNum=" + this.getGestationalSacsNum() + ", fetusesPregnancyNum=" + this.getFetusesPregnancyNum() + ", surgicalReductionFetuses=" + this.getSurgicalReductionFetuses() + ", naturalReductionFetalNum=" + this.getNaturalReductionFetalNum() + ", deformitieNum=" + this.getDeformitieNum() + ", fetalHeartRate=" + this.getFetalHeartRate() + ", pregnancyType=" + this.getPregnancyType() + ", miscarriageType=" + this.getMiscarriageType() + ", miscarriageAbnormalitieNum=" + this.getMiscarriageAbnormalitieNum() + ", liveBirthNum=" + this.getLiveBirthNum() + ", liveBornMaleInfantNum=" + this.getLiveBornMaleInfantNum() + ", liveBornFemaleInfantNum=" + this.getLiveBornFemaleInfantNum() + ", deathEmbryoNum=" + this.getDeathEmbryoNum() + ", stillbirthsNum=" + this.getStillbirthsNum() + ")";
    }
}
