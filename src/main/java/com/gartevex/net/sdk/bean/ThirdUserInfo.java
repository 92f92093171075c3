/*
 * Holds the login data from a third-party sign-in and carries it between Android components,
 * either as a Parcel or through Java serialization. Each public constructor fills its own subset
 * of fields: a token and openId pair, a login flag, or nickname, avatar and sex. The rest stay at
 * null, 0 or false. writeToParcel and the Parcel constructor use one shared field order, and
 * CREATOR relies on that order to rebuild an instance.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 第三方登入信息
 */
public class ThirdUserInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 4744694752814201286L;

    //是否可以直接登入，
    //微信, QQ通过 openId、accessToken 可以直接登入。
    //而支付宝认证只能返回 是否支付宝为 手机号，并没有accessToken、openId等登入信息
    //只能手机号认证进行登入、并判断注册
    private boolean isLoginable;

    /**
     * 微信设置：nickname
     * QQ 设置 nickname
     * 支付宝：nickName
     */
    public String nickName;

    /**
     * 微信：headimgurl
     * QQ:     qzone_user_info.smallheadurl 或者 qzone_user_info.smallThirdheadurl
     * 支付宝：iconUrl
     */
    public String headimgurl;

    /**
     * 微信：accessToken
     * QQ：   accessToken
     * 支付宝：APP_ID
     */
    public String accessToken;

    /**
     * 微信：openId
     * QQ:  openId
     * 支付宝：alipayAccount
     */
    public String openId;

    /**
     * 微信：sex 值1为男性，值2为女性
     * QQ:  sex
     * 支付宝：gender
     */
    public int sex;


    /**
     * 微信、QQ
     */
    public ThirdUserInfo(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }

    /**
     * 支付宝
     */
    public ThirdUserInfo(boolean isLoginable) {
        this.isLoginable = isLoginable;
    }

    /**
     * 微信、QQ
     */
    public ThirdUserInfo(String nickName, String headimgurl, int sex) {
        this.nickName = nickName;
        this.headimgurl = headimgurl;
        this.sex = sex;
    }

    /**
     * Returns the stored flag as is. Only the boolean constructor and the Parcel constructor set
     * it, so objects built by the token or profile constructors report false.
     */
    public boolean canLoginDirectly() {
        return isLoginable;
    }

    @Override
    public String toString() {
        return "ThirdUserInfo{" +
                "isLoginable=" + isLoginable +
                ", nickName='" + nickName + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", openId='" + openId + '\'' +
                ", sex=" + sex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isLoginable ? 1 : 0));
        dest.writeString(this.nickName);
        dest.writeString(this.headimgurl);
        dest.writeString(this.accessToken);
        dest.writeString(this.openId);
        dest.writeInt(this.sex);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the flag byte, four strings,
     * then sex. Shifting one read would put, for example, the nickname into headimgurl.
     */
    public ThirdUserInfo(Parcel in) {
        this.isLoginable = in.readByte() != 0;
        this.nickName = in.readString();
        this.headimgurl = in.readString();
        this.accessToken = in.readString();
        this.openId = in.readString();
        this.sex = in.readInt();
    }

    public static final Creator<ThirdUserInfo> CREATOR = new Creator<ThirdUserInfo>() {
        @Override
        public ThirdUserInfo createFromParcel(Parcel source) {
            return new ThirdUserInfo(source);
        }

        @Override
        public ThirdUserInfo[] newArray(int size) {
            return new ThirdUserInfo[size];
        }
    };
}
