/*
 * Holds the app's navigation path strings as public string constants, one per screen, fragment,
 * dialog or provider, grouped by feature under the comments in the class body. Nothing here runs
 * at runtime; callers read the fields directly. Every value starts with a slash and has at least
 * two segments, and constants in one group share their first segment, such as /account or /order.
 * Because each field is a compile-time constant, Java copies its value into every class that reads
 * it, so a changed value only takes effect once those classes are recompiled too.
 */
package com.cyvotix.config.path;

/**
 * Has no instance state, so every field is read as AroutePath.NAME without creating an object.
 */
public class AroutePath {
    public static final String MAIN_PATH = "/main/activity";

    /**
     * Map routes: these four share the /map prefix, and so does MAP_COORDINATE_PROVIDER_PATH in
     * the provider group at the end of the class.
     */
    public static final String MAP_PATH = "/map/fragment";
    public static final String MAP_SEARCH_CITY_PATH = "/map/search/city";
    public static final String MAP_SEARCH_DES_PATH = "/map/search/des";
    public static final String MAP_THIDPARTY_DIALOG_PATH = "/map/navi/thridparty";

    // 账户
    public static final String ACCOUNT_REGISTER_PATH = "/account/register";
    /**
     * The two login paths share /account/login and differ only in their last segment, phone or
     * account.
     */
    public static final String ACCOUNT_LOGIN_PHONE_PATH = "/account/login/phone";
    public static final String ACCOUNT_LOGIN_ACCOUNT_PATH = "/account/login/account";
    public static final String ACCOUNT_BIND_PATH = "/account/bind";
    /**
     * The three password paths share /account/password, so each one is told apart only by its
     * final segment.
     */
    public static final String ACCOUNT_PWD_RESET_PATH = "/account/password/rese";
    public static final String ACCOUNT_PWD_UPDATE_PATH = "/account/password/update";
    public static final String ACCOUNT_PWD_EDIT_PATH = "/account/password/edit";
    public static final String ACCOUNT_CHECK_SMS_PATH = "/account/checksms";
    public static final String ACCOUNT_ABOUT_PATH = "/account/about";
    public static final String ACCOUNT_SETTING_PATH = "/account/setting";
    public static final String ACCOUNT_SECURITY_PATH = "/account/security";
    /**
     * This path, PERSONAL_WEBVIEW_PATH and INTEGRAL_WEBVIEW_PATH all end in /webview but are
     * distinct strings, so each one is a separate key.
     */
    public static final String ACCOUNT_WEBVIEW_PATH = "/account/webview";
    public static final String ACCOUNT_CANCELLATION_PATH = "/account/cancellation";
    public static final String ACCOUNT_CANCELLATION_DETAIL_PATH = "/account/cancellation/detail";
    public static final String ACCOUNT_PERSONAL_DATA_PATH = "/account/personal/data";
    /**
     * The one account constant whose name has no _PATH suffix; its value still follows the
     * /account prefix.
     */
    public static final String ACCOUNT_PAY_SET = "/account/pay/set";

    // 我的
    public static final String PERSONAL_PATH = "/personal/fragment";
    public static final String PERSONAL_COLLECTION_PATH = "/personal/collection";
    public static final String PERSONAL_INVITEFRIENDS_PATH = "/personal/invite/friends";
    public static final String PERSONAL_WEBVIEW_PATH = "/personal/webview";

    // 车辆
    public static final String CAR_BRAND_PATH = "/car/brand";
    public static final String CAR_MODEL_PATH = "/car/model";
    public static final String CAR_ADD_PATH = "/car/add";
    public static final String CAR_MANAGER_PATH = "/car/manager";
    /**
     * Plug paths nest one level deeper, under /car/plug.
     */
    public static final String CAR_PLUG_MANAGER_PATH = "/car/plug/manager";
    public static final String CAR_PLUG_ADD_PATH = "/car/plug/add";
    /**
     * CAR_COUPON_PATH, ORDER_COUPON_PATH and BALANCE_RECHARGE_COUPONS_PATH are three different
     * values.
     */
    public static final String CAR_COUPON_PATH = "/car/coupon";

    // 团队
    public static final String TEAM_LAUNCHER_PATH = "/team/launcher";
    public static final String TEAM_CREATE_PATH = "/team/create";
    public static final String TEAM_JOIN_PATH = "/team/join";
    public static final String TEAM_DETAIL_PATH = "/team/detail";

