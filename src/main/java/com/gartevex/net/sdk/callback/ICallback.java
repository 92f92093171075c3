package com.gartevex.net.sdk.callback;

import com.gartevex.net.sdk.bean.ErrorMessage;

/**
 * 请求回调: the parsed data of a ret 100 reply, or the SDK error of any failure.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    void onError(ErrorMessage errorMessage);
}
