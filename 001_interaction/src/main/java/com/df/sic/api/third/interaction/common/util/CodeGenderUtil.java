/*
 * Builds codes as prefix, separator, a yyyyMMddHHmmssSSS timestamp and a three-digit counter
 * cycling 001 to 999; synchronized generateCommCode guards both the shared formatter and the
 * counter.
 */
package com.df.sic.api.third.interaction.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CodeGenderUtil{
	/**
	 * 循环id
	 */
	private static int count=0;

	private final static SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmssSSS");
	/**
	 *
	 * @param prefix id前缀
	 * @param split 分割符
	 * @return
	 */
	public static synchronized String generateCommCode(String prefix,String split){
		String date=sdf.format(new Date());
		return prefix+split+date+getIndex();
	}

	private static String getIndex(){
		// After "999" the next call resets the counter and returns "001".
		if(count>998){
			count=0;
		}
		count++;
		if(count<10){
			return "00"+count;
		}else if(count<100){
			return "0"+count;
		}else{
			return String.valueOf(count);
		}
	}
}
