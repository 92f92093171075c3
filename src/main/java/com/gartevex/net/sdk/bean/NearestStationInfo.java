/*
 * Holds one charging station's details as public fields and moves them between Android components
 * through a Parcel; the class also declares Java serialization. The only constructor rebuilds an
 * instance from a Parcel, reading 33 fields in exactly the sequence writeToParcel writes them, and
 * CREATOR calls that constructor when the system unparcels. Getters and setters wrap most fields,
 * but because the fields are public, callers may also read or assign them directly. Any field that
 * is added or reordered must be changed in both the constructor and writeToParcel in the same way.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 最近站点信息
 */
public class NearestStationInfo implements Parcelable, Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8237339066568632195L;
    public String stationId;//充电站编号
    public String stationName;//电站名称
    public int stationType;//0直流 1交流 2混合
    public int supportOrder;//是否支持预约
    public int supportOrderTime;//支付预约（小时）
    public String chinaDistance;//进入中国的最远距离
    public String imgUrl;//站点图片（图片URL）
    public int stationStatus;//充电站状态 0 未运营 1已运营 2 建设中 3关闭下线 4暂停
    public String stationTel;//站点联系电话
    public String operatorId;//运营商ID
    public String countryCode;//国家代码
    public String areaCode;//区域代码
    public String equipmentOwnerId;//设备所有方ID
    public int construction;//是否施工中
    /**
     * Latitude and longitude are kept as strings, so any numeric use needs parsing and must handle
     * null or malformed text.
     */
    public String stationLat;//纬度
    public String stationLng;//经度
    public String address;//详细地址
    public int gunTotal;//枪总数
    public int idleGunTotal;//空闲枪数量
    public String serviceTel;//服务电话
    public String electricityFee;//电费
    public String serviceFee;//服务费
    /**
     * This long has no getter or setter below, and neither do createTime and updateTime; all three
     * are reached only through the public fields, yet they are still carried through the Parcel.
     */
    public long currentFeeTime;//电费更新时间
    public String paymentType;//支付类型，多种用逗号分隔
    public String busineHours;//营业时间
    public String parkNote;//停车注意事项
    public String chargingNote;//充电注意事项
    public long createTime;//创建时间
    public long updateTime;//修改时间
    public String navUrl;//导航信息
    public int isOpen;	//开启状态 0开启默认 －1关闭
    public int isStore;	//收藏状态 0没收藏 1已收藏
    public int isApp;	//客户端是否可显示 0不显示默认 1显示

    /**
     * Factory the Android framework uses to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested length, e.g. size 3 gives three null slots.
     */
    public static final Creator<NearestStationInfo> CREATOR = new Creator<NearestStationInfo>() {
        @Override
        public NearestStationInfo createFromParcel(Parcel in) {
            return new NearestStationInfo(in);
        }

        @Override
        public NearestStationInfo[] newArray(int size) {
            return new NearestStationInfo[size];
        }
    };

    /**
     * Reads the fields in alphabetical order of their names, the same order writeToParcel uses, so
     * the n-th read matches the n-th write. Reading is positional, not by name: if either side
     * adds, drops or swaps a read, every later field is decoded from the wrong position. The
     * Parcel must be positioned at the start of this object's data.
     */
    public NearestStationInfo(Parcel in) {
        address = in.readString();
        areaCode = in.readString();
        busineHours = in.readString();
        chargingNote = in.readString();
        chinaDistance = in.readString();
        // construction is an int sitting between two strings, so its readInt must stay exactly
        // here to keep the string reads that follow aligned.
        construction = in.readInt();
        countryCode = in.readString();
        createTime = in.readLong();
        currentFeeTime = in.readLong();
        electricityFee = in.readString();
        equipmentOwnerId = in.readString();
        gunTotal = in.readInt();
        idleGunTotal = in.readInt();
        imgUrl = in.readString();
        isApp = in.readInt();
        isOpen = in.readInt();
        isStore = in.readInt();
        navUrl = in.readString();
        operatorId = in.readString();
        parkNote = in.readString();
        paymentType = in.readString();
        serviceFee = in.readString();
        serviceTel = in.readString();
        stationId = in.readString();
        stationLat = in.readString();
        stationLng = in.readString();
        stationName = in.readString();
        stationStatus = in.readInt();
        stationTel = in.readString();
        stationType = in.readInt();
        supportOrder = in.readInt();
        supportOrderTime = in.readInt();
        updateTime = in.readLong();
    }

    /**
     * Plain accessors: each getter returns its field, and each setter below replaces it without
     * checks, so null strings and any int code pass through unchanged.
     */
    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBusineHours() {
        return busineHours;
    }

    public String getChargingNote() {
        return chargingNote;
    }

    public String getChinaDistance() {
        return chinaDistance;
    }

    public int getConstruction() {
        return construction;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getElectricityFee() {
        return electricityFee;
    }

    public String getEquipmentOwnerId() {
        return equipmentOwnerId;
    }

    public int getGunTotal() {
        return gunTotal;
    }

    public int getIdleGunTotal() {
        return idleGunTotal;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsApp() {
        return isApp;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsStore() {
        return isStore;
    }

    public String getNavUrl() {
        return navUrl;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getParkNote() {
        return parkNote;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }

    public String getStationName() {
        return stationName;
    }

    public int getStationStatus() {
        return stationStatus;
    }

    public String getStationTel() {
        return stationTel;
    }

    public int getStationType() {
        return stationType;
    }

    public int getSupportOrder() {
        return supportOrder;
    }

    public int getSupportOrderTime() {
        return supportOrderTime;
    }

    /**
     * Setters assign without validation; e.g. setStationType(7) is stored even though the field's
     * comment lists only 0, 1 and 2.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBusineHours(String busineHours) {
        this.busineHours = busineHours;
    }

    public void setChargingNote(String chargingNote) {
        this.chargingNote = chargingNote;
    }

    public void setChinaDistance(String chinaDistance) {
        this.chinaDistance = chinaDistance;
    }

    public void setConstruction(int construction) {
        this.construction = construction;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setElectricityFee(String electricityFee) {
        this.electricityFee = electricityFee;
    }

    public void setEquipmentOwnerId(String equipmentOwnerId) {
        this.equipmentOwnerId = equipmentOwnerId;
    }

    public void setGunTotal(int gunTotal) {
        this.gunTotal = gunTotal;
    }

    public void setIdleGunTotal(int idleGunTotal) {
        this.idleGunTotal = idleGunTotal;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsStore(int isStore) {
        this.isStore = isStore;
    }

    public void setNavUrl(String navUrl) {
        this.navUrl = navUrl;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setParkNote(String parkNote) {
        this.parkNote = parkNote;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public void setStationLng(String stationLng) {
        this.stationLng = stationLng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationStatus(int stationStatus) {
        this.stationStatus = stationStatus;
    }

    public void setStationTel(String stationTel) {
        this.stationTel = stationTel;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public void setSupportOrder(int supportOrder) {
        this.supportOrder = supportOrder;
    }

    public void setSupportOrderTime(int supportOrderTime) {
        this.supportOrderTime = supportOrderTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags is ignored because
     * every field is a String or a primitive. writeString accepts null and the matching readString
     * returns null, so unset string fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(areaCode);
        dest.writeString(busineHours);
        dest.writeString(chargingNote);
        dest.writeString(chinaDistance);
        dest.writeInt(construction);
        dest.writeString(countryCode);
        dest.writeLong(createTime);
        dest.writeLong(currentFeeTime);
        dest.writeString(electricityFee);
        dest.writeString(equipmentOwnerId);
        dest.writeInt(gunTotal);
        dest.writeInt(idleGunTotal);
        dest.writeString(imgUrl);
        // isApp, isOpen and isStore are written as plain ints, so their listed meanings are not
        // checked here.
        dest.writeInt(isApp);
        dest.writeInt(isOpen);
        dest.writeInt(isStore);
        dest.writeString(navUrl);
        dest.writeString(operatorId);
        dest.writeString(parkNote);
        dest.writeString(paymentType);
        dest.writeString(serviceFee);
        dest.writeString(serviceTel);
        dest.writeString(stationId);
        dest.writeString(stationLat);
        dest.writeString(stationLng);
        dest.writeString(stationName);
        dest.writeInt(stationStatus);
        dest.writeString(stationTel);
        dest.writeInt(stationType);
        dest.writeInt(supportOrder);
        dest.writeInt(supportOrderTime);
        // updateTime is the last value written; anything appended after it must also be read after
        // updateTime in the constructor.
        dest.writeLong(updateTime);
    }

}
