/*
 * Carries a station's id, name, area code, address and coordinates, all as strings, through a
 * Parcel in that order. Latitude and longitude are kept as strings, with no numeric parsing in
 * this class.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 电站和距离
 *
 */
public class StationDistanceInfo implements Parcelable, Serializable {
	private static final long serialVersionUID = -70084725645000307L;

	/**
	 *电站ID
	 */
	public String id;

	/**
	 *电站名称
	 */
	public String stationName;

	/**
	 *区域码
	 */
	public String areaCode;

	/**
	 *电站地址
	 */
	public String stationAddress;

	/**
	 *电站纬度
	 */
	public String stationLatitude;

	/**
	 *电站经度
	 */
	public String stationLongitude;



	/**
	 * Constructor of StationDistanceInfo.
	 */
	public StationDistanceInfo(Parcel in) {
		// Six strings are read in the exact order writeToParcel writes them. Latitude comes before
		// longitude on both sides, so swapping only one side would silently exchange the
		// coordinates.
		this.id = in.readString();
		this.stationName = in.readString();
		this.areaCode = in.readString();
		this.stationAddress = in.readString();
		this.stationLatitude = in.readString();
		this.stationLongitude = in.readString();
	}

	/**
	 * The framework finds this under the name CREATOR to rebuild stations, and typed arrays of
	 * them, from a Parcel.
	 */
	public static final Parcelable.Creator<StationDistanceInfo> CREATOR = new Parcelable.Creator<StationDistanceInfo>() {
	
		public StationDistanceInfo createFromParcel(Parcel in) {
			return new StationDistanceInfo(in);
		}
		
		public StationDistanceInfo[] newArray(int size) {
			return new StationDistanceInfo[size];
		}
    };
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		//ID
		dest.writeString(this.id);
		//站名
		dest.writeString(this.stationName);
		//区域码
		dest.writeString(this.areaCode);
		//电站地址
		dest.writeString(this.stationAddress);
		//纬度
		dest.writeString(this.stationLatitude);
		//经度
		dest.writeString(this.stationLongitude);
	}

}
