/*
 * Holds one grade's level, name, amount and discount, plus the privilege list built for that
 * grade, and carries them between Android components as a Parcelable. An instance comes from raw
 * values, from an SDK IntegralGradeInfo, or from a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.cyvotix.lib_integral.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.IntegralGradeInfo;

public class IntegralGradeInfoBean implements Parcelable {
    private int level;
    private String name;
    private long amount;
    private double discount;

    public IntegralPrivilegeListBean privileges;

    public IntegralGradeInfoBean(int level, String name, long amount, double discount) {
        this.level = level;
        this.name = name;
        this.amount = amount;
        this.discount = discount;

        // The cast selects the IntegralGradeInfo constructor rather than the Parcel one, because a
        // bare null would be ambiguous. Null input yields a list of the four not-shown placeholder
        // privileges.
        this.privileges = new IntegralPrivilegeListBean((IntegralGradeInfo) null);
    }

    public long getAmount() {
        // Level 1 reports 0 whatever amount was stored. For example, level 1 with amount 500
        // returns 0, while level 2 with amount 500 returns 500.
        return level == 1 ? 0 : amount;
    }

    public double getDiscount() {
        return discount;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reordering either side shifts
     * every later value.
     */
    public IntegralGradeInfoBean(Parcel in) {
        level = in.readInt();
        name = in.readString();
        amount = in.readLong();
        discount = in.readDouble();
        privileges = in.readParcelable(IntegralPrivilegeListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeLong(amount);
        dest.writeDouble(discount);
        dest.writeParcelable(privileges, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntegralGradeInfoBean> CREATOR = new Creator<IntegralGradeInfoBean>() {
        @Override
        public IntegralGradeInfoBean createFromParcel(Parcel in) {
            return new IntegralGradeInfoBean(in);
        }

        @Override
        public IntegralGradeInfoBean[] newArray(int size) {
            return new IntegralGradeInfoBean[size];
        }
    };

    public IntegralGradeInfoBean(IntegralGradeInfo info) {
        if (info == null) {
            // Null info leaves every field at its default: level 0, name null, amount 0, discount
            // 0, and privileges null rather than a placeholder list.
            return;
        }

        this.level = info.level;
        this.name = info.name;
        this.amount = info.amount;
        this.discount = info.discount;
        this.privileges = new IntegralPrivilegeListBean(info);
    }
}
