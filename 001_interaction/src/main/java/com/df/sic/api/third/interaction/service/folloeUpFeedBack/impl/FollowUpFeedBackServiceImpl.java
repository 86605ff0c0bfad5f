/*
 * Receives a follow-up feedback request and, based on its title, writes pregnancy-test,
 * clinical-pregnancy (ultrasound) or pregnancy-outcome records through FollowUpFeedBackMapper.
 * receiveFollowUpFeedBack dispatches to one of three private handlers, and the outcome handler
 * passes newborn entries on to handleNeo. Several tables get per-cycle sequence codes, each made
 * by reading the stored maximum and adding one. The entry method is synchronized so that these
 * read-then-insert steps from concurrent calls on this bean do not interleave. Mapper failures are
 * treated per step: some are logged and swallowed, while others propagate to the caller.
 */
package com.df.sic.api.third.interaction.service.folloeUpFeedBack.impl;

import com.df.sic.api.third.interaction.entity.req.followUp.FollowUpFeedBackReq;
import com.df.sic.api.third.interaction.entity.req.followUp.NeonatalInfo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.BloPrgVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.BulRecVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.CliPrgVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.FllowUpFeedBackConsts;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.NeoVstVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.PreTstVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.PrgResVo;
import com.df.sic.api.third.interaction.mapper.ccrm.FollowUpFeedBackMapper;
import com.df.sic.api.third.interaction.service.folloeUpFeedBack.FollowUpFeedBackService;
import com.df.sic.common.util.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FollowUpFeedBackServiceImpl implements FollowUpFeedBackService {

    private static final Logger logger = LoggerFactory.getLogger(FollowUpFeedBackServiceImpl.class);

    @Autowired
    private FollowUpFeedBackMapper followUpFeedBackMapper;

    @Override
    public synchronized Boolean receiveFollowUpFeedBack(FollowUpFeedBackReq req) {

        String title = req.getTitle();
        switch (title) {
            case "HCG":
                handleBloPrg(req);
                break;
            case "B超":
                handleCliPrg(req);
                break;
            case "分娩":
                handlePrgRes(req);
                break;
            case "流产":
                handlePrgRes(req);
                break;
        }


        // True is returned whenever no exception escapes, including when a handler has logged and
        // swallowed a failed write.
        return true;
    }


    /**
     * bloPrg 生化妊娠数据 方法
     *
     * @param blo bloPrg
     * @return Boolean
     */
    private Boolean handleBloPrg(FollowUpFeedBackReq blo) {
        // pushCount picks which set of columns the blood-test values go to. Push 1 fills the first
        // set and inserts the BIOPRG row. Pushes 2 and 3 fill the second and third sets and update
        // the row keyed by cycle number. Any other count writes no BIOPRG data, but the PRETST
        // test record below is still inserted on every call.
        BloPrgVo bloPrgVo = new BloPrgVo();
        String regCod = blo.getCycleNo();
        bloPrgVo.setRegCode(regCod);

        int pushCount = blo.getPushCount();
        if (pushCount == 1) {
            if ("是".equals(blo.getPregnancyStatus())) {
                bloPrgVo.setBioPrg("00000001");
            } else {
                bloPrgVo.setBioPrg("00000002");
            }
            bloPrgVo.setFusDat(blo.getUploadDate());
            bloPrgVo.setBloDat(blo.getUploadDate());
            if (blo.getDay() != null && !blo.getDay().isEmpty()) {
                // A day value that is not an integer makes parseInt throw NumberFormatException
                // here, outside any try, so the call fails before anything is written; the same
                // holds for the later day parses.
                bloPrgVo.setBloDay(Integer.parseInt(blo.getDay()));
            }
            bloPrgVo.setBloRes(blo.getHcgValue());
            if ("1".equals(blo.getBlood())) {
                bloPrgVo.setVagBle("00000001");
            } else {
                bloPrgVo.setVagBle("00000002");
            }
            if ("1".equals(blo.getBloating())) {
                bloPrgVo.setAbdDis("00000001");
            } else {
                bloPrgVo.setAbdDis("00000002");
            }
            bloPrgVo.setE20001(blo.getEstradiol());
            bloPrgVo.setP00001(blo.getProgesterone());

            try {
                // A failed BIOPRG insert is only logged, so processing continues to the
                // test-record insert.
                followUpFeedBackMapper.insertBIOPRG(bloPrgVo);
            } catch (Exception e) {
                logger.error("第一次插入生化妊娠数据失败，失败原因：{}", e.getMessage());
                e.printStackTrace();
            }
        } else if (pushCount == 2) {
            if ("是".equals(blo.getPregnancyStatus())) {
                bloPrgVo.setBioPrg("00000001");
            } else {
                bloPrgVo.setBioPrg("00000002");
            }
            bloPrgVo.setFusDat(blo.getUploadDate());
            bloPrgVo.setBl2Dat(blo.getUploadDate());
            if (blo.getDay() != null && !blo.getDay().isEmpty()) {
                bloPrgVo.setBl2Day(Integer.parseInt(blo.getDay()));
            }
            bloPrgVo.setBl2Res(blo.getHcgValue());
            if ("1".equals(blo.getBlood())) {
                bloPrgVo.setVa1Ble("00000001");
            } else {
                bloPrgVo.setVa1Ble("00000002");
            }
            if ("1".equals(blo.getBloating())) {
                bloPrgVo.setAb1Dis("00000001");
            } else {
                bloPrgVo.setAb1Dis("00000002");
            }
            bloPrgVo.setE20002(blo.getEstradiol());
            bloPrgVo.setP00002(blo.getProgesterone());

            try {
                // Updates the row that push 1 inserted for this cycle number; as with the insert,
                // a failure is only logged.
                followUpFeedBackMapper.updateBIOPRGByCycleNo(bloPrgVo);
            } catch (Exception e) {
                logger.error("第二次更新生化妊娠数据失败，失败原因：{}", e.getMessage());
                e.printStackTrace();
            }

        } else if (pushCount == 3) {
            if ("是".equals(blo.getPregnancyStatus())) {
                bloPrgVo.setBioPrg("00000001");
            } else {
                bloPrgVo.setBioPrg("00000002");
            }
            bloPrgVo.setFusDat(blo.getUploadDate());
            bloPrgVo.setBl3Dat(blo.getUploadDate());
            if (blo.getDay() != null && !blo.getDay().isEmpty()) {
                bloPrgVo.setBl3Day(Integer.parseInt(blo.getDay()));
            }
            bloPrgVo.setBl3Res(blo.getHcgValue());
            if ("1".equals(blo.getBlood())) {
                bloPrgVo.setVa2Ble("00000001");
            } else {
                bloPrgVo.setVa2Ble("00000002");
            }
            if ("1".equals(blo.getBloating())) {
                bloPrgVo.setAb2Dis("00000001");
            } else {
                bloPrgVo.setAb2Dis("00000002");
            }
            bloPrgVo.setE20003(blo.getEstradiol());
            bloPrgVo.setP00003(blo.getProgesterone());

            try {
                followUpFeedBackMapper.updateBIOPRGByCycleNo(bloPrgVo);
            } catch (Exception e) {
                logger.error("第三次更新生化妊娠数据失败，失败原因：{}", e.getMessage());
                e.printStackTrace();
            }

        }


        //存储验孕记录表
        PreTstVo preTstVo = new PreTstVo();
        preTstVo.setRegCod(blo.getCycleNo());
        // Test codes count up per cycle. A stored maximum of "0000000041" parses to 41, is
        // incremented to 42 and is formatted as "0000000042". With no prior record the first code
        // is "0000000001". A stored maximum above Integer.MAX_VALUE makes parseInt throw.
        String maxTstCod = followUpFeedBackMapper.selectMaxTstCod(blo.getCycleNo());
        if (StringUtils.isNotBlank(maxTstCod)) {
            int number = Integer.parseInt(maxTstCod);
            // 数字加1
            number++;
            // 确保加上1后的数字仍然是10位字符串
            String newMaxTstCod = String.format("%010d", number);
            preTstVo.setTstCod(newMaxTstCod);
        } else {
            preTstVo.setTstCod("0000000001");
        }
        preTstVo.setBloDat(blo.getUploadDate());
        if (blo.getDay() != null && !blo.getDay().isEmpty()) {
            preTstVo.setBloDay(Integer.parseInt(blo.getDay()));
        }
        preTstVo.setBloRes(blo.getHcgValue());
        if ("1".equals(blo.getBlood())) {
            preTstVo.setVagBle("00000001");
        } else {
            preTstVo.setVagBle("00000002");
        }
        if ("1".equals(blo.getBloating())) {
            preTstVo.setAbdDis("00000001");
        } else {
            preTstVo.setAbdDis("00000002");
        }
        // The test record always uses its first estradiol and progesterone columns, whatever the
        // push count.
        preTstVo.setE20001(blo.getEstradiol());
        preTstVo.setP00001(blo.getProgesterone());
        preTstVo.setBloRmk(blo.getRemark());

        try {
            followUpFeedBackMapper.insertPRETST(preTstVo);
        } catch (Exception e) {
            logger.error("存储验孕记录数据失败，失败原因：{}", e.getMessage());
            e.printStackTrace();
            // Unlike the BIOPRG write, a failed test-record insert is rethrown, so the caller
            // receives the exception and no true is returned.
            throw new RuntimeException(e);
        }

        return true;
    }

    /**
     * cliPrg 临床妊娠
     *
     * @param cli cliPrg
     * @return Boolean
     */
    private Boolean handleCliPrg(FollowUpFeedBackReq cli) {

        // The CLIPRG row is created only on the first ultrasound feedback for a cycle. Later ones
        // go straight to the ultrasound record and leave the existing clinical row as it is.
        CliPrgVo cliprgByCycleNo = followUpFeedBackMapper.getCLIPRGByCycleNo(cli.getCycleNo());
        if (cliprgByCycleNo == null) {
            CliPrgVo cliPrgVo = new CliPrgVo();
            cliPrgVo.setRegCod(cli.getCycleNo());
            // 妊娠
            if ("是".equals(cli.getPregnancyStatus())) {
                cliPrgVo.setCliPrg("00000001");
            } else if ("否".equals(cli.getPregnancyStatus())) {
                cliPrgVo.setCliPrg("00000002");
            }
            // 妊娠类型
            String prgType = cli.getPregnancyType();
            if ("宫内妊娠".equals(prgType)) {
                cliPrgVo.setPrgType("00000001");
            } else if ("宫外妊娠".equals(prgType)) {
                cliPrgVo.setPrgType("00000002");
            } else if ("宫内外妊娠".equals(prgType)) {
                cliPrgVo.setPrgType("00000003");
            }
            cliPrgVo.setFusDat(cli.getUploadDate());
            // 异位妊娠确诊日期
            cliPrgVo.setOspDat(cli.getEctopicConfirmedDate());
            // 异位妊娠胚胎个数
            String cli1Num = cli.getEctopicEmbryoCount();
            if (cli1Num != null && !cli1Num.isEmpty()) {
                cliPrgVo.setOspNum(Integer.parseInt(cli1Num));
            }
            // 异位妊娠发生位置
            if ("输卵管妊娠".equals(cli.getEctopicPregnancyLocation())) {
                cliPrgVo.setOspPos("00000001");
            } else if ("卵巢妊娠".equals(cli.getEctopicPregnancyLocation())) {
                cliPrgVo.setOspPos("00000002");
            } else if ("腹腔妊娠".equals(cli.getEctopicPregnancyLocation())) {
                cliPrgVo.setOspPos("00000003");
            } else if ("阔韧带妊娠".equals(cli.getEctopicPregnancyLocation())) {
                cliPrgVo.setOspPos("00000004");
            } else if ("宫颈妊娠".equals(cli.getEctopicPregnancyLocation())) {
                cliPrgVo.setOspPos("00000005");
            }
            // 异位妊娠治疗方式
            cliPrgVo.setOspTre(cli.getEctopicTreatmentMethod());
            // 插入临床表
            followUpFeedBackMapper.insertCLIPRG(cliPrgVo);
        }

        // Every ultrasound feedback adds a BULREC row whose code is the cycle's stored maximum
        // plus one, padded to ten digits as for test records. The mapper calls in this method are
        // not wrapped, so their exceptions reach the caller.
        BulRecVo bulRecVo = new BulRecVo();
        bulRecVo.setRegCod(cli.getCycleNo());
        String maxBulCod = followUpFeedBackMapper.selectMaxBulCod(cli.getCycleNo());
        if (StringUtils.isNotBlank(maxBulCod)) {
            int number = Integer.parseInt(maxBulCod);
            // 数字加1
            number++;
            // 确保加上1后的数字仍然是10位字符串
            String newMaxBulCod = String.format("%010d", number);
            bulRecVo.setBulCod(newMaxBulCod);
        } else {
            bulRecVo.setBulCod("0000000001");
        }
        // 临床确诊日期
        bulRecVo.setCliDat(cli.getPregnancyDate());
        // 周期受精至检测天数
        bulRecVo.setPrgDay(cli.getDay());
        // 妊娠囊个数
        bulRecVo.setGstNum(cli.getGestationalSacCount());
        // 是否为同卵双胞胎
        String isTwins = cli.getPregnancyMonozygoticTwins();
        // The twin flag becomes "1" or "0" only for the two recognised answers; any other value
        // leaves it unset.
        if ("是".equals(isTwins)) {
            bulRecVo.setIsEnzy("1");
        } else if ("否".equals(isTwins)) {
            bulRecVo.setIsEnzy("0");
        }
        // 存活胎儿数目
        if (cli.getLiveFetusCount() != null && !cli.getLiveFetusCount().isEmpty()) {
            // A live-fetus count that is not an integer throws NumberFormatException and aborts
            // the call before BULREC is written.
            bulRecVo.setLivNum(Integer.parseInt(cli.getLiveFetusCount()));
        }
        // 胚胎状况
        bulRecVo.setEmbNum(cli.getEmbryoStatus());
        // 胎心数目
        if (cli.getFetalHeartCount() != null && !cli.getFetalHeartCount().isEmpty()) {
            // The fetal-heart count stays a string, and an empty value is left unset instead of
            // being stored as empty.
            bulRecVo.setHeaNum(cli.getFetalHeartCount());
        }
        // 胎心跳
        bulRecVo.setHeaPul(cli.getCardiacActivityStatus());
        // 妊娠囊大小
        bulRecVo.setGstSiz(cli.getPregnancySacSize());
        // B超诊断结果
        bulRecVo.setDgnRes(cli.getPregnancyDiagnosis());
        // 临床妊娠备注
        bulRecVo.setCliRmk(cli.getRemark());
        followUpFeedBackMapper.insertBULREC(bulRecVo);

        return true;
    }

    /**
     * prgRes 结局
     *
     * @param res prgRes
     * @return Boolean
     */
    private Boolean handlePrgRes(FollowUpFeedBackReq res) {
        // Builds one outcome row in which the title fills either the miscarriage flag and columns
        // or the delivery flag and columns, leaving the other group unset. Any title other than
        // FllowUpFeedBackConsts.MISCARRIAGE takes the delivery branch.
        PrgResVo prgResVo = new PrgResVo();
        prgResVo.setRegCod(res.getCycleNo());
        prgResVo.setFusDat(res.getUploadDate());
        if (FllowUpFeedBackConsts.MISCARRIAGE.equals(res.getTitle())) {
            // 流产
            prgResVo.setAbtFlg(FllowUpFeedBackConsts.HAVA);
            prgResVo.setAbtDat(res.getMiscarriageDate());
            prgResVo.setAbtTyp(res.getMiscarriageType());
            prgResVo.setAbtMod(res.getMiscarriageMethod());
            prgResVo.setAbtCau(res.getMiscarriageReason());
            prgResVo.setAbtRmk(res.getRemark());
        } else {
            // 分娩
            prgResVo.setDlvFlg(FllowUpFeedBackConsts.HAVA);
            prgResVo.setDlvDat(res.getDeliveryDate());
            prgResVo.setDlvTyp(res.getDeliveryType());
            prgResVo.setDlvMod(res.getDeliveryMethod());
            prgResVo.setDlvHos(res.getDeliveryHospital());
            prgResVo.setCmpOst(res.getMultiplePregnancyComplications());
            prgResVo.setCmpNeo(res.getMultipleNeonatalComplications());
        }
        // One outcome row per cycle: a later feedback updates the columns it sets.
        if (followUpFeedBackMapper.getPRGRESByCycleNo(res.getCycleNo()) != null) {
            followUpFeedBackMapper.updatePRGRES(prgResVo);
        } else {
            followUpFeedBackMapper.insertPRGRES(prgResVo);
        }
        // Newborn records are written only for a delivery with a non-null list. Each entry is
        // first stamped with the request's cycle number and upload date, because handleNeo reads
        // both from the entries, not from the request.
        if (FllowUpFeedBackConsts.DELIVER.equals(res.getTitle()) && res.getNeonatalInfos() != null) {
            res.getNeonatalInfos().forEach(neo -> {
                neo.setCycleNo(res.getCycleNo());
                neo.setUploadDate(res.getUploadDate());
            });
            handleNeo(res.getNeonatalInfos());
        }
        return true;
    }

    /**
     * neo 新生儿
     *
     * @param neonatalInfos List<NeonatalInfo>
     * @return Boolean
     */
    private Boolean handleNeo(List<NeonatalInfo> neonatalInfos) {
        // For each newborn, the same value object is inserted twice: into NEOINF with the next
        // code from the info table, then into NEOVST after its code is replaced with the next code
        // from the visit table. The two codes can differ when the tables hold different counts for
        // the cycle. An empty list writes nothing.
        for (NeonatalInfo neo : neonatalInfos) {
            NeoVstVo neoVstVo = new NeoVstVo();
            neoVstVo.setRegCod(neo.getCycleNo());
            neoVstVo.setLivSta(neo.getSurvivalStatus());
            neoVstVo.setSexTyp(neo.getSex());
            neoVstVo.setApgGrd(neo.getApgarScore());
            neoVstVo.setNeoWei(neo.getBirthWeight());
            neoVstVo.setNeoHei(neo.getBirthHeight());
            neoVstVo.setNeoHea(neo.getHeadCircumference());
            neoVstVo.setAbnTyp(neo.getAbnormalType());
            neoVstVo.setOthRmk(neo.getOtherRemark());
            neoVstVo.setVstDat(neo.getUploadDate());
            // 新生儿信息与随访信息各自按周期取最大编码加1
            neoVstVo.setNeoCod(nextCode(followUpFeedBackMapper.selectMaxNEOCODforInfo(neo.getCycleNo())));
            followUpFeedBackMapper.insertNEOINF(neoVstVo);
            // The visit code must be set after the NEOINF insert; setting it earlier would give
            // the info row the visit table's code.
            neoVstVo.setNeoCod(nextCode(followUpFeedBackMapper.selectMaxNEOCODfromVst(neo.getCycleNo())));
            followUpFeedBackMapper.insertNEOVST(neoVstVo);
        }
        return true;
    }

    /**
     * The stored maximum plus one, padded to ten digits; "0000000001" when there is none.
     */
    private static String nextCode(String maxCod) {
        // For example, "0000000009" parses to 9 and becomes "0000000010". A null or blank maximum
        // yields the first code. A non-numeric value, or one above Integer.MAX_VALUE, makes
        // parseInt throw.
        return StringUtils.isNotBlank(maxCod) ? String.format("%010d", Integer.parseInt(maxCod) + 1) : "0000000001";
    }


    /**
     * Prints "0000000001" and its incremented, padded form "0000000002", the same steps the
     * handlers use for codes; it runs on its own without the Spring context.
     */
    public static void main(String[] args) {
        // 示例字符串
        String input = "0000000001";

        // 将字符串转换为整数
        int number = Integer.parseInt(input);

        // 数字加1
        number++;

        // 确保加上1后的数字仍然是10位字符串
        String formatted = String.format("%010d", number);

        System.out.println("原始字符串: " + input);
        System.out.println("加1后字符串: " + formatted);
    }


}
