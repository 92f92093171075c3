/*
 * Holds one vehicle brand record (id, creation time, name initial, logo address and name) and
 * moves it between components by Parcel or Java serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 获取车辆品牌信息
 */
public class VehicleBrandInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = -810716858022345656L;
    public long createTime;
    public int id;

    //车辆名的首字母
    public String initials;

    public String logoUrl;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a long, an int, then three strings. The Parcel constructor must read the same
        // sequence, because a Parcel carries no field names and a mismatched read would mix up the
        // three string fields without any error.
        dest.writeLong(this.createTime);
        dest.writeInt(this.id);
        dest.writeString(this.initials);
        dest.writeString(this.logoUrl);
        dest.writeString(this.name);
    }

    public VehicleBrandInfo(Parcel in) {
        this.createTime = in.readLong();
        this.id = in.readInt();
        this.initials = in.readString();
        this.logoUrl = in.readString();
        this.name = in.readString();
    }

    public static final Creator<VehicleBrandInfo> CREATOR = new Creator<VehicleBrandInfo>() {
        @Override
        public VehicleBrandInfo createFromParcel(Parcel source) {
            return new VehicleBrandInfo(source);
        }

        @Override
        public VehicleBrandInfo[] newArray(int size) {
            return new VehicleBrandInfo[size];
        }
    };
}
