/*
 * Holds one balance change record and can travel as either Serializable or Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: changeType,
 * changeValue, createTime, fromUserId, id, userId.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 用户余额交易详情实体类
 */
public class AccountBalanceDetailInfo implements Serializable, Parcelable {
    private static final long serialVersionUID = -6221377780146512593L;
    public int changeType;
    public long changeValue;
    public Long createTime;
    public int fromUserId;
    public int id;
    public int userId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.changeType);
        dest.writeLong(this.changeValue);
        // createTime is nullable, so a presence byte goes first: 0 means null and nothing follows,
        // while 1 is followed by the long.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeInt(this.fromUserId);
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
    }

    public static final Creator<AccountBalanceDetailInfo> CREATOR = new Creator<AccountBalanceDetailInfo>() {
        @Override
        public AccountBalanceDetailInfo createFromParcel(Parcel source) {
            return new AccountBalanceDetailInfo(source);
        }

        @Override
        public AccountBalanceDetailInfo[] newArray(int size) {
            return new AccountBalanceDetailInfo[size];
        }
    };

    public AccountBalanceDetailInfo() {}

    /**
     * Reads back exactly in write order. A null createTime consumes only the flag byte, so
     * fromUserId is read next.
     */
    public AccountBalanceDetailInfo(Parcel source) {
        this.changeType = source.readInt();
        this.changeValue = source.readLong();
        if (source.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = source.readLong();
        }
        this.fromUserId = source.readInt();
        this.id = source.readInt();
        this.userId = source.readInt();
    }
}
