/*
 * Service contract for back-register records: replace all rows of one source, list rows whose
 * reservation date falls in a range, and update rows by ID number.
 */
package com.df.sic.api.third.interaction.service.sivf;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.sivf.BackRegister;

import java.util.List;

/**
 * (XmfyBacjRegister)表服务接口
 */
public interface XmfyBacjRegisterService extends IService<BackRegister> {

    void saveAppointmentData(List<BackRegister> list);

    List<BackRegister> selectCurrInfo(String beginTime,String endTime);

    void cancelAppointment(BackRegister backRegister);
}
