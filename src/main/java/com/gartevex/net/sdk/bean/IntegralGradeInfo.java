/*
 * Holds one level, with its number, name, a long amount, a discount ratio and a list of
 * IntegralPrivilegeInfo entries. It travels by Java serialization or a Parcel, and the nested list
 * is written and read element by element.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class IntegralGradeInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = -1452070548931241786L;

    public int level;

    public String name;

    public long amount;

    public double discount;

    public List<IntegralPrivilegeInfo> privileges;

    public IntegralGradeInfo() {
    }

    public static final Parcelable.Creator<IntegralGradeInfo> CREATOR = new Parcelable.Creator<IntegralGradeInfo>() {
        @Override
        public IntegralGradeInfo createFromParcel(Parcel source) {
            return new IntegralGradeInfo(source);
        }

        @Override
        public IntegralGradeInfo[] newArray(int size) {
            return new IntegralGradeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeLong(this.amount);
        dest.writeDouble(this.discount);
        // Writes the list length and then each element through
        // IntegralPrivilegeInfo.writeToParcel; a null list is written as length -1.
        dest.writeTypedList(this.privileges);
    }

    public IntegralGradeInfo(Parcel in) {
        this.level = in.readInt();
        this.name = in.readString();
        this.amount = in.readLong();
        this.discount = in.readDouble();
        // Rebuilds the list as an ArrayList through IntegralPrivilegeInfo.CREATOR; a length of -1
        // gives back null.
        this.privileges = in.createTypedArrayList(IntegralPrivilegeInfo.CREATOR);
    }
}
