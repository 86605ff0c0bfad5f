package com.df.spi.hospital.api.impl;

import com.df.spi.hospital.api.AbstractStatisConvert;

/**
 * 通用的统计结果转换,用于没有个性化处理的医院
 */
public class CommonStatisConvert extends AbstractStatisConvert {
}
