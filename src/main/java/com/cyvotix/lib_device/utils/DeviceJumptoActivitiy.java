/*
 * Static helpers that open other screens by ARouter path and convert network SDK beans into the
 * app's own beans. Navigation methods build a Postcard, put arguments into its extras under
 * DeviceConfig keys or literal strings, then navigate, so each receiving screen must read the same
 * keys. A few methods instead fetch a provider service by path and call it for a fragment, a map
 * dialog or a coordinate conversion. gotoChargingStationActivity can also convert an SDK station
 * object before putting it in extras.
 */
package com.cyvotix.lib_device.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import androidx.fragment.app.Fragment;

import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.RealTimeDataInfo;
import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.iprovider.IChooseThridpartyMapProvider;
import com.cyvotix.config.iprovider.ICoordinateProvider;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

public class DeviceJumptoActivitiy {

    /**
     * 前往团队详情页面
     */
    public static void gotoTeamDetailAcvitity(Context ctx) {
        ARouter.getInstance().build("/team/detail").navigation(ctx);
    }

    /**
     * 跳转到扫码页面
     */
    public static void gotoScanCodeActivity(Context ctx) {
        ARouter.getInstance().build("/device/scancode").navigation(ctx);
    }

    /**
     * ChargingGunInfo转ChargingGunInfoBean
     */
    public static ChargingGunInfoBean covertGunInfo(ChargingGunInfo info) {
        // A null input yields an empty bean with default field values rather than null.
        ChargingGunInfoBean bean = new ChargingGunInfoBean();
        if (info == null) {
            return bean;
        }
        // Boxed timestamps may be null; they become 0 so that unboxing cannot fail.
        bean.createTime = info.createTime == null ? 0 : info.createTime;
        bean.current = info.current;
        bean.currentFeeTime = info.currentFeeTime;
        bean.electricityFee = info.electricityFee;
        bean.gunName = info.gunName;
        bean.gunSn = info.gunSn;
        bean.gunStatus = info.gunStatus;
        bean.gunType = info.gunType;
        bean.gunUnique = info.gunUnique;
        bean.id = info.id;
        bean.isFreePark = info.isFreePark;
        bean.nationalStandard = info.nationalStandard;
        bean.pileName = info.pileName;
        bean.pileSn = info.pileSn;
        bean.power = info.power;
        bean.serviceFee = info.serviceFee;
        bean.stationId = info.stationId;
        bean.stationName = info.stationName;
        bean.updateTime = info.updateTime == null ? 0 : info.updateTime;
        bean.voltageLowerLimits = info.voltageLowerLimits;
        bean.voltageUpperLimits = info.voltageUpperLimits;
        bean.operatorId = info.operatorId;
        bean.plugStatus = info.plugStatus;
        bean.source = info.source;
        bean.soc = info.soc;
        return bean;
    }

    /**
     * RealTimeDataInfo转 ChargingRealTimeInfoBean
     */
    public static ChargingRealTimeInfoBean covertRealTime(RealTimeDataInfo info) {
        ChargingRealTimeInfoBean bean = new ChargingRealTimeInfoBean();
        if (info == null) {
            return bean;
        }
        bean.batteryHighTem = info.batteryHighTem;
        bean.batteryLowTem = info.batteryLowTem;
        // The amount and time fields checked for null here become 0, and the rest are copied as
        // they are.
        bean.chargeAmount = info.chargeAmount == null ? 0 : info.chargeAmount;//充电金额
        bean.chargeLeftTime = info.chargeLeftTime == null ? 0 : info.chargeLeftTime;//预计充满剩余时间
        bean.chargeStatus = info.chargeStatus;
        bean.chargeTime = info.chargeTime == null ? 0 : info.chargeTime;//充电时间
        bean.electricity = info.electricity;
        // Gun and pile serial numbers map to fields named gunNum and pileNum.
        bean.gunNum = info.gunSn;
        bean.pileNum = info.pileSn;
        bean.gunStatus = info.gunStatus;
        bean.gunTemperature = info.gunTemperature;
        bean.soc = info.soc;
        bean.voltage = info.voltage;
        bean.outTradeId = info.outTradeId;
        bean.serviceAmount = info.serviceAmount == null ? 0 : info.serviceAmount;//充电服务费
        bean.elecAmount = info.elecAmount == null ? 0 : info.elecAmount;
        bean.stopCode = info.stopCode;
        // chargePercent has no separate source and repeats soc.
        bean.chargePercent = info.soc;
        bean.totalDegree = info.totalDegree;
        bean.veriCode = info.veriCode;

        return bean;
    }

