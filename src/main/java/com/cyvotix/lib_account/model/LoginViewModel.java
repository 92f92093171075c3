/*
 * Turns user input and third-party sign-in callbacks into account requests and publishes each
 * outcome on its own SingleLiveEvent for the screen to observe. Password login checks the phone
 * and password locally, then calls AccountRepository. QQ login runs in two steps: the QQ listener
 * yields a profile and an openId, and a server status check then decides which event gets the
 * result. WeChat and Alipay sign-ins are also split: one call starts the sign-in, and a later call
 * with the returned code or AuthResult fetches the profile. Loading and error display go through
 * the BaseViewModel methods that the repository also calls.
 */
package com.cyvotix.lib_account.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.auth.DefaultUiListener;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.util.GsonUtils;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.QLTextUtils;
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

public class LoginViewModel extends BaseViewModel {
    /**
     * The repository keeps no fields. Each request passes this view model in, so the repository
     * can show and close loading and report errors on it.
     */
    private AccountRepository accountRepository = new AccountRepository();

    private SingleLiveEvent<CheckQQUserStatusInfo> qqStatusResult;
    /**
     * Created on first call, so the observer and the QQ status callback that posts to it share one
     * instance. The same lazy pattern backs each result getter below.
     */
    public SingleLiveEvent<CheckQQUserStatusInfo> getQqStatusResult(){
        if (qqStatusResult== null){
            qqStatusResult= new SingleLiveEvent<>();
        }
        return qqStatusResult;
    }

    /**
     * Receives true when AccountRepository.userLogin succeeds. A failure posts nothing and only
     * shows an error message.
     */
    private SingleLiveEvent<Boolean> loginResult;
    public SingleLiveEvent<Boolean> getLoginResult(){
        if (loginResult== null){
            loginResult= new SingleLiveEvent<>();
        }
        return loginResult;
    }


    /**
     * Receives the parsed QQ profile when the server's status check finds no usable token and user
     * id for the openId.
     */
    private SingleLiveEvent<QQLoginUserInfo> qqLoginResult;
    public SingleLiveEvent<QQLoginUserInfo> getQqLoginResult(){
        if (qqLoginResult== null){
            qqLoginResult= new SingleLiveEvent<>();
        }
        return qqLoginResult;
    }


    /**
     * Filled by fetchWxUserInfo with the profile the server returns for a WeChat code.
     */
    private SingleLiveEvent<WxUserInfo> wxLoginResult;
    public SingleLiveEvent<WxUserInfo> getWxLoginResult(){
        if (wxLoginResult== null){
            wxLoginResult= new SingleLiveEvent<>();
        }
        return wxLoginResult;
    }

    /**
     * Filled by handleAlibabaAuthResult, but only when the status is none of the three handled
     * failures.
     */
    private SingleLiveEvent<AlibabaUserInfo> alibabaLoginResult;
    public SingleLiveEvent<AlibabaUserInfo> getAlibabaLoginResult(){
        if (alibabaLoginResult== null){
            alibabaLoginResult= new SingleLiveEvent<>();
        }
        return alibabaLoginResult;
    }






    /**
     * QQ登录
     * */
    public void loginWithQq(Activity activity) {
        // Only onComplete is overridden, so this class reacts only to a completed QQ sign-in. The
        // listener captures the activity so it can look up the same manager again for the openId.
        QQLoginManager.getInstance(activity).login(new DefaultUiListener() {
            @Override
            public void onComplete(Object response) {
                // The response object's string form is parsed as JSON into QQLoginUserInfo with
                // the shared Gson instance.
                QQLoginUserInfo userInfo = GsonUtils.getGson().fromJson(response.toString(), QQLoginUserInfo.class);
                // The openId comes from the manager after completion, not from the parsed
                // response. It is the key for the server status check.
                String openId = QQLoginManager.getInstance(activity).getOpenId();
                // 校验QQ用户状态
                checkQqStatus(openId, userInfo);
            }
        });
    }

