/*
 * Defines the string keys that name request models, grouped by area: base info, signing and
 * payment trades, cars and plug-charge, stations and device commands, third-party and phone login,
 * account and order operations, reservation, adverts, integral, group activities and vehicle
 * discounts. Every member is a public static final String set from a literal, so Java treats each
 * one as a compile-time constant and copies its value into calling classes, which then need
 * recompiling when a value changes. Several members share a value, so the string alone does not
 * show which constant produced it. The class has no methods or state.
 */
package com.gartevex.net.sdk.common;

/**
 * 请求Model的配置名称
 */

public class ReqModelConfig {

    /**
     * Payment-related keys plus base info, signing and user id and token. The WeChat and Alipay
     * trade query and payment entries come in pairs, while the zh and xyf entries cover only one
     * side each: zh Alipay payment, zh WeChat query and xyf query.
     */
    public static final String REQ_MODEL_BASE_INFO = "baseInfo";
    public static final String REQ_MODEL_SIGN = "signRequest";
    public static final String REQ_MODEL_ALIPAY_INFO = "aliPayInfo";
    public static final String REQ_MODEL_WXTRADE_QUERY = "wxTradeQuery";
    public static final String REQ_MODEL_WXTRADE_PAYMENT = "wxTradePayment";
    public static final String REQ_MODEL_ALITRADE_QUERY = "aliTradeQuery";
    public static final String REQ_MODEL_ALITRADE_PAYMENT = "aliTradePayment";
    public static final String REQ_MODEL_ZH_ALITRADE_PAYMENT = "zhAliTradePayment";
    public static final String REQ_MODEL_ZHWXTRADE_QUERY = "zhWxTradeQuery";
    public static final String REQ_MODEL_USERID_TOKEN = "userIdAndToken";
    public static final String REQ_MODEL_XYF_YUNTI_TRADE_QUERY = "xyfYuntiTradeQuery";

    /**
     * Car keys. Delete operations use their own keys, deleteCarInfo and deletePlugChargeCarInfo,
     * rather than sharing the info keys.
     */
    public static final String CAR_CAR_INFO                     = "carInfo";
    public static final String CAR_DELETE_CAR_INFO              = "deleteCarInfo";
    public static final String CAR_CAR_MODEL_INFO               = "carModelInfo";
    public static final String CAR_PLUG_CHARGE_INFO             = "plugChargeInfo";
    public static final String CAR_DELETE_PLUG_CHARGE_CAR_INFO  = "deletePlugChargeCarInfo";

    public static final String DEVICE_FUZZY_QUERY_STATION       = "fuzzyQueryStation";
    public static final String DEVICE_NEAREST_DISTANCE_STATION  = "nearestDistanceStation";
    /**
     * The value pileGunUnique does not follow the constant name, so anything matching on the
     * string must use this value.
     */
    public static final String DEVICE_QUERY_GUN_INFO            = "pileGunUnique";
    public static final String DEVICE_REALTIME_DATA             = "realtimeData";
    public static final String DEVICE_STATION_FEE_INFO          = "stationFeeInfo";
    public static final String DEVICE_STATION_INFO              = "stationInfo";
    public static final String DEVICE_STATION_PILE_INFO         = "stationPileInfo";
    public static final String DEVICE_OPEN_LOCK                 = "openLock";
    public static final String DEVICE_CLOSE_LOCK                = "closeLock";
    public static final String DEVICE_START_CHARGE              = "startCharge";
    public static final String DEVICE_STOP_CHARGE               = "stopCharge";
    public static final String PARSE_QR_CODE                    = "parseQrCode";

    /**
     * The third-party bind keys are spelled thire in their values. Keep that spelling exactly,
     * because a string comparison sees only the value.
     */
    public static final String THIRD_USER_BIND                  = "thireBundling";
    public static final String THIRD_USER_UNBIND                = "thireUnbundling";
    public static final String USER_PHONE_SMSN                  = "verifyCode";
    public static final String USER_QQ_LOGIN                    = "qqLogin";
    /**
     * USER_WX_LOGIN holds wechatInfo while USER_WE_CHAT_LOGIN holds wechatLogin, so these are
     * different keys despite the similar names. USER_PHONE_LOGIN likewise holds phoneBundling.
     */
    public static final String USER_WX_LOGIN                    = "wechatInfo";
    public static final String USER_WE_CHAT_LOGIN               = "wechatLogin";
    public static final String USER_WE_CHAT_TOKEN               = "wechatToken";
    public static final String USER_PHONE_LOGIN                 = "phoneBundling";

    public static final String USER_QUERY_SMS                   = "querySms";
    public static final String USER_ORDERBOUNSINFO              = "orderBonusInfo";
    /**
     * This key and USER_MODIFY_ACCOUNT_IMG below hold userWithdrawRecorde and modifyAccountImag,
     * which are spelled differently from their names. Match on the values as written.
     */
    public static final String USER_QUERY_WITHDRAWAL_RECORD     = "userWithdrawRecorde";
    public static final String USER_QUERY_INVOICE_HISTORY       = "queryInvoiceHistory";
    public static final String USER_QUERY_INVOICE_DETAIL        = "invoiceDetail";

