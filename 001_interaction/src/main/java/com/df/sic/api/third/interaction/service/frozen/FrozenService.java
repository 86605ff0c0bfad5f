package com.df.sic.api.third.interaction.service.frozen;

import com.df.sic.api.third.interaction.entity.req.frozen.FrozenExpiryDateReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordResponse;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenTubeInfo;

import java.util.List;

/**
 * 冻存信息处理Service
 *
 */
public interface FrozenService {

    /**
     * 接收冻存信息 并添加并返回是否成功
     *
     * @param rows row行数据列表
     */
    Boolean receiveFrozenData(List<FrozenRecordReq> rows);

    /**
     * 冻存实验室主动查询冻存管信息
     *
     * @param batchId     冻存批号
     * @param startTime   起始时间
     * @param endTime     截止时间
     * @return List
     */
    List<FrozenRecordReq> getFrozenInfos(String batchId, String startTime, String endTime);

    /**
     * 冻存实验室主动查询冻存盒信息
     *
     * @param batchId     冻存批号
     * @param startTime   起始时间
     * @param endTime     截止时间
     * @return List
     */
    List<FrozenRecordReq> getFrozenTubeInfo(String batchId, String startTime, String endTime);

    /**
     * 冻存实验室主动更新冻存信息
     * @param startTime   起始时间
     * @param endTime     截止时间
     * @param type   检索方式
     * @param frozenCode 冻存编号
     * @return List
     */
    List<FrozenRecordReq> getFrozenInfosByDate(String startTime, String endTime, String type, String frozenCode);

    /**
     * 根据冻存管id批量查询冻存管对象列表
     *
     * @param ids 冻存管id列表
     * @return list
     */
    List<FrozenRecordResponse> getFrozenInfos(List<String> ids);

    /**
     * 批量修改冻存的有效期
     *
     * @param updateList 冻存管对象列表
     */
    void updateExpiryDate(List<FrozenExpiryDateReq> updateList);

    /**
     * 根据冻存管编号对象列表
     * @param orderId 冻存管Id
     * @return List
     */
    List<FrozenRecordReq>  selectByOrderId(String orderId);

    /**
     * 根据冻存管编号对象列表
     * @param frozenCode 冻存编号
     * @param tubeCode 冻存管编号
     * @return List
     */
    List<FrozenTubeInfo>  selectTubeInfo(String frozenCode, String tubeCode);
}
