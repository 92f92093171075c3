/*
 * Pairs an int typeImg with a string typeStr and makes them Parcelable. writeToParcel writes the
 * int and then the string, and the Parcel constructor must read them in that same order.
 */
package com.cyvotix.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalCenterBean implements Parcelable {
    public int typeImg;
    public String typeStr;

    public PersonalCenterBean(int typeImg, String typeStr){
        this.typeImg = typeImg;
        this.typeStr = typeStr;
    }

    public PersonalCenterBean(Parcel in) {
        typeImg = in.readInt();
        typeStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeImg);
        dest.writeString(typeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PersonalCenterBean> CREATOR = new Creator<PersonalCenterBean>() {
        @Override
        public PersonalCenterBean createFromParcel(Parcel in) {
            return new PersonalCenterBean(in);
        }

        @Override
        public PersonalCenterBean[] newArray(int size) {
            return new PersonalCenterBean[size];
        }
    };
}
