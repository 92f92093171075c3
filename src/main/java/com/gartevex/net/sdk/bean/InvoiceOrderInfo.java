/*
 * Holds one order line of an invoice, with its amount, pay time and station name, carried inside
 * InvoiceDetailInfo's order list through a Parcel or Java serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InvoiceOrderInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = -5205977625692486755L;

    /**
     * 开票金额
     */
    public long amount;
    /**
     * 交易时间
     */
    public long payTime;
    /**
     * 站点名称
     */
    public String stationName;

    /**
     * The only constructor, so instances are built from a Parcel; Java deserialization needs no
     * no-arg constructor here because the nearest non-serializable superclass is Object.
     */
    public InvoiceOrderInfo(Parcel in) {
        this.amount = in.readLong();
        this.payTime = in.readLong();
        this.stationName = in.readString();
    }

    @Override
    public String toString() {
        return "InvoiceOrderInfo{" +
                "amount=" + amount +
                ", payTime='" + payTime + '\'' +
                ", stationName='" + stationName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two longs then a String, matching the reads in the constructor above.
        dest.writeLong(this.amount);
        dest.writeLong(this.payTime);
        dest.writeString(this.stationName);
    }

    /**
     * InvoiceDetailInfo's Parcel constructor uses this to rebuild each list element.
     */
    public static final Parcelable.Creator<InvoiceOrderInfo> CREATOR = new Parcelable.Creator<InvoiceOrderInfo>() {
        @Override
        public InvoiceOrderInfo createFromParcel(Parcel source) {
            return new InvoiceOrderInfo(source);
        }

        @Override
        public InvoiceOrderInfo[] newArray(int size) {
            return new InvoiceOrderInfo[size];
        }
    };
}
