/*
 * Medical-advice labels, each carrying a display name, a code and a MedicalAdviceLabelTypeEnum
 * group: BMI, AGE, CYCLE or TREATPLAN, with no constant in the ICD_10 group. Name and code hold
 * the same text except for the three CYCLE labels, whose codes are IVF, IUI and FET.
 */
package com.df.sic.api.third.interaction.common.constants;

/**
 * 标签枚举
 */
public enum MedicalAdviceLabelEnum {
    UNDERWEIGHT("体重过轻","体重过轻",MedicalAdviceLabelTypeEnum.BMI),
    OVERWEIGH("超重","超重",MedicalAdviceLabelTypeEnum.BMI),
    FAT("肥胖","肥胖",MedicalAdviceLabelTypeEnum.BMI),
    OLD("高龄","高龄",MedicalAdviceLabelTypeEnum.AGE),
    IVF("新鲜周期","IVF",MedicalAdviceLabelTypeEnum.CYCLE ),
    IUI("IUI周期","IUI",MedicalAdviceLabelTypeEnum.CYCLE),
    FET("复苏周期","FET",MedicalAdviceLabelTypeEnum.CYCLE),
    NATURAL_CYCLE("自然周期", "自然周期", MedicalAdviceLabelTypeEnum.TREATPLAN),
    STIMULATION_CYCLE("刺激周期", "刺激周期", MedicalAdviceLabelTypeEnum.TREATPLAN),
    MICRO_STIMULATION_CYCLE("微刺激周期", "微刺激周期", MedicalAdviceLabelTypeEnum.TREATPLAN),
    ARTIFICIAL_CYCLE("人工周期", "人工周期", MedicalAdviceLabelTypeEnum.TREATPLAN);






    private String name;
    private String code;
    private MedicalAdviceLabelTypeEnum type;

    MedicalAdviceLabelEnum(String name, String code, MedicalAdviceLabelTypeEnum type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared enum constant, so a new value is seen by every user of
     * that constant until the JVM stops.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MedicalAdviceLabelTypeEnum getType() {
        return type;
    }

    public void setType(MedicalAdviceLabelTypeEnum type) {
        this.type = type;
    }

    public static void main(String[] args) {
        System.out.println(MedicalAdviceLabelEnum.values());
    }
}
