/*
 * Holds third-party login fields and offers two checks of which set of credentials is usable.
 */
package com.gartevex.net.sdk.bean;

import com.gartevex.net.sdk.util.StringUtils;

/**
 * 第三方登录信息
 * 
 */
public class ThirdLoginJson {
    public String accessToken;
    public String openId;
    public int userId;
    public String userToken;
    
    public boolean isAccessToken() {
        // True only when StringUtils finds both accessToken and openId non-empty.
        return !StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(openId);
    }
    
    public boolean isUser() {
        // A userId of 0 counts as no user, even when a token is present.
        return userId != 0 && !StringUtils.isEmpty(userToken);
    }
}
