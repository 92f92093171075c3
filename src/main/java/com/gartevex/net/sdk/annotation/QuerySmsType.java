package com.gartevex.net.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:短信验证码类型
 */
@Retention(RetentionPolicy.SOURCE)

public @interface QuerySmsType {
    /**
     * 1、绑定手机
     */
    String BIND_PHONE = "1";
    /**
     * 2、修改密码
     */
    String MODIFY_PWD = "2";
    /**
     * 3、修改手机
     */
    String MODIFY_PHONE = "3";
    /**
     * 4、注销账号
     */
    String CLOSE_ACCOUNT = "4";
    /**
     * 5、新用户注册验证码
     */
    String REGISTER = "5";
}
