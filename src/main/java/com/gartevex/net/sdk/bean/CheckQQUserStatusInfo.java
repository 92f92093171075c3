/*
 * Holds a user id and token pair that can be passed as a Parcel or serialized. writeToParcel
 * writes the int and then the string, and the Parcel constructor reads them back in that order.
 * The no-argument constructor leaves userId at 0 and userToken null, for the fields to be set
 * directly.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CheckQQUserStatusInfo implements Serializable, Parcelable {
  private static final long serialVersionUID = -5267160323357889398L;

  /**
   *用户Id
   */
  public int userId;
  /**
   * 用户token
   */
  public String userToken;



  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(userId);
    dest.writeString(userToken);
  }

  public CheckQQUserStatusInfo() {
  }

  public CheckQQUserStatusInfo(Parcel in) {
    userId = in.readInt();
    userToken = in.readString();
  }

  public static final Creator<CheckQQUserStatusInfo> CREATOR = new Creator<CheckQQUserStatusInfo>() {
    @Override public CheckQQUserStatusInfo createFromParcel(Parcel source) {
      return new CheckQQUserStatusInfo(source);
    }

    @Override public CheckQQUserStatusInfo[] newArray(int size) {
      return new  CheckQQUserStatusInfo[size];
    }
  };
}
