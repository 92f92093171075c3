/*
 * Holds a set of display strings, links, a phone number, five on/off flags and one int code as
 * plain fields, read and written through getters and setters. The object can travel by Java
 * serialization through Serializable, or by Android's Parcel through writeToParcel and the Parcel
 * constructor, which the static CREATOR calls. The two Parcel methods must touch the fields in
 * exactly the same sequence, because a Parcel stores values by position and keeps no field names.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 积分相关的文案信息
 */

public class IntegralDocumentationInfo implements Serializable, Parcelable {

    /**
     * Pins the Java serialization identity: changing it makes earlier serialized copies fail with
     * InvalidClassException, while fields added under the same value are tolerated.
     */
    private static final long serialVersionUID = -702975721821879429L;

    /**
     * 常見問題 URL 地址
     */
    private String commonProblemUrl;

    /**
     * 等级说明
     */
    private String gradeLevelDoc;

    /**
     * 车主权益优惠，充电套餐简介 URL 地址
     */
    private String groupChargeUrl;

    /**
     * 积分规则说明
     */
    private String integralRuleDoc;

    /**
     * 用户邀请奖励提示
     */
    private String inviteUserDoc;

    /**
     * 用户邀请 URL 地址
     */
    private String inviteUserUrl;

    /**
     * 隐私协议 URL 地址
     */
    private String privacyAgreementUrl;

    /**
     * 使用指南 URL 地址
     */
    private String useGuideUrl;

    /**
     * 客服电话
     */
    private String serviceTel;

    /**
     * 是否有邀请用户的活动
     */
    private boolean hasInviteUserActivity;

    /**
     * 是否执行授权得到的支付结果查询, true表示执行服务端查询支付结果，false标识执行银联查询
     */
    private boolean authorizationStatus;

    /**
     * 积分等级模块是否显示，true显示该模块
     */
    private boolean integralGradeModule;

    /**
     * 车辆管理模块是否显示，true显示该模块
     */
    private boolean vehicleManagementModule;

    /**
     * 是否开启拼团（团充）模块，true表示开启，false关闭
     */
    private boolean activityGroupModule;

    /**
     * 用户使用协议地址
     */
    private String userUseUrl;

    /**
     * 是否显示拼团车辆app关停
     * 0:不显示 1：显示
     */
    private int appStopCodeIsShow;


    /**
     * Android looks this field up by its exact name CREATOR through reflection when unparceling,
     * so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<IntegralDocumentationInfo> CREATOR = new Parcelable.Creator<IntegralDocumentationInfo>() {
        @Override
        public IntegralDocumentationInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields back in the order
            // writeToParcel wrote them.
            return new IntegralDocumentationInfo(source);
        }

        @Override
        public IntegralDocumentationInfo[] newArray(int size) {
            // Only allocates the array; each slot starts null.
            return new IntegralDocumentationInfo[size];
        }
    };

    /**
     * Leaves every String null, every flag false and appStopCodeIsShow 0 until setters run, so
     * callers must handle null from the URL and text getters.
     */
    public IntegralDocumentationInfo() {
    }

