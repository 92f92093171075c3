/*
 * Carries a user's level and points data between screens as a Parcelable, filled either from the
 * SDK's AccountIntegralInfo or from a Parcel. writeToParcel and the Parcel constructor handle the
 * same eight fields in the same order, and they must change together when a field is added.
 */
package com.cyvotix.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;

public class AccountIntegralInfoBean implements Parcelable {

    public double electric;
    public int level = 1;
    public String levelName = "普通用户";//当前用户等级
    public String nextLevelName = "";//下一等级
    public long integral;
    public double nextLevelElectric;//下一等级所需电量
    public long totalIntegral;
    public String concurrentLevelName;//并行等级名称

    public AccountIntegralInfoBean(){

    }
    public AccountIntegralInfoBean(AccountIntegralInfo accountIntegralInfo) {
        // A null source keeps the defaults, level 1, levelName 普通用户 and an empty nextLevelName,
        // instead of throwing.
        if(accountIntegralInfo == null){
            return;
        }
        // Levels of zero or below fall back to 1: getLevel() of 0 gives 1, and 3 gives 3.
        this.level = accountIntegralInfo.getLevel()>0?accountIntegralInfo.getLevel():1;
        this.levelName = accountIntegralInfo.getLevelName();
        this.nextLevelName = accountIntegralInfo.getNextLevelName();
        this.electric = accountIntegralInfo.getElectric();
        this.integral = accountIntegralInfo.getIntegral();
        this.nextLevelElectric = accountIntegralInfo.getNextLevelElectric();
        this.totalIntegral = accountIntegralInfo.getTotalIntegral();
        this.concurrentLevelName = accountIntegralInfo.getConcurrentLevelName();
    }

    public AccountIntegralInfoBean(Parcel in) {
        // Read order is double, int, String, String, long, double, long, String, which exactly
        // matches writeToParcel.
        electric = in.readDouble();
        level = in.readInt();
        levelName = in.readString();
        nextLevelName = in.readString();
        integral = in.readLong();
        nextLevelElectric = in.readDouble();
        totalIntegral = in.readLong();
        concurrentLevelName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(electric);
        dest.writeInt(level);
        dest.writeString(levelName);
        dest.writeString(nextLevelName);
        dest.writeLong(integral);
        dest.writeDouble(nextLevelElectric);
        dest.writeLong(totalIntegral);
        dest.writeString(concurrentLevelName);
    }

    public static final Creator<AccountIntegralInfoBean> CREATOR = new Creator<AccountIntegralInfoBean>() {
        @Override
        public AccountIntegralInfoBean createFromParcel(Parcel in) {
            return new AccountIntegralInfoBean(in);
        }

        @Override
        public AccountIntegralInfoBean[] newArray(int size) {
            return new AccountIntegralInfoBean[size];
        }
    };


}
