/*
 * Carries one app update record (text fields for content, addresses, version and time, plus int
 * id, type and forceUpdate) between Android components as a Parcel, and through Java
 * serialization. writeToParcel and the Parcel constructor must handle the nine fields in exactly
 * the same order, because a Parcel stores no field names.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * APP更新信息
 */
public class ApkUpdateInfo implements Parcelable, Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it makes
     * data serialized earlier fail to load.
     */
    private static final long serialVersionUID = -7099803340488524264L;
    public String  authId;
    //更新内容
    public String content;
    //更新id
    public int id;
    //更新类型
    public int type;
    public int forceUpdate;
    //app地址
    public String url;
    //h5地址
    public String webUrl;
    //app版本
    public String version;
    //更新时间
    public String updateTime;
    public ApkUpdateInfo() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(authId);
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(forceUpdate);
        dest.writeString(url);
        dest.writeString(webUrl);
        dest.writeString(version);
        dest.writeString(updateTime);

    }

    /*定义一个静态的匿名内部类实现Parcelable.Creator接口*/
    public static final Creator<ApkUpdateInfo> CREATOR = new Creator<ApkUpdateInfo>() {
        /*将Parcel对象反序列化为ApkUpdateInfo*/
        @Override
        public ApkUpdateInfo createFromParcel(Parcel in) {
            return new ApkUpdateInfo(in);
        }

        @Override
        public ApkUpdateInfo[] newArray(int size) {
            return new ApkUpdateInfo[size];
        }
    };


    /**
     * Reads in the order writeToParcel wrote: authId first, updateTime last. Strings written as
     * null come back null.
     */
    public ApkUpdateInfo(Parcel in) {
        authId = in.readString();
        content = in.readString();
        id = in.readInt();
        type = in.readInt();
        forceUpdate = in.readInt();
        url = in.readString();
        webUrl = in.readString();
        version = in.readString();
        updateTime = in.readString();
    }


}
