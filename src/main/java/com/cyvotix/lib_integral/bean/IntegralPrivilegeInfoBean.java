/*
 * Describes one privilege (its type, counts and amounts) and derives a display name and
 * description from its type and from whether it is shown. Placeholders come from the (type,
 * showFlag) constructor, while real entries come from an SDK IntegralPrivilegeInfo with showFlag
 * forced to true. Both of these constructors call formatData after setting type and showFlag. The
 * Parcel constructor instead restores the stored text as written, without recomputing it.
 */
package com.cyvotix.lib_integral.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.IntegralPrivilegeInfo;

public class IntegralPrivilegeInfoBean implements Parcelable {
    public int cash;
    public double discount;
    public int electric;
    public int number;
    public int type;

    /**
     * These defaults equal the type 1 text, so an instance whose type is outside 1 to 4 keeps them
     * unchanged.
     */
    public String typeName = "积分兑换";
    public String desc = "积分兑换权益";

    public boolean showFlag = false;

    public IntegralPrivilegeInfoBean(int type, boolean showFlag) {
        this.type = type;
        this.showFlag = showFlag;

        // Placeholders leave number at 0. A placeholder created with showFlag true would therefore
        // get a description starting with 0.
        formatData();
    }

    /**
     * Type 1 always gets fixed text. Types 2 to 4 build the description from number when showFlag
     * is true; for example, type 3 with number 2 gives "2张现金券". Otherwise they use the upgrade
     * text. Any other type keeps its current strings.
     */
    private void formatData() {
        switch (type) {
            case 1:
                typeName = "积分兑换";
                desc = "积分兑换权益";
                break;
            case 2:
                typeName = "专享折扣";
                if (showFlag) {
                    desc = number + "张折扣券";
                } else {
                    desc = "升级可享";
                }
                break;
            case 3:
                typeName = "现金立减";
                if (showFlag) {
                    desc = number + "张现金券";
                } else {
                    desc = "升级可享";
                }
                break;
            case 4:
                typeName = "电度优惠";
                if (showFlag) {
                    desc = number + "张电度券";
                } else {
                    desc = "升级可享";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must read in writeToParcel's order. The boolean travels as a byte, where any nonzero value
     * means true.
     */
    public IntegralPrivilegeInfoBean(Parcel in) {
        cash = in.readInt();
        discount = in.readDouble();
        electric = in.readInt();
        number = in.readInt();
        type = in.readInt();
        typeName = in.readString();
        desc = in.readString();
        showFlag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cash);
        dest.writeDouble(discount);
        dest.writeInt(electric);
        dest.writeInt(number);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeString(desc);
        dest.writeByte((byte) (showFlag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntegralPrivilegeInfoBean> CREATOR = new Creator<IntegralPrivilegeInfoBean>() {
        @Override
        public IntegralPrivilegeInfoBean createFromParcel(Parcel in) {
            return new IntegralPrivilegeInfoBean(in);
        }

        @Override
        public IntegralPrivilegeInfoBean[] newArray(int size) {
            return new IntegralPrivilegeInfoBean[size];
        }
    };

    public IntegralPrivilegeInfoBean(IntegralPrivilegeInfo info) {
        if (info == null) {
            // Null info leaves the numbers and type at 0, showFlag false, and the default type 1
            // strings.
            return;
        }

        this.cash = info.cash;
        this.discount = info.discount;
        this.electric = info.electric;
        this.number = info.number;
        this.type = info.type;

        // Set before formatData so types 2 to 4 describe their real count instead of the upgrade
        // text.
        showFlag = true;

        formatData();
    }
}
