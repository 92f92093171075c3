/*
 * Shows a bottom popup that lists the installed navigation apps and launches the one the user
 * taps. showThirdpartyDialog first rebuilds mapNames through openOtherMap, shows a toast and stops
 * if the list is empty, and otherwise binds the names to a ListView. A tap dispatches on the row's
 * displayed label to the matching MapUtils launcher, then dismisses the popup. Only the Baidu
 * branch converts coordinates; the other two receive x and y unchanged. The labels added in
 * openOtherMap must match the switch cases exactly.
 */
package com.cyvotix.lib_map.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.lib_balance.view.DispatchClickListener;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.utils.CoordinateTransformUtil;
import com.cyvotix.lib_map.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseThirdpartyMapDialog {

    /**
     * Instance state refilled on every show, so one dialog object can be reused.
     */
    private List<String> mapNames = new ArrayList<>();

    //取消点击事件
    public static void onCancelClick(CommonPopupWindow popupWindow, View view) {
        dismissWindow(popupWindow, view);
    }

    //dismiss
    private static void dismissWindow(CommonPopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    /**
     * 查询已安装的地图软件
     */
    private void openOtherMap(Context context) {
        // Clearing prevents duplicate entries on repeated calls; the add order below (Baidu,
        // Gaode, Tencent) is the order shown in the list.
        mapNames.clear();
        if (MapUtils.isBaiduMapInstalled(context)) {
            mapNames.add("百度地图");
        }

        if (MapUtils.isGdMapInstalled(context)) {
            mapNames.add("高德地图");
        }

        if (MapUtils.isTencentMapInstalled(context)) {
            mapNames.add("腾讯地图");
        }
    }

    /**
     * 显示第三方地图
     */
    public void showThirdpartyDialog(Activity activity, String stationName, double x, double y){
        openOtherMap(activity);

        // With no supported app installed, the user gets a toast and no popup is created.
        if(mapNames.size() == 0){
            Toast.makeText(activity,"您尚未安装导航软件", Toast.LENGTH_SHORT).show();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogContent = inflater.inflate(R.layout.popup_window_map_layout, null);
        ListView m_lv = dialogContent.findViewById(R.id.popup_list_map);

        CommonPopupWindow dialog = PopupWindowHelper.generateCommonPopupWindow(activity, dialogContent);
        TextView tv_cancel = dialogContent.findViewById(R.id.popup_tv_cancel);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.popu_window_text_map, R.id.map_tv_name, mapNames);
        m_lv.setAdapter(adapter);
        m_lv.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked row view itself is cast to TextView, so the row layout's root must be
            // that TextView or the cast throws.
            String mapName = ((TextView) view).getText().toString();
            switch (mapName) {
                case "百度地图":
                    // x is used as latitude and y as longitude, matching covertToBaidu's (lat,
                    // lng) order; the converted point goes only to Baidu navigation.
                    LatLng bd = CoordinateTransformUtil.covertToBaidu(x, y);
                    MapUtils.openBaiDuNavi(activity, bd.latitude, bd.longitude, stationName);
                    break;
                case "腾讯地图":
                    MapUtils.openTencentMap(activity, x, y, stationName);
                    break;
                case "高德地图":
                    MapUtils.openGaoDeNavi(activity, x, y, stationName);
                    break;
            }
            dialog.dismiss();
        });
        // Anchored to the activity's content root at the bottom edge with no offset.
        dialog.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0,0);
        tv_cancel.setOnClickListener(new DispatchClickListener(14, dialog));
    }

}
