/*
 * Wraps one recharge record from the network SDK as a Parcelable and builds two display strings
 * from it: the payment-platform line and the recipient-account line. The platform text depends on
 * thirdRechargePlatform and on whether bonusId is set. The account text marks the record when its
 * recipient is the user currently signed in to GarteVexNetSDK. The boxed fields rechargeAmount,
 * createTime and bonusId may be null, and they are parcelled with a presence flag.
 */
package com.cyvotix.lib_balance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountRechargeRecord;

public class AccountRechargeRecordBean implements Parcelable {
    public int id;

    public String rechargeId;

    /**
     * 第三方充值交易ID
     */
    public String thirdRechargeId;

    /**
     * 充值金额
     */
    public Long rechargeAmount;

    /**
     * 充值状态
     */
    public int rechargeStatus;

    /**
     * 第三方充值平台 1:微信 2:支付宝 3:平台 4:微信小程序
     */
    public int thirdRechargePlatform;

    public String toUserAccount;

    public int toUserId;

    public int fromUserId;

    public String fromUserAccount;

    public Long createTime;

    public Integer bonusId;

    /**
     * Copies every field from the SDK record one to one; the record must not be null, since it is
     * dereferenced directly.
     */
    public AccountRechargeRecordBean(AccountRechargeRecord bean) {
        id = bean.id;
        rechargeId = bean.rechargeId;
        thirdRechargePlatform = bean.thirdRechargePlatform;
        thirdRechargeId = bean.thirdRechargeId;
        rechargeAmount = bean.rechargeAmount;
        rechargeStatus = bean.rechargeStatus;
        toUserAccount = bean.toUserAccount;
        toUserId = bean.toUserId;
        fromUserId = bean.fromUserId;
        fromUserAccount = bean.fromUserAccount;
        createTime = bean.createTime;
        bonusId = bean.bonusId;
    }

    /**
     * Platforms 1 and 2 pick the activity variant when bonusId is non-null; for example, platform
     * 1 with bonusId 7 gives the WeChat activity label. Platform 4 ignores bonusId, and any other
     * value returns only the label prefix with no platform named.
     */
    public String getThirdPlatformName() {
        if (thirdRechargePlatform == 1) {
            if (bonusId == null) {
                return "充值方式：微信 ";
            } else {
                return "充值方式：微信（活动）";
            }
        } else if (thirdRechargePlatform == 2) {
            if (bonusId == null) {
                return "充值方式：支付宝";
            } else {
                return "充值方式：支付宝（活动）";
            }
        } else if (thirdRechargePlatform == 3) {
            return "充值方式：平台";
        } else if (thirdRechargePlatform == 4) {
            return "充值方式：微信（小程序）";
        } else {
            return "充值方式：";
        }
    }

    /**
     * Appends the own-account marker only when toUserId equals the id returned by
     * GarteVexNetSDK.getUserId() at the moment of the call.
     */
    public String getUserAccount() {
        if (toUserId == GarteVexNetSDK.getUserId()) {
            return "充值账号：" + toUserAccount + "(本账号)";
        } else {
            return "充值账号：" + toUserAccount;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back identically.
        // thirdRechargePlatform comes before thirdRechargeId here, unlike the declaration order,
        // and both sides must keep that order.
        dest.writeInt(this.id);
        dest.writeString(this.rechargeId);
        dest.writeInt(this.thirdRechargePlatform);
        dest.writeString(this.thirdRechargeId);
        // A nullable Long is written as a flag byte, 0 for null or 1 followed by the value,
        // because writeLong cannot carry null.
        if (this.rechargeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.rechargeAmount);
        }
        dest.writeInt(this.rechargeStatus);
        dest.writeString(this.toUserAccount);
        dest.writeInt(this.toUserId);
        dest.writeInt(this.fromUserId);
        dest.writeString(this.fromUserAccount);
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        if (bonusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.bonusId);
        }
    }

    public AccountRechargeRecordBean(Parcel in) {
        this.id = in.readInt();
        this.rechargeId = in.readString();
        this.thirdRechargePlatform = in.readInt();
        this.thirdRechargeId = in.readString();
        // Each flag byte read here decides whether a long or int follows; a 0 leaves the field
        // null and consumes nothing more.
        if (in.readByte() == 0) {
            this.rechargeAmount = null;
        } else {
            this.rechargeAmount = in.readLong();
        }
        this.rechargeStatus = in.readInt();
        this.toUserAccount = in.readString();
        this.toUserId = in.readInt();
        this.fromUserId = in.readInt();
        this.fromUserAccount = in.readString();
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.bonusId = null;
        } else {
            this.bonusId = in.readInt();
        }
    }

    public static final Creator<AccountRechargeRecordBean> CREATOR = new Creator<AccountRechargeRecordBean>() {
        @Override
        public AccountRechargeRecordBean createFromParcel(Parcel source) {
            return new AccountRechargeRecordBean(source);
        }

        @Override
        public AccountRechargeRecordBean[] newArray(int size) {
            return new AccountRechargeRecordBean[size];
        }
    };
}
