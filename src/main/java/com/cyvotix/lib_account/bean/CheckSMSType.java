/*
 * Integer codes that tell the SMS verification flows apart: third-party login, registration, phone
 * login and password reset.
 */
package com.cyvotix.lib_account.bean;

public @interface CheckSMSType {

    /**
     * 第三方登录
     */
    int THIRD = 1;
    /**
     * 注册用户
     */
    int REGISTER = 2;
    /**
     * 手机登录
     */
    int LOGIN = 3;
    /**
     * 重置密码
     */
    int RESETPWD = 4;
}
