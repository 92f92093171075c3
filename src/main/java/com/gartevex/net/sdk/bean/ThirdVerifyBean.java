/*
 * Carries a phone number, an SMS code, a request type and a numeric area code for a phone
 * verification step, passed between components as a Parcel or a serialized object.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <p>
 * 第三方验证实体类
 */
public class ThirdVerifyBean implements Serializable, Parcelable {

    //用户手机号
    public String phone;

    //手机验证码
    public String smsCode;

    //请求类型 1注册 2找回密码
    public int type;

    //电话编号 +86或其他
    public int zone;

    public ThirdVerifyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings and then two ints, and the Parcel constructor below reads them back
        // in this same order. A null phone or code comes back as null.
        dest.writeString(this.phone);
        dest.writeString(this.smsCode);
        dest.writeInt(this.type);
        dest.writeInt(this.zone);
    }

    public ThirdVerifyBean(Parcel in) {
        this.phone = in.readString();
        this.smsCode = in.readString();
        this.type = in.readInt();
        this.zone = in.readInt();
    }

    public static final Creator<ThirdVerifyBean> CREATOR = new Creator<ThirdVerifyBean>() {
        @Override
        public ThirdVerifyBean createFromParcel(Parcel source) {
            return new ThirdVerifyBean(source);
        }

        @Override
        public ThirdVerifyBean[] newArray(int size) {
            return new ThirdVerifyBean[size];
        }
    };
}
