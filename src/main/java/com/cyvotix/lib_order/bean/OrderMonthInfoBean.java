/*
 * Represents one order summary entry, built from an OrderChargingInfo, from an OrderMonthInfo, or
 * from a Parcel. Each source fills a different subset of fields, and the rest keep their defaults:
 * invoiceStatus and serviceStatus start at CHARGING_STATUS, while paymentStatus and orderStatus
 * start at -1. The status helpers below read those fields, so which constructor built the bean
 * decides their results.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.bean.OrderMonthInfo;

public class OrderMonthInfoBean implements Parcelable {
    /**
     * Equals Integer.MIN_VALUE. It is the initial value of invoiceStatus and serviceStatus and
     * stays there when the no-arg or OrderChargingInfo constructor is used.
     */
    public static final int CHARGING_STATUS = 0x80000000;

    public Long createTime;
    public int gunNum;
    public String outTradeId;
    public String pileNum;
    public String stationId;
    public String stationName;
    public String userId;
    public String chargeAmount;
    public int invoiceStatus = CHARGING_STATUS;
    public int paymentStatus = -1;
    public int orderStatus = -1;
    public int serviceStatus = CHARGING_STATUS;
    public int realtime;
    public Long paymentTime;
    public Long realAmount;
    public String operatorId;
    public String veriCode;

    public OrderMonthInfoBean() {
    }

    /**
     * Copies identity, station and orderStatus only. invoiceStatus and serviceStatus stay
     * CHARGING_STATUS, paymentStatus stays -1, and paymentTime, realAmount and chargeAmount stay
     * null; userId is turned into text with String.valueOf.
     */
    public OrderMonthInfoBean(OrderChargingInfo orderChargingInfo) {
        createTime = orderChargingInfo.createTime;
        gunNum = orderChargingInfo.gunSn;
        outTradeId = orderChargingInfo.outTradeId;
        pileNum = orderChargingInfo.pileSn;
        stationId = orderChargingInfo.stationId;
        stationName = orderChargingInfo.stationName;
        orderStatus = orderChargingInfo.status;
        userId = String.valueOf(orderChargingInfo.userId);
        operatorId = orderChargingInfo.operatorId;
        veriCode = orderChargingInfo.veriCode;
    }

    /**
     * A null source leaves every default in place. orderStatus is never copied here and stays -1,
     * so getOrderStatusText returns an empty string for such beans; null createTime, realAmount
     * and paymentTime become 0.
     */
    public OrderMonthInfoBean(OrderMonthInfo orderMonthInfo) {
        if (orderMonthInfo == null) {
            return;
        }

        pileNum = orderMonthInfo.pileSn;
        gunNum = orderMonthInfo.gunSn;
        outTradeId = orderMonthInfo.outTradeId;
        stationId = orderMonthInfo.stationId;
        stationName = orderMonthInfo.stationName;
        userId = orderMonthInfo.userId + "";
        createTime = orderMonthInfo.createTime == null ? 0 : orderMonthInfo.createTime;

        invoiceStatus = orderMonthInfo.invoiceStatus;
        paymentStatus = orderMonthInfo.paymentStatus;
        serviceStatus = orderMonthInfo.serviceStatus;
        realAmount = orderMonthInfo.realAmount == null ? 0 : orderMonthInfo.realAmount;
        paymentTime = orderMonthInfo.paymentTime == null ? 0 : orderMonthInfo.paymentTime;

    }

    /**
     * Reads in the same order writeToParcel writes, which begins with pileNum rather than
     * declaration order. createTime, paymentTime and realAmount each carry a presence byte, where
     * 0 means null.
     */
    public OrderMonthInfoBean(Parcel in) {
        pileNum = in.readString();
        gunNum = in.readInt();
        outTradeId = in.readString();
        stationId = in.readString();
        stationName = in.readString();
        userId = in.readString();
        chargeAmount = in.readString();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        invoiceStatus = in.readInt();
        paymentStatus = in.readInt();
        orderStatus = in.readInt();
        serviceStatus = in.readInt();
        realtime = in.readInt();
        if (in.readByte() == 0) {
            paymentTime = null;
        } else {
            paymentTime = in.readLong();
        }
        if (in.readByte() == 0) {
            realAmount = null;
        } else {
            realAmount = in.readLong();
        }
        operatorId = in.readString();
        veriCode = in.readString();
    }

    public static final Creator<OrderMonthInfoBean> CREATOR = new Creator<OrderMonthInfoBean>() {
        @Override
        public OrderMonthInfoBean createFromParcel(Parcel in) {
            return new OrderMonthInfoBean(in);
        }

        @Override
        public OrderMonthInfoBean[] newArray(int size) {
            return new OrderMonthInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps orderStatus codes 0 through 4 to fixed display labels; any other code, including the -1
     * default, yields an empty string.
     */
    public String getOrderStatusText() {
        if (orderStatus == 0) {
            return "预约中";
        } else if (orderStatus == 1) {
            return "启动中";
        } else if (orderStatus == 2) {
            return "充电中";
        } else if (orderStatus == 3) {
            return "停止中";
        } else if (orderStatus == 4) {
            return "待支付";
        }
        return "";
    }

    /**
     * Because CHARGING_STATUS is nonzero, this is true exactly when invoiceStatus is 0 and
     * serviceStatus is not 0. Invoice 0 with service 5 gives true, and service 0 gives false. A
     * bean from OrderChargingInfo, whose invoiceStatus is still CHARGING_STATUS, gives false.
     */
    public boolean matchInvoiceCondition() {
        if (invoiceStatus == 0 && (serviceStatus == CHARGING_STATUS || serviceStatus != 0)) {
            return true;
        }
        return false;
    }

    /**
     * Narrower than matchInvoiceCondition because serviceStatus must be 1, 2 or 3, so invoice 0
     * with service 5 gives false here but true there.
     */
    public boolean matchInvoiceConditionCopy() {
        if (invoiceStatus == 0 && (serviceStatus == 1 || serviceStatus == 2 || serviceStatus == 3)) {
            return true;
        }
        return false;
    }

    /**
     * Order here must stay in step with the Parcel constructor. Boxed Longs are written as byte 0
     * for null, or as byte 1 followed by the value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pileNum);
        dest.writeInt(gunNum);
        dest.writeString(outTradeId);
        dest.writeString(stationId);
        dest.writeString(stationName);
        dest.writeString(userId);
        dest.writeString(chargeAmount);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        dest.writeInt(invoiceStatus);
        dest.writeInt(paymentStatus);
        dest.writeInt(orderStatus);
        dest.writeInt(serviceStatus);
        dest.writeInt(realtime);
        if (paymentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentTime);
        }
        if (realAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(realAmount);
        }
        dest.writeString(operatorId);
        dest.writeString(veriCode);
    }
}
