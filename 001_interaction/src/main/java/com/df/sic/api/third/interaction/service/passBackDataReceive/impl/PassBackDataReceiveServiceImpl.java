/*
 * Stores pass-back data items, one per cycle number and event date. insertPassback queries the
 * mapper with just those two fields. If a match exists it updates with a fresh update time;
 * otherwise it inserts a new row with an id, an update time and a receive time. selectPassBack
 * passes queries straight to the mapper.
 */
package com.df.sic.api.third.interaction.service.passBackDataReceive.impl;

import cn.hutool.core.util.IdUtil;

import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackDataReceiveVo;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackReq;
import com.df.sic.api.third.interaction.mapper.passBackDataReceive.PassBackDataReceiveMapper;
import com.df.sic.api.third.interaction.service.passBackDataReceive.PassBackDataReceiceService;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PassBackDataReceiveServiceImpl implements PassBackDataReceiceService {
    private static final Logger log = org.slf4j.LoggerFactory.getLogger(PassBackDataReceiveServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(PassBackDataReceiveServiceImpl.class);
    @Autowired
    private PassBackDataReceiveMapper passBackDataReceiveMapper;
    @Override
    public Boolean insertPassback(PassBackDataReceiveVo req) {
        // Matching uses only cycle number and event date; other fields of req do not affect
        // whether an update or an insert happens.
        PassBackReq passBackReq = new PassBackReq();
        passBackReq.setCycleNo(req.getCycleNo());
        passBackReq.setEventDate(req.getEventDate());
        List<PassBackDataReceiveVo> passBackDataReceiveVos = passBackDataReceiveMapper.selectPassBack(passBackReq);
        if(CollectionUtils.isNotEmpty(passBackDataReceiveVos)){
            // The update sets only the update time; the id and receive time are whatever req
            // already holds.
            req.setUpdateTime(LocalDateTime.now());
            return passBackDataReceiveMapper.UpdatePassback(req);
        }
        // A new row gets a dash-free UUID id, and its update and receive times come from separate
        // now() calls.
        req.setId(IdUtil.simpleUUID());
        req.setUpdateTime(LocalDateTime.now());
        req.setReceiveTime(LocalDateTime.now());
        return passBackDataReceiveMapper.insertPassback(req);

    }

    @Override
    public List<PassBackDataReceiveVo> selectPassBack(PassBackReq req) {
        return passBackDataReceiveMapper.selectPassBack(req);
    }
}
