/*
 * Reports whether one third-party account type is bound. It parcels the name, the bound flag and
 * the type in that order, and the read side turns the flag byte back into a boolean.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 第三方绑定状态
 * 
 */
public class ThirdBindStatusInfo implements Serializable, Parcelable {
	/**
	 * third bind status info.
	 */
	private static final long serialVersionUID = 1503200819738515308L;

	/**
	 * 第三方名称
	 */
	public String name;
	
	/**
	 * 绑定成功true ，未绑定 false
	 */
	public boolean status;
	
	/**
	 * 类型
	 */
	public int type;

	public ThirdBindStatusInfo() {
	}
	
	public static final Parcelable.Creator<ThirdBindStatusInfo> CREATOR = new Parcelable.Creator<ThirdBindStatusInfo>() {
		public ThirdBindStatusInfo createFromParcel(Parcel in) {
			return new ThirdBindStatusInfo(in);
		}
		
		public ThirdBindStatusInfo[] newArray(int size) {
			return new ThirdBindStatusInfo[size];
		}
    };

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		 dest.writeString(this.name);
	     // The flag is stored as a byte: true becomes 0x01 and false becomes 0x00.
	     dest.writeByte(status ? (byte) 0x01 : (byte) 0x00);
	     dest.writeInt(type);

	}
	
	public ThirdBindStatusInfo(Parcel in) {
		this.name = in.readString();
		// Any non-zero byte reads as true, so only 0x00 restores false.
		this.status = in.readByte() != 0x00;
        this.type =in.readInt();
	}

}
