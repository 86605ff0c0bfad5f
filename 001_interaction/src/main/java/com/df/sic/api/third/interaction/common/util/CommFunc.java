package com.df.sic.api.third.interaction.common.util;

import com.df.sic.api.third.interaction.entity.req.calendar.CalendarParam;
import com.df.sic.api.third.interaction.enums.IntefaceParamsEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommFunc {

    private static final Logger logger= LoggerFactory.getLogger(CommFunc.class);

	public static String replaceEnterTab(String src){
		// Each tab, CR or LF becomes one space, so "a\r\nb" becomes "a  b" with two spaces.
		Pattern p = Pattern.compile("\\\t|\r|\n");
		Matcher m = p.matcher(src);
		return m.replaceAll(" ");
	}

    public static String replaceParams(String paramTemplate,String datetimeFormat, CalendarParam param){
        String temp=paramTemplate;
        // The start and end dates from param are put in as they are, replacing every matching
        // {code} placeholder.
        temp=temp.replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",param.getStartdate());
        temp=temp.replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",param.getEnddate());
        return temp;
    }

    //处理NULL值
    public static String convertString(String input){
        // Null and empty both give "", so this never returns null.
        if(StringUtils.isEmpty(input)){
            return "";
        }
        return input;
    }
}
