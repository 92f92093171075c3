/*
 * Holds a charging ranking: the top entries, single entries for the previous and current week, two
 * rank numbers, a start and end date string and an image string. It is a Parcelable, so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order and read and write methods, since the parcel carries no field names.
 */
package com.cyvotix.lib_discovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChargingTradeTopBean implements Parcelable {

  public List<ChargingTradeTopInfoBean> top10;
  public ChargingTradeTopInfoBean previousWeek;
  public ChargingTradeTopInfoBean thisWeek;
  public int rank;
  public int previousRank;
  public String startDate;
  public String endDate;
  public String headimag;

  public ChargingTradeTopBean() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // top10 goes in as a typed list, so reading it back needs ChargingTradeTopInfoBean.CREATOR.
    // The two single entries go through writeParcelable, so the constructor reads them with that
    // class's class loader.
    dest.writeTypedList(this.top10);
    dest.writeParcelable(this.previousWeek, flags);
    dest.writeParcelable(this.thisWeek, flags);
    dest.writeInt(this.rank);
    dest.writeInt(this.previousRank);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.headimag);
  }

  public ChargingTradeTopBean(Parcel in) {
    this.top10 = in.createTypedArrayList(ChargingTradeTopInfoBean.CREATOR);
    this.previousWeek = in.readParcelable(ChargingTradeTopInfoBean.class.getClassLoader());
    this.thisWeek = in.readParcelable(ChargingTradeTopInfoBean.class.getClassLoader());
    this.rank = in.readInt();
    this.previousRank = in.readInt();
    this.startDate = in.readString();
    this.endDate = in.readString();
    this.headimag = in.readString();
  }

  /**
   * Android finds this field by the name CREATOR when it rebuilds instances from a parcel.
   */
  public static final Parcelable.Creator<ChargingTradeTopBean> CREATOR = new Parcelable.Creator<ChargingTradeTopBean>() {
    @Override
    public ChargingTradeTopBean createFromParcel(Parcel source) {
      return new ChargingTradeTopBean(source);
    }

    @Override
    public ChargingTradeTopBean[] newArray(int size) {
      return new ChargingTradeTopBean[size];
    }
  };
}
