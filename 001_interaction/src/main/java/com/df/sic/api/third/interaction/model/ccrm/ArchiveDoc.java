package com.df.sic.api.third.interaction.model.ccrm;

import lombok.Data;

/**
 * 归档文档
 *
 */
@Data
public class ArchiveDoc {

    /**
     * 女方ID
     */
    private String femaleId;
    /**
     * 男方ID
     */
    private String maleId;
    /**
     * 文档名称
     */
    private String docName;
    /**
     * 文件路径
     */
    private String filePath;

}
