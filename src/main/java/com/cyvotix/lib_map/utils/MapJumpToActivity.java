package com.cyvotix.lib_map.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import route.RouteCard;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.iprovider.IChooseThridpartyMapProvider;

import router.RouterInjector;

public class MapJumpToActivity {

    public static Fragment getMapFragment(Context context){
        // The cast requires the "/map/fragment" route to resolve to an IFragmentProvider;
        // otherwise it throws ClassCastException.
        IFragmentProvider provider = (IFragmentProvider)RouterInjector.of().build("/map/fragment").navigate(context);
        return provider.getFragment();
    }

    /**
     * 跳转到充电站详情页面
     */
    public static void gotoChargingStationActivity(Context  context, ChargingStationInfoBean bean) {
        RouteCard card = b_2.e("/device/charging/station");
        // This key must match the one the station page reads, spelled exactly the same.
        card.extras.putParcelable("extral_charging_station", bean);
        card.navigate(context);
    }

    /**
     * 跳转到搜索页面
     */
    public static void gotoSearchCityActivity(Activity activity){
        RouteCard card = b_2.e("/map/search/city");
        // REQ_CODE_SEARCH_DESC is passed so that the result returned to this activity can be
        // matched by that code.
        RouterInjector.of().navigate(activity, card, MapConfig.REQ_CODE_SEARCH_DESC);
    }

    /**
     * 跳转到选择目的地页面
     */
    public static void gotoSearchDescActivity(Context  context){
        a_2.h(context, "/map/search/des");
    }

    /**
     * 显示第三方地图对话框
     */
    public static void showThirdpatyMapDialog(Activity activity, String stationName, double x, double y){
        Activity context = activity;
        // The provider is resolved by route on every call. x and y are passed through unchanged,
        // and the chooser treats x as latitude.
        IChooseThridpartyMapProvider showDialog = (IChooseThridpartyMapProvider)RouterInjector.of().build("/map/navi/thridparty").navigate(context);
        showDialog.showThirdpartyDialog(activity, stationName, x, y);
    }


}
