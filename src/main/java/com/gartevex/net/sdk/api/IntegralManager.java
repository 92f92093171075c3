package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.gartevex.net.sdk.bean.IntegralDocumentationInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.gartevex.net.sdk.bean.IntegralGradeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Describe: 积分模块
 */
public interface IntegralManager {

    /**
     * 获取账户积分信息
     */
    Cancelable queryIntegralInfo(ICallback<AccountIntegralInfo> callback);

    /**
     * 积分每日签到
     */
    Cancelable checkinDaily(ICallback<Boolean> callback);

    /**
     * 查询积分兑换商品列表
     */
    Cancelable queryIntegralExchangeList(ICallback<List<IntegralExchangeInfo>> callback);
    /**
     * 查询积分详情
     */
    Cancelable queryIntegralDetail(int page, int size, ICallback<AccountIntegralList> callback);
    /**
     * 积分兑换优惠券
     */
    Cancelable integralExchangeCoupon(int id, ICallback<Boolean> callback);
    /**
     * 查询积分说明
     */
    Cancelable integralDocumentation(ICallback<IntegralDocumentationInfo> callback);
    /**
     * 查询积分等级
     */
    Cancelable queryIntegralGrade(ICallback<List<IntegralGradeInfo>> callback);


}
