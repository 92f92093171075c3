/*
 * Wraps ARouter navigation for the account module: each static method builds a Postcard for a
 * fixed route path, fills its extras bundle with keys from AccountConfig where the target needs
 * data, then navigates from the given Context. The /account/checksms and /account/password/edit
 * routes share the EXTRAL_CHECK_SMS_TYPE int, and each flow sets the same value on both: 1 for the
 * QQ, WeChat and Alibaba variants, 2 for register, 3 for phone login, 4 for reset. Third-party
 * variants also pass the provider's user info as a Parcelable. Only the login and main routes set
 * task flags.
 */
package com.cyvotix.lib_account.utils;

import android.content.Context;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;

public class AccountJumpToActivity {

    /**
     * Unlike gotoLoginActivity, this variant always empties the task before the login screen
     * starts.
     */
    public static void gotoDefaultLoginActivity(Context context) {
        // 登录跳转
        Postcard postcard = ARouter.getInstance().build("/account/login/account");
        // The flags are assigned here, not OR-ed in. CLEAR_TASK takes effect only together with
        // NEW_TASK, so both are set and the login screen starts on an emptied back stack.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postcard.navigation(context);
    }

    /**
     * Passing no flags leaves the route's own flags untouched; passing any replaces them.
     */
    public static void gotoLoginActivity(Context context, int... flag) {

        // 登录跳转
        Postcard postcard = ARouter.getInstance().build("/account/login/account");
        if (flag.length > 0) {
            // Clears first so that only the given flags remain; addFlags then ORs each in, e.g.
            // (NEW_TASK, CLEAR_TASK) ends as NEW_TASK | CLEAR_TASK, and a repeated flag changes
            // nothing.
            postcard.withFlags(0);
            for (int value : flag) {
                postcard.addFlags(value);
            }
        }
        postcard.navigation(context);
    }

    /**
     * Back from the main screen therefore cannot return to the account screens that led here.
     */
    public static void gotoMainActivity(Context context) {
        Postcard postcard = ARouter.getInstance().build("/main/activity");
        // CLEAR_TASK takes effect only together with NEW_TASK.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postcard.navigation(context);
    }

