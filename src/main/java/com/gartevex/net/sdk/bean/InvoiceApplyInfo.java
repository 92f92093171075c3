/*
 * Holds the fields of an invoice request: a type code, title, receiver email, name and phone, a
 * tax number and a list of trade id strings. The fields are public and set directly, and the
 * object travels by Java serialization or by a Parcel in a fixed order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 发票中的开具发票接口请求的类
 */

public class InvoiceApplyInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = -344856743667959421L;

    /**
     * 发票类型, 1：电子发票, 2：纸质发票
     */
    public int invoiceType;
    /**
     * 发票抬头
     */
    public String invoiceTitle;
    /**
     * 接收邮箱
     */
    public String receiveEmail;
    /**
     * 接收人
     */
    public String receiveName;
    /**
     * 接收人手机号码
     */
    public String receiveTel;
    /**
     * 纳税人识别码, 企业单位的时候不能为空
     */
    public String taxNumber;
    /**
     * 交易ID列表
     */
    public List<String> tradeIds;

    /**
     * Starts with all Strings and tradeIds null and invoiceType 0, which is neither documented
     * type code.
     */
    public InvoiceApplyInfo() {
    }

    public static final Parcelable.Creator<InvoiceApplyInfo> CREATOR = new Parcelable.Creator<InvoiceApplyInfo>() {
        @Override
        public InvoiceApplyInfo createFromParcel(Parcel source) {
            return new InvoiceApplyInfo(source);
        }

        @Override
        public InvoiceApplyInfo[] newArray(int size) {
            return new InvoiceApplyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.invoiceType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.receiveEmail);
        dest.writeString(this.receiveName);
        dest.writeString(this.receiveTel);
        dest.writeString(this.taxNumber);
        // Writes the list size and then each String; a null list is written as size -1.
        dest.writeStringList(this.tradeIds);
    }

    public InvoiceApplyInfo(Parcel in) {
        this.invoiceType = in.readInt();
        this.invoiceTitle = in.readString();
        this.receiveEmail = in.readString();
        this.receiveName = in.readString();
        this.receiveTel = in.readString();
        this.taxNumber = in.readString();
        // Returns a new ArrayList of the Strings, or null when the size read is -1, so an empty
        // list and a null list stay distinct.
        this.tradeIds = in.createStringArrayList();
    }
}
