/*
 * Contract for storing one received pass-back data item and listing items that match a query.
 */
package com.df.sic.api.third.interaction.service.passBackDataReceive;

import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackDataReceiveVo;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackReq;

import java.util.List;

public interface PassBackDataReceiceService {

    Boolean insertPassback(PassBackDataReceiveVo req);

    List<PassBackDataReceiveVo> selectPassBack(PassBackReq req);
}
