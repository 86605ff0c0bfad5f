package com.df.spi.hospital.api.impl;

import com.df.spi.hospital.api.MqDataParser;

/**
 * 医院数据解析的公共基类,各医院的解析类继承它并覆盖所对接的数据
 */
public abstract class CommonMqDataParser extends MqDataParser {
}
