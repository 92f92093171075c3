/*
 * Holds a WeChat user's union id, avatar and nickname alongside the app's user id and user token.
 * It moves between components as a Parcel or a serialized object.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 微信用户信息
 */
public class WxUserInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1291029986851802336L;
    //微信唯一标识
    public String unionid;

    //微信头像
    public String headImgUrl;

    //微信昵称
    public String nickName;

    //用户Id、未注册是为0
    public int userId;

    //用户Token、未注册时为空或空字符串
    public String userToken;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings, an int, then a string, and the Parcel constructor reads the same
        // sequence. A null userToken is written and read back as null, not as an empty string.
        dest.writeString(this.unionid);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.nickName);
        dest.writeInt(this.userId);
        dest.writeString(this.userToken);
    }

    public WxUserInfo() {
    }

    public WxUserInfo(Parcel in) {
        this.unionid = in.readString();
        this.headImgUrl = in.readString();
        this.nickName = in.readString();
        this.userId = in.readInt();
        this.userToken = in.readString();
    }

    public static final Creator<WxUserInfo> CREATOR = new Creator<WxUserInfo>() {
        @Override
        public WxUserInfo createFromParcel(Parcel source) {
            return new WxUserInfo(source);
        }

        @Override
        public WxUserInfo[] newArray(int size) {
            return new WxUserInfo[size];
        }
    };
}
