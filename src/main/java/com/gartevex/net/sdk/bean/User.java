package com.gartevex.net.sdk.bean;

import com.gartevex.net.sdk.util.StringUtils;

import java.io.Serializable;

/**
 * 登录用户: id and token, sent as userId/userToken in each request's data section and saved
 * (serialized) in the preferences.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    public int userId;
    /**
     * 用户令牌
     */
    public String userToken;

    public User(int userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }

    /**
     * No id or no token: nobody is logged in.
     */
    public boolean isNull() {
        return userId == 0 || StringUtils.isEmpty(userToken);
    }

    @Override
    public String toString() {
        return "User{" +
                "userId=" + userId +
                ", userToken='" + userToken + '\'' +
                '}';
    }
}
