/*
 * Represents one withdrawal record: table id, creation time, requested and actual amounts, channel
 * type, status code and transfer id. It travels as a Parcel, with fields written and read in one
 * fixed order, or through Java serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 提现记录信息
 */
public class WithDrawalInfoRecord implements Parcelable, Serializable {

    private static final long serialVersionUID = 7377228564330276278L;
    //表ID
    public int id;

    //创建时间
    public long createTime;

    //实际提现金额
    public long realRefundAmount;

    //申请提现金额
    public long refundAmount;

    //类型：1微信 2支付宝 3系统
    public int withdrawalType;

    //状态：0:申请提现，1:提现中:2:处理完成 3:提现失败退回
    public int status;

    //交易订单ID
    public String transferId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, long, long, long, int, int, string. realRefundAmount comes before
        // refundAmount both here and in the Parcel constructor. The two must stay in step, because
        // both are longs and a swap would not fail but would exchange the amounts.
        dest.writeInt(this.id);
        dest.writeLong(this.createTime);
        dest.writeLong(this.realRefundAmount);
        dest.writeLong(this.refundAmount);
        dest.writeInt(this.withdrawalType);
        dest.writeInt(this.status);
        dest.writeString(this.transferId);
    }

    public WithDrawalInfoRecord(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readLong();
        this.realRefundAmount = in.readLong();
        this.refundAmount = in.readLong();
        this.withdrawalType = in.readInt();
        this.status = in.readInt();
        this.transferId = in.readString();
    }

    public static final Creator<WithDrawalInfoRecord> CREATOR = new Creator<WithDrawalInfoRecord>() {
        @Override
        public WithDrawalInfoRecord createFromParcel(Parcel source) {
            return new WithDrawalInfoRecord(source);
        }

        @Override
        public WithDrawalInfoRecord[] newArray(int size) {
            return new WithDrawalInfoRecord[size];
        }
    };
}
