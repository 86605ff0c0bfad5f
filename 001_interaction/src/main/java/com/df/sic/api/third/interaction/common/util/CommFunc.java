/*
 * Extends the hospital CommFunc with a template filler for calendar queries.
 */
package com.df.sic.api.third.interaction.common.util;

import com.df.sic.api.third.interaction.entity.req.calendar.CalendarParam;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommFunc extends com.df.spi.hospital.util.CommFunc {

    private static final Logger logger= LoggerFactory.getLogger(CommFunc.class);

    public static String replaceParams(String paramTemplate,String datetimeFormat, CalendarParam param){
        String temp=paramTemplate;
        // Placeholders are IntefaceParamsEnum codes wrapped in braces; String.replace substitutes
        // every occurrence of each with the start or end date.
        temp=temp.replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",param.getStartdate());
        temp=temp.replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",param.getEnddate());
        return temp;
    }

}
