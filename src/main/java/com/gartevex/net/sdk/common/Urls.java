/*
 * Picks the server hosts the SDK talks to and lists the relative endpoint paths it calls. Fixed
 * API and file hosts are the defaults. getDynamicBaseUrl and getDynamicBaseFileUrl fetch
 * GarteVexNetSDK's DynamicHostConfig on every call and use its URL only when the config exists and
 * is valid; otherwise they fall back to the fixed host. getUrlPrefix appends the getBaseType
 * version segment to the chosen API host. The remaining constants are paths grouped by area:
 * nearly all sit under /charging/v1/, two under /third/wx/, and the error upload path has no
 * leading slash and neither prefix.
 */
package com.gartevex.net.sdk.common;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.api.DynamicHostConfig;

/**
 * 接口地址
 */

public class Urls {

    /**
     * 接口版本
     */
    public static final String URL_TYPE_V2 = "/v2/";

    /**
     * Returns the same fixed segment on every call, with a slash on each side. getUrlPrefix
     * therefore joins it straight onto a host that has no trailing slash; the default host gives
     * BASE_URL followed by /v2/. This version is separate from the v1 inside the path constants
     * below, and changing one does not change the other.
     */
    public static String getBaseType() {
        return URL_TYPE_V2;
    }

    /**
     * Default file host, with no trailing slash. Unlike BASE_URL it is private, so outside code
     * reaches it only through getBaseFileUrl or, as the fallback, through getDynamicBaseFileUrl.
     */
    private static final String BASE_FILE_URL = "https://203.0.113.10:8081";
    /**
     * Default API host. Being public static final and set from a literal, it is a compile-time
     * constant that Java copies into any class reading it directly, so those classes must be
     * recompiled after it changes. Such direct reads also skip any dynamic config, which only
     * getDynamicBaseUrl and getUrlPrefix consult.
     */
    public static final String BASE_URL = "https://203.0.113.20:8088";

    /**
     * Always returns the fixed host, whatever DynamicHostConfig holds. getDynamicBaseUrl falls
     * back to this when no usable config exists.
     */
    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Fixed file host, ignoring DynamicHostConfig; this is the fallback for getDynamicBaseFileUrl.
     */
    public static String getBaseFileUrl() {
        return BASE_FILE_URL;
    }

    /**
     * 获取动态配置的服务器地址
     */
    public static String getDynamicBaseUrl() {
        // The config is fetched from GarteVexNetSDK on each call and not stored here, so whatever
        // the SDK returns at that moment decides the host.
        DynamicHostConfig dynamicHostConfig = GarteVexNetSDK.getDynamicHostConfig();
        // The null check runs first, so isValid() is only called on an existing config. Two cases
        // lead to the fallback: no config at all, or a config whose isValid() returns false, and
        // both give BASE_URL. Only when both checks pass is getApiUrl() returned.
        if (null != dynamicHostConfig && dynamicHostConfig.isValid()) {
            // The configured text is returned as the config gives it, without the version segment,
            // which only getUrlPrefix adds.
            return dynamicHostConfig.getApiUrl();
        }
        // Reached for a null or invalid config, so this branch returns the fixed host rather than
        // anything taken from the config.
        return getBaseUrl();
    }

    /**
     * 获取动态配置的服务器资源地址
     */
    public static String getDynamicBaseFileUrl() {
        // Fetched afresh on each call, independently of getDynamicBaseUrl; the two methods make
        // separate calls to the SDK.
        DynamicHostConfig dynamicHostConfig = GarteVexNetSDK.getDynamicHostConfig();
        // Uses the same test as the API host. For the same config object and validity, both
        // methods either take their URL from the config (getFileUrl here) or both fall back to the
        // fixed hosts, so the API and file hosts switch together.
        if (null != dynamicHostConfig && dynamicHostConfig.isValid()) {
            return dynamicHostConfig.getFileUrl();
        }
        // Fixed file host, used for a null or invalid config.
        return getBaseFileUrl();
    }

