/*
 * Holds the fields of a QQ login response, which QQLoginManager fills from the SDK's JSON by
 * matching field names through Gson, and lets the object travel through a Parcel or Java
 * serialization. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and that order differs from the declaration order: code and the proxy fields come right
 * after expires_in, and pf, pfkey and msg follow them.
 */
package com.cyvotix.lib_thirdparty_login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class QQLoginBean implements Serializable, Parcelable {
    public int ret;
    public String openid;
    public String access_token;
    public String pay_token;
    public int expires_in;
    public String pf;
    public String msg;
    public String pfkey;
    public String code;
    public String proxy_code;
    public int proxy_expires_in;
    public int login_cost;
    public int query_authority_cost;
    public int authority_cost;
    public long expires_time;

    /**
     * Used when an empty bean is wanted, such as Gson's parse; every field starts as null or 0.
     */
    public QQLoginBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: adding, removing or moving a field here needs the same
        // change in QQLoginBean(Parcel), or later reads pick up the wrong values.
        dest.writeInt(this.ret);
        dest.writeString(this.openid);
        dest.writeString(this.access_token);
        dest.writeString(this.pay_token);
        dest.writeInt(this.expires_in);
        dest.writeString(this.code);
        dest.writeString(this.proxy_code);
        dest.writeInt(this.proxy_expires_in);
        dest.writeString(this.pf);
        dest.writeString(this.pfkey);
        dest.writeString(this.msg);
        dest.writeInt(this.login_cost);
        dest.writeInt(this.query_authority_cost);
        dest.writeInt(this.authority_cost);
        dest.writeLong(this.expires_time);
    }

    public static final Creator<QQLoginBean> CREATOR = new Creator<QQLoginBean>() {
        @Override
        public QQLoginBean createFromParcel(Parcel source) {
            return new QQLoginBean(source);
        }

        @Override
        public QQLoginBean[] newArray(int size) {
            return new QQLoginBean[size];
        }
    };

    public QQLoginBean(Parcel source) {
        this.ret = source.readInt();
        this.openid = source.readString();
        this.access_token = source.readString();
        this.pay_token = source.readString();
        this.expires_in = source.readInt();
        this.code = source.readString();
        this.proxy_code = source.readString();
        this.proxy_expires_in = source.readInt();
        this.pf = source.readString();
        this.pfkey = source.readString();
        this.msg = source.readString();
        this.login_cost = source.readInt();
        this.query_authority_cost = source.readInt();
        this.authority_cost = source.readInt();
        this.expires_time = source.readLong();
    }
}
