/*
 * Stores a discount record for an order and parcels it, with most fields held as wrapper types so
 * that a missing value stays null rather than becoming zero. writeToParcel and the Parcel
 * constructor agree on one layout in which each nullable field is preceded by a presence byte.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 订单优惠信息
 */
public class OrderBonusInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = -4343995756761778403L;
    public int type;//type  1:百分比  2:直减
    /**
     * Wrapper types from here on let null mean "not supplied"; Parcel has no direct null for ints,
     * longs or doubles, which is why the flag bytes below are needed.
     */
    public Integer bonusId;//bonus_id   福利活动ID
    public Integer bonusType;//bonus_type   福利类型
    public Long discountAmount;//discount_amount  优惠金额
    public Integer elecCoupon;//elec_coupon 电费券比例
    public Double elecDiscount;//elec_discount    电费折扣比例
    public Long fullReduce;//full_reduce   满减优惠

    public Double serviceDiscount;//service_discount   服务费折扣

    public static final Creator<OrderBonusInfo> CREATOR = new Creator<OrderBonusInfo>() {
        @Override
        public OrderBonusInfo createFromParcel(Parcel in) {
            return new OrderBonusInfo(in);
        }

        @Override
        public OrderBonusInfo[] newArray(int size) {
            return new OrderBonusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type as a bare int, then handles each of the seven nullable fields: a byte 0 if the
     * field is null, or a byte 1 followed by the value. Example: bonusId = 12 and bonusType = null
     * give int type, byte 1, int 12, byte 0, and writing continues with discountAmount. Unboxing
     * happens only in the non-null branch, which avoids a NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        if (bonusId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bonusId);
        }
        if (bonusType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bonusType);
        }
        if (discountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(discountAmount);
        }
        if (elecCoupon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(elecCoupon);
        }
        if (elecDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(elecDiscount);
        }
        if (fullReduce == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fullReduce);
        }
        if (serviceDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(serviceDiscount);
        }
    }

    /**
     * Mirrors writeToParcel: a 0 flag sets the field to null and reads nothing more for it, while
     * any other flag reads the value. Dropping one flag read would shift every later field.
     */
    public OrderBonusInfo(Parcel in) {
        type = in.readInt();
        if (in.readByte() == 0) {
            bonusId = null;
        } else {
            bonusId = in.readInt();
        }
        if (in.readByte() == 0) {
            bonusType = null;
        } else {
            bonusType = in.readInt();
        }
        if (in.readByte() == 0) {
            discountAmount = null;
        } else {
            discountAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            elecCoupon = null;
        } else {
            elecCoupon = in.readInt();
        }
        if (in.readByte() == 0) {
            elecDiscount = null;
        } else {
            elecDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            fullReduce = null;
        } else {
            fullReduce = in.readLong();
        }
        if (in.readByte() == 0) {
            serviceDiscount = null;
        } else {
            serviceDiscount = in.readDouble();
        }
    }

}
