/*
 * Builds and sends the account requests of the SDK: login and registration by phone, QQ, WeChat
 * and Alipay, profile and password changes, and queries for balance, bonus, invoices, withdrawals
 * and stored stations. Each public method first checks its callback and required arguments, and
 * most also check the login state through loginStatusByNeedLogin. It then assembles a RequestJson
 * that names a server interface and its data fields, wraps it with the caller's callback in a
 * request class made for that call, starts it with the isSync flag given to the constructor, and
 * returns it as a Cancelable. A null return means a check failed and nothing was sent. Any
 * non-empty password passes through ZalreRiaNative.genPassword before it goes into the JSON, and
 * logged-in calls attach the current user with putDataUser(getUser()).
 */
package com.gartevex.net.sdk.api;

import android.os.Build;
import android.text.TextUtils;

import com.gartevex.net.sdk.bean.AccountBalanceDetailInfo;
import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountRechargeRecord;
import com.gartevex.net.sdk.bean.AccountStatus;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.gartevex.net.sdk.bean.BonusDetailInfo;
import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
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
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.gartevex.net.sdk.bean.WithdrawBalanceInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.AccountBalanceDetailREQ;
import com.gartevex.net.sdk.request.AccountBalanceREQ;
import com.gartevex.net.sdk.request.AccountCancelCloseREQ;
import com.gartevex.net.sdk.request.AccountCloseREQ;
import com.gartevex.net.sdk.request.AccountInfoREQ;
import com.gartevex.net.sdk.request.AccountModifyHeadREQ;
import com.gartevex.net.sdk.request.AccountModifyNameREQ;
import com.gartevex.net.sdk.request.AccountModifyPwdREQ;
import com.gartevex.net.sdk.request.AccountRechargeDetailREQ;
import com.gartevex.net.sdk.request.AccountResetPwdREQ;
import com.gartevex.net.sdk.request.AccountStatusREQ;
import com.gartevex.net.sdk.request.AlibabaLoginREQ;
import com.gartevex.net.sdk.request.AlipayAuthInfoREQ;
import com.gartevex.net.sdk.request.AlipayUserInfoREQ;
import com.gartevex.net.sdk.request.BindThirdUserREQ;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.BonusInfoREQ;
import com.gartevex.net.sdk.request.CheckAccountPaySetREQ;
import com.gartevex.net.sdk.request.CheckApkUpdateREQ;
import com.gartevex.net.sdk.request.CheckQQUserStatusREQ;
import com.gartevex.net.sdk.request.CheckThirdStatusREQ;
import com.gartevex.net.sdk.request.ExchangeBusinessBonusREQ;
import com.gartevex.net.sdk.request.GetWxInfoREQ;
import com.gartevex.net.sdk.request.LoginREQ;
import com.gartevex.net.sdk.request.LogoutREQ;
import com.gartevex.net.sdk.request.OrderServiceREQ;
import com.gartevex.net.sdk.request.PhoneLoginREQ;
import com.gartevex.net.sdk.request.QQLoginREQ;
import com.gartevex.net.sdk.request.QueryAccountWithDrawInfoREQ;
import com.gartevex.net.sdk.request.QueryAccountWithDrawREQ;
import com.gartevex.net.sdk.request.QueryDistanceStationInfoREQ;
import com.gartevex.net.sdk.request.QueryInvoiceDetailREQ;
import com.gartevex.net.sdk.request.QueryInvoiceHistoryREQ;
import com.gartevex.net.sdk.request.QueryLatelyInvoiceREQ;
import com.gartevex.net.sdk.request.QueryOrderBonusREQ;
import com.gartevex.net.sdk.request.QuerySmsREQ;
import com.gartevex.net.sdk.request.QueryWithDrawalRecordREQ;
import com.gartevex.net.sdk.request.QueryWithdrawalRecordDetailREQ;
import com.gartevex.net.sdk.request.RegisterREQ;
import com.gartevex.net.sdk.request.SetOrderInvoiceREQ;
import com.gartevex.net.sdk.request.StoreStationQueryREQ;
import com.gartevex.net.sdk.request.StoreStationSetREQ;
import com.gartevex.net.sdk.request.UnBindThirdUserREQ;
import com.gartevex.net.sdk.request.UserReserveChargeingPileREQ;
import com.gartevex.net.sdk.request.WithdrawBalanceSetREQ;
import com.gartevex.net.sdk.request.WxLoginREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;
import com.gartevex.net.sdk.util.FileUtils;
import com.zalreria.message.ZalreRiaNative;

