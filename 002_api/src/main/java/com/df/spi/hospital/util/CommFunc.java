/*
 * Helpers that prepare text for interface parameters: replaceEnterTab flattens tabs and line
 * breaks to spaces, and replaceParams fills a template's placeholders from a ChiefComplaintQuery,
 * passing each value through convertString so that a null never reaches String.replace.
 */
package com.df.spi.hospital.util;

import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class CommFunc {

	public static String replaceEnterTab(String src){
		// Each tab, carriage return or line feed is replaced on its own, so "a\r\nb" becomes "a
		// b" with two spaces. Nothing is trimmed, and a null src fails in matcher.
		Pattern p = Pattern.compile("\\\t|\r|\n");
		Matcher m = p.matcher(src);
		return m.replaceAll(" ");
	}

    /**
     * Fills the {CODE} placeholders of a template with the query's values; a missing value becomes "".
     */
    public static String replaceParams(String paramTemplate, String datetimeFormat, ChiefComplaintQuery param) {
        return paramTemplate
                .replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", convertString(param.getPatientId()))
                .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", convertString(param.getMedicalCardNumber()))
                .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", convertString(param.getIdCard()))
                .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", convertString(param.getStartTime()))
                .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", convertString(param.getEndTime()));
    }

    //处理NULL值
    public static String convertString(String input){
        // Both null and "" give "", while a blank string such as "  " is returned unchanged.
        if(StringUtils.isEmpty(input)){
            return "";
        }
        return input;
    }
}
