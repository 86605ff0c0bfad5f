/*
 * Carries an auth result, device info and id info together with a return code and message, which
 * default to 10000 and a Chinese success text. Lombok @Data adds equals, hashCode and toString,
 * and the hand-written accessors are used in place of generated ones.
 */
package com.df.sic.api.third.interaction.entity.dto.bigWhite;

import com.df.sic.api.third.interaction.entity.req.bigWhite.AuthResult;
import com.df.sic.api.third.interaction.entity.req.bigWhite.DeviceInfo;
import com.df.sic.api.third.interaction.entity.req.bigWhite.IdInfo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CallbackInfoDTO
{
    private AuthResult authResult;
    private DeviceInfo deviceInfo;
    private IdInfo     idInfo;
    /**
     * The 10000 default holds only for the no-args constructor, because the all-args constructor
     * assigns whatever is passed, null included.
     */
    private Integer    retCode = 10000;
    private String retMessage = "认证成功，身份信息匹配";

    public AuthResult getAuthResult() {
        return authResult;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public IdInfo getIdInfo() {
        return idInfo;
    }

    public Integer getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIdInfo(IdInfo idInfo) {
        this.idInfo = idInfo;
    }

    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }
}
