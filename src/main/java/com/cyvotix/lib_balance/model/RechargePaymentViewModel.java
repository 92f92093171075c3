/*
 * Starts a recharge payment through WeChat or Alipay, then polls the payment status of an order.
 * pay checks for the client app and, for WeChat, the login state before handing off. The Alipay
 * path submits a trade through BalanceRepository, whose answer arrives in aliTradePayment and can
 * then be opened with openAlipay. startQuery polls up to four times, 2.5 seconds apart, on a
 * main-looper Handler. Each polling chain carries the requestId current when it started, so
 * bumping requestId stops any older chain at its next check.
 */
package com.cyvotix.lib_balance.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.repository.BalanceRepository;
import com.cyvotix.lib_thirdparty_payment.wxpay.WXPayAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class RechargePaymentViewModel extends BaseViewModel {
    private MutableLiveData<List<BonusTypeInfo>> bonusTypes;

    private MutableLiveData<AliTradePayment> aliTradePayment;

    private MutableLiveData<String> queryResult;

    private MutableLiveData<String> payResult;
    private SingleLiveEvent<Boolean> loading;

    private BalanceRepository repository = new BalanceRepository();

    /**
     * Delayed retries are posted here, so they run on the main thread and can all be dropped
     * together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCleared() {
        // Pending retries are cancelled first, so no delayed query runs after the view model is
        // cleared.
        cancelPendingQueries();
        super.onCleared();
    }

    /**
     * Total number of status queries per startQuery, counting the first one.
     */
    private static final int QUERY_MAX_COUNT = 4;
    private static final long QUERY_INTERVAL_MS = 2_500L;

    /**
     * Generation counter for polling: each chain keeps the value it started with and ends as soon
     * as this field differs from it.
     */
    private volatile int requestId = 0;

    public MutableLiveData<AliTradePayment> getAliTradePayment() {
        if (aliTradePayment == null) {
            aliTradePayment = new MutableLiveData<>();
        }
        return aliTradePayment;
    }

    public SingleLiveEvent<Boolean> getLoading2() {
        if (loading == null) {
            loading = new SingleLiveEvent<>();
        }
        return loading;
    }

    public MutableLiveData<List<BonusTypeInfo>> getBonusTypes() {
        if (bonusTypes == null) {
            bonusTypes = new MutableLiveData<>();
        }
        return bonusTypes;
    }

    public MutableLiveData<String> getPayResult() {
        if (payResult == null) {
            payResult = new MutableLiveData<>();
        }
        return payResult;
    }

    public MutableLiveData<String> getQueryResult() {
        if (queryResult == null) {
            queryResult = new MutableLiveData<>();
        }
        return queryResult;
    }

    public void loadBonusTypes() {
        repository.loadBonusTypes(this, getLoading2(), getBonusTypes());
    }

    /**
     * @return 是否成功发起支付
     */
    public boolean pay(Activity activity, int payType, String body, Integer bonusId, double money) {
        // payType 0 selects WeChat; any other value takes the Alipay path.
        if (payType == 0) {
            if (!WXPayAPI.isWXAppInstalled(activity)) {
                showErrMsg("您的设备未安装微信客户端");
                return false;
            }
            int userId = GarteVexNetSDK.getUserId();
            String token = GarteVexNetSDK.getUserToken();
            // Login counts as valid only with a positive user id and a non-empty token; otherwise
            // nothing is sent.
            if (userId > 0 && !TextUtils.isEmpty(token)) {
            } else {
                showErrMsg("登录信息已失效，请重新登录");
                return false;
            }
            // Stops any status polling left over from an earlier order before the new WeChat
            // request starts.
            cancelPendingQueries();
            boolean success = WXPayAPI.getInstance()
                    .sendAppletPayRequest(activity, money, body, userId, token, bonusId);
            if (!success) {
                showErrMsg("无法打开微信支付");
            }
            return success;
        } else {
            if (!isAlipayInstalled(activity)) {
                showErrMsg("您的设备未安装支付宝客户端");
                return false;
            }
            // 转化单位
            long longMoney = NumberUtil.formatMoneyToLong(money * 100);
            repository.submitAliPayment(this, 1, String.valueOf(longMoney), body, bonusId, getAliTradePayment()
            );
            // True only means the trade request was dispatched; its outcome arrives later in
            // aliTradePayment.
            return true;
        }
    }

    private boolean isAlipayInstalled(Activity activity) {
        // If at least one activity can handle this alipays VIEW intent, the Alipay client is taken
        // as installed.
        Intent baseMethod = new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startApp"));
        if (activity.getPackageManager().queryIntentActivities(baseMethod, 0).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void query(final String orderId) {
        repository.queryZhTrade(this, orderId, getQueryResult());
    }

    /**
     * Empty order ids are ignored. Otherwise requestId is bumped, so any earlier polling chain
     * stops, and polling starts at attempt 0.
     */
    public void startQuery(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        requestId += 1;
        int currentId = requestId;
        showLoading();
        checkOrderStatus(orderId, 0, currentId);
    }

    public void cancelPendingQueries() {
        requestId += 1;
        // A null token removes every pending callback and message on this handler, which drops all
        // scheduled retries.
        handler.removeCallbacksAndMessages(null);
        closeLoading();
    }

    private void checkOrderStatus(String orderId, int attempt, int currentId) {
        if (currentId != requestId || TextUtils.isEmpty(orderId)) {
            return;
        }
        repository.queryYuntiTrade(orderId, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (currentId != requestId) {
                    return;
                }
                // The result is trimmed and compared with SUCCESS. Any other value, including
                // null, counts as not yet paid and goes to the retry path.
                String trimmed = result == null ? null : result.trim();
                if ("SUCCESS".equals(trimmed)) {
                    closeLoading();
                    getPayResult().postValue(trimmed);
                } else {
                    handleQueryFailure(orderId, attempt, currentId, "支付未完成，请稍后查看充值记录");
                }
            }

            @Override
            public void onError(ErrorMessage message) {
                if (currentId != requestId) {
                    return;
                }
                // A missing or empty error message falls back to a generic query-failed text,
                // which is shown only if this was the last attempt.
                String errMsg = message == null ? "" : message.getMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = "查询支付结果失败";
                }
                handleQueryFailure(orderId, attempt, currentId, errMsg);
            }
        });
    }

    private void handleQueryFailure(String orderId, int attempt, int currentId, String errMsg) {
        if (currentId != requestId) {
            return;
        }
        int nextAttempt = attempt + 1;
        // Attempts 0 to 3 run. When attempt 3 fails, nextAttempt is 4, polling ends and only this
        // last error message is shown, after about 7.5 seconds of total delay since the first
        // query.
        if (nextAttempt < QUERY_MAX_COUNT) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkOrderStatus(orderId, nextAttempt, currentId);
                }
            }, QUERY_INTERVAL_MS);
        } else {
            closeLoading();
            showErrMsg(errMsg);
        }
    }

    public void openAlipay(Activity activity, AliTradePayment tradePay) {
        try {
            // paymentInfo is URL-encoded as UTF-8 and passed as the qrcode parameter. Every Java
            // platform must support UTF-8, so the catch is not expected to run.
            String encodeParams = URLEncoder.encode(tradePay.paymentInfo, "UTF-8");
            Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + encodeParams);

            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent is started only if some activity resolves it; otherwise the call does
            // nothing.
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
            }
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
    }
}
