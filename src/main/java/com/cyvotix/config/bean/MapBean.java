/*
 * Holds one location fix (coordinates, accuracy, city and place names) and can be sent both as a
 * Parcel and by Java serialization. The Parcel form writes the eight fields in a fixed order that
 * the Parcel constructor reads back, while Java serialization relies on the fixed
 * serialVersionUID. toString lists every field for logging.
 */
package com.cyvotix.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Describe ：地图定位使用
 */
public class MapBean implements Parcelable, Serializable {

    /**
     * A fixed ID lets Java serialization keep reading stored or sent instances after recompiling,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 5261567559355928319L;

    public double lng;  //经度
    public double lat;  //维度
    public float radius; //定位精度
    public String city;  //城市
    public String poiName;
    public String buildingName; //楼层
    public String locTypeDes;
    /**
     * Separate from radius: both floats are parceled, radius third and accracy last.
     */
    public float accracy = 0; //精度范围半径

    @Override
    public String toString() {
        // Strings are wrapped in quotes, so a null city prints as city='null'.
        return "MapBean{" +
                "lng=" + lng +
                ", lat=" + lat +
                ", radius=" + radius +
                ", city='" + city + '\'' +
                ", poiName='" + poiName + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", locTypeDes='" + locTypeDes + '\'' +
                ", accracy=" + accracy +
                '}';
    }

    public MapBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is lng, lat, radius, then the four strings, then accracy; the Parcel
        // constructor must read the same sequence.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeFloat(this.radius);
        dest.writeString(this.city);
        dest.writeString(this.poiName);
        dest.writeString(this.buildingName);
        dest.writeString(this.locTypeDes);
        dest.writeFloat(this.accracy);
    }

    /**
     * Mirrors writeToParcel; swapping the lng and lat reads would swap the coordinates without any
     * error.
     */
    public MapBean(Parcel in) {
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.radius = in.readFloat();
        this.city = in.readString();
        this.poiName = in.readString();
        this.buildingName = in.readString();
        this.locTypeDes = in.readString();
        this.accracy = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<MapBean> CREATOR = new Creator<MapBean>() {
        @Override
        public MapBean createFromParcel(Parcel source) {
            return new MapBean(source);
        }

        @Override
        public MapBean[] newArray(int size) {
            return new MapBean[size];
        }
    };
}
