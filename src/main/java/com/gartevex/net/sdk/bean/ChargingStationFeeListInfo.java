/*
 * Carries a station's fee schedule as a list of FeeConfigInfo periods plus an int currentTime, in
 * Parcel and Java-serializable form. Each period holds electricity price, service price, start
 * time and end time as strings. The outer writeToParcel writes the list with writeTypedList, which
 * calls each entry's own writeToParcel. The constructor rebuilds the entries through
 * FeeConfigInfo.CREATOR, so both classes' write and read orders must stay in step.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 充电站-费率
 */

public class ChargingStationFeeListInfo implements Parcelable , Serializable {
  /**
   * Stream version for Java serialization; changing it breaks reading instances serialized before.
   */
  private static final long serialVersionUID = -1745774504073457493L;

  public String stationId;
  public List<FeeConfigInfo> feeConfigList;
  public int currentTime;

  /**
   * Reads stationId, then the list, then currentTime, the same order writeToParcel uses.
   */
  public ChargingStationFeeListInfo(Parcel in) {
    stationId = in.readString();
    // Each element is rebuilt by FeeConfigInfo's Parcel constructor; a list written as null reads
    // back as null.
    feeConfigList = in.createTypedArrayList(FeeConfigInfo.CREATOR);
    currentTime = in.readInt();
  }

  public List<FeeConfigInfo> getFeeConfigList() {
    return feeConfigList;
  }

  public String getStationId() {
    return stationId;
  }

  public void setFeeConfigList(List<FeeConfigInfo> feeConfigList) {
    this.feeConfigList = feeConfigList;
  }

  public void setStationId(String stationId) {
    this.stationId = stationId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(stationId);
    // Writes a count followed by each element, or a null marker when feeConfigList is null.
    dest.writeTypedList(feeConfigList);
    dest.writeInt(currentTime);
  }


  public static final Creator<ChargingStationFeeListInfo> CREATOR = new Creator<ChargingStationFeeListInfo>() {
    @Override
    public ChargingStationFeeListInfo createFromParcel(Parcel in) {
      return new ChargingStationFeeListInfo(in);
    }

    @Override
    public ChargingStationFeeListInfo[] newArray(int size) {
      return new ChargingStationFeeListInfo[size];
    }
  };

  /**
   * One pricing period; prices and times are plain strings, and nothing here parses or checks
   * them.
   */
  public static class FeeConfigInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = -2817223746452478401L;

    /**
     * 电费
     */
    public String elecPrice;
    /**
     * 服务费
     */
    public String sevicePrice;
    /**
     * 起始时间
     */
    public String startTime;

    public String endTime;
    /**
     * Reads the four strings in write order: electricity price, service price, start time, end
     * time.
     */
    public FeeConfigInfo(Parcel in) {
      elecPrice = in.readString();
      sevicePrice = in.readString();
      startTime = in.readString();
      endTime = in.readString();
    }

    public String getElecPrice() {
      return elecPrice;
    }

    public String getSevicePrice() {
      return sevicePrice;
    }

    public String getStartTime() {
      return startTime;
    }

    public void setElecPrice(String elecPrice) {
      this.elecPrice = elecPrice;
    }

    public void setSevicePrice(String sevicePrice) {
      this.sevicePrice = sevicePrice;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(elecPrice);
      dest.writeString(sevicePrice);
      dest.writeString(startTime);
      // endTime goes last; any new field must be added at the same position in this method and in
      // the constructor.
      dest.writeString(endTime);
    }


    public static final Creator<FeeConfigInfo> CREATOR = new Creator<FeeConfigInfo>() {
      @Override
      public FeeConfigInfo createFromParcel(Parcel in) {
        return new FeeConfigInfo(in);
      }

      @Override
      public FeeConfigInfo[] newArray(int size) {
        return new FeeConfigInfo[size];
      }
    };
  }
}
