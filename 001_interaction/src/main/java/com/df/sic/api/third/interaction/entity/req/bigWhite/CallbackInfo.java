/*
 * Maps one callback_info row per authentication callback. Three nested objects are stored in JSON
 * columns through Fastjson, alongside a return code, a message and a creation time.
 */
package com.df.sic.api.third.interaction.entity.req.bigWhite;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.FastjsonTypeHandler;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 身份认证回调记录,认证结果、设备和身份信息以JSON保存
 */
@Data
@TableName(value = "callback_info", autoResultMap = true)
public class CallbackInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * FastjsonTypeHandler writes the object as JSON text and reads it back. autoResultMap = true
     * on the table is what lets MyBatis-Plus apply this handler when selecting.
     */
    @TableField(typeHandler = FastjsonTypeHandler.class)
    private AuthResult authResult;

    @TableField(typeHandler = FastjsonTypeHandler.class)
    private DeviceInfo deviceInfo;

    @TableField(typeHandler = FastjsonTypeHandler.class)
    private IdInfo idInfo;

    private Integer retCode;

    private String retMessage;

    private Date createTime;
}
