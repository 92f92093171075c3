/*
 * Holds a bonus summary made of a long total, an int validTotal and a list of UserBoundsInfoBean.
 * It is built either from the SDK's BonusDetailInfo or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: total, validTotal, then the typed list.
 */
package com.cyvotix.lib_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.BonusDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @decrip  奖励详情响应对象
 */

public class BonusDetailListBean implements Parcelable {
    /**
     * 奖励分类数量
     */
    public long total;

    /**
     * 当前奖励金额
     */
    public int validTotal;
    /**
     * 奖励基本信息
     */
    public List<UserBoundsInfoBean> info = new ArrayList<>();

    public static final Creator<BonusDetailListBean> CREATOR = new Creator<BonusDetailListBean>() {
        @Override
        public BonusDetailListBean createFromParcel(Parcel in) {
            return new BonusDetailListBean(in);
        }

        @Override
        public BonusDetailListBean[] newArray(int size) {
            return new BonusDetailListBean[size];
        }
    };

    public BonusDetailListBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(total);
        parcel.writeInt(validTotal);
        parcel.writeTypedList(info);
    }

    public BonusDetailListBean(BonusDetailInfo bonusDetailInfo) {
        // A null source leaves total and validTotal at 0 and keeps info as the empty list from its
        // initializer.
        if (bonusDetailInfo != null) {
            total = bonusDetailInfo.total;
            validTotal = bonusDetailInfo.validTotal;
            this.info = new ArrayList<>();
            // Each SDK entry is wrapped in its own UserBoundsInfoBean, keeping the source order.
            int size = bonusDetailInfo.info.size();
            for (int i = 0; i < size; i++) {
                this.info.add(new UserBoundsInfoBean(bonusDetailInfo.info.get(i)));
            }
        }
    }

    public BonusDetailListBean(Parcel in) {
        total = in.readLong();
        validTotal = in.readInt();
        // createTypedArrayList rebuilds the list with UserBoundsInfoBean.CREATOR, in the order it
        // was written.
        info = in.createTypedArrayList(UserBoundsInfoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
