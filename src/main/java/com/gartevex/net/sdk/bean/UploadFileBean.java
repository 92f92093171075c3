/*
 * Models an image upload response: a status code, a message and a list of saved files, each
 * pairing the uploaded file name with its server path. Parcelling nests the list. writeToParcel
 * writes code and message, then passes each UrlFile to its own writeToParcel through
 * writeTypedList. The Parcel constructor rebuilds the entries through UrlFile.CREATOR.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @Describe 图片上传返回数据
 */

public class UploadFileBean implements Parcelable {

    /**
     * code : 0
     * message : 保存图片成功
     * data : [{"oldname":"4ce2106b13da47195615513f4eb018a3.png","savePath":"/var/data/sppay/uploadImage/1584541936/7cf9626a-b073-4c2f-9a80-c6b2ef0a4819.png"}]
     */

    public int code;
    public String message;
    public ArrayList<UrlFile> data;

    /**
     * One saved file. It parcels savePath before oldname, the reverse of declaration order, and
     * its Parcel constructor reads in that same reversed order.
     */
    public static class UrlFile implements Parcelable {
        /**
         * oldname : 4ce2106b13da47195615513f4eb018a3.png
         * savePath : /var/data/sppay/uploadImage/1584541936/7cf9626a-b073-4c2f-9a80-c6b2ef0a4819.png
         */
        public String oldname;
        public String savePath;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.savePath);
            dest.writeString(this.oldname);
        }

        public UrlFile() {
        }

        public UrlFile(Parcel in) {
            this.savePath = in.readString();
            this.oldname = in.readString();
        }

        public static final Creator<UrlFile> CREATOR = new Creator<UrlFile>() {
            @Override
            public UrlFile createFromParcel(Parcel source) {
                return new UrlFile(source);
            }

            @Override
            public UrlFile[] newArray(int size) {
                return new UrlFile[size];
            }
        };
    }

    /**
     * The data list is printed through its own toString. UrlFile has no toString override here, so
     * each entry shows as its class name and hash.
     */
    @Override
    public String toString() {
        return "UploadFileBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeTypedList writes the element count followed by each element. A null list is
        // recorded as a count of -1, so createTypedArrayList returns null rather than an empty
        // list.
        dest.writeTypedList(this.data);
    }

    public UploadFileBean() {
    }

    public UploadFileBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.data = in.createTypedArrayList(UrlFile.CREATOR);
    }

    public static final Creator<UploadFileBean> CREATOR = new Creator<UploadFileBean>() {
        @Override
        public UploadFileBean createFromParcel(Parcel source) {
            return new UploadFileBean(source);
        }

        @Override
        public UploadFileBean[] newArray(int size) {
            return new UploadFileBean[size];
        }
    };
}
