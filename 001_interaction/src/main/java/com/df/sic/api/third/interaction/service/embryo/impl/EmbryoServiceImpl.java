/*
 * Implements the embryo service as a Spring bean that passes each call straight to the embryo
 * mapper and returns the mapper's result unchanged. The only logic it adds is a transaction around
 * the batch save; lookups and deletes run without one of their own.
 */
package com.df.sic.api.third.interaction.service.embryo.impl;

import com.df.sic.api.third.interaction.entity.dto.embryo.EmbryoDto;
import com.df.sic.api.third.interaction.mapper.embryo.EmbryoMapper;
import com.df.sic.api.third.interaction.service.embryo.EmbryoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmbryoServiceImpl implements EmbryoService {

    private static final Logger logger = LoggerFactory.getLogger(EmbryoServiceImpl.class);

    @Autowired
    private EmbryoMapper embryoMapper;

    /**
     * The whole list is written in one transaction, so a runtime exception from the mapper rolls
     * back every row of the batch rather than leaving part of it stored.
     */
    @Override
    @Transactional
    public Boolean savaEmbryo(List<EmbryoDto> embryoDtoList) {
        return embryoMapper.savaEmbryo(embryoDtoList);
    }

    @Override
    public List<EmbryoDto> getEmbryo(String cycleNum, String embryoResult) {
        return embryoMapper.getEmbryo(cycleNum,embryoResult);
    }

    @Override
    public Integer deleteEmbryo(String cycleNum) {
        return embryoMapper.deleteEmbryo(cycleNum);
    }
}
