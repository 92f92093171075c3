/*
 * Holds a user's profile (activation flag, id, names, contact details, registration time, area,
 * type) and passes it between components as a Parcel. writeToParcel and the Parcel constructor
 * follow the declaration order. The only nullable number, regTime, travels as a presence byte
 * followed by the long only when set.
 */
package com.cyvotix.config.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：用户信息
 */

public class UserInfoBean implements Parcelable {

    /**
     * isactivate : 1 激活 0 未激活
     * id : 用户唯一标识
     * nickName : 用户昵称
     * email : 邮箱
     * tel : 电话
     * headimag : 头像
     * sex : 性别 1 男  0 女
     * authId : 微信号/支付宝号/……
     * regTime : 注册时间
     * areaCode : 地区
     * userType
     */
    public int isactivate;
    public int id;
    public String nickName;
    public String email;
    public String tel;
    public String headimag;
    public int sex;
    public String authId;
    /**
     * Boxed so a missing registration time stays null instead of becoming 0.
     */
    public Long regTime;
    public String areaCode;
    public int userType;

    /**
     * Leaves the ints at 0 and the strings and regTime null until the fields are assigned.
     */
    public UserInfoBean() {
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go in declaration order; the constructor must read them in the same sequence and
        // with the same types.
        dest.writeInt(this.isactivate);
        dest.writeInt(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.email);
        dest.writeString(this.tel);
        dest.writeString(this.headimag);
        dest.writeInt(this.sex);
        dest.writeString(this.authId);
        // writeLong cannot take null, so byte 0 marks a null regTime and byte 1 precedes its
        // value.
        if (this.regTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.regTime);
        }
        dest.writeString(this.areaCode);
        dest.writeInt(this.userType);
    }

    /**
     * Reads back in the write order; adding a field means writing it after userType and reading it
     * after userType here.
     */
    public UserInfoBean(Parcel in) {
        this.isactivate = in.readInt();
        this.id = in.readInt();
        this.nickName = in.readString();
        this.email = in.readString();
        this.tel = in.readString();
        this.headimag = in.readString();
        this.sex = in.readInt();
        this.authId = in.readString();
        // 0 restores null; any other value means a long follows.
        if (in.readByte() == 0) {
            this.regTime = null;
        } else {
            this.regTime = in.readLong();
        }
        this.areaCode = in.readString();
        this.userType = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
