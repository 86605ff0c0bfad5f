/*
 * Matches SIVF program entries against local LIS test items and PACS report names, stores the
 * matches in the table behind this service's mapper, and pushes them to a configured HTTP
 * endpoint. The two init methods build matches by text similarity and replace every stored row of
 * one category. saveResult replaces rows per program uid with edited matches. The count, sidebar
 * and list methods read back from that table and the two mappers. The selectSivf methods group
 * stored rows by uid and post them as JSON, so they only see rows that an init run or saveResult
 * has already written.
 */
package com.df.sic.api.third.interaction.service.center.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.CommonUtil;
import com.df.spi.hospital.util.HttpUtils;
import com.df.sic.api.third.interaction.entity.dto.center.InspectionDto;
import com.df.sic.api.third.interaction.entity.dto.center.InspectionMappingItemDTO;
import com.df.sic.api.third.interaction.entity.dto.center.LisCheckItem;
import com.df.sic.api.third.interaction.entity.dto.center.LoginDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedLisListVo;
import com.df.sic.api.third.interaction.entity.dto.center.PushSivfDto;
import com.df.sic.api.third.interaction.entity.dto.center.ScreeningDto;
import com.df.sic.api.third.interaction.entity.dto.center.SivfMatchLisItemInfo;
import com.df.sic.api.third.interaction.entity.dto.center.SivfProvideProgramInfo;
import com.df.sic.api.third.interaction.mapper.CommonsMapper;
import com.df.sic.api.third.interaction.mapper.center.SivfMatchListItemMapper;
import com.df.sic.api.third.interaction.mapper.center.SivfProvideProgramMapper;
import com.df.sic.api.third.interaction.service.center.SivfMatchListItemService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SivfMatchListItemServiceImpl extends ServiceImpl<SivfMatchListItemMapper,SivfMatchLisItemInfo> implements SivfMatchListItemService {

    private static final Logger logger = LoggerFactory.getLogger(SivfMatchListItemServiceImpl.class);

    /**
     * Supplies the SIVF program catalogue; the init and count methods filter it by its category
     * column.
     */
    @Autowired
    SivfProvideProgramMapper sivfProvideProgramMapper;

    /**
     * Supplies LIS test items and PACS report names from the local systems, plus the keyword
     * searches over them.
     */
    @Autowired
    CommonsMapper commonsMapper;

    /**
     * A CommonUtil.getSimilarity score must be strictly greater than this value for a pair to be
     * stored. With the default 0.4, a pair scoring exactly 0.4 is dropped and one scoring 0.41 is
     * kept.
     */
    @Value("${dfinfo.check-item.similarity:0.4}")
    protected double similarity;

    // 接口
    @Value("${dfinfo.check-item.url:http://10.128.33.120:8088/center/inspection/mapping}")
    private String url;

    // 登录密码，由配置提供
    @Value("${dfinfo.login.password:CHANGE_ME_PASSWORD}")
    private String loginPassword;


    /**
     * Rebuilds every 检验 match from scratch and returns the saveBatch result. Matches are computed
     * before the delete, so the delete only runs once both queries have returned.
     */
    @Override
    public boolean initCheckItem() {
        // 查询检验类的 sivf 项目
        List<SivfProvideProgramInfo> sivfProvideProgramInfos = sivfProvideProgramMapper.selectList(new QueryWrapper<SivfProvideProgramInfo>().eq("category","检验"));
        List<SivfMatchLisItemInfo> matchList = new ArrayList<>();
        // 查询 lis 检验项目
        List<LisCheckItem> lisCheckItems = commonsMapper.selectReportResult();

        // Compares every program with every LIS item, so one program can gain several rows and one
        // item can match several programs. With 50 programs and 200 items, this makes 10,000
        // similarity calls.
        sivfProvideProgramInfos.forEach(sivfProvide -> {
            lisCheckItems.forEach(lisCheckItem -> {
                // itemName testingItemName，reportName InspectionReportTitle
                if (CommonUtil.getSimilarity(lisCheckItem.getTestingItemName(), sivfProvide.getSivfSubclassName()) > similarity ) {
                    SivfMatchLisItemInfo sivfMatchLisItemInfo = new SivfMatchLisItemInfo();
                    // Leaves out "id" so the new row does not reuse the program's primary key,
                    // while keeping category, uid and the names that later grouping relies on.
                    BeanUtil.copyProperties(sivfProvide,sivfMatchLisItemInfo,"id");
                    sivfMatchLisItemInfo.setItemName(lisCheckItem.getTestingItemName());
                    sivfMatchLisItemInfo.setReportName(lisCheckItem.getInspectionReportTitle());
                    matchList.add(sivfMatchLisItemInfo);
                }
            });
        });
        // 初始化，删除已有的数据
        baseMapper.delete(new QueryWrapper<SivfMatchLisItemInfo>().eq("category","检验"));
        // 保存匹配信息
        return saveBatch(matchList);
    }

    /**
     * Same flow as initCheckItem, but compares the program's inspection name with PACS report
     * names and sets only reportName. Rows built here therefore keep itemName at its default.
     */
    @Override
    public boolean initPacsCheckReportName() {
        // 查询检查类的 sivf 项目
        List<SivfProvideProgramInfo> sivfProvideProgramInfos = sivfProvideProgramMapper.selectList(new QueryWrapper<SivfProvideProgramInfo>().eq("category","检查"));
        List<SivfMatchLisItemInfo> matchList = new ArrayList<>();
        // 查询报告名称
        List<String> reportNames = commonsMapper.selectReportInfo();

        sivfProvideProgramInfos.forEach(sivfProvide -> {
            reportNames.forEach(reportName -> {
                if (CommonUtil.getSimilarity(reportName, sivfProvide.getSivfInspectionName()) > similarity ) {
                    SivfMatchLisItemInfo sivfMatchLisItemInfo = new SivfMatchLisItemInfo();
                    BeanUtil.copyProperties(sivfProvide,sivfMatchLisItemInfo,"id");
                    sivfMatchLisItemInfo.setReportName(reportName);
                    matchList.add(sivfMatchLisItemInfo);
                }
            });
        });
        // 初始化，删除已有的数据
        baseMapper.delete(new QueryWrapper<SivfMatchLisItemInfo>().eq("category","检查"));
        // 保存匹配信息
        return saveBatch(matchList);
    }

    /**
     * Returns every stored match row whose uid column equals pid; a program with no matches gives
     * an empty list.
     */
    @Override
    public List<SivfMatchLisItemInfo> selectInfoByItemId(String pid) {
       return baseMapper.selectList(new QueryWrapper<SivfMatchLisItemInfo>().eq("uid",pid));
    }

    /**
     * Replaces the stored matches of each program uid in the request with the rows carried in its
     * infos.
     */
    @Override
    public boolean saveResult(List<MatchedDto> dto) {
        List<SivfMatchLisItemInfo> vos = new ArrayList<>();
        List<String> uids = dto.stream().map(MatchedDto::getUid).collect(Collectors.toList());
        // Deletes before inserting so that a uid sent with fewer infos loses its old extra rows. A
        // uid sent with no infos ends up with no rows.
        baseMapper.deleteBatchByUid(uids);
        dto.forEach(vo -> {
            vos.addAll(vo.getInfos());
        });
        // 复制匹配信息，不带 id
        List<SivfMatchLisItemInfo> res = Collections.synchronizedList(new ArrayList<>());
        // The copies are built on a parallel stream into a synchronized list, so they are inserted
        // in no fixed order relative to the input.
        vos.stream().parallel().forEach(info -> {
            SivfMatchLisItemInfo sivfMatchLisItemInfo = new SivfMatchLisItemInfo();
            BeanUtil.copyProperties(info, sivfMatchLisItemInfo,"id");
            res.add(sivfMatchLisItemInfo);
        });
        return saveBatch(res);
    }

    /**
     * Counts 检验 programs that have at least one stored match row, and those that have none.
     */
    @Override
    public Map<String, Integer> selectCount() {
        Map<String, Integer> map = new HashMap<>();
        List<SivfProvideProgramInfo> sivfProvideProgramInfos = sivfProvideProgramMapper.selectList(new QueryWrapper<SivfProvideProgramInfo>().eq("category","检验"));
        // Collects distinct uids from all stored rows of every category. Only programs of this
        // category are tested against them, so the counts stay per category.
        List<String> matchList = baseMapper.selectList(new QueryWrapper<>()).stream().map(SivfMatchLisItemInfo::getUid).distinct().collect(Collectors.toList());
        int countAlready = (int) sivfProvideProgramInfos.parallelStream().filter(sivfProvideProgramInfo -> matchList.contains(sivfProvideProgramInfo.getUid())).count();
        map.put("已匹配",countAlready);
        // The unmatched count is total minus matched: 10 programs with 7 uids present gives 7 and
        // 3.
        map.put("未匹配",sivfProvideProgramInfos.size()-countAlready);
        return map;
    }

    /**
     * Same counting as selectCount, applied to 检查 programs.
     */
    @Override
    public Map<String, Integer> selectPacsCount() {
        Map<String, Integer> map = new HashMap<>();
        //  检查
        List<SivfProvideProgramInfo> sivfProvideProgramInfos = sivfProvideProgramMapper.selectList(new QueryWrapper<SivfProvideProgramInfo>().eq("category","检查"));
        List<String> matchList = baseMapper.selectList(new QueryWrapper<>()).stream().map(SivfMatchLisItemInfo::getUid).distinct().collect(Collectors.toList());
        int countAlready = (int) sivfProvideProgramInfos.parallelStream().filter(sivfProvideProgramInfo -> matchList.contains(sivfProvideProgramInfo.getUid())).count();
        map.put("已匹配",countAlready);
        map.put("未匹配",sivfProvideProgramInfos.size()-countAlready);
        return map;
    }

    /**
     * Returns a map whose "role" key holds either an error message or the granted role. The user
     * name must be exactly "OPS" or "ops", and the password must equal the configured value. A
     * null user name gives the account error and a null password gives the password error.
     */
    @Override
    public Map<String, String> longin(LoginDto dto) {
        Map<String, String> map = new HashMap<>();
        if (!"OPS".equals(dto.getUserName()) && !"ops".equals(dto.getUserName())) {
            map.put("role","账号错误!");
            return map;
        }
        if  (!loginPassword.equals(dto.getPassWord())) {
            map.put("role","密码错误!");
            return map;
        }
        // Reached only with a valid pair: "OPS" maps to "dev" and "ops" to "test".
        if  ("OPS".equals(dto.getUserName()) && loginPassword.equals(dto.getPassWord())) {
            map.put("role","dev");
        } else if ("ops".equals(dto.getUserName()) && loginPassword.equals(dto.getPassWord()))  {
            map.put("role","test");
        }
        return map;
    }

    /**
     * Wraps the 检验 match rows found for the keyword into one entry per program uid, with that
     * program's rows as infos.
     */
    @Override
    public List<MatchedLisListVo> initSideBar(String keyWord) {
        List<MatchedLisListVo> res = new ArrayList<>();
        List<SivfMatchLisItemInfo> checkItemList = baseMapper.getCheckItemList(keyWord);
        // groupingBy puts the groups in a HashMap, so the result has no stable order. A row with a
        // null uid makes the collector throw.
        Map<String, List<SivfMatchLisItemInfo>> map = checkItemList.stream().collect(Collectors.groupingBy(SivfMatchLisItemInfo::getUid));
        map.forEach((uid,list)->{
            MatchedLisListVo vo = new MatchedLisListVo();
            // The names are taken from the group's first row, which assumes every row of one uid
            // carries the same program names.
            vo.setSivfInspectionName(list.get(0).getSivfInspectionName());
            vo.setUid(uid);
            vo.setSivfSubclassName(list.get(0).getSivfSubclassName());
            vo.setInfos(list);
            res.add(vo);
        });
        return res;
    }

    /**
     * Same grouping as initSideBar, over the 检查 rows the mapper returns for the keyword.
     */
    @Override
    public List<MatchedLisListVo> initPacsSideBar(String keyWord) {
        List<MatchedLisListVo> res = new ArrayList<>();
        List<SivfMatchLisItemInfo> checkItemList = baseMapper.getPacsCheckItemList(keyWord);
        Map<String, List<SivfMatchLisItemInfo>> map = checkItemList.stream().collect(Collectors.groupingBy(SivfMatchLisItemInfo::getUid));
        map.forEach((uid,list)->{
            MatchedLisListVo vo = new MatchedLisListVo();
            vo.setSivfInspectionName(list.get(0).getSivfInspectionName());
            vo.setUid(uid);
            vo.setSivfSubclassName(list.get(0).getSivfSubclassName());
            vo.setInfos(list);
            res.add(vo);
        });
        return res;
    }

    /**
     * Delegates to the mapper for 检验 programs without matches, filtered by keyword.
     */
    @Override
    public List<SivfProvideProgramInfo> unMatchList(String keyword) {
        return baseMapper.getUnMatchList(keyword);
    }

    @Override
    public List<SivfProvideProgramInfo> unPacsMatchList(String keyword) {
        return baseMapper.getPacsUnMatchList(keyword);
    }

    /**
     * The next three methods pass the keyword straight to CommonsMapper searches and add no logic
     * of their own.
     */
    @Override
    public List<ScreeningDto> getInspectionByName(String keyWord) {
        return commonsMapper.selectCheckList(keyWord);
    }

    @Override
    public List<ScreeningDto> getPacsInspectionByName(String keyWord) {
            return commonsMapper.selectReportNameList(keyWord);
    }

    @Override
    public List<ScreeningDto> selectByItemName(String keyWord) {
        return commonsMapper.selectCheckItem(keyWord);
    }

    /**
     * Builds one PushSivfDto per program uid from the stored 检验 matches, posts them as a JSON
     * array to url, logs the reply and returns it.
     */
    @Override
    public String selectSivfData() {
        List<PushSivfDto> res = new ArrayList<>();
        HashMap<String, PushSivfDto> resMap = new HashMap<>();
        List<InspectionDto> nameList = baseMapper.getUidAndName();
        nameList.forEach(result -> {
            PushSivfDto pushSivfDto = new PushSivfDto();
            List<InspectionMappingItemDTO> dtos = new ArrayList<>();
            InspectionMappingItemDTO dto = new InspectionMappingItemDTO();
            // Loads the rows for one (uid, report name) pair from getUidAndName; their item names
            // become one detail entry.
            List<SivfMatchLisItemInfo> infos = baseMapper.selectList(new LambdaQueryWrapper<SivfMatchLisItemInfo>().eq(SivfMatchLisItemInfo::getUid, result.getUid()).eq(SivfMatchLisItemInfo::getReportName, result.getRepName()));
            List<String> collect = infos.stream().map(SivfMatchLisItemInfo::getItemName).collect(Collectors.toList());
            // Relies on the query returning at least one row, since the program fields and report
            // name are taken from infos.get(0).
            BeanUtil.copyProperties(infos.get(0),pushSivfDto);
            dto.setZtInspectionName(infos.get(0).getReportName());
            dto.setZtSubclassName(collect);
            dtos.add(dto);
            pushSivfDto.setZtProDetail(dtos);
            // A uid seen before gets this detail appended to its existing entry. For example, uid
            // A with reports R1 and R2 yields one entry holding two details.
            if (resMap.containsKey(result.getUid())) {
                PushSivfDto pushSivf = resMap.get(result.getUid());
                pushSivf.getZtProDetail().add(dto);
            } else {
                resMap.put(result.getUid(),pushSivfDto);
            }
        });
        resMap.forEach((uid,dto)->{
            res.add(dto);
        });
        // The whole list is sent as a single pretty-printed JSON body, and the response string is
        // returned unchanged.
        String response = HttpUtils.doPost(url, JSONUtil.toJsonPrettyStr(res));
        logger.info("发送结果:{}",response);
        return response;
    }

    /**
     * Same grouping and posting as selectSivfData, driven by getUidAndNamePacs, and sent to the
     * same url.
     */
    @Override
    public String selectSivfPacsData() {
        List<PushSivfDto> res = new ArrayList<>();
        HashMap<String, PushSivfDto> resMap = new HashMap<>();
        List<InspectionDto> nameList = baseMapper.getUidAndNamePacs();
        nameList.forEach(result -> {
            PushSivfDto pushSivfDto = new PushSivfDto();
            List<InspectionMappingItemDTO> dtos = new ArrayList<>();
            InspectionMappingItemDTO dto = new InspectionMappingItemDTO();
            List<SivfMatchLisItemInfo> infos = baseMapper.selectList(new LambdaQueryWrapper<SivfMatchLisItemInfo>().eq(SivfMatchLisItemInfo::getUid, result.getUid()).eq(SivfMatchLisItemInfo::getReportName, result.getRepName()));
            BeanUtil.copyProperties(infos.get(0),pushSivfDto);
            dto.setZtInspectionName(infos.get(0).getReportName());
            // PACS matches carry no item names, so each detail gets an empty subclass list rather
            // than a null one.
            dto.setZtSubclassName(new ArrayList<>());
            dtos.add(dto);
            pushSivfDto.setZtProDetail(dtos);
            if (resMap.containsKey(result.getUid())) {
                PushSivfDto pushSivf = resMap.get(result.getUid());
                pushSivf.getZtProDetail().add(dto);
            } else {
                resMap.put(result.getUid(),pushSivfDto);
            }
        });
        resMap.forEach((uid,dto)->{
            res.add(dto);
        });
        String response = HttpUtils.doPost(url, JSONUtil.toJsonPrettyStr(res));
        logger.info("发送结果:{}",response);
        return response;
    }


}
