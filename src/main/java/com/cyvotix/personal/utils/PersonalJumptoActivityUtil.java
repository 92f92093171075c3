/*
 * Opens personal center screens through ARouter route paths. Routes without parameters are
 * navigated to directly. The webview helpers build a Postcard for /personal/webview, put a fixed
 * title and a URL read from the PersonalConfig singleton under its EXTRAL_ keys, and then
 * navigate. Those URLs must be set on PersonalConfig before these helpers run, or the URL extra is
 * null.
 */
package com.cyvotix.personal.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;

public class PersonalJumptoActivityUtil {

    /**
     * 充值优惠券
     */
    public static void gotoAmountRechareCouponsActivity() {
        ARouter.getInstance().build("/balance/recharge/coupons").navigation(null);
    }

    /**
     * 充电指南
     */
    public static void gotoChargingGuideActivity() {
        Postcard postcard = ARouter.getInstance().build("/personal/webview");
        // getExtras() returns the postcard's own bundle, so the values put here travel with the
        // navigation.
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"充电指南");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_URL,
                PersonalConfig.getInstance().getChargingGuideUrl());
        postcard.navigation(null);
    }

    /**
     * 邀请好友
     */
    public static void gotoInviteFriendsActivity() {
        ARouter.getInstance().build("/personal/invite/friends").navigation(null);
    }

    /**
     * 我的收藏
     */
    public static void gotoCollectActivity() {
        ARouter.getInstance().build("/personal/collection").navigation(null);

    }

    /**
     * 用户协议
     */
    public static void gotoServiceAgreementActivity() {
        Postcard postcard = ARouter.getInstance().build("/personal/webview");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"用户协议");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getServiceAgreementUrl());
        postcard.navigation(null);
    }
    /**
     * 隐私政策
     */
    public static void gotoUserPrivacyActivity() {
        Postcard postcard = ARouter.getInstance().build("/personal/webview");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"隐私政策");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getUserPrivacyUrl());
        postcard.navigation(null);
    }
    /**
     * 常见问题
     */
    public static void gotoQuestionActivity() {
        Postcard postcard = ARouter.getInstance().build("/personal/webview");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"常见问题");
        postcard.getExtras().putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getQuestionUrl());
        postcard.navigation(null);
    }

    public static Fragment getPersonalCenterFragment(){
        // The route's result is cast to IFragmentProvider, so the path must resolve to such a
        // provider. Each call returns whatever that provider's getFragment produces.
        return ((IFragmentProvider)ARouter.getInstance().build("/personal/fragment").navigation(null)).getFragment();
    }

}
