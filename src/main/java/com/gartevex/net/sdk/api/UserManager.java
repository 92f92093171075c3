package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AccountBalanceDetailInfo;
import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountRechargeRecord;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.gartevex.net.sdk.bean.BonusDetailInfo;
import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.InvoiceApplyInfo;
import com.gartevex.net.sdk.bean.InvoiceDetailInfo;
import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.gartevex.net.sdk.bean.LatelyInvoiceInfo;
import com.gartevex.net.sdk.bean.OrderBonusInfo;
import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.StationDistanceInfo;
import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.gartevex.net.sdk.bean.WithdrawBalanceInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Account operations for the signed-in user: login, registration, third-party login and binding,
 * balance and withdrawal, favourite stations, bonuses and invoices. Every method starts one
 * request and returns a Cancelable. Methods that yield data take an ICallback typed with that
 * data, and the rest take an ISDKCallback. Paged queries take page and rows. queryBonus also
 * filters by useState and returns a single BonusDetailInfo rather than a list. Third-party
 * accounts are chosen by an int type in bindThirdUser and unBindThirdUser, while checkQQStatus
 * takes only an openId. Withdrawal amounts cross this interface as strings, as changemoney in
 * setWithdrawBalance does, not as numbers. closeAccount needs the SMS code and reports a Boolean.
 * cancelCloseAccount is deprecated, so new callers should not rely on it. getUserWxInfo and
 * getAlipayUserInfo take a type with an authorization code. wxLogin, qqLogin and alibabaLogin take
 * token and profile fields directly instead.
 */
public interface UserManager {
    /**
     * 用户登录
     * @param phone 手机号
     * @param password 用户密码
     * @param zone 区号
     */
    Cancelable userLogin(String phone, String password,String zone, ISDKCallback callback);
    /**
     * 退出登录
     */
    Cancelable userLogout(ISDKCallback callback);

    /**
     * 用户注册
     * @param phone 手机号
     * @param password 用户密码
     * @param smsCode 验证码
     * @param zone 区号
     */
    Cancelable userRegister(String phone, String password, String smsCode,String zone, ISDKCallback callback);
    /**
     * 查询用户账户状态
     */
    Cancelable queryAccountStatus(ICallback<Integer> callback);
    /**
     * 用户信息查询
     */
    Cancelable queryAccountInfo(ICallback<AccountInfo> callback);
    /**
     * 更换用户头像
     */
    Cancelable modifyAccountHead(String filePath, ISDKCallback callback);
    /**
     * 注销用户
     */
    Cancelable closeAccount(String verifyCode, ICallback<Boolean> callback);
    /**
     * 取消注销用户
     */
    @Deprecated
    Cancelable cancelCloseAccount(ISDKCallback callback);
    /**
     * 密码找回重置
     */
    Cancelable resetAccountPwd(String phone, String password, String smsCode, String zone, ISDKCallback callback);
    /**
     * 修改密码
     */
    Cancelable modifyAccountPwd(String oldPassword, String newPassword, ISDKCallback callback);
    /**
     * 修改昵称
     */
    Cancelable modifyAccountName(String newName, ISDKCallback callback);
    /**
     * 使用微信扫码
     */
    Cancelable wxLogin(String headImgUrl, String nickName, String unionId, String password, String phone, String smsCode, String zone, ICallback<WxUserInfo> callback);
    /**
     * 使用微信授权登录
     */
    Cancelable getUserWxInfo(int type, String wxCode, ICallback<WxUserInfo> callback);
    /**
     * 使用QQ登录
     */
    Cancelable qqLogin(String headImgUrl, String nickName, String password, String phone, String openId, String smsCode, String zone, ICallback<QQUserInfo> callback);
    /**
     * 使用支付宝授权登录
     */
    Cancelable getAlipayUserInfo(int type, String aliCode, ICallback<AlibabaUserInfo> callback);