    /**
     * 服务器地址（优先使用动态配置）加上接口版本
     */
    public static String getUrlPrefix() {
        // Plain concatenation with no checks. With no valid config the result is BASE_URL followed
        // by /v2/; with a valid config whose getApiUrl() returns some host H, the result is H
        // followed by /v2/. Because the host is resolved again on each call, a caller that keeps
        // the returned prefix will not see later config changes.
        return getDynamicBaseUrl() + getBaseType();
    }

    // 场站信息
    public static final String DEVICE_QUERY_STATION_INFO = "/charging/v1/device/query_station_info";
    // 场站的充电桩信息
    public static final String DEVICE_QUERY_STATION_PILE_INFO = "/charging/v1/device/query_station_Pile_info";
    // 场站的费用信息
    public static final String DEVICE_QUERY_STATION_FEE_INFO = "/charging/v1/device/query_station_Fee_info";
    // 场站的实时数据信息
    public static final String DEVICE_QUERY_REALTIME_DATA = "/charging/v1/device/query_realtime_data";
    // 充电枪信息
    public static final String DEVICE_QUERY_GUN_INFO = "/charging/v1/device/query_gun_info";

    // 发送打开车位锁指令
    public static final String DEVICE_SET_OPEN_LOCK = "/charging/v1/device/set_open_lock";
    // 发送关闭车位锁指令
    public static final String DEVICE_SET_CLOSE_LOCK = "/charging/v1/device/set_close_lock";

    // 查询距离最近的场站
    public static final String DEVICE_QUERY_NEAREST_DISTANCE_STAION = "/charging/v1/device/query_nearest_distance_station";
    // 模糊查询场站
    public static final String DEVICE_QUERY_FUZZY_STATION = "/charging/v1/device/fuzzy_query_station";

    // 查询排序后的场站
    public static final String DEVICE_QUERY_SORT_STATION = "/charging/v1/device/query_sort_station";


    // 解析二维码
    public static final String QUERY_QR_CODE = "/charging/v1/device/query_qr_code";
    // 设置收藏场站
    public static final String USER_SET_STORE_STATION = "/charging/v1/user/set_store_station";
    // 查询距离场站
    public static final String USER_QUERY_DISTANCE_STAION = "/charging/v1/user/query_distance_station";
    // 预约充电桩
    public static final String USER_RESERVE_CHARGING_PILE = "/charging/v1/user/reserve_charging_pile";
    // 查询收藏场站
    public static final String USER_QUERY_STORE_STATION = "/charging/v1/user/query_store_station";

    // 开始充电
    public static final String DEVICE_SET_START_CHARGE = "/charging/v1/device/set_start_charge";
    // 停止充电
    public static final String DEVICE_SET_STOP_CHARGE = "/charging/v1/device/set_stop_charge";

    //上传app的错误信息
    public static final String PUSH_ERROR_MESSAGE = "error/app/upload";

    //客户端更新
    public static final String USER_APK_UPDATE = "/charging/v1/user/apk_update";

    //用户重置登录密码
    public static final String USER_SET_RESET_ACCOUNT_PWD = "/charging/v1/user/set_reset_account_pwd";
    //用户登录
    public static final String USER_SET_LOGIN = "/charging/v1/user/set_login";
    //用户注册业务
    public static final String USER_SET_REGISTER = "/charging/v1/user/set_register";
    //用户修改用户名
    public static final String USER_SET_MODIFY_ACCOUNT_NAME = "/charging/v1/user/set_modify_account_name";
    //用户修改密码
    public static final String USER_SET_MODIFY_ACCOUNT_PWD = "/charging/v1/user/set_modify_account_pwd";
    //用户登出
    public static final String USER_SET_LOGIN_OUT = "/charging/v1/user/set_login_out";
    //设置用户是否可以自动支付
    public static final String USER_PAY_SET = "/charging/v1/user/set_automatic_pay";
    //取消注销
    public static final String USER_SET_CANCEL_CLOSE_ACCOUNT = "/charging/v1/user/set_cancel_close_account";
    //用户注销
    public static final String USER_SET_CLOSE_ACCOUNT = "/charging/v1/user/set_close_account";
    //修改头像
    public static final String USER_SET_MODIFY_ACCOUNT_HEAD = "/charging/v1/user/set_modify_account_head";
    //开发票
    public static final String USER_SET_ORDER_INVOICE = "/charging/v1/user/set_order_invoice";
    //用户提交意见反馈
    public static final String USER_SET_ORDER_SERVICE = "/charging/v1/user/set_order_service";