    /**
     * 微信登录
     * */
    public void loginWithWx(Activity activity) {
        // When the WeChat client is missing, an error message is shown and no request is sent.
        if (!WXLoginAPI.isWXAppInstalled(activity)) {
            showErrMsg(ResourceUtils.getString(R.string.layout_string_not_install_wxclient));
            return;
        }
        // The request carries a fixed state string, and this class never receives the reply. The
        // code from that reply has to be passed to fetchWxUserInfo.
        WXLoginAPI.getInstance().sendLoginReq(activity,"wechat_sdk_gg_login_state&type=1");
    }

    /**
     * 账号密码登录
     * */
    public void loginWithPhone(String phone, String password) {
        // Checks run in order and stop at the first failure. For example, an empty phone with an
        // empty password reports only the phone message.
        if (TextUtils.isEmpty(phone)) {
            showErrMsg(ResourceUtils.getString(R.string.layout_string_phone_not_null));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showErrMsg(ResourceUtils.getString(R.string.layout_string_pwd_not_null));
            return;
        }
        // Format is checked only after both fields are non-empty, so isMobileNO never sees an
        // empty phone.
        if (!QLTextUtils.isMobileNO(phone)) {
            showErrMsg(ResourceUtils.getString(R.string.layout_string_input_correct_phone));
            return;
        }
        // 登录
        showLoading();
        // On success loginResult gets true. On failure the repository closes loading and shows the
        // server message.
        accountRepository.userLogin(this, phone, password, getLoginResult());
    }

    /**
     * 获取微信用户详细信息
     * */
    public void fetchWxUserInfo(String code) {
        // Sends type 1 with the code. The repository manages loading, posts the profile to
        // wxLoginResult, or shows the error.
        accountRepository.fetchWxUserInfo(this, 1, code, getWxLoginResult());
    }





    //************************************支付宝登录************************************//
    /**
     * 支付宝登录
     * */
    public void loginWithAlibaba(Activity activity) {
        // Only starts the Alipay sign-in. Its AuthResult has to be passed back through
        // handleAlibabaAuthResult.
        AlibabaLogin.getInstance().login(activity);
    }

    /**
     * 处理支付宝登录返回结果
     * */
    public void handleAlibabaAuthResult(Activity activity, AuthResult authResult) {
        // 系统异常
        if (authResult.getResultStatus().equals("4000")) {
            // Each of the three listed statuses shows a toast and returns. Any other status falls
            // through and requests user info with the auth code.
            ToastUtils.showLongToastByString(activity, "系统异常");
            return;
        }
        // 用户中途取消
        if (authResult.getResultStatus().equals("6001")) {
            ToastUtils.showLongToastByString(activity, "用户中途取消");
            return;
        }
        // 网络连接出错
        if (authResult.getResultStatus().equals("6002")) {
            ToastUtils.showLongToastByString(activity, "网络连接出错");
            return;
        }
        // 获取用户信息
        accountRepository.fetchAlipayUserInfo(1, authResult.getAuthCode(), getAlibabaLoginResult());
    }
    //************************************支付宝登录************************************//






    //************************************QQ登录************************************//

    private void checkQqStatus(String openId, QQLoginUserInfo userInfo){
        // The repository shows an error itself on failure and calls this callback only on success.
        accountRepository.checkQqStatus(this, openId, new ICallback<CheckQQUserStatusInfo>() {
            @Override
            public void onSuccess(CheckQQUserStatusInfo info) {
                // Example: info with userToken "abc" and userId 42 goes to qqStatusResult. A null
                // info, an empty token or userId 0 sends the QQ profile to qqLoginResult instead.
                if (info != null && !TextUtils.isEmpty(info.userToken) && info.userId != 0){
                    getQqStatusResult().postValue(info);
                }else {
                    getQqLoginResult().postValue(userInfo);
                }
            }

            @Override
            public void onError(ErrorMessage msg) {

            }
        });
    }


    /**
     * 处理QQ登录
     * */
    public void handleQqLoginResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes the activity result arguments unchanged to the QQ manager, which handles the
        // returned login data.
        QQLoginManager.getInstance(activity).onLoginResultData(requestCode, resultCode, data);
    }

    //************************************QQ登录************************************//

}
