/*
 * Describes one charging station (location, fees, opening hours, gun counts, flags) and transfers
 * it between components through a Parcel. Most flags are int codes with field defaults of 0, and
 * two are booleans written as one byte each. writeToParcel and the Parcel constructor share one
 * fixed order, which differs from the declaration order near the end. The nullable Long timestamps
 * use a presence byte so null is kept.
 */
package com.cyvotix.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：直流充电站信息
 */

public class ChargingStationInfoBean implements Parcelable {

    /**
     * address : string
     * areaCode : string  区号
     * busineHours : string  营业时间
     * chargingNote : string
     * chinaDistance : string
     * construction : 0
     * countryCode : string
     * createTime : string
     * currentFeeTime : string  电费（单位 元/度）
     * electricityFee : string
     * equipmentOwnerId : string
     * gunTotal : 0
     * idleGunTotal : 0
     * imgUrl : string
     * isApp : 0
     * isOpen : 0
     * isStore : 0
     * navUrl : string  导航目标地址 非空 ：{"lat":"121.123444","lng":"31.22223"}
     * operatorId : 5
     * parkNote : string
     * paymentType : string
     * serviceFee :  服务费
     * serviceTel :  故障报修
     * stationId : string
     * stationLat :  地图坐标专用。
     * stationLatBD :  高德地图定位经纬度坐标系专用。
     * stationLng : 地图坐标专用。
     * stationLngBD :  高德地图定位经纬度坐标系专用
     * stationName : string
     * parkingDiscountDesc :  停车减免
     * appTag : string
     * stationStatus : 0
     * stationTel :  服务电话
     * stationType : 0
     * supportOrder : 0  默认是0 192的站是1
     * supportOrderTime : 0  默认是0 都是0
     * updateTime : string
     * businessStatus : 0
     * source : 0  来源
     * hasGroup : true  是不是群组
     * hasActivity : true
     * isCommunity : 0  是否社区专属：0-否 1-是
     * isFreePark : 0    是否免费停车：0-否 1-是
     */
    public String address;
    public String areaCode;
    public String busineHours; //营业时间
    public String chargingNote;
    public String chinaDistance;
    /**
     * These 0 initializers apply only to the no-argument constructor; the Parcel constructor
     * overwrites every field with the stream values.
     */
    public int construction = 0;
    public String countryCode;
    public Long createTime;
    public String currentFeeTime;  //电费（单位 元/度）
    public String electricityFee;
    public String equipmentOwnerId;
    public int gunTotal = 0;
    /**
     * idleGunTotal is tracked apart from gunTotal; nothing here checks that it stays at or below
     * gunTotal.
     */
    public int idleGunTotal = 0;
    public String imgUrl;
    public int isApp = 0;
    public int isOpen = 0;
    public int isStore = 0;
    /**
     * The target is held as a JSON text of lat and lng; this class never parses it, so callers
     * decode it themselves.
     */
    public String navUrl; //导航目标地址 非空 ：{"lat":"121.123444", "lng":"31.22223"}
    public String operatorId;
    public String parkNote;
    public String paymentType;
    public String serviceFee;  //服务费
    public String serviceTel; //故障报修
    public String stationId;
    /**
     * Kept as text, while the BD variant below is a double; the parcel writes each with its own
     * type, so changing a type on one side only would misread every later field.
     */
    public String stationLat;  //地图坐标专用。
    public double stationLatBD;  //百度地图定位经纬度坐标系专用。
    public String stationLng;  //地图坐标专用。
    public double stationLngBD;  //百度地图定位经纬度坐标系专用
    public String stationName;
    public String parkingDiscountDesc;  //停车减免
    public String appTag; //扩展属性
    public int stationStatus = 0;
    public String stationTel;  //服务电话
    public int stationType = 0;
    public int supportOrder = 0;  //默认是0 192的站是1
    public int supportOrderTime = 0; //默认是0 都是0
    public Long updateTime;
    public int businessStatus = 0;
    public int source = 0;  //来源
    /**
     * Although deprecated, it is still written and read in the parcel; removing it means dropping
     * both the write and the read.
     */
    @Deprecated
    public boolean hasGroup;  //是不是群组,版本迭代，这个字段废弃
    public boolean hasActivity; //是否有活动折扣信息(可以根据此值判断是否需要查询活动优惠信息)
    public int isCommunity = 0; //是否社区专属：0-否 1-是
    public int isFreePark = 0; //是否免费停车：0-否 1-是
    /**
     * Declared without an initializer, so a fresh instance holds 0.
     */
    public int isLimitCharge; //是否限充站 -1/0-不限制 1-限制：限制只能自己运营商的