    //余额提现
    public static final String USER_SET_WITHDRAW_BALANCE = "/charging/v1/user/set_withdraw_balance";
    // 获取微信支付的交易订单号
    public static final String WXPAY_SET_TRADE_PAYMENT = "/charging/v1/wxpay/set_wx_trade_payment";
    // 查询微信支付的返回值
    public static final String WXPAY_QUERY_TRADE = "/charging/v1/wxpay/query_wx_trade";
    // 获取支付宝支付的交易订单号
    public static final String ALIPAY_SET_TRADE_PAYMENT = "/charging/v1/alipay/set_ali_trade_payment";
    // 查询支付宝支付的返回值
    public static final String ALIPAY_QUERY_TRADE = "/charging/v1/alipay/query_ali_trade";
    // 查询积分信息
    public static final String INTEGRAL_GRADE_QUERY_INFO = "/charging/v1/integral/query/info";
    // 查询积分等级信息
    public static final String INTEGRAL_GRADE_INFO = "/charging/v1/integral/grade";
    // 查询积分等级信息明细
    public static final String INTEGRAL_GRADE_DETAIL = "/charging/v1/integral/detail";
    // 查询积分等级规则
    public static final String INTEGRAL_DOCUMENTATION = "/charging/v1/integral/documentation";
    // 兑换优惠券
    public static final String INTEGRAL_EXCHANGE_COUPON = "/charging/v1/integral/exchange/coupon";
    // 查询车辆优惠列表
    public static final String  VEHICLE_DISCOUNT_QUERY_LIST = "/charging/v1/vehicle_discount/query_list";
    // 每日签到
    public static final String INTEGRAL_DAILY_CHECKIN = "/charging/v1/integral/daily/checkin";
    //兑换记录
    public static final String INTEGRAL_EXCHANGE_LIST = "/charging/v1/integral/exchange/list";
    // 查询支付宝信息
    public static final String GET_ALIPAY_INFO = "/charging/v1/user/aliPay_info";
    // 查询第三方登录的绑定状态
    public static final String SEACHER_THIRD_BIND_STATUS = "/charging/v1/user/query_thire_bundling_status";

    // 第三方登录绑定
    public static final String THIRD_USER_BIND = "/charging/v1/user/thire_bundling";
    // 第三方登录解绑
    public static final String THIRD_USER_UNBIND = "/charging/v1/user/thire_unbundling";
    // 验证码校验
    public static final String THIRD_VERIFY_CHECK = "/charging/v1/user/verify_code";
    // QQ登录
    public static final String APP_QQ_USER_LOGIN = "/charging/v1/user/qq_login";
    // 查询QQ状态
    public static final String APP_QQ_CHECK_STATUS = "/charging/v1/user/qq_status";
    // 支付宝登录
    public static final String APP_QQ_ALIPAY_LOGIN = "/charging/v1/user/aliPay_login";
    // 微信信息
    public static final String APP_QQ_WX_INFO = "/charging/v1/user/wx_info";
    // 微信登录
    public static final String APP_QQ_WX_LOGIN = "/charging/v1/user/wx_login";
    // 微信token
    public static final String APP_QQ_WX_TOKEN = "/charging/v1/user/wx_token";
    // 手机号登录
    public static final String APP_QQ_PHONE_LOGIN = "/charging/v1/user/phone_login";
    // 获取微信access token
    public static final String APP_WX_GET_ACCESS_TOKEN = "/third/wx/accesstoken";
    // 获取微信用户信息
    public static final String APP_WX_USER_INFO = "/third/wx/userinfo";

    // 查询xyf交易
    public static final String XYF_YUNTI_QUERY_TRADE = "/charging/v1/xyf/query_xyf_yunti_trade";

