/*
 * Carries a user id and token from a phone-number login. They are parcelled as the int then the
 * string, and the Parcel constructor reads them back in that order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 手机号登录信息
 * 
 */
public class PhoneUserInfo implements Serializable,Parcelable {
	public int userId;
	public String userToken;

	/**
	 * 空参构造方法
	 *
	 */
	public PhoneUserInfo() {
	}






	/**
	 * Rebuilds instances from a Parcel through the Parcel constructor; the framework finds it by
	 * the field name CREATOR.
	 */
	public static final Parcelable.Creator<PhoneUserInfo> CREATOR = new Parcelable.Creator<PhoneUserInfo>() {

		@Override
		public PhoneUserInfo createFromParcel(Parcel source) {
			return new PhoneUserInfo(source);
		}

		@Override
		public PhoneUserInfo[] newArray(int size) {
			return new PhoneUserInfo[size];
		}
	};


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.userId);
		dest.writeString(this.userToken);
	}

	/**
	 * 反序列化对象
	 *
	 * @param in
	 */
	public PhoneUserInfo(Parcel in) {
		this.userId = in.readInt();              // 读取一个int类型
		this.userToken = in.readString();
	}


}
