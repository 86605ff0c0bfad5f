/*
 * Declares MyBatis statements for PassBackDataReceiveVo records: an insert, an update and a query
 * filtered by a PassBackReq, alongside the inherited BaseMapper CRUD methods.
 */
package com.df.sic.api.third.interaction.mapper.passBackDataReceive;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackDataReceiveVo;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackReq;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * insertPassback binds its argument as req, so its SQL must prefix fields with req. The other two
 * methods take one unannotated argument and read its properties directly.
 */
@Mapper
public interface PassBackDataReceiveMapper extends BaseMapper<PassBackDataReceiveVo> {
    /**
     * 新增返还数据记录
     * @param passBackDataReceiveVo 返还数据记录
     * @return boolean
     */
    Boolean insertPassback(@Param("req")PassBackDataReceiveVo passBackDataReceiveVo);

    /**
     * 修改返还记录
     * @param passBackDataReceiveVo 返还数据记录
     * @return boolean
     */
    Boolean UpdatePassback(PassBackDataReceiveVo passBackDataReceiveVo);

    /**
     *查询已返还数据
     * @param passBackReq 查询条件
     * @return List<PassBackDataReceiveVo>
     */
    List<PassBackDataReceiveVo> selectPassBack(PassBackReq passBackReq);
}
