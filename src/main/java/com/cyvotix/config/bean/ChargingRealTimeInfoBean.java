/*
 * Holds the live figures of one charging session (amounts, durations, gun and battery readings,
 * lock state, stop code) and passes them between components as a Parcel. One constructor seeds
 * only the order and gun identifiers right after an order is created; the Parcel constructor
 * rebuilds a full copy. The five Long fields use a presence byte so null survives the round trip.
 * Every field is written and read in one fixed order that differs from the declaration order.
 */
package com.cyvotix.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：充电中实时信息统计
 */

public class ChargingRealTimeInfoBean implements Parcelable {

    /**
     * Leaves every field at its declared or Java default, so the five Long amounts and times start
     * as 0L, not null.
     */
    public ChargingRealTimeInfoBean() {
    }


    /**
     * 创建充电订单之后，创建一个基本的充电中参数。
     *
     * @param outTradeId 支付单号
     * @param gunNum     枪号
     * @param pileNum    桩号
     * @param operatorId 访问码
     */
    public ChargingRealTimeInfoBean(String outTradeId, int gunNum, String pileNum, String operatorId) {
        // Only these four fields are set; amounts and times keep their 0L defaults and the
        // readings stay 0, so the object can be shown before any real-time data arrives.
        this.outTradeId = outTradeId;
        this.gunNum = gunNum;
        this.pileNum = pileNum;
        this.operatorId = operatorId;
    }


    /**
     * chargeAmount : 0
     * chargeLeftTime : 60
     * chargePercent : 50
     * chargeStatus : 0
     * chargeTime : 240
     * current : 5.0
     * electricity : 0.0
     * gunNum : 1
     * gunStatus : 1
     * gunTemperature : 25.0
     * operatorId : 5
     * outTradeId : 11
     * pileNum : 1
     * soc : 50
     * voltage : 5.0
     * voltageOut : 5.0
     * currentOut ;5.0
     * elecAmount:0 电费
     * serviceAmount :0 服务费
     * hasLock ;0  0 未锁车 1 锁车
     * stopCode : 1  具体可参照订单状态码
     * totalDegree : 0.0  总电量
     */

    public String veriCode;

    /**
     * Because these Longs start at 0L, a fresh instance writes presence byte 1 for each; byte 0 is
     * written only after one is set to null.
     */
    public Long chargeAmount = 0L;//充电金额(单位 元)
    public Long chargeLeftTime = 0L;//预计剩余充电时间
    public Long chargeTime = 0L;//已充电时间（单位  分钟）
    public Long serviceAmount = 0L;//服务费
    public Long elecAmount = 0L;//电费
    public int chargePercent = 0;//充电百分比
    public int hasLock = 0;//0 未锁车 1 锁车
    public double gunTemperature;//枪温度（-40~200）
    public double electricity;//充电电量（单位 度）
    public int chargeStatus;//0-停止充电，1-充电中
    public int gunStatus;//枪状态
    public int soc;//（0~100）
    public int gunNum;//枪编号
    public double voltage;//（单位 伏）
    public double totalDegree;//总电量 单位(度)
    public String pileNum;//桩编号,
    public String operatorId;//运营商编码（用户生产环境用）
    public String outTradeId;//平台交易订单号
    /**
     * Stored as text, so codes such as 5.1 or 7.2 keep their dotted form instead of being parsed
     * as numbers.
     */
    public String stopCode;//0.订单生成  1.预计充电 （4.0） 1.0预计充电 2. 3. 4.0 充电开始 5.0 电费发生变化 6.0 充电中  5.1停车1 充电中 5.2停车2 充电中停车3 5.3停车4 7.1 锁车 7.2 停止充电 7.3 拔枪 8.0 停车 9.0 Vin验证 10.0 充电结束 11.0 取消充电订单 具体可参照订单状态码
    /**
     * 类型是51
     */
    public double batteryLowTem;//最低温度：-50~200（单位：摄氏度）
    public double batteryHighTem;//单体动力蓄电池最高温度：-50~200（单位：摄氏度）

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two battery temperatures come first in the parcel although they are declared last;
        // only the order shared with the constructor matters.
        dest.writeDouble(this.batteryHighTem);
        dest.writeDouble(this.batteryLowTem);
        // Null cannot go through writeLong, so byte 0 marks null and byte 1 precedes the value;
        // the same pattern repeats for the other four Longs.
        if (this.chargeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.chargeAmount);
        }
        if (this.chargeLeftTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.chargeLeftTime);
        }
        // chargeStatus sits between chargeLeftTime and chargeTime in the stream, and the
        // constructor reads it at that same position.
        dest.writeInt(this.chargeStatus);
        if (this.chargeTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.chargeTime);
        }
        dest.writeDouble(this.electricity);
        dest.writeInt(this.gunNum);
        dest.writeString(this.pileNum);
        dest.writeInt(this.gunStatus);
        dest.writeDouble(this.gunTemperature);
        dest.writeInt(this.soc);
        dest.writeDouble(this.voltage);
        dest.writeString(this.outTradeId);
        dest.writeString(this.operatorId);
        if (this.serviceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serviceAmount);
        }
        if (this.elecAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.elecAmount);
        }
        dest.writeString(this.stopCode);
        dest.writeInt(this.chargePercent);
        dest.writeDouble(this.totalDegree);
        // veriCode is written last; new fields go after it here and after the matching read.
        dest.writeInt(this.hasLock);
        dest.writeString(this.veriCode);

    }

    /**
     * Mirrors writeToParcel read by read; for example, reading chargeStatus after chargeTime
     * instead of before would take a marker byte as the status and shift everything after it.
     */
    public ChargingRealTimeInfoBean(Parcel in) {
        this.batteryHighTem = in.readDouble();
        this.batteryLowTem = in.readDouble();
        // A 0 marker restores null, replacing the 0L default; any other value means a long
        // follows.
        if (in.readByte() == 0) {
            this.chargeAmount = null;
        } else {
            this.chargeAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.chargeLeftTime = null;
        } else {
            this.chargeLeftTime = in.readLong();
        }
        this.chargeStatus = in.readInt();
        if (in.readByte() == 0) {
            this.chargeTime = null;
        } else {
            this.chargeTime = in.readLong();
        }
        this.electricity = in.readDouble();
        this.gunNum = in.readInt();
        this.pileNum = in.readString();
        this.gunStatus = in.readInt();
        this.gunTemperature = in.readDouble();
        this.soc = in.readInt();
        this.voltage = in.readDouble();
        this.outTradeId = in.readString();
        this.operatorId = in.readString();
        if (in.readByte() == 0) {
            this.serviceAmount = null;
        } else {
            this.serviceAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.elecAmount = null;
        } else {
            this.elecAmount = in.readLong();
        }
        this.stopCode = in.readString();
        this.chargePercent = in.readInt();
        this.totalDegree = in.readDouble();
        this.hasLock = in.readInt();
        // veriCode is read last to match the write, so a field added to the write must also be
        // read after this line.
        this.veriCode = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<ChargingRealTimeInfoBean> CREATOR = new Creator<ChargingRealTimeInfoBean>() {
        @Override
        public ChargingRealTimeInfoBean createFromParcel(Parcel source) {
            return new ChargingRealTimeInfoBean(source);
        }

        @Override
        public ChargingRealTimeInfoBean[] newArray(int size) {
            return new ChargingRealTimeInfoBean[size];
        }
    };
}
