/*
 * Holds one user's charging and payment totals for a statistics week and year, along with the
 * user's id, name and phone text. It is Parcelable so it can travel inside ChargingTradeTopBean.
 * RankDetailAdapter reads chargingQuantityTotal and userTel from it.
 */
package com.cyvotix.lib_discovery.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargingTradeTopInfoBean implements Parcelable {

  public int chargingFeeTotal;
  public int chargingNum;
  /**
   * This is the only float field; writeFloat and readFloat must handle it at the same slot.
   */
  public float chargingQuantityTotal;
  public int consumptionTotal;
  public int id;
  public int parkingFeeTotal;
  public int rechargeTotal;
  public int statisticsWeek;
  public int statisticsYear;
  /**
   * This is the only long field; the reader must call readLong at this slot, or every field after
   * it is read from the wrong bytes.
   */
  public long updateTime;
  public int userBalance;
  public int userId;
  public String userName;
  public String userTel;

  public ChargingTradeTopInfoBean() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in declaration order: ten ints, one float, one long and two strings. The
    // Parcel constructor reads them in this same order, so a new field must go at the same place
    // in both.
    dest.writeInt(this.chargingFeeTotal);
    dest.writeInt(this.chargingNum);
    dest.writeFloat(this.chargingQuantityTotal);
    dest.writeInt(this.consumptionTotal);
    dest.writeInt(this.id);
    dest.writeInt(this.parkingFeeTotal);
    dest.writeInt(this.rechargeTotal);
    dest.writeInt(this.statisticsWeek);
    dest.writeInt(this.statisticsYear);
    dest.writeLong(this.updateTime);
    dest.writeInt(this.userBalance);
    dest.writeInt(this.userId);
    dest.writeString(this.userName);
    dest.writeString(this.userTel);
  }

  /**
   * Reads the values back by position only. A wrong read type at any slot would misalign every
   * field after it, for example readInt for updateTime.
   */
  public ChargingTradeTopInfoBean(Parcel in) {
    this.chargingFeeTotal = in.readInt();
    this.chargingNum = in.readInt();
    this.chargingQuantityTotal = in.readFloat();
    this.consumptionTotal = in.readInt();
    this.id = in.readInt();
    this.parkingFeeTotal = in.readInt();
    this.rechargeTotal = in.readInt();
    this.statisticsWeek = in.readInt();
    this.statisticsYear = in.readInt();
    this.updateTime = in.readLong();
    this.userBalance = in.readInt();
    this.userId = in.readInt();
    this.userName = in.readString();
    this.userTel = in.readString();
  }

  /**
   * Android looks up this field by the name CREATOR, both here and in ChargingTradeTopBean, to
   * rebuild entries from a parcel.
   */
  public static final Parcelable.Creator<ChargingTradeTopInfoBean> CREATOR = new Parcelable.Creator<ChargingTradeTopInfoBean>() {
    @Override
    public ChargingTradeTopInfoBean createFromParcel(Parcel source) {
      return new ChargingTradeTopInfoBean(source);
    }

    @Override
    public ChargingTradeTopInfoBean[] newArray(int size) {
      return new ChargingTradeTopInfoBean[size];
    }
  };
}
