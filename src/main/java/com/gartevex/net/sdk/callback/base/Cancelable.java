package com.gartevex.net.sdk.callback.base;

/**
 * 请求取消: a cancelled request calls back no more.
 */
public interface Cancelable {

    void cancel();

    boolean isCanceled();
}
