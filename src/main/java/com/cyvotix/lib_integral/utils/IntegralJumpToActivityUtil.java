/*
 * Opens the points module's screens through ARouter routes, putting each screen's arguments into
 * the Postcard extras under the key constants from IntegralConfig. The rule helper and the
 * level-description helper share one web view route and differ only in the URL and title they
 * pass. That URL is read from the IntegralConfig instance at the moment of the call.
 */
package com.cyvotix.lib_integral.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import android.content.Context;

public class IntegralJumpToActivityUtil {
    /**
     * 会员中心页
     *
     */
    public static void jumpToMemberCenterActivity(Context context, String avaterUrl){
        Postcard postcard = ARouter.getInstance().build("/integreal/membercenter");
        // Extras are filled before navigation(context), because navigation starts the target with
        // whatever the Postcard holds at that point.
        postcard.getExtras().putString(IntegralConfig.EXTRAL_AVATER_URL, avaterUrl);
        postcard.navigation(context);
    }
    /**
     * 积分明细activity
     * @param context
     */
    public static void jumpToIntegralDetailActivity(Context context){
        ARouter.getInstance().build("/integreal/detail").navigation(context);
    }

    /**
     * 积分使用规则
     * @param context
     */
    public static void jumToIntegralRuleActivity(Context context){
        Postcard postcard = ARouter.getInstance().build("/integreal/webview");
        // The URL is taken from IntegralConfig at call time, so a rule URL set after this call is
        // not seen by the opened page, and one never set is passed as null.
        postcard.getExtras().putString(IntegralConfig.EXTRAL_WEBVIEW_URL, IntegralConfig.getInstance().getIntegralRuleUrl());
        postcard.getExtras().putString(IntegralConfig.EXTRAL_WEBVIEW_TITLE, "积分规则");
        postcard.navigation(context);
    }

    /**
     * 会员积分兑换 优惠券
     * @param context
     */
    public static void jumpToIntegralExchangeActivity(Context context, long accountIntegral){
        Postcard postcard = ARouter.getInstance().build("/integreal/exchange");
        // Stored as a long under EXTRAL_ACCOUNT_INTEGRAL, carrying the points total the caller
        // passes in.
        postcard.getExtras().putLong(IntegralConfig.EXTRAL_ACCOUNT_INTEGRAL, accountIntegral);
        postcard.navigation(context);
    }

    /**
     * 会员等级说明
     * @param context
     */
    public static void jumpToLevelDescActivity(Context context){
        Postcard postcard = ARouter.getInstance().build("/integreal/webview");
        // Same route and keys as the rule page, so the web view screen tells the two pages apart
        // only by the URL and title extras.
        postcard.getExtras().putString(IntegralConfig.EXTRAL_WEBVIEW_URL, IntegralConfig.getInstance().getLevelDescUrl());
        postcard.getExtras().putString(IntegralConfig.EXTRAL_WEBVIEW_TITLE, "等级说明");
        postcard.navigation(context);
    }
}
