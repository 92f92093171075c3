package com.jph.takephoto.model;

import java.lang.reflect.Method;

/**
 * Stand-in for TakePhoto's record of an intercepted call (com.jph.takephoto.model.InvokeParam),
 * because TakePhoto can't be had here: the proxy called, the method and its arguments, so the call
 * can be replayed once a permission is granted.
 */
public class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
