/*
 * Holds one privilege entry as public fields: a type code, three type-specific values (cash,
 * discount, electric) and a number, carried by Java serialization or a Parcel. IntegralGradeInfo
 * parcels lists of it through this class's CREATOR and writeToParcel.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 积分特权的信息类
 */

public class IntegralPrivilegeInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = -6363529278122714833L;

    public int cash;

    public double discount;

    public int electric;

    public int number;

    public int type;


    public static final Parcelable.Creator<IntegralPrivilegeInfo> CREATOR = new Parcelable.Creator<IntegralPrivilegeInfo>() {
        @Override
        public IntegralPrivilegeInfo createFromParcel(Parcel source) {
            return new IntegralPrivilegeInfo(source);
        }

        @Override
        public IntegralPrivilegeInfo[] newArray(int size) {
            return new IntegralPrivilegeInfo[size];
        }
    };

    public IntegralPrivilegeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout int, double, int, int, int must match the Parcel constructor below read for
        // read.
        dest.writeInt(this.cash);
        dest.writeDouble(this.discount);
        dest.writeInt(this.electric);
        dest.writeInt(this.number);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors writeToParcel exactly; the fields are public, so outside code may also set them
     * directly after construction.
     */
    public IntegralPrivilegeInfo(Parcel in) {
        this.cash = in.readInt();
        this.discount = in.readDouble();
        this.electric = in.readInt();
        this.number = in.readInt();
        this.type = in.readInt();
    }
}
