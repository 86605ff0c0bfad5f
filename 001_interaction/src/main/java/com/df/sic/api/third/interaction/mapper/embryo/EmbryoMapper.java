package com.df.sic.api.third.interaction.mapper.embryo;

import com.df.sic.api.third.interaction.entity.dto.embryo.EmbryoDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Boolean results are true when at least one row is affected. The batch is bound as datas, not by
 * the Java parameter name.
 */
@Mapper
public interface EmbryoMapper {
    /**
     * 保存胚胎数据
     *
     * @param dateList 胚胎数据
     * @return Boolean
     */
    Boolean savaEmbryo(@Param("datas") List<EmbryoDto> dateList);

    /**
     * 根据结果和周期号获取胚胎数据
     *
     * @param cycleNum    周期号
     * @param embryoResult 胚胎结果
     * @return List<EmbryoDto>
     */
    List<EmbryoDto> getEmbryo(@Param("cycleNum") String cycleNum, @Param("embryoResult") String embryoResult);

    /**
     * Returns the number of rows deleted for the cycle, so zero means none matched.
     */
    Integer deleteEmbryo(@Param("cycleNum") String cycleNum);

    /**
     * 根据创建时间删除胚胎数据
     *
     * @param crtTime 创建时间
     * @return Boolean
     */
    Boolean deleteEmbryoByCrtTime(@Param("crtTime") String crtTime);
}
