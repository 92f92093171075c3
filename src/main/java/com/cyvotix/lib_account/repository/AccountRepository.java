/*
 * Wraps the GarteVexNetSDK user manager for the account screens, with one method per server
 * operation. Each method that takes a view model follows the same pattern: it calls showLoading
 * first, and then, from the SDK callback, either closes loading and posts the result to the given
 * SingleLiveEvent, or closes loading and shows the error message on that view model. Calls that
 * take a country code always send "+86". fetchAlipayUserInfo is the one method without a view
 * model: it posts on success and does nothing on error. checkQqStatus hands success to a caller's
 * callback instead of an event. The repository keeps no state, so instances are interchangeable
 * and calls are independent.
 */
package com.cyvotix.lib_account.repository;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.constant.CommonError;
import com.cyvotix.lib_account.R;

import java.io.File;
import java.util.List;

/**
 * Holds no fields; every piece of state a call needs arrives as an argument.
 */
public class AccountRepository implements BaseRepository {



    /**
     * 手机验证码登录
     *
     * @param viewModel
     * @param phone
     * @param smsCode
     */
    public void phoneLogin(BaseViewModel viewModel, String phone, String smsCode, String password, SingleLiveEvent<PhoneUserInfo> result) {
        // Loading is shown before the request and closed in both callbacks, so the indicator stays
        // up until the SDK answers.
        viewModel.showLoading();
        // Sends both the SMS code and the password along with the "+86" country code, and posts
        // the SDK's PhoneUserInfo unchanged.
        GarteVexNetSDK.getUserManager().phoneLogin(phone, smsCode, password, "+86", new ICallback<PhoneUserInfo>() {
            @Override
            public void onSuccess(PhoneUserInfo info) {
                viewModel.closeLoading();
                result.postValue(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * 用户登录
     *
     * @param viewModel
     * @param pwd
     */
    public void userLogin(BaseViewModel viewModel, String account, String pwd, SingleLiveEvent<Boolean> result) {
        // Loading opens here and is closed in both callbacks. The callers' own showLoading happens
        // before this.
        viewModel.showLoading();
        // ISDKCallback carries no payload, so success is published as a plain true.
        GarteVexNetSDK.getUserManager().userLogin(account, pwd, "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                // Posting true is the only success signal. On failure the event receives nothing,
                // and the error appears through showErrMsg instead.
                result.postValue(true);
            }
        });
    }

    /**
     * 用户登录
     *
     * @param viewModel
     * @param nickName
     */
    public void wxLogin(BaseViewModel viewModel, String headImgUrl, String nickName, String unionId, String password, String phone, String smsCode, SingleLiveEvent<WxUserInfo> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Sends the WeChat profile, unionId, credentials and SMS code with "+86", and posts the
        // returned WxUserInfo on success.
        GarteVexNetSDK.getUserManager().wxLogin(headImgUrl, nickName, unionId, password, phone, smsCode, "+86", new ICallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo info) {
                viewModel.closeLoading();
                result.postValue(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }



    /**
     * 退出登陆
     *
     * @param viewModel
     * @param result
     */
    public void userLogout(BaseViewModel viewModel, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Logout takes no arguments. Success posts true, and failure shows the SDK message.
        GarteVexNetSDK.getUserManager().userLogout(new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }





    //************************************QQ登录************************************//

    /**
     * QQ用户信息校验
     * */
    public void checkQqStatus(BaseViewModel viewModel, String qqOpenId, ICallback<CheckQQUserStatusInfo> callback) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Only success is forwarded to the caller's callback. On error this method closes loading
        // and shows the message itself, so callback.onError is never invoked from here.
        GarteVexNetSDK.getUserManager().checkQQStatus(qqOpenId, new ICallback<CheckQQUserStatusInfo>() {
            @Override
            public void onSuccess(CheckQQUserStatusInfo info) {
                viewModel.closeLoading();
                // The info is passed as received, possibly null. LoginViewModel checks for null
                // before reading the token and user id.
                callback.onSuccess(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    /**
     * QQ登录
     * */
    public void qqLogin(BaseViewModel viewModel, String headImgUrl, String nickName, String password, String phone, String openId, String smsCode, SingleLiveEvent<QQUserInfo> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // The profile fields and smsCode are passed in the order the SDK call lists them.
        GarteVexNetSDK.getUserManager().qqLogin(headImgUrl,nickName,password,phone,openId,smsCode, "+86", new ICallback<QQUserInfo>() {
            @Override
            public void onSuccess(QQUserInfo info) {
                viewModel.closeLoading();
                // Publishes the SDK's QQUserInfo as received.
                result.postValue(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

    //************************************QQ登录************************************//



    /**
     * 发送注册验证码 ( 注册流程中获取验证码 )
     */
    public void sendRegisterSmsCode(BaseViewModel viewModel, String mobile, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Behaves like sendSmsCode with type "5", which the type list on sendSmsCode gives as
        // registration.
        GarteVexNetSDK.getUserManager().querySms(mobile, "5", "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }


    /**
     * 修改用户名称
     *
     * @param viewModel
     * @param nickName
     */
    public void changeAccountName(BaseViewModel viewModel, String nickName, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Sends only the new nickname. Success posts true, and failure shows the SDK message.
        GarteVexNetSDK.getUserManager().modifyAccountName(nickName, new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }


    /**
     * 获取阿里用户详细信息
     *
     * @param type
     * @param authCode
     */
    public void fetchAlipayUserInfo(int type, String authCode, SingleLiveEvent<AlibabaUserInfo> result) {
        // Takes no view model, so there is no loading indicator and no error message. A failed
        // request leaves result untouched.
        GarteVexNetSDK.getUserManager().getAlipayUserInfo(type, authCode, new ICallback<AlibabaUserInfo>() {
            @Override
            public void onSuccess(AlibabaUserInfo info) {
                // Posts the profile before anything else reads it.
                result.postValue(info);
                String alipayOpenId = info.aliPayUserId;


            }

            @Override
            public void onError(ErrorMessage msg) {

            }

        });
    }


    /**
     * 注册账号
     *
     * @param viewModel
     * @param account  --手机号
     * @param pwd
     * @param code --验证码
     */
    public void registerUser(BaseViewModel viewModel, String account, String pwd, String code, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().userRegister(account, pwd, code, "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                // The SMS-code error code is replaced with a request to fetch a new code. Any
                // other code shows the server's own message.
                if (CommonError.PHONE_SMSCODE_CODE == msg.getCode()) {
                    viewModel.showErrMsg("请重新获取验证码");
                } else {
                    viewModel.showErrMsg(msg.getMessage());
                }
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }



    /**
     * 重置密码
     *
     * @param viewModel
     * @param account
     * @param pwd
     * @param code
     */
    public void resetPassword(BaseViewModel viewModel, String account, String pwd, String code, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Sends account, new password and SMS code with "+86". Success posts true.
        GarteVexNetSDK.getUserManager().resetAccountPwd(account, pwd, code, "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }




    /**
     * 获取微信用户详细信息
     *
     * @param viewModel
     * @param type
     * @param code
     */
    public void fetchWxUserInfo(BaseViewModel viewModel, int type, String code, SingleLiveEvent<WxUserInfo> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // The type is forwarded unchanged; LoginViewModel passes 1. The WxUserInfo returned is
        // posted as received.
        GarteVexNetSDK.getUserManager().getUserWxInfo(type, code, new ICallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo info) {
                viewModel.closeLoading();
                result.postValue(info);

            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }


    /**
     * 查询用户信息
     *
     * @param viewModel
     */
    public void queryAccountInfo(BaseViewModel viewModel, SingleLiveEvent<AccountInfo> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Needs no arguments and posts the AccountInfo returned by the SDK.
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                viewModel.closeLoading();
                result.postValue(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }




    /**
     * 修改密码
     *
     * @param viewModel
     * @param oldPwd
     * @param newPwd
     */
    public void changeAccountPassword(BaseViewModel viewModel, String oldPwd, String newPwd, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Sends old and new passwords as given. ModifyPasswordViewModel has already checked that
        // they are non-empty and that the new one has at least six characters.
        GarteVexNetSDK.getUserManager().modifyAccountPwd(oldPwd, newPwd, new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }


    /**
     * 阿里登录
     *
     * @param viewModel
     * @param nickName
     */
    public void alibabaLogin(BaseViewModel viewModel, String headImgUrl, String nickName, String aliPayUserId, String password, String phone, String smsCode, SingleLiveEvent<AlibabaUserInfo> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Mirrors wxLogin, with the Alipay user id in place of the union id.
        GarteVexNetSDK.getUserManager().alibabaLogin(headImgUrl, nickName, aliPayUserId, password, phone, smsCode, "+86", new ICallback<AlibabaUserInfo>() {
            @Override
            public void onSuccess(AlibabaUserInfo info) {
                viewModel.closeLoading();
                result.postValue(info);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }


    /**
     * 发送注销账号的验证码
     */
    public void sendResetSmsCode(BaseViewModel viewModel, String mobile, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // "4" is the close-account type (QuerySmsType.CLOSE_ACCOUNT); VerifyCodeViewModel asks it
        // for the account-close code.
        GarteVexNetSDK.getUserManager().querySms(mobile, "4", "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                // The sendSmsCode type list names type "4" as account closing. closeAccount takes
                // the code that this request sends.
                result.postValue(true);
            }
        });
    }


    /**
     * 检测是否设置支付密码
     *
     * @param viewModel
     */
    public void checkAccountPaySet(BaseViewModel viewModel, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Success closes loading and posts to result, and an error shows the SDK message.
        GarteVexNetSDK.getUserManager().checkAccountPaySet(new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean paySet) {
                viewModel.closeLoading();
                result.postValue(true);
            }

            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }


    /**
     * 发送验证码
     *
     * @param viewModel
     * @param mobile
     * @param type      QuerySmsType: 1-绑定手机、2-修改密码、4-注销账号、5-注册
     */
    public void sendSmsCode(BaseViewModel viewModel, String mobile, String type, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // The type string is forwarded unchanged, so the caller picks the SMS purpose from the
        // values listed on this method.
        GarteVexNetSDK.getUserManager().querySms(mobile, type, "+86", new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }


    //修改头像
    public void changeAccountHead(BaseViewModel viewModel, File imageFile, SingleLiveEvent<Boolean> result) {
        // imageFile must be non-null, because its absolute path is read to build the request.
        viewModel.showLoading();
        // The SDK receives the file's absolute path, not the File object.
        GarteVexNetSDK.getUserManager().modifyAccountHead(imageFile.getAbsolutePath(), new ISDKCallback() {
            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }

            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(true);
            }
        });
    }










    /**
     * 查询第三方账号绑定状态
     * */
    public void queryThirdBindStatus(BaseViewModel viewModel, SingleLiveEvent<List<ThirdBindStatusInfo>> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().checkThirdStatus(new ICallback<List<ThirdBindStatusInfo>>() {
            @Override
            public void onSuccess(List<ThirdBindStatusInfo> obj) {
                viewModel.closeLoading();
                // Posts the SDK's list as received.
                result.postValue(obj);
            }


            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }


    /**
     * 绑定第三方授权登录
     * */
    public void bindThirdAccount(BaseViewModel viewModel, String thirdUserName, String thirdUserId, String inviteCode, int type, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // thirdUserName is not sent to the SDK; only the third-party id, invite code and type are.
        // The name is used only in the error message below.
        GarteVexNetSDK.getUserManager().bindThirdUser(thirdUserId, inviteCode, type, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                viewModel.closeLoading();
                result.postValue(obj);
            }


            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                // The already-bound error code is shown as a local message formatted with
                // thirdUserName. Other codes show the server message.
                if (msg.getCode() == CommonError.THIRD_BINDLING_CODE){
                    viewModel.showErrMsg(String.format(ResourceUtils.getString(R.string.layout_string_third_bind_err), thirdUserName));
                }else {
                    viewModel.showErrMsg(msg.getMessage());
                }
            }
        });
    }

    /**
     * 解绑第三方授权登录
     * */
    public void unbindThirdAccount(BaseViewModel viewModel, int type, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Only the type is sent. The SDK's Boolean is posted as received, so observers may get
        // false as well as true.
        GarteVexNetSDK.getUserManager().unBindThirdUser(type, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                viewModel.closeLoading();
                result.postValue(obj);
            }


            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }



    /**
     * 注销账号
     * */
    public void closeAccount(BaseViewModel viewModel, String smsCode, SingleLiveEvent<Boolean> result) {
        // Loading is shown first and closed in both callbacks.
        viewModel.showLoading();
        // Sends the SMS code, such as the one requested by sendResetSmsCode, and posts the SDK's
        // Boolean as received.
        GarteVexNetSDK.getUserManager().closeAccount(smsCode, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                viewModel.closeLoading();
                result.postValue(obj);
            }


            @Override
            public void onError(ErrorMessage msg) {
                viewModel.closeLoading();
                viewModel.showErrMsg(msg.getMessage());
            }
        });
    }

}
