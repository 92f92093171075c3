/*
 * Holds a days string, a phone and a user id with getters and setters, and moves them through a
 * Parcel as two strings then an int. The Parcel constructor reads them back in that same order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderServiceInfo implements Serializable,Parcelable {
	private static final long serialVersionUID = -5970494279462977851L;
    public String days;
    /**
     * 电话 
     */
    public String phone;
    /**
     * 用户Id
     */
    public int  userId;



	public OrderServiceInfo() {
		super();
	}

	public String getDays() {
		return days;
	}

	public String getPhone() {
		return phone;
	}

	public int getUserId() {
		return userId;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "OrderServiceInfo{" +
				"days='" + days + '\'' +
				", phone='" + phone + '\'' +
				", userId=" + userId +
				'}';
	}

	/**
	 * The framework locates this by name when unparcelling; each instance is built through the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<OrderServiceInfo> CREATOR = new Parcelable.Creator<OrderServiceInfo>() {
		public OrderServiceInfo createFromParcel(Parcel in) {
			return new OrderServiceInfo(in);
		}
		
		public OrderServiceInfo[] newArray(int size) {
			return new OrderServiceInfo[size];
		}
    };
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order days, phone, userId here is the contract the Parcel constructor below depends
		// on; reordering only one side assigns values to the wrong fields.
		dest.writeString(this.days);
		dest.writeString(this.phone);
		dest.writeInt(this.userId);
	}
	public OrderServiceInfo(Parcel in) {
		this.days = in.readString();
		this.phone = in.readString();
		this.userId = in.readInt();
	}


}
