/*
 * Holds one fresh-cycle treatment record as a mutable bean. MyBatis-Plus maps it to the
 * fresh_cycle_info table, and Jackson annotations format its two timestamps as yyyy-MM-dd
 * HH:mm:ss. Most values, including dates, counts, doses and lab results, are kept as Strings
 * exactly as set. The two ages and cycleOrder are Integer, and updateTime and createTime are
 * LocalDateTime. Callers fill the record through setters and read it through getters, and no
 * method validates, converts or relates one field to another. equals, hashCode and toString each
 * walk every field through its getter, so equality means every field matches exactly and any
 * setter call can change the hash.
 */
package com.df.sic.api.third.interaction.entity.dto.periodic;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Binds the class to the fresh_cycle_info table for MyBatis-Plus mapping. The class implements
 * Serializable but declares no serialVersionUID, so the JVM derives one from the class shape, and
 * adding, removing or retyping a field changes the serialized form that earlier bytes were written
 * against.
 */
@TableName("fresh_cycle_info")
public class FreshCycleDto implements Serializable {
    /**
     * 01.ART-记录ID
     */
    private String id;
    /**
     * 02.ART-个人关联ID
     */
    private String uid;
    /**
     * 03.是否取卵-新鲜取卵周期
     */
    private String eggFresh;
    /**
     * 04.卵源-新鲜取卵周期
     */
    private String eggSource;
    /**
     * 05.授精方式
     */
    private String inseminationMethod;
    /**
     * 06.IVM-体外成熟
     */
    private String ivm;
    /**
     * 07.PGT-SR
     */
    private String pgtSr;
    /**
     * 08.PGT-M
     */
    private String pgtM;
    /**
     * 09.PGT-A
     */
    private String pgtA;
    /**
     * 10.取卵日期
     */
    private String eggDate;
    /**
     * 11.取卵日黄体期
     */
    private String lutealEggDate;
    /**
     * 12.取卵结果-大于等于12mm的卵泡数
     */
    private String largeThanTwelve;
    /**
     * 13.取卵结果-大于等于14mm的卵泡数
     */
    private String largeThanFourteen;
    /**
     * 14.取卵结果-大于等于16mm的卵泡数
     */
    private String largeThanSixteen;
    /**
     * 15.取卵结果-解冻胚胎数
     */
    private String thawedEmbryos;
    /**
     * 16.取卵结果-胚胎解冻日
     */
    private String embryoThawingDate;
    /**
     * 17.取卵结果-囊胚解冻日
     */
    private String blastocystThawingDate;
    /**
     * 18.取卵结果-移植胚胎数
     */
    private String transferredEmbryos;
    /**
     * 19.取卵结果-移植囊胚数
     */
    private String transferredBlastocysts;
    /**
     * 20.取卵结果-取卵和移植日期
     */
    private String embryosDate;
    /**
     * 21.取卵结果-囊胚的移植日期
     */
    private String blastocystsDate;
    /**
     * 22.个人档案ID
     */
    private String patientId;
    /**
     * 23.配偶档案ID
     */
    private String spouseId;
    /**
     * 24.周期序号
     */
    private String cycleNo;
    /**
     * 25.女方证件类型
     */
    private String femaleDocumentType;
    /**
     * 26.女方证件号码
     */
    private String femaleDocumentNumber;
    /**
     * 27.女方地址
     */
    private String femaleAddress;
    /**
     * 28.男方证件类型
     */
    private String maleDocumentType;
    /**
     * 29.男方证件号码
     */
    private String maleDocumentNumber;
    /**
     * 30.男方地址
     */
    private String maleAddress;
    /**
     * 31.女方身高
     */
    private String femaleHeight;
    /**
     * 32.女方体重
     */
    private String femaleWeight;
    /**
     * 33.女方BMI
     */
    private String femaleBmi;
    /**
     * 34.女方AMH
     */
    private String femaleAmh;
    /**
     * 35.门诊号/住院号
     */
    private String medicalRecord;
    /**
     * 36.不育年限（年）
     */
    private String infertilityYear;
    /**
     * 37.不孕年限（月）
     */
    private String infertilityMonth;
    /**
     * 38.现病史
     */
    private String historyOfPresentIllness;
    /**
     * 39.辅助生殖技术治疗方式
     */
    private String artMethod;
    /**
     * 40.辅助生殖技术助孕方式
     */
    private String treatmentMethod;
    /**
     * 41.辅助生殖技术治疗方案
     */
    private String treatmentPlan;
    /**
     * 42.HCG用法用量
     */
    private String medicationPlan;
    /**
     * 43.精子是否新鲜
     */
    private String spermFresh;
    /**
     * 44.精液获取方式
     */
    private String spermMethod;
    /**
     * 45.项目-GN-开始日期
     */
    private String gnDate;
    /**
     * 46.项目-GN-药物/促排方案
     */
    private String gnMedicine;
    /**
     * 47.项目-GN-剂量/IU
     */
    private String gnDose;
    /**
     * 48.项目-GN-使用天数
     */
    private String gnDay;
    /**
     * 49.项目-GN-预计总量(IU)
     */
    private String gnTotal;
    /**
     * 50.项目-性激素调整-开始日期
     */
    private String deregulationDate;
    /**
     * 51.项目-性激素调整-药物/方案
     */
    private String deregulationMedicine;
    /**
     * 52.项目-性激素调整-剂量
     */
    private String deregulationDose;
    /**
     * 53.项目-性激素调整-使用天数
     */
    private String deregulationDay;
    /**
     * 54.项目-性激素调整-预计总量
     */
    private String deregulationTotal;
    /**
     * 55.项目-扳机-开始日期
     */
    private String triggerDate;
    /**
     * 56.项目-扳机-HCG使用时间
     */
    private String triggerTime;
    /**
     * 57.项目-扳机-HCG使用时间点
     */
    private String triggerHours;
    /**
     * 58.项目-扳机-药物/方案
     */
    private String triggerMedicine;
    /**
     * 59.项目-扳机-剂量
     */
    private String triggerDose;
    /**
     * 60.项目-GN-FSH(IU/L)
     */
    private String gnFsh;
    /**
     * 61.项目-GN-E2(ng/L)
     */
    private String gnE2;
    /**
     * 62.项目-GN-PRL(ng/L)
     */
    private String gnPrl;
    /**
     * 63.项目-GN-P(mg/L)
     */
    private String gnP;
    /**
     * 64.项目-扳机-FSH(IU/L)
     */
    private String triggerFsh;
    /**
     * 65.项目-扳机-E2(ng/L)
     */
    private String triggerE2;
    /**
     * 66.项目-扳机-P(mg/L)
     */
    private String triggerP;
    /**
     * 67.项目-扳机-LH(IU/L)
     */
    private String triggerLh;
    /**
     * 68.周期发生时间
     */
    private String cycleStartDate;
    /**
     * 69.IUI-日期
     */
    private String iuiDate;
    /**
     * 70.再次IUI日期
     */
    private String againIuiDate;
    /**
     * 71.周期结束时间
     */
    private String cycleEndDate;
    /**
     * 72.周期结果
     */
    private String cycleResult;
    /**
     * 73.取消日期
     */
    private String cancelDate;
    /**
     * 74.取消事由
     */
    private String cancelReason;
    /**
     * 75.建议与医嘱
     */
    private String advice;
    /**
     * 76.医生
     */
    private String doctor;
    /**
     * 77.随访情况、结局
     */
    private String followUpEnding;
    /**
     * 78.日诊疗小结
     */
    private String medicalSummary;
    /**
     * 79.备注
     */
    private String note;
    /**
     * 女方姓名
     */
    private String femaleName;
    /**
     * 女方出生日期
     */
    private String femaleBirthday;
    /**
     * 女方年龄
     */
    private Integer femaleAge;
    /**
     * 女方民族
     */
    private String femaleNation;
    /**
     * 女方手机号
     */
    private String femalePhone;

    /**
     * 男方姓名
     */
    private String maleName;
    /**
     * 男方出生日期
     */
    private String maleBirthday;
    /**
     * 男方年龄
     */
    private Integer maleAge;
    /**
     * 男方民族
     */
    private String maleNation;
    /**
     * 男方手机号
     */
    private String malePhone;

    /**
     * 固定电话
     */
    private String homePhone;
    /**
     * 周期序号
     */
    private Integer cycleOrder;
    /**
     * 不孕类型
     */
    private String infertilityType;
    /**
     * 女方不孕因素
     */
    private String femaleFactors;
    /**
     * 男方不孕因素
     */
    private String maleFactors;
    /**
     * 女方阳性体征
     */
    private String femalePositiveSign;
    /**
     * 男方阳性体征
     */
    private String malePositiveSign;
    /**
     * 卵子类别
     */
    private String category;
    /**
     * 生殖遗传院区
     */
    private String place;
    /**
     * 精液来源
     */
    private String spermSource;
    /**
     * LMP日期
     */
    private String lmp;
    /**
     * 更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private LocalDateTime updateTime;
    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone="GMT+8")
    private LocalDateTime createTime;

    /**
     * 标签、areas
     */
    private String tag;

    /**
     * IVF病历号
     */
    private String ivfMedicalRecord;
    /**
     * 组内序号
     */
    private String groupOrder;

    /**
     * Each getter returns its field exactly as stored, with no default, so a field that was never
     * set comes back null. equals, hashCode and toString read values through these getters rather
     * than the fields, so a subclass that overrides a getter changes all three results as well.
     */
    public String getId() {
        return this.id;
    }

    /**
     * uid, id and patientId are three separate fields with no link between them here. equals and
     * hashCode treat each on its own, so two records with the same id but different uid are
     * unequal.
     */
    public String getUid() {
        return this.uid;
    }

    /**
     * Flags such as egg retrieval, IVM and the PGT markers are plain Strings, not booleans. The
     * getter hands back whatever text the caller stored, and comparisons elsewhere in the class
     * are exact and case-sensitive.
     */
    public String getEggFresh() {
        return this.eggFresh;
    }

    public String getEggSource() {
        return this.eggSource;
    }

    public String getInseminationMethod() {
        return this.inseminationMethod;
    }

    public String getIvm() {
        return this.ivm;
    }

    /**
     * The three PGT fields are independent Strings. Setting one has no effect on the other two,
     * and the class does not combine them into a single value.
     */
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
     * Dates here are Strings, not date types, so no parsing or range check happens. Two spellings
     * of the same calendar day, one zero-padded and one not, compare as different values in
     * equals.
     */
    public String getEggDate() {
        return this.eggDate;
    }

    public String getLutealEggDate() {
        return this.lutealEggDate;
    }

    /**
     * The three follicle counts are held as text and stored independently. No code here checks how
     * they relate, and a count read back is the exact string set, so "5" and "05" stay distinct.
     */
    public String getLargeThanTwelve() {
        return this.largeThanTwelve;
    }

    public String getLargeThanFourteen() {
        return this.largeThanFourteen;
    }

    public String getLargeThanSixteen() {
        return this.largeThanSixteen;
    }

    /**
     * The thawed and transferred counts and their dates are Strings taken as given. No arithmetic
     * runs on them, so a caller that needs a number must parse the returned text and handle null
     * or empty itself.
     */
    public String getThawedEmbryos() {
        return this.thawedEmbryos;
    }

    public String getEmbryoThawingDate() {
        return this.embryoThawingDate;
    }

    public String getBlastocystThawingDate() {
        return this.blastocystThawingDate;
    }

    public String getTransferredEmbryos() {
        return this.transferredEmbryos;
    }

    public String getTransferredBlastocysts() {
        return this.transferredBlastocysts;
    }

    public String getEmbryosDate() {
        return this.embryosDate;
    }

    public String getBlastocystsDate() {
        return this.blastocystsDate;
    }

    /**
     * patientId and spouseId are separate text keys. This class neither loads the records they
     * point to nor checks that they differ from each other.
     */
    public String getPatientId() {
        return this.patientId;
    }

    public String getSpouseId() {
        return this.spouseId;
    }

