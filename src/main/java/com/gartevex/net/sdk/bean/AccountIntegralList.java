/*
 * Pairs a total count with a list of AccountIntegralDetail, transferable as Serializable or
 * Parcelable. total is stored separately and is not derived from the list size.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * @description 电量积分集合实体类
 */
public class AccountIntegralList implements Parcelable, Serializable {
    private static final long serialVersionUID = 250332996601553826L;
    public long total;
    public List<AccountIntegralDetail> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.total);
        // writeTypedList writes an element count, or -1 for a null list, and then each element
        // through its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    public static final Creator<AccountIntegralList> CREATOR = new Creator<AccountIntegralList>() {
        @Override
        public AccountIntegralList createFromParcel(Parcel source) {
            return new AccountIntegralList(source);
        }

        @Override
        public AccountIntegralList[] newArray(int size) {
            return new AccountIntegralList[size];
        }
    };

    public AccountIntegralList() {}

    public AccountIntegralList(Parcel source) {
        this.total = source.readLong();
        // createTypedArrayList reads the count back and returns null when it was -1, so a null
        // list survives the round trip.
        this.list = source.createTypedArrayList(AccountIntegralDetail.CREATOR);
    }
}
