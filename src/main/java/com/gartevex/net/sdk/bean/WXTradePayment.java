/*
 * Holds the fields needed to start a WeChat payment, all as strings: nonce, trade id, signature,
 * prepay id, sign type, timestamp and app id. It carries them between components by Parcel or
 * serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 发起交易类实体类
 */
public class WXTradePayment implements Serializable, Parcelable {

    private static final long serialVersionUID = -5715879953245122638L;
    public String nonceStr;
    public String outTradeId;
    public String paySign;
    public String prePay;
    public String signType;
    public String timeStamp;
    public String wxAppId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven strings in declaration order, and the Parcel constructor reads them back in
        // the same order. Since every field is a String, a swapped pair would pass silently, for
        // example paySign landing in prePay.
        dest.writeString(this.nonceStr);
        dest.writeString(this.outTradeId);
        dest.writeString(this.paySign);
        dest.writeString(this.prePay);
        dest.writeString(this.signType);
        dest.writeString(this.timeStamp);
        dest.writeString(this.wxAppId);
    }

    public WXTradePayment(Parcel in) {
        this.nonceStr = in.readString();
        this.outTradeId = in.readString();
        this.paySign = in.readString();
        this.prePay = in.readString();
        this.signType = in.readString();
        this.timeStamp = in.readString();
        this.wxAppId = in.readString();
    }

    public static final Creator<WXTradePayment> CREATOR = new Creator<WXTradePayment>() {
        @Override
        public WXTradePayment createFromParcel(Parcel source) {
            return new WXTradePayment(source);
        }

        @Override
        public WXTradePayment[] newArray(int size) {
            return new WXTradePayment[size];
        }
    };
}
