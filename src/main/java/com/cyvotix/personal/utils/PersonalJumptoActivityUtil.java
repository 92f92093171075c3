package com.cyvotix.personal.utils;

import android.support.v4.media.RouteBuilder;
import android.support.v4.media.RouteNavigator;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;

import app.route.Postcard;
import router.RouterInjector;

/**
 * Route helpers for personal-center screens. All calls navigate with a null context.
 */
public class PersonalJumptoActivityUtil {

    /**
     * 充值优惠券
     */
    public static void gotoAmountRechareCouponsActivity() {
        RouteNavigator.navigate(null, "/balance/recharge/coupons");
    }

    /**
     * 充电指南
     */
    public static void gotoChargingGuideActivity() {
        // Web pages share one route and differ only in title and URL. The URL is null if
        // PersonalConfig was never given one.
        Postcard postcard = RouteBuilder.build("/personal/webview");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"充电指南");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_URL,
                PersonalConfig.getInstance().getChargingGuideUrl());
        postcard.navigation(null);
    }

    /**
     * 邀请好友
     */
    public static void gotoInviteFriendsActivity() {
        RouteNavigator.navigate(null, "/personal/invite/friends");
    }

    /**
     * 我的收藏
     */
    public static void gotoCollectActivity() {
        RouteNavigator.navigate(null, "/personal/collection");

    }

    /**
     * 用户协议
     */
    public static void gotoServiceAgreementActivity() {
        Postcard postcard = RouteBuilder.build("/personal/webview");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"用户协议");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getServiceAgreementUrl());
        postcard.navigation(null);
    }
    /**
     * 隐私政策
     */
    public static void gotoUserPrivacyActivity() {
        Postcard postcard = RouteBuilder.build("/personal/webview");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"隐私政策");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getUserPrivacyUrl());
        postcard.navigation(null);
    }
    /**
     * 常见问题
     */
    public static void gotoQuestionActivity() {
        Postcard postcard = RouteBuilder.build("/personal/webview");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_TITLE,"常见问题");
        postcard.mBundle.putString(PersonalConfig.EXTRAL_WEBVIEW_URL,PersonalConfig.getInstance().getQuestionUrl());
        postcard.navigation(null);
    }

    public static Fragment getPersonalCenterFragment(){
        // The /personal/fragment route must resolve to an IFragmentProvider, or the cast throws.
        // Each call asks the provider for a fragment.
        return ((IFragmentProvider)RouterInjector.getInstance().build("/personal/fragment").navigation(null)).getFragment();
    }

}
