/*
 * Describes one promotional vehicle entry: title, status, station limits, the vehicle's frame and
 * plate numbers, start and end times, and two optional discount rates. The rates are boxed
 * Doubles, so writeToParcel puts a presence byte before each one. The Parcel constructor reads
 * that byte first and only then decides whether a double follows. All other fields are written and
 * read in one fixed order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 优惠轮播车辆图片以及信息
 */
public class VehicleDiscountInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = -2454080952665219300L;

    //Id
    public int id;

    //优惠活动标题
    public String title;

    //优惠活动状态；1：未生效；2：生效中；3：已过期
    public int status;

    //限制站点；-1：全部站点；否则：限制当前ID的站点
    public String availableStation;

    //车架号
    public String carFrame;

    //充电优惠；0-不优惠，不享受充电优惠；否则式充电优惠折扣（最多一位有效数据，如1折，0.4折）
    public Double elecDiscount;

    //服务费优惠；0-不优惠，不享受服务费优惠；否则式服务费优惠折扣（最多一位有效数据，如1折，0.4折）
    public Double serviceDiscount;

    //开始时间
    public long startTime;
    //结束时间
    public long endTime;

    //限制站点类型；0-全部；1-公共场站；2-自建
    public int limitStationType;

    //车牌号
    public String licensePlate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeString(this.availableStation);
        dest.writeString(this.carFrame);
        // A flag byte keeps null apart from zero. Null is written as byte 0 alone, while 0.4 is
        // written as byte 1 followed by the double 0.4. A rate of 0, meaning no discount,
        // therefore comes back as 0.0 rather than null.
        if (this.elecDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.elecDiscount);
        }
        if (this.serviceDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.serviceDiscount);
        }
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.limitStationType);
        dest.writeString(this.licensePlate);
    }

    public VehicleDiscountInfo() {
    }

    public VehicleDiscountInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.status = in.readInt();
        this.availableStation = in.readString();
        this.carFrame = in.readString();
        // Reads the flag written above. Byte 0 means no double follows, so reading a double
        // regardless would consume the next flag byte and the fields after it.
        if (in.readByte() == 0) {
            this.elecDiscount = null;
        } else {
            this.elecDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.serviceDiscount = null;
        } else {
            this.serviceDiscount = in.readDouble();
        }
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.limitStationType = in.readInt();
        this.licensePlate = in.readString();
    }

    public static final Creator<VehicleDiscountInfo> CREATOR = new Creator<VehicleDiscountInfo>() {
        @Override
        public VehicleDiscountInfo createFromParcel(Parcel source) {
            return new VehicleDiscountInfo(source);
        }

        @Override
        public VehicleDiscountInfo[] newArray(int size) {
            return new VehicleDiscountInfo[size];
        }
    };
}
