/*
 * Wraps a list of ActivityGroupInfo entries with a total count and moves it by Java serialization
 * or by Parcel.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表Data
 */
public class ActivityGroupList implements Parcelable, Serializable {
    private static final long serialVersionUID = 2946720604392055550L;

    /**
     * Kept as a separate value; nothing here ties it to list.size().
     */
    public int total;
    public List<ActivityGroupInfo> list;

    public ActivityGroupList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // writeTypedList writes the element count, or -1 for null, and then each entry, matching
        // createTypedArrayList below.
        dest.writeTypedList(this.list);
    }

    public ActivityGroupList(Parcel in) {
        this.total = in.readInt();
        // Reads the int first, then rebuilds each entry with ActivityGroupInfo.CREATOR; a null
        // list stays null.
        this.list = in.createTypedArrayList(ActivityGroupInfo.CREATOR);
    }

    public static final Parcelable.Creator<ActivityGroupList> CREATOR = new Parcelable.Creator<ActivityGroupList>() {
        @Override
        public ActivityGroupList createFromParcel(Parcel source) {
            return new ActivityGroupList(source);
        }

        @Override
        public ActivityGroupList[] newArray(int size) {
            return new ActivityGroupList[size];
        }
    };
}
