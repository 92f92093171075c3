/*
 * Holds the details of one group activity at a station: its name, password, expiry, head count and
 * total amount, a nested ActivityGroupStationInfo and the list of members. In the Parcel form the
 * plain fields come first, then the nested station object through writeParcelable, then the
 * members through writeTypedList, and the Parcel constructor reads them back in that order. The
 * nested types are Serializable as well, so the whole tree can also go through Java serialization.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 拼桩活动详情
 */
public class ActivityGroupDetail implements Parcelable, Serializable {
    private static final long serialVersionUID = -4852617800612795219L;

    public String name;             // 桩点名
    public String password;         // 活动验证密码
    public long expireTime;         // 活动过期时间
    public int peopleNumber;        // 桩点人数
    public long totalAmount;        // 桩点总提升金额
    public ActivityGroupStationInfo detailVO; // 桩点详情
    public List<Member> members;    // 成员列表

    /**
     * One participant in the activity; it writes headImgUrl, tel and spendMoney in that order, and
     * its Parcel constructor reads them in the same order.
     */
    public static class Member implements Parcelable, Serializable {
        private static final long serialVersionUID = -2636541097562715323L;
        public String headImgUrl; // 头像
        public String tel;        // 电话
        public long spendMoney;   // 充电金额

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.headImgUrl);
            dest.writeString(this.tel);
            dest.writeLong(this.spendMoney);
        }

        public Member() {
        }

        public Member(Parcel in) {
            this.headImgUrl = in.readString();
            this.tel = in.readString();
            this.spendMoney = in.readLong();
        }

        public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
            @Override
            public Member createFromParcel(Parcel source) {
                return new Member(source);
            }

            @Override
            public Member[] newArray(int size) {
                return new Member[size];
            }
        };
    }

    public ActivityGroupDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.password);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.peopleNumber);
        dest.writeLong(this.totalAmount);
        // writeParcelable records the class name before the contents, so a null detailVO is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.detailVO, flags);
        dest.writeTypedList(this.members);
    }

    public ActivityGroupDetail(Parcel in) {
        this.name = in.readString();
        this.password = in.readString();
        this.expireTime = in.readLong();
        this.peopleNumber = in.readInt();
        this.totalAmount = in.readLong();
        // The class loader of ActivityGroupStationInfo resolves the class name that
        // writeParcelable stored.
        this.detailVO = in.readParcelable(ActivityGroupStationInfo.class.getClassLoader());
        // Rebuilds members with Member.CREATOR; a null list written above comes back as null, not
        // as an empty list.
        this.members = in.createTypedArrayList(Member.CREATOR);
    }

    public static final Parcelable.Creator<ActivityGroupDetail> CREATOR = new Parcelable.Creator<ActivityGroupDetail>() {
        @Override
        public ActivityGroupDetail createFromParcel(Parcel source) {
            return new ActivityGroupDetail(source);
        }

        @Override
        public ActivityGroupDetail[] newArray(int size) {
            return new ActivityGroupDetail[size];
        }
    };
}
