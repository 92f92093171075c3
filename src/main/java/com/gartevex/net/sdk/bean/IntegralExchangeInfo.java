/*
 * Holds one exchange option: a type code, the value for that type in one of three slots (cash,
 * discount, electric), a generic number, a points cost, an expiry value and an id. It travels by
 * Java serialization or through a Parcel, where writeToParcel and the Parcel constructor share a
 * fixed positional layout.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 积分兑换详情实体类
 */

public class IntegralExchangeInfo implements Serializable, Parcelable {

    /**
     * Fixed serialization identity; changing it breaks the reading of earlier serialized copies.
     */
    private static final long serialVersionUID = -702975731821879429L;

    /**
     * 兑换类型为现金时的金额
     */
    private int cash;
    /**
     * 兑换类型为优惠时的优惠比例
     */
    private double discount;
    /**
     * 兑换类型为电量是的电量
     */
    private int electric;
    /**
     * 兑换积分
     */
    private int exchangeNumber;
    /**
     * 有效日期
     */
    private int expireDate;
    /**
     * 记录id
     */
    private int id;
    /**
     * 兑换类型对应的数值
     */
    private int number;
    /**
     * 兑换类型： 1是现金 2是折扣 3是电量
     */
    private int type;


    public static final Parcelable.Creator<IntegralExchangeInfo> CREATOR = new Parcelable.Creator<IntegralExchangeInfo>() {
        @Override
        public IntegralExchangeInfo createFromParcel(Parcel source) {
            return new IntegralExchangeInfo(source);
        }

        @Override
        public IntegralExchangeInfo[] newArray(int size) {
            return new IntegralExchangeInfo[size];
        }
    };

    /**
     * Leaves every numeric field 0, including type, which matches none of the three documented
     * type codes.
     */
    public IntegralExchangeInfo() {
    }

    public int getCash() {
        return cash;
    }

    /**
     * The only double field; discount keeps its fraction when parcelled because it is written with
     * writeDouble, not writeInt.
     */
    public double getDiscount() {
        return discount;
    }

    public int getElectric() {
        return electric;
    }

    public int getExchangeNumber() {
        return exchangeNumber;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setElectric(int electric) {
        this.electric = electric;
    }

    public void setExchangeNumber(int exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is int, double, then six ints: 7 × 4 + 8 = 36 bytes of payload for one
        // object.
        dest.writeInt(this.cash);
        dest.writeDouble(this.discount);
        dest.writeInt(this.electric);
        dest.writeInt(this.exchangeNumber);
        dest.writeInt(this.expireDate);
        dest.writeInt(this.id);
        dest.writeInt(this.number);
        dest.writeInt(this.type);
    }

    /**
     * Reads the same layout in the same order; a readInt where the double sits would split its 8
     * bytes and shift every later field.
     */
    public IntegralExchangeInfo(Parcel in) {
        this.cash = in.readInt();
        this.discount = in.readDouble();
        this.electric = in.readInt();
        this.exchangeNumber = in.readInt();
        this.expireDate = in.readInt();
        this.id = in.readInt();
        this.number = in.readInt();
        this.type = in.readInt();
    }
}
