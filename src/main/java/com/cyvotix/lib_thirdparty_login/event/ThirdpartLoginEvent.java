/*
 * Groups the EventBus payloads of the login flows: a WeChat auth code, an empty QQ marker, and the
 * Alipay AuthResult that AlibabaLogin posts.
 */
package com.cyvotix.lib_thirdparty_login.event;

import com.cyvotix.config.bean.AuthResult;

public class ThirdpartLoginEvent {

    public static class WXLoginEvent{
        public String wxCode;
        public WXLoginEvent(String code){
            wxCode = code;
        }
    }

    public static class QQLoginEvent{
    }

    public static class AlibabaLoginEvent{
        public AuthResult authResult;
        public AlibabaLoginEvent(AuthResult authResult){
            this.authResult = authResult;
        }
    }

}
