package com.cyvotix.lib_car.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;

public class CarJumpToActivity {
    /**
     * Passes the chosen brand and model under the CarConfig keys. AddCarActivity reads both keys
     * and joins the two names.
     */
    public static void gotoAddCarActivity(Context mActivity, VehicleBrandInfo company,
                                          VehicleBrandInfo model) {
        a1.a_2 postcard = b_2.e("/car/add");
        Bundle extras = postcard.h;
        extras.putParcelable(CarConfig.EXTRAL_CAR_COMPANY, company);
        extras.putParcelable(CarConfig.EXTRAL_CAR_MODEL, model);
        postcard.b(mActivity);

    }


    public static void gotoAddCarActivity(Context mActivity) {
        // Same "/car/add" route, but without brand or model extras.
        a_2.h(mActivity, "/car/add");
    }

    public static void gotoCarManagerActivity(Context mContext) {
        a_2.h(mContext, "/car/manager");
    }

    public static void gotoAddPlugCarActivity(Context mActivity) {
        a_2.h(mActivity, "/car/plug/add");
    }

    public static void gotoPlugCarActivity(Context mActivity) {
        a_2.h(mActivity, "/car/plug/manager");
    }

    public static void gotoCarBrandActivity(Context mContext) {
        a_2.h(mContext, "/car/brand");
    }

    public static void gotoCarModelsActivity(Context mContext, VehicleBrandInfo carInfo) {
        // The brand is passed under the model key EXTRAL_CAR_MODEL, not the company key.
        a1.a_2 postcard = b_2.e("/car/model");
        postcard.h.putParcelable(CarConfig.EXTRAL_CAR_MODEL, carInfo);
        postcard.b(mContext);
    }

    /**
     * 页面跳转到Main
     */
    public static void jumpToMainActivityOpenFragment(Context mContext) {
        a1.a_2 postcard = b_2.e("/main/activity");
        // The main screen receives open_fragment set to 0.
        postcard.h.putInt("open_fragment", 0);
        postcard.b(mContext);
    }

    /**
     * 车辆优惠福利页面
     */
    public static void gotoCarCouponActivity(Context mContext) {
        a_2.h(mContext, "/car/coupon");
    }

    /**
     * 常规订单
     */
    public static void gotoChargeRecordActivity(Context mActivity) {
        a_2.h(mActivity, "/order/charge/record");
    }
}
