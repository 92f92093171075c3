/*
 * Holds one order's discount details: an int type plus nullable bonus id, bonus type, amounts,
 * coupon and discount rates. The values are copied from the SDK's OrderBonusInfo and passed
 * through a Parcel. Because the boxed fields may be null, writeToParcel puts a presence byte
 * before each one: 0 for null, or 1 followed by the value. The Parcel constructor reads that byte
 * back before each field. The parcel order differs from the declaration order, so both methods
 * must change together.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.OrderBonusInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 策略相关信息的响应对象
 */

public class OrderBonusInfoBean implements Parcelable {

    /**
     * 充电优惠类型
     */
    public int type = 0;
    /**
     * 优惠券id
     */
    public Integer bonusId;
    /**
     * 优惠类型（参考BonusType定义）
     */
    public Integer bonusType;
    /**
     * 优惠金额
     */
    public Long discountAmount;
    /**
     * 电卡卷
     */
    public Integer elecCoupon;

    /**
     * 满减
     */
    public Long fullReduce;
    /**
     *  服务费折扣。
     */
    public Double serviceDiscount;
    /**
     * 电费折扣。
     */
    public Double elecDiscount;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // type is a primitive int, so it is written without a presence byte.
        parcel.writeInt(type);
        // For example, a null bonusId writes only byte 0, while a bonusId of 7 writes byte 1 and
        // then int 7.
        if (bonusId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bonusId);
        }
        if (bonusType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bonusType);
        }
        if (discountAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(discountAmount);
        }
        if (elecCoupon == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(elecCoupon);
        }
        // elecDiscount is written before fullReduce and serviceDiscount, matching the reading side
        // rather than the order of the field declarations.
        if (elecDiscount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(elecDiscount);
        }
        if (fullReduce == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(fullReduce);
        }
        if (serviceDiscount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(serviceDiscount);
        }
    }

    public OrderBonusInfoBean(OrderBonusInfo orderBonusInfo) {
        // A null source leaves type at 0 and every boxed field null.
        if (orderBonusInfo == null) {
            return;
        }
        this.type = orderBonusInfo.type;
        this.bonusId = orderBonusInfo.bonusId;
        this.bonusType = orderBonusInfo.bonusType;
        this.discountAmount = orderBonusInfo.discountAmount;
        this.elecCoupon = orderBonusInfo.elecCoupon;
        this.fullReduce = orderBonusInfo.fullReduce;
        this.serviceDiscount = orderBonusInfo.serviceDiscount;
        this.elecDiscount = orderBonusInfo.elecDiscount;
    }

    public static final Creator<OrderBonusInfoBean> CREATOR = new Creator<OrderBonusInfoBean>() {
        @Override
        public OrderBonusInfoBean createFromParcel(Parcel in) {
            return new OrderBonusInfoBean(in);
        }

        @Override
        public OrderBonusInfoBean[] newArray(int size) {
            return new OrderBonusInfoBean[size];
        }
    };

    public OrderBonusInfoBean(Parcel in) {
        this.type = in.readInt();
        // Any byte other than 0 means a value follows. If the field order here stops matching the
        // writer's, every later field is misread.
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

    public OrderBonusInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 优惠的类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DiscountType {
        /**
         * 无优惠券使用
         */
        int NO_DISCOUNT = 0x0;
        /**
         * 使用优惠券
         */
        int USE_DISCOUNT = 0x1;

        /**
         * 车辆折扣
         */
        int VEHICLE = 0x2;
        /**
         * 优惠券支付
         */
        int COUPON = 0x3;

        /**
         * 积分抵扣
         */
        int INTEGRAL_DISCOUNT = 0x4;
    }

    /**
     * Int codes for bonus kinds, with the same values as the top-level BonusType; the comment on
     * bonusType points to these. Source retention keeps them to compile time only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BonusType {
        /**
         *  充电卡卷
         */
        int CASE = 0x01;

        /**
         *  服务费折扣券
         */
        int SERVICEBILL = 0x02;

        /**
         * 电费折扣券
         */
        int ELECSTAMPS = 0x03;
    }
}
