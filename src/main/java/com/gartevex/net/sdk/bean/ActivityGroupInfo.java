/*
 * Holds the summary of one group activity, with an optional nested station description, and moves
 * it by Java serialization or by Parcel in one fixed field order. ActivityGroupList carries these
 * entries in its list.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 拼桩活动基本数据
 */
public class ActivityGroupInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = -2007835390563171707L;

    public String name;         // 桩点名
    /**
     * Gson fills activityGroupId from the JSON key groupChargingId, so renaming the Java field
     * does not change the name used in JSON.
     */
    @SerializedName("groupChargingId")
    public int activityGroupId; // 开启的活动id
    public long expireTime;     // 活动过期时间
    public boolean hasPassword; // 是否有密码
    public int peopleNumber;    // 桩点人数
    public ActivityGroupStationInfo detailVO;

    public ActivityGroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.activityGroupId);
        dest.writeLong(this.expireTime);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeInt(this.peopleNumber);
        dest.writeParcelable(this.detailVO, flags);
    }

    public ActivityGroupInfo(Parcel in) {
        this.name = in.readString();
        this.activityGroupId = in.readInt();
        this.expireTime = in.readLong();
        this.hasPassword = in.readByte() != 0;
        this.peopleNumber = in.readInt();
        // Reads the nested object written by writeParcelable; a null written there comes back as
        // null.
        this.detailVO = in.readParcelable(ActivityGroupStationInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityGroupInfo> CREATOR = new Parcelable.Creator<ActivityGroupInfo>() {
        @Override
        public ActivityGroupInfo createFromParcel(Parcel source) {
            return new ActivityGroupInfo(source);
        }

        @Override
        public ActivityGroupInfo[] newArray(int size) {
            return new ActivityGroupInfo[size];
        }
    };
}
