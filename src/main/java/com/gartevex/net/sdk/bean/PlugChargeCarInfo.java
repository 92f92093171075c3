/*
 * Describes a vehicle record with id, model name, plate, type and phone, and round-trips it
 * through a Parcel as int, string, string, int, string, in declaration order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PlugChargeCarInfo implements Parcelable, Serializable{
	private static final long serialVersionUID = -8832838867222982976L;

	/**
	 * id
	 */
	public int id;
	
	/**
	 * 车型
	 */
	public String carName;
	
	/**
	 * 车牌号
	 */
	public String licensePlate;
	
	/**
	 * 车辆类型
	 */
	public int carType;
	
	/**
	 * 手机号
	 */
	public String tel;


	/**
	 * Reads fields in the same order writeToParcel writes them; the two ints and three strings
	 * must stay interleaved exactly as written.
	 */
	public PlugChargeCarInfo(Parcel in) {
		this.id = in.readInt();
		this.carName = in.readString();
		this.licensePlate = in.readString();
		this.carType = in.readInt();
		this.tel = in.readString();
	}

	/**
	 *  实现Parcelable.Creator<T>
	 */
	public static final Parcelable.Creator<PlugChargeCarInfo> CREATOR = new Creator<PlugChargeCarInfo>() {

		/**
		 *  创造实例并反序列化
		 */
		public PlugChargeCarInfo createFromParcel(Parcel in) {
			return new PlugChargeCarInfo(in);
		}
		
		/**
		 *  构造指定大小的对象数组
		 */
		public PlugChargeCarInfo[] newArray(int size) {
			return new PlugChargeCarInfo[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Keep this sequence aligned with the Parcel constructor; a new field needs a write and a
		// read at the same position on both sides.
		dest.writeInt(this.id);
		dest.writeString(this.carName);
		dest.writeString(this.licensePlate);
		dest.writeInt((this.carType));
		dest.writeString(this.tel);
	}
}
