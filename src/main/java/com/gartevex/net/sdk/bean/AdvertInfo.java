/*
 * Holds one advertisement entry, with its images, link, title, status flags and four optional
 * timestamps, and moves it by Java serialization or by Parcel. For each Long timestamp,
 * writeToParcel writes a presence byte and then the value only when it is present. The Parcel
 * constructor reads that byte to decide whether a long follows, so null survives the round trip.
 * Fields are written and read in the same order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdvertInfo implements Serializable, Parcelable {
    /**
     * createTime, endTime, startTime and updateTime are boxed so they can be null; the Parcel form
     * keeps that null through a presence byte.
     */
    public Long createTime;
    public Long endTime;
    public int groupId;
    public int publish;
    public int showHomepage;
    public String showHomepageImgUrl;
    public int id;
    public String imgUrl;
    public Long startTime;
    public int status;
    public String title;
    public Long updateTime;
    public String url;

    private static final long serialVersionUID = 4284184104566811653L;

    /**
     * Only a Parcel constructor is declared; it must consume exactly the values writeToParcel
     * produced, presence bytes included.
     */
    public AdvertInfo(Parcel in) {
        // A 0 byte means the value was null and no long follows; any other byte means the next
        // value is the long timestamp.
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
        groupId = in.readInt();
        publish = in.readInt();
        showHomepage = in.readInt();
        showHomepageImgUrl = in.readString();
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
    }

    public static final Creator<AdvertInfo> CREATOR = new Creator<AdvertInfo>() {
        @Override
        public AdvertInfo createFromParcel(Parcel in) {
            return new AdvertInfo(in);
        }

        @Override
        public AdvertInfo[] newArray(int size) {
            return new AdvertInfo[size];
        }
    };

    @Override
    public String toString() {
        // Debug text in which timestamps print unquoted and null ones print as null.
        final StringBuilder sb = new StringBuilder("AdvertInfo{");
        sb.append("createTime=").append(createTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", groupId=").append(groupId);
        sb.append(", publish=").append(publish);
        sb.append(", showHomepage=").append(showHomepage);
        sb.append(", showHomepageImgUrl='").append(showHomepageImgUrl).append('\'');
        sb.append(", id=").append(id);
        sb.append(", imgUrl='").append(imgUrl).append('\'');
        sb.append(", startTime=").append(startTime);
        sb.append(", status=").append(status);
        sb.append(", title='").append(title).append('\'');
        sb.append(", updateTime=").append(updateTime);
        sb.append(", url='").append(url).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with createTime null and endTime 1000, this writes byte 0, then byte 1 followed
        // by the long 1000; the constructor reads 0 and sets null, then reads 1 and takes 1000.
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeInt(groupId);
        dest.writeInt(publish);
        dest.writeInt(showHomepage);
        dest.writeString(showHomepageImgUrl);
        dest.writeInt(id);
        dest.writeString(imgUrl);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        dest.writeInt(status);
        dest.writeString(title);
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeString(url);
    }
}
