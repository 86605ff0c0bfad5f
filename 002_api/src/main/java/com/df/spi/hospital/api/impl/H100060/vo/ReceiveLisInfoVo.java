/*
 * Reply root: the first entry holds the status, and later entries hold the records.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import java.util.List;

import lombok.Data;

/**
 * LIS/PACS接口返回:第一条为状态,其后为记录
 */
@Data
public class ReceiveLisInfoVo {
    private List<EntryVo> entry;
}
