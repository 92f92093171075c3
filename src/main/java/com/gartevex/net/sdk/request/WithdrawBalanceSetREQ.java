/*
 * Submits withdrawal settings to the set_withdraw_balance endpoint and parses the returned data as
 * WithdrawBalanceInfo.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WithdrawBalanceInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 提现设置接口
 *
 */
public class WithdrawBalanceSetREQ extends ApiRequest<WithdrawBalanceInfo> {

    public WithdrawBalanceSetREQ(String url, ICallback<WithdrawBalanceInfo> iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_withdraw_balance";
    }

    @Override
    public Class<WithdrawBalanceInfo> getClassType() {
        return WithdrawBalanceInfo.class;
    }

}
