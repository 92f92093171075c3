/*
 * Asks for the popup advert, handing the string argument and callback straight to ApiRequest; the
 * reply is typed as a single AdvertInfo, the class getClassType names, and no parsing method is
 * overridden.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 查询弹窗图
 * /charging/v1/activity/query_popup_advert
 */
public class QueryPopupAdvertREQ extends ApiRequest<AdvertInfo> {


    public QueryPopupAdvertREQ(String os, ICallback<AdvertInfo> callback) {
        super(os, callback);
    }

    /**
     *
     * 请求地址
     */
    @Override
    public String getConfigUrl() {
        return "/charging/v1/activity/query_popup_advert";
    }

    @Override
    public Class<AdvertInfo> getClassType() {
        return AdvertInfo.class;
    }

}
