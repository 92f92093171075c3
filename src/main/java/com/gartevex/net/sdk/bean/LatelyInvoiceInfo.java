/*
 * Holds the invoice details last used: title, receiver email and phone, tax number and title type.
 * It implements only Parcelable, so it moves between components by Parcel alone, and toString
 * prints all fields.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近发票信息类
 */

public class LatelyInvoiceInfo implements Parcelable {

    /**
     * 发票抬头
     */
    public String invoiceTitle;
    /**
     * 接收邮箱
     */
    public String receiveEmail;
    /**
     * 接收手机号码
     */
    public String receiveTel;
    /**
     * 纳税人识别码
     */
    public String taxNumber;
    /**
     * 1 个人 2 企业
     */
    public int titleType;

    /**
     * The only constructor takes a Parcel, so instances come from CREATOR or from code that
     * already holds a Parcel; each field is read in writeToParcel's order.
     */
    public LatelyInvoiceInfo(Parcel in) {
        this.invoiceTitle = in.readString();
        this.receiveEmail = in.readString();
        this.receiveTel = in.readString();
        this.taxNumber = in.readString();
        this.titleType = in.readInt();
    }

    @Override
    public String toString() {
        return "LatelyInvoiceInfo{" +
                "invoiceTitle='" + invoiceTitle + '\'' +
                ", receiveEmail='" + receiveEmail + '\'' +
                ", receiveTel='" + receiveTel + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                ", titleType=" + titleType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four Strings then one int; null Strings round-trip as null.
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.receiveEmail);
        dest.writeString(this.receiveTel);
        dest.writeString(this.taxNumber);
        dest.writeInt(this.titleType);
    }

    /**
     * Must keep the exact name CREATOR, which Android looks up by reflection when unparceling.
     */
    public static final Parcelable.Creator<LatelyInvoiceInfo> CREATOR = new Parcelable.Creator<LatelyInvoiceInfo>() {
        @Override
        public LatelyInvoiceInfo createFromParcel(Parcel source) {
            return new LatelyInvoiceInfo(source);
        }

        @Override
        public LatelyInvoiceInfo[] newArray(int size) {
            return new LatelyInvoiceInfo[size];
        }
    };
}
