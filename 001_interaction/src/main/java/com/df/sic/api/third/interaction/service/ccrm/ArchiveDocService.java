/*
 * Declares the lookup of archived documents for a female and a male patient id within one document
 * category.
 */
package com.df.sic.api.third.interaction.service.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.ArchiveDoc;

import java.util.List;

/**
 * 描述：归档服务
 */
public interface ArchiveDocService {

    List<ArchiveDoc> selectArchiveDocByFemaleIdAndMaleId(String femaleId, String maleId,String docCategory);

}
