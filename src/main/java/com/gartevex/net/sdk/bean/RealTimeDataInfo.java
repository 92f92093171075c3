/*
 * Snapshot of a live charging session: battery temperatures, charge amount, remaining and elapsed
 * time, energy, gun state and temperature, SOC, voltage, service fee, stop code and trade id.
 * writeToParcel and the Parcel constructor share one fixed field order, which places veriCode last
 * even though it is declared between chargeTime and elecAmount. The five nullable Long values
 * travel as a presence byte plus value, while doubles, ints and strings are written directly.
 * Adding a field means writing it and reading it at the same position on both sides.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RealTimeDataInfo implements Parcelable, Serializable{
    /**
     * Fixes the Java serialization version for this layout, keeping serialized forms compatible
     * while the fields stay the same.
     */
    private static final long serialVersionUID = -9209302476897181060L;
    /**
     * 电池最高温度
     */
    public double batteryHighTem;
    /**
     * 电池最低温度
     */
    public double batteryLowTem;
    /**
     * 当前充电的电量
     */
    public Long chargeAmount;
    /**
     * 剩余充电时间
     */
    public Long chargeLeftTime;
    /**
     * 充电状态
     */
    public int chargeStatus;
    /**
     * 充电时长
     */
    public Long chargeTime;
    /**
     * Declared here, but transferred last in both parcel directions.
     */
    public String veriCode;
    /**
     * 消耗的电费
     */
    public Long elecAmount;
    /**
     * 用电度数
     */
    public double electricity;
    /**
     * 电枪序号
     */
    public int gunSn;
    /**
     * 电枪状态
     */
    public int gunStatus;
    /**
     * 枪的温度
     */
    public double gunTemperature;
    /**
     * 桩序列号
     */
    public String pileSn;
    /**
     * soc
     */
    public int soc;
    /**
     * 电池电压
     */
    public double voltage;

    /**
     * 使用的总电量
     */
    public double totalDegree;
    /**
     * 服务费
     */
    public Long serviceAmount;

    /**
     * 充电结束原因代码
     */
    public String stopCode;


    /**
     * 交易号
     */
    public String outTradeId;


    /**
     * Fields are consumed strictly in writeToParcel's order. Each Long first reads a marker byte:
     * 0x00 yields null, and anything else is followed by the long.
     */
    public RealTimeDataInfo(Parcel in) {
        this.batteryHighTem =in.readDouble();
        this.batteryLowTem = in.readDouble();
        if (in.readByte() == 0x00) {
            this.chargeAmount = null;
        } else {
            this.chargeAmount = in.readLong();
        }
        if (in.readByte() == 0x00) {
            this.chargeLeftTime = null;
        } else {
            this.chargeLeftTime = in.readLong();
        }
        this.chargeStatus = in.readInt();                  // 读取一个int类型
        if (in.readByte() == 0x00) {
            this.chargeTime = null;
        } else {
            this.chargeTime = in.readLong();
        }
        if (in.readByte() == 0x00) {
            this.elecAmount = null;
        } else {
            this.elecAmount = in.readLong();
        }
        // Doubles are written without a marker because a primitive cannot be null; the read must
        // still happen here to keep later positions aligned.
        this.electricity = in.readDouble();
        this.gunSn = in.readInt();
        this.gunStatus = in.readInt();              // 读取一个int类型
        this.gunTemperature = in.readDouble();
        this.pileSn = in.readString();
        this.soc = in.readInt();
        this.voltage = in.readDouble();
        this.totalDegree = in.readDouble();
        if (in.readByte() == 0x00) {
            this.serviceAmount = null;
        } else {
            this.serviceAmount = in.readLong();
        }
        this.stopCode = in.readString();
        this.outTradeId = in.readString();
        // Read last because writeToParcel writes it after outTradeId.
        this.veriCode = in.readString();
    }

    /**
     * 实现Parcelable.Creator<T>
     */
    public static final Parcelable.Creator<RealTimeDataInfo> CREATOR = new Creator<RealTimeDataInfo>() {

        /**
         *  创造实例并反序列化
         */
        public RealTimeDataInfo createFromParcel(Parcel in) {
            return new RealTimeDataInfo(in);
        }

        /**
         *  构造指定大小的对象数组
         */
        public RealTimeDataInfo[] newArray(int size) {
            return new RealTimeDataInfo[size];
        }
    };

    /**
     * 描述对象数据内容
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 写到包裹
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //电池最高温度

        dest.writeDouble(this.batteryHighTem);
        //电池最低温度

        dest.writeDouble(this.batteryLowTem);
        // 当前充电的电量
        if (this.chargeAmount == null) {
            // A null chargeAmount writes only 0x00; for example, a value of 350 writes 0x01 and
            // then 350, letting the reader tell an absent value from a zero.
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.chargeAmount);
        }
        // 剩余充电时间
        if (this.chargeLeftTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.chargeLeftTime);
        }
        // 充电状态
        dest.writeInt((this.chargeStatus));
        // 充电时长
        if (this.chargeTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.chargeTime);
        }
        // 消耗的电费
        if (this.elecAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.elecAmount);
        }
        // 用电度数
        dest.writeDouble((this.electricity));
        // 电枪序号
        dest.writeInt((this.gunSn));
        // 电枪状态
        dest.writeInt((this.gunStatus));
        // 枪的温度
        dest.writeDouble((this.gunTemperature));
        // 桩序列号
        dest.writeString(this.pileSn);
        // soc
        dest.writeInt((this.soc));
        // 电池电压
        dest.writeDouble((this.voltage));
        // 使用的总电量
        dest.writeDouble((this.totalDegree));
        // 服务费
        if (this.serviceAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.serviceAmount);
        }
        // 充电结束原因代码
        dest.writeString(this.stopCode);

        // 交易号
        dest.writeString(this.outTradeId);
        // veriCode is appended after the trade id; the constructor's final read depends on it
        // staying last.
        dest.writeString(this.veriCode);

    }

}
