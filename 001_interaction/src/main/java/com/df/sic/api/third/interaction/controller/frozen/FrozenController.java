/*
 * Exposes HTTP endpoints under the frozen path for pushing, querying and updating frozen records
 * and specimen tube information. Each handler hands its inputs to the injected FrozenService and
 * wraps the result in an ApiResponse with a numeric code and message. Only the push and the
 * ID-number lookup check input themselves; the rest rely on Spring's required request parameters
 * or pass values on unchecked.
 */
package com.df.sic.api.third.interaction.controller.frozen;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenExpiryDateReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenTubeInfo;
import com.df.sic.api.third.interaction.service.frozen.FrozenService;
import com.df.sic.common.exception.ApiException;
import com.df.sic.common.util.StringUtils;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>冷冻记录管理</p>
 *
 */
@RestController
@Validated
@RequestMapping("frozen")
public class FrozenController {
    private final static Logger logger  = LoggerFactory.getLogger(FrozenController.class);

    /**
     * Every handler delegates to this service; the controller holds no other state.
     */
    @Resource
    private FrozenService frozenService;

    /**
     * 接收冷冻记录
     * @param reqs req
     * @return Response resp
     */
    @PostMapping(value = "/receive/frozenData")
    public ApiResponse<Boolean> receiveFrozenData(@RequestBody @NotEmpty(message = "冷冻记录不得为空！") @Valid List<FrozenRecordReq> reqs){
        logger.info("收到冷冻记录推送:{}", JSON.toJSONString(reqs));
        // The service's boolean picks the reply: true gives code 200, false gives code 400, and
        // neither carries data. Empty lists never get this far, because the class-level @Validated
        // makes @NotEmpty reject them first.
        if (frozenService.receiveFrozenData(reqs)) {
            return new ApiResponse<>(200L,"请求成功", null);
        } else {
            return new ApiResponse<>(400L,"处理失败", null);
        }
    }

    /**
     * 获取冷冻记录
     * @param femaleNumber 女方身份证号码
     * @param maleNumber 男方身份证号码
     * @param type 类型
     * @return FrozenRecordReq
     */
    @GetMapping(value = "/get/frozenData")
    public ApiResponse<List<FrozenRecordReq>>  getFrozenData(String femaleNumber,
                                                             String maleNumber,
                                                             String type){
        // The placeholders list the male number before the female one, matching the argument
        // order. All three values are optional query parameters and may be null, including type,
        // which is never checked.
        logger.info("获取冷冻记录入参：男方证件号--{}，女方证件号--{}，类型--{}", maleNumber, femaleNumber, type);
        // Either ID number is enough. For example, a blank femaleNumber with maleNumber set
        // passes; the call fails only when both are blank or missing.
        if (StringUtils.isBlank(femaleNumber) && StringUtils.isBlank(maleNumber)) {
            throw new ApiException("男方/女方身份证号至少一个不为空");
        }
        return new ApiResponse<>(200L,"请求成功", frozenService.getFrozenInfos(femaleNumber, maleNumber, type));
    }

    /** 根据男方身份证号码、女方身份证号码和类型获取标本管信息
     *
     * @param femaleNumber 女方身份证号码
     * @param maleNumber 男方身份证号码
     * @param type 类型
     * @return FrozenRecordReq
     */
    @GetMapping(value = "/get/frozenTubeInfo")
    public ApiResponse<List<FrozenRecordReq>> getFrozenTubeInfo(String femaleNumber,
                                                                @RequestParam(name = "maleNumber") String maleNumber,
                                                                @RequestParam(name = "type") String type) {
        logger.info("获取标本管信息入参：男方证件号--{}，女方证件号--{}，类型--{}", maleNumber, femaleNumber, type);
        // There is no blank check here: maleNumber and type must be present as query parameters,
        // and Spring rejects a request missing either. femaleNumber may be absent and is then
        // null.
        return new ApiResponse<>(200L, "请求成功", frozenService.getFrozenTubeInfo(femaleNumber, maleNumber, type));
    }

    /**
     * 根据时间范围查询 同时根据到期时间
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param expiryDateStart 到期开始时间
     * @param expiryDateEnd 到期结束时间
     * @return List
     */
    @GetMapping("/get/frozenDataByDate")
    public ApiResponse<List<FrozenRecordReq>> getFrozenDataByDate(String startDate, String endDate, String expiryDateStart, String expiryDateEnd) {
        logger.info("获取冷冻记录请求,参数:开始时间{}，结束时间{},到期开始时间{},到期结束日期{}",startDate,endDate,expiryDateStart,expiryDateEnd);
        // All four dates are forwarded as raw strings and any may be null; parsing and range
        // handling are left to the service.
        return new ApiResponse<>(200L,"请求成功", frozenService.getFrozenInfosByDate(startDate,endDate,expiryDateStart,expiryDateEnd));
    }

    /**
     * 更新到期日期
     * @param reqs 到期日期更新请求
     * @return Response resp
     */
    @PostMapping(value = "/update/expiryDate")
    public ApiResponse updateExpiryDate(@RequestBody List<FrozenExpiryDateReq> reqs){
        logger.info("更新冷冻日期入参：reqs--{}", JSON.toJSONString(reqs));
        // The service's return value is discarded, so the reply is 200 whenever the call
        // completes. The list is neither validated nor checked for emptiness first.
        frozenService.updateExpiryDate(reqs);
        return new ApiResponse<>(200L,"请求成功", null);
    }

    /**
     * 通过单号查询
     * @param orderId 单号
     * @return List
     */
    @GetMapping("/get/orderId")
    public ApiResponse<List<FrozenRecordReq>> selectByOrderId(@RequestParam("orderId")String orderId){
        return new ApiResponse<>(200L, "请求成功", frozenService.selectByOrderId(orderId));
    }

    /**
     * 获取标本管信息
     * @param femaleNumber 女方身份证号码
     * @param maleNumber 男方身份证号码
     * @return List
     */
    @GetMapping(value = "/get/tubeInfo")
    public ApiResponse<List<FrozenTubeInfo>> selectTubeInfo(@RequestParam(name = "femaleNumber") String femaleNumber, @RequestParam(name = "maleNumber") String maleNumber){
        // Both ID numbers are required here, unlike the frozen-record lookup, where either one
        // suffices.
        return new ApiResponse<>(200L, "请求成功", frozenService.selectTubeInfo(femaleNumber, maleNumber));
    }

}
