/*
 * Holds basic data for one account: nickname, status, phone and user id, set through the
 * four-argument constructor or the setters. It travels by Java serialization or by Parcel, and
 * writeToParcel and the Parcel constructor share the order string, int, string, int, so both must
 * change together.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 账号基本信息
 */
public class AccountStatus implements Serializable, Parcelable {

    private static final long serialVersionUID = -432733357025107258L;

    public String nickName;   // 用户昵称
    public int status;        // 用户状态
    public String tel;        // 用户电话
    public int userId;        // 用户标识

    /**
     * No no-argument constructor is declared, so every instance is created either with all four
     * values or from a Parcel.
     */
    public AccountStatus(String nickName, int status, String tel, int userId) {
        this.nickName = nickName;
        this.status = status;
        this.tel = tel;
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public int getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Debug text; a null string prints as 'null' inside the quotes.
        return "AccountStatus{" +
                "nickName='" + nickName + '\'' +
                ", status=" + status +
                ", tel='" + tel + '\'' +
                ", userId=" + userId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is nickName, status, tel, userId; any mismatch with the constructor below shifts
        // every later read.
        dest.writeString(this.nickName);
        dest.writeInt(this.status);
        dest.writeString(this.tel);
        dest.writeInt(this.userId);
    }

    public AccountStatus(Parcel in) {
        this.nickName = in.readString();
        this.status = in.readInt();
        this.tel = in.readString();
        this.userId = in.readInt();
    }

    /**
     * Factory the Parcel framework calls to rebuild an AccountStatus; newArray only allocates an
     * empty array.
     */
    public static final Creator<AccountStatus> CREATOR = new Creator<AccountStatus>() {
        @Override
        public AccountStatus createFromParcel(Parcel source) {
            return new AccountStatus(source);
        }

        @Override
        public AccountStatus[] newArray(int size) {
            return new AccountStatus[size];
        }
    };
}