    /**
     * 跳转至QQ登录后的绑定手机号界面
     */
    public static void gotoBindActivityByQQ(Context context, String openId, QQLoginUserInfo info) {
        // 登录跳转
        Postcard postcard = ARouter.getInstance().build("/account/checksms");
        // The three third-party routes all send type 1 and differ only in which user-info key they
        // add.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        // QQLoginUserInfo travels as a Parcelable; a null info is stored as a null entry, not
        // rejected.
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_QQ,info);
        // Only the QQ routes carry a separate openId; WeChat and Alibaba send the info object
        // alone.
        postcard.getExtras().putString(AccountConfig.EXTRAL_THIRD_OPENID_QQ,openId);
        postcard.navigation(context);
    }

    /**
     * 跳转至Wechat登录后的绑定手机号界面
     */
    public static void gotoBindActivityByWX(Context context, WxUserInfo info) {
        // 登录跳转
        Postcard postcard = ARouter.getInstance().build("/account/checksms");
        // WeChat info goes under its own key, with no openId beside it.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_WX, info);
        postcard.navigation(context);
    }

    /**
     * 跳转至Alibaba登录后的绑定手机号界面
     */
    public static void gotoBindActivityByAlibaba(Context context, AlibabaUserInfo info) {
        // 登录跳转
        Postcard postcard = ARouter.getInstance().build("/account/checksms");

        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_ALIBABA, info);
        postcard.navigation(context);
    }


    /**
     * 注册用户协议界面
     */
    public static void gotoUserAcitivity(Context context) {
        // 名字及地址赋值
        Postcard postcard = ARouter.getInstance().build("/account/webview");
        // The title is a fixed label; the URL is read from AccountConfig at call time.
        postcard.getExtras().putString(AccountConfig.EXTRAL_WEBVIEW_TITLE, "用户协议");
        postcard.getExtras().putString(AccountConfig.EXTRAL_WEBVIEW_URL, AccountConfig.URL_USER);
        postcard.navigation(context);
    }

    /**
     * 注册隐私政策界面
     */
    public static void gotoPrivacyAcitivity(Context context) {
        // 名字及地址赋值
        Postcard postcard = ARouter.getInstance().build("/account/webview");
        postcard.getExtras().putString(AccountConfig.EXTRAL_WEBVIEW_TITLE, "隐私政策");
        // Same as gotoUserAcitivity but with the privacy title and AccountConfig.URL_PRIVACY.
        postcard.getExtras().putString(AccountConfig.EXTRAL_WEBVIEW_URL, AccountConfig.URL_PRIVACY);
        postcard.navigation(context);
    }


    /**
     * 跳转至修改密码界面
     */
    public static void gotoEditPwdByQQ(Context context, String phone, String smsCode, String openId, QQLoginUserInfo info) {
        // 修改密码跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        // Phone and code are forwarded unchanged from the caller, together with the QQ openId and
        // info, so the QQ identity reaches the password page too.
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_QQ,info);
        postcard.getExtras().putString(AccountConfig.EXTRAL_THIRD_OPENID_QQ,openId);
        postcard.navigation(context);
    }

    /**
     * Same extras as gotoEditPwdByQQ minus the openId, with the WeChat info under its own key.
     */
    public static void gotoEditPwdByWX(Context context, String phone, String smsCode, WxUserInfo info) {
        // 修改密码跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_WX,info);
        postcard.navigation(context);
    }

    /**
     * Alibaba counterpart: the info goes under EXTRAL_USERINFO_ALIBABA.
     */
    public static void gotoEditPwdByAlibaba(Context context, String phone, String smsCode, AlibabaUserInfo info) {
        // 修改密码跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 1);
        postcard.getExtras().putParcelable(AccountConfig.EXTRAL_USERINFO_ALIBABA,info);
        postcard.navigation(context);
    }


    /**
     * 跳转至修改密码界面
     */
    public static void gotoEditPwdByReset(Context context, String phone, String smsCode) {
        // 修改密码跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        // Type 4 matches gotoResetPwdActivity, so a reset flow carries the same type from the code
        // page to the password page.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 4);
        postcard.navigation(context);
    }


    /**
     * 跳转至修改密码界面
     */
    public static void gotoEditPwdByPhone(Context context, String phone, String smsCode) {
        // 修改密码跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        // Type 3 matches the code page opened by gotoLoginActivityByPhone.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 3);
        postcard.navigation(context);
    }


    /**
     * 跳转至修改密码界面
     */
    public static void gotoEditPwdByRegister(Context context, String phone, String smsCode) {
        // 注册跳转
        Postcard postcard = ARouter.getInstance().build("/account/password/edit");
        postcard.getExtras().putString(AccountConfig.EXTRAL_PHONE, phone);
        postcard.getExtras().putString(AccountConfig.EXTRAL_SMS_CODE, smsCode);
        // Type 2 matches gotoRegisterActivity; registering reuses the password-edit route with
        // this type.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 2);
        postcard.navigation(context);
    }

    public static void gotoAboutActivity(Context context) {
        // This page needs no extras, so it is navigated to straight from its path.
        ARouter.getInstance().build("/account/about").navigation(context);
    }

    public static void gotoResetPwdActivity(Context context) {
        Postcard postcard = ARouter.getInstance().build("/account/checksms");
        // Starts the reset flow at the code page; gotoEditPwdByReset continues it with the same
        // type.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 4);
        postcard.navigation(context);
    }

    public static void gotoRegisterActivity(Context context) {
        // 注册跳转
        Postcard postcard = ARouter.getInstance().build("/account/checksms");
        // Starts the register flow; gotoEditPwdByRegister continues it with type 2.
        postcard.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 2);
        postcard.navigation(context);
    }

    public static void gotoLoginActivityByPhone(Context context) {
        // 登录的验证码
        Postcard postcard2 = ARouter.getInstance().build("/account/checksms");
        // Starts the phone-login flow; gotoEditPwdByPhone sends type 3 on to the password page.
        postcard2.getExtras().putInt(AccountConfig.EXTRAL_CHECK_SMS_TYPE, 3);
        // 跳转
        postcard2.navigation(context);
    }

    /**
     * These last routes take no extras and no flags, so each opens its page from the path alone.
     */
    public static void gotoPersonalDataActivity(Context context) {
        ARouter.getInstance().build("/account/personal/data").navigation(context);
    }

    public static void gotoAccountAndSecurityActivity(Context context) {
        ARouter.getInstance().build("/account/security").navigation(context);
    }

    public static void gotoUpdatePwdActivity(Context context) {
        ARouter.getInstance().build("/account/password/update").navigation(context);
    }

    public static void gotoPersonalSettingActivity(Context context) {
        ARouter.getInstance().build("/account/setting").navigation(context);
    }

    public static void gotoAccountCancellationActivity(Context context) {
        ARouter.getInstance().build("/account/cancellation").navigation(context);
    }

    public static void gotoAccountCancellationDetailActivity(Context context) {
        ARouter.getInstance().build("/account/cancellation/detail").navigation(context);
    }

    public static void gotoAccountPaySetActivity(Context context) {
        ARouter.getInstance().build("/account/pay/set").navigation(context);
    }
}
