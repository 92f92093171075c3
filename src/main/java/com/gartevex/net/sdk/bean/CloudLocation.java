/*
 * Holds a location as four strings (city, country, operator and province) that can be parceled,
 * serialized and printed. writeToParcel and the Parcel constructor use the same field order. The
 * no-argument constructor leaves all four null for direct assignment.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CloudLocation implements Serializable, Parcelable {
  private static final long serialVersionUID = 1869208950513601747L;

  public String city;
  public String country;
  public String operator;
  public String province;

  /**
   * Null fields print as null inside the quotes, e.g. city null and country CN give
   * CloudLocation{city='null', country='CN', ...}.
   */
  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CloudLocation{");
    sb.append("city='")
        .append(city)
        .append('\'');
    sb.append(", country='")
        .append(country)
        .append('\'');
    sb.append(", operator='")
        .append(operator)
        .append('\'');
    sb.append(", province='")
        .append(province)
        .append('\'');
    sb.append('}');
    return sb.toString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.city);
    dest.writeString(this.country);
    dest.writeString(this.operator);
    dest.writeString(this.province);
  }

  public CloudLocation() {
  }

  /**
   * Reads city, country, operator, province, the order writeToParcel writes them.
   */
  public CloudLocation(Parcel in) {
    this.city = in.readString();
    this.country = in.readString();
    this.operator = in.readString();
    this.province = in.readString();
  }

  /**
   * Looked up by the name CREATOR when Android rebuilds a CloudLocation from a Parcel.
   */
  public static final Parcelable.Creator<CloudLocation> CREATOR = new Parcelable.Creator<CloudLocation>() {
    @Override public CloudLocation createFromParcel(Parcel source) {
      return new CloudLocation(source);
    }

    @Override public CloudLocation[] newArray(int size) {
      return new CloudLocation[size];
    }
  };
}
