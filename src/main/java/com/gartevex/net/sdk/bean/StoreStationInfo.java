/*
 * Holds a favourited station's id, address and name, and converts them to and from a Parcel as
 * three strings in that order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 收藏电站信息
 * 
 */
public class StoreStationInfo implements Serializable,Parcelable {
	/**
	 * store station info.
	 */
	private static final long serialVersionUID = -7614640246026525165L;
	
	public String stationId;

	public String stationAddress;
    
    public String stationName;
    

    public StoreStationInfo() {
    }

	@Override
	public String toString() {
		return "StoreStationInfo{" +
				"stationId=" + stationId +
				", stationAddress='" + stationAddress + '\'' +
				", stationName='" + stationName + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Lets the framework recreate favourites from a Parcel through the Parcel constructor and size
	 * typed arrays of them.
	 */
	public static final Parcelable.Creator<StoreStationInfo> CREATOR = new Parcelable.Creator<StoreStationInfo>() {
		public StoreStationInfo createFromParcel(Parcel in) {
			return new StoreStationInfo(in);
		}
		
		public StoreStationInfo[] newArray(int size) {
			return new StoreStationInfo[size];
		}
    };

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order id, address, name matches both the field declarations and the reads in the
		// Parcel constructor; both sides must change together.
		dest.writeString(this.stationId);
		dest.writeString(this.stationAddress);
        dest.writeString(this.stationName);
	}

	public StoreStationInfo(Parcel in) {
		this.stationId = in.readString();
		this.stationAddress = in.readString();
        this.stationName = in.readString();
	}


}
