/*
 * Holds one charging pile's data, including its list of guns, so it can be handed between Android
 * components as a Parcel or written with Java serialization. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them. CREATOR rebuilds an instance by calling that
 * constructor. The nullable Long timestamps travel as a marker byte, followed by the long only
 * when the marker is 1.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 充电桩信息
 */

public class ChargingPileInfo implements Parcelable, Serializable {

  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 9182329400397923599L;

  /**
   * 桩的枪信息
   */
  public List<ChargingGunInfo> chargingGunList;
  /**
   * Boxed Long so that an absent time can be told apart from zero; writeToParcel keeps that
   * difference with a marker byte.
   */
  public Long createTime;
  /**
   * 充电桩id
   */
  public int id;
  public String manufactureId;
  public String manufactureName;
  public int ownerId;
  /**
   * 充电桩名称
   */
  public String pileName;
  /**
   * 充电桩序列号
   */
  public String pileSn;
  /**
   * 充电桩类型
   */
  public int pileType;
  public String power;
  public String stationId;
  public Long updateTime;

  public String operatorId;
  public int plugStatus;


  /**
   * Must mirror writeToParcel field for field; reading one value out of order shifts every later
   * read and yields wrong values or an exception.
   */
  public ChargingPileInfo(Parcel in) {
    // A 0 byte means createTime was null and no long follows; any other byte means the next value
    // is the long itself.
    if (in.readByte() == 0) {
      createTime = null;
    } else {
      createTime = in.readLong();
    }
    id = in.readInt();
    manufactureId = in.readString();
    manufactureName = in.readString();
    ownerId = in.readInt();
    pileName = in.readString();
    pileSn = in.readString();
    pileType = in.readInt();
    power = in.readString();
    stationId = in.readString();
    if (in.readByte() == 0) {
      updateTime = null;
    } else {
      updateTime = in.readLong();
    }
    operatorId = in.readString();
    plugStatus = in.readInt();
    // Builds a new ArrayList with ChargingGunInfo.CREATOR for each element; a list written as null
    // comes back as null.
    chargingGunList = in.createTypedArrayList(ChargingGunInfo.CREATOR);
  }

  public List<ChargingGunInfo> getChargingGunList() {
    return chargingGunList;
  }

  public int getId() {
    return id;
  }

  public String getManufactureId() {
    return manufactureId;
  }

  public String getManufactureName() {
    return manufactureName;
  }

  public String getPileName() {
    return pileName;
  }

  public String getPileSn() {
    return pileSn;
  }

  public int getPileType() {
    return pileType;
  }

  public String getPower() {
    return power;
  }

  public String getStationId() {
    return stationId;
  }

  public void setChargingGunList(List<ChargingGunInfo> chargingGunList) {
    this.chargingGunList = chargingGunList;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setManufactureId(String manufactureId) {
    this.manufactureId = manufactureId;
  }

  public void setManufactureName(String manufactureName) {
    this.manufactureName = manufactureName;
  }

  public void setPileName(String pileName) {
    this.pileName = pileName;
  }

  public void setPileSn(String pileSn) {
    this.pileSn = pileSn;
  }

  public void setPileType(int pileType) {
    this.pileType = pileType;
  }

  public void setPower(String power) {
    this.power = power;
  }

  public void setStationId(String stationId) {
    this.stationId = stationId;
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing written here is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes a 1 or 0 marker first so the reader knows whether a long follows, e.g. createTime = 5
    // gives byte 1 then 5, while null gives only byte 0.
    if (createTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(createTime);
    }
    dest.writeInt(id);
    dest.writeString(manufactureId);
    dest.writeString(manufactureName);
    dest.writeInt(ownerId);
    dest.writeString(pileName);
    dest.writeString(pileSn);
    dest.writeInt(pileType);
    dest.writeString(power);
    dest.writeString(stationId);
    if (updateTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(updateTime);
    }
    dest.writeString(operatorId);
    dest.writeInt(plugStatus);
    // The gun list is written last, so the constructor must also read it last.
    dest.writeTypedList(chargingGunList);
  }

  /**
   * Android finds this field by the name CREATOR when rebuilding the object from a Parcel.
   */
  public static final Creator<ChargingPileInfo> CREATOR = new Creator<ChargingPileInfo>() {
    @Override
    public ChargingPileInfo createFromParcel(Parcel in) {
      return new ChargingPileInfo(in);
    }

    @Override
    public ChargingPileInfo[] newArray(int size) {
      return new ChargingPileInfo[size];
    }
  };
}
