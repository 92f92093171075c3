/*
 * Holds a list of recharge records for one user, plus a total count, and carries it either by Java
 * serialization or by Android Parcel. The outer object writes its two ints and then the record
 * list. Each nested AccountRechargeRecord writes its own fifteen fields in a fixed order, and its
 * Parcel constructor reads them back in exactly that order. Any field added, removed or reordered
 * in writeToParcel or in the Parcel constructor must be changed in the other too, or every later
 * value is read from the wrong position.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 *  充值记录列表信息
 */
public class AccountRechargeRecordInfo implements Serializable, Parcelable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4670344524362842379L;
    /**
     * Count kept apart from info; nothing in this class keeps it equal to info.size().
     */
    public int total;
    public int userId;
    /**
     * May be null: toString prints it as null, and the Parcel path keeps it null because
     * writeTypedList marks a null list and createTypedArrayList then returns null.
     */
    public List<AccountRechargeRecord> info;

    /**
     * 充值记录信息
     */
    public static class AccountRechargeRecord implements Serializable, Parcelable {
        /**
         * Separate stream version for the nested record, which Java serialization describes on its
         * own when it writes the elements of the outer list.
         */
        private static final long serialVersionUID = 3712535691997758248L;

        public String account;
        /**
         * Boxed Long; the parcel path writes it with writeLong, and a null value is written as 0.
         */
        public Long createTime;
        public String fromAccount;
        public int fromUserId;
        public String fromUserName;
        public int id;
        /**
         * Same as createTime: a null value is written to the parcel as 0.
         */
        public Long rechargeAmount;
        public String rechargeId;
        public int rechargeStatus;
        public String thirdRechargeId;
        public int thirdRechargePlatform;
        public int thirdRefundAmount;
        public int thirdRefundStatus;
        public int userId;
        public String userName;

        public String getAccount() {
            return account;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public int getFromUserId() {
            return fromUserId;
        }

        public String getFromUserName() {
            return fromUserName;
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

        public int getThirdRefundAmount() {
            return thirdRefundAmount;
        }

        public int getThirdRefundStatus() {
            return thirdRefundStatus;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setFromUserId(int fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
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

        public void setThirdRefundAmount(int thirdRefundAmount) {
            this.thirdRefundAmount = thirdRefundAmount;
        }

        public void setThirdRefundStatus(int thirdRefundStatus) {
            this.thirdRefundStatus = thirdRefundStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // Builds debug text in which String fields are quoted and null values print as the
            // word null, so a record with no account shows account='null'.
            final StringBuilder sb = new StringBuilder("AccountRechargeRecord{");
            sb.append("account='").append(account).append('\'');
            sb.append(", createTime='").append(createTime).append('\'');
            sb.append(", fromAccount='").append(fromAccount).append('\'');
            sb.append(", fromUserId=").append(fromUserId);
            sb.append(", fromUserName='").append(fromUserName).append('\'');
            sb.append(", id=").append(id);
            sb.append(", rechargeAmount=").append(rechargeAmount);
            sb.append(", rechargeId='").append(rechargeId).append('\'');
            sb.append(", rechargeStatus=").append(rechargeStatus);
            sb.append(", thirdRechargeId='").append(thirdRechargeId).append('\'');
            sb.append(", thirdRechargePlatform=").append(thirdRechargePlatform);
            sb.append(", thirdRefundAmount=").append(thirdRefundAmount);
            sb.append(", thirdRefundStatus=").append(thirdRefundStatus);
            sb.append(", userId=").append(userId);
            sb.append(", userName='").append(userName).append('\'');
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.account);
            // The ternary unboxes createTime only when it is non-null, so a null field does not
            // throw NullPointerException here.
            dest.writeLong(this.createTime != null ? this.createTime : 0L);
            dest.writeString(this.fromAccount);
            dest.writeInt(this.fromUserId);
            dest.writeString(this.fromUserName);
            dest.writeInt(this.id);
            dest.writeLong(this.rechargeAmount != null ? this.rechargeAmount : 0L);
            dest.writeString(this.rechargeId);
            dest.writeInt(this.rechargeStatus);
            dest.writeString(this.thirdRechargeId);
            dest.writeInt(this.thirdRechargePlatform);
            dest.writeInt(this.thirdRefundAmount);
            dest.writeInt(this.thirdRefundStatus);
            dest.writeInt(this.userId);
            dest.writeString(this.userName);
        }

        /**
         * Empty constructor for building a record through the setters; every field starts as null
         * or 0.
         */
        public AccountRechargeRecord() {
        }

        public AccountRechargeRecord(Parcel in) {
            this.account = in.readString();
            // readLong returns a primitive that is boxed here, so after unparcelling createTime
            // and rechargeAmount are never null; a field that was null before writing now holds 0.
            this.createTime = in.readLong();
            this.fromAccount = in.readString();
            this.fromUserId = in.readInt();
            this.fromUserName = in.readString();
            this.id = in.readInt();
            this.rechargeAmount = in.readLong();
            this.rechargeId = in.readString();
            this.rechargeStatus = in.readInt();
            this.thirdRechargeId = in.readString();
            this.thirdRechargePlatform = in.readInt();
            this.thirdRefundAmount = in.readInt();
            this.thirdRefundStatus = in.readInt();
            this.userId = in.readInt();
            this.userName = in.readString();
        }

        /**
         * Factory the Parcel framework uses to rebuild records; the outer class passes it to
         * createTypedArrayList to read the info list.
         */
        public static final Creator<AccountRechargeRecord> CREATOR = new Creator<AccountRechargeRecord>() {
            @Override
            public AccountRechargeRecord createFromParcel(Parcel source) {
                return new AccountRechargeRecord(source);
            }

            @Override
            public AccountRechargeRecord[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new AccountRechargeRecord[size];
            }
        };
    }

    /**
     * Leaves info null and both ints at 0 until the setters are called.
     */
    public AccountRechargeRecordInfo() {
    }

    public List<AccountRechargeRecord> getInfo() {
        return info;
    }

    public int getTotal() {
        return total;
    }

    public int getUserId() {
        return userId;
    }

    public void setInfo(List<AccountRechargeRecord> info) {
        this.info = info;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccountRechargeRecordInfo{");
        sb.append("total=").append(total);
        sb.append(", userId=").append(userId);
        // Appends the list through List.toString, which prints each record with its own toString,
        // or null when info is null.
        sb.append(", info=").append(info);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is total, userId, then the list; the Parcel constructor reads them in the
        // same sequence.
        dest.writeInt(this.total);
        dest.writeInt(this.userId);
        // writeTypedList writes the element count, or -1 for a null list, and then a presence
        // marker and the writeToParcel output for each element, so null entries also survive.
        dest.writeTypedList(info);
    }

    public AccountRechargeRecordInfo(Parcel in) {
        this.total = in.readInt();
        this.userId = in.readInt();
        // Rebuilds each element with the nested CREATOR and returns an ArrayList, or null when -1
        // was written.
        this.info = in.createTypedArrayList(AccountRechargeRecord.CREATOR);
    }

    /**
     * Factory the Parcel framework calls to rebuild this class; newArray only allocates an empty
     * array.
     */
    public static final Creator<AccountRechargeRecordInfo> CREATOR = new Creator<AccountRechargeRecordInfo>() {

        @Override
        public AccountRechargeRecordInfo createFromParcel(Parcel source) {
            return new AccountRechargeRecordInfo(source);
        }

        @Override
        public AccountRechargeRecordInfo[] newArray(int size) {
            return new AccountRechargeRecordInfo[size];
        }
    };
}
