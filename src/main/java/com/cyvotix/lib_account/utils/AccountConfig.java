/*
 * Names the bundle keys that the account routes put into their extras, and holds two non-final
 * agreement URLs that are read only when an agreement page is opened, so a value set before that
 * call is what gets sent.
 */
package com.cyvotix.lib_account.utils;

public class AccountConfig {
    //编辑账户页：账户名，验证码，验证工具类型
    public static final String EXTRAL_PHONE = "extral_phone";
    public static final String EXTRAL_SMS_CODE = "extral_sms_code";
    public static final String EXTRAL_CHECK_SMS_TYPE = "extral_check_sms_type";

    public static final String EXTRAL_PAY_STATUS = "extral_pay_status";

    public static final String EXTRAL_THIRD_OPENID_QQ = "extral_third_openid_qq";
    public static final String EXTRAL_USERINFO_QQ = "extral_userinfo_qq";
    public static final String EXTRAL_USERINFO_WX = "extral_userinfo_wx";
    public static final String EXTRAL_USERINFO_ALIBABA = "extral_userinfo_alibaba";

    public static final String EXTRAL_WEBVIEW_TITLE = "extral_webview_title";
    public static final String EXTRAL_WEBVIEW_URL = "extral_webview_url";


    //业务用户协议页
    public static String URL_USER = "";

    //业务隐私协议页
    public static String URL_PRIVACY = "";
}
