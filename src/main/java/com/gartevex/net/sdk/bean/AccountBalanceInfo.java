/*
 * Holds a user's balance, frozen amount and user id, transferable as Serializable or Parcelable.
 * The only declared constructor takes a Parcel.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 余额实体类
 */
public class AccountBalanceInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 3918878727287889702L;

    /**
     * 余额
     */
    public long balance;

    /**
     * 冻结金额
     */
    public long frozenAmount;

    /**
     * 用户ID
     */
    public int userId;

    /**
     * Reads two longs and then an int, matching the order that writeToParcel writes them.
     */
    public AccountBalanceInfo(Parcel in) {
        balance = in.readLong();
        frozenAmount = in.readLong();
        userId = in.readInt();
    }

    public static final Creator<AccountBalanceInfo> CREATOR = new Creator<AccountBalanceInfo>() {
        @Override
        public AccountBalanceInfo createFromParcel(Parcel in) {
            return new AccountBalanceInfo(in);
        }

        @Override
        public AccountBalanceInfo[] newArray(int size) {
            return new AccountBalanceInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints all three fields, so log output shows the raw long amounts.
        return "AccountBalanceInfo{" +
                "balance=" + balance +
                ", frozenAmount=" + frozenAmount +
                ", userId=" + userId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be repeated in the Parcel constructor, or every following
     * field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.balance);
        dest.writeLong(this.frozenAmount);
        dest.writeInt(this.userId);
    }
}
