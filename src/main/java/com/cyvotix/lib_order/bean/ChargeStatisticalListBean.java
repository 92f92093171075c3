/*
 * Carries charge statistics as a list of ChargeStatisticalBean entries, plus an int maxValue, and
 * lets both levels pass through a Parcel. Each entry holds a year string and an int total. The
 * outer writeToParcel writes the list before maxValue, and the Parcel constructor reads them in
 * that same order. The entries are written and rebuilt through ChargeStatisticalBean.CREATOR.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @decrip  实体层
 */

public class ChargeStatisticalListBean implements Parcelable {

    /**
     * 当前最大充电次数
     */
    public int maxValue;

    /**
     * Stays null when the object is built with the no-argument constructor.
     */
    public List<ChargeStatisticalBean> list;

    public static final Creator<ChargeStatisticalListBean> CREATOR = new Creator<ChargeStatisticalListBean>() {
        @Override
        public ChargeStatisticalListBean createFromParcel(Parcel in) {
            return new ChargeStatisticalListBean(in);
        }

        @Override
        public ChargeStatisticalListBean[] newArray(int size) {
            return new ChargeStatisticalListBean[size];
        }
    };

    public ChargeStatisticalListBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list is written first, and the reading constructor depends on this order; swapping
        // the two lines on only one side would misread both fields.
        parcel.writeTypedList(list);
        parcel.writeInt(maxValue);
    }

    public ChargeStatisticalListBean(Parcel in) {
        // Entries are recreated one by one through the nested CREATOR.
        list = in.createTypedArrayList(ChargeStatisticalBean.CREATOR);
        maxValue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 充电统计
     *
     */
    public static class ChargeStatisticalBean implements Parcelable {

        /**
         * 日期
         */
        public String year = "";
        /**
         * 月份数据总额
         */
        public int total;

        public static final Creator<ChargeStatisticalBean> CREATOR = new Creator<ChargeStatisticalBean>() {
            @Override
            public ChargeStatisticalBean createFromParcel(Parcel in) {
                return new ChargeStatisticalBean(in);
            }

            @Override
            public ChargeStatisticalBean[] newArray(int size) {
                return new ChargeStatisticalBean[size];
            }
        };

        public ChargeStatisticalBean() {
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes year, then total; the Parcel constructor reads them back in the same order.
            parcel.writeString(year);
            parcel.writeInt(total);
        }

        public ChargeStatisticalBean(Parcel in) {
            year = in.readString();
            total = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
