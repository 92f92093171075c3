/*
 * Holds the QQ user-profile JSON that ThirdLoginViewModel parses with Gson, and lets it travel
 * between Android components as a Parcelable or a Serializable. Gson fills the public fields
 * directly, and @SerializedName maps snake_case JSON keys onto the camelCase fields. writeToParcel
 * and the Parcel constructor copy the fields in one fixed sequence, and CREATOR uses that
 * constructor to rebuild instances. The fields have no validation, so any of them can be null or 0
 * when the JSON leaves a key out.
 */
package com.cyvotix.lib_account.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both Serializable and Parcelable, so an instance can go into an Intent or a Bundle
 * either way.
 */
public class QQLoginUserInfo implements Serializable, Parcelable {

    public int ret;
    public String msg;
    /**
     * Gson reads the JSON key is_lost into this field, because the field name does not match the
     * key.
     */
    @SerializedName(value = "is_lost") public int isLost;
    public String nickname;
    public String gender;
    @SerializedName(value = "gender_type") public int genderType;
    public String province;
    public String city;
    public String year;
    public String constellation;
    public String figureurl;
    @SerializedName(value = "figureurl_1") public String figureurl1;
    @SerializedName(value = "figureurl_2") public String figureurl2;
    @SerializedName(value = "figureurl_qq_1") public String figureurlQq1;
    @SerializedName(value = "figureurl_qq_2") public String figureurlQq2;
    @SerializedName(value = "figureurl_qq") public String figureurlQq;
    @SerializedName(value = "figureurl_type") public String figureurlType;
    /**
     * Unlike most of the fields mapped above, this one keeps the JSON key's snake_case spelling,
     * and so do the three unannotated fields below it.
     */
    @SerializedName(value = "is_yellow_vip") public String is_yellow_vip; //是否是黄钻
    public String vip; //是否是vip
    public String yellow_vip_level; //黄钻等级
    public String level; //qq等级
    public String is_yellow_year_vip; //是否是年费黄钻

    public QQLoginUserInfo() {
    }

    /**
     * Returns 0 because the object holds only ints and strings, with no file descriptors to flag.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as a plain sequence with no keys, so this order must match the reads in
     * the Parcel constructor exactly. Adding, removing or moving a field in only one of the two
     * methods makes every later field read the wrong value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeInt(this.isLost);
        dest.writeString(this.nickname);
        dest.writeString(this.gender);
        dest.writeInt(this.genderType);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.year);
        dest.writeString(this.constellation);
        dest.writeString(this.figureurl);
        dest.writeString(this.figureurl1);
        dest.writeString(this.figureurl2);
        dest.writeString(this.figureurlQq1);
        dest.writeString(this.figureurlQq2);
        dest.writeString(this.figureurlQq);
        dest.writeString(this.figureurlType);
        dest.writeString(this.is_yellow_vip);
        dest.writeString(this.vip);
        dest.writeString(this.yellow_vip_level);
        dest.writeString(this.level);
        dest.writeString(this.is_yellow_year_vip);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The int fields must use readInt
     * and the rest readString to stay in step.
     */
    public QQLoginUserInfo(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.isLost = in.readInt();
        this.nickname = in.readString();
        this.gender = in.readString();
        this.genderType = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.year = in.readString();
        this.constellation = in.readString();
        this.figureurl = in.readString();
        this.figureurl1 = in.readString();
        this.figureurl2 = in.readString();
        this.figureurlQq1 = in.readString();
        this.figureurlQq2 = in.readString();
        this.figureurlQq = in.readString();
        this.figureurlType = in.readString();
        this.is_yellow_vip = in.readString();
        this.vip = in.readString();
        this.yellow_vip_level = in.readString();
        this.level = in.readString();
        this.is_yellow_year_vip = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild single
     * instances and typed arrays.
     */
    public static final Creator<QQLoginUserInfo> CREATOR = new Creator<QQLoginUserInfo>() {
        @Override public QQLoginUserInfo createFromParcel(Parcel source) {
            return new QQLoginUserInfo(source);
        }

        @Override public QQLoginUserInfo[] newArray(int size) {
            return new QQLoginUserInfo[size];
        }
    };
}
