/*
 * Declares the error-log upload request for /error/app/upload, whose result data is expected as a
 * plain String.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 上传日志REQ
 *
 */
public class UploadErrREQ extends ApiRequest<String> {

    public UploadErrREQ(String url, ICallback<String> iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/error/app/upload";
    }

    @Override
    public Class<String> getClassType() {
        return String.class;
    }

}