    /**
     * 跳转到充电标准界面
     */
    public static void gotoChargingStandardActivity(Context ctx, String parkNote, String stationId, int isFreepark) {
        Postcard postcard = ARouter.getInstance().build("/device/charging/standard");
        // These keys must match the ones the standard screen reads; isFreepark goes under the
        // station free-park key, not under EXTRAL_CHARGING_IS_FREEPARK.
        postcard.getExtras().putString(DeviceConfig.EXTRAL_PARK_NOTE, parkNote);
        postcard.getExtras().putString(DeviceConfig.EXTRAL_CHARGING_STATIONID, stationId);
        postcard.getExtras().putInt(DeviceConfig.EXTRAL_CHARGING_STATION_FREEPARK, isFreepark);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到订单待支付界面
     */
    public static void gotoOrderPendingActivity(Context ctx, String outTradeId) {
        Postcard postcard = ARouter.getInstance().build("/order/pending");

        // Literal key that is not in DeviceConfig; gotoOrderDetailActivity uses the same one.
        postcard.getExtras().putString("extral_order_outTradeId", outTradeId);
        postcard.navigation(ctx);
    }

    public static void gotoAccountRechargeActivity(Activity activity) {
        Postcard postcard = ARouter.getInstance().build("/balance/recharge");
        // Navigating with a request code starts the screen for a result, so the calling activity
        // receives it in onActivityResult with code 17.
        postcard.navigation(activity, 17);
    }


    /**
     * 跳转到团队界面
     */
    public static void gotoGroupStationActivity(Context ctx, String stationId) {
        Postcard postcard = ARouter.getInstance().build("/team/launcher");
        // Literal key spelled differently from the DeviceConfig keys, so it must match the team
        // screen's key exactly.
        postcard.getExtras().putString("extra_team_launch_stationId", stationId);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到订单详情界面
     */
    public static void gotoOrderDetailActivity(Context ctx, String outTradeId) {
        Postcard postcard = ARouter.getInstance().build("/order/detail");
        postcard.getExtras().putString("extral_order_outTradeId", outTradeId);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到主界面
     */
    public static void gotoMainActivity(Context ctx) {
        ARouter.getInstance().build("/main/activity").navigation(ctx);
    }

    /**
     * 跳转到充电中界面
     */
    public static void gotoChargingActivity(final Context ctx, int orderStatus, ChargingRealTimeInfoBean infoBean) {
        Postcard postcard = ARouter.getInstance().build("/device/charging");
        Bundle bundle = postcard.getExtras();
        // Both overloads put the real-time bean under the same key; only this one adds the order
        // status.
        bundle.putParcelable(DeviceConfig.EXTRAL_CHARGING_REAL_TIME, infoBean);
        bundle.putInt(DeviceConfig.EXTRAL_ORDER_STATUS, orderStatus);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到充电中界面
     */
    public static void gotoChargingActivity(final Context ctx, ChargingRealTimeInfoBean infoBean) {
        Postcard postcard = ARouter.getInstance().build("/device/charging");
        Bundle bundle = postcard.getExtras();
        // No order status extra is set here, so the charging screen finds none.
        bundle.putParcelable(DeviceConfig.EXTRAL_CHARGING_REAL_TIME, infoBean);
        postcard.navigation(ctx);
    }


    /**
     * 添加新的充电车辆
     */
    public static void gotoAddCarActivity(Context ctx) {
        ARouter.getInstance().build("/car/add").navigation(ctx);
    }

    /**
     * 跳转到充电记录
     */
    public static void gotoChargeRecordActivity(final Context ctx) {
        ARouter.getInstance().build("/order/charge/record").navigation(ctx);
    }

    public static Fragment getDeviceFragment(final Context ctx) {
        // The object found at this path is cast to IFragmentProvider and used directly, so the
        // path must be registered to such a provider.
        IFragmentProvider fragmentProvider = (IFragmentProvider) ARouter.getInstance().build("/device/fragment").navigation(ctx);
        return fragmentProvider.getFragment();
    }

    public static void showThirdpatyMapDialog(Activity ctx, String stationName, double lat, double lon) {
        // The provider at this path shows the third-party map chooser with the station name and
        // coordinates.
        IChooseThridpartyMapProvider iProvider = (IChooseThridpartyMapProvider) ARouter.getInstance().build("/map/navi/thridparty").navigation(ctx);
        iProvider.showThirdpartyDialog(ctx, stationName, lat, lon);
    }

    /**
     * 跳转到充电模式选择
     */
    public static void gotoChooseChargingModelActivity(final Context ctx, ChargingRealTimeInfoBean chargingInfoBean, int isFreepark) {
        Postcard postcard = ARouter.getInstance().build("/device/charging/model");
        // isFreepark goes under EXTRAL_CHARGING_IS_FREEPARK, a different key from the one the
        // standard screen receives.
        postcard.getExtras().putParcelable(DeviceConfig.EXTRAL_CHARGING_REAL_TIME, chargingInfoBean);
        postcard.getExtras().putInt(DeviceConfig.EXTRAL_CHARGING_IS_FREEPARK, isFreepark);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到充电桩界面
     */
    public static void gotoChargingPileActivity(final Context ctx, ChargingGunInfoBean bean) {
        Postcard postcard = ARouter.getInstance().build("/device/charging/pile");
        // The gun bean travels as a Parcelable under EXTRAL_CHARGING_GUN; covertGunInfo produces
        // this bean type from SDK data.
        postcard.getExtras().putParcelable(DeviceConfig.EXTRAL_CHARGING_GUN, bean);
        postcard.navigation(ctx);
    }

    public static double[] gc02Tobd09(double longitude, double latitude) {
        // Looked up with a null context, whereas bd09Togcj02 passes one; both take longitude first
        // and return the provider's array as it is.
        ICoordinateProvider iProvider = (ICoordinateProvider) ARouter.getInstance().build("/map/provider/coordinate").navigation(null);
        return iProvider.gc02Tobd09(longitude, latitude);
    }

    public static double[] bd09Togcj02(Context context, double longitude, double latitude) {
        ICoordinateProvider iProvider = (ICoordinateProvider) ARouter.getInstance().build("/map/provider/coordinate").navigation(context);
        return iProvider.bd09Togcj02(longitude, latitude);
    }

    /**
     * 跳转到输入充电枪编号
     */
    public static void gotoChargingPileInputActivity(final Context ctx) {
        ARouter.getInstance().build("/device/charging/gun/input").navigation(ctx);
    }

    /**
     * 跳转到充电站详情页
     */
    public static void gotoChargingStationActivity(final Context ctx, ChargingStationInfoBean bean) {
        Postcard postcard = ARouter.getInstance().build("/device/charging/station");
        // The two overloads differ only in their input; this one takes a ready-made bean.
        postcard.getExtras().putParcelable(DeviceConfig.EXTRAL_CHARGING_STATION, bean);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到充电站详情页
     */
    public static void gotoChargingStationActivity(final Context ctx, ChargingStationInfo info) {
        Postcard postcard = ARouter.getInstance().build("/device/charging/station");
        // The SDK station object is converted by ChargingDeviceRepository before it is stored as a
        // Parcelable.
        ChargingStationInfoBean bean = ChargingDeviceRepository.toStationInfoBean(info);
        postcard.getExtras().putParcelable(DeviceConfig.EXTRAL_CHARGING_STATION, bean);
        postcard.navigation(ctx);
    }

    /**
     * 跳转到搜索界面
     */
    public static void gotoSearchStationActivity(final Context ctx) {
        ARouter.getInstance().build("/device/search").navigation(ctx);
    }

    /*
     * 跳转营销活动
     */
    public static void gotoActivityWebView(final Context ctx, String url, String title) {
        Postcard postcard = ARouter.getInstance().build("/discovery/acitivity/detail");
        // Title and URL go under literal web-view keys that the activity detail screen must read.
        postcard.getExtras().putString("extral_webview_title", title);
        postcard.getExtras().putString("extral_webview_url", url);
        postcard.navigation(ctx);

    }

}
