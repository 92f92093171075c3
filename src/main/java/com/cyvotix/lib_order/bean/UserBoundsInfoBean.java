/*
 * Holds one user coupon record and moves it between Android components as a Parcelable. It is
 * filled either from the SDK's BonusDetailInfo.UserBoundsInfo or from a Parcel written by
 * writeToParcel. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. getCouponName and getTypeName turn the numeric couponType and bonusType codes into Chinese
 * display labels. The three timestamps are boxed Longs, each guarded by a presence byte, so null
 * can survive a parcel round trip.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.BonusDetailInfo;

public class UserBoundsInfoBean implements Parcelable {
    public int id;
    public int userId;
    public String userTel;
    public int bonusType;
    /**
     * Amount kept as a long and parcelled with writeLong/readLong; if its type changes, both
     * parcel methods must change together or every later field is misread.
     */
    public long bonusMoney;
    public int bonusTypeId;
    public int minAmount;
    public int minGoodAmount;
    public int exp;
    public int status;
    /**
     * Boxed so a missing time can be told apart from 0; the three Long fields are the only ones
     * that carry a presence byte in the parcel.
     */
    public Long createTime;
    public Long updateTime;
    public Long expTime;
    public int available;
    public String limitStations;
    public int limitStationsType;
    public int unAvailableStatus;
    /**
     * Defaults to 1, which getCouponName reports as the cash label; an instance built by the
     * no-argument constructor or from a null SDK object keeps this value.
     */
    public int couponType = 1;
    /**
     * Defaults to 1 in the same cases as couponType.
     */
    public double discount = 1;
    public int groupId;

    /**
     * Any couponType other than 2 or 3, including the default 1, falls back to the cash label; for
     * example couponType 2 gives "折扣券" and 7 gives "现金券".
     */
    public String getCouponName() {
        String couponName = "现金券";

        switch (couponType) {
            case 3:
                couponName = "电度券";
                break;
            case 2:
                couponName = "折扣券";
                break;
        }

        return couponName;
    }

    /**
     * Maps bonusType 1 through 8 to a source label; any other value, including the default 0,
     * yields an empty string rather than null, so callers can display the result directly.
     */
    public String getTypeName(){
        String typeName = "";
        switch (this.bonusType){
            case 1:
                typeName = "邀请活动";
                break;
            case 2:
                typeName = "充值赠送";
                break;
            case 3:
                typeName = "累计消费";
                break;
            case 4:
                typeName = "兑换码兑换";
                break;
            case 5:
                typeName = "平台发放";
                break;
            case 6:
                typeName = "组队活动";
                break;
            case 7:
                typeName = "会员权益";
                break;
            case 8:
                typeName = "积分兑换";
                break;
        }
        return typeName;
    }

    /**
     * Leaves every field at its Java default except couponType and discount, which keep their
     * initializers of 1.
     */
    public UserBoundsInfoBean() {

    }

    @Override
    public String toString() {
        return "UserBoundsInfoBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", userTel='" + userTel + '\'' +
                ", bonusType=" + bonusType +
                ", bonusMoney=" + bonusMoney +
                ", bonusTypeId=" + bonusTypeId +
                ", minAmount=" + minAmount +
                ", minGoodAmount=" + minGoodAmount +
                ", exp=" + exp +
                ", status=" + status +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", expTime=" + expTime +
                ", available=" + available +
                ", limitStations='" + limitStations + '\'' +
                ", limitStationsType=" + limitStationsType +
                ", unAvailableStatus=" + unAvailableStatus +
                ", couponType=" + couponType +
                ", discount=" + discount +
                ", groupId=" + groupId +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format; each write must have a matching read at the same
     * position in the Parcel constructor, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.userTel);
        dest.writeInt(this.bonusType);
        dest.writeLong(this.bonusMoney);
        dest.writeInt(this.bonusTypeId);
        dest.writeInt(this.minAmount);
        dest.writeInt(this.minGoodAmount);
        dest.writeInt(this.exp);
        dest.writeInt(this.status);
        // nullable times are written with a presence flag byte
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        if (this.updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updateTime);
        }
        if (this.expTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.expTime);
        }
        // These fields follow the presence bytes, so adding or removing a timestamp guard shifts
        // all of them.
        dest.writeInt(this.available);
        dest.writeString(this.limitStations);
        dest.writeInt(this.limitStationsType);
        dest.writeInt(this.unAvailableStatus);
        dest.writeInt(this.couponType);
        dest.writeDouble(this.discount);
        dest.writeInt(this.groupId);
    }

    /**
     * Copies every field from the SDK object; a null argument returns early and leaves the same
     * defaults as the no-argument constructor.
     */
    public UserBoundsInfoBean(BonusDetailInfo.UserBoundsInfo userBoundInfo) {
        if (userBoundInfo == null) {
            return;
        }

        this.id = userBoundInfo.id;
        this.userId = userBoundInfo.userId;
        this.userTel = userBoundInfo.userTel;
        this.bonusType = userBoundInfo.bonusType;
        this.bonusMoney = userBoundInfo.bonusMoney;
        this.bonusTypeId = userBoundInfo.bonusTypeId;
        this.minAmount = userBoundInfo.minAmount;
        this.minGoodAmount = userBoundInfo.minGoodAmount;
        this.exp = userBoundInfo.exp;
        this.status = userBoundInfo.status;
        // Null SDK times become 0L here, so an instance built this way holds non-null times and
        // writes presence byte 1 for each, unless the fields are later set to null.
        this.createTime = userBoundInfo.createTime == null ? 0L : userBoundInfo.createTime;
        this.updateTime = userBoundInfo.updateTime == null ? 0L : userBoundInfo.updateTime;
        this.expTime = userBoundInfo.expTime == null ? 0L : userBoundInfo.expTime;
        this.available = userBoundInfo.available;
        this.limitStations = userBoundInfo.limitStations;
        this.limitStationsType = userBoundInfo.limitStationsType;
        this.unAvailableStatus = userBoundInfo.unAvailableStatus;
        this.couponType = userBoundInfo.couponType;
        this.discount = userBoundInfo.discount;
        this.groupId = userBoundInfo.groupId;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a string written as null reads back
     * as null.
     */
    public UserBoundsInfoBean(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.userTel = in.readString();
        this.bonusType = in.readInt();
        this.bonusMoney = in.readLong();
        this.bonusTypeId = in.readInt();
        this.minAmount = in.readInt();
        this.minGoodAmount = in.readInt();
        this.exp = in.readInt();
        this.status = in.readInt();
        // A presence byte of 0 restores null, and any other value reads the following long,
        // mirroring the 0/1 flag written in writeToParcel.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.expTime = null;
        } else {
            this.expTime = in.readLong();
        }
        this.available = in.readInt();
        this.limitStations = in.readString();
        this.limitStationsType = in.readInt();
        this.unAvailableStatus = in.readInt();
        this.couponType = in.readInt();
        this.discount = in.readDouble();
        this.groupId = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor, and
     * allocate typed arrays for parcelled lists.
     */
    public static final Creator<UserBoundsInfoBean> CREATOR = new Creator<UserBoundsInfoBean>() {
        @Override
        public UserBoundsInfoBean createFromParcel(Parcel source) {
            return new UserBoundsInfoBean(source);
        }

        @Override
        public UserBoundsInfoBean[] newArray(int size) {
            return new UserBoundsInfoBean[size];
        }
    };
}
