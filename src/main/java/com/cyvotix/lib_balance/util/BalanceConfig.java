/*
 * Holds the Bundle keys the balance screens share for the frozen amount, the withdrawal info and a
 * withdrawal record detail.
 */
package com.cyvotix.lib_balance.util;

public class BalanceConfig {
    public static final String EXTRAL_BALANCE_WITHDRAW_AMOUNT = "extral_balance_withdraw_amount";
    public static final String EXTRAL_BALANCE_WITHDRAW_RECORD_DETAIL = "extral_balance_withdraw_record_detail";
    public static final String EXTRAL_BALANCE_FROZEN_AMOUNT = "extral_balance_froze_amount";
}
