/*
 * Holds one charging gun's data (pile, station, fees, limits, status codes) and moves it between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must visit the
 * fields in the same order with the same types, because a Parcel stores no field names. The two
 * nullable Long timestamps travel as a presence byte followed by the value only when it is set.
 * getGunStatus turns the numeric status into a display label.
 */
package com.cyvotix.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：充电站枪口的信息
 */

public class ChargingGunInfoBean implements Parcelable {

    /**
     * createTime : string
     * current : string
     * currentFeeTime : string
     * electricityFee : string
     * gunName : string
     * gunSn : 0
     * gunStatus : 0
     * gunType : 0
     * gunUnique : string
     * id : 0
     * isFreePark : 0
     * nationalStandard : 0
     * pileName : string
     * pileSn : string
     * power : string
     * serviceFee : string
     * stationId : string
     * stationName : string
     * updateTime : string
     * voltageLowerLimits : string
     * voltageUpperLimits : string
     * operatorId : string
     * pileType:int  充电桩类型 0-直流充电桩，1-交流充电桩
     * plugStatus:int 插枪状态 0-未插枪 1-已插枪 2-充电中
     * source:int 充电桩来源

     */

    public Long createTime;
    public String current; //电流上限 单位 安
    public String currentFeeTime; //服务费 单位 元/度
    public String electricityFee; //电费（单位 元/度）
    public String gunName;//枪名称
    public int gunSn;//枪序号
    public int gunStatus;//枪状态 0-离线 1-空闲 2-已插枪 3-充电中 4-已预约 255-故障
    public int gunType;//（0-交流,1-国标直流、2-欧悦直流、3-车标直流、4-美标直流、5-国标交直流一体）
    public String gunUnique;
    public int id;//枪编号
    public int isFreePark;//桩是否免费停车 0-否 1-是
    public int nationalStandard;//国家标准（0-GB，1-美标，2-欧标，3-日标）
    public String pileName;//桩名称
    public String pileSn;//桩SN
    public String power;//功率  单位 千瓦
    public String serviceFee;//充电服务费
    public String stationId;//站编号
    public String stationName;//站名称
    public Long updateTime;//最新一次修改时间
    public String voltageLowerLimits; //电压下限 单位 伏
    //电压上限 单位 伏
    public String voltageUpperLimits;
    public String operatorId;//运营商id
    public int pileType;//充电桩类型
    public int plugStatus;//插枪状态
    public int source;//充电桩来源
    public int soc;

    /**
     * Lets callers create an empty instance and fill the public fields directly; the Parcel
     * constructor is separate.
     */
    public ChargingGunInfoBean() {
    }

    /**
     * 描述：直流枪状态转文字显示
     */
    public String getGunStatus() {
        // Any code other than 0 to 4 and 255, for example 5 or -1, falls to default and yields an
        // empty string rather than null.
        switch (gunStatus) {
            case 0:
                return "离线";
            case 1:
                return "空闲";
            case 2:
                return "已插枪";
            case 3:
                return "充电中";
            case 4:
                return "已预约";
            case 255:
                return "故障";
            default:
                return "";
        }
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot take a null Long, so byte 0 stands for null and byte 1 precedes the
        // value; the constructor reads this byte to decide whether a long follows.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        // These strings may be null; writeString records null and readString returns it as null,
        // so no marker is needed.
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
        // Same presence marker as createTime, placed between stationName and voltageLowerLimits;
        // the read must sit at the same point.
        if (this.updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updateTime);
        }
        dest.writeString(this.voltageLowerLimits);
        dest.writeString(this.voltageUpperLimits);
        dest.writeString(this.operatorId);
        dest.writeInt(this.pileType);
        dest.writeInt(this.plugStatus);
        dest.writeInt(this.source);
        // soc is the last value; a new field must be written after it and read after soc in the
        // constructor, or every later read is shifted.
        dest.writeInt(this.soc);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; swapping two reads or changing a
     * type corrupts every field that follows.
     */
    public ChargingGunInfoBean(Parcel in) {
        // 0 means the writer saw null; any other value means a long follows.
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
        this.pileType = in.readInt();
        this.plugStatus = in.readInt();
        this.source = in.readInt();
        this.soc = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<ChargingGunInfoBean> CREATOR = new Creator<ChargingGunInfoBean>() {
        @Override
        public ChargingGunInfoBean createFromParcel(Parcel source) {
            return new ChargingGunInfoBean(source);
        }

        @Override
        public ChargingGunInfoBean[] newArray(int size) {
            return new ChargingGunInfoBean[size];
        }
    };
}
