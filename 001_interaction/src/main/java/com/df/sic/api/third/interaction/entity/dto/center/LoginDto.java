/*
 * Carries a user name and password as plain strings.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import lombok.Data;

/**
 * 中心映射的登录账号
 */
@Data
public class LoginDto {

    private String userName;

    private String passWord;
}