    /**
     * 校验是否存在第三方授权账户
     */
    Cancelable checkQQStatus(String openId, ICallback<CheckQQUserStatusInfo> callback);
    /**
     * 绑定第三方账号
     */
    Cancelable bindThirdUser(String openId, String accessToken, int type, ICallback<Boolean> callback);
    /**
     * 解绑第三方账号
     */
    Cancelable unBindThirdUser(int type, ICallback<Boolean> callback);
    /**
     * 查询第三方账户绑定状态
     */
    Cancelable checkThirdStatus(ICallback<List<ThirdBindStatusInfo>> callback);
    /**
     * 手机号登录
     */
    Cancelable phoneLogin(String phone, String smsCode, String password, String zone, ICallback<PhoneUserInfo> callback);
    /**
     * 查询账户余额
     */
    Cancelable queryAccountBalance(ICallback<AccountBalanceInfo> callback);
    /**
     * 更新验证短信
     */
    Cancelable querySms(String phone, String type, String zone, ISDKCallback callback);

    /**
     * 查询账户余额记录
     */
    Cancelable queryAccountBalanceDetail(int page, int rows, ICallback<List<AccountBalanceDetailInfo>> callback);
    /**
     * 查询账户充值记录
     */
    Cancelable queryAccountRechargeDetail(int page, int rows, ICallback<List<AccountRechargeRecord>> callback);
    /**
     * 检查APP更新
     */
    Cancelable checkApkUpdate(String version, ICallback<ApkUpdateInfo> callback);
    /**
     * 查询距离最近的站点（单位米）
     */
    Cancelable queryDistanceStation(ICallback<List<StationDistanceInfo>> callback);
    /**
     * 查询用户收藏的电站
     */
    Cancelable queryStoreStation(ICallback<List<StoreStationInfo>> callback);
    /**
     * 收藏\取消收藏  类型，0为收藏，1为取消收藏
     */
    Cancelable setStoreStation(String stationId,int type,ISDKCallback callback);

    /**
     * 预约桩
     */
    Cancelable reserverCharingPile(int radarId,String pileNum,String phone,ISDKCallback callback);
    /**
     * 余额提现
     */
    Cancelable setWithdrawBalance(String changemoney, ICallback<WithdrawBalanceInfo> callback);

    /**
     * 获取余额提现的记录
     */
    Cancelable queryWithDrawalRecod(int page, int rows, ICallback<List<WithDrawalInfoRecord>> callback);

    /**
     * 获取余额提现的记录详情
     */
    Cancelable queryWithDrawalRecodDetail(String tradeId, int type, ICallback<WithDrawalInfoRecordDetail> callback);

    /**
     * 第三方授权注册
     */
    Cancelable alibabaLogin(String headImgUrl, String nickName, String aliPayUserId, String password, String phone, String smsCode, String zone, ICallback<AlibabaUserInfo> callback);
    /**
     * 电卡绑定/解绑
     */
    Cancelable setOrderService(String bindNum, String unBindNum, String recoveryState, ICallback<OrderServiceInfo> callback);
    /**
     * 用户交易订单赠送优惠券列表
     */
    Cancelable queryOrderBonusInfo(String outTradeId, ICallback<List<OrderBonusInfo>> callback);
    /**
     * 用户优惠券明细列表
     */
    Cancelable queryBonus(int page, int rows, int useState, ICallback<BonusDetailInfo> callback);
    /**
     * 设置开票
     */
    Cancelable setOrderInvoice(InvoiceApplyInfo applyInfo, ISDKCallback callback);
    /**
     * 最近开票
     */
    Cancelable queryLatelyInvoiceInfo(ICallback<LatelyInvoiceInfo> callback);
    /**
     * 发票详情
     */
    Cancelable queryInvoiceDetail(int invoiceId, ICallback<InvoiceDetailInfo> callback);
    /**
     * 开票历史
     */
    Cancelable queryInvoiceHistory(int page, int rows, ICallback<List<InvoiceRecord>> callback);

    /**
     * 检查账户是否设置了支付方式
     */
    Cancelable checkAccountPaySet(ICallback<Boolean> callback);

    /**
     * 查询账户余额信息--提现页面
     */
    Cancelable queryWithDrawBalance(ICallback<WithDrawalInfo> callback);
    /**
     * 获取余额信息
     */
    Cancelable queryWithDrawBalanceInfo(ICallback<WithDrawalInfo> callback);

    /**
     * 兑换码兑换商家优惠券
     * @param code 兑换码
     */
    Cancelable exchangeBusinessBonus(String code, ICallback<Boolean> callback);

    /**
     * 获取支付宝的授权码
     */
    Cancelable getAlipayAuthInfo(ICallback<String> callback);
}
