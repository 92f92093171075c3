/*
 * Wraps a list of VehicleDiscountInfo entries together with a total count and parcels both,
 * handing each entry to VehicleDiscountInfo's own parcel format.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 车辆优惠列表
 */
public class VehicleDiscountList implements Parcelable, Serializable {

    private static final long serialVersionUID = -7353208863669357165L;

    public List<VehicleDiscountInfo> activities;
    //轮播总数
    public int total;

    public VehicleDiscountList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, as a count and then each entry, and total follows it. The reader
        // must therefore rebuild the list through VehicleDiscountInfo.CREATOR before it reads the
        // int. A null list comes back as null.
        dest.writeTypedList(this.activities);
        dest.writeInt(this.total);
    }

    public VehicleDiscountList(Parcel in) {
        this.activities = in.createTypedArrayList(VehicleDiscountInfo.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<VehicleDiscountList> CREATOR = new Creator<VehicleDiscountList>() {
        @Override
        public VehicleDiscountList createFromParcel(Parcel source) {
            return new VehicleDiscountList(source);
        }

        @Override
        public VehicleDiscountList[] newArray(int size) {
            return new VehicleDiscountList[size];
        }
    };
}
