/*
 * Opens screens by ARouter path: each method builds a Postcard for a fixed route and navigates
 * with the given Context. The withdrawal routes that need data carry one extra in the Postcard's
 * Bundle, under a key from BalanceConfig, which the target screen reads back with the same key.
 */
package com.cyvotix.lib_balance.util;

import android.content.Context;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;

public class BalanceJumpToActivity {
    public static void jumpToMainActivity(Context context) {
        ARouter.getInstance().build("/main/activity").navigation(context);
    }

    public static void jumpToAccountBalanceActivity(Context context) {
        ARouter.getInstance().build("/balance/balance").navigation(context);
    }

    public static void jumpToBalanceSubsidiaryActivity(Context context) {
        ARouter.getInstance().build("/balance/balance/detail").navigation(context);
    }

    public static void jumpToFrozenAmountActivity(Context context) {
        ARouter.getInstance().build("/balance/amount/frozen").navigation(context);
    }

    public static void jumpToWithDrawActivity(Context context, String froze) {
        Postcard postcard = ARouter.getInstance().build("/balance/withdraw");
        // froze is stored as a String under the frozen-amount key; a null value is stored as null.
        postcard.getExtras().putString(BalanceConfig.EXTRAL_BALANCE_FROZEN_AMOUNT, froze);
        postcard.navigation(context);
    }

    public static void jumpToWithDrawSucActivity(Context context) {
        ARouter.getInstance().build("/balance/withdraw/suc").navigation(context);
    }

    public static void jumpToNonWithdrawActivity(Context context, WithDrawalInfo withDrawalInfo) {
        Postcard postcard = ARouter.getInstance().build("/balance/withdraw/non");
        // The whole WithDrawalInfo is stored as a Parcelable under EXTRAL_BALANCE_WITHDRAW_AMOUNT,
        // so the target screen must read that key as a Parcelable, not as a String.
        postcard.getExtras().putParcelable(BalanceConfig.EXTRAL_BALANCE_WITHDRAW_AMOUNT, withDrawalInfo);
        postcard.navigation(context);
    }

    public static void jumpToWithDrawHistoryActivity(Context context) {
        ARouter.getInstance().build("/balance/withdraw/history").navigation(context);
    }

    public static void jumpToRechargeStatisticalActivity(Context context) {
        ARouter.getInstance().build("/balance/recharge/statistical").navigation(context);
    }

    public static void jumpToWithDrawDetailctivity(Context context, WithDrawalInfoRecordDetail infoRecordDetail) {
        Postcard postcard = ARouter.getInstance().build("/balance/withdraw/history/detail");
        // The record detail is put into the extras before navigation(context) is called, which is
        // what lets the detail screen receive it.
        postcard.getExtras().putParcelable(BalanceConfig.EXTRAL_BALANCE_WITHDRAW_RECORD_DETAIL, infoRecordDetail);
        postcard.navigation(context);
    }

    public static void jumpToAmountRechargeActivity(Context context) {
        ARouter.getInstance().build("/balance/recharge").navigation(context);
    }

    public static void jumpToAmountRechareHistoryActivity(Context context) {
        ARouter.getInstance().build("/balance/recharge/history").navigation(context);
    }

    public static void jumpToAmountRechareCouponsActivity(Context context) {
        ARouter.getInstance().build("/balance/recharge/coupons").navigation(context);
    }
}
