package com.cyvotix.lib_balance.util;

import android.content.Context;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import app.route.Postcard;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;

/**
 * Static navigation helpers keyed by route path. Each path string must match the path registered
 * for its target screen.
 */
public class BalanceJumpToActivity {
    public static void jumpToMainActivity(Context context) {
        a_2.h(context, "/main/activity");
    }

    public static void jumpToAccountBalanceActivity(Context context) {
        a_2.h(context, "/balance/balance");
    }

    public static void jumpToBalanceSubsidiaryActivity(Context context) {
        a_2.h(context, "/balance/balance/detail");
    }

    public static void jumpToFrozenAmountActivity(Context context) {
        a_2.h(context, "/balance/amount/frozen");
    }

    /**
     * The frozen amount travels as a String under EXTRAL_BALANCE_FROZEN_AMOUNT. The receiver must
     * read the same key with getString.
     */
    public static void jumpToWithDrawActivity(Context context, String froze) {
        Postcard postcard = b_2.e("/balance/withdraw");
        postcard.bundle.putString(BalanceConfig.EXTRAL_BALANCE_FROZEN_AMOUNT, froze);
        postcard.navigate(context);
    }

    public static void jumpToWithDrawSucActivity(Context context) {
        a_2.h(context, "/balance/withdraw/suc");
    }

    /**
     * The whole WithDrawalInfo is put as a Parcelable under EXTRAL_BALANCE_WITHDRAW_AMOUNT. The
     * key name differs from its content, and the receiver must read this key as a Parcelable.
     */
    public static void jumpToNonWithdrawActivity(Context context, WithDrawalInfo withDrawalInfo) {
        Postcard postcard = b_2.e("/balance/withdraw/non");
        postcard.bundle.putParcelable(BalanceConfig.EXTRAL_BALANCE_WITHDRAW_AMOUNT, withDrawalInfo);
        postcard.navigate(context);
    }

    public static void jumpToWithDrawHistoryActivity(Context context) {
        a_2.h(context, "/balance/withdraw/history");
    }

    public static void jumpToRechargeStatisticalActivity(Context context) {
        a_2.h(context, "/balance/recharge/statistical");
    }

    /**
     * The record detail is passed as a Parcelable under EXTRAL_BALANCE_WITHDRAW_RECORD_DETAIL for
     * the history detail screen.
     */
    public static void jumpToWithDrawDetailctivity(Context context, WithDrawalInfoRecordDetail infoRecordDetail) {
        Postcard postcard = b_2.e("/balance/withdraw/history/detail");
        postcard.bundle.putParcelable(BalanceConfig.EXTRAL_BALANCE_WITHDRAW_RECORD_DETAIL, infoRecordDetail);
        postcard.navigate(context);
    }

    public static void jumpToAmountRechargeActivity(Context context) {
        a_2.h(context, "/balance/recharge");
    }

    public static void jumpToAmountRechareHistoryActivity(Context context) {
        a_2.h(context, "/balance/recharge/history");
    }

    public static void jumpToAmountRechareCouponsActivity(Context context) {
        a_2.h(context, "/balance/recharge/coupons");
    }
}
