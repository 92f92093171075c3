/*
 * Describes a coupon type: its value, thresholds, validity days, status and the stations it
 * applies to, each a nested Stations entry. It moves between components as a Parcel and also
 * supports Java serialization. The Parcel constructor is its only constructor, so instances are
 * made by unparcelling. writeToParcel and that constructor list the fields in the same order,
 * which differs from the declaration order; keep the two matched.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券实体类
 */
public class BonusTypeInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 6728567843208176650L;

    public int id; //int(11) 否 ID
    public int count;
    public int type; //优惠券类型  1=次数类优惠券(充电券)  2=金额类优惠券(抵扣券)  3=折扣券
    public int money; //面值
    public int minGoodAmount;//最小商城金额 5000商城 满50可用 0不可用
    public int minAmount;//最小充电金额 0不可用
    public int exp;//过期时间 单位  天
    public int status;//状态 1可用 2不可用
    public int stationStatus;//适用站点状态 1站点不限 2指定站点不限
    public long createTime;//创建时间

    //优惠券类型 默认： 1  抵扣券  2  打折券
    public int couponType;
    //折扣类型  抵扣券时不需要传
    public double discount;
    //优惠券分组Id  抵扣券时不需要传
    public int groupId;
    public List<Stations> stations;


    public long updateTime;//更新时间


    /**
     * Reads in writer order: ints from id to couponType, then discount as a double, the stations
     * list through Stations.CREATOR, and the two times as longs. A null stations list comes back
     * null.
     */
    public BonusTypeInfo(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        money = in.readInt();
        count = in.readInt();
        minGoodAmount = in.readInt();
        minAmount = in.readInt();
        exp = in.readInt();
        status = in.readInt();
        groupId = in.readInt();
        stationStatus = in.readInt();
        couponType = in.readInt();
        discount = in.readDouble();
        stations = in.createTypedArrayList(Stations.CREATOR);
        createTime = in.readLong();
        updateTime = in.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(type);
        out.writeInt(money);
        out.writeInt(count);
        out.writeInt(minGoodAmount);
        out.writeInt(minAmount);
        out.writeInt(exp);
        out.writeInt(status);
        out.writeInt(groupId);
        out.writeInt(stationStatus);
        out.writeInt(couponType);
        out.writeDouble(discount);
        // Writes the list size, then each Stations entry in turn. With two stations that is a
        // count of 2 and two pairs of strings.
        out.writeTypedList(stations);
        out.writeLong(createTime);
        out.writeLong(updateTime);
    }

    /**
     * BonusTypeInfo 的 CREATOR内容
     */
    public static final Creator<BonusTypeInfo> CREATOR = new Creator<BonusTypeInfo>() {
        @Override
        public BonusTypeInfo createFromParcel(Parcel in) {
            return new BonusTypeInfo(in);
        }

        @Override
        public BonusTypeInfo[] newArray(int size) {
            return new BonusTypeInfo[size];
        }
    };

    /**
     * Parcelable and Serializable. Both strings may be null and are carried as they are.
     */
    public static class Stations implements Parcelable, Serializable {

        /**
         * stationId : 13
         * stationName : 充电站 充电站 站点13
         */
        public String stationId;
        public String stationName;

        /**
         * Reads stationId and then stationName, the order writeToParcel uses.
         */
        public Stations(Parcel in) {
            stationId = in.readString();
            stationName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(stationId);
            out.writeString(stationName);
        }

        public static final Creator<Stations> CREATOR = new Creator<Stations>() {
            @Override
            public Stations createFromParcel(Parcel in) {
                return new Stations(in);
            }

            @Override
            public Stations[] newArray(int size) {
                return new Stations[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
