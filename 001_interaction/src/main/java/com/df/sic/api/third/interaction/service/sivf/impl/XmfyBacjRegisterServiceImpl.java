/*
 * Stores back-register records with MyBatis-Plus. saveAppointmentData replaces one source's rows,
 * selectCurrInfo filters by reservation date, and cancelAppointment writes the given entity onto
 * the rows with its ID number.
 */
package com.df.sic.api.third.interaction.service.sivf.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.dto.sivf.BackRegister;
import com.df.sic.api.third.interaction.mapper.backRegister.XmfyBackRegisterMapper;
import com.df.sic.api.third.interaction.service.sivf.XmfyBacjRegisterService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * (XmfyBacjRegister)表服务实现类
 */
@Service
public class XmfyBacjRegisterServiceImpl extends ServiceImpl<XmfyBackRegisterMapper, BackRegister> implements XmfyBacjRegisterService {


    @Override
    public void saveAppointmentData(List<BackRegister> list) {
        // The first element alone decides the source, so the list must be non-empty, and all
        // elements are expected to share that source.
        String source = list.get(0).getSource();
        if ("ccrm".equals(source)) {
            baseMapper.delete(new QueryWrapper<BackRegister>().eq("source", "ccrm"));
        } else if ("sivf".equals(source)) {
            baseMapper.delete(new QueryWrapper<BackRegister>().eq("source", "sivf"));
        } else {
            // Any source other than the two known ones leaves the table unchanged and saves
            // nothing.
            return;
        }
        super.saveBatch(list);
    }

    @Override
    public List<BackRegister> selectCurrInfo(String beginTime, String endTime) {
        // SQL BETWEEN includes both ends, and the two strings are passed to the database as given.
        List<BackRegister> backRegisters = baseMapper.selectList(new QueryWrapper<BackRegister>().between("reservation_date", beginTime, endTime));
        return backRegisters;
    }

    @Override
    public void cancelAppointment(BackRegister backRegister) {
        QueryWrapper<BackRegister> updateBackWrapper = new QueryWrapper<>();
        updateBackWrapper.eq("id_number",backRegister.getIdNumber());
        baseMapper.update(backRegister,updateBackWrapper);
    }

}
