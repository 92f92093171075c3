/*
 * Wraps a single gun identifier string so it can be passed as a Parcelable or serialized with Java
 * serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class QrCodeInfo implements android.os.Parcelable, Serializable{
	private static final long serialVersionUID = -9209302472677181060L;
	
	/**
	 * 电枪唯一标识
	 */
	public String gunUnique;


	/**
	 * The only field is read as one string, matching the single writeString in writeToParcel, so
	 * both sides stay in step.
	 */
	public QrCodeInfo(Parcel in) {
		this.gunUnique = in.readString();
	}

	public static final Parcelable.Creator<QrCodeInfo> CREATOR = new Creator<QrCodeInfo>() {

		public QrCodeInfo createFromParcel(Parcel in) {
			return new QrCodeInfo(in);
		}

		public QrCodeInfo[] newArray(int size) {
			return new QrCodeInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.gunUnique);
	}
}
