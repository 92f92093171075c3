/*
 * Carries a trade id, a payment information string and a user id through a Parcel only, since the
 * class is not Serializable. Values go out as string, string, int and are read back in that order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阿里的交易链接Bean
 */
public class AliTradePayment implements Parcelable {

    public String outTradeId;
    public String paymentInfo;
    public int userId;

    /**
     * Only a Parcel constructor is declared, so instances are created by unparcelling.
     */
    public AliTradePayment(Parcel in) {
        outTradeId = in.readString();
        paymentInfo = in.readString();
        userId = in.readInt();
    }

    public static final Creator<AliTradePayment> CREATOR = new Creator<AliTradePayment>() {
        @Override
        public AliTradePayment createFromParcel(Parcel in) {
            return new AliTradePayment(in);
        }

        @Override
        public AliTradePayment[] newArray(int size) {
            return new AliTradePayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outTradeId);
        dest.writeString(paymentInfo);
        dest.writeInt(userId);
    }
}