    // 查询账户提现
    public static final String USER_QUERY_ACCOUNT_WITHDRAWAL = "/charging/v1/user/query_account_withdrawal";
    // 查询账户提现信息
    public static final String USER_QUERY_ACCOUNT_WITHDRAWAL_INFO = "/charging/v1/user/query_account_withdrawal_info";
    // 查询账户状态
    public static final String USER_QUERY_ACCOUNT_STATUS = "/charging/v1/user/query_account_status";

    /**
     * 查询用户的流水
     */
    public static final String USER_QUERY_ACCOUNT_BALANCE_DETAIL = "/charging/v1/user/query_account_balance_detail";

    /**
     * 兑换业务员优惠
     */
    public static final String USER_EXCHANGE_BUSINESS_BONUS = "/charging/v1/user/exchange_business_bonus";
    /**
     * 查询支付宝的登录授权
     */
    public static final String GET_ALIPAY_AUTH_INFO                 = "/charging/v1/alipay/get_alipay_authInfo";
    /**
     * 查询充电记录
     */
    public static final String ORDER_QUERY_CHARGING_ORDER           = "/charging/v1/order/query_charging_order";

    /**
     * 查询充电记录
     */
    public static final String ORDER_QUERY_CHARGING_ORDER_V2         = "/charging/v1/order/query_charging_order_v2";

    /**
     * 查询月订单
     */
    public static final String ORDER_QUERY_MONTH_ORDER              = "/charging/v1/order/query_month_order";

    /**
     * 查询订单详情
     */
    public static final String ORDER_QUERY_ORDER_INFO               = "/charging/v1/order/query_order_detail";

    /**
     * 再次申请退款
     */
    public static final String ORDER_INITIATE_REFUND_AGAIN          = "/charging/v1/order/order_initiate_refund_again";

    /**
     * 查询订单服务详情
     */
    public static final String ORDER_QUERY_SERVICE_DETAIL           = "/charging/v1/order/query_order_service_detail";

    /**
     * 用户支付订单
     */
    public static final String ORDER_USER_PAYMENT                   = "/charging/v1/order/user_payment";

    /**
     * 查询最近的发票信息
     */
    public static final String USER_LATELY_INVOICE_INFO             = "/charging/v1/user/lately_invoice_info";
    /**
     * 查询发票详情
     */
    public static final String USER_QUERY_INVOICE_DETAIL            = "/charging/v1/user/query_invoice_detail";

    /**
     * 查询zh支付的交易状态
     */
    public static final String ZHPAY_QUERY_TRADE                    = "/charging/v1/zhpay/query_zhPay_trade";

    /**
     * 获取zh支付宝交易单号
     */
    public static final String ZH_ALIPAY_SET_TRADE_PAYMENT          = "/charging/v1/zhpay/set_zhAli_trade_payment";

    /**
     * 查询订单优惠
     */
    public static final String USER_QUERY_ORDER_BOUNS               = "/charging/v1/user/query_order_bonus";
    /**
     * 查询充电状态
     */
    public static final String ORDER_QUERY_CHARGING_STATUS          = "/charging/v1/order/query_charging_status";
    /**
     * 查询短信
     */
    public static final String USER_QUERY_SMS                       = "/charging/v1/user/query_sms";
    /**
     * 查询用户充值明细
     */
    public static final String USER_QUERY_ACCOUNT_RECHARGE_DETAIL   = "/charging/v1/user/query_account_recharge_detail";

    /**
     * 查询用户帐户余额
     */
    public static final String USER_QUERY_ACCOUNT_BALANCE           = "/charging/v1/user/query_account_balance";
    /**
     * 查询用户帐户信息
     */
    public static final String USER_QUERY_ACCOUNT_INFO              = "/charging/v1/user/query_account_info";
    /**
     * 查询用户开发票历史
     */
    public static final String USER_QUERY_INVOICE_HISTORY           = "/charging/v1/user/query_invoice_history";
    /**
     * 查询用户提现记录
     */
    public static final String USER_QUERY_WITHDRAWAL_RECORD         = "/charging/v1/user/query_withdrawal_record";
    /**
     * 查询用户提现记录详情
     */
    public static final String USER_QUERY_WITHDRAWAL_RECORD_DETAIL  = "/charging/v1/user/query_withdrawal_record_detail";
    /**
     * 查询用户的优惠券
     */
    public static final String USER_QUERY_BONUS_INFO                = "/charging/v1/user/query_bonus";
    /**
     * 用戶免充值進行的預授權操作
     */
    public static final String USER_CREDIT_PRE_ACCREDIT             = "/charging/v1/user/user_credit_pre_accredit";
    /**
     * 查询用户信用授权
     */
    public static final String QUERY_CREDIT_ACCREDIT                = "/charging/v1/user/query_user_credit_accredit";

