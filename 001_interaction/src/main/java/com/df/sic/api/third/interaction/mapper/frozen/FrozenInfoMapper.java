package com.df.sic.api.third.interaction.mapper.frozen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordResponse;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenTubeInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FrozenInfoMapper extends BaseMapper<FrozenRecordReq> {

    /**
     * 保存冷冻数据
     * @param req 请求参数
     * @return  int
     */
    Integer insertFrozenInfo(@Param("req")FrozenRecordReq req);
    /**
     * 保存冻卵信息
     * @param req 请求参数
     * @return int
     */
    Integer insertFrozenEmbryoBatch(@Param("reqs") List<FrozenRecordReq.FrozenEmbryo> req);

    /**
     * 批量更新冷冻数据失效日期
     * @param req 请求参数
     * @return int
     */
    Integer batchUpdateExpiryDateById(@Param("req")FrozenRecordReq req);

    /**
     * 根据冷冻ID删除冻存数据
     * @param frozenId 冷冻id
     * @return int
     */
    Integer deleteByfrozenId(@Param("id")String frozenId);

    /**
     * 根据冷冻ID删除冻卵信息
     * @param frozenId 冷冻id
     * @return int
     */
    Integer deleteFrozenEmbryoById(@Param("id")String frozenId);

    /**
     * 根据ID和冷冻编号删除数据
     * @param id 冷冻id
     * @param frozenNum 冷冻编号
     * @return int
     */
    Integer deleteByIdAndFrozenNum(@Param("id")String id,@Param("frozenNum")String frozenNum);

    /**
     * 根据id更新请求类型
     * @param req 请求对象
     * @return int
     */
    Integer updateRequestTypeById(@Param("req")FrozenRecordReq req);

    /**
     * 根据周期号和周期类型删除数据
     * @param cycleNumber 周期号
     * @param type 周期类型
     * @return int
     */
    Integer deleteByCycleNumber(@Param("cycleNumber")String cycleNumber,@Param("type")String type);

    /**
     * 根据冷冻详情id获取数据
     * @param id 冷冻id
     * @return FrozenRecordResponse
     */
    FrozenRecordResponse getFrozenInfosById(@Param("id")String id);
    /**
     * 查询冻存数据
     * @param idNumber 证件号
     * @param cycleNumber 周期号
     * @return List<FrozenRecordResponse>
     */
    List<FrozenRecordResponse> getFrozenInfos(@Param("idNumber")String idNumber,@Param("cycleNumber")String cycleNumber);

    /**
     * 根据病历号查询解冻列表
     * @param femaleNumber 女方病历号
     * @param maleNumber 男方病历号
     * @return  List<FrozenRecordReq>
     */
    List<FrozenRecordReq> getFrozenInfosByNumber(@Param("femaleNumber")String femaleNumber,@Param("maleNumber")String maleNumber);

    /**
     * 查询冷冻列表
     * @param femaleNumber 女方病历号
     * @param maleNumber 男方病历号
     * @return List<FrozenRecordReq>
     */
    List<FrozenRecordReq>  getFrozenTubeInfo(@Param("femaleNumber")String femaleNumber,@Param("maleNumber")String maleNumber);

    /**
     * 根据id获取冻卵信息
     * @param id 冷冻id
     * @return List<FrozenRecordReq.FrozenEmbryo>
     */
    List<FrozenRecordReq.FrozenEmbryo> getFrozenEmbryoById(@Param("id")String id);
    /**
     * 根据冷冻详情id获取数据
     * @param id 冷冻id
     * @return List<FrozenRecordReq.FrozenEmbryo>
     */
    List<FrozenRecordReq.FrozenEmbryo> getFrozenEmbryoByFrozenInfoId(@Param("frozenInfoId") String id);
    /**
     * 根据id和请求类型查找胚胎冻存记录
     *
     * @param id          冻存id
     * @param requestType 操作类型
     * @return FrozenRecordReq
     */
    FrozenRecordReq getFrozenInfoByIdAndType(@Param("id") String id, @Param("requestType") String requestType);
    /**
     *根据id和type更新delFlag字段
     *
     * @param id 冻存id
     * @param type 请求类型
     * @return int
     */
    Integer updateFrozenInfoDelFlag(@Param("id") String id, @Param("requestType") String type);

    /**
     *  根据id更新requestType字段
     *
     * @param frozenId 冻存id
     * @param requestType 请求类型
     * @param operator 操作人
     * @param operateDate 操作日期
     * @return int
     */
    Integer updateFrozenInfoRequestType(@Param("id") String frozenId,
                                        @Param("requestType") String requestType,
                                        @Param("operator") String operator,
                                        @Param("operateDate") String operateDate);

    /**
     * 根据id和请求类型删除胚胎冷冻记录
     *
     * @param id          冻存id
     * @param requestType 操作类型
     * @return Boolean
     */
    Boolean deleteFrozenInfoByIdAndType(@Param("id") String id, @Param("requestType") String requestType);

    /**
     * 获取冻卵列表
     *
     * @param startDate       开始时间
     * @param endDate         结束时间
     * @param expiryDateStart 失效开始时间
     * @param expiryDateEnd   失效结束时间
     * @return List<FrozenRecordReq>
     */
    List<FrozenRecordReq> getFrozenByDate(@Param("startDate") String startDate,
                                                           @Param("endDate") String endDate,
                                                           @Param("expiryDateStart") String expiryDateStart,
                                                           @Param("expiryDateEnd") String expiryDateEnd);


    /**
     * 根据id列表获取冻存数据
     * @param ids id列表
     * @return List<FrozenRecordResponse>
     */
    List<FrozenRecordResponse> getFrozenInfosByIdList(@Param("idList") List<String> ids);

    /**
     * 批量保存冻存数据
     * @param frozenList 冻存数据
     */
    void batchSave(@Param("reqs")List<FrozenRecordReq> frozenList);

    /**
     * 选择管信息
     * @param femaleNumber 女方id
     * @param maleNumber 男方id
     * @return List<FrozenTubeInfo>
     */
    List<FrozenTubeInfo> selectTubeInfo(@Param("femaleNumber") String femaleNumber, @Param("maleNumber") String maleNumber);
}
