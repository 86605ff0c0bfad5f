/*
 * Holds a patient's marriage and fertility history, with a list of strings for each pregnancy
 * outcome, a list of doubles for time not pregnant, and single values for age, diagnosis and last
 * pregnancy.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@TableName("marriage_history")
public class MarriageHistoryDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String marriageHistory;
    /**
     * As a Boolean rather than a boolean, this field can be null when no answer was given, as well
     * as true or false.
     */
    private Boolean fertilityHistory;
    private String diagnosis;
    private List<Double> notPregnantTime;
    private String marriageableAge;
    private String lastPregancyTime;
    private List<String> termProduction;
    private List<String> prematureDelivery;
    private List<String> embryoStop;
    private List<String> naturalIinduction;
    private List<String> artificialAbortion;
    private List<String> biochemicalPregnancy;
    private List<String> laborInduction;
    private List<String> ectopicPregnancy;
    private List<String> existing;
}
