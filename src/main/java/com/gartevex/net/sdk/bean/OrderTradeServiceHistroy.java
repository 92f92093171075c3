/*
 * Records one service-handling entry for a trade and converts it to and from a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same sequence, which departs
 * from declaration order at the refund fields: refundType is written and read before refundStatus.
 * The five Long fields carry a presence byte so that null survives the round trip. Ints and
 * strings are written as they are.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderTradeServiceHistroy implements Parcelable, Serializable {
	private static final long serialVersionUID = -285606051852919581L;
	
    public Long handleAmount;
    public String handleContent;
    public int handleStatus;
    public Long handleTime;
    public int id;
    public String outTradeId;
    public Long serviceAmount;
    public String serviceContent;
    public int serviceStatus;
    public Long serviceTime;
    public Long updateTime;

    public int refundStatus;

    public int refundType;
    public String refundFailReason;

	/**
	 * Reads back exactly what writeToParcel wrote: a 0x00 marker leaves the Long null, and any
	 * other marker is followed by its long value.
	 */
	public OrderTradeServiceHistroy(Parcel in) {
		if (in.readByte() == 0x00) {
			this.handleAmount = null;
		} else {
			this.handleAmount = in.readLong();
		}
		this.handleContent = in.readString();
		this.handleStatus = in.readInt();
		if (in.readByte() == 0x00) {
			this.handleTime = null;
		} else {
			this.handleTime = in.readLong();
		}
		this.id = in.readInt();
		this.outTradeId = in.readString();
		if (in.readByte() == 0x00) {
			this.serviceAmount = null;
		} else {
			this.serviceAmount = in.readLong();
		}
		this.serviceContent = in.readString();
		this.serviceStatus = in.readInt();
		if (in.readByte() == 0x00) {
			this.serviceTime = null;
		} else {
			this.serviceTime = in.readLong();
		}
		if (in.readByte() == 0x00) {
			this.updateTime = null;
		} else {
			this.updateTime = in.readLong();
		}
		// refundType comes before refundStatus here to match writeToParcel, not the order in which
		// the fields are declared.
		this.refundType = in.readInt();
		this.refundStatus = in.readInt();
		this.refundFailReason = in.readString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For example, a null handleAmount writes 0x00 only, while 200 writes 0x01 and then 200,
		// so the reader knows whether to consume a long.
		if (handleAmount == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(handleAmount);
		}
		dest.writeString(handleContent);
		dest.writeInt(handleStatus);
		if (handleTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(handleTime);
		}
		dest.writeInt(id);
		dest.writeString(outTradeId);
		if (serviceAmount == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(serviceAmount);
		}
		dest.writeString(serviceContent);
		dest.writeInt(serviceStatus);
		if (serviceTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(serviceTime);
		}
		if (updateTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(updateTime);
		}
		dest.writeInt(refundType);
		dest.writeInt(refundStatus);
		dest.writeString(refundFailReason);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Parcelable Creator，必须叫CREATOR
	 */
	public static final Parcelable.Creator<OrderTradeServiceHistroy> CREATOR = new Parcelable.Creator<OrderTradeServiceHistroy>() {

		@Override
		public OrderTradeServiceHistroy createFromParcel(Parcel in) {
			return new OrderTradeServiceHistroy(in);
		}

		@Override
		public OrderTradeServiceHistroy[] newArray(int size) {
			return new OrderTradeServiceHistroy[size];
		}

	};
}
