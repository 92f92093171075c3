/*
 * Holds recharge totals per year for display: a list of per-year entries with Alipay and WeChat
 * totals, plus maxValue, and makes both the container and its entries Parcelable. The container
 * parcels maxValue first and then the typed list. The Parcel constructor reads them back in that
 * same order, building the entries through the entry CREATOR.
 */
package com.cyvotix.lib_balance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeStatisticalList implements Parcelable {
    public List<RechargeStatisticalInfoBean> list;
    /**
     * Meant as the largest alipayTotalAmount or wxTotalAmount among the entries; it is set by
     * whoever builds this object and is not recomputed here.
     */
    public int maxValue;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxValue);
        dest.writeTypedList(this.list);
    }

    public RechargeStatisticalList() {
    }

    public RechargeStatisticalList(Parcel in) {
        this.maxValue = in.readInt();
        this.list = in.createTypedArrayList(RechargeStatisticalInfoBean.CREATOR);
    }

    public static final Creator<RechargeStatisticalList> CREATOR = new Creator<RechargeStatisticalList>() {
        @Override
        public RechargeStatisticalList createFromParcel(Parcel source) {
            return new RechargeStatisticalList(source);
        }

        @Override
        public RechargeStatisticalList[] newArray(int size) {
            return new RechargeStatisticalList[size];
        }
    };

    public static class RechargeStatisticalInfoBean implements Parcelable {
        /**
         * Year as text, such as a four-digit year string. It defaults to an empty string so that
         * an entry built with the no-argument constructor has a non-null label.
         */
        public String year = "";
        public int alipayTotalAmount;
        public int wxTotalAmount;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.year);
            dest.writeInt(this.alipayTotalAmount);
            dest.writeInt(this.wxTotalAmount);
        }

        public RechargeStatisticalInfoBean() {
        }

        public RechargeStatisticalInfoBean(Parcel in) {
            this.year = in.readString();
            this.alipayTotalAmount = in.readInt();
            this.wxTotalAmount = in.readInt();
        }

        public static final Creator<RechargeStatisticalInfoBean> CREATOR = new Creator<RechargeStatisticalInfoBean>() {
            @Override
            public RechargeStatisticalInfoBean createFromParcel(Parcel source) {
                return new RechargeStatisticalInfoBean(source);
            }

            @Override
            public RechargeStatisticalInfoBean[] newArray(int size) {
                return new RechargeStatisticalInfoBean[size];
            }
        };
    }
}
