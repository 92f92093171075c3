/*
 * Builds error records holding who hit an error, a description, an error number and the network
 * status, and turns them into a signed JSON body. Both factories read the current user, app and
 * SDK details from GarteVexNetSDK when called and pass them to the first constructor, which stamps
 * a random UUID and the creation time. getJson adds device fields, a fresh timestamp and a
 * signature on each call. Equality and hashing use only the uuid, so records with the same uuid
 * count as one in sets and maps.
 */
package com.gartevex.net.sdk.error;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.util.HttpParamsUtils;
import com.gartevex.net.sdk.util.LogUtils;
import com.zalreria.message.ZalreRiaNative;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class SDKError {

    /**
     * Shared by every instance; SimpleDateFormat keeps mutable state while formatting, so both
     * constructors lock on it around format.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Sent as sysType in every record; the device model and OS release below are read once, when
     * the class loads.
     */
    public static final int sysType = 1;
    public static final String model = android.os.Build.MODEL;
    public static final String sysVersion = android.os.Build.VERSION.RELEASE;

    /**
     * Gives each new record a random UUID, so two records built here do not compare equal even
     * when all other fields match.
     */
    public SDKError(int userId, String userToken, String operation, int errorNo, int netStatus) {
        this.userId = userId;
        this.userToken = userToken;
        this.operation = operation;
        this.errorNo = errorNo;
        this.netStatus = netStatus;

        uuid = UUID.randomUUID().toString();
        Date date = new Date();
        synchronized (sdf) {
            createTime = sdf.format(date);
        }
    }

    /**
     * Keeps the caller's uuid, so a record rebuilt with an existing uuid equals the earlier one;
     * createTime is still the time of this call.
     */
    public SDKError(int userId, String userToken, String operation, int errorNo, int netStatus, String uuid) {
        this.userId = userId;
        this.userToken = userToken;
        this.operation = operation;
        this.errorNo = errorNo;
        this.netStatus = netStatus;
        this.uuid = uuid;
        Date date = new Date();
        synchronized (sdf) {
            createTime = sdf.format(date);
        }
    }

    /**
     * 创建接口错误记录
     *
     * @param interfaceName
     * @param errorCode
     */
    public static SDKError createAPIError(String interfaceName, int errorCode) {
        String operation = "userId: " + GarteVexNetSDK.getUserId() + ",appId：" + GarteVexNetSDK.getAppId()
                + ",app名称：" + GarteVexNetSDK.getAppName() + ",app版本：" + GarteVexNetSDK.getAppVersion()
                + ",sdk版本：" + GarteVexNetSDK.getSdkVersion() + ",接口名称：" + interfaceName;
        return new SDKError(GarteVexNetSDK.getUserId(),
                GarteVexNetSDK.getUserToken(),
                operation,
                errorCode,
                GarteVexNetSDK.getNetStatus());
    }

    /**
     * 创建应用异常记录
     *
     * @param interfaceName
     */
    public static SDKError createAPPException(String interfaceName) {
        String operation = "userId: " + GarteVexNetSDK.getUserId() + ",appId：" + GarteVexNetSDK.getAppId()
                + ",app名称：" + GarteVexNetSDK.getAppName() + ",app版本：" + GarteVexNetSDK.getAppVersion()
                + ",sdk版本：" + GarteVexNetSDK.getSdkVersion() + ",异常原因：" + interfaceName;
        LogUtils.e("内容类型 ", "hashcode = " + operation.hashCode());
        // Application exceptions always use error number 9999; the text passed in is stored after
        // the reason label.
        return new SDKError(GarteVexNetSDK.getUserId(),
                GarteVexNetSDK.getUserToken(),
                operation,
                9999,
                GarteVexNetSDK.getNetStatus());
    }

    public String getJson() {
        // tt is the current time in milliseconds as text; it is sent and also signed, so each call
        // yields a new signature.
        String tt = String.valueOf(System.currentTimeMillis());

        String sign = ZalreRiaNative.getInstance().packageAppIdAndToken(GarteVexNetSDK.getAppId() + GarteVexNetSDK.getAppToken() + tt);
        // User fields come from GarteVexNetSDK at the time of this call, not from the userId and
        // userToken stored in this record.
        String json = HttpParamsUtils.getInstance().putDataUser(GarteVexNetSDK.getUserId(), GarteVexNetSDK.getUserToken())
                .putData("createTime", createTime)
                .putData("operation", operation)
                .putData("errorNo", errorNo)
                .putData("sysType", sysType)
                .putData("model", model)
                .putData("sysversion", sysVersion)
                .putData("netStatus", netStatus)
                .putReq("appId", GarteVexNetSDK.getAppId())
                .putReq("tt", tt)
                .putReq("sign", sign)
                .getJson();
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SDKError sdkError = (SDKError) o;
        // Two records with null uuids are equal; otherwise the uuid strings are compared.
        if (uuid == null) {
            return sdkError.uuid == null;
        }
        return uuid.equals(sdkError.uuid);
    }

    public int userId;
    public String userToken;
    public String createTime;
    public String operation;
    public int errorNo;
    public int netStatus;
    public String uuid;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Matches equals: only the uuid counts, so a null uuid gives 31 and any other gives 31
        // plus the uuid's hash.
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SDKError{");
        sb.append("userId=").append(userId);
        sb.append(", userToken='").append(userToken).append('\'');
        sb.append(", createTime='").append(createTime).append('\'');
        sb.append(", operation='").append(operation).append('\'');
        sb.append(", errorNo=").append(errorNo);
        sb.append(", netStatus=").append(netStatus);
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
