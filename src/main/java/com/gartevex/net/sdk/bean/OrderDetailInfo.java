/*
 * Holds one charging order's full detail (amounts, times, status codes, station and vehicle
 * identifiers, and a nested OrderBonusInfo discount record) and parcels it. writeToParcel and the
 * Parcel constructor share one fixed sequence: each boxed Long gets a 0/1 presence byte, the
 * boolean is sent as a byte, and discountInfo is nested through writeParcelable/readParcelable so
 * that it parcels itself with OrderBonusInfo's own layout. It also has a no-argument constructor,
 * which the other parcelable beans here lack.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 充电订单详情
 */
public class OrderDetailInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 3057808189192227945L;
    public int id;
    public int stationSnapshootId;	//电站快照表ID
    public int orderType;	//订单类型: 1扫码充电订单 2app充电订单 3停车费订单 4无感充电订单
    public int paymentStatus;	//支付状态: 10待支付 11已支付 12支付失败 13已退款
    public int serviceStatus;	//服务状态: 20待服务 21服务中 22已完成 23服务异常 24结算错误 25已取消
    public int orderStatus;	//综合状态
    public int invoiceStatus;	//开票状态: 30可开票 31已开票
    /**
     * From here on, monetary and time values are boxed Longs so that a missing value stays null;
     * each one is parcelled behind a presence byte.
     */
    public Long realAmount;	//实付
    public Long totalAmount;	//订单金额
    public String outTradeId;	//电站交易流水号
    public String pileSn;	//充电枪号(加密)
    public int gunSn;	//充电枪号(非加密)
    public String stationId;	//充电站ID
    public String stopCode;	//计费踪号
    public int payWay;	//支付方式
    public Long chargeAmount;	//充电金额
    public Long chargeFinishTime;	//充电时间: 充电结束
    public Long chargeStartTime;	//充电时间: 充电开始
    public Long parkAmount;	//停车费
    public Long parkFinishTime;	//停车结束时间
    public Long parkStartTime;	//停车开始时间
    public Long serviceAmount;	//	服务费
    public String stationName;//	充电站名
    /**
     * userBonusId is a plain int, so an absent value reads as 0 rather than null.
     */
    public int userBonusId;
    public Long discountMoney;	//	优惠金额
    public Long finishTime;	//	订单完成时间
    public Long paymentTime;	//	支付时间
    public String vin	;//车辆vin码
    public String userId	;//用户ID
    public int couponType;//支付方式 1扫码充单 2最近站推荐充单3详情顶部4详情卡片5详情卡片6我的订单支付7停车费拨打电话
    public Long bonusMoney; //bonus_money [NULL]  福利金额, 即 电费券金额
    /**
     * Nested record that may be null; writeParcelable and readParcelable carry that null across.
     */
    public OrderBonusInfo discountInfo; //discount_info [NULL] 优惠信息

    /**
     * Primitive double written with no presence flag, so it is 0.0 when it has not been set.
     */
    public double chargeQuantity;	//充电电量(度)

    /**
     * Parcelled as a single byte: 1 for true, 0 for false.
     */
    public boolean stationIsDelete;
    public Long createTime;	//订单创建时间
    public Long updateTime;	//订单更新时间
    public static final Creator<OrderDetailInfo> CREATOR = new Creator<OrderDetailInfo>() {
        @Override
        public OrderDetailInfo createFromParcel(Parcel in) {
            return new OrderDetailInfo(in);
        }

        @Override
        public OrderDetailInfo[] newArray(int size) {
            return new OrderDetailInfo[size];
        }
    };

    /**
     * Leaves every boxed field and object reference null, every int 0, chargeQuantity 0.0 and
     * stationIsDelete false.
     */
    public OrderDetailInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bonusMoney first and discountInfo last, and the constructor must read the same
     * sequence. Example: bonusMoney null, chargeAmount 500 and chargeFinishTime null produce byte
     * 0, byte 1, long 500, byte 0, then the double chargeQuantity with no flag before it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (bonusMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bonusMoney);
        }
        if (chargeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(chargeAmount);
        }
        if (chargeFinishTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(chargeFinishTime);
        }
        dest.writeDouble(chargeQuantity);
        if (chargeStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(chargeStartTime);
        }
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (discountMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(discountMoney);
        }
        if (finishTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(finishTime);
        }
        dest.writeInt(gunSn);
        dest.writeInt(id);
        dest.writeInt(invoiceStatus);
        dest.writeInt(orderStatus);
        dest.writeInt(orderType);
        dest.writeInt(payWay);
        // stationIsDelete is placed between payWay and outTradeId, so both sides must keep it in
        // that position.
        dest.writeByte((byte) (stationIsDelete ? 1 : 0));
        dest.writeString(outTradeId);
        if (parkAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parkAmount);
        }
        if (parkFinishTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parkFinishTime);
        }
        if (parkStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parkStartTime);
        }
        dest.writeInt(paymentStatus);
        if (paymentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentTime);
        }
        dest.writeString(pileSn);
        if (realAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(realAmount);
        }
        if (serviceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serviceAmount);
        }
        dest.writeInt(serviceStatus);
        dest.writeString(stationId);
        dest.writeString(stationName);
        dest.writeInt(stationSnapshootId);
        dest.writeString(stopCode);
        // tableName is declared after this method but is still part of the layout, placed between
        // stopCode and totalAmount.
        dest.writeString(tableName);
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalAmount);
        }
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeInt(userBonusId);
        dest.writeString(userId);
        dest.writeString(vin);
        dest.writeInt(couponType);
        // writeParcelable records discountInfo's class name before its content, or only a null
        // marker when it is null; flags is passed on so that the nested object sees the same write
        // flags.
        dest.writeParcelable(discountInfo, flags);
    }

    public String tableName;

    /**
     * Reads in exact write order. Each flag byte of 0 yields null and skips the value read, so
     * chargeQuantity is read as a raw double straight after the chargeFinishTime flag and value.
     */
    public OrderDetailInfo(Parcel in) {
        if (in.readByte() == 0) {
            bonusMoney = null;
        } else {
            bonusMoney = in.readLong();
        }
        if (in.readByte() == 0) {
            chargeAmount = null;
        } else {
            chargeAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            chargeFinishTime = null;
        } else {
            chargeFinishTime = in.readLong();
        }
        chargeQuantity = in.readDouble();
        if (in.readByte() == 0) {
            chargeStartTime = null;
        } else {
            chargeStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            discountMoney = null;
        } else {
            discountMoney = in.readLong();
        }
        if (in.readByte() == 0) {
            finishTime = null;
        } else {
            finishTime = in.readLong();
        }
        gunSn = in.readInt();
        id = in.readInt();
        invoiceStatus = in.readInt();
        orderStatus = in.readInt();
        orderType = in.readInt();
        payWay = in.readInt();
        // Any non-zero byte becomes true, so the 1 written for true and the 0 written for false
        // both round-trip exactly.
        stationIsDelete = in.readByte() != 0;
        outTradeId = in.readString();
        if (in.readByte() == 0) {
            parkAmount = null;
        } else {
            parkAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            parkFinishTime = null;
        } else {
            parkFinishTime = in.readLong();
        }
        if (in.readByte() == 0) {
            parkStartTime = null;
        } else {
            parkStartTime = in.readLong();
        }
        paymentStatus = in.readInt();
        if (in.readByte() == 0) {
            paymentTime = null;
        } else {
            paymentTime = in.readLong();
        }
        pileSn = in.readString();
        if (in.readByte() == 0) {
            realAmount = null;
        } else {
            realAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            serviceAmount = null;
        } else {
            serviceAmount = in.readLong();
        }
        serviceStatus = in.readInt();
        stationId = in.readString();
        stationName = in.readString();
        stationSnapshootId = in.readInt();
        stopCode = in.readString();
        tableName = in.readString();
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        userBonusId = in.readInt();
        userId = in.readString();
        vin = in.readString();
        couponType = in.readInt();
        // The class loader lets readParcelable resolve the class name written by writeParcelable
        // and use OrderBonusInfo.CREATOR to rebuild the object; a null marker yields null.
        discountInfo = in.readParcelable(OrderBonusInfo.class.getClassLoader());
    }
}