    public static final String USER_LOGIN_PHONE_ACCOUNT         = "loginPhoneAccount";
    public static final String USER_REGI_PHONE_ACCOUNT          = "registerPhoneAccount";
    public static final String USER_MODIFY_ACCOUNT_NAME         = "modifyAccountName";
    public static final String USER_MODIFY_ACCOUNT_PWD          = "modifyAccountPwd";
    public static final String USER_RESET_ACCOUNT_PWD           = "resetAccountPwd";
    public static final String USER_MODIFY_ACCOUNT_IMG          = "modifyAccountImag";
    public static final String USER_LOGIN_OUT                   = "loginOut";
    public static final String USER_ACCOUNT_INFO                = "accountInfo";
    public static final String USER_ACCOUNT_STATUS              = "accountStatus";
    public static final String USER_ACCOUNT_BALANCE             = "accountBalance";
    public static final String USER_ACCOUNT_BALANCE_DETAIL      = "accountBalanceDetail";
    public static final String USER_CLOSE_ACCOUNT               = "closeAccount";
    public static final String USER_CANCEL_CLOSE_ACCOUNT        = "cancelCloseAccount";
    public static final String USER_QQ_STATUS                   = "qqStatus";
    public static final String USER_ORDER_SERVICE               = "orderService";
    public static final String USER_ORDER_INVOICE               = "orderInvoice";
    public static final String USER_WITHDRAW_BALANCE            = "withdrawBalance";
    public static final String USER_ACCOUNT_RECHARGE_DETAIL     = "accountRechargeDetail";
    public static final String USER_BONUSINFO                   = "bonusInfo";
    public static final String USER_BUSINESSBONUS               = "exchangeBusinessBonus";
    public static final String USER_ALI_PAY_LOGIN               = "aliPayLogin";
    public static final String USER_CREDIT_PRE_ACCREDIT = "userCreditPreAccredit";
    /**
     * This key and USER_QUERY_WITHDRAWAL reuse baseInfo, the value of REQ_MODEL_BASE_INFO. The
     * three keys therefore cannot be told apart by value, and at most one of them can appear as a
     * case label in a single switch.
     */
    public static final String USER_DISTANCE_STATION            = "baseInfo";
    public static final String USER_QUERY_WITHDRAWAL             = "baseInfo";
    public static final String USER_STORE_STATION_SET           = "storeStation";
    public static final String USER_STORE_STATION_LIST          = "storeStationList";
    public static final String ORDER_CHARGING                   = "orderCharging";
    public static final String ORDER_MONTH                      = "orderMonth";
    public static final String ORDER_DETAIL                     = "orderDetail";
    public static final String ORDER_SERVICE_DETAIL             = "orderServiceDetail";
    /**
     * Holds the same value as ORDER_SERVICE_DETAIL, so it cannot be told apart from that key by
     * value, and the two cannot share one switch as case labels.
     */
    public static final String ORDER_CHARGING_STATUS            = "orderServiceDetail";
    public static final String QUERY_BONUS                      = "queryBonus";
    public static final String ORDER_USER_PAYMENT               = "userPayment";

    public static final String RESERVE_CHARGING_PILE            = "reserveChargingPile";

    public static final String ACTIVITY_ADVERT_INFO = "advertInfo";
    /**
     * Same value as ACTIVITY_ADVERT_INFO above. Popup adverts have their own distinct value.
     */
    public static final String ACTIVITY_ROTATION_ADVERT_INFO    = "advertInfo";
    public static final String ACTIVITY_POPUP_ADVERT_INFO       = "popupAdvertInfo";

    public static final String GRADE_DOCUMENTATION = "documentation";
    public static final String INTEGRAL_DETAIL = "integralDetail";
    public static final String EXCHANGE_COUPON = "exchangeCoupon";

    /**
     * Group keys. GROUP_JONIN holds joinGroup and GROUP_HAS_ACTIVITY holds launchActivityGroup,
     * values that differ from the names.
     */
    public static final String GROUP_CHARGING_LIST = "groupChargingList";
    public static final String GROUP_JONIN = "joinGroup";
    public static final String GROUP_SEARCH = "searchGroup";
    public static final String GROUP_STATION_ACTIVITY_INFO = "stationActivityInfo";
    public static final String GROUP_HAS_ACTIVITY = "launchActivityGroup";
    public static final String GROUP_STATION_INFO = "stationGroupInfo";

    /**
     * Standalone vehicle discount key whose value appears nowhere else in this class.
     */
    public static final String VEHICLE_DISCOUNT = "vehicleDiscount";

}
