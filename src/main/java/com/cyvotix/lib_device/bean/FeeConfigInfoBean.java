/*
 * Holds one fee period of a station: electricity price, service price, start time and end time,
 * all as strings, plus a currentPoint int. It is built from an SDK FeeConfigInfo item or from a
 * Parcel, and writeToParcel writes the same five fields in the order the Parcel constructor reads
 * them.
 */
package com.cyvotix.lib_device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.ChargingStationFeeListInfo;

public class FeeConfigInfoBean implements Parcelable {
    public String elecPrice;
    public String sevicePrice;
    public String startTime;
    public String endTime;
    public int currentPoint;

    public String getElecPrice() {
        return elecPrice;
    }

    public String getSevicePrice() {
        return sevicePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setElecPrice(String elecPrice) {
        this.elecPrice = elecPrice;
    }

    public void setSevicePrice(String sevicePrice) {
        this.sevicePrice = sevicePrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The reading order must match writeToParcel, four strings and then the int; otherwise values
     * land in the wrong fields.
     */
    public FeeConfigInfoBean(Parcel in) {
        elecPrice = in.readString();
        sevicePrice = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        currentPoint = in.readInt();
    }

    public static final Creator<FeeConfigInfoBean> CREATOR = new Creator<FeeConfigInfoBean>() {
        @Override
        public FeeConfigInfoBean createFromParcel(Parcel in) {
            return new FeeConfigInfoBean(in);
        }

        @Override
        public FeeConfigInfoBean[] newArray(int size) {
            return new FeeConfigInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elecPrice);
        dest.writeString(sevicePrice);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(currentPoint);
    }

    /**
     * currentPoint comes from the caller rather than from the item; the other four values are
     * copied from the item.
     */
    public FeeConfigInfoBean(ChargingStationFeeListInfo.FeeConfigInfo item, int currentPoint) {
        this.elecPrice = item.elecPrice;
        this.sevicePrice = item.sevicePrice;
        this.startTime = item.startTime;
        this.endTime = item.endTime;
        this.currentPoint = currentPoint;
    }
    /**
     * Leaves currentPoint at 0, so use the two-argument form when that value matters.
     */
    public FeeConfigInfoBean(ChargingStationFeeListInfo.FeeConfigInfo item) {
        this.elecPrice = item.elecPrice;
        this.sevicePrice = item.sevicePrice;
        this.startTime = item.startTime;
        this.endTime = item.endTime;
    }

    /**
     * Empty bean for callers that fill it through the setters or the public fields.
     */
    public FeeConfigInfoBean(){}
}
