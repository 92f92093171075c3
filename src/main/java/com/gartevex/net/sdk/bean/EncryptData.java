/*
 * Bundles an alias, an encrypted string and an iv byte array so they can be passed as a Parcel,
 * serialized or printed. The public constructor and the Parcel constructor both fill the three
 * fields. writeToParcel writes them in the order the Parcel constructor reads them.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

public class EncryptData implements Serializable, Parcelable {
  private static final long serialVersionUID = 6325772086960229602L;

  String alias;

  String encryptString;

  /**
   * Stored as given. The constructor and getIv share the same array reference, so a caller
   * changing the array changes this object too.
   */
  byte[] iv;


  public EncryptData(String alias, String encryptString, byte[] iv) {
    this.alias = alias;
    this.encryptString = encryptString;
    this.iv = iv;
  }

  public String getAlias() {
    return alias;
  }

  public String getEncryptString() {
    return encryptString;
  }

  public byte[] getIv() {
    return iv;
  }

  /**
   * Prints the alias, the encrypted string and every iv byte, e.g. iv {1, 2} appears as iv=[1, 2],
   * and a null iv as iv=null.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("EncryptData{");
    sb.append("alias='")
        .append(alias)
        .append('\'');
    sb.append(", encryptString='")
        .append(encryptString)
        .append('\'');
    sb.append(", iv=")
        .append(Arrays.toString(iv));
    sb.append('}');
    return sb.toString();
  }

  public EncryptData(Parcel in) {
    alias = in.readString();
    encryptString = in.readString();
    // A null array written by writeByteArray reads back as null.
    iv = in.createByteArray();
  }

  public static final Creator<EncryptData> CREATOR = new Creator<EncryptData>() {
    @Override
    public EncryptData createFromParcel(Parcel in) {
      return new EncryptData(in);
    }

    @Override
    public EncryptData[] newArray(int size) {
      return new EncryptData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(alias);
    dest.writeString(encryptString);
    dest.writeByteArray(iv);
  }
}