    // 发现
    public static final String DISCOVERY_PATH = "/discovery/framgent";
    public static final String DISCOVERY_HISTORY_PATH = "/discovery/history";
    public static final String DISCOVERY_ACTIVITY_DETAIL_PATH = "/discovery/acitivity/detail";
    public static final String DISCOVERY_RANK_PATH = "/discovery/rank";

    // 订单
    public static final String ORDER_PAY_SUC_PATH = "/order/payment_suc";
    public static final String ORDER_SERVICE_APPLY_PATH = "/order/service/apply";
    public static final String ORDER_SERVICE_SUC_PATH = "/order/service/suc";
    public static final String ORDER_DETAIL_PATH = "/order/detail";
    public static final String ORDER_PENDING_PATH = "/order/pending";
    public static final String ORDER_COUPON_PATH = "/order/coupon";
    /**
     * Four invoice paths share /order/invoice; ORDER_INVOICE_PATH is the shortest of them and each
     * of the others adds one segment.
     */
    public static final String ORDER_INVOICE_DETAIL_PATH = "/order/invoice/deatil";
    public static final String ORDER_INVOICE_HISTORY_PATH = "/order/invoice/history";
    public static final String ORDER_INVOICE_ORDER_PATH = "/order/invoice/order";
    public static final String ORDER_INVOICE_PATH = "/order/invoice";
    public static final String ORDER_CHARGE_RECORD_PATH = "/order/charge/record";
    public static final String ORDER_CHARGE_STATISTICAL_PATH = "/order/charge/statistical";

    // 设备
    public static final String DEVICE_HOME_PATH = "/device/fragment";
    public static final String DEVICE_SEARCH_PATH = "/device/search";
    public static final String DEVICE_SCAN_CODE_PATH = "/device/scancode";
    /**
     * Charging paths share /device/charging, with the gun input path two segments deeper.
     */
    public static final String DEVICE_CHARGING_PATH = "/device/charging";
    public static final String DEVICE_CHARGING_STANDARD_PATH = "/device/charging/standard";
    public static final String DEVICE_CHARGING_MODEL_PATH = "/device/charging/model";
    public static final String DEVICE_CHARGING_STATION_PATH = "/device/charging/station";
    public static final String DEVICE_CHARGING_PILE_PATH = "/device/charging/pile";
    public static final String DEVICE_CHARGING_GUN_INPUT_PATH = "/device/charging/gun/input";

    // 积分
    public static final String INTEGRAL_MEMBER_CENTER_PATH = "/integreal/membercenter";
    /**
     * Values in this group share the /integreal prefix exactly as written here.
     */
    public static final String INTEGRAL_EXCHANGE_PATH = "/integreal/exchange";
    public static final String INTEGRAL_DETAIL_PATH = "/integreal/detail";
    public static final String INTEGRAL_WEBVIEW_PATH = "/integreal/webview";

    // 钱包
    public static final String BALANCE_PATH = "/balance/balance";
    /**
     * BALANCE_PATH and BALANCE_DETAIL_PATH sit under /balance/balance, while this constant's value
     * ends in /frozen.
     */
    public static final String BALANCE_AMOUNT_PATH = "/balance/amount/frozen";
    public static final String BALANCE_RECHARGE_PATH = "/balance/recharge";
    public static final String BALANCE_WITHDRAW_PATH = "/balance/withdraw";
    public static final String BALANCE_WITHDRAW_SUC_PATH = "/balance/withdraw/suc";
    public static final String BALANCE_DETAIL_PATH = "/balance/balance/detail";
    public static final String BALANCE_WITHDRAW_HISTORY_PATH = "/balance/withdraw/history";
    /**
     * Extends BALANCE_WITHDRAW_HISTORY_PATH by /detail; the non and suc paths also hang off
     * /balance/withdraw.
     */
    public static final String BALANCE_WITHDRAW_HISTORY_DETAIL_PATH = "/balance/withdraw/history/detail";
    public static final String BALANCE_WITHDRAW_NON_PATH = "/balance/withdraw/non";
    public static final String BALANCE_RECHARGE_HISTORY_PATH = "/balance/recharge/history";
    public static final String BALANCE_RECHARGE_COUPONS_PATH = "/balance/recharge/coupons";
    /**
     * Recharge paths share /balance/recharge; this one and the history and coupons paths each add
     * one segment.
     */
    public static final String BALANCE_RECHARGE_STATISTICAL_PATH = "/balance/recharge/statistical";

    // provider
    public static final String MAP_COORDINATE_PROVIDER_PATH = "/map/provider/coordinate";
}
