/*
 * Sends order requests for the signed-in user: refund retry, charging order queries, monthly
 * history, order and service detail, and payment. Each method first needs loginStatusByNeedLogin()
 * and a usable callback. It then builds a JSON body with RequestJson that holds an interface name,
 * the user from getUser() and the method's own fields. It binds that body to a request class with
 * the callback, starts it in the isSync mode set at construction, and returns the request as the
 * Cancelable. When a check fails the method returns null and builds no request.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.bean.OrderDetailInfo;
import com.gartevex.net.sdk.bean.OrderMonthInfo;
import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.OrderInitiateRefundAgainREQ;
import com.gartevex.net.sdk.request.OrderQueryChargingREQ;
import com.gartevex.net.sdk.request.OrderQueryChargingREQV2;
import com.gartevex.net.sdk.request.OrderQueryChargingStatusREQ;
import com.gartevex.net.sdk.request.OrderQueryDetailREQ;
import com.gartevex.net.sdk.request.OrderQueryMonthREQ;
import com.gartevex.net.sdk.request.OrderQueryServiceDetailREQ;
import com.gartevex.net.sdk.request.OrderUserPaymentREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

import java.util.List;

public class TradeOrderManagerImpl extends BaseManager implements TradeOrderManager {

    /**
     * The flag goes to BaseManager, and every method below passes the inherited isSync to
     * request(), so one instance uses the same mode for all of its calls.
     */
    public TradeOrderManagerImpl(boolean isSync) {
        super(isSync);
    }

    /**
     * Asks again for a refund of the order named by outTradeId, and the result arrives as a
     * Boolean through the callback. The callback and outTradeId both go to
     * CheckParamUtils.isParamEmpty, and if it flags them the method returns null before any body
     * is built.
     */
    @Override
    public Cancelable orderInitiateRefundAgain(String outTradeId, final ICallback<Boolean> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderServiceDetail")
                    .putDataUser(getUser())
                    .putData("outTradeId", outTradeId)
                    .toString();
            BodyRequest<Boolean> request = new OrderInitiateRefundAgainREQ(requestBody, callback);
            request.request(isSync);
            // The request object is itself the Cancelable, so the caller can cancel it through
            // what is returned here.
            return request;
        }
        return null;
    }

    /**
     * Queries the user's charging order as one OrderChargingInfo. Only the user data is sent, so
     * the only input check besides login is a non-null callback.
     */
    @Override
    public Cancelable queryChargingOrder(ICallback<OrderChargingInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderCharging")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<OrderChargingInfo> request = new OrderQueryChargingREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Looks up the charging status of one order. The callback is tested for null here, and it is
     * also passed to isParamEmpty together with outTradeId.
     */
    @Override
    public Cancelable queryChargingOrderStatus(String outTradeId, ICallback<OrderChargingInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null && !CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderServiceDetail")
                    .putDataUser(getUser())
                    .putData("outTradeId", outTradeId)
                    .toString();
            BodyRequest<OrderChargingInfo> request = new OrderQueryChargingStatusREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }
    /**
     * Sends the same orderCharging body as queryChargingOrder, but through
     * OrderQueryChargingREQV2, which delivers a List of OrderChargingInfo instead of a single
     * object.
     */
    @Override
    public Cancelable queryChargingOrderV2(ICallback<List<OrderChargingInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderCharging")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<List<OrderChargingInfo>> request = new OrderQueryChargingREQV2(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Fetches one page of the user's orders for a month. page, size, year and month are put into
     * the body with no range checks, so values such as page 0 or month 13 are sent unchanged.
     */
    @Override
    public Cancelable queryMonthOrder(int page, int size, int year, int month, ICallback<List<OrderMonthInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderMonth")
                    .putDataUser(getUser())
                    .putData("month", month)
                    .putData("page", page)
                    .putData("size", size)
                    .putData("year", year)
                    .toString();

            BodyRequest<List<OrderMonthInfo>> request = new OrderQueryMonthREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Fetches the details of one order by outTradeId. The method returns null when isParamEmpty
     * flags the callback or outTradeId.
     */
    @Override
    public Cancelable queryOrderDetail(String outTradeId, ICallback<OrderDetailInfo> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderDetail")
                    .putDataUser(getUser())
                    .putData("outTradeId", outTradeId)
                    .toString();
            BodyRequest<OrderDetailInfo> request = new OrderQueryDetailREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Fetches the service history of one order by outTradeId and delivers it as an
     * OrderTradeServiceHistroy.
     */
    @Override
    public Cancelable queryServiceDetail(String outTradeId, ICallback<OrderTradeServiceHistroy> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("orderServiceDetail")
                    .putDataUser(getUser())
                    .putData("outTradeId", outTradeId)
                    .toString();

            BodyRequest<OrderTradeServiceHistroy> request = new OrderQueryServiceDetailREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Pays the order outTradeId with the given payment type. No data comes back, so the callback
     * is an ISDKCallback and the request is typed Object. The body stays a RequestJson until after
     * the type test so that bonusId can be added only in some cases.
     */
    @Override
    public Cancelable userPayment(int type, int bonusId, String outTradeId, final ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) {
            RequestJson json = RequestJson.create()
                    .setInterfaceName("userPayment")
                    .putDataUser(getUser())
                    .putData("type", type)
                    .putData("outTradeId", outTradeId);
            // Only these payment types carry a bonus
            if(type == 2 || type == 3){
                // With type 2 and bonusId 7, the body holds type, outTradeId and bonusId 7. With
                // type 1, bonusId is left out whatever its value.
                json.putData("bonusId", bonusId);
            }

            // Serialization waits until the optional bonusId has been added, because the string is
            // fixed once it is built.
            String requestBody = json.toString();
            BodyRequest<Object> request = new OrderUserPaymentREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }
}
