package com.df.sic.api.third.interaction.mapper.liquid;

import com.df.sic.api.third.interaction.entity.dto.liquid.LiquidNitrogenTankDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LiquidMapper {
    /**
     * 批量保存实验室的液氮罐数据
     *
     * @param liquidDTOList 液氮罐数据
     *
     * @return Integer
     */
    Integer saveLiquidData(@Param("datas") List<LiquidNitrogenTankDTO> liquidDTOList);

    /**
     * 根据查询条件获取实验室液氮数据
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     *
     * @return List<LiquidNitrogenTankDTO>
     */
    List<LiquidNitrogenTankDTO> getLiquidList(@Param("beginTime") String beginTime, @Param("endTime") String endTime);
}
