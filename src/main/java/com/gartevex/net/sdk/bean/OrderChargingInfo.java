/*
 * Summarises a charging order (station, pile, gun, user and order number) and parcels it. Only
 * createTime is nullable and carries a presence byte; the other nine fields are written and read
 * directly, in the same order on both sides.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderChargingInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 3601139108970519196L;

    /**
     * Boxed so that an absent creation time stays null; the parcel code writes a 0/1 flag before
     * it.
     */
    public Long createTime;
    public int gunSn;
    public String outTradeId;//订单号
    public String pileSn;
    public String stationId;
    public String stationName;
    public int status;//status 1为扫码充电订单 2为APP充电订单
    public int userId;
    public String operatorId;
    public String veriCode;

    /**
     * Only four string fields have accessors; the others are used through the public fields.
     */
    public String getOutTradeId() {
        return outTradeId;
    }

    public String getPileSn() {
        return pileSn;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setOutTradeId(String outTradeId) {
        this.outTradeId = outTradeId;
    }

    public void setPileSn(String pileSn) {
        this.pileSn = pileSn;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public static final Creator<OrderChargingInfo> CREATOR = new Creator<OrderChargingInfo>() {
        @Override
        public OrderChargingInfo createFromParcel(Parcel in) {
            return new OrderChargingInfo(in);
        }

        @Override
        public OrderChargingInfo[] newArray(int size) {
            return new OrderChargingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTime comes first: byte 0 if it is null, otherwise byte 1 followed by the long. The
     * remaining fields follow from gunSn to veriCode, in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        dest.writeInt(gunSn);
        dest.writeString(outTradeId);
        dest.writeString(pileSn);
        dest.writeString(stationId);
        dest.writeString(stationName);
        dest.writeInt(status);
        dest.writeInt(userId);
        dest.writeString(operatorId);
        dest.writeString(veriCode);
    }

    /**
     * A 0 flag leaves createTime null and skips the long read, which keeps gunSn aligned with the
     * next int in the Parcel.
     */
    public OrderChargingInfo(Parcel in) {
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        gunSn = in.readInt();
        outTradeId = in.readString();
        pileSn = in.readString();
        stationId = in.readString();
        stationName = in.readString();
        status = in.readInt();
        userId = in.readInt();
        operatorId = in.readString();
        veriCode = in.readString();
    }
}
