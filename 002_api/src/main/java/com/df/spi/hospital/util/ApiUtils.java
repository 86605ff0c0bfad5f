/*
 * Picks the statistics converter for a hospital.
 */
package com.df.spi.hospital.util;

import com.df.spi.hospital.api.AbstractStatisConvert;
import com.df.spi.hospital.api.impl.CommonStatisConvert;

/**
 * 医院SDK工具类
 */
public class ApiUtils {

    /**
     * 医院的统计结果转换;没有个性化处理的医院使用通用转换
     */
    public static AbstractStatisConvert getStatisConvert(String hospitalCode) {
        // The hospital code is ignored: every code, null included, gets a new CommonStatisConvert.
        return new CommonStatisConvert();
    }
}
