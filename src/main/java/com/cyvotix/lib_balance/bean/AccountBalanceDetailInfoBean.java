/*
 * Wraps one account balance change from the network SDK's AccountBalanceDetailInfo as a
 * Parcelable, so it can be passed between Android components, and turns its change type into a
 * display label. Labels for WeChat and Alipay recharges also depend on whether the signed-in user,
 * read from GarteVexNetSDK at call time, is the one who paid.
 */
package com.cyvotix.lib_balance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountBalanceDetailInfo;

public class AccountBalanceDetailInfoBean implements Parcelable {
    public long createTime;

    /**
     * 余额变动类型 1: 微信充值  2:支付宝充值 3:充电消费 4:消费退款 5:客服调整 6:企业调整 7:余额提现 8:提现失败退回
     */
    public int changeType;

    public long changeValue;

    public int fromUserId;

    public int id;

    public int userId;

    /**
     * Copies every field from the SDK record. A null record returns early and leaves all fields at
     * zero, so getChangeTypeName then returns an empty string.
     */
    public AccountBalanceDetailInfoBean(AccountBalanceDetailInfo bean) {
        if (bean == null) {
            return;
        }

        createTime = bean.createTime;
        changeType = bean.changeType;
        changeValue = bean.changeValue;
        fromUserId = bean.fromUserId;
        id = bean.id;
        userId = bean.userId;
    }

    /**
     * Types 1, 2 and 11 compare fromUserId with the current user id to tell a self-recharge from
     * one paid by someone else. For example, changeType 2 with fromUserId 42 gives the plain
     * Alipay label when user 42 is signed in, and the paid-by-others label otherwise. Codes not
     * handled here, such as 9, 10 or 12, yield an empty string.
     */
    public String getChangeTypeName() {
        int currentId = GarteVexNetSDK.getUserId();
        if (changeType == 1) {
            if (currentId == fromUserId) {
                return "微信充值（APP）";
            } else {
                return "微信App（他人代充）";
            }
        } else if (changeType == 2) {
            if (currentId == fromUserId) {
                return "支付宝充值";
            } else {
                return "支付宝充值（他人代充）";
            }
        } else if (changeType == 3) {
            return "充电消费";
        } else if (changeType == 4) {
            return "消费退款";
        } else if (changeType == 5) {
            return "客服调整";
        } else if (changeType == 6) {
            return "企业调整";
        } else if (changeType == 7) {
            return "余额提现";
        } else if (changeType == 8) {
            return "提现失败退回";
        } else if (changeType == 11) {
            if (currentId == fromUserId) {
                return "微信充值（小程序）";
            } else {
                return "微信小程序（他人代充）";
            }
        } else if (changeType == 13) {
            return "微信信用付";
        } else if (changeType == 14) {
            return "微信信用付(小程序)";
        } else {
            return "";
        }
    }

    /// Parcelable 样板 ///
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so this write order must match the read order in the Parcel
        // constructor below.
        dest.writeLong(this.createTime);
        dest.writeInt(this.changeType);
        dest.writeLong(this.changeValue);
        dest.writeInt(this.fromUserId);
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
    }

    public AccountBalanceDetailInfoBean(Parcel in) {
        createTime = in.readLong();
        changeType = in.readInt();
        changeValue = in.readLong();
        fromUserId = in.readInt();
        id = in.readInt();
        userId = in.readInt();
    }

    public static final Creator<AccountBalanceDetailInfoBean> CREATOR = new Creator<AccountBalanceDetailInfoBean>() {
        @Override
        public AccountBalanceDetailInfoBean createFromParcel(Parcel in) {
            return new AccountBalanceDetailInfoBean(in);
        }

        @Override
        public AccountBalanceDetailInfoBean[] newArray(int size) {
            return new AccountBalanceDetailInfoBean[size];
        }
    };
}
