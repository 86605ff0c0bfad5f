/*
 * Declares one MyBatis query that returns the ConfigItem rows for the item code bound as itmCod; a
 * code with no match gives an empty list.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.entity.req.configItem.ConfigItem;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CCRMConfigItemMapper {
    List<ConfigItem> selectCcrmConfigItem(@Param("itmCod")String itmCod);
}
