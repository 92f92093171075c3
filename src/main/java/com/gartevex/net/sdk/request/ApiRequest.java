/*
 * Adds the app's API conventions on top of BodyRequest. The full URL is the dynamic base URL plus
 * each subclass's endpoint path, errors are reported to the SDK's error channel, and certain
 * server codes force a logout. Subclasses supply getConfigUrl and getClassType. The class also
 * holds the user helpers that keep the SDK's in-memory user and an encrypted copy in
 * SharedPreferences together.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.EncryptData;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.common.Urls;
import com.gartevex.net.sdk.error.SDKError;
import com.gartevex.net.sdk.json.ResultJson;
import com.gartevex.net.sdk.util.CryptoUtils;
import com.gartevex.net.sdk.util.LogUtils;
import com.gartevex.net.sdk.util.SdkErrorUtils;
import com.gartevex.net.sdk.util.SerializeUtils;
import com.gartevex.net.sdk.util.SharedPreferencesUtils;

public abstract class ApiRequest<T> extends BodyRequest<T> {

    /**
     * Endpoint path appended to the base URL; it is also used as the label in reported errors.
     */
    public abstract String getConfigUrl();

    public ApiRequest(String body, ICallback<T> callback) {
        super(body, callback);
    }

    public ApiRequest(String body, String url, ICallback<T> callback) {
        super(body, url, callback);
    }


    @Override
    public String getAbsoluatelyUrl() {
        return getUrlPrefix() + getConfigUrl();
    }

    public String getUrlPrefix() {
        return Urls.getDynamicBaseUrl();
    }

    @Override
    public ErrorMessage dealError(Throwable e) {
        ErrorMessage message = super.dealError(e);
        postError(message);
        return message;
    }

    @Override
    public ErrorMessage dealErrorByStatusCode(int code, String errorMessage) {
        ErrorMessage message = super.dealErrorByStatusCode(code, errorMessage);
        postError(message);
        handleError(message);
        return message;
    }

    /**
     * Hands every error to the test listener if one is set, then posts an SDK error only for the
     * listed server codes; -1 and -2 are reported under code 480.
     */
    private void postError(ErrorMessage message) {
        SdkErrorUtils sdkError = GarteVexNetSDK.getSDKError();
        if (GarteVexNetSDK.sListener != null) {
            GarteVexNetSDK.sListener.onTestErrorMessage(message);
        }
        String url = getConfigUrl();
        // Paths containing the update segment are reported under a fixed label instead of the
        // path.
        if (url.contains("/app/update")) {
            url = "app更新";
        }
        switch (message.getCode()) {
            case -401:
            case -400:
            case -393:
            case -392:
            case -391:
            case -390:
            case -380:
            case -370:
            case -361:
            case -360:
            case -349:
            case -347:
            case -346:
            case -345:
            case -331:
            case -330:
            case -312:
            case -311:
            case -304:
            case -253:
            case -252:
            case -242:
            case -241:
            case -240:
            case -230:
            case -220:
            case -216:
            case -215:
            case -213:
            case -212:
            case -206:
            case -205:
            case -203:
            case -106:
            case -105:
            case -104:
            case -103:
            case -102:
            case -101:
            case -100:
                sdkError.postSdkError(SDKError.createAPIError(url, message.getCode()));
                break;
            case -2:
            case -1:
                sdkError.postSdkError(SDKError.createAPIError(url, 480));
                break;
        }
    }

    private void handleError(ErrorMessage message) {
        // Codes -109 and -105 cancel every request in the shared list and trigger a logout notice
        // carrying the server's message.
        switch (message.getCode()) {
            case -109:
            case -105:
                cancelAll();
                GarteVexNetSDK.logoutForNotice(message.getMessage());
                break;
        }
    }

    /**
     * Saves only for ret 100 with non-null data whose converted User is not null-marked.
     */
    public void onGetUser(ResultJson<StringUser> json) {
        if (json != null && json.ret == 100 && json.data != null) {
            User user = json.data.toUser();
            if (!user.isNull()) {
                saveUser(user);
            }
        }
    }

    public void onlySaveUser(User user) {
        saveUser(user);
    }

    public void saveUser(User user) {
        // The in-memory user is set first. If encryption or storage then throws, the exception is
        // logged and only the in-memory user changes.
        try {
            setUser(user);
            EncryptData encryptData = CryptoUtils.getInstance(GarteVexNetSDK.getContext()).aesEncrypt("user", SerializeUtils.object2String(user));
            SharedPreferencesUtils.save(GarteVexNetSDK.getContext(), "user", encryptData);
        } catch (Exception e) {
            LogUtils.e("保存本地用户数据失败 " + e.getMessage());
        }
    }

    public void setUser(User user) {
        GarteVexNetSDK.setUser(user);
    }
}
