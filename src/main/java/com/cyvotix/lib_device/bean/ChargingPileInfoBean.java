/*
 * Describes one charging pile and its guns as a Parcelable. The SDK constructor flattens a
 * ChargingPileInfo: it replaces null timestamps with 0 and turns each SDK gun into a
 * ChargingGunInfoBean through DeviceJumptoActivitiy.covertGunInfo, then copies the pile's name,
 * type and plug status onto each gun. The Parcel constructor and writeToParcel carry the same
 * fields in one fixed order, using presence bytes for the two Long timestamps and a typed list for
 * the guns.
 */
package com.cyvotix.lib_device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.ChargingPileInfo;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;

public class ChargingPileInfoBean implements Parcelable {

    public Long createTime;
    public int id;
    public String manufactureId;
    public String manufactureName;
    public String pileName;
    public String pileSn;
    public int pileType;
    public String power;
    public String stationId;
    public Long updateTime;
    public int ownerId;
    public String operatorId;
    public int plugStatus;

    public List<ChargingGunInfoBean> chargingGunList;

    public ChargingPileInfoBean(ChargingPileInfo info) {
        // On this path the timestamps are never null, because a null createTime or updateTime
        // becomes 0L.
        this.createTime = info.createTime ==null?0L: info.createTime;
        this.id = info.id;
        this.manufactureId = info.manufactureId;
        this.manufactureName = info.manufactureName;
        this.pileName = info.pileName;
        this.pileSn = info.pileSn;
        this.pileType = info.pileType;
        this.power = info.power;
        this.stationId = info.stationId;
        this.updateTime = info.updateTime==null?0L: info.updateTime;
        this.ownerId = info.ownerId;
        this.operatorId = info.operatorId;
        this.plugStatus = info.plugStatus;
        // The list is always created, so a pile with no SDK guns ends up with an empty list rather
        // than null.
        this.chargingGunList=new ArrayList<>();
        if(info.chargingGunList!=null){
            int gunSize=info.chargingGunList.size();
            for(int i=0;i<gunSize;i++){
                ChargingGunInfoBean bean= DeviceJumptoActivitiy.covertGunInfo(info.chargingGunList.get(i));
                // These pile values are set after conversion, so they replace whatever the
                // converted gun bean held in those three fields.
                bean.pileName= this.pileName;
                bean.pileType=this.pileType;
                bean.plugStatus=this.plugStatus;
                this.chargingGunList.add(bean);
            }
        }
    }

    /**
     * Must read in writeToParcel's order; a presence byte of 0 means the timestamp was null and no
     * long follows.
     */
    public ChargingPileInfoBean(Parcel in) {
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        id = in.readInt();
        manufactureId = in.readString();
        manufactureName = in.readString();
        pileName = in.readString();
        pileSn = in.readString();
        pileType = in.readInt();
        power = in.readString();
        stationId = in.readString();
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        ownerId = in.readInt();
        operatorId = in.readString();
        plugStatus = in.readInt();
        // Rebuilds each element with the gun class's CREATOR; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        chargingGunList = in.createTypedArrayList(ChargingGunInfoBean.CREATOR);
    }

    public static final Creator<ChargingPileInfoBean> CREATOR = new Creator<ChargingPileInfoBean>() {
        @Override
        public ChargingPileInfoBean createFromParcel(Parcel in) {
            return new ChargingPileInfoBean(in);
        }

        @Override
        public ChargingPileInfoBean[] newArray(int size) {
            return new ChargingPileInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (createTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(createTime);
        }
        dest.writeInt(id);
        dest.writeString(manufactureId);
        dest.writeString(manufactureName);
        dest.writeString(pileName);
        dest.writeString(pileSn);
        dest.writeInt(pileType);
        dest.writeString(power);
        dest.writeString(stationId);
        if (updateTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(updateTime);
        }
        dest.writeInt(ownerId);
        dest.writeString(operatorId);
        dest.writeInt(plugStatus);
        dest.writeTypedList(chargingGunList);
    }
}