    /**
     * cycleNo is a String and cycleOrder further down is an Integer, and both carry the same field
     * description. They are separate fields that nothing keeps in step, and equals compares both,
     * so records whose cycleNo is "2" and cycleOrder is 3 stay as stored.
     */
    public String getCycleNo() {
        return this.cycleNo;
    }

    public String getFemaleDocumentType() {
        return this.femaleDocumentType;
    }

    /**
     * Identity-document numbers are kept as Strings, so leading zeros and letter suffixes survive
     * unchanged. equals compares them character by character.
     */
    public String getFemaleDocumentNumber() {
        return this.femaleDocumentNumber;
    }

    public String getFemaleAddress() {
        return this.femaleAddress;
    }

    public String getMaleDocumentType() {
        return this.maleDocumentType;
    }

    public String getMaleDocumentNumber() {
        return this.maleDocumentNumber;
    }

    public String getMaleAddress() {
        return this.maleAddress;
    }

    /**
     * Height, weight and BMI are stored side by side as text. The BMI getter returns only what was
     * set and does not compute it from height and weight, so the three can disagree if a caller
     * updates only one.
     */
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

    public String getMedicalRecord() {
        return this.medicalRecord;
    }

    /**
     * Infertility duration is split into a year string and a month string with no conversion
     * between them. A caller reading total months must combine both and handle either being null.
     */
    public String getInfertilityYear() {
        return this.infertilityYear;
    }

    public String getInfertilityMonth() {
        return this.infertilityMonth;
    }

    public String getHistoryOfPresentIllness() {
        return this.historyOfPresentIllness;
    }

