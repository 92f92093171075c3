/*
 * Holds the WeChat and QQ app ids in one eagerly created instance whose setters return it for
 * chaining; the login classes read the ids each time they build a request.
 */
package com.cyvotix.lib_thirdparty_login;

public class ThirdpartLoginConfig {

    public static final String WX_SCOPE = "snsapi_userinfo";
    public static final String QQ_SCOPE = "snsapi_userinfo";

    private static ThirdpartLoginConfig instance = new ThirdpartLoginConfig();

    /**
     * Both ids start empty, and WXLoginReq.Builder.create rejects an empty WeChat id, so
     * setWXAppId must run before any WeChat request.
     */
    private String WX_APPID = "";
    private String QQ_APPID = "";

    public static ThirdpartLoginConfig getInstance(){
        return instance;
    }

    public String getQQAppId(){
        return QQ_APPID;
    }

    public String getWXAppId(){
        return WX_APPID;
    }

    public ThirdpartLoginConfig setQQAppId(String QQAppId){
        QQ_APPID = QQAppId;
        return this;
    }

    public ThirdpartLoginConfig setWXAppId(String WXAppId){
        WX_APPID = WXAppId;
        return this;
    }

}
