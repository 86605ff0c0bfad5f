/*
 * One element of a reply's entry list, holding one resource.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import lombok.Data;

/**
 * 返回条目
 */
@Data
public class EntryVo {
    private ResourceVo resource;
}
