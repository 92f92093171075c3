/*
 * Reaches into a TabLayout by reflection to restyle its tab views. It reads the private
 * LinearLayout that holds the tabs, then gives every child zero padding, equal width and start/end
 * margins converted from dp. A missing field or denied access is logged through LogUtils.e and
 * leaves the tabs unchanged.
 */
package com.cyvotix.basev2.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 修改tabLayout
 */

public class TabLayoutUtils {
    /**
     * 设置指示器左右的间距
     * @param tab 要修改的TabLayout
     * @param left 左侧间距(dp)
     * @param right 右侧间距(dp)
     */
    public static void setTabLine(TabLayout tab, int left, int right){
        try {
            Class<?> aClass = tab.getClass();
            Field mTabStrip = null;
            // The private indicator strip field is looked up by name: slidingTabIndicator first,
            // then mTabStrip for older TabLayout versions.
            try {
                mTabStrip=aClass.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException ignored) {
                // If neither name exists, the NoSuchFieldException from this lookup falls through
                // to the outer catch and is only logged.
                mTabStrip=aClass.getDeclaredField("mTabStrip");
            }
            mTabStrip.setAccessible(true);//私有字段, 必须允许访问
            LinearLayout mTabStripLintLayot =(LinearLayout)mTabStrip.get(tab);
            for (int i=0;i<mTabStripLintLayot.getChildCount();i++){
                View childAt = mTabStripLintLayot.getChildAt(i);
                childAt.setPadding(0, 0, 0, 0);
                //设置layout_weight，使每个tab等宽
                LinearLayout.LayoutParams layoutParams=
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // The caller gives margins in dp, and ScreenUtil.dp2px converts them; these fresh
                // params replace whatever layout params the tab view had.
                layoutParams.setMarginStart(ScreenUtil.dp2px(left));
                layoutParams.setMarginEnd(ScreenUtil.dp2px(right));
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        } catch (NoSuchFieldException e) {
            LogUtils.e(e.toString());
        } catch (IllegalAccessException e) {
            LogUtils.e(e.toString());
        }
    }
}
