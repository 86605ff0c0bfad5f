/*
 * Declares one MyBatis query that returns ArchiveDoc records matched by a female id, a male id and
 * a document category, bound as femaleId, maleId and docCategory.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.ArchiveDoc;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CCRMArchiveDocMapper {
    List<ArchiveDoc> selectArchiveDocByFemaleIdAndMaleId(@Param("femaleId") String femaleId,
                                                         @Param("maleId") String maleId, @Param("docCategory") String docCategory);
}
