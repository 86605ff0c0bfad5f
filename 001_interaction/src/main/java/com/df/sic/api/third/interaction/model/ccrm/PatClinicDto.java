package com.df.sic.api.third.interaction.model.ccrm;

import lombok.Getter;
import lombok.Setter;

/**
 * hcis问诊信息
 *
 */
@Getter
@Setter
public class PatClinicDto {

    //小红单卡号
    private String redCod;
    //周期号
    private String casNum;
    //女方姓名
    private String femaleName;
    //男方姓名
    private String maleName;
    //女方就诊号
    private String femaleCardNum;
    //男方就诊号
    private String maleCardNum;
    //女方主诉
    private String femaleChiefComplaint;
    //女方现病史
    private String femaleHistoryOfPresentIllness;
    //男方主诉
    private String maleChiefComplaint;
    //男方现病史
    private String maleHistoryOfPresentIllness;
}
