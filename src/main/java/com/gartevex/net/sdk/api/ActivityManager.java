package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.bean.HomePageInfo;
import com.gartevex.net.sdk.bean.RotationAdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Advert, bonus and home page queries. Each returns a handle to cancel the request. The shown
 * implementation returns null and sends nothing when a check fails.
 */
public interface ActivityManager {

    /**
     * 广告信息
     *
     * @param callback                     广告信息列表
     * @return 请求取消
     */
    Cancelable queryAdvertInfo(ICallback<List<AdvertInfo>> callback);

    /**
     * 红包 优惠券
     *
     * @param callback                     红包，优惠券列表
     * @return 请求取消
     */
    Cancelable queryBonusTypeInfo(ICallback<List<BonusTypeInfo>> callback);

    /**
     * 首页
     *
     * @param callback                     首页列表
     * @return 请求取消
     */
    Cancelable queryHomePage(ICallback<List<HomePageInfo>> callback);

    /**
     * @param latitude  纬度
     * @param longitude 经度
     * @param callback  弹窗广告
     * @return 请求取消
     */
    Cancelable queryPopupAdvert(String latitude, String longitude, ICallback<AdvertInfo> callback);

    /**
     * 轮播广告
     * @param callback 轮播广告
     * @return 请求取消
     */
    Cancelable queryRotationAdvert(ICallback<List<RotationAdvertInfo>> callback);

}
