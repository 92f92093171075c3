/*
 * Maps the device QR code query endpoint to a QrCodeInfo result; sending and parsing are inherited
 * from ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.QrCodeInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 查询二维码
 */
public class QrCodeREQ extends ApiRequest<QrCodeInfo> {
    public QrCodeREQ(String versionName, ICallback<QrCodeInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<QrCodeInfo> getClassType() {
        return QrCodeInfo.class;
    }

    /**
     * The path uses the device segment, like the gun and station queries.
     */
    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_qr_code";
    }
}
