/*
 * Holds one invoice record from a query: id, apply time, title, type, receiver email and phone,
 * status, tax number, title type, amount and the list of InvoiceOrderInfo orders it covers. It
 * travels by Java serialization or a Parcel, with the order list parcelled element by element
 * through InvoiceOrderInfo. toString prints every field.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 云端接口：用户发票信息查询的信息
 */
public class InvoiceDetailInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = -2573776787697935190L;

    /**
     * id
     */
    public int id;
    /**
     * 申请时间
     */
    public long applyTime;
    /**
     * 发票抬头
     */
    public String invoiceTitle;
    /**
     * 发票类型，1 电子 2 纸质
     */
    public int invoiceType;
    /**
     * 接收邮箱
     */
    public String receiveEmail;
    /**
     * 接收手机号码
     */
    public String receiveTel;
    /**
     * 状态，1 已开具，2 待处理， 3 已退回
     */
    public int status;
    /**
     * 纳税人识别码
     */
    public String taxNumber;
    /**
     * 1 个人 2 企业
     */
    public int titleType;
    /**
     * 开票金额
     */
    public long amount;

    /**
     * Each element is an InvoiceOrderInfo, which is both Parcelable and Serializable, so the list
     * can go either way as long as the list object itself is serializable.
     */
    public List<InvoiceOrderInfo> orderInfo;


    public static final Parcelable.Creator<InvoiceDetailInfo> CREATOR = new Parcelable.Creator<InvoiceDetailInfo>() {
        @Override
        public InvoiceDetailInfo createFromParcel(Parcel source) {
            return new InvoiceDetailInfo(source);
        }

        @Override
        public InvoiceDetailInfo[] newArray(int size) {
            return new InvoiceDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // applyTime and amount are longs written with writeLong; the rest are ints or Strings, in
        // the order the Parcel constructor reads them.
        dest.writeInt(this.id);
        dest.writeLong(this.applyTime);
        dest.writeString(this.invoiceTitle);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.receiveEmail);
        dest.writeString(this.receiveTel);
        dest.writeInt(this.status);
        dest.writeString(this.taxNumber);
        dest.writeInt(this.titleType);
        dest.writeLong(this.amount);
        // A null orderInfo is written as length -1 and comes back null.
        dest.writeTypedList(this.orderInfo);
    }

    public InvoiceDetailInfo(Parcel in) {
        this.id = in.readInt();
        this.applyTime = in.readLong();
        this.invoiceTitle = in.readString();
        this.invoiceType = in.readInt();
        this.receiveEmail = in.readString();
        this.receiveTel = in.readString();
        this.status = in.readInt();
        this.taxNumber = in.readString();
        this.titleType = in.readInt();
        this.amount = in.readLong();
        this.orderInfo = in.createTypedArrayList(InvoiceOrderInfo.CREATOR);
    }

    @Override
    public String toString() {
        // Prints orderInfo through List.toString, which calls InvoiceOrderInfo.toString on each
        // element; a null list prints as null.
        return "InvoiceDetailInfo{" +
                "id=" + id +
                ", applyTime=" + applyTime +
                ", invoiceTitle='" + invoiceTitle + '\'' +
                ", invoiceType=" + invoiceType +
                ", receiveEmail='" + receiveEmail + '\'' +
                ", receiveTel='" + receiveTel + '\'' +
                ", status=" + status +
                ", taxNumber='" + taxNumber + '\'' +
                ", titleType=" + titleType +
                ", amount=" + amount +
                ", orderInfo=" + orderInfo +
                '}';
    }
}