    /**
     * 查询优惠券类型
     */
    public static final String QUERY_BONUS_TYPE                     = "/charging/v1/user/query_bonus_type";


    /**
     * 拉取对应的首页信息
     */
    public static final String QUERY_HOME_PAGE = "/charging/v1/activity/query_home_page";




    /**
     * 查询用户绑定的车辆
     */
    public static final String CAR_QUERY_CAR_LIST           = "/charging/v1/vehicle/query_car_list";
    /**
     * 查询车企
     */
    public static final String CAR_QUERY_CAR_COMPANIES      = "/charging/v1/vehicle/query_car_companies";
    /**
     * 添加车辆
     */
    public static final String CAR_ADD_USER_CAR             = "/charging/v1/vehicle/add_user_car";
    /**
     * 删除用户绑定的车辆
     */
    public static final String CAR_DEL_USER_CAR             = "/charging/v1/vehicle/del_car";
    /**
     * 查询车型
     */
    public static final String CAR_QUERY_CAR_MODEL          = "/charging/v1/vehicle/query_car_model";
    /**
     * 添加即插即充信息
     */
    public static final String CAR_ADD_PLUG_CHARGE_CAR      = "/charging/v1/vehicle/add_plug_charge_car";
    /**
     * 查询用户的即插即充数据
     */
    public static final String CAR_QUERY_PLUG_CHARGE_CAR_LIST = "/charging/v1/vehicle/query_plug_charge_car_list";
    /**
     * 查询用户未开通即插即充的车辆
     */
    public static final String CAR_QUERY_NO_PLUG_CHARGE_CAR_LIST = "/charging/v1/vehicle/query_no_plug_charge_car_list";
    /**
     * 删除即插即充数据
     */
    public static final String CAR_DEL_PLUG_CHARGE_CAR      = "/charging/v1/vehicle/del_plug_charge_car";

    /**
     * 场站活动(我要开团)
     */
    public static final String ACTIVITYGROUP_STATION_ACTIVITIES    = "/charging/v1/group/station/group/activities";

    /**
     * 查询场站的团(我要开团)
     */
    public static final String ACTIVITYGROUP_STATION_GROUP_INFO = "/charging/v1/group/station/group/info";
    /**
     * 发起拼团(我要开团)
     */
    public static final String ACTIVITYGROUP_LAUNCH_GROUP = "/charging/v1/group/launch/group";
    /**
     * 团详情(我要开团)
     */
    public static final String ACTIVITYGROUP_GROUP_DETAIL = "/charging/v1/group/group/detail";
    /**
     * 查询团列表(参加拼团)
     */
    public static final String ACTIVITYGROUP_GROUP_LIST = "/charging/v1/group/group/list";
    /**
     * 加入拼团(参加拼团)
     */
    public static final String ACTIVITYGROUP_JOIN_GROUP = "/charging/v1/group/join/group";
    /**
     * 搜索团(参加拼团)
     */
    public static final String ACTIVITYGROUP_GROUP_SEARCH = "/charging/v1/group/search/group";

    /**
     * 拉取首页滚动广告
     */
    public static final String ACTIVITY_QUERY_ROTATION_ADVERT = "/charging/v1/activity/query_rotation_advert";
    /**
     * 拉取弹窗广告
     */
    public static final String ACTIVITY_QUERY_POPUP_ADVERT = "/charging/v1/activity/query_popup_advert";

    /**
     * 拉取广告信息
     */
    public static final String ACTIVITY_QUERY_ADVERT_INFO = "/charging/v1/activity/query_advert_info";

    /**
     * 上传图片
     */
    public static final String SAVE_IMAGE_UPLOAD = "/charging/v1/upload/img";

}