    /**
     * Builds an empty station whose int flags hold their declared defaults and whose strings and
     * Longs are null.
     */
    public ChargingStationInfoBean() {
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
        // Strings may be null; writeString and readString carry null through without a marker.
        dest.writeString(this.address);
        dest.writeString(this.areaCode);
        dest.writeString(this.busineHours);
        dest.writeString(this.chargingNote);
        dest.writeString(this.chinaDistance);
        dest.writeInt(this.construction);
        dest.writeString(this.countryCode);
        // writeLong cannot take null, so byte 0 marks a null createTime and byte 1 precedes its
        // value; the constructor reads the same byte first.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeString(this.currentFeeTime);
        dest.writeString(this.electricityFee);
        dest.writeString(this.equipmentOwnerId);
        dest.writeInt(this.gunTotal);
        dest.writeInt(this.idleGunTotal);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.isApp);
        dest.writeInt(this.isOpen);
        dest.writeInt(this.isStore);
        dest.writeString(this.navUrl);
        dest.writeString(this.operatorId);
        dest.writeString(this.parkNote);
        dest.writeString(this.paymentType);
        dest.writeString(this.serviceFee);
        dest.writeString(this.serviceTel);
        dest.writeString(this.stationId);
        dest.writeString(this.stationLat);
        // Each coordinate string is followed by its double counterpart, lat pair then lng pair,
        // and the read order matches exactly.
        dest.writeDouble(this.stationLatBD);
        dest.writeString(this.stationLng);
        dest.writeDouble(this.stationLngBD);
        dest.writeString(this.stationName);
        dest.writeString(this.parkingDiscountDesc);
        dest.writeString(this.appTag);
        dest.writeInt(this.stationStatus);
        dest.writeString(this.stationTel);
        dest.writeInt(this.stationType);
        dest.writeInt(this.supportOrder);
        dest.writeInt(this.supportOrderTime);
        // updateTime uses the same presence byte as createTime, after supportOrderTime and before
        // businessStatus.
        if (this.updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updateTime);
        }
        dest.writeInt(this.businessStatus);
        dest.writeInt(this.source);
        // Parcel has no boolean write here, so each flag becomes byte 1 for true and 0 for false;
        // hasActivity comes before hasGroup although it is declared after it.
        dest.writeByte(this.hasActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGroup ? (byte) 1 : (byte) 0);
        // The last three ints run isFreePark, isLimitCharge, isCommunity, unlike their declaration
        // order; new fields belong after isCommunity on both sides.
        dest.writeInt(this.isFreePark);
        dest.writeInt(this.isLimitCharge);
        dest.writeInt(this.isCommunity);
    }

    /**
     * Reads in the write order; each read consumes a fixed-type slot, so one missing or extra read
     * shifts every later field.
     */
    public ChargingStationInfoBean(Parcel in) {
        this.address = in.readString();
        this.areaCode = in.readString();
        this.busineHours = in.readString();
        this.chargingNote = in.readString();
        this.chinaDistance = in.readString();
        this.construction = in.readInt();
        this.countryCode = in.readString();
        // 0 restores a null createTime; any other value means a long follows.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.currentFeeTime = in.readString();
        this.electricityFee = in.readString();
        this.equipmentOwnerId = in.readString();
        this.gunTotal = in.readInt();
        this.idleGunTotal = in.readInt();
        this.imgUrl = in.readString();
        this.isApp = in.readInt();
        this.isOpen = in.readInt();
        this.isStore = in.readInt();
        this.navUrl = in.readString();
        this.operatorId = in.readString();
        this.parkNote = in.readString();
        this.paymentType = in.readString();
        this.serviceFee = in.readString();
        this.serviceTel = in.readString();
        this.stationId = in.readString();
        this.stationLat = in.readString();
        this.stationLatBD = in.readDouble();
        this.stationLng = in.readString();
        this.stationLngBD = in.readDouble();
        this.stationName = in.readString();
        this.parkingDiscountDesc = in.readString();
        this.appTag = in.readString();
        this.stationStatus = in.readInt();
        this.stationTel = in.readString();
        this.stationType = in.readInt();
        this.supportOrder = in.readInt();
        this.supportOrderTime = in.readInt();
        if (in.readByte() == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = in.readLong();
        }
        this.businessStatus = in.readInt();
        this.source = in.readInt();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.hasActivity = in.readByte() != 0;
        this.hasGroup = in.readByte() != 0;
        this.isFreePark = in.readInt();
        this.isLimitCharge = in.readInt();
        this.isCommunity = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<ChargingStationInfoBean> CREATOR = new Creator<ChargingStationInfoBean>() {
        @Override
        public ChargingStationInfoBean createFromParcel(Parcel source) {
            return new ChargingStationInfoBean(source);
        }

        @Override
        public ChargingStationInfoBean[] newArray(int size) {
            return new ChargingStationInfoBean[size];
        }
    };
}
