/*
 * Process-wide share settings held in one eagerly created instance. The host sets app ids, token,
 * app name and icon through chained setters, and the share code reads them through getInstance.
 * SharePlateformUtils.Builder reads the app name and icon when it builds, so they must be set
 * before that.
 */
package com.cyvotix.lib_thirdparty_share.config;

/**
 * 第三方分享
 */
public final class ThirdpartyShareConfig {
public static String WX_OUTTRADEID = "";

    private String wxPartnerId ;

    public static final String WX_SCOPE = "snsapi_userinfo";  // 应用授权作用域
    private String wxAppId ;
    private String appName ;
    private String qqAppId ;
    private String qqAppToken ;
    public static final String QQ_SCOPE = "snsapi_userinfo";  // 应用授权作用域

    /**
     * Created at class load, and getInstance always returns this same object.
     */
    private static ThirdpartyShareConfig instance = new ThirdpartyShareConfig() ;

    /**
     * Becomes the picture resource of each ShareInfo built by SharePlateformUtils. It is 0 until
     * setAppIcon is called.
     */
    private int appIcon ;

    public int getAppIcon() {
        return appIcon;
    }

    public static ThirdpartyShareConfig getInstance() {
        return instance;
    }

    public String getAppName() {
        return appName;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppToken() {
        return qqAppToken;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxPartnerId() {
        return wxPartnerId;
    }

    /**
     * Each setter returns this so a setup can be written as one chain.
     */
    public ThirdpartyShareConfig setAppIcon(int appIcon) {
        this.appIcon = appIcon;
        return this ;
    }

    public ThirdpartyShareConfig setAppName(String appName) {
        this.appName = appName;
        return this ;
    }

    public ThirdpartyShareConfig setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
        return this ;
    }

    public ThirdpartyShareConfig setQqAppToken(String qqAppToken) {
        this.qqAppToken = qqAppToken;
        return this ;
    }

    public ThirdpartyShareConfig setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this ;
    }

    public ThirdpartyShareConfig setWxPartnerId(String wxPartnerId) {
        this.wxPartnerId = wxPartnerId;
        return this ;
    }
}
