/*
 * Static navigation helpers that open screens through ARouter path strings, optionally attaching
 * VehicleBrandInfo parcelables as extras. The add-car variant puts brand and model under CarConfig
 * keys, and the add-car screen reads them back by the same literal strings. Path and key values
 * must therefore stay in step with the receiving screens.
 */
package com.cyvotix.lib_car.utils;

import android.content.Context;
import android.os.Bundle;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;

public class CarJumpToActivity {
    public static void gotoAddCarActivity(Context mActivity, VehicleBrandInfo company,
                                          VehicleBrandInfo model) {
        Postcard postcard = ARouter.getInstance().build("/car/add");
        // Extras go into the postcard's own Bundle, which navigation carries into the launched
        // screen; there company and model arrive as mCarBrandInfo and mCarModelInfo.
        Bundle extras = postcard.getExtras();
        extras.putParcelable(CarConfig.EXTRAL_CAR_COMPANY, company);
        extras.putParcelable(CarConfig.EXTRAL_CAR_MODEL, model);
        postcard.navigation(mActivity);

    }


    public static void gotoAddCarActivity(Context mActivity) {
        ARouter.getInstance().build("/car/add").navigation(mActivity);
    }

    public static void gotoCarManagerActivity(Context mContext) {
        ARouter.getInstance().build("/car/manager").navigation(mContext);
    }

    public static void gotoAddPlugCarActivity(Context mActivity) {
        ARouter.getInstance().build("/car/plug/add").navigation(mActivity);
    }

    public static void gotoPlugCarActivity(Context mActivity) {
        ARouter.getInstance().build("/car/plug/manager").navigation(mActivity);
    }

    public static void gotoCarBrandActivity(Context mContext) {
        ARouter.getInstance().build("/car/brand").navigation(mContext);
    }

    public static void gotoCarModelsActivity(Context mContext, VehicleBrandInfo carInfo) {
        Postcard postcard = ARouter.getInstance().build("/car/model");
        // The selected brand travels under the model key, not the company key, so the model screen
        // must read EXTRAL_CAR_MODEL.
        postcard.getExtras().putParcelable(CarConfig.EXTRAL_CAR_MODEL, carInfo);
        postcard.navigation(mContext);
    }

    /**
     * 页面跳转到Main
     */
    public static void jumpToMainActivityOpenFragment(Context mContext) {
        Postcard postcard = ARouter.getInstance().build("/main/activity");
        // Passes 0 under open_fragment for the main screen to read.
        postcard.getExtras().putInt("open_fragment", 0);
        postcard.navigation(mContext);
    }

    /**
     * 车辆优惠福利页面
     */
    public static void gotoCarCouponActivity(Context mContext) {
        ARouter.getInstance().build("/car/coupon").navigation(mContext);
    }

    /**
     * 常规订单
     */
    public static void gotoChargeRecordActivity(Context mActivity) {
        ARouter.getInstance().build("/order/charge/record").navigation(mActivity);
    }
}
