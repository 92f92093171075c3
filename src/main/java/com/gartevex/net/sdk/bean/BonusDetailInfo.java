/*
 * Holds one page of a user's coupons: a total, a count of valid coupons and the coupon records,
 * each a nested UserBoundsInfo. Both classes move as Parcels and as Java-serialized objects. The
 * outer writeToParcel writes the two counts and then hands the list to writeTypedList, which calls
 * each record's own writeToParcel. The Parcel constructor reverses this through
 * UserBoundsInfo.CREATOR. Each reader must take values in the writer's exact order, so a field
 * added on one side must be added at the same position on the other.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BonusDetailInfo implements Serializable, Parcelable {


    /**
     * info : [{"createTime":1582012250000,"updateTime":1582012250000,"id":1,"userId":20200101,"bonusTypeId":10001,"bonusType":1,"bonusMoney":1000,"minGoodAmount":2000,"minAmount":1000,"limitStations":"10012","limitStationsType":2,"exp":30,"expTime":1582012250000,"status":1}]
     * total : 1
     * validTotal : 1
     */
    private static final long serialVersionUID = 229564042686040665L;
    /**
     * May be null. A null list is parcelled as a marker and comes back as null, not as an empty
     * list.
     */
    public List<UserBoundsInfo> info;
    /**
     * A long, unlike validTotal, and it has no getter or setter, so callers use the field
     * directly.
     */
    public long total;
    public int validTotal;

    public BonusDetailInfo() {
        super();
    }

    public List<UserBoundsInfo> getInfo() {
        return info;
    }

    public void setInfo(List<UserBoundsInfo> info) {
        this.info = info;
    }

    public int getValidTotal() {
        return validTotal;
    }

    public void setValidTotal(int validTotal) {
        this.validTotal = validTotal;
    }


    @Override
    public String toString() {
        return "BonusDetailInfo{" +
                "total=" + total +
                ", validTotal=" + validTotal +
                ", info=" + info +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is total as a long, validTotal as an int, then the list. The list writes its size
        // first and then each record, so two coupons give a size of 2 followed by two
        // UserBoundsInfo bodies.
        dest.writeLong(this.total);
        dest.writeInt(this.validTotal);
        dest.writeTypedList(this.info);
    }

    /**
     * Must read a long, then an int, then the typed list, mirroring writeToParcel. Reading
     * validTotal as a long would shift every later value.
     */
    public BonusDetailInfo(Parcel in) {
        this.total = in.readLong();
        this.validTotal = in.readInt();
        this.info = in.createTypedArrayList(UserBoundsInfo.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when rebuilding a BonusDetailInfo from a
     * Parcel, so it must stay public, static and named exactly this.
     */
    public static final Creator<BonusDetailInfo> CREATOR = new Creator<BonusDetailInfo>() {
        @Override
        public BonusDetailInfo createFromParcel(Parcel source) {
            return new BonusDetailInfo(source);
        }

        @Override
        public BonusDetailInfo[] newArray(int size) {
            return new BonusDetailInfo[size];
        }
    };

    /**
     * One coupon record. Its createTime, expTime and updateTime are boxed Longs that may be null,
     * so the parcel code writes a presence byte before each one. A 0 means null and no long
     * follows; a 1 means a long follows.
     */
    public static class UserBoundsInfo implements Serializable, Parcelable {
        /**
         * createTime : 1582012250000
         * updateTime : 1582012250000
         * id : 1
         * userId : 20200101
         * bonusTypeId : 10001
         * bonusType : 1
         * bonusMoney : 1000
         * minGoodAmount : 2000
         * minAmount : 1000
         * limitStations : 10012
         * limitStationsType : 2
         * exp : 30
         * expTime : 1582012250000
         * status : 1
         */
        private static final long serialVersionUID = -6179297717444315399L;
        public Long createTime;
        public Long updateTime;
        public int id;
        public int userId;
        public String userTel;
        public int bonusTypeId;
        public int bonusType;
        /**
         * Declared long while the minimum amounts are int. It is written with writeLong and read
         * with readLong, so its type must match on both sides.
         */
        public long bonusMoney;
        public int minGoodAmount;
        public int minAmount;
        public String limitStations;
        //可用状态 1可用，2不可用
        public int available;
        //不可用状态 1过期，2使用，3没有充电桩
        @Deprecated
        public int unAvailableStatus;
        public int limitStationsType;
        public int exp;
        public Long expTime;
        public int status;

        //优惠券类型 默认： 1  抵扣券
        public int couponType;
        //折扣类型  抵扣券时不需要传
        public double discount;
        //优惠券分组Id  抵扣券时不需要传
        public int groupId;


        public UserBoundsInfo() {
            super();

        }

        public int getAvailable() {
            return available;
        }

        public long getBonusMoney() {
            return bonusMoney;
        }

        public int getBonusType() {
            return bonusType;
        }

        public int getBonusTypeId() {
            return bonusTypeId;
        }

        public int getId() {
            return id;
        }

        public String getLimitStations() {
            return limitStations;
        }

        public int getLimitStationsType() {
            return limitStationsType;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getMinGoodAmount() {
            return minGoodAmount;
        }

        public int getStatus() {
            return status;
        }

        public int getUnAvailableStatus() {
            return unAvailableStatus;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public void setBonusMoney(long bonusMoney) {
            this.bonusMoney = bonusMoney;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public void setBonusTypeId(int bonusTypeId) {
            this.bonusTypeId = bonusTypeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLimitStations(String limitStations) {
            this.limitStations = limitStations;
        }

        public void setLimitStationsType(int limitStationsType) {
            this.limitStationsType = limitStationsType;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinGoodAmount(int minGoodAmount) {
            this.minGoodAmount = minGoodAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnAvailableStatus(int unAvailableStatus) {
            this.unAvailableStatus = unAvailableStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        /**
         * Prints every field, including userTel and the deprecated unAvailableStatus. The boxed
         * times print as null when absent.
         */
        @Override
        public String toString() {
            return "UserBoundsInfo{" +
                    "available=" + available +
                    ", bonusMoney=" + bonusMoney +
                    ", bonusType=" + bonusType +
                    ", bonusTypeId=" + bonusTypeId +
                    ", createTime=" + createTime +
                    ", exp=" + exp +
                    ", expTime=" + expTime +
                    ", id=" + id +
                    ", limitStations='" + limitStations + '\'' +
                    ", limitStationsType=" + limitStationsType +
                    ", minAmount=" + minAmount +
                    ", minGoodAmount=" + minGoodAmount +
                    ", status=" + status +
                    ", unAvailableStatus=" + unAvailableStatus +
                    ", updateTime=" + updateTime +
                    ", userId=" + userId +
                    ", userTel='" + userTel + '\'' +
                    ", couponType=" + couponType +
                    ", discount=" + discount +
                    ", groupId=" + groupId +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.available);
            dest.writeLong(this.bonusMoney);
            dest.writeInt(this.bonusType);
            dest.writeInt(this.bonusTypeId);
            // A null createTime writes only a 0. A set one writes 1 and then the value, so
            // createTime 1582012250000 becomes the flag 1 followed by that long.
            if (this.createTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.createTime);
            }
            dest.writeInt(this.exp);
            // Same flag scheme for expTime. It comes after exp, so the reader must read exp first.
            if (this.expTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.expTime);
            }
            dest.writeInt(this.id);
            dest.writeString(this.limitStations);
            dest.writeInt(this.limitStationsType);
            dest.writeInt(this.minAmount);
            dest.writeInt(this.minGoodAmount);
            dest.writeInt(this.status);
            // The deprecated unAvailableStatus is still written here and read at the matching
            // place, so dropping it means editing both methods together.
            dest.writeInt(this.unAvailableStatus);
            // Same flag scheme for updateTime, placed between unAvailableStatus and userId.
            if (this.updateTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.updateTime);
            }
            dest.writeInt(this.userId);
            dest.writeString(this.userTel);
            // couponType, discount and groupId go last. discount is a double and needs writeDouble
            // and readDouble at this same position.
            dest.writeInt(this.couponType);
            dest.writeDouble(this.discount);
            dest.writeInt(this.groupId);
        }

        /**
         * Mirrors writeToParcel value for value. Each readByte takes the presence flag; when it is
         * 0 no long is read, so the next read lines up with the following field.
         */
        public UserBoundsInfo(Parcel in) {
            this.available = in.readInt();
            this.bonusMoney = in.readLong();
            this.bonusType = in.readInt();
            this.bonusTypeId = in.readInt();
            // Example: a record parcelled with a null createTime carries the flag 0, so createTime
            // becomes null and the next value read is exp.
            if (in.readByte() == 0) {
                this.createTime = null;
            } else {
                this.createTime = in.readLong();
            }
            this.exp = in.readInt();
            if (in.readByte() == 0) {
                this.expTime = null;
            } else {
                this.expTime = in.readLong();
            }
            this.id = in.readInt();
            this.limitStations = in.readString();
            this.limitStationsType = in.readInt();
            this.minAmount = in.readInt();
            this.minGoodAmount = in.readInt();
            this.status = in.readInt();
            this.unAvailableStatus = in.readInt();
            if (in.readByte() == 0) {
                this.updateTime = null;
            } else {
                this.updateTime = in.readLong();
            }
            this.userId = in.readInt();
            this.userTel = in.readString();
            this.couponType = in.readInt();
            this.discount = in.readDouble();
            this.groupId = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each record of
         * the list.
         */
        public static final Creator<UserBoundsInfo> CREATOR = new Creator<UserBoundsInfo>() {
            @Override
            public UserBoundsInfo createFromParcel(Parcel source) {
                return new UserBoundsInfo(source);
            }

            @Override
            public UserBoundsInfo[] newArray(int size) {
                return new UserBoundsInfo[size];
            }
        };
    }
}
