/*
 * Holds a user's account profile and moves it via Serializable or Parcelable. writeToParcel and
 * the Parcel constructor walk the fields in the same fixed sequence. regTime is nullable and uses
 * a presence byte, automaticPay travels as a byte, and userType comes last.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 用户账户实体类
 */
public class AccountInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = -3615046118221394729L;

    /**
     * 国际区号
     */
    public String areaCode;

    /**
     * 头像
     */
    public String headimag;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 认证ID
     */
    public String authId;

    /**
     * 注册时间
     */
    public Long regTime;

    /**
     * 电话
     */
    public String tel;

    /**
     * 用户id
     */
    public int userId;

    /**
     * 是否设置了自动支付
     */
    public boolean automaticPay;

    /**
     * 用户类型
     */
    public int userType;

    /**
     * The headImg argument is stored in headimag. userType is not a parameter, so it stays 0
     * unless it is set afterwards.
     */
    public AccountInfo(String areaCode, String headImg, String nickName, String authId, Long regTime, String tel, int userId, boolean automaticPay) {
        this.areaCode = areaCode;
        this.headimag = headImg;
        this.nickName = nickName;
        this.authId = authId;
        this.regTime = regTime;
        this.tel = tel;
        this.userId = userId;
        this.automaticPay = automaticPay;
    }

    @Override
    public String toString() {
        // userType is not printed, unlike the other fields.
        return "AccountInfo{" +
                "areaCode='" + areaCode + '\'' +
                ", headimag='" + headimag + '\'' +
                ", nickName='" + nickName + '\'' +
                ", authId='" + authId + '\'' +
                ", regTime=" + regTime +
                ", tel='" + tel + '\'' +
                ", userId=" + userId +
                ", automaticPay=" + automaticPay +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.headimag);
        dest.writeString(this.nickName);
        dest.writeString(this.authId);
        // Writes a 0 byte for null and stops, or writes a 1 byte followed by the long.
        if (this.regTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.regTime);
        }
        dest.writeString(this.tel);
        dest.writeInt(this.userId);
        // Booleans are written as a byte: 1 for true, 0 for false.
        dest.writeByte(this.automaticPay ? (byte) 1 : (byte) 0);
        // Written last, and read last by the Parcel constructor.
        dest.writeInt(this.userType);
    }

    /**
     * Must mirror writeToParcel field for field. A field added to one method has to be inserted at
     * the same position in the other.
     */
    public AccountInfo(Parcel in) {
        this.areaCode = in.readString();
        this.headimag = in.readString();
        this.nickName = in.readString();
        this.authId = in.readString();
        if (in.readByte() == 0) {
            this.regTime = null;
        } else {
            this.regTime = in.readLong();
        }
        this.tel = in.readString();
        this.userId = in.readInt();
        // Any nonzero byte reads as true.
        this.automaticPay = in.readByte() != 0;
        this.userType = in.readInt();
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    /**
     * Needed because declaring other constructors removes the implicit no-argument one.
     */
    public AccountInfo() {
    }

}
