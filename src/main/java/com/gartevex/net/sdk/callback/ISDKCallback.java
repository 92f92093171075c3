package com.gartevex.net.sdk.callback;

import com.gartevex.net.sdk.bean.ErrorMessage;

/**
 * 无返回数据的请求回调: success carries no data.
 */
public interface ISDKCallback {

    void onSuccess();

    void onError(ErrorMessage errorMessage);
}
