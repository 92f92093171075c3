/*
 * One entry of a rotating advert list: a nested advert object, an activity flag, an image URL and
 * a sequence number. They are parcelled in that order, with the nested object embedded as a
 * Parcelable.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RotationAdvertInfo implements Serializable, Parcelable {
	private static final long serialVersionUID = -6872683855552838038L;

	/**
	 * 广告具体内容
	 */
	public AdvertInfo activity;
	
	/**
	 * 是否有活动
	 */
	public int hasActivity;
	
	/**
	 * 广告图片地址
	 */
	public String imgUrl;
	
	/**
	 * 顺序号
	 */
	public int sequence;

	
	public RotationAdvertInfo() {
	}

	public static final Parcelable.Creator<RotationAdvertInfo> CREATOR = new Parcelable.Creator<RotationAdvertInfo>() {
		public RotationAdvertInfo createFromParcel(Parcel in) {
			return new RotationAdvertInfo(in);
		}
		public RotationAdvertInfo[] newArray(int size) {
			return new RotationAdvertInfo[size];
		}
    };

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the nested object's class along with its data and forwards
		// flags, so the reader needs a class loader that can load AdvertInfo.
		dest.writeParcelable(this.activity, flags);
		dest.writeInt(this.hasActivity);
		dest.writeString(this.imgUrl);
		dest.writeInt(this.sequence);
	}

	public RotationAdvertInfo(Parcel in) {
		// The AdvertInfo class loader resolves the class name that writeParcelable stored; the
		// nested object must be read first because it was written first.
		this.activity = in.readParcelable(AdvertInfo.class.getClassLoader());
		this.hasActivity = in.readInt();
        this.imgUrl = in.readString();
        this.sequence = in.readInt();
	}
	
}
