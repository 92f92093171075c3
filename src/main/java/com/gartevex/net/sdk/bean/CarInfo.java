/*
 * Describes one car (frame, name, type, id, plate, charging status and plug status) and carries it
 * as a Parcel or as a Java-serialized object. Its only constructor reads from a Parcel, so
 * writeToParcel and that constructor must handle the seven fields in the same order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 5036490631903213211L;
    public String carFrame;
    public String carName;
    public int carType;
    public int id;
    public String licensePlate;
    //1充电中 2空闲中 3禁用
    public int status;
    //插枪状态 1正常 2故障 3驾驶断电
    public int plugStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carFrame);
        dest.writeString(this.carName);
        dest.writeInt(this.carType);
        dest.writeInt(this.id);
        dest.writeString(this.licensePlate);
        dest.writeInt(this.status);
        dest.writeInt(this.plugStatus);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Strings and ints interleave, so one
     * misplaced read shifts every later value.
     */
    public CarInfo(Parcel in) {
        this.carFrame = in.readString();
        this.carName = in.readString();
        this.carType = in.readInt();
        this.id = in.readInt();
        this.licensePlate = in.readString();
        this.status = in.readInt();
        this.plugStatus = in.readInt();
    }

    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
}
