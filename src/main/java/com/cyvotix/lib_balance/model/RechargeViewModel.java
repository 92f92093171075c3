/*
 * Drives the recharge screen: it starts payment through WeChat or Alipay, queries a trade's
 * result, and loads bonus types. payToAccount picks the channel from payType. On the Alipay path
 * the repository returns an AliTradePayment on getAliTradePaymentResult, and payAliay then opens
 * Alipay with its payment info. Each LiveData is created on first use by its getter, and
 * repository calls receive those same instances to post into.
 */
package com.cyvotix.lib_balance.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.repository.BalanceRepository;
import com.cyvotix.lib_thirdparty_payment.wxpay.WXPayAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class RechargeViewModel extends BaseViewModel {

    private BalanceRepository mRepository;
    private MutableLiveData<String> zhPaymentResult;
    private MutableLiveData<AliTradePayment> aliTradePaymentResult;
    private MutableLiveData<List<BonusTypeInfo>> rechargeCouponsResult;
    private SingleLiveEvent<Boolean> loadCompletedResult;

    public RechargeViewModel() {
        mRepository = new BalanceRepository();
    }

    public MutableLiveData<String> getZhPaymentResult() {
        if (zhPaymentResult == null) {
            zhPaymentResult = new MutableLiveData<>();
        }
        return zhPaymentResult;
    }

    public MutableLiveData<AliTradePayment> getAliTradePaymentResult() {
        if (aliTradePaymentResult == null) {
            aliTradePaymentResult = new MutableLiveData<>();
        }
        return aliTradePaymentResult;
    }

    public MutableLiveData<List<BonusTypeInfo>> getRechargeCouponsResult() {
        if (rechargeCouponsResult == null) {
            rechargeCouponsResult = new MutableLiveData<>();
        }
        return rechargeCouponsResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public void payToAccount(Activity activity,int payType, String orderNo, Integer integer,double amount) {
        // payType 0 selects WeChat; any other value, not only 1, takes the Alipay path.
        if (payType == 0) {
            // Each channel checks that its client app is present first and returns with a message
            // if it is missing, so no request is made.
            if (!WXPayAPI.isWXAppInstalled(activity)){
                showErrMsg("您的设备未安装微信客户端");
                return;
            }
            // The WeChat request is sent directly with the amount, order number, and the SDK's
            // current user id and token; no LiveData is set on this path.
            WXPayAPI.getInstance().sendAppletPayRequest(activity,amount,orderNo, GarteVexNetSDK.getUserId(), GarteVexNetSDK.getUserToken(),integer);
        } else {
                if (!isAlipayInstalled(activity)){
                    showErrMsg("您的设备未安装支付宝客户端");
                    return;
                }
            // The amount is sent in hundredths: 12.34 becomes 1234.0 before
            // NumberUtil.formatMoneyToLong and is then passed as a string. The leading 1 is a
            // fixed argument.
            mRepository.submitAliPayment(this,1,String.valueOf(NumberUtil.formatMoneyToLong(amount * 100)),orderNo,integer,getAliTradePaymentResult());
        }
    }

    /**
     * 判断支付宝是否安装
     */
    private boolean isAlipayInstalled(Activity activity) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Alipay counts as installed when at least one activity can handle this URI.
        return activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    public void queryTradeForZhPay(String tradeNo) {
        mRepository.queryZhTrade(this,tradeNo,getZhPaymentResult());
    }

    public void payAliay(Activity activity, AliTradePayment bean) {
        String url = "";
        try {
            // The payment info is URL-encoded so characters such as & or = in it cannot break the
            // query string of the launch URI.
            url = "alipayqr://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(bean.paymentInfo,"UTF-8");
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK starts the target in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The activity starts only if something resolves the intent; otherwise nothing happens
            // and no message is shown.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent); //启动跳转逻辑

            }
        } catch (UnsupportedEncodingException e) {

        }
    }


    public void loadMore() {
        // No page number is kept here; the repository receives the completion event and the result
        // LiveData together.
        mRepository.loadBonusTypes(this, getLoadCompletedResult(), getRechargeCouponsResult());
    }
}
