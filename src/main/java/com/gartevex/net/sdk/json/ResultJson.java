package com.gartevex.net.sdk.json;

/**
 * 返回数据格式 {"ret":100,"msg":"...","data":...}; ret 100 is success.
 */
public class ResultJson<T> {

    public int ret;

    public String msg;

    public T data;

    public boolean isSuccess() {
        return ret == 100;
    }
}
