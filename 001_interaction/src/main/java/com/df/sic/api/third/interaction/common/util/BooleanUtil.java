/*
 * Converts Boolean to 1 or 0 and back, returning null for null input.
 */
package com.df.sic.api.third.interaction.common.util;

public class BooleanUtil {

    public static Integer toInteger(Boolean flg) {
        if (flg==null){
            return null;
        }
        return flg ? 1:0;
    }

    /**
     * Only 0 and 1 convert; any other value, such as 2, returns null.
     */
    public static Boolean Integer2Boolean(Integer param){
        if(null == param){
            return null;
        } else if (0 == param){
            return false;
        } else if (1 == param){
            return true;
        }
        return null;
    }
}
