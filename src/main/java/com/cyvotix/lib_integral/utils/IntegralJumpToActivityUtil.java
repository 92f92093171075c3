package com.cyvotix.lib_integral.utils;

import app.route.a_2;

import android.content.Context;
import android.support.v4.media.b_2;

/**
 * Each helper builds a postcard for a route path, puts extras under the IntegralConfig keys, and
 * passes it to b with the given context.
 */
public class IntegralJumpToActivityUtil {
    /**
     * 会员中心页
     *
     */
    public static void jumpToMemberCenterActivity(Context context, String avaterUrl){
        a_2 postcard = b_2.e("/integreal/membercenter");
        postcard.h.putString(IntegralConfig.EXTRAL_AVATER_URL, avaterUrl);
        postcard.b(context);
    }
    /**
     * 积分明细activity
     * @param context
     */
    public static void jumpToIntegralDetailActivity(Context context){
        // The detail page takes no extras.
        android.support.v4.media.a_2.h(context, "/integreal/detail");
    }

    /**
     * 积分使用规则
     * @param context
     */
    public static void jumToIntegralRuleActivity(Context context){
        a_2 postcard = b_2.e("/integreal/webview");
        // The URL is read at call time, so it is null unless setIntegralRuleUrl was called first.
        postcard.h.putString(IntegralConfig.EXTRAL_WEBVIEW_URL, IntegralConfig.getInstance().getIntegralRuleUrl());
        postcard.h.putString(IntegralConfig.EXTRAL_WEBVIEW_TITLE, "积分规则");
        postcard.b(context);
    }

    /**
     * 会员积分兑换 优惠券
     * @param context
     */
    public static void jumpToIntegralExchangeActivity(Context context, long accountIntegral){
        a_2 postcard = b_2.e("/integreal/exchange");
        // Stored as a long, so the receiving page must read it with the same key as a long.
        postcard.h.putLong(IntegralConfig.EXTRAL_ACCOUNT_INTEGRAL, accountIntegral);
        postcard.b(context);
    }

    /**
     * 会员等级说明
     * @param context
     */
    public static void jumpToLevelDescActivity(Context context){
        // Shares the webview route with the rule page; only the URL and the title differ.
        a_2 postcard = b_2.e("/integreal/webview");
        postcard.h.putString(IntegralConfig.EXTRAL_WEBVIEW_URL, IntegralConfig.getInstance().getLevelDescUrl());
        postcard.h.putString(IntegralConfig.EXTRAL_WEBVIEW_TITLE, "等级说明");
        postcard.b(context);
    }
}