    /**
     * Returns the same shared instance held in the CREATOR field.
     */
    public static Parcelable.Creator<IntegralDocumentationInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so any value, not only 0
     * or 1, survives the round trip unchanged.
     */
    public int getAppStopCodeIsShow() {
        return appStopCodeIsShow;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public String getGradeLevelDoc() {
        return gradeLevelDoc;
    }

    public String getGroupChargeUrl() {
        return groupChargeUrl;
    }

    public String getIntegralRuleDoc() {
        return integralRuleDoc;
    }

    public String getInviteUserDoc() {
        return inviteUserDoc;
    }

    public String getInviteUserUrl() {
        return inviteUserUrl;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getUseGuideUrl() {
        return useGuideUrl;
    }

    public String getUserUseUrl() {
        return userUseUrl;
    }

    public boolean isActivityGroupModule() {
        return activityGroupModule;
    }

    public boolean isAuthorizationStatus() {
        return authorizationStatus;
    }

    public boolean isHasInviteUserActivity() {
        return hasInviteUserActivity;
    }

    public boolean isIntegralGradeModule() {
        return integralGradeModule;
    }

    public boolean isVehicleManagementModule() {
        return vehicleManagementModule;
    }

    public void setActivityGroupModule(boolean activityGroupModule) {
        this.activityGroupModule = activityGroupModule;
    }

    public void setAppStopCodeIsShow(int appStopCodeIsShow) {
        this.appStopCodeIsShow = appStopCodeIsShow;
    }

    public void setAuthorizationStatus(boolean authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    public void setGradeLevelDoc(String gradeLevelDoc) {
        this.gradeLevelDoc = gradeLevelDoc;
    }

    public void setGroupChargeUrl(String groupChargeUrl) {
        this.groupChargeUrl = groupChargeUrl;
    }

    public void setHasInviteUserActivity(boolean hasInviteUserActivity) {
        this.hasInviteUserActivity = hasInviteUserActivity;
    }

    public void setIntegralGradeModule(boolean integralGradeModule) {
        this.integralGradeModule = integralGradeModule;
    }

    public void setIntegralRuleDoc(String integralRuleDoc) {
        this.integralRuleDoc = integralRuleDoc;
    }

    public void setInviteUserDoc(String inviteUserDoc) {
        this.inviteUserDoc = inviteUserDoc;
    }

    public void setInviteUserUrl(String inviteUserUrl) {
        this.inviteUserUrl = inviteUserUrl;
    }

    public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setUseGuideUrl(String useGuideUrl) {
        this.useGuideUrl = useGuideUrl;
    }

    public void setUserUseUrl(String userUseUrl) {
        this.userUseUrl = userUseUrl;
    }

    public void setVehicleManagementModule(boolean vehicleManagementModule) {
        this.vehicleManagementModule = vehicleManagementModule;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors, which holds here since every
        // field is a String, boolean or int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine Strings go first, in declaration order; writeString accepts null and readString
        // gives null back, so unset links round-trip as null.
        dest.writeString(this.commonProblemUrl);
        dest.writeString(this.gradeLevelDoc);
        dest.writeString(this.groupChargeUrl);
        dest.writeString(this.integralRuleDoc);
        dest.writeString(this.inviteUserDoc);
        dest.writeString(this.inviteUserUrl);
        dest.writeString(this.privacyAgreementUrl);
        dest.writeString(this.useGuideUrl);
        dest.writeString(this.serviceTel);
        // Each flag is stored as one byte, true as 1 and false as 0; for example,
        // hasInviteUserActivity true followed by authorizationStatus false writes the bytes 1, 0.
        dest.writeByte(this.hasInviteUserActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.authorizationStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.integralGradeModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vehicleManagementModule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.activityGroupModule ? (byte) 1 : (byte) 0);
        // userUseUrl and appStopCodeIsShow come after the five flag bytes, not with the other
        // Strings; a new field must take the same slot here and in the Parcel constructor.
        dest.writeString(this.userUseUrl);
        dest.writeInt(this.appStopCodeIsShow);
    }

    /**
     * Must read in the same sequence writeToParcel writes; swapping two reads would silently put
     * one String into another field or misalign every later value.
     */
    public IntegralDocumentationInfo(Parcel in) {
        this.commonProblemUrl = in.readString();
        this.gradeLevelDoc = in.readString();
        this.groupChargeUrl = in.readString();
        this.integralRuleDoc = in.readString();
        this.inviteUserDoc = in.readString();
        this.inviteUserUrl = in.readString();
        this.privacyAgreementUrl = in.readString();
        this.useGuideUrl = in.readString();
        this.serviceTel = in.readString();
        // Any non-zero byte reads as true, so the 1 and 0 written above map back exactly.
        this.hasInviteUserActivity = in.readByte() != 0;
        this.authorizationStatus = in.readByte() != 0;
        this.integralGradeModule = in.readByte() != 0;
        this.vehicleManagementModule = in.readByte() != 0;
        this.activityGroupModule = in.readByte() != 0;
        this.userUseUrl = in.readString();
        this.appStopCodeIsShow = in.readInt();
    }
}
