/*
 * Holds a user's level, points and electricity figures behind getters and setters, transferable as
 * Serializable or Parcelable. The parcel layout does not follow declaration order. writeToParcel
 * and the Parcel constructor share their own sequence, with concurrentLevelName written and read
 * last.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description 电量积分实体类
 */
public class AccountIntegralInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 6728777843208176650L;
    /**
     * 当前级别名称
     */
    private String concurrentLevelName;

    /**
     * electric and nextLevelElectric are doubles, while integral and totalIntegral are longs.
     */
    private double electric;
    private int level;
    private String levelName;
    private long integral;
    private String nextLevelName;
    private double nextLevelElectric;
    private long totalIntegral;

    /**
     * Creates an empty instance whose fields are filled through the setters.
     */
    public AccountIntegralInfo() {
    }

    public String getConcurrentLevelName() {
        return concurrentLevelName;
    }

    public double getElectric() {
        return electric;
    }

    public long getIntegral() {
        return integral;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getNextLevelElectric() {
        return nextLevelElectric;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public long getTotalIntegral() {
        return totalIntegral;
    }

    public void setConcurrentLevelName(String concurrentLevelName) {
        this.concurrentLevelName = concurrentLevelName;
    }

    public void setElectric(double electric) {
        this.electric = electric;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNextLevelElectric(double nextLevelElectric) {
        this.nextLevelElectric = nextLevelElectric;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setTotalIntegral(long totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is electric, level, levelName, nextLevelName, integral, nextLevelElectric,
        // totalIntegral, concurrentLevelName. The Parcel constructor depends on this exact order.
        dest.writeDouble(this.electric);
        dest.writeInt(this.level);
        dest.writeString(this.levelName);
        dest.writeString(this.nextLevelName);
        dest.writeLong(this.integral);
        dest.writeDouble(this.nextLevelElectric);
        dest.writeLong(this.totalIntegral);
        // Last in the parcel even though it is the first field declared.
        dest.writeString(this.concurrentLevelName);
    }

    /**
     * Mirrors writeToParcel step for step. For example, swapping integral and nextLevelElectric
     * here would read a long's bits as a double.
     */
    public AccountIntegralInfo(Parcel in) {
        this.electric = in.readDouble();
        this.level = in.readInt();
        this.levelName = in.readString();
        this.nextLevelName = in.readString();
        this.integral = in.readLong();
        this.nextLevelElectric = in.readDouble();
        this.totalIntegral = in.readLong();
        this.concurrentLevelName = in.readString();
    }

    public static final Creator<AccountIntegralInfo> CREATOR = new Creator<AccountIntegralInfo>() {
        @Override
        public AccountIntegralInfo createFromParcel(Parcel source) {
            return new AccountIntegralInfo(source);
        }

        @Override
        public AccountIntegralInfo[] newArray(int size) {
            return new AccountIntegralInfo[size];
        }
    };


}
