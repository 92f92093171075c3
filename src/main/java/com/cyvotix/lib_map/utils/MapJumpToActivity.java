/*
 * Static navigation helpers built on ARouter path strings. Page jumps build a Postcard for a path,
 * add extras or a request code, and navigate. The map fragment and the third-party dialog are
 * reached through providers looked up by path and cast to their interface. Each path must match
 * the route registered by its target, or the lookup does not reach it.
 */
package com.cyvotix.lib_map.utils;

import android.app.Activity;
import android.content.Context;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.iprovider.IChooseThridpartyMapProvider;

public class MapJumpToActivity {

    public static Fragment getMapFragment(Context context){
        // For a provider route, navigation returns the provider instance; the cast throws if the
        // path resolves to another type.
        IFragmentProvider provider = (IFragmentProvider)ARouter.getInstance().build("/map/fragment").navigation(context);
        return provider.getFragment();
    }

    /**
     * 跳转到充电站详情页面
     */
    public static void gotoChargingStationActivity(Context  context, ChargingStationInfoBean bean) {
        Postcard card = ARouter.getInstance().build("/device/charging/station");
        // The station travels as a Parcelable under this key, so the bean must stay Parcelable.
        card.getExtras().putParcelable("extral_charging_station", bean);
        card.navigation(context);
    }

    /**
     * 跳转到搜索页面
     */
    public static void gotoSearchCityActivity(Activity activity){
        Postcard card = ARouter.getInstance().build("/map/search/city");
        // Navigating with a request code lets the calling activity receive the chosen city in its
        // result callback.
        card.navigation(activity, MapConfig.REQ_CODE_SEARCH_DESC);
    }

    /**
     * 跳转到选择目的地页面
     */
    public static void gotoSearchDescActivity(Context  context){
        ARouter.getInstance().build("/map/search/des").navigation(context);
    }

    /**
     * 显示第三方地图对话框
     */
    public static void showThirdpatyMapDialog(Activity activity, String stationName, double x, double y){
        Activity context = activity;
        // The coordinates are passed through untouched; conversion happens inside the dialog.
        IChooseThridpartyMapProvider showDialog = (IChooseThridpartyMapProvider)ARouter.getInstance().build("/map/navi/thridparty").navigation(context);
        showDialog.showThirdpartyDialog(activity, stationName, x, y);
    }


}