    /**
     * artMethod, treatmentMethod and treatmentPlan are three independent free-text fields. Nothing
     * here restricts them to a fixed set of codes.
     */
    public String getArtMethod() {
        return this.artMethod;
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
     * The five GN fields, meaning start date, medicine, dose, day count and expected total, are
     * kept as separate strings. The expected total is not derived from dose times days here; for
     * example, dose "150" and days "10" do not make gnTotal "1500" unless a caller sets it.
     */
    public String getGnDate() {
        return this.gnDate;
    }

    public String getGnMedicine() {
        return this.gnMedicine;
    }

    public String getGnDose() {
        return this.gnDose;
    }

    public String getGnDay() {
        return this.gnDay;
    }

    public String getGnTotal() {
        return this.gnTotal;
    }

    /**
     * The five sex-hormone adjustment fields follow the same pattern as the GN group. Each value
     * is independent text with no computed total.
     */
    public String getDeregulationDate() {
        return this.deregulationDate;
    }

    public String getDeregulationMedicine() {
        return this.deregulationMedicine;
    }

    public String getDeregulationDose() {
        return this.deregulationDose;
    }

    public String getDeregulationDay() {
        return this.deregulationDay;
    }

    public String getDeregulationTotal() {
        return this.deregulationTotal;
    }

    /**
     * The trigger block holds a date, a time and a time point as three separate strings plus
     * medicine and dose. They are never merged into one timestamp, so callers must read all three
     * to reconstruct the moment.
     */
    public String getTriggerDate() {
        return this.triggerDate;
    }

    public String getTriggerTime() {
        return this.triggerTime;
    }

    public String getTriggerHours() {
        return this.triggerHours;
    }

    public String getTriggerMedicine() {
        return this.triggerMedicine;
    }

    public String getTriggerDose() {
        return this.triggerDose;
    }

    /**
     * Hormone results are kept as text with their units only in the field descriptions. "5" and
     * "5.0" are therefore unequal in equals even though they read as the same number.
     */
    public String getGnFsh() {
        return this.gnFsh;
    }

    public String getGnE2() {
        return this.gnE2;
    }

    public String getGnPrl() {
        return this.gnPrl;
    }

    public String getGnP() {
        return this.gnP;
    }

    public String getTriggerFsh() {
        return this.triggerFsh;
    }

    public String getTriggerE2() {
        return this.triggerE2;
    }

    public String getTriggerP() {
        return this.triggerP;
    }

    public String getTriggerLh() {
        return this.triggerLh;
    }

    /**
     * Cycle start and end, the two IUI dates and the cancel date are independent strings. The
     * class does not check that the end comes after the start or that a cancel date appears only
     * with a cancel reason.
     */
    public String getCycleStartDate() {
        return this.cycleStartDate;
    }

    public String getIuiDate() {
        return this.iuiDate;
    }

    public String getAgainIuiDate() {
        return this.againIuiDate;
    }

    public String getCycleEndDate() {
        return this.cycleEndDate;
    }

    /**
     * cycleResult is free text returned as stored. No enum or code list is applied here.
     */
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

    public String getFollowUpEnding() {
        return this.followUpEnding;
    }

    public String getMedicalSummary() {
        return this.medicalSummary;
    }

    public String getNote() {
        return this.note;
    }

    /**
     * Personal details for each partner are plain fields on this record and are not looked up from
     * patientId or spouseId. Changing a name here does not touch any other record.
     */
    public String getFemaleName() {
        return this.femaleName;
    }

    public String getFemaleBirthday() {
        return this.femaleBirthday;
    }

    /**
     * femaleAge is an Integer that can be null. It is not computed from femaleBirthday, so the two
     * can disagree if only one is updated.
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

    public String getMaleName() {
        return this.maleName;
    }

    public String getMaleBirthday() {
        return this.maleBirthday;
    }

    /**
     * maleAge follows the same rule as femaleAge: a nullable Integer stored independently of
     * maleBirthday.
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

    public String getHomePhone() {
        return this.homePhone;
    }

    /**
     * cycleOrder is the Integer counterpart to the String cycleNo. Because it is boxed, it may be
     * null, and unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getCycleOrder() {
        return this.cycleOrder;
    }

    public String getInfertilityType() {
        return this.infertilityType;
    }

    public String getFemaleFactors() {
        return this.femaleFactors;
    }

    public String getMaleFactors() {
        return this.maleFactors;
    }

    public String getFemalePositiveSign() {
        return this.femalePositiveSign;
    }

    public String getMalePositiveSign() {
        return this.malePositiveSign;
    }

    /**
     * category, place and spermSource are free-text descriptors returned exactly as set.
     */
    public String getCategory() {
        return this.category;
    }

    public String getPlace() {
        return this.place;
    }

    public String getSpermSource() {
        return this.spermSource;
    }

    public String getLmp() {
        return this.lmp;
    }

    /**
     * updateTime is a LocalDateTime with no zone or offset attached. Jackson writes it with the
     * annotated pattern, which has no fraction-of-second part, so sub-second precision does not
     * appear in the JSON output.
     */
    public LocalDateTime getUpdateTime() {
        return this.updateTime;
    }

    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    /**
     * tag is a free-text field whose description says it holds labels or areas. It is compared and
     * hashed like every other String field.
     */
    public String getTag() {
        return this.tag;
    }

    public String getIvfMedicalRecord() {
        return this.ivfMedicalRecord;
    }

    /**
     * groupOrder is a String, unlike the Integer cycleOrder, so ordering callers must parse it.
     * Sorted as text, "10" comes before "9".
     */
    public String getGroupOrder() {
        return this.groupOrder;
    }

    /**
     * Every setter assigns its argument directly with no validation, trimming or null check. Null,
     * empty and whitespace-only values are stored as given, and each call changes what equals and
     * hashCode see.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changing uid, or any other field, on an instance already held in a HashSet or used as a
     * HashMap key moves its hash bucket. Lookups then miss it, so such instances should be updated
     * only after removal from the collection.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Flag setters accept any text, so an unrecognised value is stored without complaint. Whatever
     * string a caller supplies is later returned, compared and printed unchanged.
     */
    public void setEggFresh(String eggFresh) {
        this.eggFresh = eggFresh;
    }

    public void setEggSource(String eggSource) {
        this.eggSource = eggSource;
    }

    public void setInseminationMethod(String inseminationMethod) {
        this.inseminationMethod = inseminationMethod;
    }

    public void setIvm(String ivm) {
        this.ivm = ivm;
    }

    public void setPgtSr(String pgtSr) {
        this.pgtSr = pgtSr;
    }

    public void setPgtM(String pgtM) {
        this.pgtM = pgtM;
    }

    public void setPgtA(String pgtA) {
        this.pgtA = pgtA;
    }

    /**
     * The date setters take Strings, so no format is enforced. A caller mixing formats produces
     * records that compare unequal even when they describe the same day.
     */
    public void setEggDate(String eggDate) {
        this.eggDate = eggDate;
    }

    public void setLutealEggDate(String lutealEggDate) {
        this.lutealEggDate = lutealEggDate;
    }

    /**
     * The follicle-count setters store text without parsing, so a non-numeric value such as "n/a"
     * is kept. Any later numeric use must handle it.
     */
    public void setLargeThanTwelve(String largeThanTwelve) {
        this.largeThanTwelve = largeThanTwelve;
    }

    public void setLargeThanFourteen(String largeThanFourteen) {
        this.largeThanFourteen = largeThanFourteen;
    }

    public void setLargeThanSixteen(String largeThanSixteen) {
        this.largeThanSixteen = largeThanSixteen;
    }

    public void setThawedEmbryos(String thawedEmbryos) {
        this.thawedEmbryos = thawedEmbryos;
    }

    public void setEmbryoThawingDate(String embryoThawingDate) {
        this.embryoThawingDate = embryoThawingDate;
    }

    public void setBlastocystThawingDate(String blastocystThawingDate) {
        this.blastocystThawingDate = blastocystThawingDate;
    }

    public void setTransferredEmbryos(String transferredEmbryos) {
        this.transferredEmbryos = transferredEmbryos;
    }

    public void setTransferredBlastocysts(String transferredBlastocysts) {
        this.transferredBlastocysts = transferredBlastocysts;
    }

    public void setEmbryosDate(String embryosDate) {
        this.embryosDate = embryosDate;
    }

    public void setBlastocystsDate(String blastocystsDate) {
        this.blastocystsDate = blastocystsDate;
    }

    /**
     * patientId is stored without checking that it refers to an existing record or differs from
     * spouseId.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSpouseId(String spouseId) {
        this.spouseId = spouseId;
    }

    /**
     * Setting cycleNo does not update cycleOrder, and setting cycleOrder does not update cycleNo.
     * Callers that rely on both must set both.
     */
    public void setCycleNo(String cycleNo) {
        this.cycleNo = cycleNo;
    }

    public void setFemaleDocumentType(String femaleDocumentType) {
        this.femaleDocumentType = femaleDocumentType;
    }

    /**
     * Document numbers are stored exactly as passed, including spaces or mixed case. equals then
     * treats such variants as distinct.
     */
    public void setFemaleDocumentNumber(String femaleDocumentNumber) {
        this.femaleDocumentNumber = femaleDocumentNumber;
    }

    public void setFemaleAddress(String femaleAddress) {
        this.femaleAddress = femaleAddress;
    }

    public void setMaleDocumentType(String maleDocumentType) {
        this.maleDocumentType = maleDocumentType;
    }

    public void setMaleDocumentNumber(String maleDocumentNumber) {
        this.maleDocumentNumber = maleDocumentNumber;
    }

    public void setMaleAddress(String maleAddress) {
        this.maleAddress = maleAddress;
    }

    /**
     * Setting height or weight leaves femaleBmi untouched. A caller that changes either must
     * recompute and set the BMI to keep the three consistent.
     */
    public void setFemaleHeight(String femaleHeight) {
        this.femaleHeight = femaleHeight;
    }

    public void setFemaleWeight(String femaleWeight) {
        this.femaleWeight = femaleWeight;
    }

    public void setFemaleBmi(String femaleBmi) {
        this.femaleBmi = femaleBmi;
    }

    public void setFemaleAmh(String femaleAmh) {
        this.femaleAmh = femaleAmh;
    }

    public void setMedicalRecord(String medicalRecord) {
        this.medicalRecord = medicalRecord;
    }

    /**
     * Year and month durations are set separately. Setting only one leaves the other at its
     * previous value or null.
     */
    public void setInfertilityYear(String infertilityYear) {
        this.infertilityYear = infertilityYear;
    }

    public void setInfertilityMonth(String infertilityMonth) {
        this.infertilityMonth = infertilityMonth;
    }

    public void setHistoryOfPresentIllness(String historyOfPresentIllness) {
        this.historyOfPresentIllness = historyOfPresentIllness;
    }

    public void setArtMethod(String artMethod) {
        this.artMethod = artMethod;
    }

    public void setTreatmentMethod(String treatmentMethod) {
        this.treatmentMethod = treatmentMethod;
    }

    public void setTreatmentPlan(String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    public void setMedicationPlan(String medicationPlan) {
        this.medicationPlan = medicationPlan;
    }

    public void setSpermFresh(String spermFresh) {
        this.spermFresh = spermFresh;
    }

    public void setSpermMethod(String spermMethod) {
        this.spermMethod = spermMethod;
    }

    /**
     * Each GN setter updates one field only. Changing gnDose or gnDay does not refresh gnTotal.
     */
    public void setGnDate(String gnDate) {
        this.gnDate = gnDate;
    }

    public void setGnMedicine(String gnMedicine) {
        this.gnMedicine = gnMedicine;
    }

    public void setGnDose(String gnDose) {
        this.gnDose = gnDose;
    }

    public void setGnDay(String gnDay) {
        this.gnDay = gnDay;
    }

    public void setGnTotal(String gnTotal) {
        this.gnTotal = gnTotal;
    }

    /**
     * The adjustment setters update single fields, with the same independence as the GN group.
     */
    public void setDeregulationDate(String deregulationDate) {
        this.deregulationDate = deregulationDate;
    }

    public void setDeregulationMedicine(String deregulationMedicine) {
        this.deregulationMedicine = deregulationMedicine;
    }

    public void setDeregulationDose(String deregulationDose) {
        this.deregulationDose = deregulationDose;
    }

    public void setDeregulationDay(String deregulationDay) {
        this.deregulationDay = deregulationDay;
    }

    public void setDeregulationTotal(String deregulationTotal) {
        this.deregulationTotal = deregulationTotal;
    }

    /**
     * Trigger date, time and time point are set through three separate calls. A partial update can
     * leave them describing different moments.
     */
    public void setTriggerDate(String triggerDate) {
        this.triggerDate = triggerDate;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setTriggerHours(String triggerHours) {
        this.triggerHours = triggerHours;
    }

    public void setTriggerMedicine(String triggerMedicine) {
        this.triggerMedicine = triggerMedicine;
    }

    public void setTriggerDose(String triggerDose) {
        this.triggerDose = triggerDose;
    }

    /**
     * Lab values are stored as strings, so decimal formatting chosen by the caller is preserved.
     * That formatting also affects equality.
     */
    public void setGnFsh(String gnFsh) {
        this.gnFsh = gnFsh;
    }

    public void setGnE2(String gnE2) {
        this.gnE2 = gnE2;
    }

    public void setGnPrl(String gnPrl) {
        this.gnPrl = gnPrl;
    }

    public void setGnP(String gnP) {
        this.gnP = gnP;
    }

    public void setTriggerFsh(String triggerFsh) {
        this.triggerFsh = triggerFsh;
    }

    public void setTriggerE2(String triggerE2) {
        this.triggerE2 = triggerE2;
    }

    public void setTriggerP(String triggerP) {
        this.triggerP = triggerP;
    }

    public void setTriggerLh(String triggerLh) {
        this.triggerLh = triggerLh;
    }

    /**
     * No ordering between start and end dates is enforced when either is set.
     */
    public void setCycleStartDate(String cycleStartDate) {
        this.cycleStartDate = cycleStartDate;
    }

    public void setIuiDate(String iuiDate) {
        this.iuiDate = iuiDate;
    }

    public void setAgainIuiDate(String againIuiDate) {
        this.againIuiDate = againIuiDate;
    }

    public void setCycleEndDate(String cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public void setCycleResult(String cycleResult) {
        this.cycleResult = cycleResult;
    }

    /**
     * Setting cancelDate does not require or change cancelReason, and setting cycleResult does not
     * clear either one.
     */
    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setFollowUpEnding(String followUpEnding) {
        this.followUpEnding = followUpEnding;
    }

    public void setMedicalSummary(String medicalSummary) {
        this.medicalSummary = medicalSummary;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The personal-detail setters store their values as given and do not format or check them.
     */
    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public void setFemaleBirthday(String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    /**
     * Passing null clears the age. femaleBirthday is left unchanged either way, since nothing
     * links the two fields.
     */
    public void setFemaleAge(Integer femaleAge) {
        this.femaleAge = femaleAge;
    }

    public void setFemaleNation(String femaleNation) {
        this.femaleNation = femaleNation;
    }

    public void setFemalePhone(String femalePhone) {
        this.femalePhone = femalePhone;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public void setMaleBirthday(String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    /**
     * maleAge is set independently of maleBirthday, just as femaleAge is independent of
     * femaleBirthday.
     */
    public void setMaleAge(Integer maleAge) {
        this.maleAge = maleAge;
    }

    public void setMaleNation(String maleNation) {
        this.maleNation = maleNation;
    }

    public void setMalePhone(String malePhone) {
        this.malePhone = malePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     * Accepts null, which hashCode maps to 43 and equals treats as matching only another null.
     */
    public void setCycleOrder(Integer cycleOrder) {
        this.cycleOrder = cycleOrder;
    }

    public void setInfertilityType(String infertilityType) {
        this.infertilityType = infertilityType;
    }

    public void setFemaleFactors(String femaleFactors) {
        this.femaleFactors = femaleFactors;
    }

    public void setMaleFactors(String maleFactors) {
        this.maleFactors = maleFactors;
    }

    public void setFemalePositiveSign(String femalePositiveSign) {
        this.femalePositiveSign = femalePositiveSign;
    }

    public void setMalePositiveSign(String malePositiveSign) {
        this.malePositiveSign = malePositiveSign;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSpermSource(String spermSource) {
        this.spermSource = spermSource;
    }

    /**
     * lmp is stored as plain text like the other dates.
     */
    public void setLmp(String lmp) {
        this.lmp = lmp;
    }

    /**
     * The pattern here mirrors the one on the field, so Jackson reads incoming updateTime text in
     * yyyy-MM-dd HH:mm:ss form when deserialising through this setter. Text in another layout
     * fails to parse.
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss",
            timezone = "GMT+8"
    )
    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * createTime uses the same pattern as updateTime. Both timestamps take part in equals and
     * hashCode, so two otherwise identical records created at different moments are unequal.
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss",
            timezone = "GMT+8"
    )
    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * tag is stored as given, with no splitting of multiple labels.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * ivfMedicalRecord is a separate field from medicalRecord. Setting one leaves the other
     * unchanged.
     */
    public void setIvfMedicalRecord(String ivfMedicalRecord) {
        this.ivfMedicalRecord = ivfMedicalRecord;
    }

    /**
     * groupOrder is stored as text, so no numeric range is enforced.
     */
    public void setGroupOrder(String groupOrder) {
        this.groupOrder = groupOrder;
    }

    /**
     * Two records are equal only when every field matches. Each field is read through its getter
     * and compared null-safely: two nulls match, one null never matches a non-null value, and
     * otherwise the value's own equals decides. The first mismatch returns false, so the
     * comparison order only sets how early a difference is found, not the result.
     */
    public boolean equals(final Object o) {
        // Returning early on the same reference skips the full field walk. It also keeps
        // reflexivity even if a getter returned a fresh object on each call.
        if (o == this) {
            return true;
        } else if (!(o instanceof FreshCycleDto)) {
            // null fails the instanceof test, so equals(null) is false rather than throwing. Any
            // object that is not a FreshCycleDto is likewise unequal.
            return false;
        } else {
            // The cast is safe after the instanceof check and lets the field walk call the other
            // object's getters.
            FreshCycleDto other = (FreshCycleDto)o;
            // The other side's canEqual must accept this object too. A subclass that overrides
            // canEqual to demand its own type then refuses comparison with a plain FreshCycleDto,
            // keeping a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A labelled block is a second form of the same null-safe test: break leaves the
                // block when the field matches, and falling through to the return false means it
                // did not. For example, femaleAge 30 on both sides breaks out, while 30 against
                // null reaches the return.
                femaleAgeEqual: {
                    Object this$femaleAge = this.getFemaleAge();
                    Object other$femaleAge = other.getFemaleAge();
                    // A null here only matches a null on the other side. Integer.equals would be
                    // unsafe to call on a null reference, so this branch handles that case first.
                    if (this$femaleAge == null) {
                        if (other$femaleAge == null) {
                            break femaleAgeEqual;
                        }
                    } else if (this$femaleAge.equals(other$femaleAge)) {
                        // Integer.equals compares values, so two separate Integer objects holding
                        // 30 match even though they are different references.
                        break femaleAgeEqual;
                    }

                    return false;
                }

                // The same test written without a label returns false directly on a mismatch. Both
                // forms have identical results, and the style switches from field to field without
                // changing behaviour.
                Object this$maleAge = this.getMaleAge();
                Object other$maleAge = other.getMaleAge();
                if (this$maleAge == null) {
                    if (other$maleAge != null) {
                        return false;
                    }
                } else if (!this$maleAge.equals(other$maleAge)) {
                    return false;
                }

                // cycleOrder is compared as an Integer, apart from the String cycleNo below. The
                // two can disagree and both must match for equality.
                cycleOrderEqual: {
                    Object this$cycleOrder = this.getCycleOrder();
                    Object other$cycleOrder = other.getCycleOrder();
                    if (this$cycleOrder == null) {
                        if (other$cycleOrder == null) {
                            break cycleOrderEqual;
                        }
                    } else if (this$cycleOrder.equals(other$cycleOrder)) {
                        break cycleOrderEqual;
                    }

                    return false;
                }

                // id is just one field among many here, not an identity key. Two records with the
                // same id but any other differing field are unequal, and two with null ids can
                // still be equal.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                // uid mismatches return immediately, so later fields are never read for such
                // pairs.
                Object this$uid = this.getUid();
                Object other$uid = other.getUid();
                if (this$uid == null) {
                    if (other$uid != null) {
                        return false;
                    }
                } else if (!this$uid.equals(other$uid)) {
                    return false;
                }

                // String.equals is case-sensitive and does not trim. So "Y" and "y", or "Y" and "Y
                // ", are different values here.
                eggFreshEqual: {
                    Object this$eggFresh = this.getEggFresh();
                    Object other$eggFresh = other.getEggFresh();
                    if (this$eggFresh == null) {
                        if (other$eggFresh == null) {
                            break eggFreshEqual;
                        }
                    } else if (this$eggFresh.equals(other$eggFresh)) {
                        break eggFreshEqual;
                    }

                    return false;
                }

                Object this$eggSource = this.getEggSource();
                Object other$eggSource = other.getEggSource();
                if (this$eggSource == null) {
                    if (other$eggSource != null) {
                        return false;
                    }
                } else if (!this$eggSource.equals(other$eggSource)) {
                    return false;
                }

                // The insemination method is compared as exact text, as are all remaining String
                // fields down to groupOrder.
                inseminationMethodEqual: {
                    Object this$inseminationMethod = this.getInseminationMethod();
                    Object other$inseminationMethod = other.getInseminationMethod();
                    if (this$inseminationMethod == null) {
                        if (other$inseminationMethod == null) {
                            break inseminationMethodEqual;
                        }
                    } else if (this$inseminationMethod.equals(other$inseminationMethod)) {
                        break inseminationMethodEqual;
                    }

                    return false;
                }

                ivmEqual: {
                    Object this$ivm = this.getIvm();
                    Object other$ivm = other.getIvm();
                    if (this$ivm == null) {
                        if (other$ivm == null) {
                            break ivmEqual;
                        }
                    } else if (this$ivm.equals(other$ivm)) {
                        break ivmEqual;
                    }

                    return false;
                }

                Object this$pgtSr = this.getPgtSr();
                Object other$pgtSr = other.getPgtSr();
                if (this$pgtSr == null) {
                    if (other$pgtSr != null) {
                        return false;
                    }
                } else if (!this$pgtSr.equals(other$pgtSr)) {
                    return false;
                }

                pgtMEqual: {
                    Object this$pgtM = this.getPgtM();
                    Object other$pgtM = other.getPgtM();
                    if (this$pgtM == null) {
                        if (other$pgtM == null) {
                            break pgtMEqual;
                        }
                    } else if (this$pgtM.equals(other$pgtM)) {
                        break pgtMEqual;
                    }

                    return false;
                }

                pgtAEqual: {
                    Object this$pgtA = this.getPgtA();
                    Object other$pgtA = other.getPgtA();
                    if (this$pgtA == null) {
                        if (other$pgtA == null) {
                            break pgtAEqual;
                        }
                    } else if (this$pgtA.equals(other$pgtA)) {
                        break pgtAEqual;
                    }

                    return false;
                }

                // Dates compare as text, so two spellings of the same day fail here even though
                // they denote the same date.
                Object this$eggDate = this.getEggDate();
                Object other$eggDate = other.getEggDate();
                if (this$eggDate == null) {
                    if (other$eggDate != null) {
                        return false;
                    }
                } else if (!this$eggDate.equals(other$eggDate)) {
                    return false;
                }

                lutealEggDateEqual: {
                    Object this$lutealEggDate = this.getLutealEggDate();
                    Object other$lutealEggDate = other.getLutealEggDate();
                    if (this$lutealEggDate == null) {
                        if (other$lutealEggDate == null) {
                            break lutealEggDateEqual;
                        }
                    } else if (this$lutealEggDate.equals(other$lutealEggDate)) {
                        break lutealEggDateEqual;
                    }

                    return false;
                }

                // Counts compare as text. "12" against "12 " or against "012" returns false even
                // though the numbers agree.
                largeThanTwelveEqual: {
                    Object this$largeThanTwelve = this.getLargeThanTwelve();
                    Object other$largeThanTwelve = other.getLargeThanTwelve();
                    if (this$largeThanTwelve == null) {
                        if (other$largeThanTwelve == null) {
                            break largeThanTwelveEqual;
                        }
                    } else if (this$largeThanTwelve.equals(other$largeThanTwelve)) {
                        break largeThanTwelveEqual;
                    }

                    return false;
                }

                Object this$largeThanFourteen = this.getLargeThanFourteen();
                Object other$largeThanFourteen = other.getLargeThanFourteen();
                if (this$largeThanFourteen == null) {
                    if (other$largeThanFourteen != null) {
                        return false;
                    }
                } else if (!this$largeThanFourteen.equals(other$largeThanFourteen)) {
                    return false;
                }

                largeThanSixteenEqual: {
                    Object this$largeThanSixteen = this.getLargeThanSixteen();
                    Object other$largeThanSixteen = other.getLargeThanSixteen();
                    if (this$largeThanSixteen == null) {
                        if (other$largeThanSixteen == null) {
                            break largeThanSixteenEqual;
                        }
                    } else if (this$largeThanSixteen.equals(other$largeThanSixteen)) {
                        break largeThanSixteenEqual;
                    }

                    return false;
                }

                thawedEmbryosEqual: {
                    Object this$thawedEmbryos = this.getThawedEmbryos();
                    Object other$thawedEmbryos = other.getThawedEmbryos();
                    if (this$thawedEmbryos == null) {
                        if (other$thawedEmbryos == null) {
                            break thawedEmbryosEqual;
                        }
                    } else if (this$thawedEmbryos.equals(other$thawedEmbryos)) {
                        break thawedEmbryosEqual;
                    }

                    return false;
                }

                // A thawing date set to empty text does not match a null one: "" is a non-null
                // String whose equals(null) is false.
                Object this$embryoThawingDate = this.getEmbryoThawingDate();
                Object other$embryoThawingDate = other.getEmbryoThawingDate();
                if (this$embryoThawingDate == null) {
                    if (other$embryoThawingDate != null) {
                        return false;
                    }
                } else if (!this$embryoThawingDate.equals(other$embryoThawingDate)) {
                    return false;
                }

                blastocystThawingDateEqual: {
                    Object this$blastocystThawingDate = this.getBlastocystThawingDate();
                    Object other$blastocystThawingDate = other.getBlastocystThawingDate();
                    if (this$blastocystThawingDate == null) {
                        if (other$blastocystThawingDate == null) {
                            break blastocystThawingDateEqual;
                        }
                    } else if (this$blastocystThawingDate.equals(other$blastocystThawingDate)) {
                        break blastocystThawingDateEqual;
                    }

                    return false;
                }

                transferredEmbryosEqual: {
                    Object this$transferredEmbryos = this.getTransferredEmbryos();
                    Object other$transferredEmbryos = other.getTransferredEmbryos();
                    if (this$transferredEmbryos == null) {
                        if (other$transferredEmbryos == null) {
                            break transferredEmbryosEqual;
                        }
                    } else if (this$transferredEmbryos.equals(other$transferredEmbryos)) {
                        break transferredEmbryosEqual;
                    }

                    return false;
                }

                Object this$transferredBlastocysts = this.getTransferredBlastocysts();
                Object other$transferredBlastocysts = other.getTransferredBlastocysts();
                if (this$transferredBlastocysts == null) {
                    if (other$transferredBlastocysts != null) {
                        return false;
                    }
                } else if (!this$transferredBlastocysts.equals(other$transferredBlastocysts)) {
                    return false;
                }

                embryosDateEqual: {
                    Object this$embryosDate = this.getEmbryosDate();
                    Object other$embryosDate = other.getEmbryosDate();
                    if (this$embryosDate == null) {
                        if (other$embryosDate == null) {
                            break embryosDateEqual;
                        }
                    } else if (this$embryosDate.equals(other$embryosDate)) {
                        break embryosDateEqual;
                    }

                    return false;
                }

                Object this$blastocystsDate = this.getBlastocystsDate();
                Object other$blastocystsDate = other.getBlastocystsDate();
                if (this$blastocystsDate == null) {
                    if (other$blastocystsDate != null) {
                        return false;
                    }
                } else if (!this$blastocystsDate.equals(other$blastocystsDate)) {
                    return false;
                }

                // patientId is checked like every other field. The result would be the same if
                // this check were moved, only slower or faster to reach a mismatch.
                patientIdEqual: {
                    Object this$patientId = this.getPatientId();
                    Object other$patientId = other.getPatientId();
                    if (this$patientId == null) {
                        if (other$patientId == null) {
                            break patientIdEqual;
                        }
                    } else if (this$patientId.equals(other$patientId)) {
                        break patientIdEqual;
                    }

                    return false;
                }

                spouseIdEqual: {
                    Object this$spouseId = this.getSpouseId();
                    Object other$spouseId = other.getSpouseId();
                    if (this$spouseId == null) {
                        if (other$spouseId == null) {
                            break spouseIdEqual;
                        }
                    } else if (this$spouseId.equals(other$spouseId)) {
                        break spouseIdEqual;
                    }

                    return false;
                }

                // cycleNo is the String twin of cycleOrder compared above. Each is tested on its
                // own terms.
                Object this$cycleNo = this.getCycleNo();
                Object other$cycleNo = other.getCycleNo();
                if (this$cycleNo == null) {
                    if (other$cycleNo != null) {
                        return false;
                    }
                } else if (!this$cycleNo.equals(other$cycleNo)) {
                    return false;
                }

                femaleDocumentTypeEqual: {
                    Object this$femaleDocumentType = this.getFemaleDocumentType();
                    Object other$femaleDocumentType = other.getFemaleDocumentType();
                    if (this$femaleDocumentType == null) {
                        if (other$femaleDocumentType == null) {
                            break femaleDocumentTypeEqual;
                        }
                    } else if (this$femaleDocumentType.equals(other$femaleDocumentType)) {
                        break femaleDocumentTypeEqual;
                    }

                    return false;
                }

                // Document numbers compare exactly, so a number with a trailing space differs from
                // one without.
                femaleDocumentNumberEqual: {
                    Object this$femaleDocumentNumber = this.getFemaleDocumentNumber();
                    Object other$femaleDocumentNumber = other.getFemaleDocumentNumber();
                    if (this$femaleDocumentNumber == null) {
                        if (other$femaleDocumentNumber == null) {
                            break femaleDocumentNumberEqual;
                        }
                    } else if (this$femaleDocumentNumber.equals(other$femaleDocumentNumber)) {
                        break femaleDocumentNumberEqual;
                    }

                    return false;
                }

                Object this$femaleAddress = this.getFemaleAddress();
                Object other$femaleAddress = other.getFemaleAddress();
                if (this$femaleAddress == null) {
                    if (other$femaleAddress != null) {
                        return false;
                    }
                } else if (!this$femaleAddress.equals(other$femaleAddress)) {
                    return false;
                }

                maleDocumentTypeEqual: {
                    Object this$maleDocumentType = this.getMaleDocumentType();
                    Object other$maleDocumentType = other.getMaleDocumentType();
                    if (this$maleDocumentType == null) {
                        if (other$maleDocumentType == null) {
                            break maleDocumentTypeEqual;
                        }
                    } else if (this$maleDocumentType.equals(other$maleDocumentType)) {
                        break maleDocumentTypeEqual;
                    }

                    return false;
                }

                maleDocumentNumberEqual: {
                    Object this$maleDocumentNumber = this.getMaleDocumentNumber();
                    Object other$maleDocumentNumber = other.getMaleDocumentNumber();
                    if (this$maleDocumentNumber == null) {
                        if (other$maleDocumentNumber == null) {
                            break maleDocumentNumberEqual;
                        }
                    } else if (this$maleDocumentNumber.equals(other$maleDocumentNumber)) {
                        break maleDocumentNumberEqual;
                    }

                    return false;
                }

                Object this$maleAddress = this.getMaleAddress();
                Object other$maleAddress = other.getMaleAddress();
                if (this$maleAddress == null) {
                    if (other$maleAddress != null) {
                        return false;
                    }
                } else if (!this$maleAddress.equals(other$maleAddress)) {
                    return false;
                }

                // Height as "160" and as "160.0" are unequal because the comparison is on text,
                // not on the numeric value.
                femaleHeightEqual: {
                    Object this$femaleHeight = this.getFemaleHeight();
                    Object other$femaleHeight = other.getFemaleHeight();
                    if (this$femaleHeight == null) {
                        if (other$femaleHeight == null) {
                            break femaleHeightEqual;
                        }
                    } else if (this$femaleHeight.equals(other$femaleHeight)) {
                        break femaleHeightEqual;
                    }

                    return false;
                }

                Object this$femaleWeight = this.getFemaleWeight();
                Object other$femaleWeight = other.getFemaleWeight();
                if (this$femaleWeight == null) {
                    if (other$femaleWeight != null) {
                        return false;
                    }
                } else if (!this$femaleWeight.equals(other$femaleWeight)) {
                    return false;
                }

                // BMI is compared as stored text, whether or not it agrees with height and weight.
                femaleBmiEqual: {
                    Object this$femaleBmi = this.getFemaleBmi();
                    Object other$femaleBmi = other.getFemaleBmi();
                    if (this$femaleBmi == null) {
                        if (other$femaleBmi == null) {
                            break femaleBmiEqual;
                        }
                    } else if (this$femaleBmi.equals(other$femaleBmi)) {
                        break femaleBmiEqual;
                    }

                    return false;
                }

                Object this$femaleAmh = this.getFemaleAmh();
                Object other$femaleAmh = other.getFemaleAmh();
                if (this$femaleAmh == null) {
                    if (other$femaleAmh != null) {
                        return false;
                    }
                } else if (!this$femaleAmh.equals(other$femaleAmh)) {
                    return false;
                }

                medicalRecordEqual: {
                    Object this$medicalRecord = this.getMedicalRecord();
                    Object other$medicalRecord = other.getMedicalRecord();
                    if (this$medicalRecord == null) {
                        if (other$medicalRecord == null) {
                            break medicalRecordEqual;
                        }
                    } else if (this$medicalRecord.equals(other$medicalRecord)) {
                        break medicalRecordEqual;
                    }

                    return false;
                }

                Object this$infertilityYear = this.getInfertilityYear();
                Object other$infertilityYear = other.getInfertilityYear();
                if (this$infertilityYear == null) {
                    if (other$infertilityYear != null) {
                        return false;
                    }
                } else if (!this$infertilityYear.equals(other$infertilityYear)) {
                    return false;
                }

                infertilityMonthEqual: {
                    Object this$infertilityMonth = this.getInfertilityMonth();
                    Object other$infertilityMonth = other.getInfertilityMonth();
                    if (this$infertilityMonth == null) {
                        if (other$infertilityMonth == null) {
                            break infertilityMonthEqual;
                        }
                    } else if (this$infertilityMonth.equals(other$infertilityMonth)) {
                        break infertilityMonthEqual;
                    }

                    return false;
                }

                historyOfPresentIllnessEqual: {
                    Object this$historyOfPresentIllness = this.getHistoryOfPresentIllness();
                    Object other$historyOfPresentIllness = other.getHistoryOfPresentIllness();
                    if (this$historyOfPresentIllness == null) {
                        if (other$historyOfPresentIllness == null) {
                            break historyOfPresentIllnessEqual;
                        }
                    } else if (this$historyOfPresentIllness.equals(other$historyOfPresentIllness)) {
                        break historyOfPresentIllnessEqual;
                    }

                    return false;
                }

                Object this$artMethod = this.getArtMethod();
                Object other$artMethod = other.getArtMethod();
                if (this$artMethod == null) {
                    if (other$artMethod != null) {
                        return false;
                    }
                } else if (!this$artMethod.equals(other$artMethod)) {
                    return false;
                }

                treatmentMethodEqual: {
                    Object this$treatmentMethod = this.getTreatmentMethod();
                    Object other$treatmentMethod = other.getTreatmentMethod();
                    if (this$treatmentMethod == null) {
                        if (other$treatmentMethod == null) {
                            break treatmentMethodEqual;
                        }
                    } else if (this$treatmentMethod.equals(other$treatmentMethod)) {
                        break treatmentMethodEqual;
                    }

                    return false;
                }

                treatmentPlanEqual: {
                    Object this$treatmentPlan = this.getTreatmentPlan();
                    Object other$treatmentPlan = other.getTreatmentPlan();
                    if (this$treatmentPlan == null) {
                        if (other$treatmentPlan == null) {
                            break treatmentPlanEqual;
                        }
                    } else if (this$treatmentPlan.equals(other$treatmentPlan)) {
                        break treatmentPlanEqual;
                    }

                    return false;
                }

                Object this$medicationPlan = this.getMedicationPlan();
                Object other$medicationPlan = other.getMedicationPlan();
                if (this$medicationPlan == null) {
                    if (other$medicationPlan != null) {
                        return false;
                    }
                } else if (!this$medicationPlan.equals(other$medicationPlan)) {
                    return false;
                }

                spermFreshEqual: {
                    Object this$spermFresh = this.getSpermFresh();
                    Object other$spermFresh = other.getSpermFresh();
                    if (this$spermFresh == null) {
                        if (other$spermFresh == null) {
                            break spermFreshEqual;
                        }
                    } else if (this$spermFresh.equals(other$spermFresh)) {
                        break spermFreshEqual;
                    }

                    return false;
                }

                Object this$spermMethod = this.getSpermMethod();
                Object other$spermMethod = other.getSpermMethod();
                if (this$spermMethod == null) {
                    if (other$spermMethod != null) {
                        return false;
                    }
                } else if (!this$spermMethod.equals(other$spermMethod)) {
                    return false;
                }

                // The GN fields are compared one by one in declaration order. A difference in any
                // one of the five ends the walk.
                gnDateEqual: {
                    Object this$gnDate = this.getGnDate();
                    Object other$gnDate = other.getGnDate();
                    if (this$gnDate == null) {
                        if (other$gnDate == null) {
                            break gnDateEqual;
                        }
                    } else if (this$gnDate.equals(other$gnDate)) {
                        break gnDateEqual;
                    }

                    return false;
                }

                gnMedicineEqual: {
                    Object this$gnMedicine = this.getGnMedicine();
                    Object other$gnMedicine = other.getGnMedicine();
                    if (this$gnMedicine == null) {
                        if (other$gnMedicine == null) {
                            break gnMedicineEqual;
                        }
                    } else if (this$gnMedicine.equals(other$gnMedicine)) {
                        break gnMedicineEqual;
                    }

                    return false;
                }

                Object this$gnDose = this.getGnDose();
                Object other$gnDose = other.getGnDose();
                if (this$gnDose == null) {
                    if (other$gnDose != null) {
                        return false;
                    }
                } else if (!this$gnDose.equals(other$gnDose)) {
                    return false;
                }

                gnDayEqual: {
                    Object this$gnDay = this.getGnDay();
                    Object other$gnDay = other.getGnDay();
                    if (this$gnDay == null) {
                        if (other$gnDay == null) {
                            break gnDayEqual;
                        }
                    } else if (this$gnDay.equals(other$gnDay)) {
                        break gnDayEqual;
                    }

                    return false;
                }

                gnTotalEqual: {
                    Object this$gnTotal = this.getGnTotal();
                    Object other$gnTotal = other.getGnTotal();
                    if (this$gnTotal == null) {
                        if (other$gnTotal == null) {
                            break gnTotalEqual;
                        }
                    } else if (this$gnTotal.equals(other$gnTotal)) {
                        break gnTotalEqual;
                    }

                    return false;
                }

                Object this$deregulationDate = this.getDeregulationDate();
                Object other$deregulationDate = other.getDeregulationDate();
                if (this$deregulationDate == null) {
                    if (other$deregulationDate != null) {
                        return false;
                    }
                } else if (!this$deregulationDate.equals(other$deregulationDate)) {
                    return false;
                }

                deregulationMedicineEqual: {
                    Object this$deregulationMedicine = this.getDeregulationMedicine();
                    Object other$deregulationMedicine = other.getDeregulationMedicine();
                    if (this$deregulationMedicine == null) {
                        if (other$deregulationMedicine == null) {
                            break deregulationMedicineEqual;
                        }
                    } else if (this$deregulationMedicine.equals(other$deregulationMedicine)) {
                        break deregulationMedicineEqual;
                    }

                    return false;
                }

                Object this$deregulationDose = this.getDeregulationDose();
                Object other$deregulationDose = other.getDeregulationDose();
                if (this$deregulationDose == null) {
                    if (other$deregulationDose != null) {
                        return false;
                    }
                } else if (!this$deregulationDose.equals(other$deregulationDose)) {
                    return false;
                }

                deregulationDayEqual: {
                    Object this$deregulationDay = this.getDeregulationDay();
                    Object other$deregulationDay = other.getDeregulationDay();
                    if (this$deregulationDay == null) {
                        if (other$deregulationDay == null) {
                            break deregulationDayEqual;
                        }
                    } else if (this$deregulationDay.equals(other$deregulationDay)) {
                        break deregulationDayEqual;
                    }

                    return false;
                }

                Object this$deregulationTotal = this.getDeregulationTotal();
                Object other$deregulationTotal = other.getDeregulationTotal();
                if (this$deregulationTotal == null) {
                    if (other$deregulationTotal != null) {
                        return false;
                    }
                } else if (!this$deregulationTotal.equals(other$deregulationTotal)) {
                    return false;
                }

                // The three trigger timing strings are compared separately. Records matching on
                // date but differing in time point are unequal.
                triggerDateEqual: {
                    Object this$triggerDate = this.getTriggerDate();
                    Object other$triggerDate = other.getTriggerDate();
                    if (this$triggerDate == null) {
                        if (other$triggerDate == null) {
                            break triggerDateEqual;
                        }
                    } else if (this$triggerDate.equals(other$triggerDate)) {
                        break triggerDateEqual;
                    }

                    return false;
                }

                triggerTimeEqual: {
                    Object this$triggerTime = this.getTriggerTime();
                    Object other$triggerTime = other.getTriggerTime();
                    if (this$triggerTime == null) {
                        if (other$triggerTime == null) {
                            break triggerTimeEqual;
                        }
                    } else if (this$triggerTime.equals(other$triggerTime)) {
                        break triggerTimeEqual;
                    }

                    return false;
                }

                Object this$triggerHours = this.getTriggerHours();
                Object other$triggerHours = other.getTriggerHours();
                if (this$triggerHours == null) {
                    if (other$triggerHours != null) {
                        return false;
                    }
                } else if (!this$triggerHours.equals(other$triggerHours)) {
                    return false;
                }

                triggerMedicineEqual: {
                    Object this$triggerMedicine = this.getTriggerMedicine();
                    Object other$triggerMedicine = other.getTriggerMedicine();
                    if (this$triggerMedicine == null) {
                        if (other$triggerMedicine == null) {
                            break triggerMedicineEqual;
                        }
                    } else if (this$triggerMedicine.equals(other$triggerMedicine)) {
                        break triggerMedicineEqual;
                    }

                    return false;
                }

                Object this$triggerDose = this.getTriggerDose();
                Object other$triggerDose = other.getTriggerDose();
                if (this$triggerDose == null) {
                    if (other$triggerDose != null) {
                        return false;
                    }
                } else if (!this$triggerDose.equals(other$triggerDose)) {
                    return false;
                }

                // Lab values compare as text, so a change in decimal places alone makes records
                // unequal.
                gnFshEqual: {
                    Object this$gnFsh = this.getGnFsh();
                    Object other$gnFsh = other.getGnFsh();
                    if (this$gnFsh == null) {
                        if (other$gnFsh == null) {
                            break gnFshEqual;
                        }
                    } else if (this$gnFsh.equals(other$gnFsh)) {
                        break gnFshEqual;
                    }

                    return false;
                }

                gnE2Equal: {
                    Object this$gnE2 = this.getGnE2();
                    Object other$gnE2 = other.getGnE2();
                    if (this$gnE2 == null) {
                        if (other$gnE2 == null) {
                            break gnE2Equal;
                        }
                    } else if (this$gnE2.equals(other$gnE2)) {
                        break gnE2Equal;
                    }

                    return false;
                }

                Object this$gnPrl = this.getGnPrl();
                Object other$gnPrl = other.getGnPrl();
                if (this$gnPrl == null) {
                    if (other$gnPrl != null) {
                        return false;
                    }
                } else if (!this$gnPrl.equals(other$gnPrl)) {
                    return false;
                }

                gnPEqual: {
                    Object this$gnP = this.getGnP();
                    Object other$gnP = other.getGnP();
                    if (this$gnP == null) {
                        if (other$gnP == null) {
                            break gnPEqual;
                        }
                    } else if (this$gnP.equals(other$gnP)) {
                        break gnPEqual;
                    }

                    return false;
                }

                Object this$triggerFsh = this.getTriggerFsh();
                Object other$triggerFsh = other.getTriggerFsh();
                if (this$triggerFsh == null) {
                    if (other$triggerFsh != null) {
                        return false;
                    }
                } else if (!this$triggerFsh.equals(other$triggerFsh)) {
                    return false;
                }

                triggerE2Equal: {
                    Object this$triggerE2 = this.getTriggerE2();
                    Object other$triggerE2 = other.getTriggerE2();
                    if (this$triggerE2 == null) {
                        if (other$triggerE2 == null) {
                            break triggerE2Equal;
                        }
                    } else if (this$triggerE2.equals(other$triggerE2)) {
                        break triggerE2Equal;
                    }

                    return false;
                }

                triggerPEqual: {
                    Object this$triggerP = this.getTriggerP();
                    Object other$triggerP = other.getTriggerP();
                    if (this$triggerP == null) {
                        if (other$triggerP == null) {
                            break triggerPEqual;
                        }
                    } else if (this$triggerP.equals(other$triggerP)) {
                        break triggerPEqual;
                    }

                    return false;
                }

                Object this$triggerLh = this.getTriggerLh();
                Object other$triggerLh = other.getTriggerLh();
                if (this$triggerLh == null) {
                    if (other$triggerLh != null) {
                        return false;
                    }
                } else if (!this$triggerLh.equals(other$triggerLh)) {
                    return false;
                }

                // Cycle dates are compared textually, the same way as the other date strings.
                cycleStartDateEqual: {
                    Object this$cycleStartDate = this.getCycleStartDate();
                    Object other$cycleStartDate = other.getCycleStartDate();
                    if (this$cycleStartDate == null) {
                        if (other$cycleStartDate == null) {
                            break cycleStartDateEqual;
                        }
                    } else if (this$cycleStartDate.equals(other$cycleStartDate)) {
                        break cycleStartDateEqual;
                    }

                    return false;
                }

                Object this$iuiDate = this.getIuiDate();
                Object other$iuiDate = other.getIuiDate();
                if (this$iuiDate == null) {
                    if (other$iuiDate != null) {
                        return false;
                    }
                } else if (!this$iuiDate.equals(other$iuiDate)) {
                    return false;
                }

                againIuiDateEqual: {
                    Object this$againIuiDate = this.getAgainIuiDate();
                    Object other$againIuiDate = other.getAgainIuiDate();
                    if (this$againIuiDate == null) {
                        if (other$againIuiDate == null) {
                            break againIuiDateEqual;
                        }
                    } else if (this$againIuiDate.equals(other$againIuiDate)) {
                        break againIuiDateEqual;
                    }

                    return false;
                }

                Object this$cycleEndDate = this.getCycleEndDate();
                Object other$cycleEndDate = other.getCycleEndDate();
                if (this$cycleEndDate == null) {
                    if (other$cycleEndDate != null) {
                        return false;
                    }
                } else if (!this$cycleEndDate.equals(other$cycleEndDate)) {
                    return false;
                }

                cycleResultEqual: {
                    Object this$cycleResult = this.getCycleResult();
                    Object other$cycleResult = other.getCycleResult();
                    if (this$cycleResult == null) {
                        if (other$cycleResult == null) {
                            break cycleResultEqual;
                        }
                    } else if (this$cycleResult.equals(other$cycleResult)) {
                        break cycleResultEqual;
                    }

                    return false;
                }

                Object this$cancelDate = this.getCancelDate();
                Object other$cancelDate = other.getCancelDate();
                if (this$cancelDate == null) {
                    if (other$cancelDate != null) {
                        return false;
                    }
                } else if (!this$cancelDate.equals(other$cancelDate)) {
                    return false;
                }

                // cancelReason may be null while cancelDate is set. Each side is matched
                // independently under the null rule.
                cancelReasonEqual: {
                    Object this$cancelReason = this.getCancelReason();
                    Object other$cancelReason = other.getCancelReason();
                    if (this$cancelReason == null) {
                        if (other$cancelReason == null) {
                            break cancelReasonEqual;
                        }
                    } else if (this$cancelReason.equals(other$cancelReason)) {
                        break cancelReasonEqual;
                    }

                    return false;
                }

                adviceEqual: {
                    Object this$advice = this.getAdvice();
                    Object other$advice = other.getAdvice();
                    if (this$advice == null) {
                        if (other$advice == null) {
                            break adviceEqual;
                        }
                    } else if (this$advice.equals(other$advice)) {
                        break adviceEqual;
                    }

                    return false;
                }

                Object this$doctor = this.getDoctor();
                Object other$doctor = other.getDoctor();
                if (this$doctor == null) {
                    if (other$doctor != null) {
                        return false;
                    }
                } else if (!this$doctor.equals(other$doctor)) {
                    return false;
                }

                followUpEndingEqual: {
                    Object this$followUpEnding = this.getFollowUpEnding();
                    Object other$followUpEnding = other.getFollowUpEnding();
                    if (this$followUpEnding == null) {
                        if (other$followUpEnding == null) {
                            break followUpEndingEqual;
                        }
                    } else if (this$followUpEnding.equals(other$followUpEnding)) {
                        break followUpEndingEqual;
                    }

                    return false;
                }

                Object this$medicalSummary = this.getMedicalSummary();
                Object other$medicalSummary = other.getMedicalSummary();
                if (this$medicalSummary == null) {
                    if (other$medicalSummary != null) {
                        return false;
                    }
                } else if (!this$medicalSummary.equals(other$medicalSummary)) {
                    return false;
                }

                noteEqual: {
                    Object this$note = this.getNote();
                    Object other$note = other.getNote();
                    if (this$note == null) {
                        if (other$note == null) {
                            break noteEqual;
                        }
                    } else if (this$note.equals(other$note)) {
                        break noteEqual;
                    }

                    return false;
                }

                // Names compare exactly, including case and spacing.
                femaleNameEqual: {
                    Object this$femaleName = this.getFemaleName();
                    Object other$femaleName = other.getFemaleName();
                    if (this$femaleName == null) {
                        if (other$femaleName == null) {
                            break femaleNameEqual;
                        }
                    } else if (this$femaleName.equals(other$femaleName)) {
                        break femaleNameEqual;
                    }

                    return false;
                }

                Object this$femaleBirthday = this.getFemaleBirthday();
                Object other$femaleBirthday = other.getFemaleBirthday();
                if (this$femaleBirthday == null) {
                    if (other$femaleBirthday != null) {
                        return false;
                    }
                } else if (!this$femaleBirthday.equals(other$femaleBirthday)) {
                    return false;
                }

                // femaleNation and the other demographic strings are free text with no
                // normalisation before comparison.
                femaleNationEqual: {
                    Object this$femaleNation = this.getFemaleNation();
                    Object other$femaleNation = other.getFemaleNation();
                    if (this$femaleNation == null) {
                        if (other$femaleNation == null) {
                            break femaleNationEqual;
                        }
                    } else if (this$femaleNation.equals(other$femaleNation)) {
                        break femaleNationEqual;
                    }

                    return false;
                }

                femalePhoneEqual: {
                    Object this$femalePhone = this.getFemalePhone();
                    Object other$femalePhone = other.getFemalePhone();
                    if (this$femalePhone == null) {
                        if (other$femalePhone == null) {
                            break femalePhoneEqual;
                        }
                    } else if (this$femalePhone.equals(other$femalePhone)) {
                        break femalePhoneEqual;
                    }

                    return false;
                }

                Object this$maleName = this.getMaleName();
                Object other$maleName = other.getMaleName();
                if (this$maleName == null) {
                    if (other$maleName != null) {
                        return false;
                    }
                } else if (!this$maleName.equals(other$maleName)) {
                    return false;
                }

                maleBirthdayEqual: {
                    Object this$maleBirthday = this.getMaleBirthday();
                    Object other$maleBirthday = other.getMaleBirthday();
                    if (this$maleBirthday == null) {
                        if (other$maleBirthday == null) {
                            break maleBirthdayEqual;
                        }
                    } else if (this$maleBirthday.equals(other$maleBirthday)) {
                        break maleBirthdayEqual;
                    }

                    return false;
                }

                Object this$maleNation = this.getMaleNation();
                Object other$maleNation = other.getMaleNation();
                if (this$maleNation == null) {
                    if (other$maleNation != null) {
                        return false;
                    }
                } else if (!this$maleNation.equals(other$maleNation)) {
                    return false;
                }

                malePhoneEqual: {
                    Object this$malePhone = this.getMalePhone();
                    Object other$malePhone = other.getMalePhone();
                    if (this$malePhone == null) {
                        if (other$malePhone == null) {
                            break malePhoneEqual;
                        }
                    } else if (this$malePhone.equals(other$malePhone)) {
                        break malePhoneEqual;
                    }

                    return false;
                }

                Object this$homePhone = this.getHomePhone();
                Object other$homePhone = other.getHomePhone();
                if (this$homePhone == null) {
                    if (other$homePhone != null) {
                        return false;
                    }
                } else if (!this$homePhone.equals(other$homePhone)) {
                    return false;
                }

                // The infertility type and factor fields are long free-text values compared in
                // full, character by character.
                infertilityTypeEqual: {
                    Object this$infertilityType = this.getInfertilityType();
                    Object other$infertilityType = other.getInfertilityType();
                    if (this$infertilityType == null) {
                        if (other$infertilityType == null) {
                            break infertilityTypeEqual;
                        }
                    } else if (this$infertilityType.equals(other$infertilityType)) {
                        break infertilityTypeEqual;
                    }

                    return false;
                }

                femaleFactorsEqual: {
                    Object this$femaleFactors = this.getFemaleFactors();
                    Object other$femaleFactors = other.getFemaleFactors();
                    if (this$femaleFactors == null) {
                        if (other$femaleFactors == null) {
                            break femaleFactorsEqual;
                        }
                    } else if (this$femaleFactors.equals(other$femaleFactors)) {
                        break femaleFactorsEqual;
                    }

                    return false;
                }

                Object this$maleFactors = this.getMaleFactors();
                Object other$maleFactors = other.getMaleFactors();
                if (this$maleFactors == null) {
                    if (other$maleFactors != null) {
                        return false;
                    }
                } else if (!this$maleFactors.equals(other$maleFactors)) {
                    return false;
                }

                femalePositiveSignEqual: {
                    Object this$femalePositiveSign = this.getFemalePositiveSign();
                    Object other$femalePositiveSign = other.getFemalePositiveSign();
                    if (this$femalePositiveSign == null) {
                        if (other$femalePositiveSign == null) {
                            break femalePositiveSignEqual;
                        }
                    } else if (this$femalePositiveSign.equals(other$femalePositiveSign)) {
                        break femalePositiveSignEqual;
                    }

                    return false;
                }

                Object this$malePositiveSign = this.getMalePositiveSign();
                Object other$malePositiveSign = other.getMalePositiveSign();
                if (this$malePositiveSign == null) {
                    if (other$malePositiveSign != null) {
                        return false;
                    }
                } else if (!this$malePositiveSign.equals(other$malePositiveSign)) {
                    return false;
                }

                categoryEqual: {
                    Object this$category = this.getCategory();
                    Object other$category = other.getCategory();
                    if (this$category == null) {
                        if (other$category == null) {
                            break categoryEqual;
                        }
                    } else if (this$category.equals(other$category)) {
                        break categoryEqual;
                    }

                    return false;
                }

                Object this$place = this.getPlace();
                Object other$place = other.getPlace();
                if (this$place == null) {
                    if (other$place != null) {
                        return false;
                    }
                } else if (!this$place.equals(other$place)) {
                    return false;
                }

                spermSourceEqual: {
                    Object this$spermSource = this.getSpermSource();
                    Object other$spermSource = other.getSpermSource();
                    if (this$spermSource == null) {
                        if (other$spermSource == null) {
                            break spermSourceEqual;
                        }
                    } else if (this$spermSource.equals(other$spermSource)) {
                        break spermSourceEqual;
                    }

                    return false;
                }

                lmpEqual: {
                    Object this$lmp = this.getLmp();
                    Object other$lmp = other.getLmp();
                    if (this$lmp == null) {
                        if (other$lmp == null) {
                            break lmpEqual;
                        }
                    } else if (this$lmp.equals(other$lmp)) {
                        break lmpEqual;
                    }

                    return false;
                }

                // LocalDateTime.equals compares the full date and time down to nanoseconds. Two
                // loads of the same row saved at different moments therefore differ here.
                Object this$updateTime = this.getUpdateTime();
                Object other$updateTime = other.getUpdateTime();
                if (this$updateTime == null) {
                    if (other$updateTime != null) {
                        return false;
                    }
                } else if (!this$updateTime.equals(other$updateTime)) {
                    return false;
                }

                // createTime follows the same exact comparison as updateTime.
                createTimeEqual: {
                    Object this$createTime = this.getCreateTime();
                    Object other$createTime = other.getCreateTime();
                    if (this$createTime == null) {
                        if (other$createTime == null) {
                            break createTimeEqual;
                        }
                    } else if (this$createTime.equals(other$createTime)) {
                        break createTimeEqual;
                    }

                    return false;
                }

                // tag is compared as one whole string, not as a set of labels, so the same labels
                // in a different order are unequal.
                tagEqual: {
                    Object this$tag = this.getTag();
                    Object other$tag = other.getTag();
                    if (this$tag == null) {
                        if (other$tag == null) {
                            break tagEqual;
                        }
                    } else if (this$tag.equals(other$tag)) {
                        break tagEqual;
                    }

                    return false;
                }

                Object this$ivfMedicalRecord = this.getIvfMedicalRecord();
                Object other$ivfMedicalRecord = other.getIvfMedicalRecord();
                if (this$ivfMedicalRecord == null) {
                    if (other$ivfMedicalRecord != null) {
                        return false;
                    }
                } else if (!this$ivfMedicalRecord.equals(other$ivfMedicalRecord)) {
                    return false;
                }

                // groupOrder is the last field checked. Reaching the final return means no earlier
                // field differed.
                Object this$groupOrder = this.getGroupOrder();
                Object other$groupOrder = other.getGroupOrder();
                if (this$groupOrder == null) {
                    if (other$groupOrder != null) {
                        return false;
                    }
                } else if (!this$groupOrder.equals(other$groupOrder)) {
                    return false;
                }

                // Every field, including both timestamps and all free-text fields, matched under
                // the null-safe rule.
                return true;
            }
        }
    }

    /**
     * Lets a subclass narrow equality to its own type. Because equals asks the other object's
     * canEqual, a subclass returning false for the base type makes comparisons unequal in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        // Any FreshCycleDto or subclass instance is accepted by default, matching the instanceof
        // test in equals.
        return other instanceof FreshCycleDto;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal records always hash
     * alike. Each step multiplies the running value by 59 and adds the field's hash, or 43 when
     * the field is null. Because every field is included, any setter call changes the result.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting from 1 rather than 0 means a leading null still moves the value. For example,
        // with femaleAge null the first step gives 1 * 59 + 43 = 102.
        int result = 1;
        Object $femaleAge = this.getFemaleAge();
        // Worked example: with femaleAge 30, this step gives 1 * 59 + 30 = 89, since
        // Integer.hashCode is the int value itself.
        result = result * 59 + ($femaleAge == null ? 43 : $femaleAge.hashCode());
        Object $maleAge = this.getMaleAge();
        // Continuing the example with maleAge null gives 89 * 59 + 43 = 5294.
        result = result * 59 + ($maleAge == null ? 43 : $maleAge.hashCode());
        Object $cycleOrder = this.getCycleOrder();
        // With cycleOrder 2, the value becomes 5294 * 59 + 2 = 312348.
        result = result * 59 + ($cycleOrder == null ? 43 : $cycleOrder.hashCode());
        Object $id = this.getId();
        // With id "A", whose String hash is 65, the value becomes 312348 * 59 + 65 = 18428597.
        // Further steps soon exceed the int range and wrap around silently under Java int
        // arithmetic, which is expected and still deterministic.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $uid = this.getUid();
        result = result * 59 + ($uid == null ? 43 : $uid.hashCode());
        Object $eggFresh = this.getEggFresh();
        result = result * 59 + ($eggFresh == null ? 43 : $eggFresh.hashCode());
        Object $eggSource = this.getEggSource();
        result = result * 59 + ($eggSource == null ? 43 : $eggSource.hashCode());
        Object $inseminationMethod = this.getInseminationMethod();
        result = result * 59 + ($inseminationMethod == null ? 43 : $inseminationMethod.hashCode());
        Object $ivm = this.getIvm();
        result = result * 59 + ($ivm == null ? 43 : $ivm.hashCode());
        Object $pgtSr = this.getPgtSr();
        result = result * 59 + ($pgtSr == null ? 43 : $pgtSr.hashCode());
        Object $pgtM = this.getPgtM();
        result = result * 59 + ($pgtM == null ? 43 : $pgtM.hashCode());
        Object $pgtA = this.getPgtA();
        result = result * 59 + ($pgtA == null ? 43 : $pgtA.hashCode());
        Object $eggDate = this.getEggDate();
        result = result * 59 + ($eggDate == null ? 43 : $eggDate.hashCode());
        Object $lutealEggDate = this.getLutealEggDate();
        result = result * 59 + ($lutealEggDate == null ? 43 : $lutealEggDate.hashCode());
        Object $largeThanTwelve = this.getLargeThanTwelve();
        result = result * 59 + ($largeThanTwelve == null ? 43 : $largeThanTwelve.hashCode());
        Object $largeThanFourteen = this.getLargeThanFourteen();
        result = result * 59 + ($largeThanFourteen == null ? 43 : $largeThanFourteen.hashCode());
        Object $largeThanSixteen = this.getLargeThanSixteen();
        result = result * 59 + ($largeThanSixteen == null ? 43 : $largeThanSixteen.hashCode());
        Object $thawedEmbryos = this.getThawedEmbryos();
        result = result * 59 + ($thawedEmbryos == null ? 43 : $thawedEmbryos.hashCode());
        Object $embryoThawingDate = this.getEmbryoThawingDate();
        result = result * 59 + ($embryoThawingDate == null ? 43 : $embryoThawingDate.hashCode());
        Object $blastocystThawingDate = this.getBlastocystThawingDate();
        result = result * 59 + ($blastocystThawingDate == null ? 43 : $blastocystThawingDate.hashCode());
        Object $transferredEmbryos = this.getTransferredEmbryos();
        result = result * 59 + ($transferredEmbryos == null ? 43 : $transferredEmbryos.hashCode());
        Object $transferredBlastocysts = this.getTransferredBlastocysts();
        result = result * 59 + ($transferredBlastocysts == null ? 43 : $transferredBlastocysts.hashCode());
        Object $embryosDate = this.getEmbryosDate();
        result = result * 59 + ($embryosDate == null ? 43 : $embryosDate.hashCode());
        Object $blastocystsDate = this.getBlastocystsDate();
        result = result * 59 + ($blastocystsDate == null ? 43 : $blastocystsDate.hashCode());
        Object $patientId = this.getPatientId();
        result = result * 59 + ($patientId == null ? 43 : $patientId.hashCode());
        Object $spouseId = this.getSpouseId();
        result = result * 59 + ($spouseId == null ? 43 : $spouseId.hashCode());
        Object $cycleNo = this.getCycleNo();
        // cycleNo contributes separately from cycleOrder, so the hash changes if either one
        // changes.
        result = result * 59 + ($cycleNo == null ? 43 : $cycleNo.hashCode());
        Object $femaleDocumentType = this.getFemaleDocumentType();
        result = result * 59 + ($femaleDocumentType == null ? 43 : $femaleDocumentType.hashCode());
        Object $femaleDocumentNumber = this.getFemaleDocumentNumber();
        result = result * 59 + ($femaleDocumentNumber == null ? 43 : $femaleDocumentNumber.hashCode());
        Object $femaleAddress = this.getFemaleAddress();
        result = result * 59 + ($femaleAddress == null ? 43 : $femaleAddress.hashCode());
        Object $maleDocumentType = this.getMaleDocumentType();
        result = result * 59 + ($maleDocumentType == null ? 43 : $maleDocumentType.hashCode());
        Object $maleDocumentNumber = this.getMaleDocumentNumber();
        result = result * 59 + ($maleDocumentNumber == null ? 43 : $maleDocumentNumber.hashCode());
        Object $maleAddress = this.getMaleAddress();
        result = result * 59 + ($maleAddress == null ? 43 : $maleAddress.hashCode());
        Object $femaleHeight = this.getFemaleHeight();
        result = result * 59 + ($femaleHeight == null ? 43 : $femaleHeight.hashCode());
        Object $femaleWeight = this.getFemaleWeight();
        result = result * 59 + ($femaleWeight == null ? 43 : $femaleWeight.hashCode());
        Object $femaleBmi = this.getFemaleBmi();
        result = result * 59 + ($femaleBmi == null ? 43 : $femaleBmi.hashCode());
        Object $femaleAmh = this.getFemaleAmh();
        result = result * 59 + ($femaleAmh == null ? 43 : $femaleAmh.hashCode());
        Object $medicalRecord = this.getMedicalRecord();
        result = result * 59 + ($medicalRecord == null ? 43 : $medicalRecord.hashCode());
        Object $infertilityYear = this.getInfertilityYear();
        result = result * 59 + ($infertilityYear == null ? 43 : $infertilityYear.hashCode());
        Object $infertilityMonth = this.getInfertilityMonth();
        result = result * 59 + ($infertilityMonth == null ? 43 : $infertilityMonth.hashCode());
        Object $historyOfPresentIllness = this.getHistoryOfPresentIllness();
        result = result * 59 + ($historyOfPresentIllness == null ? 43 : $historyOfPresentIllness.hashCode());
        Object $artMethod = this.getArtMethod();
        result = result * 59 + ($artMethod == null ? 43 : $artMethod.hashCode());
        Object $treatmentMethod = this.getTreatmentMethod();
        result = result * 59 + ($treatmentMethod == null ? 43 : $treatmentMethod.hashCode());
        Object $treatmentPlan = this.getTreatmentPlan();
        result = result * 59 + ($treatmentPlan == null ? 43 : $treatmentPlan.hashCode());
        Object $medicationPlan = this.getMedicationPlan();
        result = result * 59 + ($medicationPlan == null ? 43 : $medicationPlan.hashCode());
        Object $spermFresh = this.getSpermFresh();
        result = result * 59 + ($spermFresh == null ? 43 : $spermFresh.hashCode());
        Object $spermMethod = this.getSpermMethod();
        result = result * 59 + ($spermMethod == null ? 43 : $spermMethod.hashCode());
        Object $gnDate = this.getGnDate();
        result = result * 59 + ($gnDate == null ? 43 : $gnDate.hashCode());
        Object $gnMedicine = this.getGnMedicine();
        result = result * 59 + ($gnMedicine == null ? 43 : $gnMedicine.hashCode());
        Object $gnDose = this.getGnDose();
        result = result * 59 + ($gnDose == null ? 43 : $gnDose.hashCode());
        Object $gnDay = this.getGnDay();
        result = result * 59 + ($gnDay == null ? 43 : $gnDay.hashCode());
        Object $gnTotal = this.getGnTotal();
        result = result * 59 + ($gnTotal == null ? 43 : $gnTotal.hashCode());
        Object $deregulationDate = this.getDeregulationDate();
        result = result * 59 + ($deregulationDate == null ? 43 : $deregulationDate.hashCode());
        Object $deregulationMedicine = this.getDeregulationMedicine();
        result = result * 59 + ($deregulationMedicine == null ? 43 : $deregulationMedicine.hashCode());
        Object $deregulationDose = this.getDeregulationDose();
        result = result * 59 + ($deregulationDose == null ? 43 : $deregulationDose.hashCode());
        Object $deregulationDay = this.getDeregulationDay();
        result = result * 59 + ($deregulationDay == null ? 43 : $deregulationDay.hashCode());
        Object $deregulationTotal = this.getDeregulationTotal();
        result = result * 59 + ($deregulationTotal == null ? 43 : $deregulationTotal.hashCode());
        Object $triggerDate = this.getTriggerDate();
        result = result * 59 + ($triggerDate == null ? 43 : $triggerDate.hashCode());
        Object $triggerTime = this.getTriggerTime();
        result = result * 59 + ($triggerTime == null ? 43 : $triggerTime.hashCode());
        Object $triggerHours = this.getTriggerHours();
        result = result * 59 + ($triggerHours == null ? 43 : $triggerHours.hashCode());
        Object $triggerMedicine = this.getTriggerMedicine();
        result = result * 59 + ($triggerMedicine == null ? 43 : $triggerMedicine.hashCode());
        Object $triggerDose = this.getTriggerDose();
        result = result * 59 + ($triggerDose == null ? 43 : $triggerDose.hashCode());
        Object $gnFsh = this.getGnFsh();
        result = result * 59 + ($gnFsh == null ? 43 : $gnFsh.hashCode());
        Object $gnE2 = this.getGnE2();
        result = result * 59 + ($gnE2 == null ? 43 : $gnE2.hashCode());
        Object $gnPrl = this.getGnPrl();
        // Hormone strings hash by their text, so "5" and "5.0" give different contributions,
        // matching their inequality in equals.
        result = result * 59 + ($gnPrl == null ? 43 : $gnPrl.hashCode());
        Object $gnP = this.getGnP();
        result = result * 59 + ($gnP == null ? 43 : $gnP.hashCode());
        Object $triggerFsh = this.getTriggerFsh();
        result = result * 59 + ($triggerFsh == null ? 43 : $triggerFsh.hashCode());
        Object $triggerE2 = this.getTriggerE2();
        result = result * 59 + ($triggerE2 == null ? 43 : $triggerE2.hashCode());
        Object $triggerP = this.getTriggerP();
        result = result * 59 + ($triggerP == null ? 43 : $triggerP.hashCode());
        Object $triggerLh = this.getTriggerLh();
        result = result * 59 + ($triggerLh == null ? 43 : $triggerLh.hashCode());
        Object $cycleStartDate = this.getCycleStartDate();
        result = result * 59 + ($cycleStartDate == null ? 43 : $cycleStartDate.hashCode());
        Object $iuiDate = this.getIuiDate();
        result = result * 59 + ($iuiDate == null ? 43 : $iuiDate.hashCode());
        Object $againIuiDate = this.getAgainIuiDate();
        result = result * 59 + ($againIuiDate == null ? 43 : $againIuiDate.hashCode());
        Object $cycleEndDate = this.getCycleEndDate();
        result = result * 59 + ($cycleEndDate == null ? 43 : $cycleEndDate.hashCode());
        Object $cycleResult = this.getCycleResult();
        result = result * 59 + ($cycleResult == null ? 43 : $cycleResult.hashCode());
        Object $cancelDate = this.getCancelDate();
        result = result * 59 + ($cancelDate == null ? 43 : $cancelDate.hashCode());
        Object $cancelReason = this.getCancelReason();
        result = result * 59 + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        Object $advice = this.getAdvice();
        result = result * 59 + ($advice == null ? 43 : $advice.hashCode());
        Object $doctor = this.getDoctor();
        result = result * 59 + ($doctor == null ? 43 : $doctor.hashCode());
        Object $followUpEnding = this.getFollowUpEnding();
        result = result * 59 + ($followUpEnding == null ? 43 : $followUpEnding.hashCode());
        Object $medicalSummary = this.getMedicalSummary();
        result = result * 59 + ($medicalSummary == null ? 43 : $medicalSummary.hashCode());
        Object $note = this.getNote();
        result = result * 59 + ($note == null ? 43 : $note.hashCode());
        Object $femaleName = this.getFemaleName();
        result = result * 59 + ($femaleName == null ? 43 : $femaleName.hashCode());
        Object $femaleBirthday = this.getFemaleBirthday();
        result = result * 59 + ($femaleBirthday == null ? 43 : $femaleBirthday.hashCode());
        Object $femaleNation = this.getFemaleNation();
        result = result * 59 + ($femaleNation == null ? 43 : $femaleNation.hashCode());
        Object $femalePhone = this.getFemalePhone();
        result = result * 59 + ($femalePhone == null ? 43 : $femalePhone.hashCode());
        Object $maleName = this.getMaleName();
        result = result * 59 + ($maleName == null ? 43 : $maleName.hashCode());
        Object $maleBirthday = this.getMaleBirthday();
        result = result * 59 + ($maleBirthday == null ? 43 : $maleBirthday.hashCode());
        Object $maleNation = this.getMaleNation();
        result = result * 59 + ($maleNation == null ? 43 : $maleNation.hashCode());
        Object $malePhone = this.getMalePhone();
        result = result * 59 + ($malePhone == null ? 43 : $malePhone.hashCode());
        Object $homePhone = this.getHomePhone();
        result = result * 59 + ($homePhone == null ? 43 : $homePhone.hashCode());
        Object $infertilityType = this.getInfertilityType();
        result = result * 59 + ($infertilityType == null ? 43 : $infertilityType.hashCode());
        Object $femaleFactors = this.getFemaleFactors();
        result = result * 59 + ($femaleFactors == null ? 43 : $femaleFactors.hashCode());
        Object $maleFactors = this.getMaleFactors();
        result = result * 59 + ($maleFactors == null ? 43 : $maleFactors.hashCode());
        Object $femalePositiveSign = this.getFemalePositiveSign();
        result = result * 59 + ($femalePositiveSign == null ? 43 : $femalePositiveSign.hashCode());
        Object $malePositiveSign = this.getMalePositiveSign();
        result = result * 59 + ($malePositiveSign == null ? 43 : $malePositiveSign.hashCode());
        Object $category = this.getCategory();
        result = result * 59 + ($category == null ? 43 : $category.hashCode());
        Object $place = this.getPlace();
        result = result * 59 + ($place == null ? 43 : $place.hashCode());
        Object $spermSource = this.getSpermSource();
        result = result * 59 + ($spermSource == null ? 43 : $spermSource.hashCode());
        Object $lmp = this.getLmp();
        result = result * 59 + ($lmp == null ? 43 : $lmp.hashCode());
        Object $updateTime = this.getUpdateTime();
        // LocalDateTime hashes from its full value, so updating updateTime alone is enough to move
        // a record to a different hash bucket.
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $createTime = this.getCreateTime();
        // createTime contributes in the same way as updateTime.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $tag = this.getTag();
        result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
        Object $ivfMedicalRecord = this.getIvfMedicalRecord();
        result = result * 59 + ($ivfMedicalRecord == null ? 43 : $ivfMedicalRecord.hashCode());
        Object $groupOrder = this.getGroupOrder();
        // groupOrder is the final field folded in, matching the last comparison in equals.
        result = result * 59 + ($groupOrder == null ? 43 : $groupOrder.hashCode());
        // The result may be negative after wrap-around. Hash-based collections handle that
        // themselves.
        return result;
    }

    /**
     * Builds one line naming every field and its value through the getters, in declaration order.
     */
    public String toString() {
        // String concatenation prints a null field as the text null. Integer and LocalDateTime
        // values use their own toString, and every field, including names, phones and document
        // numbers, appears in full in the output.
        return "FreshCycleDto(id=" + this.getId() + ", uid=" + this.getUid() + ", eggFresh=" + this.getEggFresh() + ", eggSource=" + this.getEggSource() + ", inseminationMethod=" + this.getInseminationMethod() + ", ivm=" + this.getIvm() + ", pgtSr=" + this.getPgtSr() + ", pgtM=" + this.getPgtM() + ", pgtA=" + this.getPgtA() + ", eggDate=" + this.getEggDate() + ", lutealEggDate=" + this.getLutealEggDate() + ", largeThanTwelve=" + this.getLargeThanTwelve() + ", largeThanFourteen=" + this.getLargeThanFourteen() + ", largeThanSixteen=" + this.getLargeThanSixteen() + ", thawedEmbryos=" + this.getThawedEmbryos() + ", embryoThawingDate=" + this.getEmbryoThawingDate() + ", blastocystThawingDate=" + this.getBlastocystThawingDate() + ", transferredEmbryos=" + this.getTransferredEmbryos() + ", transferredBlastocysts=" + this.getTransferredBlastocysts() + ", embryosDate=" + this.getEmbryosDate() + ", blastocystsDate=" + this.getBlastocystsDate() + ", patientId=" + this.getPatientId() + ", spouseId=" + this.getSpouseId() + ", cycleNo=" + this.getCycleNo() + ", femaleDocumentType=" + this.getFemaleDocumentType() + ", femaleDocumentNumber=" + this.getFemaleDocumentNumber() + ", femaleAddress=" + this.getFemaleAddress() + ", maleDocumentType=" + this.getMaleDocumentType() + ", maleDocumentNumber=" + this.getMaleDocumentNumber() + ", maleAddress=" + this.getMaleAddress() + ", femaleHeight=" + this.getFemaleHeight() + ", femaleWeight=" + this.getFemaleWeight() + ", femaleBmi=" + this.getFemaleBmi() + ", femaleAmh=" + this.getFemaleAmh() + ", medicalRecord=" + this.getMedicalRecord() + ", infertilityYear=" + this.getInfertilityYear() + ", infertilityMonth=" + this.getInfertilityMonth() + ", historyOfPresentIllness=" + this.getHistoryOfPresentIllness() + ", artMethod=" + this.getArtMethod() + ", treatmentMethod=" + this.getTreatmentMethod() + ", treatmentPlan=" + this.getTreatmentPlan() + ", medicationPlan=" + this.getMedicationPlan() + ", spermFresh=" + this.getSpermFresh() + ", spermMethod=" + this.getSpermMethod() + ", gnDate=" + this.getGnDate() + ", gnMedicine=" + this.getGnMedicine() + ", gnDose=" + this.getGnDose() + ", gnDay=" + this.getGnDay() + ", gnTotal=" + this.getGnTotal() + ", deregulationDate=" + this.getDeregulationDate() + ", deregulationMedicine=" + this.getDeregulationMedicine() + ", deregulationDose=" + this.getDeregulationDose() + ", deregulationDay=" + this.getDeregulationDay() + ", deregulationTotal=" + this.getDeregulationTotal() + ", triggerDate=" + this.getTriggerDate() + ", triggerTime=" + this.getTriggerTime() + ", triggerHours=" + this.getTriggerHours() + ", triggerMedicine=" + this.getTriggerMedicine() + ", triggerDose=" + this.getTriggerDose() + ", gnFsh=" + this.getGnFsh() + ", gnE2=" + this.getGnE2() + ", gnPrl=" + this.getGnPrl() + ", gnP=" + this.getGnP() + ", triggerFsh=" + this.getTriggerFsh() + ", triggerE2=" + this.getTriggerE2() + ", triggerP=" + this.getTriggerP() + ", triggerLh=" + this.getTriggerLh() + ", cycleStartDate=" + this.getCycleStartDate() + ", iuiDate=" + this.getIuiDate() + ", againIuiDate=" + this.getAgainIuiDate() + ", cycleEndDate=" + this.getCycleEndDate() + ", cycleResult=" + this.getCycleResult() + ", cancelDate=" + this.getCancelDate() + ", cancelReason=" + this.getCancelReason() + ", advice=" + this.getAdvice() + ", doctor=" + this.getDoctor() + ", followUpEnding=" + this.getFollowUpEnding() + ", medicalSummary=" + this.getMedicalSummary() + ", note=" + this.getNote() + ", femaleName=" + this.getFemaleName() + ", femaleBirthday=" + this.getFemaleBirthday() + ", femaleAge=" + this.getFemaleAge() + ", femaleNation=" + this.getFemaleNation() + ", femalePhone=" + this.getFemalePhone() + ", maleName=" + this.getMaleName() + ", maleBirthday=" + this.getMaleBirthday() + ", maleAge=" + this.getMaleAge() + ", maleNation=" + this.getMaleNation() + ", malePhone=" + this.getMalePhone() + ", homePhone=" + this.getHomePhone() + ", cycleOrder=" + this.getCycleOrder() + ", infertilityType=" + this.getInfertilityType() + ", femaleFactors=" + this.getFemaleFactors() + ", maleFactors=" + this.getMaleFactors() + ", femalePositiveSign=" + this.getFemalePositiveSign() + ", malePositiveSign=" + this.getMalePositiveSign() + ", category=" + this.getCategory() + ", place=" + this.getPlace() + ", spermSource=" + this.getSpermSource() + ", lmp=" + this.getLmp() + ", updateTime=" + this.getUpdateTime() + ", createTime=" + this.getCreateTime() + ", tag=" + this.getTag() + ", ivfMedicalRecord=" + this.getIvfMedicalRecord() + ", groupOrder=" + this.getGroupOrder() + ")";
    }
}
