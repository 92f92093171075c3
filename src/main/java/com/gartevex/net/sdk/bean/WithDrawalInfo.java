/*
 * Holds an account's balance figures as boxed Longs that may be null: the withdrawable total, a
 * custom withdrawal amount, the non-withdrawable amount, web recharge, coupon-locked and admin
 * withdrawal amounts. writeToParcel writes each field as a presence byte plus an optional long.
 * The Parcel constructor reads the six pairs back in the same order, so a null field stays null
 * instead of becoming 0.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 余额信息
 */
public class WithDrawalInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1940949864222242040L;
    //目前可提现的总金额
    public Long balance;

    //自定义提现金额
    public Long withdrawalAmount;

    //不可提现金额
    public Long nonWithdrawalAmount;

    //网站充值金额
    public Long webRechargeAmount;

    //优惠卷总金额
    public Long couponLockAmount;

    //管理员提现金额
    public Long artificialWithdrawalAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, balance 1200 and a null withdrawalAmount are written as byte 1, long 1200,
        // then byte 0 with no long. A reader that ignored the flags would take that later flag
        // byte as part of a long.
        if (this.balance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.balance);
        }
        if (this.withdrawalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.withdrawalAmount);
        }
        if (this.nonWithdrawalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.nonWithdrawalAmount);
        }
        if (this.webRechargeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.webRechargeAmount);
        }
        if (this.couponLockAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.couponLockAmount);
        }
        if (this.artificialWithdrawalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.artificialWithdrawalAmount);
        }
    }

    public WithDrawalInfo(Parcel in) {
        // Each flag byte decides whether a long follows. Only byte 0 yields null, and any other
        // value leads to reading a long, which matches the 1 the writer uses.
        if (in.readByte() == 0) {
            this.balance = null;
        } else {
            this.balance = in.readLong();
        }
        if (in.readByte() == 0) {
            this.withdrawalAmount = null;
        } else {
            this.withdrawalAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.nonWithdrawalAmount = null;
        } else {
            this.nonWithdrawalAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.webRechargeAmount = null;
        } else {
            this.webRechargeAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.couponLockAmount = null;
        } else {
            this.couponLockAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.artificialWithdrawalAmount = null;
        } else {
            this.artificialWithdrawalAmount = in.readLong();
        }
    }

    /**
     * Parcel reads call CREATOR to rebuild instances. newArray only allocates an array of the
     * requested size, filled with nulls.
     */
    public static final Parcelable.Creator<WithDrawalInfo> CREATOR = new Parcelable.Creator<WithDrawalInfo>() {
        @Override
        public WithDrawalInfo createFromParcel(Parcel source) {
            return new WithDrawalInfo(source);
        }

        @Override
        public WithDrawalInfo[] newArray(int size) {
            return new WithDrawalInfo[size];
        }
    };
}
