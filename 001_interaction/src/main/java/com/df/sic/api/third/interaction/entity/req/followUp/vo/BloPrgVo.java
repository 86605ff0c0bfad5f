package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from every field, so the hash changes after any
 * setter call and toString prints all test results. The week counts are Integer and may be null;
 * dates are unparsed strings.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class BloPrgVo {
    /*保健编号*/
    private String regCode;
    /*保健妇产类型*/
    private String bioPrg;
    /*第1次产前检查信息—末次月经*/
    private String fusDat;
    /*第1次血检日期时间*/
    private String bloDat;
    /*第1次血检妊娠多少周*/
    private Integer bloDay;
    /*第1次血型/前期输血*/
    private String bloRes;
    /*第2次血检日期时间*/
    private String bl2Dat;
    /*第2次血检妊娠多少周*/
    private Integer bl2Day;
    /*第2次前期输血/检验结果*/
    private String bl2Res;
    /*ALT/传染病HIV/梅毒*/
    private String othRmk;
    /*第3次血检日期时间*/
    private String bl3Dat;
    /*第3次血检妊娠多少周*/
    private Integer bl3Day;
    /*第3次前期输血/检验结果*/
    private String bl3Res;
    /*第4次阴道分泌物异常*/
    private String vagBle;
    /*第4次-腹部检查异常*/
    private String abdDis;
    /*第5次阴道分泌物异常*/
    private String va1Ble;
    /*第5次-腹部检查异常*/
    private String ab1Dis;
    /*第6次阴道分泌物异常*/
    private String va2Ble;
    /*第6次-腹部检查异常*/
    private String ab2Dis;
    /*首次AFP初筛编号*/
    private String E20001; 
    /*首次AFP初筛-结果*/
    private String P00001; 
    /*第二次AFP初筛编号*/
    private String E20002; 
    /*第二次AFP初筛-结果*/
    private String P00002; 
    /*首次初筛-唐氏综合征6项*/
    private String E20003; 
    /*首次初筛-唐氏综合征6项 结果*/
    private String P00003; 
}
