/*
 * Carries one rotation entry (a flag, an image URL, a sequence and an optional nested advert)
 * between Android components as a Parcelable, built either from an SDK RotationAdvertInfo or from
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order, because
 * Parcel data carries no field names.
 */
package com.cyvotix.lib_device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.RotationAdvertInfo;

public class ActivityRotationInfoBean implements Parcelable {

    public AdvertInfoBean activity;

    public int hasActivity;
    public String imgUrl;
    public int sequence;

    public ActivityRotationInfoBean() {}

    public ActivityRotationInfoBean(Parcel in) {
        // The nested advert is read with AdvertInfoBean's class loader so the Parcel can resolve
        // its CREATOR; a null activity written by writeParcelable comes back as null.
        activity = in.readParcelable(AdvertInfoBean.class.getClassLoader());
        hasActivity = in.readInt();
        imgUrl = in.readString();
        sequence = in.readInt();
    }

    public static final Creator<ActivityRotationInfoBean> CREATOR = new Creator<ActivityRotationInfoBean>() {
        @Override
        public ActivityRotationInfoBean createFromParcel(Parcel in) {
            return new ActivityRotationInfoBean(in);
        }

        @Override
        public ActivityRotationInfoBean[] newArray(int size) {
            return new ActivityRotationInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(activity, flags);
        dest.writeInt(hasActivity);
        dest.writeString(imgUrl);
        dest.writeInt(sequence);
    }

    /**
     * A null info leaves every field at its default (null or 0), and activity stays null unless
     * the source has one.
     */
    public ActivityRotationInfoBean(RotationAdvertInfo info){
        if(info==null)
            return;
        this.hasActivity=info.hasActivity;
        this.imgUrl=info.imgUrl;
        this.sequence=info.sequence;
        if(info.activity!=null)
            this.activity=new AdvertInfoBean(info.activity);
    }
}
