/*
 * Builds CommonPopupWindow instances through its Builder with full width, content height, the
 * AnimUp animation style and background level 0.5f. The two factories differ only in whether
 * touches outside the popup are enabled.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;

public class PopupWindowHelper {

    //通用弹窗，点击外部可关闭
    public static CommonPopupWindow generateCommonPopupWindow(Context context, View popupView) {
        return new CommonPopupWindow.Builder(context)
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.5f)
                .create();
    }

    //选择优惠券弹窗，outsidetouch=false
    public static CommonPopupWindow generateChooseCouponPopupWindow(Context context, View popupView) {
        // Any change to the shared settings here has to be made in generateCommonPopupWindow too
        // if both popups are to stay alike.
        return new CommonPopupWindow.Builder(context)
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .setBackGroundLevel(0.5f)
                .create();
    }
}
