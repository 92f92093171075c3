/*
 * Records two authorization flags, wxCreditAccredit and aliCreditAccredit, and carries them as a
 * Parcel or by Java serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 信用授权
 */

public class CreditAccreditInfo implements Serializable, Parcelable {
  private static final long serialVersionUID = 6591880159834445814L;

  /**
   * 微信是否授权
   */
  public boolean wxCreditAccredit;
  /**
   * 支付宝是否授权
   */
  public boolean aliCreditAccredit;

  public CreditAccreditInfo(Parcel in) {
    // Each boolean travels as one byte: 1 for true and 0 for false on write, and any non-zero byte
    // reads as true. The wx flag must be read before ali to match the write order.
    wxCreditAccredit = in.readByte() != 0;
    aliCreditAccredit = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (wxCreditAccredit ? 1 : 0));
    dest.writeByte((byte) (aliCreditAccredit ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CreditAccreditInfo> CREATOR = new Creator<CreditAccreditInfo>() {
    @Override
    public CreditAccreditInfo createFromParcel(Parcel in) {
      return new CreditAccreditInfo(in);
    }

    @Override
    public CreditAccreditInfo[] newArray(int size) {
      return new CreditAccreditInfo[size];
    }
  };
}