import java.io.File;
import java.util.List;

/**
 * 用户管理模块的接口实现类
 */
public class UserManagerImpl extends BaseManager implements UserManager {
    /**
     * Hands isSync to BaseManager. Every method below passes that same field to request(), so all
     * calls made through one instance run in the mode chosen here.
     */
    public UserManagerImpl(boolean isSync) {
        super(isSync);
    }

    /**
     * Created once when the class is initialised and shared by every UserManagerImpl instance. Its
     * constructor copies the device brand, model and OS release from Build.
     */
    private static AndroidInfo androidInfo = new AndroidInfo();

    /**
     * Needs no login and attaches no user, because it creates or signs in the account from an
     * Alipay identity. It returns null without invoking the callback when isParamEmpty reports the
     * callback, aliPayUserId or phone as empty.
     */
    @Override
    public Cancelable alibabaLogin(String headImgUrl, String nickName, String aliPayUserId, String password, String phone, String smsCode, String zone, ICallback<AlibabaUserInfo> callback) {
        // Only aliPayUserId and phone are required. headImgUrl, nickName, smsCode and zone are not
        // checked and go into the JSON exactly as given, including null.
        if (CheckParamUtils.isParamEmpty(callback, aliPayUserId, phone)) {
            return null;
        }

        // The password is optional. TextUtils.isEmpty treats both null and "" as empty, and in
        // either case the empty string is put under "password" instead of a genPassword result.
        String cryPassword = "";
        if (!TextUtils.isEmpty(password)) {
            cryPassword = ZalreRiaNative.getInstance().genPassword(password);
        }

        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("aliPayLogin")
                .putData("headImgUrl", headImgUrl)
                .putData("nickName", nickName)
                .putData("password", cryPassword)
                .putData("phone", phone)
                .putData("aliPayUserId", aliPayUserId)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .toString();

        // The request object is both what gets started and what is returned, so the caller's
        // Cancelable handle refers to this exact in-flight request.
        BodyRequest<AlibabaUserInfo> request = new AlibabaLoginREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * The login check runs first, and && short-circuits, so with no login the parameter check is
     * skipped and null comes back without a callback. name is required and openId is not. type is
     * sent as an int next to the user data.
     */
    @Override
    public Cancelable bindThirdUser(String name, String openId, int type, ICallback<Boolean> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, name)) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("thireBundling")
                    .putData("name", name).putData("openId", openId)
                    .putData("type", type)
                    .putDataUser(getUser());
            BodyRequest<Boolean> request = new BindThirdUserREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Sends only the interface name and the current user, with no other data. The request is typed
     * on Object, so the ISDKCallback receives no typed result object from this call.
     */
    @Override
    @Deprecated
    public Cancelable cancelCloseAccount(ISDKCallback callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("cancelCloseAccount")
                    .putDataUser(getUser()).toString();
            BodyRequest<Object> request = new AccountCancelCloseREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Checks only the callback, not the login state, yet still attaches getUser(). The JSON is
     * identical to the one built by checkThirdStatus, queryDistanceStation, queryLatelyInvoiceInfo
     * and both withdraw-balance queries ("baseInfo" plus the user). Any difference in what these
     * calls do therefore comes from the request class, here CheckAccountPaySetREQ.
     */
    @Override
    public Cancelable checkAccountPaySet(ICallback<Boolean> callback) {
        if (callback == null) {
            return null;
        }

        RequestJson roadJson = RequestJson.create().setInterfaceName("baseInfo")
                .putDataUser(getUser());
        BodyRequest<Boolean> request = new CheckAccountPaySetREQ(roadJson.toString(), callback);
        request.request(isSync);
        return request;
    }

    /**
     * Needs no login, user or interface name. It puts type 1 and the given version with putReq
     * rather than putData, and serialises with toStringWithOutData. It is the only method here
     * that does not use toString.
     */
    @Override
    public Cancelable checkApkUpdate(String version, ICallback<ApkUpdateInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, version)) {
            return null;
        }
        RequestJson roadJson = RequestJson.create()
                .putReq("type", 1)
                .putReq("version", version);
        BodyRequest<ApkUpdateInfo> request = new CheckApkUpdateREQ(roadJson.toStringWithOutData(), callback);
        request.request(isSync);
        return request;
    }

    /**
     * Needs no login. openId is required and is sent under the key "qqOpenId", the same key
     * qqLogin uses.
     */
    @Override
    public Cancelable checkQQStatus(String openId, ICallback<CheckQQUserStatusInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, openId)) {
            return null;
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("qqStatus")
                .putData("qqOpenId", openId)
                .toString();
        BodyRequest<CheckQQUserStatusInfo> request = new CheckQQUserStatusREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * Shares the "baseInfo" JSON with checkAccountPaySet, but unlike that method it first requires
     * loginStatusByNeedLogin(). The result is a list of ThirdBindStatusInfo delivered through the
     * callback.
     */
    @Override
    public Cancelable checkThirdStatus(ICallback<List<ThirdBindStatusInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("baseInfo")
                    .putDataUser(getUser());
            BodyRequest<List<ThirdBindStatusInfo>> request = new CheckThirdStatusREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Only login and the callback are checked. verifyCode is not tested for emptiness and is sent
     * under "smsCode" as given, so a null or empty code still reaches the request.
     */
    @Override
    public Cancelable closeAccount(String verifyCode, ICallback<Boolean> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("closeAccount")
                    .putDataUser(getUser())
                    .putData("smsCode", verifyCode)
                    .toString();
            BodyRequest<Boolean> request = new AccountCloseREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Requires login and a non-empty exchangeCode. The code goes into the JSON unchanged under
     * "exchangeCode", and the Boolean outcome arrives through the callback.
     */
    @Override
    public Cancelable exchangeBusinessBonus(String exchangeCode, ICallback<Boolean> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, exchangeCode)) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("exchangeBusinessBonus")
                    .putDataUser(getUser())
                    .putData("exchangeCode", exchangeCode)
                    .toString();
            BodyRequest<Boolean> request = new ExchangeBusinessBonusREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Needs neither login nor user. The JSON carries only the interface name, and the String
     * result is delivered through the callback.
     */
    @Override
    public Cancelable getAlipayAuthInfo(ICallback<String> callback) {
        if (callback == null) {
            return null;
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("aliTradePayment")
                .toString();
        BodyRequest<String> request = new AlipayAuthInfoREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * type controls whether the current user is attached. Type 0 adds getUser() to the data; any
     * other value, for example 1, sends only the code and the type. type is an int, so
     * isParamEmpty receives it boxed along with alipayCode.
     */
    @Override
    public Cancelable getAlipayUserInfo(int type, String alipayCode, ICallback<AlibabaUserInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, type, alipayCode)) {
            return null;
        }
        RequestJson roadJson = RequestJson.create()
                .setInterfaceName("aliPayInfo")
                .putData("aliPayCode", alipayCode)
                .putData("type", type);
        if (type == 0) {
            roadJson.putDataUser(getUser());
        }
        BodyRequest<AlibabaUserInfo> request = new AlipayUserInfoREQ(roadJson.toString(), callback);
        request.request(isSync);
        return request;
    }

    /**
     * Follows the same type rule as getAlipayUserInfo: type 0 attaches getUser() and other values
     * do not. Only the callback and wxCode are checked; type is not part of the emptiness check.
     */
    @Override
    public Cancelable getUserWxInfo(int type, String wxCode, ICallback<WxUserInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, wxCode)) {
            return null;
        }
        RequestJson roadJson = RequestJson.create()
                .setInterfaceName("wechatInfo")
                .putData("wxCode", wxCode)
                .putData("type", type);
        if (type == 0) {
            roadJson.putDataUser(getUser());
        }
        BodyRequest<WxUserInfo> request = new GetWxInfoREQ(roadJson.toString(), callback);
        request.request(isSync);
        return request;
    }

    /**
     * This is one of two methods here that report bad input through the callback and then return
     * null. Other failed checks return null without calling it.
     */
    @Override
    public Cancelable modifyAccountHead(String bitmapFilePath, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, bitmapFilePath)) {
            File bitmapFile = new File(bitmapFilePath);
            // A path that names no existing file fails before any JSON is built, with code -1004
            // and the same text that setOrderService uses.
            if (!FileUtils.isFileExists(bitmapFile)) {
                callback.onError(ErrorMessage.create(-1004,"request parameter error"));
                return null;
            }
            // The try covers building the JSON, constructing AccountModifyHeadREQ with the file
            // path, and starting it. Any exception there is reported as -10002, and control falls
            // through to return null. This request receives the RequestJson object itself rather
            // than its string form.
            try {
                RequestJson roadJson = RequestJson.create().setInterfaceName("modifyAccountImag")
                        .putDataUser(getUser());
                AccountModifyHeadREQ request = new AccountModifyHeadREQ(roadJson, bitmapFilePath, callback);
                request.request(isSync);
                return request;
            } catch (Exception e) {
                callback.onError(ErrorMessage.create(-10002,"file is null or file size too big"));
            }
        }
        return null;
    }

    /**
     * Requires login and a non-empty accountName. The name is sent unchanged under "name", with no
     * trimming or length check.
     */
    @Override
    public Cancelable modifyAccountName(String accountName, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, accountName)) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("modifyAccountName")
                    .putDataUser(getUser())
                    .putData("name", accountName)
                    .toString();
            BodyRequest<Object> request = new AccountModifyNameREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Both passwords are required, and both go through genPassword before they are put under
     * "cpassword" and "npassword". No plain password enters the JSON. The request is typed on
     * StringUser while the caller supplies a plain ISDKCallback.
     */
    @Override
    public Cancelable modifyAccountPwd(String oldPwd, String newPwd, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, oldPwd, newPwd)) {
            String cPassword = ZalreRiaNative.getInstance().genPassword(oldPwd);
            String newpasswrod = ZalreRiaNative.getInstance().genPassword(newPwd);
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("modifyAccountPwd")
                    .putDataUser(getUser())
                    .putData("cpassword", cPassword)
                    .putData("npassword", newpasswrod)
                    .toString();
            BodyRequest<StringUser> request = new AccountModifyPwdREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Needs no login. phone, smsCode and zone are required, while the password is optional. The
     * interface sent is "phoneBundling".
     */
    @Override
    public Cancelable phoneLogin(String phone, String smsCode, String password, String zone, ICallback<PhoneUserInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, phone, smsCode, zone)) {
            return null;
        }
        // If password is null or "", cPassword stays "". A non-empty password such as "abc123" is
        // sent as genPassword("abc123").
        String cPassword = "";
        if (!TextUtils.isEmpty(password))
            cPassword = ZalreRiaNative.getInstance().genPassword(password);
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("phoneBundling")
                .putData("phone", phone)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .putData("password", cPassword)
                .toString();
        BodyRequest<PhoneUserInfo> request = new PhoneLoginREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * openId, phone and smsCode are required. zone, headImgUrl and nickName are sent unchecked.
     * The password follows the same optional rule as phoneLogin: empty input gives "".
     */
    @Override
    public Cancelable qqLogin(String headImgUrl, String nickName, String password, String phone, String openId, String smsCode, String zone, ICallback<QQUserInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, openId, phone, smsCode)) {
            return null;
        }

        String cPassword = "";
        if (!TextUtils.isEmpty(password))
            cPassword = ZalreRiaNative.getInstance().genPassword(password);


        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("qqLogin")
                .putData("headImgUrl", headImgUrl)
                .putData("nickName", nickName)
                .putData("password", cPassword)
                .putData("phone", phone)
                .putData("qqOpenId", openId)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .toString();
        BodyRequest<QQUserInfo> request = new QQLoginREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * Requires login. The JSON holds only the interface name and the user, and the balance arrives
     * as AccountBalanceInfo.
     */
    @Override
    public Cancelable queryAccountBalance(ICallback<AccountBalanceInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("accountBalance")
                    .putDataUser(getUser()).toString();
            BodyRequest<AccountBalanceInfo> request = new AccountBalanceREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * currentPage and size go under "page" and "size" with no range check. Zero or negative values
     * are sent as given, and the server's response decides what they mean.
     */
    @Override
    public Cancelable queryAccountBalanceDetail(int currentPage, int size, ICallback<List<AccountBalanceDetailInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("accountBalanceDetail")
                    .putDataUser(getUser())
                    .putData("page", currentPage)
                    .putData("size", size)
                    .toString();
            BodyRequest<List<AccountBalanceDetailInfo>> request = new AccountBalanceDetailREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Requires login and a callback. It sends the interface name and user only, and AccountInfoREQ
     * delivers the result as AccountInfo.
     */
    @Override
    public Cancelable queryAccountInfo(ICallback<AccountInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("accountInfo")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<AccountInfo> request = new AccountInfoREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Paged like queryAccountBalanceDetail, with the same "page" and "size" keys and no range
     * check on either value.
     */
    @Override
    public Cancelable queryAccountRechargeDetail(int currentPage, int size, ICallback<List<AccountRechargeRecord>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("accountRechargeDetail")
                    .putDataUser(getUser())
                    .putData("page", currentPage)
                    .putData("size", size)
                    .toString();
            BodyRequest<List<AccountRechargeRecord>> request = new AccountRechargeDetailREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * The request is typed on AccountStatus while the caller's callback takes an Integer, so
     * AccountStatusREQ accepts an ICallback<Integer> here.
     */
    @Override
    public Cancelable queryAccountStatus(ICallback<Integer> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("accountStatus")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<AccountStatus> request = new AccountStatusREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Sends type, page and size with the user. None of the three ints is range-checked, so for
     * example type 5, page 0 and size 0 are all forwarded.
     */
    @Override
    public Cancelable queryBonus(int type, int currentPage, int size, ICallback<BonusDetailInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create()
                    .setInterfaceName("bonusInfo")
                    .putDataUser(getUser())
                    .putData("page", currentPage)
                    .putData("type", type)
                    .putData("size", size);
            BodyRequest<BonusDetailInfo> request = new BonusInfoREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Uses the shared "baseInfo" JSON. The list of StationDistanceInfo comes from
     * QueryDistanceStationInfoREQ, not from anything specific in the payload.
     */
    @Override
    public Cancelable queryDistanceStation(ICallback<List<StationDistanceInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("baseInfo")
                    .putDataUser(getUser());
            BodyRequest<List<StationDistanceInfo>> request = new QueryDistanceStationInfoREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * id is sent as an int under "id", and only login and the callback are checked. Any id,
     * including 0 or a negative one, is forwarded.
     */
    @Override
    public Cancelable queryInvoiceDetail(int id, ICallback<InvoiceDetailInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("invoiceDetail")
                    .putDataUser(getUser())
                    .putData("id", id)
                    .toString();
            BodyRequest<InvoiceDetailInfo> request = new QueryInvoiceDetailREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Uses the same paging keys as the other history queries: "page" and "size", both unchecked.
     */
    @Override
    public Cancelable queryInvoiceHistory(int currentPage, int size, ICallback<List<InvoiceRecord>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("queryInvoiceHistory")
                    .putDataUser(getUser())
                    .putData("page", currentPage)
                    .putData("size", size)
                    .toString();
            BodyRequest<List<InvoiceRecord>> request = new QueryInvoiceHistoryREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Also sends the shared "baseInfo" JSON. What makes it a lately-invoice query is
     * QueryLatelyInvoiceREQ.
     */
    @Override
    public Cancelable queryLatelyInvoiceInfo(ICallback<LatelyInvoiceInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("baseInfo")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<LatelyInvoiceInfo> request = new QueryLatelyInvoiceREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Requires login and a non-empty tradeId. The tradeId is sent under "outTradeId", the key
     * setOrderService also uses.
     */
    @Override
    public Cancelable queryOrderBonusInfo(String tradeId, ICallback<List<OrderBonusInfo>> callback) {
        if (loginStatusByNeedLogin()
                && !CheckParamUtils.isParamEmpty(callback, tradeId)) {
            RequestJson roadJson = RequestJson.create()
                    .setInterfaceName("orderBonusInfo")
                    .putDataUser(getUser())
                    .putData("outTradeId",tradeId);
            BodyRequest<List<OrderBonusInfo>> request = new QueryOrderBonusREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Needs no login and attaches no user, because it serves registration, reset and login flows.
     * phone, type and zone are all required, and type is a String here, unlike the int types
     * elsewhere.
     */
    @Override
    public Cancelable querySms(String phone, String type, String zone, ISDKCallback callback) {
        if (CheckParamUtils.isParamEmpty(callback, phone, type, zone)) {
            return null;
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("querySms")
                .putData("phone", phone)
                .putData("type", type)
                .putData("zone", zone)
                .toString();
        BodyRequest<Object> request = new QuerySmsREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * Requires login. It returns the user's stored stations as a list, the counterpart of
     * setStoreStation.
     */
    @Override
    public Cancelable queryStoreStation(ICallback<List<StoreStationInfo>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("storeStationList")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<List<StoreStationInfo>> request = new StoreStationQueryREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Sends the shared "baseInfo" JSON, and the result type is the same as
     * queryWithDrawBalanceInfo. Only the request class, QueryAccountWithDrawREQ, separates the
     * two.
     */
    @Override
    public Cancelable queryWithDrawBalance(ICallback<WithDrawalInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("baseInfo")
                    .putDataUser(getUser());
            BodyRequest<WithDrawalInfo> request = new QueryAccountWithDrawREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * The payload and result type are identical to queryWithDrawBalance. This one is handled by
     * QueryAccountWithDrawInfoREQ.
     */
    @Override
    public Cancelable queryWithDrawBalanceInfo(ICallback<WithDrawalInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("baseInfo")
                    .putDataUser(getUser());
            BodyRequest<WithDrawalInfo> request = new QueryAccountWithDrawInfoREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Paging here uses the keys "pageIndex" and "pageSize" instead of "page" and "size". pageCount
     * is the value sent as the page size.
     */
    @Override
    public Cancelable queryWithDrawalRecod(int pageIndex, int pageCount, ICallback<List<WithDrawalInfoRecord>> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create()
                    .setInterfaceName("userWithdrawRecorde")
                    .putDataUser(getUser())
                    .putData("pageIndex",pageIndex).putData("pageSize",pageCount);
            BodyRequest<List<WithDrawalInfoRecord>> request = new QueryWithDrawalRecordREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * transferId is not checked for emptiness. It is sent under "transferId" together with
     * withdrawalType, and the result is typed as a single WithDrawalInfoRecordDetail rather than a
     * list.
     */
    @Override
    public Cancelable queryWithDrawalRecodDetail(String transferId, int withdrawalType, ICallback<WithDrawalInfoRecordDetail> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create()
                    .setInterfaceName("userWithdrawRecorde")
                    .putDataUser(getUser())
                    .putData("transferId",transferId).putData("withdrawalType",withdrawalType);
            BodyRequest<WithDrawalInfoRecordDetail> request = new QueryWithdrawalRecordDetailREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Requires login and a non-empty pileSn. operatorId is sent unchecked, and gunSn is sent as an
     * int.
     */
    @Override
    public Cancelable reserverCharingPile(int gunSn, String pileSn, String operatorId, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, pileSn)) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("reserveChargingPile")
                    .putDataUser(getUser())
                    .putData("operatorId", operatorId)
                    .putData("gunSn", gunSn)
                    .putData("pileSn", pileSn)
                    .toString();
            BodyRequest<Object> request = new UserReserveChargeingPileREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Needs no login, since it resets by phone and SMS code. phone, smsCode and zone are required,
     * and an empty password is sent as "" under the same optional rule as the login methods.
     */
    @Override
    public Cancelable resetAccountPwd(String phone, String password, String smsCode, String zone, ISDKCallback callback) {
        if (CheckParamUtils.isParamEmpty(callback, phone, smsCode, zone)) {
            return null;
        }
        String cPassword = "";
        if (!TextUtils.isEmpty(password)){
            cPassword = ZalreRiaNative.getInstance().genPassword(password);
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("resetAccountPwd")
                .putData("phone", phone)
                .putData("password", cPassword)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .toString();
        BodyRequest<Object> request = new AccountResetPwdREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * The login check runs first. invoiceApplyInfo must be non-empty before any of its fields are
     * read; its fields are then copied one by one, and tradeIds is passed as held by the object.
     */
    @Override
    public Cancelable setOrderInvoice(InvoiceApplyInfo invoiceApplyInfo, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, invoiceApplyInfo)) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("orderInvoice")
                    .putDataUser(getUser())
                    .putData("invoiceTitle", invoiceApplyInfo.invoiceTitle)
                    .putData("invoiceType",invoiceApplyInfo.invoiceType)
                    .putData("receiveEmail",invoiceApplyInfo.receiveEmail)
                    .putData("receiveName",invoiceApplyInfo.receiveName)
                    .putData("receiveTel",invoiceApplyInfo.receiveTel)
                    .putData("tradeIds",invoiceApplyInfo.tradeIds);
            // taxNumber is sent only when invoiceType is 1. With invoiceType 0 or 2 the key is
            // left out entirely, whatever taxNumber holds.
            if (invoiceApplyInfo.invoiceType == 1) {
                roadJson.putData("taxNumber",invoiceApplyInfo.taxNumber);
            }
            BodyRequest<Object> request = new SetOrderInvoiceREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * tradeId, amout and content are all required. The amount check below runs only after that
     * emptiness check has passed.
     */
    @Override
    public Cancelable setOrderService(String amout, String content, String tradeId, ICallback<OrderServiceInfo> callback) {
        if (loginStatusByNeedLogin()
                && !CheckParamUtils.isParamEmpty(callback, tradeId, amout,content)) {
            // Trimming comes before the sign test, so " -5 " becomes "-5" and is caught, while "
            // 12.50 " is sent as "12.50". tradeId and content are not trimmed.
            String amount = amout.trim();

            // negative amounts are rejected
            if (amount.startsWith("-")) {
                callback.onError(ErrorMessage.create(-1004, "request parameter error"));
                return null;
            }
            RequestJson roadJson = RequestJson.create().setInterfaceName("orderService")
                    .putDataUser(getUser())
                    .putData("outTradeId", tradeId)
                    .putData("amount",amount)
                    .putData("content",content);
            BodyRequest<OrderServiceInfo> request = new OrderServiceREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Requires login and a non-empty stationId. storeType is converted with + "", so 1 is sent as
     * the String "1" rather than the int itself.
     */
    @Override
    public Cancelable setStoreStation(String stationId, int storeType, ISDKCallback callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, stationId)) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("storeStation")
                    .putDataUser(getUser())
                    .putData("stationId", stationId)
                    .putData("type", storeType + "")
                    .toString();
            BodyRequest<Object> request = new StoreStationSetREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * balance is required and sent unchanged under "price". No number format or sign check is made
     * here, unlike setOrderService.
     */
    @Override
    public Cancelable setWithdrawBalance(String balance, ICallback<WithdrawBalanceInfo> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, balance)) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("withdrawBalance")
                    .putDataUser(getUser())
                    .putData("price", balance)
                    .toString();
            BodyRequest<WithdrawBalanceInfo> request = new WithdrawBalanceSetREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * The counterpart of bindThirdUser. It sends only type and the user, and only the callback and
     * login state are checked.
     */
    @Override
    public Cancelable unBindThirdUser(int type, ICallback<Boolean> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            RequestJson roadJson = RequestJson.create().setInterfaceName("thireUnbundling")
                    .putData("type", type)
                    .putDataUser(getUser());
            BodyRequest<Boolean> request = new UnBindThirdUserREQ(roadJson.toString(), callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Unlike the other login and register methods, the password is required here, so genPassword
     * is applied to it unconditionally.
     */
    @Override
    public Cancelable userLogin(String phone, String password, String zone, ISDKCallback callback) {
        if (CheckParamUtils.isParamEmpty(callback, phone, password, zone)) {
            return null;
        }
        String cPassword = ZalreRiaNative.getInstance().genPassword(password);
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("loginPhoneAccount")
                .putData("phone", phone)
                .putData("password", cPassword)
                .putData("zone", zone)
                .toString();
        BodyRequest<StringUser> request = new LoginREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * Requires login, so a manager with no logged-in user returns null without contacting the
     * server or calling back.
     */
    @Override
    public Cancelable userLogout(ISDKCallback callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String jsonFormatSendString = RequestJson.create()
                    .setInterfaceName("loginOut")
                    .putDataUser(getUser())
                    .toString();
            BodyRequest<Object> request = new LogoutREQ(jsonFormatSendString, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * phone, smsCode and zone are required. The password is optional and becomes "" when empty.
     * The result is typed on StringUser, as in userLogin.
     */
    @Override
    public Cancelable userRegister(String phone, String password, String smsCode, String zone, ISDKCallback callback) {
        if (CheckParamUtils.isParamEmpty(callback, phone, smsCode, zone)) {
            return null;
        }
        String cPassword = "";
        if (!TextUtils.isEmpty(password)){
            cPassword = ZalreRiaNative.getInstance().genPassword(password);
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("registerPhoneAccount")
                .putData("phone", phone)
                .putData("password", cPassword)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .toString();
        BodyRequest<StringUser> request = new RegisterREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }

    /**
     * unionId, phone and smsCode are required. unionId is sent under "wxUnionid", and the optional
     * password follows the same empty-to-"" rule as the other third-party logins.
     */
    @Override
    public Cancelable wxLogin(String headImgUrl, String nickName, String unionId, String password, String phone, String smsCode, String zone, ICallback<WxUserInfo> callback) {
        if (CheckParamUtils.isParamEmpty(callback, unionId, phone, smsCode)) {
            return null;
        }
        String cPassword = "";
        if (!TextUtils.isEmpty(password)){
            cPassword = ZalreRiaNative.getInstance().genPassword(password);
        }
        String jsonFormatSendString = RequestJson.create()
                .setInterfaceName("wechatLogin")
                .putData("headImgUrl", headImgUrl)
                .putData("nickName", nickName)
                .putData("password", cPassword)
                .putData("phone", phone)
                .putData("wxUnionid", unionId)
                .putData("smsCode", smsCode)
                .putData("zone", zone)
                .toString();
        BodyRequest<WxUserInfo> request = new WxLoginREQ(jsonFormatSendString, callback);
        request.request(isSync);
        return request;
    }
    /**
     * 手机型号提取
     */
    public static class AndroidInfo {
        /**
         * Each of the three fields starts as "unknow" and keeps that value only if reading Build
         * in the constructor throws.
         */
        String brand = "unknow";
        String model = "unknow";
        String sysVersion = "unknow";

        /**
         * Build values are copied once, at construction. The exception is swallowed, so a failure
         * anywhere leaves the remaining fields at their defaults while any fields already assigned
         * keep the values they got.
         */
        public AndroidInfo() {
            try {
                brand = Build.BRAND;
                model = Build.MODEL;
                sysVersion = Build.VERSION.RELEASE;
            } catch (Exception e) {
            }
        }
    }
}
