/*
 * Describes the station side of a group activity: title, rewards, duration, discount, thresholds,
 * rule text, status and time range. ActivityGroupInfo and ActivityGroupDetail embed it and write
 * it with writeParcelable, and it can also go through Java serialization. writeToParcel and the
 * Parcel constructor share one order of fourteen values, so any change must be made in both.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 活动详情桩点信息
 */
public class ActivityGroupStationInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = -8902185060117314223L;

    public int id;              // 活动id
    public String title;        // 活动标题
    /**
     * 魔豆奖励数
     */
    public int bonusNumber;
    public int bonusExpire;     // 魔豆过期时间
    public int days;            // 充电天数
    public double discount;     // 优惠后的消费折扣
    public int maxPeopleNumber; // 人数要求
    public long minGoodAmount;  // 达标总电量
    /**
     * Gson maps the JSON key rule onto ruleDescribe.
     */
    @SerializedName("rule")
    public String ruleDescribe; // 规则说明
    public String stationName;  // 桩点名
    public int stationStatus;   // 桩点当前状态
    public long endTime;        // 活动结束时间
    public long startTime;      // 活动开始时间
    public long totalAmount;    // 活动累计提升金额

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.bonusNumber);
        dest.writeInt(this.bonusExpire);
        dest.writeInt(this.days);
        // discount is a double, so it is written with writeDouble and must be read with
        // readDouble; a different width would misalign the long fields that follow.
        dest.writeDouble(this.discount);
        dest.writeInt(this.maxPeopleNumber);
        dest.writeLong(this.minGoodAmount);
        dest.writeString(this.ruleDescribe);
        dest.writeString(this.stationName);
        dest.writeInt(this.stationStatus);
        // endTime is written before startTime, and the constructor reads them in that same order.
        dest.writeLong(this.endTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.totalAmount);
    }

    /**
     * The only declared constructor takes a Parcel and reads values in the exact order written
     * above.
     */
    public ActivityGroupStationInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.bonusNumber = in.readInt();
        this.bonusExpire = in.readInt();
        this.days = in.readInt();
        this.discount = in.readDouble();
        this.maxPeopleNumber = in.readInt();
        this.minGoodAmount = in.readLong();
        this.ruleDescribe = in.readString();
        this.stationName = in.readString();
        this.stationStatus = in.readInt();
        this.endTime = in.readLong();
        this.startTime = in.readLong();
        this.totalAmount = in.readLong();
    }

    public static final Parcelable.Creator<ActivityGroupStationInfo> CREATOR = new Parcelable.Creator<ActivityGroupStationInfo>() {
        @Override
        public ActivityGroupStationInfo createFromParcel(Parcel source) {
            return new ActivityGroupStationInfo(source);
        }

        @Override
        public ActivityGroupStationInfo[] newArray(int size) {
            return new ActivityGroupStationInfo[size];
        }
    };
}
