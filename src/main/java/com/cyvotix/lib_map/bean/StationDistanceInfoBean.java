/*
 * Holds one charging station's id, name, area code, address and coordinates, built from the
 * network StationDistanceInfo model. The raw latitude and longitude strings are kept as received,
 * and converted Baidu coordinates are stored alongside for map use. It can travel between
 * components as a Parcelable or through Java serialization.
 */
package com.cyvotix.lib_map.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.gartevex.net.sdk.bean.StationDistanceInfo;
import com.cyvotix.lib_map.utils.CoordinateTransformUtil;

import java.io.Serializable;

public class StationDistanceInfoBean implements Parcelable, Serializable {
    /**
     * Used by Android to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<StationDistanceInfoBean> CREATOR = new Parcelable.Creator<StationDistanceInfoBean>() {
        @Override // android.os.Parcelable.Creator
        public StationDistanceInfoBean createFromParcel(Parcel source) {
            return new StationDistanceInfoBean(source);
        }

        @Override // android.os.Parcelable.Creator
        public StationDistanceInfoBean[] newArray(int size) {
            return new StationDistanceInfoBean[size];
        }
    };
    private static final long serialVersionUID = -4301494170179063710L;
    public String areaCode;
    public String id;
    public String stationAddress;
    /**
     * Latitude after CoordinateTransformUtil.covertToBaidu; stays 0.0 when built from a null
     * source or the no-argument constructor.
     */
    public double stationLatBD;
    public String stationLatitude;
    public double stationLngBD;
    public String stationLongitude;
    public String stationName;

    public StationDistanceInfoBean() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.stationName);
        parcel.writeString(this.areaCode);
        parcel.writeString(this.stationAddress);
        parcel.writeString(this.stationLatitude);
        parcel.writeString(this.stationLongitude);
        parcel.writeDouble(this.stationLatBD);
        parcel.writeDouble(this.stationLngBD);
    }

    public StationDistanceInfoBean(StationDistanceInfo info) {
        // A null source leaves every field at its default, with null strings and 0.0 coordinates.
        if (info == null) {
            return;
        }
        this.id = info.id;
        this.areaCode = info.areaCode;
        this.stationName = info.stationName;
        this.stationAddress = info.stationAddress;
        this.stationLatitude = info.stationLatitude;
        this.stationLongitude = info.stationLongitude;
        // Empty or null coordinate strings become "0" so Double.valueOf does not fail on them;
        // non-numeric text still throws NumberFormatException.
        String lat = TextUtils.isEmpty(this.stationLatitude) ? "0" : this.stationLatitude;
        String lng = TextUtils.isEmpty(this.stationLongitude) ? "0" : this.stationLongitude;
        LatLng baiduLatLng = CoordinateTransformUtil.covertToBaidu(Double.valueOf(lat), Double.valueOf(lng));
        this.stationLatBD = baiduLatLng.latitude;
        this.stationLngBD = baiduLatLng.longitude;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    public StationDistanceInfoBean(Parcel parcel) {
        this.id = parcel.readString();
        this.stationName = parcel.readString();
        this.areaCode = parcel.readString();
        this.stationAddress = parcel.readString();
        this.stationLatitude = parcel.readString();
        this.stationLongitude = parcel.readString();
        this.stationLatBD = parcel.readDouble();
        this.stationLngBD = parcel.readDouble();
    }
}
