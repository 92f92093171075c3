/*
 * Holds one recharge record, covering ids, platform, amount, status, both parties, time and bonus,
 * transferable as Serializable or Parcelable. writeToParcel and the Parcel constructor follow one
 * fixed field order. rechargeAmount, createTime and bonusId are nullable boxed values, and each is
 * preceded by a presence byte. Only six fields have getters and setters, and the rest are read and
 * written directly as public fields.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 充值记录实体类
 */
public class AccountRechargeRecord implements Serializable, Parcelable {
    private static final long serialVersionUID = 3712535691997758248L;
    public int id;
    public String rechargeId;
    public int thirdRechargePlatform;
    public String thirdRechargeId;
    /**
     * Boxed, so it can be null, and it is parcelled behind a presence byte.
     */
    public Long rechargeAmount;
    public int rechargeStatus;
    public String toUserAccount;
    public int toUserId;
    public int fromUserId;
    public String fromUserAccount;
    /**
     * Boxed timestamp, so it can be null, and it is parcelled behind a presence byte.
     */
    public Long createTime;
    /**
     * Boxed, so it can be null. It is parcelled as a flag followed by an int, and it is the only
     * field that toString leaves out.
     */
    public Integer bonusId;

    /**
     * Accessors exist only for fromUserId, id, rechargeId, rechargeStatus, thirdRechargeId and
     * thirdRechargePlatform.
     */
    public int getFromUserId() {
        return fromUserId;
    }

    public int getId() {
        return id;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public String getThirdRechargeId() {
        return thirdRechargeId;
    }

    public int getThirdRechargePlatform() {
        return thirdRechargePlatform;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setThirdRechargeId(String thirdRechargeId) {
        this.thirdRechargeId = thirdRechargeId;
    }

    public void setThirdRechargePlatform(int thirdRechargePlatform) {
        this.thirdRechargePlatform = thirdRechargePlatform;
    }

    @Override
    public String toString() {
        // toUserId is an int but is printed inside quotes. bonusId is not printed.
        return "AccountRechargeRecord{" +
                "id=" + id +
                ", rechargeId='" + rechargeId + '\'' +
                ", thirdRechargePlatform=" + thirdRechargePlatform +
                ", thirdRechargeId='" + thirdRechargeId + '\'' +
                ", rechargeAmount=" + rechargeAmount +
                ", rechargeStatus=" + rechargeStatus +
                ", toUserAccount='" + toUserAccount + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", fromUserId=" + fromUserId +
                ", fromUserAccount='" + fromUserAccount + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.rechargeId);
        dest.writeInt(this.thirdRechargePlatform);
        dest.writeString(this.thirdRechargeId);
        // Presence byte: 0 means null and nothing follows, while 1 is followed by the amount as a
        // long.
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
        // Same flag scheme as rechargeAmount, applied to the timestamp.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        // bonusId uses the same scheme, but its payload is an int rather than a long.
        if (this.bonusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.bonusId);
        }
    }

    /**
     * Mirrors writeToParcel. With only bonusId null, the tail is flag 1, the createTime long, then
     * flag 0, and nothing further is read.
     */
    public AccountRechargeRecord(Parcel in) {
        this.id = in.readInt();
        this.rechargeId = in.readString();
        this.thirdRechargePlatform = in.readInt();
        this.thirdRechargeId = in.readString();
        // A 0 flag means no long follows, so rechargeStatus is read immediately after it.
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

    /**
     * Rebuilds records through the Parcel constructor. newArray supplies typed arrays for the
     * parcel framework.
     */
    public static final Creator<AccountRechargeRecord> CREATOR = new Creator<AccountRechargeRecord>() {
        @Override
        public AccountRechargeRecord createFromParcel(Parcel source) {
            return new AccountRechargeRecord(source);
        }

        @Override
        public AccountRechargeRecord[] newArray(int size) {
            return new AccountRechargeRecord[size];
        }
    };

    /**
     * Creates an empty record whose fields are filled directly or through the setters.
     */
    public AccountRechargeRecord() {
    }

}
