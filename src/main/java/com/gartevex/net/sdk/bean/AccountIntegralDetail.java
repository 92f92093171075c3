/*
 * Holds one points entry with its time, description, type, amount and ids, transferable as
 * Serializable or Parcelable. It is also the element type that AccountIntegralList parcels as a
 * typed list through CREATOR.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 积分详情实体类
 */
public class AccountIntegralDetail implements Parcelable, Serializable {

    private static final long serialVersionUID = 7406476201264243298L;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 详情描述
     */
    public String describe;

    /**
     * 积分类型
     */
    public int type;

    /**
     * 积分数值
     */
    public long number;

    /**
     * 积分ID
     */
    public long id;

    /**
     * 分组ID
     */
    public long groupId;

    /**
     * 用户ID
     */
    public int userId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createTime is a primitive long, so unlike the Long timestamps in the other beans it
        // needs no presence byte.
        dest.writeLong(this.createTime);
        dest.writeString(this.describe);
        dest.writeInt(this.type);
        dest.writeLong(this.number);
        dest.writeLong(this.id);
        dest.writeLong(this.groupId);
        dest.writeInt(this.userId);
    }

    /**
     * Reads in the order written: long, string, int, three longs, then int.
     */
    public AccountIntegralDetail(Parcel in) {
        this.createTime = in.readLong();
        this.describe = in.readString();
        this.type = in.readInt();
        this.number = in.readLong();
        this.id = in.readLong();
        this.groupId = in.readLong();
        this.userId = in.readInt();
    }

    /**
     * AccountIntegralList passes this to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<AccountIntegralDetail> CREATOR = new Creator<AccountIntegralDetail>() {
        @Override
        public AccountIntegralDetail createFromParcel(Parcel source) {
            return new AccountIntegralDetail(source);
        }

        @Override
        public AccountIntegralDetail[] newArray(int size) {
            return new AccountIntegralDetail[size];
        }
    };

    public AccountIntegralDetail() {
    }
}
