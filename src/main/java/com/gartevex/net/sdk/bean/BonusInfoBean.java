/*
 * Holds the parameters of a coupon-list request, all as strings: an id, paging values, a query
 * type, a coupon state, the user id and a token. It is built with every value through the
 * seven-argument constructor, changed through setters, and carried as a Parcel or as a
 * Java-serialized object. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.gartevex.net.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 获取优惠券列表的请求值
 */
public class BonusInfoBean implements Serializable, Parcelable {

    private static final long serialVersionUID = -2854978226037905108L;
    public String outTradeId;
    public String page;
    public String queryType;
    public String size;
    public String staus;
    public String userId;
    public String userToken;

    /**
     *
     * @param outTradeId 员工ID
     * @param page  页码
     * @param queryType 查询类型 02 未使用 04 已过期 05已使用
     * @param size 条数
     * @param staus 优惠券状态 1使用 2未使用 3已过期
     * @param userId     用户id
     * @param userToken  验证
     */
    public BonusInfoBean(String outTradeId, String page, String queryType, String size, String staus, String userId, String userToken) {
        this.outTradeId = outTradeId;
        this.page = page;
        this.queryType = queryType;
        this.size = size;
        this.staus = staus;
        this.userId = userId;
        this.userToken = userToken;
    }

    public String getOutTradeId() {
        return outTradeId;
    }

    public String getPage() {
        return page;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getSize() {
        return size;
    }

    public String getStaus() {
        return staus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setOutTradeId(String outTradeId) {
        this.outTradeId = outTradeId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStaus(String staus) {
        this.staus = staus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public String toString() {
        return "BonusInfoBean{" +
                "outTradeId='" + outTradeId + '\'' +
                ", page='" + page + '\'' +
                ", queryType='" + queryType + '\'' +
                ", size='" + size + '\'' +
                ", staus='" + staus + '\'' +
                ", userId='" + userId + '\'' +
                ", userToken='" + userToken + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings from outTradeId to userToken. writeString keeps null values as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.outTradeId);
        dest.writeString(this.page);
        dest.writeString(this.queryType);
        dest.writeString(this.size);
        dest.writeString(this.staus);
        dest.writeString(this.userId);
        dest.writeString(this.userToken);
    }

    /**
     * Reads the strings back in the writer's order. All seven are strings, so swapping two reads
     * would silently swap their values with no error.
     */
    public BonusInfoBean(Parcel in) {
        this.outTradeId = in.readString();
        this.page = in.readString();
        this.queryType = in.readString();
        this.size = in.readString();
        this.staus = in.readString();
        this.userId = in.readString();
        this.userToken = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling a BonusInfoBean, so it must
     * stay public and static.
     */
    public static final Parcelable.Creator<BonusInfoBean> CREATOR = new Parcelable.Creator<BonusInfoBean>() {
        @Override
        public BonusInfoBean createFromParcel(Parcel source) {
            return new BonusInfoBean(source);
        }

        @Override
        public BonusInfoBean[] newArray(int size) {
            return new BonusInfoBean[size];
        }
    };
}
