/*
 * Mirrors an SDK AdvertInfo as a Parcelable. The AdvertInfo constructor copies each field across,
 * and writeToParcel and the Parcel constructor move the same fields through a Parcel in one fixed
 * order. The four timestamps are boxed Long, so they can be absent; each is sent as a presence
 * byte, followed by its long value only when it is present.
 */
package com.cyvotix.lib_device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.AdvertInfo;

public class AdvertInfoBean implements Parcelable {

    public Long createTime;
    public Long endTime;
    public int id;
    public String imgUrl;
    public Long startTime;
    public int status;
    public String title;
    public Long updateTime;
    public String url;
    public int groupId;
    public int publish;
    public int showHomepage;
    public String showHomepageImgUrl;

    public AdvertInfoBean() {}

    /**
     * Reads in exactly the order writeToParcel writes, so moving or adding a field on one side
     * without the other shifts every later read.
     */
    public AdvertInfoBean(Parcel in) {
        // A presence byte of 0 means the timestamp was null and no long follows; any other byte
        // means a long follows.
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        id = in.readInt();
        imgUrl = in.readString();
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        status = in.readInt();
        title = in.readString();
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        url = in.readString();
        groupId = in.readInt();
        publish = in.readInt();
        showHomepage = in.readInt();
        showHomepageImgUrl = in.readString();
    }

    public static final Creator<AdvertInfoBean> CREATOR = new Creator<AdvertInfoBean>() {
        @Override
        public AdvertInfoBean createFromParcel(Parcel in) {
            return new AdvertInfoBean(in);
        }

        @Override
        public AdvertInfoBean[] newArray(int size) {
            return new AdvertInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null createTime writes only the byte 0, while 1700 writes the byte 1 and
        // then the long 1700, which the reader consumes as two values.
        if (createTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(createTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(endTime);
        }
        dest.writeInt(id);
        dest.writeString(imgUrl);
        if (startTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(startTime);
        }
        dest.writeInt(status);
        dest.writeString(title);
        if (updateTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(updateTime);
        }
        dest.writeString(url);
        dest.writeInt(groupId);
        dest.writeInt(publish);
        dest.writeInt(showHomepage);
        dest.writeString(showHomepageImgUrl);
    }

    /**
     * With a null info the bean stays empty, with object fields null and int fields 0; otherwise
     * each field is copied one to one.
     */
    public AdvertInfoBean(AdvertInfo info) {
        if(info==null)
            return;
        this.createTime=info.createTime;
        this.endTime=info.endTime;
        this.id=info.id;
        this.imgUrl=info.imgUrl;
        this.startTime=info.startTime;
        this.status=info.status;
        this.title=info.title;
        this.updateTime=info.updateTime;
        this.url=info.url;
        this.groupId=info.groupId;
        this.publish=info.publish;
        this.showHomepage=info.showHomepage;
        this.showHomepageImgUrl=info.showHomepageImgUrl;
    }
}
