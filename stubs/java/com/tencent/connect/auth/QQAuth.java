package com.tencent.connect.auth;

/**
 * Stand-in for the QQ open SDK's auth holder (com.tencent.connect.auth.QQAuth), because the QQ open
 * SDK can't be had here. app.auth.Tencent fills both fields when it is created.
 */
public class QQAuth {

    public QQToken token;
    public AuthAgent api;

    public QQAuth() {
    }
}
