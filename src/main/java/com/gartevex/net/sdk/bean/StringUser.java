/*
 * Pairs a user id and a token, both kept as strings, and converts them to the int-keyed User form
 * through NumberUtils.parseInt.
 */
package com.gartevex.net.sdk.bean;

import com.gartevex.net.sdk.util.NumberUtils;

/**
 * 含有用户ID和令牌的格式
 */
public class StringUser {
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户令牌
     */
    public String userToken;



    /**
     * Constructor of StringUser.
     *  @param userId
     */
    public StringUser(String userId, String userToken) {
        super();
        this.userId = userId;
        this.userToken =userToken;

    }

    @Override
    public String toString() {
        return "StringUser{" +
                "userId='" + userId + '\'' +
                ", userToken='" + userToken + '\'' +
                '}';
    }

    /**
     * The id text goes through NumberUtils.parseInt while the token is passed unchanged; how a
     * non-numeric id converts depends on that utility.
     */
    public User toUser() {
        return new User(NumberUtils.parseInt(userId),userToken);
    }

}
