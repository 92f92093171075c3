/*
 * Holds third-party login data (access token, head image URL, nickname and open id) plus the
 * resulting user id and token. It moves them through a Parcel as five strings with one int in
 * fifth position.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 第三方登录信息
 * 
 */
public class QQUserInfo implements Serializable,Parcelable {
    public String accessToken;
    public String headImgUrl;
    public String nickName;
    public String openId;
    public int userId;
    public String userToken;

	/**
	 * 空参构造方法
	 *
	 */
	public QQUserInfo() {
	}


	/**
	 * Framework entry point for unparcelling; it delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<QQUserInfo> CREATOR = new Parcelable.Creator<QQUserInfo>() {

		@Override
		public QQUserInfo createFromParcel(Parcel source) {
			return new QQUserInfo(source);
		}

		@Override
		public QQUserInfo[] newArray(int size) {
			return new QQUserInfo[size];
		}
	};


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The int userId sits fifth, between openId and userToken, and the constructor reads it at
		// the same position; moving it on one side only corrupts the string that follows.
		dest.writeString(this.accessToken);
		dest.writeString(this.headImgUrl);
		dest.writeString(this.nickName);
		dest.writeString(this.openId);
		dest.writeInt(this.userId);
		dest.writeString(this.userToken);
	}

	/**
	 * 反序列化对象
	 *
	 * @param in
	 */
	public QQUserInfo(Parcel in) {
		this.accessToken = in.readString();             // 读取String类型
		this.headImgUrl = in.readString();             // 读取String类型
		this.nickName = in.readString();             // 读取String类型
		this.openId = in.readString();             // 读取String类型
		this.userId = in.readInt();              // 读取一个int类型
		this.userToken = in.readString();
	}


}
