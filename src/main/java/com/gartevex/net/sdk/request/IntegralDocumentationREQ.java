/*
 * Fetches integral documentation from its endpoint through the inherited request flow. The reply's
 * data is parsed as the IntegralDocumentationInfo class returned by getClassType.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.IntegralDocumentationInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class IntegralDocumentationREQ extends ApiRequest<IntegralDocumentationInfo> {

    public IntegralDocumentationREQ(String url,
                                    ICallback<IntegralDocumentationInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<IntegralDocumentationInfo> getClassType() {
        return IntegralDocumentationInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/integral/documentation";
    }
}
