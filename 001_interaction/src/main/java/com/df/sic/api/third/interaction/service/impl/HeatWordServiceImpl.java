/*
 * Offers create, update, delete and query on heat word configuration through its mapper, and reads
 * heat word statistics stored as a JSON list in Redis. Config queries built from an entity match
 * on its non-null fields under MyBatis-Plus defaults. statistics can narrow the cached list by a
 * keyword through CommonUtil.match.
 */
package com.df.sic.api.third.interaction.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.df.sic.api.third.interaction.common.util.CommonUtil;
import com.df.sic.api.third.interaction.entity.BaseHeatObject;
import com.df.sic.api.third.interaction.entity.HeatWordConfig;
import com.df.sic.api.third.interaction.mapper.HeatWordConfigMapper;
import com.df.sic.api.third.interaction.service.HeatWordService;
import com.df.sic.common.util.JsonUtils;
import com.df.sic.common.util.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 热词 Service 实现类
 */
@Service
public class HeatWordServiceImpl implements HeatWordService {

    @Value("${dfsic.heat.size:20}")
    private Integer size;

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    @Autowired
    private HeatWordConfigMapper heatWordConfigMapper;

    @Override
    public int addHeatWordConfig(HeatWordConfig entity){
        // Returns the number of inserted rows reported by the mapper.
        return heatWordConfigMapper.insert(entity);
    }

    @Override
    public int updateHeatWordConfig(HeatWordConfig entity){
        return heatWordConfigMapper.updateById(entity);
    }

    @Override
    public int deleteHeatWordConfigById(Integer id){
        // Returns the number of deleted rows, which is 0 when the id does not exist.
        return heatWordConfigMapper.deleteById(id);
    }

    @Override
    public List<HeatWordConfig> getAllHeatWordConfigs(){
        // A null wrapper means no condition, so every config row is loaded.
        return heatWordConfigMapper.selectList(null);
    }

    @Override
    public List<HeatWordConfig> getHeatWordConfigs(HeatWordConfig entity){
        // The entity becomes the WHERE clause: under MyBatis-Plus defaults each non-null field
        // adds an equality condition, and an entity whose fields are all null selects every row.
        return heatWordConfigMapper.selectList(new QueryWrapper<>(entity));
    }

    @Override
    public int getHeatWordConfigsCount(HeatWordConfig entity){
        // Counts rows under the same conditions as getHeatWordConfigs.
        return heatWordConfigMapper.selectCount(new QueryWrapper<>(entity));
    }

    @Override
    public List<BaseHeatObject> statistics(String systemName, String feature, String keyWord) {
        // Key format is heatword:<systemName>:<feature>:, as HeatWordCommonJob stores it. String
        // concatenation turns a null part into the text "null".
        String redisKey = "heatword:" + systemName + ":" + feature + ":";
        // Returns null when the key does not exist.
        String value = redisTemplate.opsForValue().get(redisKey);
        // The stored value is a JSON array of BaseHeatObject.
        List<BaseHeatObject> baseHeatObjects = JsonUtils.toList(value, BaseHeatObject.class);

        // Filtering happens only for a non-empty keyword; otherwise the whole cached list is
        // returned.
        if(StringUtils.isNotNullOrEmpty(keyWord)) {
            baseHeatObjects = CommonUtil.match(keyWord, baseHeatObjects, null);
        }
        return baseHeatObjects;
    }
}
