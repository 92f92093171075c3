/*
 * Binds, unbinds and lists QQ, WeChat and Alipay accounts, and starts each platform's sign-in. QQ
 * login finishes within this class: its callback parses the profile JSON and calls
 * bindThirdAccount. handleQqLoginResult must receive the Activity results so that QQLoginManager
 * can deliver that callback. WeChat and Alipay are only started here, and handleAlibabaAuthResult
 * turns an Alipay result into a user-info request. Each outcome goes to a lazily created
 * SingleLiveEvent.
 */
package com.cyvotix.lib_account.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.util.GsonUtils;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.AuthResult;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;
import com.cyvotix.lib_account.repository.AccountRepository;
import com.cyvotix.lib_thirdparty_login.alibaba.AlibabaLogin;
import com.cyvotix.lib_thirdparty_login.qqlogin.QQLoginManager;
import com.cyvotix.lib_thirdparty_login.wxlogin.WXLoginAPI;

import app.auth.DefaultUiListener;

import java.util.List;

public class ThirdLoginViewModel extends BaseViewModel {

    private AccountRepository repository;
    private SingleLiveEvent<List<ThirdBindStatusInfo>> bindStatusList;
    private SingleLiveEvent<Boolean> bindResult;
    private SingleLiveEvent<Boolean> unbindResult;
    private SingleLiveEvent<WxUserInfo> wxUserInfo;
    private SingleLiveEvent<AlibabaUserInfo> alibabaUserInfo;

    public ThirdLoginViewModel() {
        repository = new AccountRepository();
    }

    public SingleLiveEvent<AlibabaUserInfo> getAlibabaUserInfo() {
        if (alibabaUserInfo == null) {
            alibabaUserInfo = new SingleLiveEvent<>();
        }
        return alibabaUserInfo;
    }

    public SingleLiveEvent<Boolean> getBindResult() {
        if (bindResult == null) {
            bindResult = new SingleLiveEvent<>();
        }
        return bindResult;
    }

    public SingleLiveEvent<List<ThirdBindStatusInfo>> getBindStatusList() {
        if (bindStatusList == null) {
            bindStatusList = new SingleLiveEvent<>();
        }
        return bindStatusList;
    }

    public SingleLiveEvent<Boolean> getUnbindResult() {
        if (unbindResult == null) {
            unbindResult = new SingleLiveEvent<>();
        }
        return unbindResult;
    }

    public SingleLiveEvent<WxUserInfo> getWxUserInfo() {
        if (wxUserInfo == null) {
            wxUserInfo = new SingleLiveEvent<>();
        }
        return wxUserInfo;
    }

    /**
     * Passes the platform label, display name, open id and numeric login type through unchanged,
     * and the outcome goes to bindResult.
     */
    public void bindThirdAccount(String type, String name, String openId, int loginType) {
        repository.bindThirdAccount(this, type, name, openId, loginType, getBindResult());
    }

    public void loadBindStatus() {
        repository.queryThirdBindStatus(this, getBindStatusList());
    }

    /**
     * The id identifies the binding to remove, and the outcome goes to unbindResult.
     */
    public void unbindThirdAccount(int id) {
        repository.unbindThirdAccount(this, id, getUnbindResult());
    }

    /**
     * Exchanges the WeChat code for user info with a fixed first argument of 0. The result goes to
     * wxUserInfo.
     */
    public void fetchWxUserInfo(String code) {
        repository.fetchWxUserInfo(this, 0, code, getWxUserInfo());
    }

    /**
     * Only onComplete is overridden, so errors and cancellation get DefaultUiListener's behaviour.
     * On success the response's toString() is parsed as JSON, and the account is bound with label
     * "QQ", the parsed nickname, the manager's open id and login type 1.
     */
    public void loginWithQq(final Activity activity) {
        QQLoginManager.getInstance(activity).login(new DefaultUiListener() {
            @Override public void onComplete(Object o) {
                QQLoginUserInfo info = GsonUtils.getGson().fromJson(o.toString(), QQLoginUserInfo.class);
                bindThirdAccount("QQ",
                        info.nickname,
                        QQLoginManager.getInstance(activity).getOpenId(),
                        1);
            }
        });
    }

    /**
     * Stops with a localized error when the WeChat client is missing. Otherwise it only sends the
     * login request with a fixed state string, and nothing in this class receives the reply.
     */
    public void loginWithWechat(Activity activity) {
        if (!WXLoginAPI.isWXAppInstalled(activity)) {
            showErrMsg(ResourceUtils.getString(R.string.layout_string_not_install_wxclient));
            return;
        }
        WXLoginAPI.getInstance().sendLoginReq(activity, "wechat_sdk_gg_login_state&type=0");
    }

    /**
     * Result statuses 4000, 6001 and 6002 show a toast and stop. Any other status goes on to
     * exchange the auth code for user info.
     */
    public void handleAlibabaAuthResult(Activity activity, AuthResult authResult) {
        if (authResult.getResultStatus().equals("4000")) {
            ToastUtils.showLongToastByString(activity, "系统异常");
            return;
        }else if (authResult.getResultStatus().equals("6001")) {
            ToastUtils.showLongToastByString(activity, "用户中途取消");
            // 用户取消授权
            return;
        } else if (authResult.getResultStatus().equals("6002")) {
            ToastUtils.showLongToastByString(activity, "网络连接出错");
            // 网络连接出错
            return;
        }
        // Unlike the other repository calls here, this one is not given the view model. It passes
        // a fixed 0 and the auth code, and the result goes to alibabaUserInfo.
        repository.fetchAlipayUserInfo(0, authResult.getAuthCode(), getAlibabaUserInfo());
    }

    /**
     * Only starts the Alipay SDK login, and its result must be handed to handleAlibabaAuthResult.
     */
    public void loginWithAlibaba(Activity activity) {
        AlibabaLogin.getInstance().login(activity);
    }

    /**
     * Forwards the Activity result to the same QQLoginManager singleton that loginWithQq used.
     */
    public void handleQqLoginResult(Context context, int requestCode, int resultCode, Intent data) {
        QQLoginManager.getInstance(context).onLoginResultData(requestCode, resultCode, data);
    }
}
