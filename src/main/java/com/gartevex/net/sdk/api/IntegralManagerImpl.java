/*
 * Implements the points calls. Each one checks login and a non-null callback, builds a JSON body
 * with an interface name and the current user, wraps it in the request type for that call, sends
 * it with the shared isSync flag, and returns the request for cancelling. integralDocumentation is
 * the exception: it skips the login check and sends a body without data. A null return means
 * nothing was sent.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.gartevex.net.sdk.bean.IntegralDocumentationInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.gartevex.net.sdk.bean.IntegralGradeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.IntegralDailyCheckinREQ;
import com.gartevex.net.sdk.request.IntegralDocumentationREQ;
import com.gartevex.net.sdk.request.IntegralExchangeCouponREQ;
import com.gartevex.net.sdk.request.IntegralExchangeListREQ;
import com.gartevex.net.sdk.request.QueryAccountIntegralDetialREQ;
import com.gartevex.net.sdk.request.QueryAccountIntegralInfoREQ;
import com.gartevex.net.sdk.request.QueryIntegralGradeREQ;

import java.util.List;

/**
 * Describe: 积分相关
 */

public class IntegralManagerImpl extends BaseManager implements IntegralManager {


    /**
     * isSync is stored by BaseManager and passed to every request(isSync) below.
     */
    public IntegralManagerImpl(boolean isSync) {
        super(isSync);
    }

    @Override
    public Cancelable queryIntegralInfo(ICallback<AccountIntegralInfo> callback) {
        // Only a failed login or a null callback stops the call; this call has no other arguments
        // to check.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }

        RequestJson json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser());
        BodyRequest<AccountIntegralInfo> request=new QueryAccountIntegralInfoREQ(json.toString(), callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable checkinDaily(ICallback<Boolean> callback) {
        // Needs no input beyond the logged-in user, whose data goes in the body; the reply is read
        // as a Boolean.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }

        RequestJson json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser());
        BodyRequest<Boolean> request=new IntegralDailyCheckinREQ(json.toString(), callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryIntegralExchangeList(ICallback<List<IntegralExchangeInfo>> callback) {
        // The body carries only the user; the expected reply is a list of IntegralExchangeInfo.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }
        RequestJson json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser());
        BodyRequest<List<IntegralExchangeInfo>> request=new IntegralExchangeListREQ(json.toString(), callback);
        request.request(isSync);
        return request;
    }


    @Override
    public Cancelable queryIntegralDetail(int page, int size, ICallback<AccountIntegralList> callback) {
        // page and size are sent without a check, so zero or negative values reach the server as
        // given.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }
        RequestJson json = RequestJson.create()
                .setInterfaceName("integralDetail")
                .putData("page", page)
                .putData("size", size)
                .putDataUser(getUser());
        BodyRequest<AccountIntegralList> request=new QueryAccountIntegralDetialREQ(json.toString(), callback);
        request.request(isSync);
        return request;
    }


    @Override
    public Cancelable integralExchangeCoupon(int id, ICallback<Boolean> callback) {
        // id is an int, so it cannot be empty; any value, including 0, is sent under the key id.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }
        RequestJson json = RequestJson.create()
                .setInterfaceName("exchangeCoupon")
                .putDataUser(getUser())
                .putData("id", id);
        BodyRequest<Boolean> request=new IntegralExchangeCouponREQ(json.toString(), callback);
        request.request(isSync);
        return request;

    }

    @Override
    public Cancelable integralDocumentation(ICallback<IntegralDocumentationInfo> callback) {
        // Only the callback is checked, so this call works without a login; toStringWithOutData
        // builds the body from a RequestJson with no interface name, user or data set.
        if (callback == null) {
            return null;
        }
        RequestJson json = RequestJson.create();
        BodyRequest<IntegralDocumentationInfo> request=new IntegralDocumentationREQ(json.toStringWithOutData(), callback);
        request.request(isSync);
        return request;
    }

    @Override
    public Cancelable queryIntegralGrade(ICallback<List<IntegralGradeInfo>> callback) {
        // Same body as the other baseInfo calls; the reply is parsed into a list of
        // IntegralGradeInfo.
        if (!loginStatusByNeedLogin() || callback == null) {
            return null;
        }
        RequestJson json = RequestJson.create()
                .setInterfaceName("baseInfo")
                .putDataUser(getUser());
        BodyRequest<List<IntegralGradeInfo>> request=new QueryIntegralGradeREQ(json.toString(), callback);
        request.request(isSync);
        return request;
    }

}
