/*
 * Carries one vehicle's id, licence plate and name across a Parcel; the constructor and
 * writeToParcel handle the three fields in the same order: id, carName, licensePlate.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NoPlugChargeCarInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 9074353584195012008L;
    public int id;
    public String licensePlate;
    public String carName;

    public static final Creator<NoPlugChargeCarInfo> CREATOR = new Creator<NoPlugChargeCarInfo>() {
        @Override
        public NoPlugChargeCarInfo createFromParcel(Parcel in) {
            return new NoPlugChargeCarInfo(in);
        }

        @Override
        public NoPlugChargeCarInfo[] newArray(int size) {
            return new NoPlugChargeCarInfo[size];
        }
    };

    /**
     * Reads carName before licensePlate, which is not the declaration order but matches
     * writeToParcel; each readString returns null where a null was written.
     */
    public NoPlugChargeCarInfo(Parcel in) {
        id = in.readInt();
        carName = in.readString();
        licensePlate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(carName);
        dest.writeString(licensePlate);
    }
}
