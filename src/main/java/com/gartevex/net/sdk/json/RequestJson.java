/*
 * Builds a request body with a signRequest block (app id, timestamp, signature) and a data block
 * filed under the interface name. Callers start from create, add fields, set the interface name,
 * then call toString, which throws until that name is non-blank.
 */
package com.gartevex.net.sdk.json;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.util.TimeUtils;
import com.zalreria.message.ZalreRiaNative;

import java.util.HashMap;
import java.util.Map;

public class RequestJson {

    private Map<String, Map<String, Object>> reqMap = new HashMap<>();
    private Map<String, Object> dataMap = new HashMap<>();
    private Map<String, Object> signReqeust = new HashMap<>();

    /**
     * 创建默认请求数据
     */
    public static RequestJson create() {
        return create(GarteVexNetSDK.getAppId(), GarteVexNetSDK.getAppToken());
    }

    public static RequestJson createWithUserIdAndToken(User user) {
        // Page and size go out as the string "1", not as numbers; a null user adds no user fields.
        return create().setInterfaceName("userIdAndToken").putDataUser(user).putData("page", "1").putData("size", "1");
    }

    public static RequestJson create(String appId, String appToken) {
        // The signature covers appId, appToken and this timestamp joined in that order, so the
        // timestamp sent must be the one signed.
        String timeStamp = TimeUtils.formatTimeStamp(System.currentTimeMillis(), "yyyyMMddHHmmss");
        String sign = ZalreRiaNative.getInstance().packageAppIdAndToken(appId + appToken + timeStamp);
        RequestJson request = new RequestJson();
        request.putReq("authId", appId)
                .putReq("timeStamp", timeStamp)
                .putReq("sig", sign);
        return request;
    }

    public RequestJson putData(String key, Object value) {
        // A repeated key replaces the earlier value.
        dataMap.put(key, value);
        return this;
    }

    public RequestJson putDataUser(User user) {
        if (user != null) {
            putData("userId", user.userId);
            putData("userToken", user.userToken);
        }
        return this;
    }

    public RequestJson putReq(String key, Object value) {
        signReqeust.put(key, value);
        return this;
    }

    private String mInterfaceName;

    public RequestJson setInterfaceName(String interfaceName) {

        mInterfaceName = interfaceName;
        return this;
    }

    @Override
    public String toString() {
        // A name that is null or only whitespace throws NullPointerException before anything is
        // serialized.
        if (mInterfaceName == null || mInterfaceName.trim().length() < 1) {
            throw new NullPointerException("接口名称为null");
        }
        // The maps are written into reqMap on each call, so output reflects data added since any
        // earlier call.
        reqMap.put("signRequest", signReqeust);
        reqMap.put(mInterfaceName, dataMap);
        return EasyJSON.request2String(reqMap);
    }

    public String toStringWithOutData() {
        return EasyJSON.request2String(signReqeust);
    }
}
