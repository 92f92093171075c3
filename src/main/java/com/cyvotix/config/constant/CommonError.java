/*
 * Error codes that specific requests can return, checked by callers against these constants:
 * third-party binding, acting too fast, scan-payment failures, destroyed orders with or without
 * refund, repeat daily check-in, a disbanded team, plus a success value of 200.
 */
package com.cyvotix.config.constant;

/**
 * 全局错误码，如特殊接口返回错误码
 */

public class CommonError {
    //绑定第三方回调错误码
    public static final int THIRD_BINDLING_CODE = -1005;
    //操作太快
    public static final int PHONE_SMSCODE_CODE = 6607;
    //扫码付款错误码(重复订单)
    public static final  int ORDER_PAIED_CODE = -701;
    //扫码付款错误码(终端未充电)
    public static final  int NOT_CHARGING_CODE = -208;
    //支付回调,订单销毁,需要退款
    public static final  int DESTORY_ACCOUNT_RECHARGE_CODE = -219;
    //支付回调,订单销毁,不需要退款
    public static final  int DESTORY_ACCOUNT_ORDER_CODE = -220;

    //当日已签到
    public static final int DAILY_CHECKINED = -11000;

    public static final  int AMOUNT_LESS_CODE = -760;

    public static final int REQUEST_SUC_COD=200;

    /** 车队未找到，则是车队已解散*/
    public static final int TEAM_NOT_EXIT = -12003;
}
