/*
 * Holds one order's detail record as a Parcelable so it can be passed between Android components.
 * It is filled either from the SDK's OrderDetailInfo, which turns null amounts and times into 0
 * (or 100 for discountMoney), or from a Parcel read in the exact field order that writeToParcel
 * writes. Each nullable Long goes over the Parcel as a presence byte and then its value, so a null
 * survives the round trip. The nested discount info is written and read as its own Parcelable, and
 * CREATOR links the Parcel constructor to Android's unmarshalling.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.OrderDetailInfo;

public class OrderDetailInfoBean implements Parcelable {

    /**
     * Boxed Long amounts and times start at 0, so a bean from the no-arg constructor or from a
     * null source has no nulls here; only the Parcel constructor can set them to null.
     */
    public Long bonusMoney = 0L;
    public Long chargeAmount = 0L;
    public Long chargeFinishTime = 0L;
    public double chargeQuantity;
    public Long chargeStartTime = 0L;
    public Long createTime = 0L;
    public Long finishTime = 0L;
    public int gunSn;
    public int id;
    public int invoiceStatus;
    public int orderStatus;
    public int orderType;
    public String outTradeId;
    public Long parkAmount = 0L;
    public Long parkFinishTime = 0L;
    public Long parkStartTime = 0L;
    public int paymentStatus;
    public Long paymentTime = 0L;
    public String pileSn;
    public Long realAmount = 0L;
    public Long serviceAmount = 0L;
    public int serviceStatus;
    public String stationId;
    public String stationName;
    public int stationSnapshootId;
    public String stopCode;
    public String tableName;
    public Long totalAmount = 0L;
    public Long updateTime = 0L;
    public int userBonusId;
    public String userId;
    /**
     * Starts at 100 rather than 0, and the OrderDetailInfo constructor also maps a null source
     * value to 100, so both paths share the same default.
     */
    public Long discountMoney = 100L;
    public String vin;
    public int couponType;

    public int payWay;
    /**
     * Null after the no-arg constructor or a null source; the OrderDetailInfo constructor always
     * assigns a new OrderBonusInfoBean, and the Parcel path assigns whatever readParcelable
     * returns.
     */
    public OrderBonusInfoBean discountInfo;
    public boolean stationIsDelete;


    public OrderDetailInfoBean() {
    }

    public OrderDetailInfoBean(OrderDetailInfo bean) {
        // A null source leaves every field at its initial value: boxed amounts and times 0,
        // discountMoney 100, primitives 0 or false, strings and discountInfo null.
        if (bean == null) {
            return;
        }
        // Each nullable source amount or time becomes 0 when null, so a null bonusMoney gives 0
        // and 250 stays 250; primitive and String fields are assigned directly.
        this.bonusMoney = bean.bonusMoney == null ? 0 : bean.bonusMoney;
        this.chargeAmount = bean.chargeAmount == null ? 0 : bean.chargeAmount;
        this.chargeFinishTime = bean.chargeFinishTime == null ? 0 : bean.chargeFinishTime;
        this.chargeQuantity = bean.chargeQuantity;
        this.chargeStartTime = bean.chargeStartTime == null ? 0 : bean.chargeStartTime;
        this.createTime = bean.createTime == null ? 0 : bean.createTime;
        this.finishTime = bean.finishTime == null ? 0 : bean.finishTime;
        this.gunSn = bean.gunSn;
        this.id = bean.id;
        this.invoiceStatus = bean.invoiceStatus;
        this.orderStatus = bean.orderStatus;
        this.orderType = bean.orderType;
        this.outTradeId = bean.outTradeId;
        this.parkAmount = bean.parkAmount == null ? 0 : bean.parkAmount;
        this.parkFinishTime = bean.parkFinishTime == null ? 0 : bean.parkFinishTime;
        this.parkStartTime = bean.parkStartTime == null ? 0 : bean.parkStartTime;
        this.paymentStatus = bean.paymentStatus;
        this.paymentTime = bean.paymentTime == null ? 0 : bean.paymentTime;
        this.pileSn = bean.pileSn;
        this.realAmount = bean.realAmount == null ? 0 : bean.realAmount;
        this.serviceAmount = bean.serviceAmount == null ? 0 : bean.serviceAmount;
        this.serviceStatus = bean.serviceStatus;
        this.stationId = bean.stationId;
        this.stationName = bean.stationName;
        this.stationSnapshootId = bean.stationSnapshootId;
        this.stopCode = bean.stopCode;
        this.tableName = bean.tableName;
        this.totalAmount = bean.totalAmount == null ? 0 : bean.totalAmount;
        this.updateTime = bean.updateTime == null ? 0 : bean.updateTime;
        this.userBonusId = bean.userBonusId;
        this.userId = bean.userId;
        this.discountMoney = bean.discountMoney == null ? 100 : bean.discountMoney;
        this.vin = bean.vin;
        this.couponType = bean.couponType;
        this.payWay = bean.payWay;
        this.stationIsDelete = bean.stationIsDelete;
        // A new OrderBonusInfoBean is built even when bean.discountInfo is null, so after this
        // constructor discountInfo itself is never null.
        this.discountInfo = new OrderBonusInfoBean(bean.discountInfo);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order
     * (payWay and stationIsDelete come right after orderType); changing one side without the other
     * shifts every later read. For each boxed Long, a leading byte of 0 means null with no value
     * after it, and any other byte means a long follows.
     */
    public OrderDetailInfoBean(Parcel in) {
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
        // Booleans travel as a single byte, and any nonzero byte reads back as true.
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
        if (in.readByte() == 0) {
            discountMoney = null;
        } else {
            discountMoney = in.readLong();
        }
        vin = in.readString();
        couponType = in.readInt();
        // The OrderBonusInfoBean class loader is passed so the nested object's CREATOR can be
        // found; a null written by writeParcelable reads back as null.
        discountInfo = in.readParcelable(OrderBonusInfoBean.class.getClassLoader());
    }

    /**
     * Mirrors the Parcel constructor field for field. Each boxed Long is written as byte 0 when
     * null, or as byte 1 followed by the long, so a null bonusMoney and a chargeAmount of 5 start
     * the stream as 0, then 1 and 5L, followed by chargeQuantity as a double.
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
        if (discountMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(discountMoney);
        }
        dest.writeString(vin);
        dest.writeInt(couponType);
        // The same flags are passed down so the nested bean is written under the same context as
        // this one.
        dest.writeParcelable(discountInfo, flags);
    }

    /**
     * No file descriptors are marshalled, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls for the caller to fill.
     */
    public static final Creator<OrderDetailInfoBean> CREATOR = new Creator<OrderDetailInfoBean>() {
        @Override
        public OrderDetailInfoBean createFromParcel(Parcel in) {
            return new OrderDetailInfoBean(in);
        }

        @Override
        public OrderDetailInfoBean[] newArray(int size) {
            return new OrderDetailInfoBean[size];
        }
    };
}
