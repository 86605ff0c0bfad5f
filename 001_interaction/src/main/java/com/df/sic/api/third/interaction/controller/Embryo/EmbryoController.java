/*
 * Receives pushed embryo image records and serves them back by cycle. A push first deletes the
 * stored records of the first item's cycle, then saves the whole list. Both steps run inside one
 * transaction, so a failed save also undoes the delete. Reads go straight to the service, and the
 * result is wrapped in a 200 ApiResponse.
 */
package com.df.sic.api.third.interaction.controller.Embryo;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.embryo.EmbryoDto;
import com.df.sic.api.third.interaction.service.embryo.EmbryoService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 胚胎图像数据处理controller层
 *
 */
@RestController
@Validated
@RequestMapping("embryo")
public class EmbryoController {
    private static final Logger logger = LoggerFactory.getLogger(EmbryoController.class);


    @Resource
    private EmbryoService embryoService;

    /**
     * An empty list is refused by validation. The reply is 200 only when the save returns true,
     * otherwise 500, and then the delete is rolled back.
     */
    @PostMapping("/receive/embryoData")
    @Transactional(rollbackFor = Exception.class)
    public ApiResponse<Boolean> receiveEmbryoData(@RequestBody @NotEmpty(message = "胚胎图像数据不得为空！") @Valid List<EmbryoDto> reqs){

        logger.info("收到胚胎图像数据推送:{}",JSON.toJSONString(reqs));

        // 按第一条数据的周期号删除该周期之前的数据
        if (CollectionUtils.isNotEmpty(reqs)){
            // Only the first element's cycle number is used, so a batch that mixes cycles clears
            // just that one cycle before every item is saved.
            Integer deleteEmbryoNum = embryoService.deleteEmbryo(reqs.get(0).getCycleNum());
            logger.info("删除{}条胚胎图像数据",deleteEmbryoNum);
        }
        // save胚胎图像数据
        boolean saved = embryoService.savaEmbryo(reqs);
        if (!saved) {
            // Marking the transaction rollback-only is needed because a false return throws
            // nothing. The rollbackFor rule only reacts to exceptions, so without this step the
            // delete above would be committed.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return saved ? new ApiResponse(200L, "请求成功", null)
                : new ApiResponse(500L, "处理失败", null);
    }

    /*
     * sivf拉取胚胎图像数据信息
     * @param cycleNum
     * @param embryoResult
     * @return ApiResponse<java.util.List<EmbryoDto>>
     */
    @GetMapping("/get/embryoData")
    public ApiResponse<List<EmbryoDto>> getEmbryoData(@RequestParam(name = "cycleNum") String cycleNum, @RequestParam(name = "embryoResult") String embryoResult) {
        logger.info("获取胚胎图像数据入参：周期号--{}，胚胎结局--{}，类型--{}", cycleNum, embryoResult);
        // Both query parameters are required, so Spring rejects a request missing either one
        // before the service runs. The service's list, empty or not, is passed as the data field
        // unchanged.
        return new ApiResponse(200L, "请求成功", embryoService.getEmbryo(cycleNum, embryoResult));
    }
}
