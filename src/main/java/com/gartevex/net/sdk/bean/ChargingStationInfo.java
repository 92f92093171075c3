/*
 * Describes a charging station: address and coordinates, contact numbers, fee text, gun counts,
 * open and status codes, flags and timestamps. All of these are public fields, and part of them
 * also have getters and setters. Instances move between Android components as a Parcel or are
 * written with Java serialization. writeToParcel and the Parcel constructor walk every field in
 * the same order. The two nullable timestamps use a marker byte, and the two booleans are stored
 * as one byte each.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 充电站信息
 */
public class ChargingStationInfo implements Parcelable, Serializable {

  /**
   * Stream version for Java serialization; changing it makes earlier serialized stations
   * unreadable.
   */
  private static final long serialVersionUID = 9196730202451377590L;

  public String address;
  public String areaCode;
  public String busineHours;
  public String chargingNote;
  public String chinaDistance;
  public int construction;
  public String countryCode;
  /**
   * Boxed so null survives a Parcel round trip through the marker byte written ahead of it.
   */
  public Long createTime;
  public String currentFeeTime;
  public String electricityFee;
  public String equipmentOwnerId;
  /**
   * gunTotal and idleGunTotal are separate ints; nothing in this class keeps idleGunTotal at or
   * below gunTotal.
   */
  public int gunTotal;
  public int idleGunTotal;
  public String imgUrl;
  /**
   * The is* values are ints, not booleans, so they carry whatever numeric codes are assigned; no
   * range is enforced here.
   */
  public int isApp;
  public int isOpen;
  public int isStore;
  public String navUrl;
  public String operatorId;
  public String parkNote;
  public String paymentType;
  public String serviceFee;
  public String serviceTel;
  public int source;
  public String stationId;
  /**
   * Latitude and longitude are strings; they must be parsed before being used as numbers.
   */
  public String stationLat;
  public String stationLng;
  public String stationName;
  public String parkingDiscountDesc;
  public String appTag;
  public int stationStatus;
  public int businessStatus;
  public String stationTel;
  public int stationType;
  public int supportOrder;
  public int supportOrderTime;
  /**
   * Boxed like createTime and written with the same marker byte scheme.
   */
  public Long updateTime;
  /**
   * 有无活动
   */
  public boolean hasActivity;
  /**
   * 有无拼团活动
   */
  @Deprecated
  public boolean hasGroup;
  /**
   * isFreePark, isLimitCharge and isCommunity are ints written as ints after the two boolean
   * bytes.
   */
  public int isFreePark;
  public int isLimitCharge;
  public int isCommunity;

  /**
   * Reads fields strictly in writeToParcel's order. The deprecated hasGroup is still read and
   * written, so dropping it on one side only would shift isFreePark and every later value.
   */
  public ChargingStationInfo(Parcel in) {
    address = in.readString();
    areaCode = in.readString();
    busineHours = in.readString();
    chargingNote = in.readString();
    chinaDistance = in.readString();
    construction = in.readInt();
    countryCode = in.readString();
    // A 0 byte means createTime was null and no long follows; otherwise the long is read next.
    if (in.readByte() == 0) {
      createTime = null;
    } else {
      createTime = in.readLong();
    }
    currentFeeTime = in.readString();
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
    source = in.readInt();
    stationId = in.readString();
    stationLat = in.readString();
    stationLng = in.readString();
    stationName = in.readString();
    parkingDiscountDesc = in.readString();
    appTag = in.readString();
    stationStatus = in.readInt();
    businessStatus = in.readInt();
    stationTel = in.readString();
    stationType = in.readInt();
    supportOrder = in.readInt();
    supportOrderTime = in.readInt();
    // Same marker handling for updateTime, which sits between supportOrderTime and the boolean
    // bytes.
    if (in.readByte() == 0) {
      updateTime = null;
    } else {
      updateTime = in.readLong();
    }
    // Each boolean comes back from one byte, where any non-zero byte means true, matching the 1 or
    // 0 that writeToParcel writes.
    hasActivity = in.readByte() != 0;
    hasGroup = in.readByte() != 0;
    isFreePark = in.readInt();
    isLimitCharge = in.readInt();
    // isCommunity is the last value read; new fields must be appended after it here and in
    // writeToParcel.
    isCommunity = in.readInt();
  }

