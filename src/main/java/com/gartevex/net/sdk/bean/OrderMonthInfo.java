/*
 * Carries one order record between Android components and through Java serialization. The Parcel
 * constructor and writeToParcel handle the same twelve fields in one fixed order, and CREATOR lets
 * the framework rebuild instances from that stream. The three Long fields may be null, so each is
 * written as a flag byte followed, only when non-null, by its value; the other fields are written
 * directly. Any change to the write order must be made identically in the Parcel constructor, or
 * every later field is read from the wrong position.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderMonthInfo implements Parcelable, Serializable {
	/**
	 * Fixes the Java serialization version, so serialized forms stay compatible while the field
	 * set is unchanged.
	 */
	private static final long serialVersionUID = 6846354130939376965L;
	
	/**
	 * 创建时间
	 */
	public Long createTime;
	
	/**
	 * 电枪序号
	 */
	public int gunSn;
	
	/**
	 * 开票状态
	 */
	public int invoiceStatus;

	/**
	 * 客服处理状态
	 */
	public int serviceStatus;
	
	/**
	 * 交易号
	 */
	public String outTradeId;

	/**
	 * 支付状态
	 */
	public int paymentStatus;
	
	/**
	 * 支付时间
	 */
	public Long paymentTime;
	
	/**
	 * 桩序列号
	 */
	public String pileSn;
	
	/**
	 * 实际金额
	 */
	public Long realAmount;
	
	/**
	 * 站点id
	 */
	public String stationId;
	
	/**
	 * 站点名称
	 */
	public String stationName;
	
	/**
	 * 用户Id
	 */
	public int userId;

	
	/**
	 * The framework finds this by the name CREATOR; createFromParcel delegates to the Parcel
	 * constructor and newArray supplies typed arrays.
	 */
	public static final Parcelable.Creator<OrderMonthInfo> CREATOR = new Parcelable.Creator<OrderMonthInfo>() {
		public OrderMonthInfo createFromParcel(Parcel in) {
			return new OrderMonthInfo(in);
		}
		
		public OrderMonthInfo[] newArray(int size) {
			return new OrderMonthInfo[size];
		}
    };
	
	@Override
	public String toString() {
		return "OrderMonthInfo{" +
				"createTime=" + createTime +
				", gunSn=" + gunSn +
				", invoiceStatus=" + invoiceStatus +
				", serviceStatus=" + serviceStatus +
				", outTradeId='" + outTradeId + '\'' +
				", paymentStatus=" + paymentStatus +
				", paymentTime=" + paymentTime +
				", pileSn='" + pileSn + '\'' +
				", realAmount=" + realAmount +
				", stationId='" + stationId + '\'' +
				", stationName='" + stationName + '\'' +
				", userId=" + userId +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// 创建时间
		if (this.createTime == null) {
			// A null createTime writes only the 0x00 marker; for example, null writes just 0x00,
			// while a value of 1500 writes 0x01 and then 1500.
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.createTime);
		}
		// 电枪序号
		dest.writeInt(this.gunSn);
		// 开票状态
		dest.writeInt(this.invoiceStatus);
		// 客服处理状态
		dest.writeInt(this.serviceStatus);
		// 交易号
		dest.writeString(this.outTradeId);
		// 支付状态
		dest.writeInt(this.paymentStatus);
		// 支付时间
		if (this.paymentTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.paymentTime);
		}
		// 桩序列号
		dest.writeString(this.pileSn);
		// 实际金额
		if (this.realAmount == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.realAmount);
		}
		// 站点id
		dest.writeString(this.stationId);
		// 站点名称
		dest.writeString(this.stationName);
		// 用户Id
		dest.writeInt(this.userId);

	}

	public OrderMonthInfo(Parcel in) {
		// 创建时间
		if (in.readByte() == 0x00) {
			this.createTime = null;
		} else {
			this.createTime = in.readLong();
		}
		// 电枪序号
		this.gunSn = in.readInt();
		// 开票状态
		this.invoiceStatus = in.readInt();
		// 客服处理状态
		this.serviceStatus = in.readInt();
		// 交易号
		this.outTradeId = in.readString();
		// 支付状态
		this.paymentStatus = in.readInt();
		// 支付时间
		if (in.readByte() == 0x00) {
			this.paymentTime = null;
		} else {
			this.paymentTime = in.readLong();
		}
		// 桩序列号
		this.pileSn = in.readString();
		// 实际金额
		if (in.readByte() == 0x00) {
			this.realAmount = null;
		} else {
			this.realAmount = in.readLong();
		}
		// 站点id
		this.stationId = in.readString();
		// 站点名称
		this.stationName = in.readString();
		// 用户Id
		this.userId = in.readInt();

	}
}
