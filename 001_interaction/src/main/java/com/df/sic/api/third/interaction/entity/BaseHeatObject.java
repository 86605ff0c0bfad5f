/*
 * Holds a named entry with an id, code, count and type fields, plus four search keys derived from
 * heatName: pinyin initials, full pinyin, and two Wubi codes. Lombok generates the other
 * accessors. The four key setters are hand-written: each fills a blank argument by converting
 * heatName and stores the result upper-cased. Because they read heatName, it must be set before
 * them. Equality and hashing use only heatId and heatName.
 */
package com.df.sic.api.third.interaction.entity;

import com.df.sic.api.third.interaction.common.util.CommonUtil;
import com.df.sic.api.third.interaction.common.util.Hanzi2WubiUtil;
import com.df.sic.common.util.StringUtils;

import java.util.Locale;
import java.util.Objects;

import lombok.Data;

@Data
public class BaseHeatObject {

    private String heatId;
    private String heatName;
    private String heatCode;
    private String firstLetter;
    private String fullPinYin;
    private String wbFirstLetterCode;
    private String wbFullPinYinCode;
    private Integer heatCount;
    private Integer preferenceType;
    private Integer type;

    public void setFirstLetter(String firstLetter) {
        // A null or empty argument falls back to a value computed from the current heatName.
        if (StringUtils.isNullOrEmpty(firstLetter)) {
            firstLetter = CommonUtil.pinYinFirstLetter(this.heatName);
        }
        // Locale.ENGLISH keeps the upper-casing independent of the JVM default locale; an explicit
        // "ab" is stored as "AB".
        this.firstLetter = firstLetter.toUpperCase(Locale.ENGLISH);
    }

    public void setFullPinYin(String fullPinYin) {
        if (StringUtils.isNullOrEmpty(fullPinYin)) {
            fullPinYin = CommonUtil.pinYinFull(this.heatName);
        }
        this.fullPinYin = fullPinYin.toUpperCase(Locale.ENGLISH);
    }

    public void setWbFirstLetterCode(String wbFirstLetterCode) {
        if (StringUtils.isNullOrEmpty(wbFirstLetterCode)) {
            // The Wubi utility writes its output by appending to the supplied builder instead of
            // returning a string.
            StringBuilder sb = new StringBuilder();
            Hanzi2WubiUtil.hanzi2WubiFirstLetter(this.heatName, sb);
            wbFirstLetterCode = sb.toString();
        }
        this.wbFirstLetterCode = wbFirstLetterCode.toUpperCase(Locale.ENGLISH);
    }

    public void setWbFullPinYinCode(String wbFullPinYinCode) {
        if (StringUtils.isNullOrEmpty(wbFullPinYinCode)) {
            StringBuilder sb = new StringBuilder();
            Hanzi2WubiUtil.hanzi2WubiFullLetter(this.heatName, sb);
            wbFullPinYinCode = sb.toString();
        }
        this.wbFullPinYinCode = wbFullPinYinCode.toUpperCase(Locale.ENGLISH);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseHeatObject)) {
            return false;
        }
        BaseHeatObject that = (BaseHeatObject) o;
        // Other fields are ignored, so two entries with the same id and name but different
        // heatCount are equal and collide in sets and maps.
        return Objects.equals(this.heatId, that.heatId) && Objects.equals(this.heatName, that.heatName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.heatId, this.heatName);
    }
}