  /**
   * Fields are public, so these accessors are one of two ways to reach them; a field without a
   * getter is read directly.
   */
  public String getAddress() {
    return address;
  }

  public String getAppTag() {
    return appTag;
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

  public int getConstruction() {
    return construction;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getEquipmentOwnerId() {
    return equipmentOwnerId;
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

  public String getNavUrl() {
    return navUrl;
  }

  public String getOperatorId() {
    return operatorId;
  }

  public String getParkNote() {
    return parkNote;
  }

  public String getParkingDiscountDesc() {
    return parkingDiscountDesc;
  }

  public String getPaymentType() {
    return paymentType;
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

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAppTag(String appTag) {
    this.appTag = appTag;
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

  public void setConstruction(int construction) {
    this.construction = construction;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setEquipmentOwnerId(String equipmentOwnerId) {
    this.equipmentOwnerId = equipmentOwnerId;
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

  public void setNavUrl(String navUrl) {
    this.navUrl = navUrl;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public void setParkNote(String parkNote) {
    this.parkNote = parkNote;
  }

  public void setParkingDiscountDesc(String parkingDiscountDesc) {
    this.parkingDiscountDesc = parkingDiscountDesc;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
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

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor exactly. Any string may be null: writeString
    // records that, so readString returns null for it.
    dest.writeString(address);
    dest.writeString(areaCode);
    dest.writeString(busineHours);
    dest.writeString(chargingNote);
    dest.writeString(chinaDistance);
    dest.writeInt(construction);
    dest.writeString(countryCode);
    // Example: createTime = 5 writes byte 1 then 5, while null writes only byte 0 and the reader
    // skips the long.
    if (createTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(createTime);
    }
    dest.writeString(currentFeeTime);
    dest.writeString(electricityFee);
    dest.writeString(equipmentOwnerId);
    dest.writeInt(gunTotal);
    dest.writeInt(idleGunTotal);
    dest.writeString(imgUrl);
    dest.writeInt(isApp);
    dest.writeInt(isOpen);
    dest.writeInt(isStore);
    dest.writeString(navUrl);
    dest.writeString(operatorId);
    dest.writeString(parkNote);
    dest.writeString(paymentType);
    dest.writeString(serviceFee);
    dest.writeString(serviceTel);
    dest.writeInt(source);
    dest.writeString(stationId);
    dest.writeString(stationLat);
    dest.writeString(stationLng);
    dest.writeString(stationName);
    dest.writeString(parkingDiscountDesc);
    dest.writeString(appTag);
    dest.writeInt(stationStatus);
    dest.writeInt(businessStatus);
    dest.writeString(stationTel);
    dest.writeInt(stationType);
    dest.writeInt(supportOrder);
    dest.writeInt(supportOrderTime);
    if (updateTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(updateTime);
    }
    // true becomes byte 1 and false byte 0; hasActivity precedes hasGroup on both sides.
    dest.writeByte((byte) (hasActivity ? 1 : 0));
    dest.writeByte((byte) (hasGroup ? 1 : 0));
    dest.writeInt(isFreePark);
    dest.writeInt(isLimitCharge);
    // Last value written, matching the last read in the constructor.
    dest.writeInt(isCommunity);
  }

  /**
   * Android looks up this field by the name CREATOR and calls it to rebuild stations from a
   * Parcel, including in arrays through newArray.
   */
  public static final Creator<ChargingStationInfo> CREATOR = new Creator<ChargingStationInfo>() {
    @Override
    public ChargingStationInfo createFromParcel(Parcel in) {
      return new ChargingStationInfo(in);
    }

    @Override
    public ChargingStationInfo[] newArray(int size) {
      return new ChargingStationInfo[size];
    }
  };
}
