/*
 * Queries the user's bonus details; a ret 100 reply's data is parsed into a BonusDetailInfo for
 * the callback, and other codes take the shared error path.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.BonusDetailInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class BonusInfoREQ extends ApiRequest<BonusDetailInfo> {
    public BonusInfoREQ(String body, ICallback<BonusDetailInfo> callback) {
        super(body, callback);
    }

    @Override
    public Class<BonusDetailInfo> getClassType() {
        return BonusDetailInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_bonus";
    }
}
