/*
 * Describes a charging gun with its pile and station, plus live readings such as current, power
 * and fees kept as strings. It is carried as a Parcel or as a Java-serialized object, and the
 * Parcel constructor is its only constructor. The two nullable Long times are parcelled behind a
 * presence byte. Every other field is written and read in one fixed order, so both methods must
 * change together.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ChargingGunInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 5421227280754825125L;
    /**
     * Null when no creation time is known. writeToParcel keeps that null by means of a flag byte.
     */
    public Long createTime;
    //充电中返回电流
    public String current;
    //充电中返回电流持续时间
    public String currentFeeTime;
    //充电中返回电费
    public String electricityFee;
    //充电枪名称
    public String gunName;
    //充电枪Id
    public int gunSn;
    //1空闲中 2充电中  3 禁用
    public int gunStatus;
    //充电枪标准
    //1国标单驾 2混标双枪  3国标双枪
    public int gunType;
    //同充电终端同时启动
    public String gunUnique;
    //充电枪id
    public int id;
    //0非自由  1自由充
    //是否自由刷充 0非 1是
    public int isFreePark;
    //1国标单驾 2混标双枪  3国标双枪
    public int nationalStandard;
    //充电桩名称
    public String pileName;
    //充电桩编码
    public String pileSn;
    //充电中返回功率
    public String power;
    //充电中返回服务费
    public String serviceFee;
    //站点id
    public String stationId;
    //站点
    public String stationName;
    //更新时间
    public Long updateTime;
    //低电压
    public String voltageLowerLimits;
    //高电压
    public String voltageUpperLimits;


    public String operatorId; //同充电枪id
    public int plugStatus; //枪线连接状态： 1正常 2 故障 3枪线断电
    public int source; //设备版本,1、老版本，2、新版本
    public int soc;//电量百分比

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null createTime writes only a 0 byte. A set value writes 1 and then the long, so
        // 1582012250000 becomes the flag 1 followed by that number.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeString(this.current);
        dest.writeString(this.currentFeeTime);
        dest.writeString(this.electricityFee);
        dest.writeString(this.gunName);
        dest.writeInt(this.gunSn);
        dest.writeInt(this.gunStatus);
        dest.writeInt(this.gunType);
        dest.writeString(this.gunUnique);
        dest.writeInt(this.id);
        dest.writeInt(this.isFreePark);
        dest.writeInt(this.nationalStandard);
        dest.writeString(this.pileName);
        dest.writeString(this.pileSn);
        dest.writeString(this.power);
        dest.writeString(this.serviceFee);
        dest.writeString(this.stationId);
        dest.writeString(this.stationName);
        // updateTime uses the same flag and is placed after stationName.
        if (this.updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updateTime);
        }
        dest.writeString(this.voltageLowerLimits);
        dest.writeString(this.voltageUpperLimits);
        // operatorId, plugStatus, source and soc follow the voltage limits, and the constructor
        // must read them in this order.
        dest.writeString(this.operatorId);
        dest.writeInt(this.plugStatus);
        dest.writeInt(this.source);
        dest.writeInt(this.soc);
    }

    /**
     * Mirrors writeToParcel. Each readByte takes the presence flag. On 0 the Long stays null and
     * no long is read, so current is read next.
     */
    public ChargingGunInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.current = in.readString();
        this.currentFeeTime = in.readString();
        this.electricityFee = in.readString();
        this.gunName = in.readString();
        this.gunSn = in.readInt();
        this.gunStatus = in.readInt();
        this.gunType = in.readInt();
        this.gunUnique = in.readString();
        this.id = in.readInt();
        this.isFreePark = in.readInt();
        this.nationalStandard = in.readInt();
        this.pileName = in.readString();
        this.pileSn = in.readString();
        this.power = in.readString();
        this.serviceFee = in.readString();
        this.stationId = in.readString();
        this.stationName = in.readString();
        if (in.readByte() == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = in.readLong();
        }
        this.voltageLowerLimits = in.readString();
        this.voltageUpperLimits = in.readString();
        this.operatorId = in.readString();
        this.plugStatus = in.readInt();
        this.source = in.readInt();
        this.soc = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling a ChargingGunInfo, so it must
     * stay public and static.
     */
    public static final Creator<ChargingGunInfo> CREATOR = new Creator<ChargingGunInfo>() {
        @Override
        public ChargingGunInfo createFromParcel(Parcel source) {
            return new ChargingGunInfo(source);
        }

        @Override
        public ChargingGunInfo[] newArray(int size) {
            return new ChargingGunInfo[size];
        }
    };
}
