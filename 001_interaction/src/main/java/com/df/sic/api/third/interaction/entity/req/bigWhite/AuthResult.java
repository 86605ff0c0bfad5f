package com.df.sic.api.third.interaction.entity.req.bigWhite;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 授权结果对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthResult {
    /**
     * 验证的毫秒
     */
    private Long authTime;

    /**
     * 工作人员访问token
     */
    private String certToken;

    /**
     * 人脸比对结果  多人脸 每个人脸 会有一个
     */
    private String resStr;
}
