/*
 * Builds Baidu map marker icons from inflated layouts. The current-location icon is created lazily
 * once and cached in mLocation for reuse. The selected-station icon is inflated fresh on every
 * call and styled from theme attributes. The route start and end getters return descriptors made
 * from a null bitmap. onDestory recycles whichever cached descriptors are non-null.
 */
package com.cyvotix.lib_map.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.lib_map.R;

public class BDMarkerHelper {
    private BitmapDescriptor mLocation = null;
    private BitmapDescriptor mDesc = null;
    private BitmapDescriptor mStart = null;
    private BitmapDescriptor mEnd = null;
    private BitmapDescriptor mSelect = null;

    /**
     * Used both for inflating marker layouts and for resolving the style attributes.
     */
    private Context mContext = null;

    public BDMarkerHelper(Context context){
        this.mContext = context;
    }

    /**
     * 定位图标
     */
    public BitmapDescriptor getLocationBitmap() {
        // Only the first call inflates; later calls return the same descriptor.
        if (mLocation == null) {
            View currentLayout = LayoutInflater.from(mContext).inflate(R.layout.map_location_overlay_layout, null);
            mLocation = BitmapDescriptorFactory.fromView(currentLayout);
        }
        return mLocation;
    }

    /**
     * 规划路径中-终点 图标
     */
    public BitmapDescriptor getRoutePlanEndBitmap() {
        //清除默认标记图片
        return BitmapDescriptorFactory.fromBitmap(null);
    }

    /**
     * 规划路径中-起点 图标
     */
    public BitmapDescriptor getRoutePlanStartBitmap() {
        //清除默认标记图片
        return BitmapDescriptorFactory.fromBitmap(null);
    }

    /**
     * 选中 图标
     */
    public BitmapDescriptor getSelectBitmap(String text) {
        // Not cached, because each call carries a different station name; every call yields a new
        // descriptor.
        View currentLayout = LayoutInflater.from(mContext).inflate(R.layout.item_marker, null);
        //background
        ImageView mIvBg = currentLayout.findViewById(R.id.mark_iv_bg);
        int iconId = StyleAttributesUtils.getAttrResourceId(mContext, R.attr.map_marker_selected_iv_drawable);
        mIvBg.setImageResource(iconId);

        //name
        TextView stationName = currentLayout.findViewById(R.id.mark_tv_stationname);
        int bgId = StyleAttributesUtils.getAttrResourceId(mContext, R.attr.map_marker_selected_tv_bg);
        stationName.setBackgroundResource(bgId);
        // getAttrData yields the colour value itself rather than a resource id, which is why it
        // goes straight to setTextColor.
        int colorId = StyleAttributesUtils.getAttrData(mContext, R.attr.map_marker_selected_tv_color);
        stationName.setTextColor(colorId);
        stationName.setText(text);
        return BitmapDescriptorFactory.fromView(currentLayout);
    }

    /**
     * 回收图标
     */
    public void onDestory() {
        // Each recycle is null-guarded because the descriptors are only created on demand.
        if (mLocation != null) {
            mLocation.recycle();
        }
        if (mSelect != null) {
            mSelect.recycle();
        }
        if (mDesc != null) {
            mDesc.recycle();
        }

        if (mStart != null) {
            mStart.recycle();
        }
        if (mEnd != null) {
            mEnd.recycle();
        }
    }
}
