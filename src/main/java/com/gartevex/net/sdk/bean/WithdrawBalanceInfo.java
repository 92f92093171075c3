/*
 * Carries the outcome of a balance deduction as two ints, a success code and a user id, exposed
 * through getters and passed by Parcel or serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 提现信息
 */
public class WithdrawBalanceInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 7378478995545953437L;

    //成功并扣除金额：1 扣除金额失败 0 扣除成功
    public int success;

    //用户Id
    public int userId;

    public int getSuccess() {
        return success;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes success and then userId, and the Parcel constructor reads them in the same order.
        // Because both are ints, a mismatch would swap them without any error.
        dest.writeInt(this.success);
        dest.writeInt(this.userId);
    }

    public WithdrawBalanceInfo(Parcel in) {
        this.success = in.readInt();
        this.userId = in.readInt();
    }

    public static final Creator<WithdrawBalanceInfo> CREATOR = new Creator<WithdrawBalanceInfo>() {
        @Override
        public WithdrawBalanceInfo createFromParcel(Parcel source) {
            return new WithdrawBalanceInfo(source);
        }

        @Override
        public WithdrawBalanceInfo[] newArray(int size) {
            return new WithdrawBalanceInfo[size];
        }
    };
}
