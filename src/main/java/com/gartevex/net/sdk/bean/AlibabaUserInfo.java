/*
 * Holds one user's profile fields, including a token and a phone number, and moves them by Java
 * serialization or by Parcel. writeToParcel and the Parcel constructor use the order aliPayUserId,
 * headImgUrl, nickName, userId, userToken, phone, and both must change together.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 阿里用户信息
 */
public class AlibabaUserInfo implements Serializable, Parcelable {
    private static final long serialVersionUID = 1291029958851802336L;

    public String aliPayUserId;
    public String headImgUrl;
    public String nickName;
    public int userId;
    public String userToken;
    public String phone;

    /**
     * Empty constructor that leaves every field null or 0 until it is assigned directly, since no
     * setters are declared.
     */
    public AlibabaUserInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aliPayUserId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.nickName);
        // userId is the only int and sits fourth, between nickName and userToken, in both
        // directions.
        dest.writeInt(this.userId);
        dest.writeString(this.userToken);
        dest.writeString(this.phone);
    }

    public AlibabaUserInfo(Parcel in) {
        this.aliPayUserId = in.readString();
        this.headImgUrl = in.readString();
        this.nickName = in.readString();
        this.userId = in.readInt();
        this.userToken = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<AlibabaUserInfo> CREATOR = new Creator<AlibabaUserInfo>() {
        @Override
        public AlibabaUserInfo createFromParcel(Parcel source) {
            return new AlibabaUserInfo(source);
        }

        @Override
        public AlibabaUserInfo[] newArray(int size) {
            return new AlibabaUserInfo[size];
        }
    };
}
