/*
 * Describes a withdrawal in detail: id, creation time, requested, actual and failed-return
 * amounts, status, and a per-channel breakdown held in Children. writeToParcel writes the
 * single-value fields and then the child list. The Parcel constructor reads them back in the same
 * order and builds each child through Children.CREATOR. Children maps its numeric type to a
 * display label through getType.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 提现详细记录
 */
public class WithDrawalInfoRecordDetail implements Parcelable, Serializable {

    private static final long serialVersionUID = -2989583266142509988L;
    //表ID
    public String id;

    //创建时间
    public long createTime;

    //申请提现金额
    public long refundAmount;

    //实际提现金额
    public long realRefundAmount;

    //提现失败退回金额
    public long refundFailAmount;

    //状态：0:代处理，1:处理中,2:处理完成 3:提现失败退回
    public int status;

    public List<Children> children;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createTime is written before id even though id is declared first. The Parcel constructor
        // mirrors this order, and it is that match, not declaration order, that keeps the fields
        // correct.
        dest.writeLong(this.createTime);
        dest.writeString(this.id);
        dest.writeLong(this.refundAmount);
        dest.writeLong(this.realRefundAmount);
        dest.writeLong(this.refundFailAmount);
        dest.writeInt(this.status);
        dest.writeTypedList(this.children);
    }

    public WithDrawalInfoRecordDetail() {
    }

    public WithDrawalInfoRecordDetail(Parcel in) {
        this.createTime = in.readLong();
        this.id = in.readString();
        this.refundAmount = in.readLong();
        this.realRefundAmount = in.readLong();
        this.refundFailAmount = in.readLong();
        this.status = in.readInt();
        // Rebuilds the breakdown list from the count that writeTypedList wrote. A list that was
        // null on the sending side comes back null, not empty.
        this.children = in.createTypedArrayList(Children.CREATOR);
    }

    public static final Creator<WithDrawalInfoRecordDetail> CREATOR = new Creator<WithDrawalInfoRecordDetail>() {
        @Override
        public WithDrawalInfoRecordDetail createFromParcel(Parcel source) {
            return new WithDrawalInfoRecordDetail(source);
        }

        @Override
        public WithDrawalInfoRecordDetail[] newArray(int size) {
            return new WithDrawalInfoRecordDetail[size];
        }
    };

    /**
     * One row of the breakdown: a channel type, a count and a summed amount, parcelled as int,
     * int, long.
     */
    public static class Children implements Parcelable, Serializable {
        private static final long serialVersionUID = -3136271613140056757L;
        /**
         * 类型ID 1.微信 2.支付宝 3.人工提现
         */
        public int type;
        /**
         * 个数
         */
        public int totals;

        /**
         * 总金额
         */
        public long realRefundAmounts;

        public Children() {
        }

        /**
         * Returns a label instead of the raw int. The values 1, 2 and 3 give their channel names,
         * and any other value, such as 0 or 4, gives the unknown label, so the result is never
         * null.
         */
        public String getType() {
            switch (type) {
                case 1:
                    return "微信";
                case 2:
                    return "支付宝";
                case 3:
                    return "人工提现";
                default:
                    return "未知";
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.totals);
            dest.writeLong(this.realRefundAmounts);
        }

        public Children(Parcel in) {
            this.type = in.readInt();
            this.totals = in.readInt();
            this.realRefundAmounts = in.readLong();
        }

        public static final Creator<Children> CREATOR = new Creator<Children>() {
            @Override
            public Children createFromParcel(Parcel source) {
                return new Children(source);
            }

            @Override
            public Children[] newArray(int size) {
                return new Children[size];
            }
        };
    }
}
